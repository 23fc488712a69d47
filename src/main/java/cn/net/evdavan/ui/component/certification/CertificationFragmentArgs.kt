/*
 * Holds this screen's navigation arguments and converts them to and from a Bundle. toBundle always
 * writes both keys. fromBundle reads each key only if present and falls back to false, matching
 * the constructor defaults, so a bundle with neither key yields two false flags. The class loader
 * is set on the bundle before any read.
 */
package cn.net.evdavan.ui.component.certification

import android.os.Bundle

import androidx.navigation.NavArgs

data class CertificationFragmentArgs(
    val isExtendEnter: Boolean = false,
    val isSpecialExtend: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isExtendEnter", this.isExtendEnter)
        result.putBoolean("isSpecialExtend", this.isSpecialExtend)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CertificationFragmentArgs {
            bundle.classLoader = CertificationFragmentArgs::class.java.classLoader
            val __isExtendEnter : Boolean
            if (bundle.containsKey("isExtendEnter")) {
                __isExtendEnter = bundle.getBoolean("isExtendEnter")
            } else {
                __isExtendEnter = false
            }
            val __isSpecialExtend : Boolean
            if (bundle.containsKey("isSpecialExtend")) {
                __isSpecialExtend = bundle.getBoolean("isSpecialExtend")
            } else {
                __isSpecialExtend = false
            }
            return CertificationFragmentArgs(__isExtendEnter, __isSpecialExtend)
        }
    }
}
