/*
 * Builds a bottom share sheet from the share_dialog layout and wires its three buttons to lambdas
 * passed in by the caller. The view is inflated once, at construction. show() then places the
 * window at the bottom, sets it to full width with wrap-content height and a transparent
 * background, and only then calls Dialog.show.
 */
package cn.net.evdavan.ui.component.share

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import cn.net.evdavan.R

/**
 * Bottom share sheet. Each lambda gets this dialog as its argument, so it can dismiss the dialog
 * itself.
 */
class ShareDialog(
    context: Context,
    wechatShare: (Dialog) -> Unit,
    wechatCircleOfFriends: (Dialog) -> Unit,
    cancelShare: (Dialog) -> Unit
) : Dialog(context) {
    /**
     * Inflated with no parent, so the dialog's width comes from the window attributes set in
     * show() rather than from the layout's root.
     */
    private val root: View = LayoutInflater.from(context).inflate(R.layout.share_dialog, null)

    init {
        root.findViewById<LinearLayout>(R.id.wechat_share).setOnClickListener { wechatShare(this) }
        root.findViewById<LinearLayout>(R.id.wechat_circle_of_friends)
            .setOnClickListener { wechatCircleOfFriends(this) }
        root.findViewById<TextView>(R.id.cancel_share).setOnClickListener { cancelShare(this) }

        // Back presses and outside touches do not close the sheet, so closing it depends on a
        // lambda calling dismiss on the dialog it receives.
        setCancelable(false)
        setContentView(root)
    }

    override fun show() {
        window?.setGravity(Gravity.BOTTOM)
        // The attributes are changed and then assigned back to the window. This must happen before
        // super.show() so the sheet first appears at its final size.
        val attributes = window!!.attributes
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        super.show()
    }
}
