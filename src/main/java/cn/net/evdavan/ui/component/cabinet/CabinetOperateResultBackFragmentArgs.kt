/*
 * Carries the six arguments of a cabinet-operation result screen into and out of an Android
 * Bundle. toBundle writes each property under a key equal to its name, and fromBundle reads the
 * same keys back after pointing the bundle at this class's class loader. The "type" value goes in
 * as Parcelable or Serializable, depending on which interface CabinetOperate implements. All six
 * keys must be present. Every value except batteryNo must also be non-null, or fromBundle throws
 * IllegalArgumentException.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.net.evdavan.repository.entity.CabinetOperate
import java.io.Serializable

data class CabinetOperateResultBackFragmentArgs(
  val type: CabinetOperate,
  val rentNo: String,
  val sendCommandCode: String,
  val batteryModel: String,
  val cabinetId: String,
  val batteryNo: String?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the CabinetOperate class, not on the instance. Parcelable is tested
    // first, so a class that implements both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      // This is reached only when CabinetOperate implements neither interface, and then no bundle
      // is returned at all.
      throw UnsupportedOperationException(CabinetOperate::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("rentNo", this.rentNo)
    result.putString("sendCommandCode", this.sendCommandCode)
    result.putString("batteryModel", this.batteryModel)
    result.putString("cabinetId", this.cabinetId)
    // A null batteryNo is still written under its key, so fromBundle later finds the key present.
    result.putString("batteryNo", this.batteryNo)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CabinetOperateResultBackFragmentArgs {
      // The class loader is set before any read so that the bundle can unmarshal the
      // CabinetOperate value stored under "type".
      bundle.classLoader = CabinetOperateResultBackFragmentArgs::class.java.classLoader
      val __type : CabinetOperate?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java) ||
            Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
          // bundle.get returns whatever object was stored. If some other type sits under "type",
          // the cast throws ClassCastException instead of IllegalArgumentException.
          __type = bundle.get("type") as CabinetOperate?
        } else {
          throw UnsupportedOperationException(CabinetOperate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __rentNo : String?
      if (bundle.containsKey("rentNo")) {
        __rentNo = bundle.getString("rentNo")
        if (__rentNo == null) {
          throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
      }
      val __sendCommandCode : String?
      if (bundle.containsKey("sendCommandCode")) {
        __sendCommandCode = bundle.getString("sendCommandCode")
        if (__sendCommandCode == null) {
          throw IllegalArgumentException("Argument \"sendCommandCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"sendCommandCode\" is missing and does not have an android:defaultValue")
      }
      val __batteryModel : String?
      if (bundle.containsKey("batteryModel")) {
        __batteryModel = bundle.getString("batteryModel")
        if (__batteryModel == null) {
          throw IllegalArgumentException("Argument \"batteryModel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"batteryModel\" is missing and does not have an android:defaultValue")
      }
      val __cabinetId : String?
      if (bundle.containsKey("cabinetId")) {
        __cabinetId = bundle.getString("cabinetId")
        if (__cabinetId == null) {
          throw IllegalArgumentException("Argument \"cabinetId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cabinetId\" is missing and does not have an android:defaultValue")
      }
      // batteryNo is the only argument whose value may be null, but its key is still required. A
      // bundle from toBundle with batteryNo = null passes, while a bundle lacking the key throws.
      val __batteryNo : String?
      if (bundle.containsKey("batteryNo")) {
        __batteryNo = bundle.getString("batteryNo")
      } else {
        throw IllegalArgumentException("Required argument \"batteryNo\" is missing and does not have an android:defaultValue")
      }
      // The values are passed in constructor order, so a round trip through toBundle and
      // fromBundle gives back equal field values.
      return CabinetOperateResultBackFragmentArgs(__type, __rentNo, __sendCommandCode, __batteryModel, __cabinetId, __batteryNo)
    }
  }
}
