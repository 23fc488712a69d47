/*
 * Launches ScannerActivity with its labels and flags as intent extras, after storing the listener
 * on the shared ScanActivityDelegate, which is where the activity delivers its QrDetail result.
 */
package cn.net.evdavan.ui.component.scanner

import android.content.Context
import android.content.Intent
import java.io.Serializable

fun startScanner(
    context: Context,
    tips: String? = null,
    title: String? = null,
    hidePhoto: Boolean? = false,
    isAnalyzeQrCode: Boolean? = true,
    showNoCode: Boolean? = false,
    qrScannerListener: QrScannerListener
) {
    // Set before startActivity because the activity reads this listener back when posting its
    // result.
    ScanActivityDelegate.getInstance().qrScannerListener = qrScannerListener
    val intent = Intent(context, ScannerActivity::class.java)
    intent.putExtra("tips", tips ?: "请扫描平台推广码、换电柜码、电池码")
    intent.putExtra("title", title ?: "扫一扫")
    // A null Boolean is stored as a null extra, so the activity's getBooleanExtra falls back to
    // its own default.
    intent.putExtra("hidePhoto", hidePhoto as Serializable?)
    intent.putExtra("showNoCode", showNoCode as Serializable?)
    intent.putExtra("isAnalyzeQrCode", isAnalyzeQrCode as Serializable?)
    context.startActivity(intent)
}
