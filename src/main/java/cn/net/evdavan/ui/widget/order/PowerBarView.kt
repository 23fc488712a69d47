/*
 * Displays a battery charge level as a coloured progress bar with a status text. The layout is
 * inflated and attached once in init. Callers then pick one of two styles and pass a charge to
 * setRemainPower, which sets the bar and leaves colour, message and low-charge tip to
 * setPowerBarInfo. noPowerBarInfoStyle hides the charge widgets and initPowerBarInfoStyle shows
 * them again, so a style call made after setRemainPower can undo the visibility it set.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cn.net.evdavan.R
import cn.net.evdavan.databinding.WidgetPowerBarBinding

class PowerBarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    var binding: WidgetPowerBarBinding

    init {
        binding = WidgetPowerBarBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)

        // Fills the secondary layer to 100, the ProgressBar default max, so it spans the whole
        // track behind the primary charge level.
        binding.socProgress.secondaryProgress = 100
    }

    fun setModelType(modelType: String) {
        binding.modelType.text = modelType
    }

    /**
     * 未获取到电池数据样式
     */
    fun noPowerBarInfoStyle() {
        // initPowerBarInfoStyle does not restore the low-charge tip hidden here; only
        // setPowerBarInfo shows it again.
        binding.remainPowerText.visibility = GONE
        binding.remainPowerValue.visibility = GONE
        binding.socProgress.visibility = GONE
        binding.chargeLowTips.visibility = GONE
        binding.modelType.textSize = 16f
        binding.modelType.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.modelType.setTextColor(ContextCompat.getColor(binding.root.context, R.color.bg_common_green))
        binding.ivCharge.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.icon_green_charge))
        binding.powerBar.background = ContextCompat.getDrawable(binding.root.context, R.drawable.order_card_battery_grey_bg)
        binding.tvOrderDetail.setTextColor(ContextCompat.getColor(binding.root.context, R.color.bg_common_grey18))
        binding.vArrow.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.icon_grey_arrow))
    }

    /**
     * 获取到电池数据样式
     */
    fun initPowerBarInfoStyle() {
        binding.remainPowerText.visibility = VISIBLE
        binding.remainPowerValue.visibility = VISIBLE
        binding.socProgress.visibility = VISIBLE
        binding.modelType.textSize = 12f
        binding.modelType.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.modelType.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
        binding.ivCharge.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.icon_white_charge))
        binding.powerBar.background = ContextCompat.getDrawable(binding.root.context, R.drawable.order_card_battery_grey_bg)
        binding.tvOrderDetail.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
        binding.vArrow.setImageDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.icon_white_arrow))
    }

    /**
     * Returns the status message for the charge band: 0..38 is red with the tip shown, 39..69
     * orange and 70..100 green. Any other value, e.g. -1 or 101, hides the bar and returns the
     * dash placeholder.
     */
    private fun setPowerBarInfo(capacity: Int): String {
        var msg = "- -"
        // Reset first, so only the red band leaves the tip visible.
        binding.chargeLowTips.visibility = GONE
        if (capacity in 0..38) {
            redProgress()
            msg = "电量低，请及时换电"
            binding.chargeLowTips.visibility = VISIBLE
        } else if (capacity in 39..69) {
            orangeProgress()
            msg = "电量不足"
        } else if (capacity in 70..100) {
            greenProgress()
            msg = "电量充足"
        } else {
            binding.socProgress.visibility = GONE
        }

        return msg
    }

    fun setRemainPower(capacity: Int, inOnline: Boolean) {
        // Set before branching, so out-of-range values still reach the bar, which ProgressBar
        // clamps to its range.
        binding.socProgress.progress = capacity
        if (inOnline) {
            binding.remainPowerText.text = "剩余电量"
            binding.remainPowerValue.text = "$capacity%"
            // The result is unused here because online mode shows the percentage, so only the
            // colour and tip are needed.
            setPowerBarInfo(capacity)
        } else {
            // Offline, the status message replaces the label (e.g. 20 gives the low-charge text),
            // and the lines below hide the tip that setPowerBarInfo showed.
            binding.remainPowerText.text = setPowerBarInfo(capacity)
            binding.remainPowerValue.visibility = GONE
            binding.chargeLowTips.visibility = GONE
        }
    }

    private fun greenProgress() {
        binding.socProgress.progressDrawable =
            ContextCompat.getDrawable(binding.root.context, R.drawable.soc_progress_green)
    }

    private fun orangeProgress() {
        binding.socProgress.progressDrawable =
            ContextCompat.getDrawable(binding.root.context, R.drawable.soc_progress_orange)
    }

    private fun redProgress() {
        binding.socProgress.progressDrawable =
            ContextCompat.getDrawable(binding.root.context, R.drawable.soc_progress_red)
    }
}
