/*
 * Carries the order-detail screen's navigation arguments: a required rent number and a history
 * flag that defaults to false. toBundle writes both values under the keys "rentNo" and "history",
 * and fromBundle reads them back under the same keys, so the two methods must keep their key
 * strings in sync.
 */
package cn.net.evdavan.ui.component.order

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderDetailFragmentArgs(
    val rentNo: String,
    val history: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putBoolean("history", this.history)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailFragmentArgs {
            // Throws when "rentNo" is absent or null, while a missing "history" key falls back to
            // false.
            bundle.setClassLoader(OrderDetailFragmentArgs::class.java.classLoader)
            val tmpRentNo: String?
            if (bundle.containsKey("rentNo")) {
                tmpRentNo = bundle.getString("rentNo")
                if (tmpRentNo == null) {
                    throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
                } else {
                    return OrderDetailFragmentArgs(
                        rentNo = tmpRentNo,
                        history = if (bundle.containsKey("history")) bundle.getBoolean("history") else false
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
