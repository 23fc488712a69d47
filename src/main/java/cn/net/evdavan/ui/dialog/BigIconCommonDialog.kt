/*
 * Builds a centred, non-cancelable confirm dialog from the constructor's texts and sizes its
 * window each time show runs. Each button calls its optional callback with the dialog and then
 * dismisses it, so the buttons are the only way to close it. The second title and the description
 * are rendered as HTML and appear only when given. The cancel button is hidden when cancelText is
 * null or empty.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import cn.net.evdavan.R

/**
 * 大icon确认对话框样式
 */
class BigIconCommonDialog(
    context: Context, title: String, confirmText: String, cancelText: String? = null,
    secondTitle: String? = null, describe: String? = null,confirm: ((Dialog) -> Unit)? = null, cancel: ((Dialog) -> Unit)? = null
) : Dialog(context) {

    private val root = LayoutInflater.from(context).inflate(R.layout.bigicon_common_dialog_layout,null)

    init {
        val tvConfirm = root.findViewById<TextView>(R.id.tv_confirm)
        val tvCancel = root.findViewById<TextView>(R.id.tv_cancel)
        val tvTitle = root.findViewById<TextView>(R.id.tv_title)
        val tvSecondTitle = root.findViewById<TextView>(R.id.tv_second_title)
        val tvDescribe = root.findViewById<TextView>(R.id.tv_describe)
        setContentView(root)
        setCancelable(false)
        tvConfirm.setOnClickListener {
            confirm?.invoke(this)
            dismiss()
        }
        tvCancel.setOnClickListener {
            cancel?.invoke(this)
            dismiss()
        }
        tvTitle.text = title
        // Only null hides the second title: an empty string still makes it visible, whereas
        // describe below needs non-empty text.
        if (secondTitle != null){
            tvSecondTitle.visibility = View.VISIBLE
            // The flag form of Html.fromHtml is available from API 24 (N), and older devices use
            // the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvSecondTitle.text = Html.fromHtml(secondTitle, Html.FROM_HTML_MODE_LEGACY)
            } else {
                tvSecondTitle.text = Html.fromHtml(secondTitle)
            }
        }
        if (!TextUtils.isEmpty(describe)) {
            tvDescribe.visibility = View.VISIBLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvDescribe.text = Html.fromHtml(describe, Html.FROM_HTML_MODE_LEGACY)
            } else {
                tvDescribe.text = Html.fromHtml(describe)
            }
        }
        tvConfirm.text = confirmText
        tvCancel.text = cancelText
        if (cancelText.isNullOrEmpty()){
            tvCancel.visibility = View.GONE
        }
    }

    override fun show() {
        this@BigIconCommonDialog.window?.setGravity(Gravity.CENTER)
        val layoutParams = this@BigIconCommonDialog.window?.attributes
        // A transparent window background leaves only the inflated layout's own drawing visible.
        this@BigIconCommonDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        layoutParams?.dimAmount
        // The integer division happens first, so a screen 1080 px wide gives 1080 / 6 = 180, then
        // 180 * 5 = 900 px.
        layoutParams?.width = this.context.resources.displayMetrics.widthPixels / 6 * 5
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        this@BigIconCommonDialog.window?.attributes = layoutParams
        super.show()
    }
}
