/*
 * Moves a single boolean navigation argument, special, into and out of a Bundle under the key
 * "special", defaulting to false.
 */
package cn.net.evdavan.ui.component.extend

import android.os.Bundle
import androidx.navigation.NavArgs

data class ExtendFragmentArgs(
    val special: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("special", this.special)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExtendFragmentArgs {
            bundle.classLoader = ExtendFragmentArgs::class.java.classLoader
            val __special : Boolean
            // An absent key gives false, matching the constructor default, so an empty Bundle
            // yields ExtendFragmentArgs(false).
            if (bundle.containsKey("special")) {
                __special = bundle.getBoolean("special")
            } else {
                __special = false
            }
            return ExtendFragmentArgs(__special)
        }
    }
}
