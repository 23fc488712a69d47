/*
 * Draws a translucent black overlay over the whole view with one rounded-rectangle hole around a
 * guide point. setGuideMaskXy stores the point and triggers a redraw.
 */
package cn.net.evdavan.ui.component.home.guide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import cn.net.evdavan.library.utils.getDp

class GuideMaskView(context: Context, attributeSet: AttributeSet) :
    View (context, attributeSet) {
    private val mPaint = Paint()
    /**
     * The guide point is 0,0 until setGuideMaskXy is called.
     */
    private var guideX = 0
    private var guideY = 0

    //覆盖onDraw方法，绘制半透明黑色区域（alpha:194），以及透明的圆角区域
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // 设置Xfermode为XOR模式
        mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.XOR)
        // 启用抗锯齿
        mPaint.isAntiAlias = true

        // The offscreen layer makes the XOR round rect cut only the black fill inside it, so the
        // hole shows what lies beneath.
        val layerId = canvas?.saveLayer(0F, 0F, width.toFloat(), height.toFloat(), null)
        canvas?.drawARGB(194, 0, 0, 0)

        //指定透明区域
        val rectF = RectF(
            guideX + getDp(10F) - getDp(35),
            guideY + getDp(15F) - getDp(25),
            guideX + getDp(10F) + getDp(35),
            guideY + getDp(15F) + getDp(35)
        )

        //绘制透明区域
        canvas?.drawRoundRect(rectF, 25F, 25F, mPaint)
        if (layerId != null) canvas.restoreToCount(layerId)
    }

    fun setGuideMaskXy(guideX: Int, guideY: Int) {
        this.guideX = guideX
        this.guideY = guideY
        // invalidate() is needed because onDraw reads guideX and guideY only when it redraws.
        invalidate()
    }
}
