/*
 * Holds the arguments for the cabinet operation result screen and converts them to and from an
 * Android Bundle under fixed string keys. toBundle writes every property, and fromBundle reads
 * them back and rebuilds the same object. fromBundle rejects a missing required key or a null
 * non-null value with IllegalArgumentException. fromType and isFromSelfExchange are optional, and
 * batteryNo must be present as a key but may hold null.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.net.evdavan.repository.entity.CabinetOperate
import java.io.Serializable

data class CabinetOperateResultFragmentArgs(
  val type: CabinetOperate,
  val rentNo: String,
  val sendCommandCode: String,
  val batteryModel: String,
  val cabinetId: String,
  val batteryNo: String?,
  val fromType: String? = null,
  val isFromSelfExchange: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The storage method for type is chosen at runtime from CabinetOperate's class. Parcelable is
    // tried first, then Serializable. An enum takes the Serializable branch because every Java
    // enum implements Serializable.
    if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      // If CabinetOperate supports neither interface, the call fails before any key is written, so
      // no partial Bundle is returned.
      throw UnsupportedOperationException(CabinetOperate::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("rentNo", this.rentNo)
    result.putString("sendCommandCode", this.sendCommandCode)
    result.putString("batteryModel", this.batteryModel)
    result.putString("cabinetId", this.cabinetId)
    // putString accepts null, so a null batteryNo is still stored as a present key. fromBundle's
    // containsKey check for batteryNo then passes.
    result.putString("batteryNo", this.batteryNo)
    result.putString("fromType", this.fromType)
    result.putBoolean("isFromSelfExchange", this.isFromSelfExchange)
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("BundleDeserializationCast")
    fun fromBundle(bundle: Bundle): CabinetOperateResultFragmentArgs {
      // The class loader is set before any read so that a Parcelable or Serializable type value
      // can be resolved when the Bundle is unmarshalled.
      bundle.classLoader = CabinetOperateResultFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("type")) {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      // This repeats the capability check from toBundle, so the read fails early with the same
      // message.
      if (!Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java) && !Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
        throw UnsupportedOperationException(CabinetOperate::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The value is cast rather than read with a typed getter. A stored value of another class
      // throws ClassCastException instead of IllegalArgumentException.
      val type : CabinetOperate?
      type = bundle.get("type") as CabinetOperate?
      if (type == null) {
        throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
      }
      if (!bundle.containsKey("rentNo")) {
        throw IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
      }
      val rentNo : String?
      rentNo = bundle.getString("rentNo")
      if (rentNo == null) {
        throw IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
      }
      if (!bundle.containsKey("sendCommandCode")) {
        throw IllegalArgumentException("Required argument \"sendCommandCode\" is missing and does not have an android:defaultValue")
      }
      val sendCommandCode : String?
      sendCommandCode = bundle.getString("sendCommandCode")
      if (sendCommandCode == null) {
        throw IllegalArgumentException("Argument \"sendCommandCode\" is marked as non-null but was passed a null value.")
      }
      if (!bundle.containsKey("batteryModel")) {
        throw IllegalArgumentException("Required argument \"batteryModel\" is missing and does not have an android:defaultValue")
      }
      val batteryModel : String?
      batteryModel = bundle.getString("batteryModel")
      if (batteryModel == null) {
        throw IllegalArgumentException("Argument \"batteryModel\" is marked as non-null but was passed a null value.")
      }
      if (!bundle.containsKey("cabinetId")) {
        throw IllegalArgumentException("Required argument \"cabinetId\" is missing and does not have an android:defaultValue")
      }
      val cabinetId : String?
      cabinetId = bundle.getString("cabinetId")
      if (cabinetId == null) {
        throw IllegalArgumentException("Argument \"cabinetId\" is marked as non-null but was passed a null value.")
      }
      // batteryNo is the only required key whose value may be null. The key must exist, but its
      // value is passed through unchecked.
      if (!bundle.containsKey("batteryNo")) {
        throw IllegalArgumentException("Required argument \"batteryNo\" is missing and does not have an android:defaultValue")
      }
      val batteryNo : String?
      batteryNo = bundle.getString("batteryNo")
      val fromType : String?
      if (bundle.containsKey("fromType")) {
        fromType = bundle.getString("fromType")
      } else {
        fromType = null
      }
      val isFromSelfExchange : Boolean
      // A missing key yields false, which matches the constructor default. A Bundle written by
      // toBundle always contains this key.
      if (bundle.containsKey("isFromSelfExchange")) {
        isFromSelfExchange = bundle.getBoolean("isFromSelfExchange")
      } else {
        isFromSelfExchange = false
      }
      return CabinetOperateResultFragmentArgs(type, rentNo, sendCommandCode, batteryModel,
          cabinetId, batteryNo, fromType, isFromSelfExchange)
    }
  }
}
