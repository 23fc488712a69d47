/*
 * Shows a non-cancelable consent dialog that has two modes, chosen by whether the title argument
 * is empty. The first mode shows the agreement text with two links. The second mode hides that
 * text and shows alternate content with relabelled buttons. Tapping a link opens GeneralActivity
 * with a title and the URL. Tapping either button reports to the listener and then dismisses the
 * dialog. The window is sized in show() just before it appears, and the size depends on which mode
 * the constructor picked.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ScrollView
import android.widget.TextView

import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.library.view.LinkTextView
import cn.net.evdavan.ui.GeneralActivity

class PrivacyAgreementDialog(context: Context, title: String = "") : Dialog(context) {
  private val root = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_agreement, null)
  /**
   * Must be assigned through setOnClickListener before either button is tapped, or reading this
   * lateinit property throws.
   */
  private lateinit var onClickListener: OnClickListener
  /**
   * Set only in the empty-title mode, where reView uses wrap-content height instead of two thirds
   * of the screen height.
   */
  private var isSecond = false

  init {
    // The listener is called before dismiss, so its callback runs while the dialog is still
    // showing.
    root.findViewById<TextView>(R.id.tv_no_agree_privacy_agreement).setOnClickListener {
      onClickListener.onNoAgree()
      dismiss()
    }
    root.findViewById<TextView>(R.id.tv_agree_privacy_agreement).setOnClickListener {
      onClickListener.onAgree()
      dismiss()
    }

    val sv = root.findViewById<ScrollView>(R.id.sv_privacy_box)
    val svSecond = root.findViewById<TextView>(R.id.tv_second_content)
    val tvText = root.findViewById<LinkTextView>(R.id.tv_privacy_agreement)
    val tvTitle = root.findViewById<TextView>(R.id.tv_title)
    val tvNoAgree = root.findViewById<TextView>(R.id.tv_no_agree_privacy_agreement)
    val tvAgree = root.findViewById<TextView>(R.id.tv_agree_privacy_agreement)

    tvText.setMovementMethod(LinkMovementMethod.getInstance())
    tvText.setLinkColor(context.resources.getColor(R.color.protocol_text_color))


    // Builds HTML-style text with br breaks and two anchors. Each href is Constants.baseHost plus
    // a path resource plus "?r=" and the current milliseconds, so the query differs each time a
    // dialog is built.
    val agreementText = StringBuilder().apply {
      append("亲爱的用户，感谢您使用")
      append(context.getText(R.string.app_name_in_privacy_agreement_content))
      append("。<br>")
      append("您需要注册成为")
      append(context.getText(R.string.app_name_in_privacy_agreement_content))
      append("的用户后可以使用本软件的共享换电服务，在您注册之前请您仔细阅读<a href=\"")
      append(Constants.baseHost)
      append(context.getText(R.string.login_agreement_path))
      append("?r=")
      append(System.currentTimeMillis())
      append("\">《")
      append(context.getText(R.string.user_agreement_title))
      append("》</a >和<a href=\"")
      append(Constants.baseHost)
      append(context.getText(R.string.privacy_agreement_path))
      append("?r=")
      append(System.currentTimeMillis())
      append("\">《用户隐私政策》</a >，并在理解全部条款后，选择是否同意。条文中的重点内容已为您标注，请您仔细阅读。")
      append("请您充分了解使用本软件过程中我们可能收集、使用或共享的个人信息情形：<br>")
      append("1. 为了您可以使用本软件服务，我们根据您的授权内容，收集、使用、共享必要的信息（如身份信息、地址、订单信息等）。<br>")
      append("2. 您可以联系我们删除、更正个人信息。<br>")
      append("3. 未经您的授权同意，我们不会随意披露您的个人信息，或用作商业用途。<br>")
      append("4. 我们会尽可能地保护您的个人的信息。<br>")
      append("如您同意我们的协议，请同意并继续使用本软件。")
    }.toString()

    // An empty title, which is the default, selects the second mode. A non-empty title keeps the
    // layout's own title text, because the title value is not written anywhere.
    if (title.isEmpty()) {
      isSecond = true
      svSecond.text = context.getText(R.string.no_agree_privacy_agreement_content)
      svSecond.visibility = View.VISIBLE
      sv.visibility = View.GONE
      tvTitle.text = context.getText(R.string.no_agree_privacy_agreement_title)
      tvNoAgree.text = context.getText(R.string.again_no_agree_privacy_agreement)
      tvAgree.text = context.getText(R.string.read_privacy_agreement)
    }

    // The agreement text is converted by the view's own link method and applied even in the second
    // mode, where its scroll view is hidden.
    tvText.setText(tvText.getClickableLinkSpannable(agreementText))

    tvText.setLinkOnClickListener(object : LinkTextView.LinkOnClickListener {
      override fun onClick(url: String) {
        val intent = Intent(context, GeneralActivity::class.java)
        // Any clicked URL containing "privacyAgreement" gets the privacy title, and every other
        // URL gets the user agreement title.
        intent.putExtra("title", if (url.contains("privacyAgreement")) context.getText(R.string.privacy_agreement_title) else context.getText(R.string.user_agreement_title))
        intent.putExtra("url", url)
        context.startActivity(intent)
      }
    })

    setContentView(root)
    // Back presses do not close the dialog, so the two buttons are the intended way to close it.
    setCancelable(false)
  }

  private fun reView() {
    window?.setGravity(Gravity.CENTER)
    val attributes = window!!.attributes
    // 设置完全透明
    window?.setBackgroundDrawable(ColorDrawable(0x00000000))

    // Integer division runs before the multiply: 1080 / 4 * 3 = 810, and 1081 gives 810 as well.
    attributes.width = context.resources.displayMetrics.widthPixels / 4 * 3
    attributes.height =
        if (isSecond) {
          WindowManager.LayoutParams.WRAP_CONTENT
        } else {
          // For example, 2340 / 3 * 2 = 1560 pixels.
          context.resources.displayMetrics.heightPixels / 3 * 2
        }
    window?.attributes = attributes
  }

  override fun show() {
    // Attributes are set before super.show, so the size applies on every show.
    reView()
    super.show()
  }

  fun setOnClickListener(listener: OnClickListener) {
    this.onClickListener = listener
  }

  interface OnClickListener {
    fun onAgree()
    fun onNoAgree()
  }
}
