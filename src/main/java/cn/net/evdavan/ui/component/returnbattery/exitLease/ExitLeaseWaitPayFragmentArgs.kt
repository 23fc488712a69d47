/*
 * Carries the navigation arguments for the exit-lease wait-pay screen: a required rentNo and an
 * optional isReturnHome flag that defaults to false. toBundle writes both under fixed string keys,
 * and fromBundle reads them back, so the keys in the two methods must stay identical.
 */
package cn.net.evdavan.ui.component.returnbattery.exitLease

import android.os.Bundle
import androidx.navigation.NavArgs

data class ExitLeaseWaitPayFragmentArgs(
    val rentNo: String,
    val isReturnHome: Boolean = false,
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("rentNo", rentNo)
        putBoolean("isReturnHome", isReturnHome)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExitLeaseWaitPayFragmentArgs {
            bundle.classLoader = ExitLeaseWaitPayFragmentArgs::class.java.classLoader
            // Both a missing rentNo key and a null rentNo value throw IllegalArgumentException
            // instead of producing args.
            val rentNo = if (bundle.containsKey("rentNo")) {
                bundle.getString("rentNo") ?: throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
            }
            // A missing isReturnHome key falls back to false, the constructor's own default, so a
            // bundle holding only rentNo still parses.
            val isReturnHome = if (bundle.containsKey("isReturnHome")) {
                bundle.getBoolean("isReturnHome")
            } else false
            return ExitLeaseWaitPayFragmentArgs(rentNo, isReturnHome)
        }
    }
}
