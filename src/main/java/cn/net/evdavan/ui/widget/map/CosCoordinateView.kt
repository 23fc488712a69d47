/*
 * Draws a map marker icon that can carry a small count badge. The constructor sets the image
 * resource and the padding. setShowText and setShowCount only store values, and onDraw reads them
 * to paint a green circle with white centred text near the top-right corner. Nothing here triggers
 * a redraw, so the setters must be called before the view is rendered, for example before it is
 * turned into a marker bitmap.
 */
package cn.net.evdavan.ui.widget.map

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import cn.net.evdavan.R
import cn.net.evdavan.library.utils.dp

class CosCoordinateView(context: Context, resId: Int) : AppCompatImageView(context) {

  private val margin = 5.dp.toInt()
  private val paint: Paint = Paint()
  private var radius: Float = 8F.dp
  private var isShowText = true
  private val txtBgColor: Int = ContextCompat.getColor(context, R.color.bg_common_green)

  private var cabinetList: List<String> = emptyList()
  private var text: String = ""

  /**
   * 消毒状态
   */
  private var virusStatus: Boolean = false

  init {
    paint.apply {
      color = Color.WHITE
      textSize = 9F.dp
      style = Paint.Style.FILL
      isAntiAlias = true
    }
    setImageResource(resId)
    setPadding(margin, margin, margin, margin)
  }

  fun setCabinetList(list: List<String>) {
    this.cabinetList = list
  }

  fun setShowText(isShow: Boolean) {
    this.isShowText = isShow
  }

  /**
   * 设置coordinate需要显示的标记
   */
  fun setShowCount(count: String) {
    this.text = count
  }

  /**
   * The badge is drawn only when it is enabled and the text is non-empty. Its centre sits at four
   * fifths of the width and one fifth of the height, so a 100x100 canvas gives (80, 20). The text
   * is moved left by half its measured width and down by half of (descent + ascent), which is
   * negative, so it is centred on that point. The shared paint switches to the badge colour for
   * the circle and back to white for the text.
   */
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    if (isShowText && !TextUtils.isEmpty(text)) {
      val x = canvas.width / 5F * 4
      val y = canvas.height / 5F
      paint.color = txtBgColor
      canvas.drawCircle(x, y, radius, paint)

      paint.color = Color.WHITE
      canvas.drawText(
        text,
        x - paint.measureText(text) / 2,
        y - (paint.descent() + paint.ascent()) / 2,
        paint
      )
    }
  }

}
