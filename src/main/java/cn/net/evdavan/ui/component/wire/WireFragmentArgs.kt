/*
 * Converts the single required company id array between a Bundle and a typed object. fromBundle
 * reads the array and rejects input where the key is absent or its value is null, and toBundle
 * writes it back under the same key.
 */
package cn.net.evdavan.ui.component.wire

import android.os.Bundle

import androidx.navigation.NavArgs

data class WireFragmentArgs(
    val companyIdList: IntArray
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): WireFragmentArgs {
            bundle.setClassLoader(WireFragmentArgs::class.java.getClassLoader())
            val __companyIdList: IntArray?
            if (bundle.containsKey("companyIdList")) {
                __companyIdList = bundle.getIntArray("companyIdList")
                if (__companyIdList == null) {
                    throw IllegalArgumentException(
                        "Argument \"companyIdList\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"companyIdList\" is missing and does not have an android:defaultValue"
                )
            }
            return WireFragmentArgs(__companyIdList)
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        // This is the key fromBundle reads, so a bundle from toBundle passes fromBundle with the
        // same array contents.
        __result.putIntArray("companyIdList", this.companyIdList)
        return __result
    }

}
