/*
 * Holds the two required string arguments of the event detail screen, code and url, and turns them
 * into and out of a Bundle. toBundle writes the same keys that fromBundle reads, so one can be
 * passed to the other.
 */
package cn.net.evdavan.ui.component.event

import android.os.Bundle

import androidx.navigation.NavArgs

data class EventDetailFragmentArgs(
  val code: String,
  val url: String
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("code", this.code)
        result.putString("url", this.url)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): EventDetailFragmentArgs {
            // Sets the class loader so the Bundle can unpack its contents.
            bundle.classLoader = EventDetailFragmentArgs::class.java.classLoader
            // code is read before url. A key that is missing or holds null throws
            // IllegalArgumentException, so a returned instance always has both values.
            val __code : String?
            if (bundle.containsKey("code")) {
                __code = bundle.getString("code")
                if (__code == null) {
                    throw IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue")
            }
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return EventDetailFragmentArgs(__code, __url)
        }
    }
}
