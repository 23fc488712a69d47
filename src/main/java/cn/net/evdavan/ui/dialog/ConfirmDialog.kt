/*
 * Each call to show builds a new bottom sheet confirmation dialog, fills it and displays it; the
 * class itself holds no state. The sheet opens fully expanded with a title, HTML content, an
 * optional icon and two chips. The confirm chip calls the listener and then dismisses. The cancel
 * chip only dismisses, or it is hidden when cancelShow is false.
 */
package cn.net.evdavan.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import cn.net.evdavan.R
import cn.net.evdavan.util.fromHtmlCompatible

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip

class ConfirmDialog {
    /**
     * A fun interface, so callers can pass a Kotlin lambda for confirmClick.
     */
    fun interface OnConfirmClickListener {
        fun onConfirmClick()
    }

    fun show(
        context: Context,
        title: String? = "提示",
        content: String? = null,
        @DrawableRes iconResId: Int? = null,
        confirmTxt: String = "确认",
        cancelTxt: String = "取消",
        contentHeight: Int = 0,
        cancelShow: Boolean = true,
        confirmClick: OnConfirmClickListener
    ) {

        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        dialog.setContentView(R.layout.confirm_dialog_layout)
        val bottomSheetBehavior = dialog.behavior
        // Makes the sheet open at full height instead of stopping at its collapsed peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Dialog.findViewById returns null for ids missing from the layout, and each ?. then skips
        // that step; a null title just clears the text.
        dialog.findViewById<TextView>(R.id.title)?.text = title
        dialog.findViewById<TextView>(R.id.content)
            ?.let {
                it.text = content?.fromHtmlCompatible()

                // The value goes to TextView.height in pixels; the default 0 keeps the height from
                // the layout.
                if (contentHeight != 0) {
                    it.height = contentHeight
                }
            }
        // With no icon id, the image view keeps whatever the layout sets.
        iconResId?.let {
            dialog.findViewById<ImageView>(R.id.image)
                ?.setImageResource(it)
        }

        dialog.findViewById<Chip>(R.id.confirm)?.text = confirmTxt
        dialog.findViewById<Chip>(R.id.confirm)?.setOnClickListener {
            // The listener runs before the sheet is dismissed.
            confirmClick.onConfirmClick()
            dialog.dismiss()
        }
        if (cancelShow) {
            dialog.findViewById<Chip>(R.id.cancel)?.text = cancelTxt
            dialog.findViewById<Chip>(R.id.cancel)?.setOnClickListener {
                dialog.dismiss()
            }

        } else {
            // Hidden with GONE, so only the confirm chip is left in the button row.
            dialog.findViewById<Chip>(R.id.cancel)?.visibility = View.GONE

        }

        dialog.show()
    }
}
