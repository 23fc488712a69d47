/*
 * Lays out chips in rows of divide equal-width cells. Each visible child is first measured for its
 * height, then measured again at exactly one cell width. The group's height comes from the row
 * count and the height of the last measured child.
 */
package cn.net.evdavan.library.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import cn.net.evdavan.library.R
import com.google.android.material.chip.ChipGroup
import kotlin.math.max

/**
 * 均匀pack Chip的容器
 */
class EvenlyChipGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ChipGroup(context, attrs, defStyleAttr) {

    private val divide: Int

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.EvenlyChipGroup, defStyleAttr, 0)
        divide = array.getInt(R.styleable.EvenlyChipGroup_divide, 3)
        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        var childHeight = 0
        for (index in 0 until childCount) {
            val childView = getChildAt(index)
            if (childView.visibility == View.GONE) continue
            measureChild(childView, widthMeasureSpec, heightMeasureSpec)
            childHeight = childView.measuredHeight
            // The cell width is what remains after divide - 1 gaps, split evenly; for example,
            // width 300, spacing 10 and divide 3 give (300 - 20) / 3 = 93.
            val width =
                max(0, (parentWidth - chipSpacingHorizontal * (divide - 1)) / divide)
            childView.measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(
                    max(0, childView.measuredHeight),
                    MeasureSpec.EXACTLY
                )
            )
        }
        // The row count includes every child, GONE ones too; for example, 6 children with divide 3
        // give 3 rows, so the height is 3 × (h + spacing) - spacing.
        setMeasuredDimension(
            parentWidth,
            ((childCount / divide) + 1) * (childHeight + chipSpacingVertical) -
                    chipSpacingVertical
        ) // 'childCount / divide + 1'意为留给行数可用空格，没有元素的最后一行也有高度
    }
}
