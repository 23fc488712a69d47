/*
 * Hosts a WebView that shows an event detail page and lets that page ask the app to share it to
 * WeChat. The page URL is built from the navigation arguments, the stored user token, the status
 * bar height in density-independent units and the device id. Scripts in the page reach the app
 * through EventDetailApi, whose appShare runs on the UI thread, checks the JSON it is given and
 * opens a share dialog. Back presses step back through the WebView's own history first and leave
 * the fragment only when there is none.
 */
package cn.net.evdavan.ui.component.event

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface

import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.Constants
import cn.net.evdavan.databinding.EventFragmentDialogBinding
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.ui.component.common.BaseJsBridgeApi
import cn.net.evdavan.ui.component.share.ShareChannel
import cn.net.evdavan.ui.component.share.ShareDialog
import cn.net.evdavan.ui.component.share.ShareType
import cn.net.evdavan.ui.component.share.WeChatHelper
import cn.net.evdavan.util.ErrorPopWebViewClient
import cn.net.evdavan.util.toast

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.json.JSONObject

@AndroidEntryPoint
class EventDetailFragment : Hilt_EventDetailFragment() {
    lateinit var binding: EventFragmentDialogBinding

    @Inject
    lateinit var dataRepository: DataRepository

    /**
     * Evaluated on first use, after the fragment has its arguments; requireArguments throws if
     * none were set, and fromBundle throws if code or url is missing or null.
     */
    private val args: EventDetailFragmentArgs by lazy {
        EventDetailFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The callback is tied to this fragment's lifecycle. It only reads binding when back is
        // pressed, so registering it before binding is assigned is fine.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.eventWebview.canGoBack()) {
                binding.eventWebview.goBack()
            } else {
                findNavController().popBackStack()
            }
        }
        binding = EventFragmentDialogBinding.inflate(inflater, container, false)
        // Fixes page text at 100% so the system font scale does not resize the web layout.
        binding.eventWebview.settings.textZoom = 100
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val dm = context.resources.displayMetrics
        val density = dm.density

        with(binding.eventWebview) {
            webViewClient = ErrorPopWebViewClient(this@EventDetailFragment, args.url)
            // Exposes appShare to page scripts; it must be registered before loadUrl so it is
            // there when the page runs.
            addJavascriptObject(EventDetailApi(), null)
        }

        // heightStatus is the status height divided by density, so 72 with density 3.0 sends 24.0.
        // The page also gets the event code and a fixed app type.
        var detail_url = args.url+"?token="+DataRepository.userToken+"&heightStatus="+(Constants.statusHeight/density)+"&id="+args.code+"&deviceId="+Constants.deviceId+"&appType=android-app-user"
        // the user token is masked before logging
        Log.d("----->","detail_url-------------::"+detail_url.replace("token="+DataRepository.userToken, "token=***"))
        binding.eventWebview.loadUrl(detail_url)
    }

    inner class EventDetailApi : BaseJsBridgeApi(this@EventDetailFragment) {
        //h5页面 需要的原生
        @JavascriptInterface
        fun appShare(data: Any?) {
            // Bridge methods are not called on the UI thread, so the share is handled on it.
            requireActivity().runOnUiThread {
                // Null data gives an empty object, so every field reads as empty and the
                // empty-title check stops the share; non-null data must parse as a JSON object, or
                // JSONObject throws.
                var obj = if (data == null) JSONObject() else JSONObject(data.toString())
                var title = obj.optString("title")
                var desc = obj.optString("desc")
                // The page sends link as a suffix and it is appended to the page URL; a missing
                // link leaves just the page URL.
                var link = args.url+ obj.optString("link")
                var imgUrl = obj.optString("imgUrl")

                Log.d("----->","title："+title+"---desc："+desc+"---link："+link+"---imgUrl："+imgUrl)
                // A title is required; the other fields may be empty.
                if (title.isEmpty()){
                    toast("分享标题不可为空")
                    return@runOnUiThread
                }
                val context = requireContext()
                // Of the three handlers, the first shares to a WeChat chat, the second to the
                // timeline, and the third only closes the dialog. Each share handler dismisses the
                // dialog after sharing.
                ShareDialog(
                    context,
                    { dialog ->
                        WeChatHelper(requireContext()).share(ShareType.WEB_PAGE, ShareChannel.SESSION, title, desc, link, imgUrl)
                        dialog.dismiss()
                    },
                    { dialog ->
                        WeChatHelper(requireContext()).share(ShareType.WEB_PAGE, ShareChannel.TIME_LINE, title, desc, link, imgUrl)
                        dialog.dismiss()
                    },
                    { dialog -> dialog.dismiss() }
                ).show()
            }
        }
    }
}
