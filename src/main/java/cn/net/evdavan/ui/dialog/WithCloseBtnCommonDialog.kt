/*
 * Shows a cancelable dialog with a title, an optional description, two action buttons and a close
 * button. Each action button runs its optional callback with the dialog and then dismisses it. The
 * close button only dismisses. In show(), the width is set to a fraction of the screen width plus
 * 30dp, and the height wraps its content.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import cn.net.evdavan.R
import cn.net.evdavan.library.utils.dp

class WithCloseBtnCommonDialog(
  context: Context,
  title: String = "提示",
  describe: String = "",
  functionOneText: String,
  functionTwoText: String,
  functionOne: ((Dialog) -> Unit)? = null,
  functionTwo: ((Dialog) -> Unit)? = null,
  private val percentage: Float = 0.75f
) : Dialog(context) {

  private val root = LayoutInflater.from(context).inflate(R.layout.dialog_common_with_close, null)

  init {
    //监听点击事件
    root.findViewById<TextView>(R.id.functionOne).run {
      setOnClickListener {
        // The callback receives this dialog, and dismiss runs even when the callback is null.
        functionOne?.invoke(this@WithCloseBtnCommonDialog)
        dismiss()
      }
      text = functionOneText
    }
    root.findViewById<TextView>(R.id.functionTwo).run {
      setOnClickListener {
        functionTwo?.invoke(this@WithCloseBtnCommonDialog)
        dismiss()
      }
      text = functionTwoText
    }
    root.findViewById<TextView>(R.id.close).setOnClickListener {
      dismiss()
    }
    val tvTitle = root.findViewById<TextView>(R.id.tv_title)
    tvTitle.text = title
    val describeTv = root.findViewById<TextView>(R.id.describe)
    // With no description, that view is hidden and the title gets 24dp padding on all sides to
    // fill the space.
    if (TextUtils.isEmpty(describe)) {
      val dp24 = 24.dp.toInt()
      tvTitle.setPadding(dp24, dp24, dp24, dp24)
      describeTv.visibility = View.GONE
    } else {
      describeTv.text = describe
    }

    setContentView(root)
    // Cancelling by back press skips both callbacks.
    setCancelable(true)
  }

  private fun reView() {
    window?.setGravity(Gravity.CENTER)
    val attributes = window!!.attributes
    // 设置完全透明
    window?.setBackgroundDrawable(ColorDrawable(0x00000000))

    // For example, 1080 * 0.75 = 810 pixels, plus 30dp (90 pixels at density 3) = 900 pixels wide.
    attributes.width = (context.resources.displayMetrics.widthPixels * percentage).toInt() + 30.dp.toInt()
    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
    window?.attributes = attributes
  }

  override fun show() {
    reView()
    super.show()
  }
}
