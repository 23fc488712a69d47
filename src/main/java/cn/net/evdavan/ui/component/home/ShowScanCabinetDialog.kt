/*
 * As a Runnable, it shows a confirm dialog asking the user to scan a cabinet QR code, and starts
 * the cabinet scan when they confirm.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.R
import cn.net.evdavan.ui.dialog.ConfirmDialog

internal class ShowScanCabinetDialog(private val fragment: HomeFragment) : Runnable {
    override fun run() {
        ConfirmDialog().let {
            // requireActivity throws if the fragment is not attached when this runs.
            it.show(fragment.requireActivity(),
                "请扫描换电柜",
                "",
                R.drawable.scan_cabinet_qr,
                "扫描换电柜",
                confirmClick = object : ConfirmDialog.OnConfirmClickListener {
                    override fun onConfirmClick() {
                        fragment.scanCabinetRent()
                    }
                })
        }
    }
}
