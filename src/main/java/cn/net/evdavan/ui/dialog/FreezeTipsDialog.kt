/*
 * Shows a bottom-sheet confirmation that cannot be cancelled, with its title, description and
 * button texts taken from constructor arguments. The confirm button, the cancel button and the
 * close icon each notify the optional lambdas and the optional OnClickListener, then dismiss. The
 * close icon is handled as a cancel.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import cn.net.evdavan.R

import com.google.android.material.bottomsheet.BottomSheetDialog

class FreezeTipsDialog(
    context: Context,
    title: String = "",
    describe: String = "",
    confirmText: String = "确认",
    cancelText: String = "取消",
    tipsConfirm: ((dialog:Dialog) -> Unit)? = null,
    tipsCancel: ((dialog:Dialog) -> Unit)? = null
) : BottomSheetDialog(context, R.style.BottomSheetDialog) {

    private val root = LayoutInflater.from(context).inflate(R.layout.dialog_freeze_tips, null)
    /**
     * The listener is read at click time, so it can be set at any point before the user taps.
     */
    private var onClickListener: OnClickListener? = null
    fun setOnClickListener(listener: OnClickListener) {
        onClickListener = listener
    }

    interface OnClickListener {
        fun confirm()
        fun cancel()
    }

    /**
     * Each tap fires both paths, the constructor lambda first and then the listener. dismiss runs
     * after both, so they are called while the dialog is still showing.
     */
    init {
        root.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            tipsConfirm?.invoke(this)
            onClickListener?.confirm()
            dismiss()
        }

        root.findViewById<TextView>(R.id.tv_cancel).apply {
            text = cancelText
            setOnClickListener {
                tipsCancel?.invoke(this@FreezeTipsDialog)
                onClickListener?.cancel()
                dismiss()
            }
        }

        // Reports a cancel, the same as the cancel button.
        root.findViewById<ImageView>(R.id.freeze_close).setOnClickListener {
            tipsCancel?.invoke(this@FreezeTipsDialog)
            onClickListener?.cancel()
            dismiss()
        }

        root.findViewById<TextView>(R.id.tv_title).text = title
        root.findViewById<TextView>(R.id.tv_describe).apply {
            text = describe
            // Keeps the description left-aligned whatever gravity the layout sets.
            gravity = Gravity.LEFT
        }
        root.findViewById<TextView>(R.id.tv_confirm).text = confirmText

        setContentView(root)
        // Back presses and outside touches do not close it, so among its own controls only
        // confirm, cancel or the close icon can, and each one reports confirm or cancel.
        setCancelable(false)
    }

}
