/*
 * Bottom sheet with a confirm button and a close icon. Each one runs its optional callback with
 * this dialog and then dismisses, and outside taps are ignored.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import cn.net.evdavan.R

import com.google.android.material.bottomsheet.BottomSheetDialog

class LeaseBatteryTipsDialog(
    context: Context,
    tipsConfirm: ((Dialog) -> Unit)? = null,
    tipsCancel: ((Dialog) -> Unit)? = null
) : BottomSheetDialog(context, R.style.BottomSheetDialog) {

    private val root = LayoutInflater.from(context).inflate(R.layout.dialog_lease_battery_tips, null)

    init {
        // The callback runs before dismiss, so it still gets the dialog while it is showing. A
        // null callback just closes the sheet.
        root.findViewById<TextView>(R.id.tv_confirm).setOnClickListener { tipsConfirm?.invoke(this);this.dismiss() }
        root.findViewById<ImageView>(R.id.lease_battery_close).setOnClickListener { tipsCancel?.invoke(this);this.dismiss() }
        setContentView(root)

        setCancelable(false) // 点击dialog外不可取消
    }
}
