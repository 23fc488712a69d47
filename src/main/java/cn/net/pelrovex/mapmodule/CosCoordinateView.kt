/*
 * An image marker that shows a drawable with 5dp padding on each side. Once a count string is set,
 * it draws that string in white over a filled circle near the top-right corner.
 */
package cn.net.pelrovex.mapmodule

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import cn.net.evdavan.library.utils.dp

class CosCoordinateView(context: Context, resId: Int, textColor: Int) :
    AppCompatImageView(context) {

    private val paint = Paint()
    private var radius = 8f.dp
    private var isShowText = true
    private val margin = 5.dp.toInt()
    private val txtBgColor: Int

    private var text: String = ""

    init {
        // textColor is a color resource id resolved here; it fills the circle, while the text is
        // always drawn in white.
        txtBgColor = ContextCompat.getColor(context, textColor)
        paint.run {
            color =Color.WHITE
            textSize = 9f.dp
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        setImageResource(resId)
        setPadding(margin, margin, margin, margin)
    }

    /**
     * This only stores the text and does not invalidate, so the new count appears on the next
     * draw.
     */
    fun setShowCount(count: String) {
        text = count
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 在右上角绘制带背景圆的数量文字
        if (isShowText && !TextUtils.isEmpty(text)) {
            // The centre is at 4/5 of the width and 1/5 of the height, so a 100 by 50 px view gets
            // (80, 10).
            val centerX = canvas.width / 5f * 4
            val centerY = canvas.height / 5f

            paint.color = txtBgColor
            canvas.drawCircle(centerX, centerY, radius, paint)

            paint.color = Color.WHITE
            val txtW = paint.measureText(text)
            // Subtracting half of descent plus ascent centres the glyphs vertically on centerY.
            canvas.drawText(
                text,
                centerX - txtW / 2,
                centerY - (paint.descent() + paint.ascent()) / 2,
                paint
            )
        }
    }
}
