/*
 * Supplies a WebView client that lets the WebView itself load every requested URL.
 */
package cn.net.evdavan.ui.component.extend

import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class AppWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return false
    }
}
