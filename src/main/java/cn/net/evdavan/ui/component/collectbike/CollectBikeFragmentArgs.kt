/*
 * Converts the collect-bike screen's four navigation arguments to and from an Android Bundle.
 * toBundle writes the type string under "collectBikeType" and stores each object argument as
 * Parcelable or Serializable, whichever its class implements, as checked by reflection in that
 * order. fromBundle reads the same keys back. It throws IllegalArgumentException when either
 * required argument is absent or null, while the two optional ones fall back to null. Both methods
 * must use identical key strings, so renaming a key in only one of them breaks the round trip.
 */
package cn.net.evdavan.ui.component.collectbike

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo
import java.io.Serializable

/**
 * collectBikeType and collectBikeEntranceType are required, while collectBikeInfo and batteryGoods
 * default to null so callers may leave them out.
 */
data class CollectBikeFragmentArgs(
    val collectBikeType: String,
    val collectBikeEntranceType: CollectBikeEntranceType,
    val collectBikeInfo: CollectBikeInfo? = null,
    val batteryGoods: BatteryGoods? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("collectBikeType", this.collectBikeType)
        // Parcelable is tried before Serializable, so a class implementing both is written with
        // putParcelable. The cast cannot fail because the branch is chosen from the class itself.
        if (Parcelable::class.java.isAssignableFrom(CollectBikeEntranceType::class.java)) {
            __outBundle.putParcelable("collectBikeEntranceType", this.collectBikeEntranceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CollectBikeEntranceType::class.java)) {
            __outBundle.putSerializable("collectBikeEntranceType", this.collectBikeEntranceType as Serializable)
        } else {
            // If the entrance type implements neither interface, building the Bundle fails here
            // rather than producing a Bundle that fromBundle could not read back.
            throw UnsupportedOperationException(CollectBikeEntranceType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CollectBikeInfo::class.java)) {
            // The cast to a nullable Parcelable lets a null collectBikeInfo be stored as a key
            // holding null, and fromBundle reads that back as null.
            __outBundle.putParcelable("collectBikeInfo", this.collectBikeInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CollectBikeInfo::class.java)) {
            __outBundle.putSerializable("collectBikeInfo", this.collectBikeInfo as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
            __outBundle.putParcelable("batteryGoods", this.batteryGoods as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
            __outBundle.putSerializable("batteryGoods", this.batteryGoods as Serializable?)
        }
        return __outBundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): CollectBikeFragmentArgs {
            // The class loader is set before any read so that the Bundle can rebuild parcelled
            // objects of app classes such as CollectBikeInfo.
            __bundle.setClassLoader(CollectBikeFragmentArgs::class.java.getClassLoader())
            val __collectBikeType : String?
            if (__bundle.containsKey("collectBikeType")) {
                __collectBikeType = __bundle.getString("collectBikeType")
                if (__collectBikeType == null) {
                    throw IllegalArgumentException("Argument \"collectBikeType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"collectBikeType\" is missing and does not have an android:defaultValue")
            }
            val __collectBikeEntranceType : CollectBikeEntranceType?
            if (__bundle.containsKey("collectBikeEntranceType")) {
                if (Parcelable::class.java.isAssignableFrom(CollectBikeEntranceType::class.java) ||
                        Serializable::class.java.isAssignableFrom(CollectBikeEntranceType::class.java)) {
                    // Bundle.get returns an untyped value. The cast to the nullable type lets a
                    // stored null through to the null check below, while a value of another type
                    // throws ClassCastException.
                    __collectBikeEntranceType = __bundle.get("collectBikeEntranceType") as CollectBikeEntranceType?
                } else {
                    throw UnsupportedOperationException(CollectBikeEntranceType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__collectBikeEntranceType == null) {
                    throw IllegalArgumentException("Argument \"collectBikeEntranceType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"collectBikeEntranceType\" is missing and does not have an android:defaultValue")
            }
            val __collectBikeInfo : CollectBikeInfo?
            if (__bundle.containsKey("collectBikeInfo")) {
                if (Parcelable::class.java.isAssignableFrom(CollectBikeInfo::class.java) ||
                        Serializable::class.java.isAssignableFrom(CollectBikeInfo::class.java)) {
                    __collectBikeInfo = __bundle.get("collectBikeInfo") as CollectBikeInfo?
                } else {
                    throw UnsupportedOperationException(CollectBikeInfo::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __collectBikeInfo = null
            }
            val __batteryGoods : BatteryGoods?
            if (__bundle.containsKey("batteryGoods")) {
                if (Parcelable::class.java.isAssignableFrom(BatteryGoods::class.java) ||
                        Serializable::class.java.isAssignableFrom(BatteryGoods::class.java)) {
                    __batteryGoods = __bundle.get("batteryGoods") as BatteryGoods?
                } else {
                    throw UnsupportedOperationException(BatteryGoods::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __batteryGoods = null
            }
            // For example, a Bundle holding only "collectBikeType" and "collectBikeEntranceType"
            // yields args whose collectBikeInfo and batteryGoods are null.
            return CollectBikeFragmentArgs(__collectBikeType, __collectBikeEntranceType, __collectBikeInfo,
                    __batteryGoods)
        }
    }
}
