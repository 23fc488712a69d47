/*
 * Each setter stores a field and calls invalidate, and onDraw repaints everything from those
 * fields. It draws the full outer ring, the progress arc over it, and then an icon and text
 * centred in the middle.
 */
package cn.net.evdavan.library.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import cn.net.evdavan.library.utils.dp

/**
 * A ring with a progress arc (0..100, clockwise from the top), an optional icon and a text in its
 * middle.
 */
class CircularProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()
    private var outerStrokeColor = Color.LTGRAY
    private var progressStrokeColor = Color.BLUE
    private var textColor = Color.BLACK
    private var icon: Drawable? = null
    private var iconShow = true
    private var text = ""
    private var progress = 0

    fun setIconRes(resId: Int) {
        icon = AppCompatResources.getDrawable(context, resId)
        invalidate()
    }

    fun setIconShowState(show: Boolean) {
        iconShow = show
        invalidate()
    }

    fun setOuterStrokeColor(color: Int) {
        outerStrokeColor = color
        invalidate()
    }

    fun setProgressStrokeColor(color: Int) {
        progressStrokeColor = color
        invalidate()
    }

    fun setTextColor(color: Int) {
        textColor = color
        invalidate()
    }

    fun setText(text: String) {
        this.text = text
        invalidate()
    }

    fun setProgress(progress: Int) {
        // Values out of range are clamped: 150 draws a full arc and -5 an empty one.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = 4.dp
        // The stroke is drawn centred on the oval, so shrinking the square by one stroke keeps the
        // ring inside the view. With width 200, height 100 and an 8 px stroke, size is 92 and the
        // oval spans 54..146 by 4..96.
        val size = minOf(width, height) - stroke
        oval.set((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = stroke
        paint.color = outerStrokeColor
        canvas.drawOval(oval, paint)
        paint.color = progressStrokeColor
        canvas.drawArc(
            oval, StartAngle.TOP.value.toFloat(),
            ProgressDirection.CLOCKWISE.value * 360f * progress / 100, false, paint
        )
        var textY = height / 2f
        icon?.takeIf { iconShow }?.let {
            val w = it.intrinsicWidth
            val h = it.intrinsicHeight
            // The icon keeps its intrinsic size, centred horizontally, with its bottom edge on the
            // vertical middle. The text below then moves down by half the icon's height.
            it.setBounds((width - w) / 2, height / 2 - h, (width + w) / 2, height / 2)
            it.draw(canvas)
            textY += h / 2f
        }
        paint.style = Paint.Style.FILL
        paint.color = textColor
        paint.textSize = 14.dp
        paint.textAlign = Paint.Align.CENTER
        // ascent is negative, so subtracting half of descent + ascent moves the baseline down
        // until the glyphs are centred on textY.
        canvas.drawText(text, width / 2f, textY - (paint.descent() + paint.ascent()) / 2, paint)
    }
}
