/*
 * Exposes native actions to web page script through JavascriptInterface methods bound to one host
 * Fragment: navigating back, toasts, analytics events, token expiry and the global loading
 * overlay. Bridge calls arrive off the main thread, so each method that touches views, navigation
 * or the loading overlay first hops onto the Activity's UI thread. requireActivity and
 * requireContext throw if the fragment is detached by the time a call arrives.
 */
package cn.net.evdavan.ui.component.common

import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.library.dsbridge.CompletionHandler
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.showGlobalLoading
import org.json.JSONObject

open class BaseJsBridgeApi(val fragment: Fragment) {

  @JavascriptInterface
  open fun backPreviousPage(msg: Any, handler: CompletionHandler<String>) {
    fragment.requireActivity().runOnUiThread {
      fragment.findNavController().popBackStack()
    }
  }

  @JavascriptInterface
  fun showMessage(msg: Any) {
    fragment.requireActivity().runOnUiThread {
      Toast.makeText(fragment.requireContext(), msg.toString(), Toast.LENGTH_SHORT).show()
    }
  }

  @JavascriptInterface
  fun buriedPoint(msg: Any) {
    // Expects msg as JSON like {"eventId":"e1","eventParameters":[{"key":"k","value":"v"}]}, which
    // becomes commonBuriedPoint("e1", {k=v}). A missing or empty eventParameters array sends the
    // event alone, and a repeated key keeps its last value. Any parse or cast error is only
    // printed.
    try {
      val jsonObject = JSONObject(msg.toString())
      val eventId = jsonObject.get("eventId") as String
      if (!jsonObject.has("eventParameters")) {
        fragment.buriedPoint()?.commonBuriedPoint(eventId)
      } else {
        val jsonArray = jsonObject.getJSONArray("eventParameters")
        if (jsonArray.length() == 0) {
          fragment.buriedPoint()?.commonBuriedPoint(eventId)
        } else {
          val params = mutableMapOf<String, String>()
          for (i in 0 until jsonArray.length()) {
            val tempJson = jsonArray.getJSONObject(i)
            val key = tempJson.getString("key")
            val value = tempJson.getString("value")
            params[key] = value
          }
          fragment.buriedPoint()?.commonBuriedPoint(eventId, params)
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  @JavascriptInterface
  fun tokenInvalid(msg: Any) {
    Log.d("----->","H5 调用token过期的方法")
    RemoteData.loginInvalidTag.value = Triple(true,"其他设备已登录","not_login")
  }

  @JavascriptInterface
  fun loadingshow(msg: Any) {
    fragment.requireActivity().runOnUiThread {
      fragment.showGlobalLoading()
    }
  }
  @JavascriptInterface
  fun loadinghidden(msg: Any) {
    fragment.requireActivity().runOnUiThread {
      fragment.hideGlobalLoading()
    }
  }

}
