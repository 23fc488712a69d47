/*
 * Carries the one required pdfUrl argument for ProtocolsFragment and converts it to and from a
 * Bundle under the key "pdfUrl". fromBundle throws IllegalArgumentException when the key is absent
 * or holds null, so the fragment always gets a non-null URL.
 */
package cn.net.evdavan.ui.component.order.protocols

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProtocolsFragmentArgs(
    val pdfUrl: String,

    ): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("pdfUrl", this.pdfUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProtocolsFragmentArgs {
            // Sets the class loader the Bundle uses if it has to unparcel its contents.
            bundle.classLoader = ProtocolsFragmentArgs::class.java.classLoader
            val __pdfUrl : String?
            if (bundle.containsKey("pdfUrl")) {
                __pdfUrl = bundle.getString("pdfUrl")
                if (__pdfUrl == null) {
                    throw IllegalArgumentException("Argument \"pdfUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pdfUrl\" is missing and does not have an android:defaultValue")
            }
            return ProtocolsFragmentArgs(
                __pdfUrl,

                )
        }
    }
}
