/*
 * Stacks a spinner and a reload text at the centre of a FrameLayout and shows one of them at a
 * time. startLoading and showReload swap their visibility, and a tap on the text runs the listener
 * last passed to setReloadListener.
 */
package cn.net.evdavan.library.view.loading

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Covers a page while it loads: a spinner, or after a failure a text that asks to reload.
 */
class LoadingLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val progressBar = ProgressBar(context)
    private val reloadText = TextView(context).apply { text = "加载失败，点击重试" }
    /**
     * A no-op until setReloadListener is called, so an early tap on the text does nothing.
     */
    private var reloadListener: () -> Unit = {}

    init {
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        addView(progressBar, params)
        addView(reloadText, LayoutParams(params))
        reloadText.setOnClickListener { reloadListener() }
        // The view starts with the spinner showing.
        startLoading()
    }

    fun startLoading() {
        progressBar.visibility = VISIBLE
        reloadText.visibility = GONE
    }

    fun showReload() {
        progressBar.visibility = GONE
        reloadText.visibility = VISIBLE
    }

    fun setReloadListener(listener: () -> Unit) {
        reloadListener = listener
    }
}
