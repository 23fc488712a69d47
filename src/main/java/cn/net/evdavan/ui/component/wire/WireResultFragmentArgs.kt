/*
 * Holds the arguments of the wire result screen and converts them to and from a Bundle, with
 * message and phoneNumber optional and takeWireResult required.
 */
package cn.net.evdavan.ui.component.wire

import android.os.Bundle
import androidx.navigation.NavArgs

data class WireResultFragmentArgs(
    val message: String? = null,
    val phoneNumber:String? =null,
    val takeWireResult:String
) : NavArgs {
    /**
     * Every key is written, nulls included, so fromBundle on this bundle returns an equal
     * instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("message", this.message)
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("takeWireResult", this.takeWireResult)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WireResultFragmentArgs {
            // Makes the bundle unmarshal with this class's loader.
            bundle.classLoader = WireResultFragmentArgs::class.java.classLoader
            val __message : String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
            } else {
                __message = null
            }
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
            } else {
                __phoneNumber = null
            }
            // Declared nullable because getString can return null even when the key exists; the
            // check that follows rejects that case.
            val __takeWireResult : String?
            if (bundle.containsKey("takeWireResult")) {
                __takeWireResult = bundle.getString("takeWireResult")
            } else {
                    // A missing required key fails here rather than producing a default.
                    throw IllegalArgumentException("Required argument \"takeWireResult\" is missing and does not have an android:defaultValue")
            }
            if (__takeWireResult == null) {
                throw IllegalArgumentException("Argument \"takeWireResult\" is marked as non-null but was passed a null value.")
            }
            return WireResultFragmentArgs(__message, __phoneNumber, __takeWireResult)
        }
    }
}
