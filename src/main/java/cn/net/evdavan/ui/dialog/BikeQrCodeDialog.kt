/*
 * Shows a bottom sheet with a QR code that encodes url, drawn at a size of 130 dp converted to
 * pixels, plus an optional caption. Each call to show builds a new dialog and overwrites the
 * lateinit field, so dismiss acts only on the latest dialog and must not run before the first
 * show.
 */
package cn.net.evdavan.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import cn.net.evdavan.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import me.velbetra.czxing.code.BarcodeWriter
import me.velbetra.czxing.util.BarCodeUtil

class BikeQrCodeDialog {
    private lateinit var dialog: BottomSheetDialog

    fun show(context: Context, content: String? = null, url: String) {
        dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        dialog.setContentView(R.layout.qrcode_dialog_layout)
        dialog.findViewById<TextView>(R.id.content)?.text = content
        val barcodeWriter = BarcodeWriter()
        val bmp = barcodeWriter.write(
            url,
            BarCodeUtil.dp2px(context, 130f)
        )
        dialog.findViewById<ImageView>(R.id.qrcode)?.setImageBitmap(bmp)
        dialog.findViewById<TextView>(R.id.cancel)?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }

}
