/*
 * Draws a horizontal bar that fills from the left edge with a gradient and restarts once it passes
 * the view's width. A Timer thread advances the fill edge, rebuilds the shared path and gradient,
 * and requests a redraw. onDraw reads the same path and gradient under a lock on batteryFront.
 * Colors and size should be known before the timer starts, since unset colors are 0.
 */
package cn.net.evdavan.ui.widget.cabinet

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import cn.net.evdavan.R
import java.util.Timer
import java.util.TimerTask

class BatteryElectricityView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Both the timer period and the time step used to size each advance, in milliseconds.
     */
    private val addSplitTime: Long = 333L
    private var batteryFillTime: Int = 1000
    private var batteryBackgroundColor = ContextCompat.getColor(context, R.color.bg_common_grey12)
    private var batteryStartColor = 0
    private var batteryEndColor = 0
    /**
     * Right edge of the fill in pixels, written from the timer thread.
     */
    private var batteryInit = 0F
    private var paint = Paint().apply {
        isAntiAlias = true
    }
    private var batteryFrontGradient: LinearGradient? = null
    private val batteryFront = Path()
    private var electricityTimer: Timer? = null
    private var width = 0F
    private var height = 0F


    fun setElectricityBackgroundColor(backgroundColor: Int) {
        batteryBackgroundColor = ContextCompat.getColor(context, backgroundColor)
    }

    fun setElectricityColor(startColor: Int, endColor: Int) {
        batteryStartColor = ContextCompat.getColor(context, startColor)
        batteryEndColor = ContextCompat.getColor(context, endColor)
    }

    /**
     * Cancels any running timer first, so only one ever ticks; the first tick fires without delay.
     */
    fun startElectricityTimer() {
        clearElectricityTimer()
        electricityTimer = Timer()
        electricityTimer?.schedule(object : TimerTask() {
            override fun run() {
                // Grow the filled part each tick so it spans the full width in batteryFillTime ms, then restart
                batteryInit += width * addSplitTime / batteryFillTime
                // With width 300 each step is 99.9, so the edge goes 99.9, 199.8, 299.7, then
                // 399.6 exceeds 300 and it restarts at 0.
                if (batteryInit > width) {
                    batteryInit = 0F
                }
                updateBatteryElectricity(batteryInit)
                postInvalidate()
            }
        }, 0L, addSplitTime)
    }

    fun clearElectricityTimer() {
        batteryInit = 0F
        electricityTimer?.cancel()
        electricityTimer = null
    }

    /**
     * Zeroes the animation position but draws a fill out to x = 100 pixels.
     */
    fun resetBatteryElectricity() {
        batteryInit = 0F
        updateBatteryElectricity(100F)
        postInvalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.width = w.toFloat()
        this.height = h.toFloat()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Shares the lock with updateBatteryElectricity, so a half-rebuilt path is never drawn;
        // nothing is drawn until a gradient exists.
        synchronized(batteryFront) {
            if (batteryFrontGradient != null) {
                canvas?.drawColor(batteryBackgroundColor)
                paint.shader = batteryFrontGradient
                canvas?.drawPath(batteryFront, paint)
            }
        }
    }

    private fun updateBatteryElectricity(percentage: Float) {
        synchronized(batteryFront) {
            batteryFrontGradient = LinearGradient(
                0F, 0F, percentage, 0F, batteryStartColor, batteryEndColor, Shader.TileMode.CLAMP
            )
            batteryFront.reset()
            // After reset the path starts at (0,0), and filling closes it, so these steps give a
            // rectangle from 0 to percentage pixels across the full height.
            batteryFront.lineTo(percentage, 0F)
            batteryFront.lineTo(percentage, height)
            batteryFront.lineTo(0f, height)
        }
    }

}
