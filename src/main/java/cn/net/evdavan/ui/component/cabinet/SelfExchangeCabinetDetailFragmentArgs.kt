/*
 * Packs and unpacks the arguments for the self-exchange cabinet detail screen as an Android Bundle
 * under fixed string keys. toBundle writes each property under a key equal to its name, and
 * fromBundle reads the same keys back, so both must keep identical key strings and value kinds.
 * The type value is stored as Parcelable or Serializable depending on which interface
 * CabinetOperate implements, checked by reflection at run time. fromBundle rejects a missing or
 * null value for every argument except fromType, which may be absent.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.net.evdavan.repository.entity.CabinetOperate
import java.io.Serializable

/**
 * fromType is the only optional argument: a caller may omit it, and fromBundle also turns a
 * missing key into null.
 */
data class SelfExchangeCabinetDetailFragmentArgs(
    val type: CabinetOperate,
    val rentNo: String,
    val cabinetId: String,
    val batteryModel: String,
    val fromType: String? = null,
) : NavArgs {
    /**
     * The casts below are chosen by runtime class checks, so the never-succeeds warning is
     * suppressed; if CabinetOperate implements neither interface the method throws
     * UnsupportedOperationException and no bundle is returned.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a type implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(CabinetOperate::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("rentNo", this.rentNo)
        result.putString("cabinetId", this.cabinetId)
        result.putString("batteryModel", this.batteryModel)
        // A null fromType is still written, so the key exists with a null value, which fromBundle
        // reads back as null.
        result.putString("fromType", this.fromType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelfExchangeCabinetDetailFragmentArgs {
            // The class loader is set before any read so that bundle.get can instantiate the
            // stored type value with this class's loader.
            bundle.classLoader = SelfExchangeCabinetDetailFragmentArgs::class.java.classLoader
            val __type : CabinetOperate?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java) ||
                        Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
                    // bundle.get returns whatever object was stored, so one read serves both the
                    // Parcelable and Serializable paths; a non-null value of another class fails
                    // here with ClassCastException.
                    __type = bundle.get("type") as CabinetOperate?
                } else {
                    throw UnsupportedOperationException(CabinetOperate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value gets its own error, separate from the
                // missing-key error below.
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
            val __cabinetId : String?
            if (bundle.containsKey("cabinetId")) {
                __cabinetId = bundle.getString("cabinetId")
                if (__cabinetId == null) {
                    throw IllegalArgumentException("Argument \"cabinetId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cabinetId\" is missing and does not have an android:defaultValue")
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
            // No containsKey check is needed because getString returns null for a missing key,
            // matching the constructor default.
            val __fromType : String? = bundle.getString("fromType")
            return SelfExchangeCabinetDetailFragmentArgs(__type, __rentNo, __cabinetId, __batteryModel, __fromType)
        }
    }
}
