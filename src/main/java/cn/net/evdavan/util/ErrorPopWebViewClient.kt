/*
 * Turns WebView load failures into leaving the page: the view is cleared to about:blank and the
 * hosting fragment's navigation pops back. The url given at construction decides which HTTP errors
 * count, because only requests whose URL contains it trigger the pop, so failing sub-resources
 * from other addresses are ignored. Three network error codes cause the same pop without a toast,
 * and any other code gets only the superclass handling.
 */
package cn.net.evdavan.util

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class ErrorPopWebViewClient(
    private val fragment: Fragment,
    private val url: String
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: com.tencent.smtt.sdk.WebView?, requestUrl: String?): Boolean {
        // Returning false lets the WebView load every navigation itself, including links to other
        // hosts.
        return false
    }

    override fun onReceivedHttpError(
        webView: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        super.onReceivedHttpError(webView, request, errorResponse)
        // This local shadows the constructor property, which is why the check below has to use
        // this.url.
        val url = request.url.toString()
        // Return Pop Back Stack when the page answers with a non-200 status
        if (url.contains(this.url) && errorResponse.statusCode != 200) {
            // Loading about:blank replaces the error page in the view before the back navigation
            // runs.
            webView.loadUrl("about:blank")
            Log.d(
                "----->",
                "onReceivedHttpError---H5状态码：" + errorResponse.statusCode + "-=-=-=-=-url" + request.url
            )
            // runOnUiThread keeps the NavController call on the main thread; requireActivity
            // throws IllegalStateException if the fragment is no longer attached.
            fragment.requireActivity().runOnUiThread {
                fragment.findNavController().popBackStack()
            }
            // Goes through the ExtKt toast extension, which shows text only when the host is a
            // MainActivity.
            fragment.toast("网络请求错误，请稍后再试")
        }
    }

    override fun onReceivedError(
        webView: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {

        super.onReceivedError(webView, errorCode, description, failingUrl)
        when (errorCode) {
            // 域名解析失败（没有网络）
            ERROR_HOST_LOOKUP -> {
                // Each of the three branches repeats the same blank-then-pop steps, so a change to
                // one needs the same change in the other two.
                webView.loadUrl("about:blank")
                Log.d("----->", "onReceivedError---H5状态码：" + errorCode)
                fragment.requireActivity().runOnUiThread {
                    fragment.findNavController().popBackStack()
                }
            }
            // 连接失败
            ERROR_CONNECT -> {
                webView.loadUrl("about:blank")
                Log.d("----->", "onReceivedError---H5状态码：" + errorCode)
                fragment.requireActivity().runOnUiThread {
                    fragment.findNavController().popBackStack()
                }
            }
            // 网络超时
            ERROR_TIMEOUT -> {
                webView.loadUrl("about:blank")
                Log.d("----->", "onReceivedError---H5状态码：" + errorCode)
                fragment.requireActivity().runOnUiThread {
                    fragment.findNavController().popBackStack()
                }
            }
        }
    }
}
