/*
 * Carries an optional ShopOutlet to the shop detail screen as one Bundle entry under the key
 * "selectShop". toBundle stores it as Parcelable or Serializable, depending on which interface
 * ShopOutlet implements at runtime. fromBundle reads the entry back and falls back to null when
 * the key is missing.
 */
package cn.net.evdavan.ui.component.home.shop

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class ShopDetailFragmentArgs(val selectShop: ShopOutlet? = null) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a ShopOutlet that implements both interfaces is stored
        // as Parcelable. If it implements neither, nothing is written and fromBundle later yields
        // null.
        if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
            result.putParcelable("selectShop", this.selectShop as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
            result.putSerializable("selectShop", this.selectShop as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopDetailFragmentArgs {
            // The class loader is set before reading so that the Bundle can unparcel app classes
            // such as ShopOutlet.
            bundle.classLoader = ShopDetailFragmentArgs::class.java.classLoader
            val __selectShop : ShopOutlet?
            if (bundle.containsKey("selectShop")) {
                if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
                    __selectShop = bundle.get("selectShop") as ShopOutlet?
                } else {
                    // This throws only when the key is present but ShopOutlet implements neither
                    // Parcelable nor Serializable.
                    throw UnsupportedOperationException(ShopOutlet::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectShop = null
            }
            return ShopDetailFragmentArgs(__selectShop)
        }
    }
}
