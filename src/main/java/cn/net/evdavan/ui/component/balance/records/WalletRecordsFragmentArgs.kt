/*
 * Converts the single required fromType string between a navigation Bundle and a typed value.
 * toBundle writes it under the "fromType" key. fromBundle reads it back and throws
 * IllegalArgumentException when the key is missing or maps to null, so any instance built from a
 * bundle holds a non-null string.
 */
package cn.net.evdavan.ui.component.balance.records

import android.os.Bundle

import androidx.navigation.NavArgs

data class WalletRecordsFragmentArgs(
    val fromType: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("fromType", this.fromType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletRecordsFragmentArgs {
            // Sets the class loader before any read, so the bundle uses this class's loader when
            // it unparcels values.
            bundle.classLoader = WalletRecordsFragmentArgs::class.java.classLoader
            val __fromType : String?
            if (bundle.containsKey("fromType")) {
                __fromType = bundle.getString("fromType")
                if (__fromType == null) {
                    throw IllegalArgumentException("Argument \"fromType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromType\" is missing and does not have an android:defaultValue")
            }

            return WalletRecordsFragmentArgs(
                __fromType
            )
        }
    }
}
