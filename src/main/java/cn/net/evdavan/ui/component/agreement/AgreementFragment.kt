/*
 * Shows an agreement web page for a rent or renew flow and, when the page reports acceptance
 * through a JavaScript bridge, moves on to the matching order screen. Navigation arguments are
 * read lazily, and onViewCreated builds the page URL from them plus the stored user token. The
 * binding created in onCreateView is shared by the back handler, the close button and the
 * reload-on-show logic. The bridge object is registered before the page loads, so its methods are
 * in place for the first page.
 */
package cn.net.evdavan.ui.component.agreement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.databinding.AgreementFragmentBinding
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.ui.component.common.BaseJsBridgeApi
import cn.net.evdavan.util.DeviceUtil
import cn.net.evdavan.util.ErrorPopWebViewClient
import cn.net.evdavan.util.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class AgreementFragment : Hilt_AgreementFragment() {
    lateinit var binding: AgreementFragmentBinding
    /**
     * Parsed on first use, after the arguments are attached; fromBundle throws if url or rentType
     * is missing.
     */
    private val args: AgreementFragmentArgs by lazy {
        AgreementFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Back press and the toolbar close button follow one rule: step back through the page
        // history first, and leave the fragment only from the first page. Passing this fragment as
        // owner ties the callback to its lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                findNavController().popBackStack()
            }
        }
        binding = AgreementFragmentBinding.inflate(inflater, container, false)
        binding.webToolbar.rlClose.setOnClickListener {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                findNavController().popBackStack()
            }
        }
        // Pins page text scaling at 100 percent.
        binding.webview.settings.textZoom = 100
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Refreshes the page each time the fragment becomes visible again after being hidden.
        if (!hidden) {
            binding.webview.reload()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val callbackApi = CallBackApi()

        binding.webview.apply {
            addJavascriptObject(callbackApi, null)

            // Append the query parameters the agreement page expects
            var loadUrl = args.url + "at=android-app-user&"
            loadUrl += "token=${DataRepository.userToken}&"
            if (args.batteryGoods != null) {
                loadUrl += "bTId=${args.batteryGoods?.code}&"
            }

            // Optional parameters are added only when present; for example, devId D1 adds cn=D1&.
            // The final r timestamp gives every load a distinct URL and ends the query without a
            // trailing &.
            args.devId?.let { loadUrl += "cn=$it&" }

            if (args.shopOutlet != null) {
                loadUrl += "cid=${args.shopOutlet?.companyId}&"
            }
            loadUrl += "r=${System.currentTimeMillis()}"

            // The client is built with the same final URL that is loaded below.
            webViewClient = ErrorPopWebViewClient(this@AgreementFragment, loadUrl)

            loadUrl(loadUrl)
        }
    }

    /**
     * Methods that page script calls through the bridge.
     */
    inner class CallBackApi : BaseJsBridgeApi(this@AgreementFragment){
        @JavascriptInterface
        fun agrRouter(arg: Any?) {
            // The argument is read as JSON text; if protocolNo is missing, get throws
            // JSONException.
            val jsonObject = JSONObject(arg.toString())
            val protocolNo = jsonObject.get("protocolNo").toString()
            // Only "renew" and "rent" navigate; any other rentType ignores the call.
            when (args.rentType) {
                "renew" -> {
                    // Bridge calls may arrive off the main thread, so navigation is posted to the
                    // UI thread.
                    requireActivity().runOnUiThread {
                        // A null rentNo is passed as an empty string, alongside this fragment's
                        // name and the agreement values taken from the arguments.
                        findNavController().safeNavigate(
                            AgreementFragmentDirections.actionAgreementFragmentToNewRenewOrderFragment(
                                args.rentNo ?: "",
                                "AgreementFragment",
                                protocolNo, args.newAgree, args.needGenerate, args.protocolTimes
                            )
                        )
                    }
                }

                "rent" -> {
                    requireActivity().runOnUiThread {
                        findNavController().safeNavigate(
                            AgreementFragmentDirections.actionAgreementFragmentToNewPlaceOrderFragment(
                                args.shopOutlet,
                                false,
                                args.devId,
                                true,
                                protocolNo,
                                args.batteryGoods, args.protocolTimes
                            )
                        )
                    }
                }
            }
        }

        @JavascriptInterface
        fun rentAgreementTracking(arg: Any?) {
            // Records an analytics event; the argument is not used.
            DeviceUtil.trackingSetEvent("event_6")
        }
    }
}
