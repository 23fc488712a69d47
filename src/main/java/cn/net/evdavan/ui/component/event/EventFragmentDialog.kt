/*
 * Shows a remote event page full-screen in a web view inside a dialog fragment, and reports to the
 * host when the page closes itself or asks for a prize detail. onCreate sets the style,
 * onCreateView inflates the layout and routes back presses to dismiss, and onViewCreated builds
 * the page URL and loads it. The page calls back through ExtendApi, and AppWebViewClient dismisses
 * the dialog when the event page fails to load. Every dismissal ends in onDismiss, which passes
 * isCallbackDialogDismiss to dialogDismiss so the host can tell a detail request from a plain
 * close.
 */
package cn.net.evdavan.ui.component.event

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.addCallback
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.EventFragmentDialogBinding
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.ui.component.common.BaseJsBridgeApi
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 *  活动 对话框形式
 */
@AndroidEntryPoint
class EventFragmentDialog : Hilt_EventFragmentDialog() {

    lateinit var binding: EventFragmentDialogBinding

    @Inject
    lateinit var dataRepository: DataRepository

    /**
     * Starts true and is set to false only by gotoAdPrizeDetail, never back, so every later
     * dismissal of the same instance also reports false.
     */
    var isCallbackDialogDismiss = true
    /**
     * Set by the host; receives the string form of the argument the page passed to
     * gotoAdPrizeDetail.
     */
    var gotoDetailClick:(adPrizeId:String)->Unit = {}
    var dialogDismiss:(isCallback:Boolean)->Unit = {}


    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Registered on the activity's dispatcher with this fragment as owner, so the callback is
        // removed with the fragment and back only dismisses while it exists.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this) {
                dismiss()
            }

        binding = EventFragmentDialogBinding.inflate(inflater,container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Fixes text zoom at 100 percent so the system font scale does not resize the page text.
        binding.eventWebview.settings.setTextZoom(100)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val eventCode = arguments?.getString("eventCode")

        val density = requireContext().resources.displayMetrics.density
        binding.eventWebview.setBackgroundColor(resources.getColor(R.color.event_background))
        binding.eventWebview.webViewClient = AppWebViewClient()
        binding.eventWebview.addJavascriptObject(ExtendApi(), null)
        // heightStatus is the status bar height in density-independent units, e.g. 72 / 3.0 =
        // 24.0; a missing eventCode is written as "null", and r makes each URL differ.
        val url = Constants.baseHost + resources.getString(R.string.event_path) +
                "?token=" +
                DataRepository.userToken +
                "&heightStatus=" +
                Constants.statusHeight.div(density) +
                "&id=" + eventCode +
                "&deviceId=" +
                Constants.deviceId +
                "&appType=android-app-user&r=" + System.currentTimeMillis()


        // 日志中不输出 token 等查询参数
        Log.d("----->", "dialog_url-------------::" + url.substringBefore("?token="))

        binding.eventWebview.loadUrl(url)

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal path: back press, closeBtn, gotoAdPrizeDetail and both
        // load-error handlers.
        dialogDismiss(isCallbackDialogDismiss)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen) // 设置无标题栏全屏样式

    }

    override fun onStart() {
        super.onStart()
        // 访问DialogFragment所属的Dialog对象
        val dialog = dialog
        val window = dialog?.window
        // 获取WindowManager.LayoutParams
        val layoutParams = window?.attributes
        // 修改灰度深度
        layoutParams?.dimAmount = 0f // 0表示完全透明，1表示完全不透明
        window?.attributes = layoutParams
    }


    /**
     * Registered with a null name in onViewCreated, so the page reaches these methods without a
     * namespace.
     */
    inner class ExtendApi : BaseJsBridgeApi(this) {
        @JavascriptInterface
        fun closeBtn(arg: Any?):Unit {
            // Bridge methods are not called on the UI thread, so the dialog is closed on it.
            requireActivity().runOnUiThread {
                dismiss()
            }
        }

        @JavascriptInterface
        fun gotoAdPrizeDetail(arg: Any?):Unit {
            // A null argument becomes "null", which is not empty and so passes the check below.
            val extra = arg.toString()
            if (extra.isNotEmpty()){
                // Cleared before dismiss so that onDismiss reports false for this dismissal.
                isCallbackDialogDismiss = false
                dismiss()

                // Runs on the main thread half a second later, after the dialog has been
                // dismissed.
                Handler(Looper.getMainLooper()).postDelayed({
                    gotoDetailClick(extra)
                },500)
            }
        }
    }


    inner class AppWebViewClient : WebViewClient() {
        override fun onReceivedHttpError(
            webView: WebView, webResourceRequest: WebResourceRequest,
            webResourceResponse: WebResourceResponse
        ) {

            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse)
            val url = webResourceRequest.url.toString()
            //活动页面的html状态码不等于200时关闭对话框
            if (url.contains(resources.getString(R.string.event_path)) && webResourceResponse.statusCode != 200){
                webView.loadUrl("about:blank")
                Log.d(
                    "----->",
                    "onReceivedHttpError---H5状态码：" + webResourceResponse.statusCode + "-=-=-=-=-url" + webResourceRequest.url
                )
                dismiss()
            }
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // Only these three error codes close the dialog; any other code leaves the page shown.
            if (errorCode == -2 || errorCode == -6 || errorCode == -8) {
                view.loadUrl("about:blank")
                Log.d("----->", "onReceivedError---H5状态码：$errorCode")
                dismiss()
            }

        }
        /**
         * Returning false lets the web view load every navigation itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return false
        }
    }


}
