/*
 * Offers two ways to return a battery in a bottom sheet, each wired to its own listener. Choosing
 * an option calls that listener and then dismisses the sheet, while the close icon dismisses it
 * without calling either listener. Nothing is kept between calls, since every show creates a new
 * dialog.
 */
package cn.net.evdavan.ui.dialog

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.net.evdavan.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 退电方式选择dialog
 */
class ChooseReturnBatteryModeDialog {
    
    fun show(context: Context, selfReturnBatteryClick: OnSelfReturnBatteryClickListener,
             artificialReturnBattery: OnArtificialReturnBatteryClickListener) {
        val bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        bottomSheetDialog.setContentView(R.layout.choose_return_battery_mode)
        val behavior: BottomSheetBehavior<FrameLayout> = bottomSheetDialog.getBehavior()
        // The sheet opens fully expanded rather than at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.findViewById<ImageView>(R.id.close)?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.findViewById<ConstraintLayout>(R.id.self_return_battery)?.setOnClickListener {
            selfReturnBatteryClick.selfReturnBatteryClick()
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.findViewById<ConstraintLayout>(R.id.artificial_return_battery)?.setOnClickListener {
            artificialReturnBattery.artificialReturnBattery()
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    /**
     * These are plain interfaces, not fun interfaces, so Kotlin callers pass object expressions
     * rather than lambdas.
     */
    interface OnSelfReturnBatteryClickListener {
        fun selfReturnBatteryClick()
    }

    interface OnArtificialReturnBatteryClickListener {
        fun artificialReturnBattery()
    }
}
