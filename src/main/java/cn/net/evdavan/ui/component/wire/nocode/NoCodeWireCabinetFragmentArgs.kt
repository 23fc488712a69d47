/*
 * Holds the single required companyId argument for the no-code wire cabinet screen, writing it to
 * and reading it from a Bundle under the "companyId" key.
 */
package cn.net.evdavan.ui.component.wire.nocode

import android.os.Bundle

import androidx.navigation.NavArgs

data class NoCodeWireCabinetFragmentArgs(
  val companyId: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("companyId", this.companyId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NoCodeWireCabinetFragmentArgs {
      bundle.setClassLoader(NoCodeWireCabinetFragmentArgs::class.java.classLoader)
      val __companyId : Int
      // getInt returns 0 for a missing key, so the explicit check is what tells a missing argument
      // apart from a real id of 0 and makes it fail.
      if (bundle.containsKey("companyId")) {
        __companyId = bundle.getInt("companyId")
      } else {
        throw IllegalArgumentException("Required argument \"companyId\" is missing and does not have an android:defaultValue")
      }
      return NoCodeWireCabinetFragmentArgs(__companyId)
    }
  }
}
