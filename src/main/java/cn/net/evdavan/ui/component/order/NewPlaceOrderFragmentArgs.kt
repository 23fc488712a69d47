/*
 * Carries the arguments of the new place-order screen through a navigation Bundle. toBundle writes
 * each property under a key equal to its name, and fromBundle reads the same keys back, so key
 * names must stay identical in both methods. When a key is absent, fromBundle falls back to the
 * constructor's own defaults. The exception is protocolNo, which has no default and must be
 * present and non-null or reading fails.
 */
package cn.net.evdavan.ui.component.order

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.dto.BatteryGoods

data class NewPlaceOrderFragmentArgs(
    val selectShop: ShopOutlet? = null,
    val supportChangeShop: Boolean = true,
    val devId: String? = null,
    val isConfigScanCabinet: Boolean = false,
    val protocolNo: String,
    val batteryGoods: BatteryGoods? = null,
    val protocolTimes: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. If it implements neither, nothing is written under the key, and fromBundle
        // then yields null for it.
        if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
            bundle.putParcelable("selectShop", this.selectShop as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
            bundle.putSerializable("selectShop", this.selectShop as java.io.Serializable?)
        }
        bundle.putBoolean("supportChangeShop", this.supportChangeShop)
        // A null devId is still stored under its key, and getString returns null for it on the way
        // back.
        bundle.putString("devId", this.devId)
        bundle.putBoolean("isConfigScanCabinet", this.isConfigScanCabinet)
        bundle.putString("protocolNo", this.protocolNo)
        if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
            bundle.putParcelable("batteryGoods", this.batteryGoods as Parcelable?)
        } else if (java.io.Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
            bundle.putSerializable("batteryGoods", this.batteryGoods as java.io.Serializable?)
        }
        bundle.putInt("protocolTimes", this.protocolTimes)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewPlaceOrderFragmentArgs {
            val selectShop: ShopOutlet?
            val supportChangeShop: Boolean
            val devId: String?
            val isConfigScanCabinet: Boolean
            val protocolNo: String
            var batteryGoods: BatteryGoods?
            var protocolTimes: Int
            // Setting the class loader before any read lets the bundle unmarshal the app's own
            // ShopOutlet and BatteryGoods classes.
            bundle.classLoader = NewPlaceOrderFragmentArgs::class.java.classLoader
            if (bundle.containsKey("selectShop")) {
                val value: ShopOutlet?
                if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java) || java.io.Serializable::class.java.isAssignableFrom(
                        ShopOutlet::class.java
                    )
                ) {
                    // The generic get works for both Parcelable and Serializable storage. Casting
                    // to a nullable type keeps an explicitly stored null as null.
                    value = bundle["selectShop"] as ShopOutlet?
                    selectShop = value
                } else {
                    throw UnsupportedOperationException(ShopOutlet::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                selectShop = null
            }
            if (bundle.containsKey("supportChangeShop")) {
                supportChangeShop = bundle.getBoolean("supportChangeShop")
            } else {
                // Must match the constructor default of true, so a missing key and an omitted
                // argument behave alike.
                supportChangeShop = true
            }
            if (bundle.containsKey("devId")) {
                devId = bundle.getString("devId")
            } else {
                devId = null
            }
            if (bundle.containsKey("isConfigScanCabinet")) {
                isConfigScanCabinet = bundle.getBoolean("isConfigScanCabinet")
            } else {
                isConfigScanCabinet = false
            }
            // A missing key and a stored null both throw IllegalArgumentException, because
            // protocolNo is non-null and has no default value.
            if (bundle.containsKey("protocolNo")) {
                protocolNo =
                    bundle.getString("protocolNo") ?: throw IllegalArgumentException("Argument \"protocolNo\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"protocolNo\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("batteryGoods")) {
                if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java) || java.io.Serializable::class.java.isAssignableFrom(
                        BatteryGoods::class.java
                    )
                ) {
                    // Same read rule as selectShop: a present key is cast directly, and an absent
                    // key falls back to null.
                    batteryGoods = bundle["batteryGoods"] as BatteryGoods?
                } else {
                    throw UnsupportedOperationException(BatteryGoods::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                batteryGoods = null
            }
            if (bundle.containsKey("protocolTimes")) {
                protocolTimes = bundle.getInt("protocolTimes")
            } else {
                protocolTimes = 0
            }
            // Arguments are positional, so their order must follow the constructor's parameter
            // order.
            return NewPlaceOrderFragmentArgs(selectShop, supportChangeShop, devId, isConfigScanCabinet, protocolNo, batteryGoods, protocolTimes)
        }
    }

}
