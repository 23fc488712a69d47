/*
 * Carries the navigation arguments of the recommended cabinet list screen and converts them to and
 * from a Bundle under fixed string keys. toBundle writes each field under its property name, and
 * fromBundle reads the same keys back, so a renamed key must change in both places. The type
 * argument is stored as Parcelable or Serializable, depending on which interface CabinetOperate
 * implements. rentNo, cabinetId, type and batteryModel are required, while fromType may be absent
 * or null.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.net.evdavan.repository.entity.CabinetOperate
import java.io.Serializable

data class RecommendBikeCabinetListFragmentArgs(
    val rentNo: String,
    val cabinetId: String,
    val type: CabinetOperate,
    val batteryModel: String,
    val fromType: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("rentNo", this.rentNo)
        result.putString("cabinetId", this.cabinetId)
        // The check runs on the class rather than the instance, so the branch taken is the same
        // for every call; an enum that is not Parcelable falls into the Serializable branch, and a
        // class implementing neither interface makes every call throw.
        if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(
                CabinetOperate::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putString("batteryModel", this.batteryModel)
        // A null fromType is still written, so the key exists and fromBundle reads it back as
        // null.
        result.putString("fromType", this.fromType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecommendBikeCabinetListFragmentArgs {
            // Sets the class loader so the bundle can rebuild the app's own CabinetOperate object
            // when it is unmarshalled.
            bundle.setClassLoader(RecommendBikeCabinetListFragmentArgs::class.java.classLoader)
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
            val __type : CabinetOperate?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(CabinetOperate::class.java) ||
                    Serializable::class.java.isAssignableFrom(CabinetOperate::class.java)
                ) {
                    // The untyped get returns whichever form toBundle stored, and the cast
                    // restores it as CabinetOperate.
                    __type = bundle.get("type") as CabinetOperate?
                } else {
                    throw UnsupportedOperationException(
                        CabinetOperate::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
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
            val __fromType : String?
            if (bundle.containsKey("fromType")) {
                __fromType = bundle.getString("fromType")
            } else {
                __fromType = null
            }
            return RecommendBikeCabinetListFragmentArgs(__rentNo, __cabinetId, __type,
                __batteryModel, __fromType)
        }
    }
}
