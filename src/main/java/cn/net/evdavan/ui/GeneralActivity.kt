/*
 * Shows a web page full screen under a custom toolbar, taking its title and URL from intent
 * extras. Before loading, the URL gets a heightStatus query parameter, the status bar height in
 * density-independent units. The WebView runs JavaScript, keeps text at 100% zoom, and allows
 * remote debugging only when the app is debuggable. CosWebViewClient only delegates to the default
 * client.
 */
package cn.net.evdavan.ui

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class GeneralActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.genral_activity)

        // Content draws beneath the status bar, which is why the status bar height is passed to
        // the page below.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        findViewById<RelativeLayout>(R.id.rl_close).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.toolbar_title).text = intent.getStringExtra("title")
        // Remote debugging follows the manifest debuggable flag, so it is off unless that flag is
        // set.
        WebView.setWebContentsDebuggingEnabled(
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
        val webView = findViewById<WebView>(R.id.genral_webview)
        webView.settings.javaScriptEnabled = true
        webView.settings.textZoom = 100

        webView.webViewClient = CosWebViewClient()


        var url = intent.getStringExtra("url")
        // The density converts pixels to dp: for example, a statusHeight of 72 px at density 3.0
        // gives heightStatus=24.0.
        val scale = this.resources.displayMetrics.density
        // The parameter is appended with & when the URL already has a query string, and with ?
        // otherwise.
        if (url?.contains("?") == true) {
            url = "$url&heightStatus=${Constants.statusHeight / scale}"
        } else {
            url = "$url?heightStatus=${Constants.statusHeight / scale}"
        }
        webView.loadUrl(url)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Each override only calls the superclass, so URL handling and HTTP errors behave as in the
     * default WebViewClient.
     */
    class CosWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
        }
    }
}
