/*
 * Carries the two arguments of the cabinet detail screen through a navigation Bundle. toBundle
 * writes them under the keys "selectCabinet" and "dataRefreshTime", and fromBundle reads the same
 * keys back into a new instance, so both sides must keep those key strings in step. The cabinet is
 * optional and a missing key yields null, but the refresh time is required. fromBundle throws
 * IllegalArgumentException when the refresh time's key is absent or holds null.
 */
package cn.net.evdavan.ui.component.home.cabinet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import java.io.Serializable

data class CabinetDetailFragmentArgs(
    val selectCabinet: BikeCabinet? = null,
    val dataRefreshTime: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a BikeCabinet implementing both interfaces is stored as
        // Parcelable; if it implements neither, no cabinet key is written and fromBundle later
        // reads null.
        if (Parcelable::class.java.isAssignableFrom(BikeCabinet::class.java)) {
            result.putParcelable("selectCabinet", this.selectCabinet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BikeCabinet::class.java)) {
            result.putSerializable("selectCabinet", this.selectCabinet as Serializable?)
        }
        result.putString("dataRefreshTime", this.dataRefreshTime)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CabinetDetailFragmentArgs {
            // Setting the class loader lets the Bundle rebuild BikeCabinet objects when the value
            // is read.
            bundle.setClassLoader(CabinetDetailFragmentArgs::class.java.classLoader)
            val __selectCabinet : BikeCabinet?
            if (bundle.containsKey("selectCabinet")) {
                // The exception below is reached only when the key exists but BikeCabinet
                // implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(BikeCabinet::class.java) ||
                    Serializable::class.java.isAssignableFrom(BikeCabinet::class.java)) {
                    __selectCabinet = bundle.get("selectCabinet") as BikeCabinet?
                } else {
                    throw UnsupportedOperationException(BikeCabinet::class.java.name + " must implement Parcelable or " +
                            "Serializable or must be an Enum.")
                }
            } else {
                __selectCabinet = null
            }
            val __dataRefreshTime : String?
            if (bundle.containsKey("dataRefreshTime")) {
                __dataRefreshTime = bundle.getString("dataRefreshTime")
                // A present key with a null value is rejected the same way as a missing one.
                if (__dataRefreshTime == null) {
                    throw IllegalArgumentException("Argument \"dataRefreshTime\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataRefreshTime\" is missing and does not have an android:defaultValue")
            }
            return CabinetDetailFragmentArgs(__selectCabinet, __dataRefreshTime)
        }
    }
}
