/*
 * Carries the wait-pay screen's navigation arguments. toBundle writes rentNo, isRenew and fromType
 * under their own names. fromBundle reads them back and throws IllegalArgumentException if rentNo
 * is absent or null. A missing isRenew becomes true and a missing fromType becomes null, matching
 * the constructor defaults.
 */
package cn.net.evdavan.ui.component.order.wait

import android.os.Bundle

import androidx.navigation.NavArgs

data class OrderWaitPayFragmentArgs(
  val rentNo: String,
  val isRenew: Boolean = true,
  val fromType: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("rentNo", this.rentNo)
    result.putBoolean("isRenew", this.isRenew)
    result.putString("fromType", this.fromType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderWaitPayFragmentArgs {
      // The bundle unparcels its contents with this loader when they are read.
      bundle.classLoader = OrderWaitPayFragmentArgs::class.java.classLoader
      val __rentNo : String?
      if (bundle.containsKey("rentNo")) {
        __rentNo = bundle.getString("rentNo")
        if (__rentNo == null) {
          throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
      }
      val __isRenew : Boolean
      if (bundle.containsKey("isRenew")) {
        // A key that is present always wins, so an explicit false overrides the true default.
        __isRenew = bundle.getBoolean("isRenew")
      } else {
        __isRenew = true
      }
      val __fromType : String?
      if (bundle.containsKey("fromType")) {
        __fromType = bundle.getString("fromType")
      } else {
        __fromType = null
      }
      return OrderWaitPayFragmentArgs(__rentNo, __isRenew, __fromType)
    }
  }
}
