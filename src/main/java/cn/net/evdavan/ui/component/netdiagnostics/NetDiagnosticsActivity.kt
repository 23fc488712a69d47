/*
 * Runs a network diagnostics screen: it inflates the layout, starts the diagnostics run in
 * NetDiagnosticsViewModel, then fills labelled rows as each LiveData result arrives. Location data
 * only fills the region row while the diagnostics data has no city of its own, and it passes that
 * city and its coordinates back to the view model. Platform and network rows switch between
 * failure and success styling by domain type. Each finished diagnostics emission is handed back to
 * the view model to be saved.
 */
package cn.net.evdavan.ui.component.netdiagnostics

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import cn.net.evdavan.R
import cn.net.evdavan.databinding.NetNiagnosticsFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.body.BasicInfo
import cn.net.evdavan.ui.component.LocationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NetDiagnosticsActivity : Hilt_NetDiagnosticsActivity() {

    lateinit var binding: NetNiagnosticsFragmentBinding
    private val netDiagnosticsViewModel: NetDiagnosticsViewModel by viewModels()
    private val locationViewModel: LocationViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NetNiagnosticsFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //布局延伸到状态栏下方，状态栏使用浅色样式
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Both the toolbar close button and the back gesture just finish the activity, so no
        // confirmation step runs.
        binding.toolbar.rlClose.setOnClickListener {
            finish()
        }
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
        binding.lifecycleOwner = this
        // Placeholders are set before the diagnostics start, so the IP and DNS rows read "获取中..."
        // until their LiveData first emits.
        initView()
        netDiagnosticsViewModel.execNetDiagnostics(this)
        observe(locationViewModel.locationLiveData) { location ->
            //如果定位信息先获取到，而且basicInfos中city值为空，则使用定位获取城市名称
            if (netDiagnosticsViewModel.netDiagnosticsLiveDate.value?.basicInfos?.city != null) return@observe
            val cityName = location.city ?: "获取中..."
            binding.city.setItemText("区域", cityName)
            // The chosen name, including the placeholder when location.city is null, is stored in
            // the view model along with the coordinates.
            netDiagnosticsViewModel.setCurrentCity(cityName,location.latitude,location.longitudu)
        }
        observe(netDiagnosticsViewModel.manualServerLiveData) { domainDetails ->
            domainDetails.forEach { domainDetail ->
                when (domainDetail.domainType) {
                    // Type 1 feeds the platform row and type 2 feeds the network row. Any other
                    // type is skipped.
                    1 -> {
                        setNetworkState(domainDetail.status, binding.appNetworkState, binding.appNetworkStateDesc, "平台连接成功", "平台连接失败")
                    }
                    2 -> {
                        setNetworkState(domainDetail.status, binding.networkState, binding.networkStateDesc, "网络连接通畅", "网络连接失败")
                    }
                }
            }
        }
        observe(netDiagnosticsViewModel.traceRouteLiveData) {
            // Fires only at exactly 15 or 30 entries. For example, a list of 14 or 16 does
            // nothing, while 15 triggers setRouteTraceData.
            if (it.size == 15 || it.size == 30) netDiagnosticsViewModel.setRouteTraceData()
        }
        // Only the first component is used. TextUtils.isEmpty treats both null and "" as empty, so
        // either shows "未知".
        observe(netDiagnosticsViewModel.outNetIpLiveDate) { (ip, _) ->
            val content = if (TextUtils.isEmpty(ip)) "未知" else ip
            binding.ip.setItemText("IP", content)
        }
        observe(netDiagnosticsViewModel.netDiagnosticsLiveDate) { netDiagnosticsDTO ->
            if (netDiagnosticsDTO.isFinish()) {
                // Every emission for which isFinish() is true triggers a save, not just the first
                // one.
                netDiagnosticsViewModel.saveNetDiagnosticsData(this)
            }
        }

        observe(netDiagnosticsViewModel.dnsLiveDate) {
            binding.dns.setItemText("DNS", it)
        }
        observe(netDiagnosticsViewModel.basicInfoLiveDate) {
            setBasicDataToView(it)
        }

    }

    //设置平台和网络状态
    private fun setNetworkState(status: String?, titleTextView: TextView, descTextView: TextView, successDesc: String, failDesc: String) {
        // Only "error" and "normal" change the views. Any other status, or null, leaves the text
        // and colours as they were.
        if ("error" == status) {
            titleTextView.text = "失败"
            titleTextView.setTextColor(ContextCompat.getColor(this@NetDiagnosticsActivity, R.color.stroke_red10))
            titleTextView.setBackgroundResource(R.color.stroke_red11)
            descTextView.text = failDesc
        } else if ("normal" == status) {
            titleTextView.text = "正常"
            titleTextView.setTextColor(ContextCompat.getColor(this@NetDiagnosticsActivity, R.color.bg_common_green))
            titleTextView.setBackgroundResource(R.color.bg_common_green2)
            descTextView.text = successDesc
        }
    }

    private fun setBasicDataToView(model: BasicInfo) {
        binding.apply {
            deviceManufacturer.setItemText("设备厂商", model.manufacturer)
            deviceModel.setItemText("设备型号", model.model)
            // The two values are joined with no separator. For example, "Android" and "13" display
            // as "Android13".
            deviceSystem.setItemText("操作系统", model.systemName + model.OSVersion)
            appVersion.setItemText("App版本", model.appVersion)
            // This also overwrites the region row set by the location observer, with "获取中..."
            // shown when model.city is null.
            city.setItemText("区域", model.city ?: "获取中...")
            networkPermission.setItemText("网络权限", if (model.networkPermission) "开启" else "关闭")
            networkType.setItemText("网络类型", model.networkType)
            operator.setItemText("运营商", model.carrierName)
            wifiName.setItemText("WiFi", model.ssid)
            proxySetting.setItemText("代理设置", if (model.proxySetting) "开启" else "关闭")
            gateway.setItemText("网关", model.GatewayIpAddress)
            currentTime.setItemText("时间", model.time)
            aid.setItemText("AID", model.AID)
            lid.setItemText("LID", model.LID)
            longitude.setItemText("经度", model.longitude.toString())
            latitude.setItemText("纬度", model.latitude.toString())
        }
    }

    private fun initView() {
        binding.apply {
            ip.setItemText("IP", "获取中...")
            dns.setItemText("DNS", "获取中...")
        }
    }
}
