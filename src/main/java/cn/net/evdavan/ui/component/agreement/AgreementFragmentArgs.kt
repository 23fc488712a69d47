/*
 * Holds the navigation arguments for the agreement screen and converts them to and from a Bundle,
 * using keys equal to the property names. toBundle writes each value, choosing Parcelable or
 * Serializable storage for the two object arguments by checking their classes at runtime.
 * fromBundle reads the values back and validates them. Only url and rentType are required; the
 * others fall back to null, false or 0 when their key is absent.
 */
package cn.net.evdavan.ui.component.agreement

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import java.io.Serializable

/**
 * These defaults match the ones fromBundle uses for absent keys. For example, a Bundle holding
 * only url and rentType yields rentNo null, newAgree false and protocolTimes 0.
 */
data class AgreementFragmentArgs(
    val url: String,
    val rentType: String,
    val rentNo: String? = null,
    val devId: String? = null,
    val shopOutlet: ShopOutlet? = null,
    val batteryGoods: BatteryGoods? = null,
    val newAgree: Boolean = false,
    val needGenerate: Boolean = false, val protocolTimes: Int = 0
) : NavArgs {
  /**
   * The casts are reached only after isAssignableFrom confirms that the class implements that
   * interface, so the warning is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putString("rentType", this.rentType)
    // Null optional strings are still written, so the key exists and fromBundle reads it back as
    // null.
    result.putString("rentNo", this.rentNo)
    result.putString("devId", this.devId)
    // Parcelable is chosen when a class implements both interfaces. If it implements neither, the
    // key is not written at all, and fromBundle then returns null for it.
    if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
      result.putParcelable("shopOutlet", this.shopOutlet as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
      result.putSerializable("shopOutlet", this.shopOutlet as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
      result.putParcelable("batteryGoods", this.batteryGoods as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
      result.putSerializable("batteryGoods", this.batteryGoods as Serializable?)
    }
    // Primitive values are always written, including their defaults.
    result.putBoolean("newAgree", this.newAgree)
    result.putBoolean("needGenerate", this.needGenerate)
    result.putInt("protocolTimes", this.protocolTimes)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AgreementFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal app classes such as ShopOutlet and
      // BatteryGoods when they are read.
      bundle.classLoader = AgreementFragmentArgs::class.java.classLoader
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __rentType : String?
      if (bundle.containsKey("rentType")) {
        __rentType = bundle.getString("rentType")
        if (__rentType == null) {
          throw IllegalArgumentException("Argument \"rentType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rentType\" is missing and does not have an android:defaultValue")
      }
      // For optional strings, an absent key gives null, and a present key gives its stored value,
      // which may itself be null.
      val __rentNo : String?
      if (bundle.containsKey("rentNo")) {
        __rentNo = bundle.getString("rentNo")
      } else {
        __rentNo = null
      }
      val __devId : String?
      if (bundle.containsKey("devId")) {
        __devId = bundle.getString("devId")
      } else {
        __devId = null
      }
      val __shopOutlet : ShopOutlet?
      if (bundle.containsKey("shopOutlet")) {
        // This repeats toBundle's class check. It throws UnsupportedOperationException only when
        // the key exists but the class is neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(ShopOutlet::class.java) ||
            Serializable::class.java.isAssignableFrom(ShopOutlet::class.java)) {
          // The stored object is cast without a further check to the expected type; a stored null
          // stays null.
          __shopOutlet = bundle.get("shopOutlet") as ShopOutlet?
        } else {
          throw UnsupportedOperationException(ShopOutlet::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __shopOutlet = null
      }
      val __batteryGoods : BatteryGoods?
      if (bundle.containsKey("batteryGoods")) {
        if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java) ||
            Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
          __batteryGoods = bundle.get("batteryGoods") as BatteryGoods?
        } else {
          throw UnsupportedOperationException(BatteryGoods::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __batteryGoods = null
      }
      val __newAgree : Boolean
      // Primitives fall back to false or 0 when absent; getBoolean and getInt also return those
      // defaults when the key holds a value of another type.
      if (bundle.containsKey("newAgree")) {
        __newAgree = bundle.getBoolean("newAgree")
      } else {
        __newAgree = false
      }
      val __needGenerate : Boolean
      if (bundle.containsKey("needGenerate")) {
        __needGenerate = bundle.getBoolean("needGenerate")
      } else {
        __needGenerate = false
      }
      val __protocolTimes : Int
      if (bundle.containsKey("protocolTimes")) {
        __protocolTimes = bundle.getInt("protocolTimes")
      } else {
        __protocolTimes = 0
      }
      // Values are passed in constructor order, so reordering the properties requires changing
      // this call.
      return AgreementFragmentArgs(__url, __rentType, __rentNo, __devId, __shopOutlet, __batteryGoods, __newAgree, __needGenerate, __protocolTimes)
    }
  }
}
