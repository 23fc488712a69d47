/*
 * Holds the two navigation arguments of the FAQ screen and converts them to and from a Bundle.
 * toBundle writes phone and phoneEncrypt under keys of the same names and fromBundle reads those
 * keys back, so a bundle made by toBundle yields an equal object.
 */
package cn.net.evdavan.ui.component.faq

import android.os.Bundle
import androidx.navigation.NavArgs

data class FaqFragmentArgs(
    val phone: String,
    val phoneEncrypt: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putString("phoneEncrypt", this.phoneEncrypt)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FaqFragmentArgs {
            // Set before any read so the bundle's contents are unparcelled with this app's class
            // loader.
            bundle.classLoader = FaqFragmentArgs::class.java.classLoader
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            val __phoneEncrypt : String?
            if (bundle.containsKey("phoneEncrypt")) {
                __phoneEncrypt = bundle.getString("phoneEncrypt")
                if (__phoneEncrypt == null) {
                    throw IllegalArgumentException("Argument \"phoneEncrypt\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneEncrypt\" is missing and does not have an android:defaultValue")
            }
            return FaqFragmentArgs(__phone, __phoneEncrypt)
        }
    }
}
