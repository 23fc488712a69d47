/*
 * Hosts the Q&A web page in a WebView inside a navigation fragment. onCreateView inflates the
 * layout and sends both the system back key and the toolbar close button through web history
 * first, popping the fragment only when there is no earlier web page. onViewCreated builds the
 * page URL from the host, string resources, user token and navigation arguments, installs
 * FaqWebViewClient with that URL and loads it. The client shows a global loading indicator while a
 * page loads and, when the main page fails, blanks the view and pops back out of the screen.
 */
package cn.net.evdavan.ui.component.faq

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.FaqFragmentBinding
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.ui.component.common.BaseJsBridgeApi
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import dagger.hilt.android.AndroidEntryPoint

/**
 * 答疑中心
 */
@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment() {

    /**
     * Set in onCreateView; the back callback and onHiddenChanged read it, so they depend on the
     * view having been created first.
     */
    lateinit var binding: FaqFragmentBinding

    /**
     * Lazy, so the arguments are parsed when onViewCreated first builds the URL; a missing or null
     * phone or phoneEncrypt throws IllegalArgumentException at that point.
     */
    private val args: FaqFragmentArgs by lazy { FaqFragmentArgs.fromBundle(requireArguments()) }

    /**
     * Registered with the WebView in onViewCreated; all of its behaviour comes from
     * BaseJsBridgeApi bound to this fragment.
     */
    inner class FaqJsBridgeApi : BaseJsBridgeApi(this@FaqFragment)

    /**
     * url is the exact FAQ address built in onViewCreated, kept so that main-page errors can be
     * told apart from errors on other requests.
     */
    inner class FaqWebViewClient(val fragment: Fragment, private val url: String) : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Paired with hideGlobalLoading in onPageFinished, so the indicator covers each page
            // load.
            showGlobalLoading()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            hideGlobalLoading()
        }

        override fun onReceivedHttpError(webView: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            val url = request.url.toString()
            super.onReceivedHttpError(webView, request, errorResponse)
            // The built URL carries every query value plus a fresh t timestamp, so only requests
            // for the FAQ page itself match here; a failed image or script does not close the
            // screen.
            if (url.contains(this.url)) {
                if (errorResponse.statusCode != 200) {
                    // Blanking first stops the server's error page from being shown while the
                    // fragment is popped.
                    webView.loadUrl("about:blank")
                    Log.d("----->", "onReceivedHttpError---H5状态码：${errorResponse.statusCode}")
                    // Popping is posted to the UI thread through runOnUiThread, and the toast then
                    // tells the user why the screen closed.
                    fragment.requireActivity().runOnUiThread { fragment.findNavController().popBackStack() }
                    fragment.toast("网络请求错误，请稍后再试")
                    return
                }
            }

        }

        override fun onReceivedError(webView: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(webView, errorCode, description, failingUrl)

            // Any other error code leaves the page as it is and keeps the fragment open.
            when (errorCode) {
                // host lookup, connect and timeout failures
                -2, -6, -8 -> {
                    webView.loadUrl("about:blank")
                    Log.d("----->", "onReceivedError---H5状态码：${errorCode}")
                    fragment.requireActivity().runOnUiThread { fragment.findNavController().popBackStack() }
                }
                else -> {}
            }


        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Returning false lets the WebView load every link itself rather than handing it to
            // the app.
            return false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registered with this fragment as owner, so it is active only while the fragment is
        // started and goes away when the fragment is destroyed; it reads binding only when
        // invoked, after inflation.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.faqWebview.canGoBack()) {
                binding.faqWebview.goBack() // web页面有返回页面时，跳转上个web页面
            } else {
                findNavController().popBackStack() // 当没有返回页面时，表示为第一个web页面，返回App
            }
        }
        binding = FaqFragmentBinding.inflate(inflater, container, false)
        binding.faqWebToolbar.rlClose.setOnClickListener { // 返回app页面
            if (binding.faqWebview.canGoBack()) {
                binding.faqWebview.goBack() // web页面有返回页面时，跳转上个web页面
            } else {
                findNavController().popBackStack() // 当没有返回页面时，表示为第一个web页面，返回App
            }
        }
        // Fixed at 100 so the page ignores the system font scale setting.
        binding.faqWebview.settings.textZoom = 100
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Reloads when the fragment is shown again, so the page is fetched fresh after being
            // hidden.
            binding.faqWebview.reload()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.faqWebview.addJavascriptObject(FaqJsBridgeApi(), null)
        // Gives baseHost + faq_path + "?token=…&source=<app
        // name>&uid=<phone>&appType=android-app-user&tid=…&t=<millis>&phoneEncrypt=…", with t
        // different on every view creation.
        StringBuilder().apply {
            append(Constants.baseHost)
            append(getStringText(R.string.faq_path))
            append("?token=").append(DataRepository.userToken)
            append("&source=").append(getStringText(R.string.app_name))
            append("&uid=").append(args.phone)
            append("&appType=").append("android-app-user")
            append("&tid=").append(getStringText(R.string.app_tid))
            append("&t=").append(System.currentTimeMillis())
            append("&phoneEncrypt=").append(args.phoneEncrypt)
        }.toString().run {
            Log.d("----->", "*** faq url is loading ***")
            // The client is set before loadUrl so the first onPageStarted already shows the
            // indicator and errors on the first request are caught.
            binding.faqWebview.setWebViewClient(FaqWebViewClient(this@FaqFragment, this))
            binding.faqWebview.loadUrl(this)
        }
    }

    private fun getStringText(resId: Int): CharSequence {
        // getText may return styled text; StringBuilder.append keeps only its characters.
        return requireContext().getText(resId)
    }
}
