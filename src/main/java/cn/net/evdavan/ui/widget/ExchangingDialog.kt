/*
 * Shows a non-cancelable 80dp-square dialog with a spinning image and a status text that callers
 * later replace with a countdown. Its views exist only after onCreate sets the layout, so
 * showDialog must run before setCountDownTimer.
 */
package cn.net.evdavan.ui.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import cn.net.evdavan.R
import cn.net.evdavan.library.utils.getDp

/**
 *  换电中的对话框
 */

class ExchangingDialog(
    context: Context, themeResId: Int = R.style.LoadingDialog
) :
    Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loading_dialog)
        val dim = getDp(80f).toInt()
        val params = window?.attributes
        params?.let {
            it.height = dim
            it.width = dim
            window?.attributes = it
            setCancelable(false)
        }

    }

    fun showDialog() {
        // show() triggers onCreate on first display, so the views below can be found only after
        // this call.
        super.show()
        val image = findViewById<ImageView>(R.id.image)
        val tip = findViewById<TextView>(R.id.loading_tips_text)
        val animation = AnimationUtils.loadAnimation(context, R.anim.loading)
        image.startAnimation(animation)
        tip.text = "换电中"
    }

    /**
     *  更新计时器
     */
    fun setCountDownTimer(countDownNum: String) {
        val tip = findViewById<TextView>(R.id.loading_tips_text)
        // Appends a seconds suffix, so "30" is shown as "30s".
        tip.text = "${countDownNum}s"
    }


}
