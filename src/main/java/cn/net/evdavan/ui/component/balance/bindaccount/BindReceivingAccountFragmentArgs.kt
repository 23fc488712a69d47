/*
 * Carries this screen's three navigation arguments and converts them to and from a Bundle under
 * the keys "fromType", "realName" and "cerNumber". toBundle writes all three keys even when a
 * value is null. fromBundle requires every key to be present. Only fromType must also be non-null,
 * so a null realName or cerNumber round-trips as null.
 */
package cn.net.evdavan.ui.component.balance.bindaccount

import android.os.Bundle
import androidx.navigation.NavArgs

data class BindReceivingAccountFragmentArgs(
    val fromType: String,
    val realName: String?,
    val cerNumber: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("fromType", this.fromType)
        result.putString("realName", this.realName)
        result.putString("cerNumber", this.cerNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BindReceivingAccountFragmentArgs {
            // The class loader is set on the bundle before any value is read.
            bundle.classLoader = BindReceivingAccountFragmentArgs::class.java.classLoader
            val __fromType : String?
            if (bundle.containsKey("fromType")) {
                __fromType = bundle.getString("fromType")
                // A present key holding null is rejected for fromType, matching its non-null
                // property.
                if (__fromType == null) {
                    throw IllegalArgumentException("Argument \"fromType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromType\" is missing and does not have an android:defaultValue")
            }
            val __realName : String?
            if (bundle.containsKey("realName")) {
                // A null value is accepted here, as long as the key exists.
                __realName = bundle.getString("realName")
            } else {
                throw IllegalArgumentException("Required argument \"realName\" is missing and does not have an android:defaultValue")
            }
            val __cerNumber : String?
            if (bundle.containsKey("cerNumber")) {
                __cerNumber = bundle.getString("cerNumber")
            } else {
                throw IllegalArgumentException("Required argument \"cerNumber\" is missing and does not have an android:defaultValue")
            }
            return BindReceivingAccountFragmentArgs(__fromType, __realName, __cerNumber)
        }
    }
}
