/*
 * Runs a network diagnosis against the app's backend host and stores the results in one
 * NetDiagnosticsInfoBody, which the screen observes through LiveData. execNetDiagnostics starts
 * several independent coroutines: device and network basics, the outside IP, pings to two domains,
 * DNS resolution of the backend host, and per-hop probes toward it. Each coroutine does its
 * blocking work on Dispatchers.IO, then switches to Main to change the shared body and repost it,
 * so results arrive in no fixed order. setRouteTraceData is called later to turn the collected
 * hops into the trace section, and saveNetDiagnosticsData writes the body to a JSON file and
 * uploads it to Tencent Cloud COS.
 */
package cn.net.evdavan.ui.component.netdiagnostics

import android.content.Context
import android.os.Build
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.Constants
import cn.net.evdavan.library.utils.FileUtil
import cn.net.evdavan.library.utils.NetUtil
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.body.BasicInfo
import cn.net.evdavan.repository.entity.body.ManualServer
import cn.net.evdavan.repository.entity.body.NetDiagnosticsInfoBody
import cn.net.evdavan.repository.entity.body.TracerouteDiagnose
import cn.net.evdavan.repository.entity.domain.PingOutDO
import cn.net.evdavan.repository.entity.dto.TxCosSignDTO
import cn.net.evdavan.util.CommonUtil
import cn.net.evdavan.util.DateUtil
import cn.net.evdavan.util.NetDiagnosticsUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.cos.xml.ktx.cosBucket
import com.tencent.cos.xml.ktx.cosObject
import com.tencent.cos.xml.ktx.cosService
import com.tencent.qcloud.core.auth.SessionQCloudCredentials

import java.io.File
import java.net.InetAddress
import java.net.URL

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NetDiagnosticsViewModel @Inject constructor(
    val globalRepository: GlobalRepository,
    val dataRepository: DataRepository,
    val locationRepository: LocationRepository
) : ViewModel() {

    /**
     * Hop results are added to this one list instance in whatever order the probes finish;
     * setRouteTraceData sorts them by index and then clears the list.
     */
    private val traceRouteLiveDataPrivate = MutableLiveData<MutableList<PingOutDO>>(mutableListOf())
    val traceRouteLiveData: LiveData<MutableList<PingOutDO>> get() = traceRouteLiveDataPrivate

    /**
     * Starts as an empty body so that every step can write its own section into the same object
     * through value?.
     */
    private val netDiagnosticsLiveDatePrivate = MutableLiveData<NetDiagnosticsInfoBody>(NetDiagnosticsInfoBody())
    val netDiagnosticsLiveDate: LiveData<NetDiagnosticsInfoBody> get() = netDiagnosticsLiveDatePrivate

    private val manualServerLiveDataPrivate = MutableLiveData<List<ManualServer>>()
    val manualServerLiveData: LiveData<List<ManualServer>> get() = manualServerLiveDataPrivate

    /**
     * Holds the pair from NetUtil.getOutNetIp; only the first element is copied into the body's
     * IPNetworksOutside.
     */
    private val outNetIpLiveDatePrivate = MutableLiveData<Pair<String, String>>()
    val outNetIpLiveDate: LiveData<Pair<String, String>> get() = outNetIpLiveDatePrivate

    private val dnsLiveDatePrivate = MutableLiveData<String>()
    val dnsLiveDate: LiveData<String> get() = dnsLiveDatePrivate

    private val basicInfoLiveDatePrivate = MutableLiveData<BasicInfo>()
    val basicInfoLiveDate: LiveData<BasicInfo> get() = basicInfoLiveDatePrivate

    private val thirdDomainName = "www.baidu.com"

    /**
     * Stays empty until execNetDiagnostics resolves the backend host, so setRouteTraceData should
     * only run after that.
     */
    private var hostIp: String = ""

    private val netDiagnosticsFileName = "net_diagnostics.txt"

    private val errorLogPath = "net_error_log/"

    /**
     * getBasicInfo, getOutNetWorkIp and getManualServer each launch their own coroutine and return
     * at once; the DNS and hop work below runs in parallel with them.
     */
    fun execNetDiagnostics(context: Context) {
        getBasicInfo(context)
        getOutNetWorkIp()
        getManualServer()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If resolution throws, no hop probes are started and the DNS field is set to a
                // fixed fallback label.
                hostIp = InetAddress.getByName(url.host).hostAddress
                setDnsDiagnose(hostIp)
                // Each index from 1 to 15 starts its own coroutine, so the hops can complete out
                // of order.
                for (secondOrder in 1..15) {
                    pingRouteIp(hostIp, secondOrder)
                }
            } catch (e: Exception) {
                dnsLiveDatePrivate.postValue("未知")
                e.printStackTrace()
            }
        }
    }

    /**
     * Probes one hop: it pings the host with this hop index, parses the address that answered,
     * pings that address pintCount times, and records a PingOutDO.
     */
    private fun pingRouteIp(hostIp: String, secondOrder :Int, pingTimeOut: Int = 5, pintCount: Int = 3) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val firstPingOut = NetDiagnosticsUtil.ping(hostIp, secondOrder, pingTimeOut)
                val routeIp = NetDiagnosticsUtil.parseRouteIp(firstPingOut)
                // A parsed address that contains "*" means no usable router address, so the hop is
                // skipped without a second ping.
                val secondPingOut = if (!routeIp.contains("*")) NetDiagnosticsUtil.ping(routeIp, 30, pingTimeOut, pintCount) else ""
                if (TextUtils.isEmpty(secondPingOut)) return@launch
                val pingTimeList = NetDiagnosticsUtil.parseRouteTimeList(secondPingOut, pintCount)
                // The last flag is true when the answering address is the target itself, which
                // setRouteTraceData uses to find where the route ends.
                val pingOutDO = PingOutDO(secondOrder, routeIp, pingTimeList, routeIp == hostIp)
                // The list is changed only on Main, so concurrent probes never add to it at the
                // same time; reposting the same list tells observers that its contents changed.
                viewModelScope.launch(Dispatchers.Main) {
                    traceRouteLiveDataPrivate.value?.add(pingOutDO)
                    traceRouteLiveDataPrivate.postValue(traceRouteLiveDataPrivate.value)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The DNS value is written both into the body's basicInfos, if they already exist, and into
     * dnsLiveDate, so getBasicInfo can pick it up if it finishes later.
     */
    private fun setDnsDiagnose(dns: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // When getBasicInfo has not yet set basicInfos, it takes the DNS IP from dnsLiveDate.
            netDiagnosticsLiveDatePrivate.value?.basicInfos?.DNSServerIP = dns
            netDiagnosticsLiveDatePrivate.postValue(netDiagnosticsLiveDatePrivate.value)
            dnsLiveDatePrivate.value = dns
        }
    }

    /**
     * Declared below the methods that use it, but as a property initializer it is set when the
     * object is built.
     */
    private val url: URL = URL(Constants.baseHost)

    /**
     * Pings the third-party domain (type 2) and then the backend host (type 1), one after the
     * other on IO, and publishes both as the manualServer list.
     */
    private fun getManualServer() {
        viewModelScope.launch(Dispatchers.IO) {
            val thirdServer = getPingDomainData(thirdDomainName, 3, 2)
            val hostServer = getPingDomainData(url.host, 3, 1)
            val serverList = mutableListOf<ManualServer>().apply {
                add(thirdServer)
                add(hostServer)
            }
            viewModelScope.launch(Dispatchers.Main) {
                manualServerLiveDataPrivate.postValue(serverList)
                netDiagnosticsLiveDatePrivate.value?.manualServer = serverList
                netDiagnosticsLiveDatePrivate.postValue(netDiagnosticsLiveDatePrivate.value)
            }
        }
    }

    /**
     * Builds the summary for one domain. The state is "normal" only when
     * isReceivedDataPacketsState accepts the output for pintCount packets; otherwise it is
     * "error".
     */
    private fun getPingDomainData(domainName: String, pintCount: Int, domainType: Int, timeout: Int = 5): ManualServer {
        val firstServerOut = NetDiagnosticsUtil.ping(domainName, null, timeout, pintCount)
        val firstServerIp = NetDiagnosticsUtil.parseRouteIp(firstServerOut)
        val firstServerState = if (NetDiagnosticsUtil.isReceivedDataPacketsState(firstServerOut, pintCount)) "normal" else "error"
        val firstServerTimeOutItems = firstServerOut.split("\n")
        val firstServerTimeOutList = mutableListOf<String>()
        firstServerTimeOutItems.forEach {
            // Keeps at most pintCount reply lines that contain "64 bytes". With pintCount 3 and
            // four such lines, only the first three are kept.
            if (firstServerTimeOutList.size != pintCount && it.contains("64 bytes")) {
                firstServerTimeOutList.add(it)
            }
        }
        return ManualServer(domainName, firstServerIp, firstServerTimeOutList, firstServerState, domainType)
    }

    /**
     * Call this after the hop probes have had time to finish. If no hop has reached the host yet,
     * it starts probes for indices 16 to 30 instead of building the result.
     */
    fun setRouteTraceData() {
        val routeDiagnoseList = traceRouteLiveDataPrivate.value?.filter { it.isSameHostIp }?.sortedBy {
            it.index
        }
        val routeDataList = traceRouteLiveDataPrivate.value?.filter { !it.isSameHostIp }?.sortedBy {
            it.index
        }
        val showRouteDataList = mutableListOf<PingOutDO>()
        if (routeDiagnoseList.isNullOrEmpty()) {
            for (second in 16..30) {
                pingRouteIp(hostIp, second)
            }
        } else if (routeDiagnoseList.isNotEmpty()) {
            routeDataList?.let {
                showRouteDataList.addAll(it)
            }
            // Only the lowest-index hop that reached the host is added. For hops 1 and 2 plus host
            // hits at 3 and 4, the trace is 1, 2, 3.
            showRouteDataList.add(routeDiagnoseList[0])
            val tracerouteDiagnoseList = mutableListOf<TracerouteDiagnose>()
            showRouteDataList.forEach {
                val traceItem = TracerouteDiagnose(it.ip, it.time?.filterNotNull() ?: emptyList())
                tracerouteDiagnoseList.add(traceItem)
            }
            netDiagnosticsLiveDatePrivate.value?.tracerouteDiagnose = tracerouteDiagnoseList
            netDiagnosticsLiveDatePrivate.postValue(netDiagnosticsLiveDatePrivate.value)
            // Clearing the list after a successful build means that a second call finds no host
            // hop and starts probes 16 to 30.
            traceRouteLiveDataPrivate.value?.clear()
        }
    }

    /**
     * Collects the device and network facts once. A failure anywhere in this block is only logged,
     * so basicInfos stays unset.
     */
    private fun getBasicInfo(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val proxyHost = System.getProperty("http.proxyHost")
                val proxy = if (TextUtils.isEmpty(proxyHost)) false else true
                // Only the MD5 of the user token goes into the report; without a token an empty
                // string is used.
                val userToken = if (!TextUtils.isEmpty(DataRepository.userToken)) (CommonUtil.md5(DataRepository.userToken!!)) else ""
                val netWorkName = if (NetUtil.isWiFiConnected(context)) { NetUtil.getWiFiName(context).let { wiFiName -> if (wiFiName == "<unknown ssid>") "未知" else wiFiName } } else "未知"
                val networkType = NetUtil.getNetWorkType(context).let { if (TextUtils.isEmpty(it)) "无网络" else it }
                val networkGateWay = NetUtil.getGateWay(context).let { if (TextUtils.isEmpty(it)) "未知" else it }
                val locationDO = locationRepository.locationLiveData.value

                val basicInfo = BasicInfo(
                    proxy, NetUtil.isNetWorkConnected(context), userToken, Constants.deviceId,
                    DateUtil().getCurrentDateTime(), networkType, NetUtil.getMobileOperator(context), Constants.deviceBrand,
                    "android", Build.VERSION.RELEASE, netWorkName, "", Constants.appVersionName, Constants.deviceModel, networkGateWay,
                    locationDO?.city, "", locationDO?.latitude, locationDO?.longitudu)

                // Copies the DNS and outside IP values that other coroutines may already have
                // posted, because those coroutines only write into basicInfos if it already
                // exists.
                viewModelScope.launch(Dispatchers.Main) {
                    dnsLiveDatePrivate.value?.let { basicInfo.DNSServerIP = it }
                    outNetIpLiveDatePrivate.value?.let { basicInfo.IPNetworksOutside = it.first }
                    basicInfoLiveDatePrivate.postValue(basicInfo)
                    netDiagnosticsLiveDatePrivate.value?.basicInfos = basicInfo
                    netDiagnosticsLiveDatePrivate.postValue(netDiagnosticsLiveDatePrivate.value)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Does nothing until getBasicInfo has set basicInfos, because every write goes through value?.
     */
    fun setCurrentCity(city: String, latitude: Double?, longitude: Double?) {
        netDiagnosticsLiveDatePrivate.value?.basicInfos?.apply { this.city = city }
        netDiagnosticsLiveDatePrivate.value?.basicInfos?.apply { this.latitude = latitude }
        netDiagnosticsLiveDatePrivate.value?.basicInfos?.apply { this.longitude = longitude }
        netDiagnosticsLiveDatePrivate.postValue(netDiagnosticsLiveDatePrivate.value)
    }

    /**
     * Sets outNetIpLiveDate before touching the body, so getBasicInfo can read the value if
     * basicInfos is still null at this point.
     */
    private fun getOutNetWorkIp() {
        viewModelScope.launch(Dispatchers.IO) {
            val outNetIp = NetUtil.getOutNetIp()
            viewModelScope.launch(Dispatchers.Main) {
                outNetIpLiveDatePrivate.value = outNetIp
                netDiagnosticsLiveDatePrivate.value?.basicInfos?.IPNetworksOutside = outNetIp.first
                netDiagnosticsLiveDatePrivate.postValue(netDiagnosticsLiveDatePrivate.value)
            }
        }
    }

    /**
     * Serializes whatever sections are filled in at call time, writes them to the app files
     * directory, and then starts the upload, which reads that same file back.
     */
    fun saveNetDiagnosticsData(context: Context) {
        try {
            val netDiagnosis = Gson().toJson(netDiagnosticsLiveDatePrivate.value)
            FileUtil.saveFileToAppFiles(context, netDiagnosis.toString(), netDiagnosticsFileName)
            submitNetDiagnosticsData(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the launched Job. The upload is skipped without an error when the cached signature
     * file is missing, empty or has no data.
     */
    private fun submitNetDiagnosticsData(context: Context) = viewModelScope.launch {
        val content = FileUtil.getFileContentFromAppFiles(context, "cosSign.txt")
        if (TextUtils.isEmpty(content)) return@launch
        val typeToken = object : TypeToken<TxCosSignDTO>() {}.type
        // The cached response supplies the region, bucket, request id and temporary session
        // credentials for the client below.
        val cosSign = Gson().fromJson<TxCosSignDTO>(content, typeToken) ?: return@launch
        val data = cosSign.data ?: return@launch
        val cosServer = cosService(context) {
            configuration { setRegion(data.cosRegion);isHttps(true) }
            credentialProvider {
                lifecycleCredentialProvider {
                    SessionQCloudCredentials(data.credentials.tmpSecretId,
                        data.credentials.tmpSecretKey, data.credentials.sessionToken, data.expiredTime)
                }
            }
        }
        // The object key is errorLogPath followed by the request id, for example net_error_log/
        // and then the id.
        val cosObj = cosObject { bucket = cosBucket { service = cosServer; name = data.cosBucket };key = errorLogPath + data.requestId }
        try {
            // Progress callbacks are empty, and upload failures inside this coroutine are only
            // logged.
            cosObj.upload(File(context.filesDir, netDiagnosticsFileName), null, null, null, null, { _, _ -> }, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
