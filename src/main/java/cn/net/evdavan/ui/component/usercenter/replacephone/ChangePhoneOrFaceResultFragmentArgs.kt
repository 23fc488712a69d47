/*
 * Holds the result screen's three navigation arguments and converts them to and from a Bundle
 * under the keys "changed", "message" and "type". toBundle writes all three. fromBundle reads them
 * back with a different rule for each key.
 */
package cn.net.evdavan.ui.component.usercenter.replacephone

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * changed defaults to false. message may not be null. type may be null, but fromBundle still
 * requires its key.
 */
data class ChangePhoneOrFaceResultFragmentArgs(
  val changed: Boolean = false,
  val message: String,
  val type: String?
) : NavArgs {
  @Suppress("CAST_NULLABLE_TO_NON_NULLABLE_TYPE", "DEPRECATION")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("changed", this.changed)
    result.putString("message", this.message)
    result.putString("type", this.type)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangePhoneOrFaceResultFragmentArgs {
      // Sets the class loader on the bundle before any values are read from it.
      bundle.setClassLoader(ChangePhoneOrFaceResultFragmentArgs::class.java.classLoader)
      val __changed : Boolean
      // A missing key falls back to false rather than throwing.
      if (bundle.containsKey("changed")) {
        __changed = bundle.getBoolean("changed")
      } else {
        __changed = false
      }
      val __message : String
      // The message key must be present with a non-null value; a missing key or a null value
      // throws IllegalArgumentException.
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message") ?:
            throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      // The key must exist but its value may be null, so "type" mapped to null is accepted while a
      // missing key throws.
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return ChangePhoneOrFaceResultFragmentArgs(__changed, __message, __type)
    }
  }
}
