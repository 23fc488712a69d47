/*
 * Draws a gradient oval line that sweeps down a scan frame inset from the view edges and loops
 * back to the top. onSizeChanged builds the frame, and onDraw moves and draws the line, then
 * schedules a redraw of just the frame area, so the sweep repeats as long as the view keeps
 * drawing. The line position is kept in scannerStart and scannerEnd across frames.
 */
package cn.net.evdavan.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import cn.net.evdavan.R
import cn.net.evdavan.library.utils.getDp

/**
 *  二维码扫描线
 */

class ScannerLineView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) :
    View(context, attributeSet) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private lateinit var frame: Rect
    private var scannerLineMoveDistance = 10
    private var scannerLineHeight = 5
    private var scannerAnimationDelay: Long = 20
    private var scannerStart = 0
    private var scannerEnd = 0
    private var laserColor = 0 //扫描线颜色
    private var edgeLaserColor = 0//扫描线边界颜色

    init {
        scannerLineMoveDistance = getDp(2f).toInt()
        laserColor = ContextCompat.getColor(context, R.color.scan_viewfinder)
        edgeLaserColor = shadeColor(laserColor)
        scannerLineHeight = getDp(5f).toInt()
        scannerAnimationDelay = 15
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val left = getDp(30f).toInt()
        val top = getDp(50f).toInt()
        val bottom = getDp(160f).toInt()
        // The frame is inset 30dp at the sides, 50dp at the top and 160dp at the bottom; onDraw
        // reads it, so the size must be set before the first draw.
        frame = Rect(left, top, w - left, h - bottom)
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Zero marks the bounds as unset; with h=1000px at density 2 this gives start 100 and end
        // 1000-320-10=670.
        if (scannerStart == 0 || scannerEnd == 0) {
            scannerStart = frame.top
            scannerEnd = frame.bottom - scannerLineHeight
        }

        if (canvas != null) {
            drawLaserScanner(canvas)
        }

        //等待dalay时间后在刷新,实现动画效果
        postInvalidateDelayed(
            scannerAnimationDelay,
            frame.left, frame.top, frame.right, frame.bottom
        )
    }

    private fun drawLaserScanner(canvas: Canvas) {
        // Draw the moving laser scanner line
        paint.color = laserColor
        drawLineScanner(canvas)
        paint.shader = null
    }

    /**
     * 画出移动的光圈效果
     */
    private fun drawLineScanner(canvas: Canvas) {
        val gradient = LinearGradient(
            frame.left.toFloat(), scannerStart.toFloat(), frame.left.toFloat(), (scannerStart + scannerLineHeight).toFloat(),
            edgeLaserColor, laserColor, Shader.TileMode.MIRROR
        )
        paint.shader = gradient

        if (scannerStart <= scannerEnd) {
            val rectF =
                RectF(
                    (frame.left + scannerLineHeight * 2).toFloat(),
                    scannerStart.toFloat(),
                    (frame.right - scannerLineHeight * 2).toFloat(),
                    (scannerStart + scannerLineHeight).toFloat()
                )
            canvas.drawOval(rectF, paint)
            scannerStart += scannerLineMoveDistance
        } else {
            scannerStart = frame.top
        }
    }


    /**
     * 将颜色的透明度替换为01，用于（扫描线效果）
     */
    private fun shadeColor(color: Int): Int {
        val hax = Integer.toHexString(color)
        // Keeps the low six hex digits and sets the alpha to 01, e.g. 0xFF3366AA becomes
        // 0x013366AA, so the gradient fades from nearly transparent at the line's top edge to full
        // color at its bottom.
        val string = "01" + hax.substring(2)
        return string.toInt(16)
    }
}
