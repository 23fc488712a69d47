/*
 * Shows the appeal web page inside an embedded WebView and links it to native navigation and photo
 * upload. The page is loaded with the user token, status-bar height and device id in its query
 * string. The page calls the FaqJsBridgeApi methods, and uploadPhoto starts a path that opens the
 * album, turns the first picked image into a File and sends it to AppealViewModel. The resulting
 * accessUrl is then passed back into the page through the "imgurlFn" handler. Load failures clear
 * the page and pop this fragment, and the static PhotoActivity.photoCallback points at this
 * fragment until onDestroy clears it.
 */
package cn.net.evdavan.ui.component.returnbattery.appeal

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.addCallback
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.AppealFragmentBinding
import cn.net.evdavan.library.utils.Uri2File
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.ui.component.common.BaseJsBridgeApi
import cn.net.evdavan.ui.component.photo.CoilEngine
import cn.net.evdavan.ui.component.photo.PhotoActivity
import cn.net.evdavan.ui.component.photo.PhotoCallback
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class AppealFragment : Hilt_AppealFragment(), PhotoCallback {

    /**
     * Assigned in onCreateView, so any member reading it must run after that.
     */
    lateinit var binding: AppealFragmentBinding

    private val appealViewModel: AppealViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppealFragmentBinding.inflate(inflater, container, false)
        // Static slot that makes this fragment receive photo results from PhotoActivity; it is
        // reset to null in onDestroy.
        PhotoActivity.photoCallback = this
        // Tied to this fragment's lifecycle: Back first steps back through the WebView's own
        // history and pops the fragment only when there is none left.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.appealWebview.canGoBack()) {
                binding.appealWebview.goBack()
            } else {
                findNavController().popBackStack()
            }
        }
        binding.appealWebview.settings.apply {
            // 字体大小不跟随系统设置
            textZoom = 100
        }
        return binding.root
    }

    /**
     * Reloads the page each time the fragment is shown again, so it never shows stale content.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) binding.appealWebview.reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the bridge with a null namespace.
        binding.appealWebview.addJavascriptObject(FaqJsBridgeApi(), null)
        // heightStatus is Constants.statusHeight divided by screen density, e.g. 72 at density 3.0
        // gives 24.0, and r gives each load a distinct URL.
        val density = requireContext().resources.displayMetrics.density
        //加载需要显示的网页
        val url =
            Constants.baseHost + getStringText(R.string.appeal_path) + "?token=${DataRepository.userToken}&heightStatus=${Constants.statusHeight / density}&deviceId=${Constants.deviceId}&appType=android-app-user&r=${System.currentTimeMillis()}"
        Log.d("----->", "*** appeal_path is ***${Constants.baseHost}${getStringText(R.string.appeal_path)}")
        binding.appealWebview.apply {
            // The client keeps this exact url so that onReceivedHttpError can tell failures of the
            // main page apart from failures of its sub-resources.
            this.webViewClient = FaqWebViewClient(this@AppealFragment, url)
        }
        binding.appealWebview.loadUrl(url)

        // Each non-empty upload result from the view model is sent on to the page.
        observe(appealViewModel.accessUrl, ::observerAccessUrl)
    }

    private fun observerAccessUrl(accessUrl: String?) {
        // A null or "" result is dropped, so the page is never called with an empty address.
        if (accessUrl.isNullOrEmpty()) return
        //将访问到的url传入H5
        binding.appealWebview.callHandler("imgurlFn", arrayOf(accessUrl))
    }


    //供H5调用的接口
    inner class FaqJsBridgeApi : BaseJsBridgeApi(this@AppealFragment) {

        /**
         * 返回首页
         */
        @JavascriptInterface
        fun backToHome(arg: Any?) {
            // Navigation runs on the UI thread, not on the bridge-call thread; false keeps
            // homeFragment on the back stack.
            requireActivity().runOnUiThread {
                findNavController().popBackStack(R.id.homeFragment, false)
            }
        }

        /**
         * 从相册选择照片
         */
        @JavascriptInterface
        fun uploadPhoto(arg: Any?) {
            // The album picker has to start from the UI thread, and its result comes back through
            // usePhoto.
            requireActivity().runOnUiThread {
                takeAlbumPhoto(this@AppealFragment)
            }
        }

        /**
         * js输出的日志
         */
        @JavascriptInterface
        fun printLog(arg: Any?) {
            Log.d("----->", "H5 Log 输出内容为：$arg")

        }
    }

    /**
     * 自定义WebViewClient类,当网页加载时，会在加载开始阶段调用onPageStarted，
     * 以及加载结束阶段调用onPageFinished方法
     * shouldOverrideUrlLoading方法表示在点击新连接时，继续在当前browser中响应，而不是新开Android的系统browser中响应该链接
     */
    inner class FaqWebViewClient(val fragment: Fragment, private val url: String) : WebViewClient() {
        // 在页面加载开始时调用
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Paired with hideGlobalLoading in onPageFinished and in usePhoto.
            showGlobalLoading()
        }

        // 在页面加载结束时调用。
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            hideGlobalLoading()
        }

        //H5返回的错误信息
        override fun onReceivedHttpError(
            webView: WebView,
            webResourceRequest: WebResourceRequest,
            webResourceResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse)
            val realRequestUrl = webResourceRequest.url.toString()
            // Only requests whose URL contains the page url count, so a failing image or script
            // does not close the screen; any status other than 200 counts as a failure, including
            // redirects.
            if (realRequestUrl.contains(url) && webResourceResponse.statusCode != 200) {
                webView.loadUrl("about:blank") //避免出现默认的错误界面
                //log日志：获得H5返回的错误信息
                Log.d(
                    "----->",
                    "onReceivedHttpError---H5状态码：${webResourceResponse.statusCode}" + "-=-=-=-=-url${webResourceRequest.url}"
                )
                // The pop is posted to the UI thread, while the toast is raised directly from this
                // callback.
                fragment.requireActivity().runOnUiThread {
                    fragment.findNavController().popBackStack()
                }
                fragment.toast("网络请求错误，请稍后再试")
            }
        }

        //页面加载出错
        override fun onReceivedError(
            webView: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            super.onReceivedError(webView, errorCode, description, failingUrl)
            //需要处理的错误码
            val errorcode1 = -2
            val errorcode2 = -6
            val errorcode3 = -8
            // Only these three codes clear the page and pop the fragment; every other error code
            // leaves the page as it is.
            if (errorCode == errorcode1 || errorCode == errorcode2 || errorCode == errorcode3) {
                webView.loadUrl("about:blank") //避免出现默认的错误界面
                Log.d("----->", "onReceivedError---H5状态码：$errorCode")
                fragment.requireActivity().runOnUiThread {
                    fragment.findNavController().popBackStack()
                }
            }
        }

        /**
         * Returning false keeps every link inside this WebView rather than handing it to an
         * outside browser.
         */
        override fun shouldOverrideUrlLoading(webView: WebView?, s: String?): Boolean {
            return false
        }
    }

    /**
     * 获取字符串资源文字
     * @param resId 字符串资源id
     */
    private fun getStringText(@StringRes resId: Int): CharSequence {
        return requireContext().getText(resId)
    }

    /**
     * 读取相册
     */
    fun takeAlbumPhoto(callback: PhotoCallback) {
        // Album limited to still images, with the puzzle and clean menus turned off; the engine
        // loads thumbnails through CoilEngine.
        EasyPhotos.createAlbum(this, false, false, CoilEngine)
            .setGif(false)
            .setVideo(false)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    // The code argument to usePhoto tells the outcomes apart: -1 means failure, 0
                    // means the user cancelled and 1 means success.
                    if (photos.isNullOrEmpty()) {
                        callback.usePhoto(false, null, -1)
                        return
                    }
                    // Even if several photos come back, only the first one is used.
                    val file = Uri2File().convert(requireContext(), photos.first().uri)
                    if (file == null) {
                        callback.usePhoto(false, null, -1)
                        return
                    }
                    callback.usePhoto(true, file, 1)
                }

                override fun onCancel() {
                    callback.usePhoto(false, null, 0)
                }
            })
    }

    /**
     * Clears the static callback so that PhotoActivity no longer holds on to a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        PhotoActivity.photoCallback = null
    }

    /**
     * Hides the loading overlay whatever the outcome; a failure (-1) shows a toast, while a cancel
     * (0) passes silently.
     */
    override fun usePhoto(success: Boolean, file: File?, requestCode: Int) {
        hideGlobalLoading()
        if (success && file != null) {
            appealViewModel.uploadPhoto(file, requireContext())
        } else {
            if (requestCode == -1) {
                toast("上传失败，请重试")
            }
        }
    }

}
