/*
 * Shows a non-cancelable 80dp-square dialog holding the loading layout with its image spinning; it
 * sets no text, and showLoadingDialog both displays it and starts the animation.
 */
package cn.net.evdavan.ui.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.ImageView

import cn.net.evdavan.R
import cn.net.evdavan.library.utils.getDp

/**
 *  加载框
 */

class LoadingDialog(
    context: Context, themeResId: Int = R.style.LoadingDialog
) :
    Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loading_dialog)
        val dim = getDp(80f).toInt()
        val params = window?.attributes
        // The size and the cancel setting are applied only if the window has attributes; otherwise
        // neither is set.
        params?.let {
            it.height = dim
            it.width = dim
            window?.attributes = it
            setCancelable(false)
        }

    }

    fun showLoadingDialog() {
        super.show()
        val image = findViewById<ImageView>(R.id.image)
        val animation = AnimationUtils.loadAnimation(context, R.anim.loading)
        image.startAnimation(animation)
    }
}
