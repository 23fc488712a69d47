/*
 * A warning dialog with a single confirm button shows a title and an optional description rendered
 * from HTML. All views are bound when the dialog is built. The confirm button runs the optional
 * callback and then always dismisses. The dialog is not cancelable by back key. show() centers the
 * window and sets its width to a share of the screen width.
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
import android.view.ViewGroup
import android.widget.TextView

import cn.net.evdavan.R

class CommonWarnDialog(
    context: Context,
    title: String,
    describe: String? = null,
    confirmText: String,
    private val percentage: Float = 0.75f,
    confirm: ((Dialog) -> Unit)? = null,
) : Dialog(context) {

    /**
     * These property initializers run in order before init, so the views are already found when
     * init fills them.
     */
    private var root: View = LayoutInflater.from(context).inflate(R.layout.dialog_common_warn, null)
    private val confirmView: TextView = root.findViewById(R.id.confirm)
    private val titleView: TextView = root.findViewById(R.id.tv_title)
    private val describeView: TextView = root.findViewById(R.id.tv_describe)

    init {
        setContentView(root)
        setCancelable(false)

        confirmView.text = confirmText
        confirmView.setOnClickListener {
            confirm?.invoke(this)
            dismiss()
        }
        titleView.text = title
        // A null or empty describe leaves whatever text the layout gives tv_describe.
        if (!TextUtils.isEmpty(describe)) {
            describeView.text = when {
                // API 24 and above use the flag-taking Html.fromHtml; older versions only have the
                // one-argument form.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ->
                    Html.fromHtml(describe, Html.FROM_HTML_MODE_LEGACY)
                else ->
                    Html.fromHtml(describe)
            }
        }

    }

    override fun show() {
        window?.setGravity(Gravity.CENTER)
        val lp = window?.attributes
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        lp?.dimAmount
        // Width is screen width times percentage, e.g. 1080px at 0.75 gives 810px; height wraps
        // the content.
        lp?.width = (context.resources.displayMetrics.widthPixels * percentage).toInt()
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
        super.show()
    }

}
