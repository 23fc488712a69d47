/*
 * A transparent spacer view whose width follows the normal measurement while its height is always
 * forced to Constants.statusHeight, whatever the parent's height spec.
 */
package cn.net.evdavan.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

import cn.net.evdavan.Constants

class PlaceholderView  @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
    ) : View(context, attributeSet) {
    init {
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, Constants.statusHeight)
    }
}
