/*
 * Carries the renew-order screen's navigation arguments to and from an Android Bundle. toBundle
 * writes each property under a key equal to its name, and fromBundle reads the same keys back.
 * Because the two functions share these key strings, renaming a key in one requires the same
 * change in the other. Required arguments that are missing or null are rejected with
 * IllegalArgumentException, while fromWhere and protocolTimes fall back to null and 0.
 */
package cn.net.evdavan.ui.component.order.renew

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewRenewOrderFragmentArgs(
    val rentNo: String,
    val fromWhere: String? = null,
    val protocolNo: String,
    val newAgree: Boolean,
    val needGenerate: Boolean,
    val protocolTimes: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("rentNo", this.rentNo)
        bundle.putString("fromWhere", this.fromWhere)
        bundle.putString("protocolNo", this.protocolNo)
        bundle.putBoolean("newAgree", this.newAgree)
        bundle.putBoolean("needGenerate", this.needGenerate)
        bundle.putInt("protocolTimes", this.protocolTimes)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewRenewOrderFragmentArgs {
            // The Bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = NewRenewOrderFragmentArgs::class.java.classLoader
            val rentNo: String
            // rentNo is required, and an absent key and a key holding null each throw with their
            // own message.
            if (bundle.containsKey("rentNo")) {
                rentNo = bundle.getString("rentNo")
                    ?: throw java.lang.IllegalArgumentException("Argument \"rentNo\" is marked as non-null but was passed a null value.")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"rentNo\" is missing and does not have an android:defaultValue")
            }
            val fromWhere: String?
            fromWhere = if (bundle.containsKey("fromWhere")) {
                bundle.getString("fromWhere")
            } else {
                null
            }
            val protocolNo: String
            if (bundle.containsKey("protocolNo")) {
                protocolNo = bundle.getString("protocolNo")
                    ?: throw java.lang.IllegalArgumentException("Argument \"protocolNo\" is marked as non-null but was passed a null value.")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"protocolNo\" is missing and does not have an android:defaultValue")
            }
            val newAgree: Boolean
            // A Boolean cannot hold null, so only a missing key is rejected here; without the
            // containsKey check, getBoolean would quietly return false.
            if (bundle.containsKey("newAgree")) {
                newAgree = bundle.getBoolean("newAgree")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"newAgree\" is missing and does not have an android:defaultValue")
            }
            val needGenerate: Boolean
            if (bundle.containsKey("needGenerate")) {
                needGenerate = bundle.getBoolean("needGenerate")
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"needGenerate\" is missing and does not have an android:defaultValue")
            }
            val protocolTimes: Int
            // A missing key falls back to 0, which matches the constructor default, so a bundle
            // without protocolTimes yields protocolTimes == 0.
            if (bundle.containsKey("protocolTimes")) {
                protocolTimes = bundle.getInt("protocolTimes")
            } else {
                protocolTimes = 0
            }

            return NewRenewOrderFragmentArgs(rentNo, fromWhere, protocolNo, newAgree, needGenerate, protocolTimes)
        }
    }
}
