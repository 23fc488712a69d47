/*
 * Shows a small badge for a cabinet's install position. The binding layout is inflated once and
 * added to this LinearLayout in init. setCabinetPositionStatus then relabels and recolours the
 * badge, or hides it, each time the position value changes.
 */
package cn.net.evdavan.ui.widget.cabinet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import cn.net.evdavan.R
import cn.net.evdavan.databinding.WidgetCabinetPositionBinding

class CabinetPositionView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
  LinearLayout(context, attributeSet) {

  /**
   * Inflated without a parent, so the layout is attached to this view only when init calls
   * addView.
   */
  var binding: WidgetCabinetPositionBinding =
    WidgetCabinetPositionBinding.inflate(LayoutInflater.from(context))

  init {
    addView(binding.root)
  }

  /**
   * Both views are made visible first, so a badge hidden by an earlier call comes back. "in_house"
   * gives a green stroke and green text, and "out_house" gives blue. Any other value, including
   * null and the default empty string, sets both the badge and its placeholder to GONE so they
   * take no space.
   */
  fun setCabinetPositionStatus(installPosition: String? = "") {
    val mcCabinetPositionLayout = binding.mcCabinetPositionLayout
    val tvCabinetPosition = binding.tvCabinetPosition
    val cabinetPositionPlaceholderView = binding.cabinetPositionPlaceholderView
    mcCabinetPositionLayout.visibility = View.VISIBLE
    cabinetPositionPlaceholderView.visibility = View.VISIBLE
    when (installPosition) {
      "in_house" -> {
        mcCabinetPositionLayout.strokeColor =
          ContextCompat.getColor(context, R.color.bg_common_green)
        tvCabinetPosition.text = "室内"
        tvCabinetPosition.setTextColor(ContextCompat.getColor(context, R.color.bg_common_green))
      }

      "out_house" -> {
        mcCabinetPositionLayout.strokeColor = ContextCompat.getColor(context, R.color.blue)
        tvCabinetPosition.text = "室外"
        tvCabinetPosition.setTextColor(ContextCompat.getColor(context, R.color.blue))
      }

      else -> {
        mcCabinetPositionLayout.visibility = View.GONE
        cabinetPositionPlaceholderView.visibility = View.GONE
      }

    }
  }
}
