/*
 * Stateless singleton dialog callback that only dismisses the MaterialDialog it receives.
 */
package cn.net.evdavan.ui.component.home

import com.afollestad.materialdialogs.MaterialDialog

object CardOrderCloseCancel: Function1<MaterialDialog, Unit> {

    override fun invoke(dialog: MaterialDialog) {
        dialog.dismiss()
    }

}
