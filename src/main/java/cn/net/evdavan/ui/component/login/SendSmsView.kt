/*
 * Text view that switches colour and label between normal, countdown and sending states.
 */
package cn.net.evdavan.ui.component.login

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 发送验证码按钮: normal in its own text colour, greyed while sending and counting down.
 */
class SendSmsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * Read once at construction, after XML attributes are applied, so it holds the styled colour.
     */
    private val normalColor = currentTextColor

    fun normal() = setTextColor(normalColor)

    fun countDown() = setTextColor(Color.GRAY)

    /**
     * Unlike countDown, this also replaces the label, and normal restores only the colour, not the
     * text.
     */
    fun loading() {
        setTextColor(Color.GRAY)
        text = "发送中..."
    }

    fun themeColorLoading() {
        setTextColor(normalColor)
        text = "发送中..."
    }
}
