/*
 * Centered notice with a title, a body and one confirm button, sized to a fixed share of the
 * screen each time it is shown. The confirm button runs the optional callback and then dismisses,
 * and the dialog can't be cancelled by back or outside taps.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView

import cn.net.evdavan.R

class NoticeInfoConfirmDialog(
    context: Context,
    title: String? = "",
    content: String? = "",
    confirmText: String? = "",
    confirm: ((Dialog) -> Unit)? = null
) : Dialog(context) {

    private val root =
        LayoutInflater.from(context).inflate(R.layout.dialog_notice_info, null)

    init {
        val tvConfirm = root.findViewById<TextView>(R.id.tv_notice_confirm)
        // A null or empty confirmText keeps the button text from the layout. The title below
        // follows the same rule.
        if (!confirmText.isNullOrEmpty()){
            tvConfirm.setText(confirmText)
        }
        tvConfirm.setOnClickListener { confirm?.invoke(this);this.dismiss() }
        if (!title.isNullOrEmpty()){
            val tvNoticeTitle = root.findViewById<TextView>(R.id.tv_notice_title)
            tvNoticeTitle.setText(title)
        }
        val tvNoticeInfo = root.findViewById<TextView>(R.id.tv_notice_info)
        // The body is set even when null or empty, which leaves it blank, since the default
        // argument is an empty string.
        tvNoticeInfo.setText(content)
        setContentView(root)
        setCancelable(false)
    }

    private fun reView() {
        window?.setGravity(Gravity.CENTER)
        val lp = window!!.attributes
        window?.setBackgroundDrawable(ColorDrawable(0))
        val displayMetrics = context.resources.displayMetrics
        lp.width = context.resources.displayMetrics.widthPixels / 4 * 3
        // Three quarters of the width and two thirds of the height, each rounded down by integer
        // division, for example a height of 2340 gives 2340 / 3 = 780, then 780 * 2 = 1560 px.
        lp.height = displayMetrics.heightPixels / 3 * 2
        window?.attributes = lp
    }

    override fun show() {
        // Sizing runs before every show, so the window attributes are applied again each time.
        reView()
        super.show()
    }
}
