/*
 * Turns an HTML string into a spannable whose links report their url. getClickableLinkSpannable
 * swaps each URLSpan for a ClickableSpan over the same range. Each span reads the colour and
 * listener fields only when it is drawn or clicked. The caller sets the returned text itself.
 */
package cn.net.evdavan.library.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

/**
 * A TextView whose html links are drawn in the link colour and reported to the listener instead
 * of being opened.
 */
class LinkTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun interface LinkOnClickListener {
        fun onClick(url: String)
    }

    /**
     * Starts as the text colour at construction, so links match the text until setLinkColor is
     * called.
     */
    private var linkTextColor = currentTextColor
    private var linkOnClickListener: LinkOnClickListener? = null

    fun setLinkColor(color: Int) {
        linkTextColor = color
    }

    fun setLinkOnClickListener(listener: LinkOnClickListener) {
        linkOnClickListener = listener
    }

    fun getClickableLinkSpannable(html: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))
        builder.getSpans(0, builder.length, URLSpan::class.java).forEach { span ->
            val start = builder.getSpanStart(span)
            val end = builder.getSpanEnd(span)
            builder.removeSpan(span)
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // With no listener set, a click does nothing. The listener is read at click
                    // time, so it may be set after the text.
                    linkOnClickListener?.onClick(span.url)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = linkTextColor
                    ds.isUnderlineText = false
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}
