/*
 * Shows a web page in a bridge WebView for recording a bike. Its URL is built from the user token,
 * device id, status bar height, bike type, a per-user show count and battery details. In "force"
 * mode the stored show count goes up by one until it reaches the force count. In any other mode it
 * is reset to zero. Back presses first step back through the web history; outside "force" mode
 * they then leave the screen. The page can also close the screen through the exposed CallBackApi
 * object.
 */
package cn.net.evdavan.ui.component.collectbike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.BridgeFragmentBinding
import cn.net.evdavan.library.dsbridge.CompletionHandler
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.ui.component.common.BaseJsBridgeApi
import cn.net.evdavan.util.ErrorPopWebViewClient
import cn.net.evdavan.util.safePopBackStack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CollectBikeFragment : Hilt_CollectBikeFragment() {

    lateinit var binding: BridgeFragmentBinding
    private val collectBikeViewModel: CollectBikeViewModel by viewModels()
    /**
     * Prefix of the per-user key; each helper below appends userId to it.
     */
    private var saveCollectBikeTimesKey = "collect_bike_show_times_"

    private val args: CollectBikeFragmentArgs by lazy {
        CollectBikeFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment is the lifecycle owner, so the callback goes away with it. In "force" mode,
        // pressing back with no web history does nothing, so only the page's bridge calls can
        // close the screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                if (args.collectBikeType != "force") {
                    findNavController().popBackStack()
                    // Publishes the entrance type and clears the bike info, the same as
                    // backPreviousPageAgr does.
                    GlobalRepository.collectBikeEntranceType.value = args.collectBikeEntranceType
                    GlobalRepository.collectBikeInfoLiveData.value = null
                }
            }
        }
        binding = BridgeFragmentBinding.inflate(inflater,container,false)
        // A fixed zoom of 100 keeps the page text from scaling with the system font size.
        binding.webview.settings.textZoom = (100)
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Refreshes the page whenever a hide/show transaction makes the fragment visible
            // again.
            binding.webview.reload()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The count is updated before it is read for the URL's number parameter.
        if (args.collectBikeType == "force") {
            saveCollectBikeShowTimes()	//保存弹窗录车次数
        } else {
            deleteLocalShowTimes()
        }
        val resources = requireContext().resources
        val displayMetrics = resources.displayMetrics
        val density = displayMetrics.density
        val callBackApi = CallBackApi()
        binding.webview.addJavascriptObject(callBackApi, null)

        val localShowTimes = getLocalShowTimes()
        val companyId = args.collectBikeInfo?.companyId ?: ""
        val voltage = args.collectBikeInfo?.batteryGoods?.voltage ?: "" //电池电压
        val code = args.collectBikeInfo?.batteryGoods?.code ?: "" //商品编码

        // heightStatus converts pixels to dp, for example 72 px at density 3.0 gives 24.0. Missing
        // bike info sends empty cid, voltage and btd values. The r timestamp gives each load a
        // distinct URL.
        val s = StringBuffer().append(Constants.baseHost)
            .append(resources.getString(R.string.edit_bike_path))
            .append("token=")
            .append(DataRepository.userToken)
            .append("&deviceId=")
            .append(Constants.deviceId)
            .append("&heightStatus=")
            .append(Constants.statusHeight / density)
            .append("&appType=")
            .append("android-app-user")
            .append("&bikeType=")
            .append(args.collectBikeType)
            .append("&number=")
            .append(localShowTimes)
            .append("&cid=")
            .append(companyId)
            .append("&voltage=")
            .append(voltage)
            .append("&btd=")
            .append(code)
            .append("&r=")
            .append(System.currentTimeMillis())


        val url = s.toString()
        binding.webview.webViewClient = ErrorPopWebViewClient(this, url)
        binding.webview.loadUrl(url)
    }

    /**
     * 保存弹窗录车次数
     */
    private fun saveCollectBikeShowTimes() {
        var localShowTimes = getLocalShowTimes()
        // A null force count is treated as 0. For example, with a limit of 3 a stored 2 becomes 3,
        // while a stored 3 is left unchanged. With a limit of 0 nothing is ever saved.
        if (localShowTimes >= (args.collectBikeInfo?.collectBikeForceCount ?: 0)) {
            return
        }
        val userId = args.collectBikeInfo?.userId
        val realKey = saveCollectBikeTimesKey + userId
        collectBikeViewModel.saveCollectBikeShowTimes(realKey, ++localShowTimes)
    }

    private fun getLocalShowTimes() : Int {
        val userId = args.collectBikeInfo?.userId
        val realKey = saveCollectBikeTimesKey + userId
        return collectBikeViewModel.getCollectBikeShowTimes(realKey)
    }

    private fun deleteLocalShowTimes() {
        val userId = args.collectBikeInfo?.userId
        val realKey = saveCollectBikeTimesKey + userId
        collectBikeViewModel.saveCollectBikeShowTimes(realKey,0)
    }

    /**
     * Bridge methods are called off the main thread, so navigation and LiveData writes are posted
     * with runOnUiThread.
     */
    inner class CallBackApi : BaseJsBridgeApi(this@CollectBikeFragment) {
        @JavascriptInterface
        override fun backPreviousPage(msg: Any, handler: CompletionHandler<String>) {
            requireActivity().runOnUiThread {
                this@CollectBikeFragment.safePopBackStack()
            }
        }

        @JavascriptInterface
        fun backPreviousPageAgr(msg: Any, handler: CompletionHandler<String>) {
            requireActivity().runOnUiThread {
                this@CollectBikeFragment.safePopBackStack()
                GlobalRepository.collectBikeEntranceType.value = args.collectBikeEntranceType
                GlobalRepository.collectBikeInfoLiveData.value = null
            }
        }
    }
}
