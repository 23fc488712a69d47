/*
 * Holds the four navigation arguments for the return-battery screen and converts them to and from
 * a Bundle. Each key matches its property name. fromBundle needs all three strings to be present
 * and non-null, and throws IllegalArgumentException if any is missing or null. isShowCountDown is
 * optional and defaults to true when its key is absent.
 */
package cn.net.evdavan.ui.component.returnbattery

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ReturnBatteryFragmentArgs(
    public val rentNo: String,
    public val batteryModel: String,
    public val returnBatteryType: String,
    public val isShowCountDown: Boolean = true
) : NavArgs {
    @SuppressWarnings("CheckResult")
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putString("batteryModel", this.batteryModel)
        result.putString("returnBatteryType", this.returnBatteryType)
        result.putBoolean("isShowCountDown", this.isShowCountDown)
        return result
    }

    public companion object {
        @JvmStatic
        @SuppressWarnings("CheckResult")
        public fun fromBundle(bundle: Bundle): ReturnBatteryFragmentArgs {
            // Sets this class's loader on the bundle before any value is read.
            bundle.setClassLoader(ReturnBatteryFragmentArgs::class.java.getClassLoader())
            // A missing key and a key stored with a null value both throw, each with its own
            // message.
            val __rentNo : String?
            if (bundle.containsKey("rentNo")) {
                __rentNo = bundle.getString("rentNo")
                if (__rentNo == null) {
                    throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
            }
            val __batteryModel : String?
            if (bundle.containsKey("batteryModel")) {
                __batteryModel = bundle.getString("batteryModel")
                if (__batteryModel == null) {
                    throw IllegalArgumentException("Argument \"batteryModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"batteryModel\" is missing and does not have an android:defaultValue")
            }
            val __returnBatteryType : String?
            if (bundle.containsKey("returnBatteryType")) {
                __returnBatteryType = bundle.getString("returnBatteryType")
                if (__returnBatteryType == null) {
                    throw IllegalArgumentException("Argument \"returnBatteryType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"returnBatteryType\" is missing and does not have an android:defaultValue")
            }
            val __isShowCountDown : Boolean
            if (bundle.containsKey("isShowCountDown")) {
                // If the key is present, the stored value is used even when it is false. Only an
                // absent key gives true.
                __isShowCountDown = bundle.getBoolean("isShowCountDown")
            } else {
                __isShowCountDown = true
            }
            // Arguments are passed in the same order as the constructor parameters.
            return ReturnBatteryFragmentArgs(__rentNo, __batteryModel, __returnBatteryType, __isShowCountDown)
        }
    }
}
