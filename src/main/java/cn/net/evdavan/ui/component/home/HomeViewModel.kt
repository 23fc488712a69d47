/*
 * Backs the home screen by loading shop outlets or battery cabinets for the current city into
 * LiveData, tracking which map mode is shown, and passing small flags and tips through
 * DataRepository. Most fetches first turn a city name into a code through LocationRepository and
 * stop, either silently or with a toast, when no code comes back. Cabinet data arrives in two
 * stages. refreshHomeMapData fills frequencyCabinet with a low-frequency list, and a Timer started
 * by startHighFrequencyListTimer later merges live status into that same cached list. Results
 * arrive as Resource values, and most LiveData changes only on Success.
 */
package cn.net.evdavan.ui.component.home

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.PushRepository
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.EventNowOpenDTO
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.NoCodeCabinet
import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.PutShopInfoDTO
import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO
import cn.net.evdavan.repository.entity.dto.ScannerDTO
import cn.net.evdavan.repository.entity.dto.TypeInfoDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.extend.ExtendBindStatus
import cn.net.evdavan.util.statistics.EmergencyBlueEnterType

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Three minutes in milliseconds (3 × 60 × 1000 = 180000), the same period
 * startHighFrequencyListTimer passes to its Timer.
 */
const val HIGH_FREQUENCY_CABINET_REFRESH_INTERVAL = 180_000L

class HomeViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
    private val locationRepository: LocationRepository,
    private val pushRepository: PushRepository
) : ViewModel() {

    val extendBindStatusLiveData: LiveData<ExtendBindStatus>
        get() = extendBindStatusLiveDataPrivate
    /**
     * Starts as Init; fetchExtendBind moves it to NotLogin, Fail or Success, and callers may also
     * set it through setExtendBindStatus.
     */
    private val extendBindStatusLiveDataPrivate: MutableLiveData<ExtendBindStatus> =
        MutableLiveData(ExtendBindStatus.Init())

    /**
     * Returns true only when the caller wants the guide and the repository has not yet recorded it
     * as shown; saveGuideShowed records that.
     */
    fun getNeedGuideShow(hasNeedEstimateGuideShow: Boolean): Boolean {
        if (!hasNeedEstimateGuideShow) {
            return false
        }
        return !dataRepository.hasGuideShowed
    }

    fun saveGuideShowed(): Boolean {
        return dataRepository.saveGuideShowed()
    }

    val shopOutletArray: LiveData<List<ShopOutlet>>
        get() = shopOutletArrayPrivate
    private val shopOutletArrayPrivate: MutableLiveData<List<ShopOutlet>> = MutableLiveData()

    val bikeCabinetArray: LiveData<Resource<List<BikeCabinet>>?>
        get() = bikeCabinetArrayPrivate
    /**
     * Starts as Resource.Init; switchHomeShowType sets it to null when leaving cabinet mode, so
     * observers must accept null.
     */
    private val bikeCabinetArrayPrivate: MutableLiveData<Resource<List<BikeCabinet>>?> =
        MutableLiveData(Resource.Init())

    /**
     * Returns the launched Job so that callers can join or cancel the bind request.
     */
    fun fetchExtendBind(isLogin: Boolean, promoteNo: String, validTime: String): Job {
        return viewModelScope.launch {
            // Not logged in: keep the scanned code so the bind can continue after login
            if (!isLogin) {
                scanQrLiveData.value = ScannerDTO.ScanQr("extend", promoteNo, validTime)
                setExtendBindStatus(ExtendBindStatus.NotLogin())
                return@launch
            }
            // On a DataError, a message becomes a Fail status; without a message only a toast
            // appears, and the status keeps its previous value. Any other resource type counts as
            // Success.
            val resource = dataRepository.fetchExtendBindLogin(promoteNo, "scan", validTime)
            if (resource is Resource.DataError) {
                val message = resource.message
                if (message != null) {
                    setExtendBindStatus(ExtendBindStatus.Fail(message))
                } else {
                    globalRepository.showToast(resource.getSafeErrorMessage())
                }
            } else {
                setExtendBindStatus(ExtendBindStatus.Success())
            }
        }
    }

    fun setExtendBindStatus(status: ExtendBindStatus) {
        extendBindStatusLiveDataPrivate.value = status
    }

    /**
     * The request also sends companyId, which comes from the first cached low-frequency cabinet,
     * so it is null until a cabinet list has loaded.
     */
    private fun fetchHomeShopOutlets(cityName: String, latitude: String, longitude: String, isManualRefresh: Boolean = false) {
        viewModelScope.launch {
            val cityCode = locationRepository.getCityInfoPO(cityName)
            if (cityCode.isNullOrEmpty()) {
                globalRepository.showToast("请开启定位，并保证信号良好")
                return@launch
            }
            dataRepository.fetchHomeShopOutlets(cityCode, latitude, longitude, companyId).let { resource ->
                if (resource is Resource.Success) {
                    // An empty or missing list still replaces shopOutletArray with an empty list,
                    // so observers do not keep the previous city's outlets.
                    if (resource.data?.shopList.isNullOrEmpty()) {
                        globalRepository.showToast("当前城市暂无网点")
                        shopOutletArrayPrivate.value = arrayListOf()
                    } else {
                        shopOutletArrayPrivate.value = resource.data?.shopList
                        if (isManualRefresh) {
                            // The "refreshed" toast appears only for a manual refresh that
                            // returned outlets.
                            globalRepository.showToast("已刷新")
                        }
                    }
                } else {
                    // On a non-success result only a toast may appear; shopOutletArray keeps its
                    // last value.
                    if (resource.data?.shopList.isNullOrEmpty()) {
                        globalRepository.showToast("当前城市暂无网点")
                    }
                }
            }
        }
    }

    /**
     * A plain MutableLiveData that callers write directly; no method of this class sets it.
     */
    val shopOutlet = MutableLiveData<ShopOutlet>()

    val noCodeCabinetArray: LiveData<Resource<List<NoCodeCabinet>>>
        get() = noCodeCabinetArrayPrivate
    private val noCodeCabinetArrayPrivate: MutableLiveData<Resource<List<NoCodeCabinet>>> = MutableLiveData()

    val bikeCabinetDetail: LiveData<List<BikeCabinet>>
        get() = bikeCabinetDetailPrivate
    private val bikeCabinetDetailPrivate = MutableLiveData<List<BikeCabinet>>()
    @Suppress("UNCHECKED_CAST")
    fun fetchBikeCabinetDetail(currentLocation: LocationDO?, devId: String?) {
        // Falls back to the repository's last location; with neither location, nothing is fetched
        // and no loading indicator is shown.
        val location = currentLocation ?: locationRepository.locationLiveData.value ?: return
        viewModelScope.launch {
            globalRepository.showLoading(true)
            val cityCode = locationRepository.getCityInfoPO(location.getCityName())
            // Every exit after showLoading(true) must call showLoading(false), or the indicator
            // stays visible.
            if (cityCode.isNullOrEmpty()) {
                globalRepository.showLoading(false)
                return@launch
            }
            dataRepository.fetchBikeCabinetDetail(cityCode, devId ?: "").also {
                if (it is Resource.Success) {
                    // The safe cast yields null only when data is not a List; element types are
                    // not checked, which is why the warning is suppressed.
                    bikeCabinetDetailPrivate.value = it.data as? List<BikeCabinet>
                }
                globalRepository.showLoading(false)
            }
        }
    }

    /**
     * callback runs only on the failure paths (no city code or a DataError); a successful load
     * updates frequencyCabinet without calling it.
     */
    private fun fetchLowFrequencyCabinet(cityName: String, isManualRefresh: Boolean = false, latitude: String, longitude: String, callback: () -> Unit = {}) {
        viewModelScope.launch {
            val cityCode = locationRepository.getCityInfoPO(cityName)
            if (cityCode.isNullOrEmpty()) {
                callback()
                globalRepository.showToast("请开启定位，并保证信号良好")
                return@launch
            }
            // The city code must be numeric here because toInt() is applied to it.
            dataRepository.fetchLowFrequencyCabinetList(cityCode.toInt(), latitude, longitude).also {
                if (it is Resource.DataError) {
                    callback()
                    globalRepository.showToast(it.getSafeErrorMessage())
                } else {
                    if (it is Resource.Success) {
                        // Success with null data returns without publishing anything.
                        val frequencyCabinet = it.data ?: return@launch
                        // The first value of the pair marks a manual refresh; merges from
                        // fetchHighFrequencyCabinet always publish false.
                        frequencyCabinetPrivate.value = Pair(isManualRefresh, frequencyCabinet)
                    }
                }
            }
        }
    }

    val frequencyCabinet: LiveData<Pair<Boolean, FrequencyCabinetDTO.FrequencyCabinet>>
        get() = frequencyCabinetPrivate
    private val frequencyCabinetPrivate = MutableLiveData<Pair<Boolean, FrequencyCabinetDTO.FrequencyCabinet>>()

    fun fetchHighFrequencyCabinet(currentLocation: LocationDO?) {
        // Called from the Timer thread with the repository's location; a null location skips the
        // refresh.
        val location = currentLocation ?: locationRepository.locationLiveData.value ?: return
        viewModelScope.launch {
            val cityCode = locationRepository.getCityInfoPO(location.getCityName())
            if (cityCode.isNullOrEmpty()) {
                return@launch
            }
            // Takes the current low-frequency snapshot. Its company ids and rent battery numbers
            // become comma-joined parameters, for example [3, 7] becomes "3,7", or an empty string
            // when absent.
            val frequencyCabinet = frequencyCabinetPrivate.value?.second
            val companyIds = frequencyCabinet?.companyIds
            val rentBatteryNos = frequencyCabinet?.rentBatteryNos
            val companyIdsText = companyIds?.joinToString(",") ?: ""
            val rentBatteryNosText = rentBatteryNos?.joinToString(",") ?: ""
            // This repository call returns a Flow; collect suspends until the flow completes, and
            // each Success emission is merged separately.
            dataRepository
                .fetchHighFrequencyCabinetList(
                    cityCode.toInt(), companyIdsText, rentBatteryNosText,
                    location.latitude.toString(), location.longitudu.toString()
                )
                .collect {
                    if (it is Resource.Success) {
                        val lowFrequencyList = frequencyCabinet?.cacheLowFrequencyList
                        val highFrequencyList = it.data
                        // Nothing is published unless both the cached list and the live list have
                        // entries.
                        if (!lowFrequencyList.isNullOrEmpty() && !highFrequencyList.isNullOrEmpty()) {
                            // Merge the live cabinet state into the cached low-frequency list
                            for (highFrequencyCabinet in highFrequencyList) {
                                // Matches items by devId, checking every live cabinet against
                                // every cached one, and copies useNum, cabinetErrorStatus and
                                // realConnect into the cached items in place. A devId that appears
                                // several times updates every match.
                                for ((index, lowFrequencyCabinet) in lowFrequencyList.withIndex()) {
                                    if (lowFrequencyCabinet.devId == highFrequencyCabinet.devId) {
                                        lowFrequencyList[index].useNum = highFrequencyCabinet.useNum
                                        lowFrequencyList[index].cabinetErrorStatus =
                                            highFrequencyCabinet.cabinetErrorStatus
                                        lowFrequencyList[index].realConnect = highFrequencyCabinet.realConnect
                                    }
                                }
                            }
                            // Republishes the updated cached list together with the original ids,
                            // so the next refresh sends the same parameters.
                            val frequencyCabinetData = FrequencyCabinetDTO.FrequencyCabinet(lowFrequencyList, companyIds, rentBatteryNos)
                            frequencyCabinetPrivate.value = Pair(false, frequencyCabinetData)
                        }
                    }
                }
        }
    }

    var cabinetCardDevId: String? = null

    /**
     * fetchExtendBind stores the scanned extend code here when the user is not logged in.
     */
    val scanQrLiveData = MutableLiveData<ScannerDTO.ScanQr>()

    fun fetchShopInfoForCabinetCard(devId: String) {
        viewModelScope.launch {
            // Publishes whatever Resource comes back, error or success, so observers must check
            // its type.
            cabinetFindShopInfoForDevIdPrivate.value = dataRepository.fetchPutShopInfo(devId)
        }
    }

    val cabinetFindShopInfoForDevId: LiveData<Resource<PutShopInfoDTO.PutShopInfo>>
        get() = cabinetFindShopInfoForDevIdPrivate
    private val cabinetFindShopInfoForDevIdPrivate = MutableLiveData<Resource<PutShopInfoDTO.PutShopInfo>>()

    val isConfigScanCabinetLiveData: LiveData<Boolean>
        get() = isConfigScanCabinetLiveDataPrivate
    private val isConfigScanCabinetLiveDataPrivate: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Cancels any earlier timer first, so repeated calls restart the schedule rather than stacking
     * several. The first run happens after delay ms, and later runs follow every 180000 ms on the
     * Timer's own thread.
     */
    fun startHighFrequencyListTimer(delay: Long = 0) {
        clearBatteryInfoTimer()
        highFrequencyCabinetTimer = Timer()
        highFrequencyCabinetTimer?.schedule(object : TimerTask() {
            override fun run() {
                // Runs on the Timer thread, but fetchHighFrequencyCabinet only launches a
                // coroutine in viewModelScope, whose main dispatcher performs the LiveData writes.
                fetchHighFrequencyCabinet(locationRepository.locationLiveData.value)
            }
        }, delay, 3 * 60 * 1000)
    }

    /**
     * Stops the periodic refresh; a java.util.Timer runs outside viewModelScope, so cancelling
     * that scope does not stop it.
     */
    fun clearBatteryInfoTimer() {
        highFrequencyCabinetTimer?.cancel()
        highFrequencyCabinetTimer = null
    }

    private var highFrequencyCabinetTimer: Timer? = null

    /**
     * The callback's first argument comes from a locally stored config flag and the second from
     * the server's scanOnlyCabinet, which defaults to false when missing. On failure only a toast
     * appears, and the callback is never invoked.
     */
    fun fetchLeaseState(callback: (needUseCodeGuide: Boolean, isLocalEventCity: Boolean) -> Unit) {
        viewModelScope.launch {
            globalRepository.showLoading(true)
            dataRepository.fetchLeaseState().run {
                // Loading is hidden before branching, so both outcomes clear it.
                globalRepository.showLoading(false)
                if (this is Resource.Success) {
                    isConfigScanCabinetLiveDataPrivate.value = data?.scanOnlyCabinet ?: false
                    callback.invoke(dataRepository.hasRentScanCabinetConfig(), data?.scanOnlyCabinet ?: false)
                } else {
                    globalRepository.showToast(getSafeErrorMessage())
                }
            }
        }
    }

    fun saveOpenPushDialogFlag() {
        // Always stores false through PushRepository.
        pushRepository.saveOpenPushDialogFlag(false)
    }

    fun isOpenPushDialog(): Boolean {
        return pushRepository.isOpenPushDialog()
    }

    @Suppress("UNCHECKED_CAST")
    fun fetchNearCabinetList(orderItem: OrderListDTO.OrderItem) {
        // Without a known location, nothing is requested and no loading indicator is shown.
        val location = locationRepository.locationLiveData.value ?: return
        viewModelScope.launch {
            globalRepository.showLoading(true)
            val resourceData = dataRepository.fetchNearCabinetList(
                orderItem.shopId, orderItem.companyId, orderItem.goodsTypeId,
                location?.latitude.toString(), location?.longitudu.toString()
            )
            globalRepository.showLoading(false)
            // Every result, including a DataError, is published to noCodeCabinetArray. A DataError
            // of type NET also calls GlobalRepository.isEmergencyBluetoothPlusOne with NO_QR.
            noCodeCabinetArrayPrivate.value = resourceData
            (resourceData as? Resource.DataError)?.let { error ->
                if (error.errorType == ErrorType.NET) {
                    //启动蓝牙
                    GlobalRepository.isEmergencyBluetoothPlusOne(EmergencyBlueEnterType.NO_QR)
                }
            }
        }
    }

    val eventNowOpenLiveData: LiveData<List<EventNowOpenDTO.EventNowOpenInfo>>
        get() = eventNowOpenPrivate
    private val eventNowOpenPrivate = MutableLiveData<List<EventNowOpenDTO.EventNowOpenInfo>>()

    /**
     * When the event list request fails, it fetches auto-close orders instead; a success does not
     * trigger that fetch.
     */
    fun fetchEventNowOpenList() {
        viewModelScope.launch {
            dataRepository.fetchEventNowOpenList().run {
                if (this is Resource.Success) {
                    eventNowOpenPrivate.value = this.data
                } else {
                    fetchAutoCloseOrder()
                }
            }
        }
    }

    val currentSelectTypeLiveData: LiveData<HomeShowType>
        get() = currentSelectTypePrivate
    /**
     * The home screen starts in cabinet mode.
     */
    private val currentSelectTypePrivate = MutableLiveData(HomeShowType.CABINET)

    /**
     * Toggles the mode and clears the data of the mode being left: leaving SHOP empties
     * shopOutletArray, and leaving CABINET sets bikeCabinetArray to null. A missing value counts
     * as SHOP, so it switches to CABINET.
     */
    fun switchHomeShowType() {
        val currentShowType = currentSelectTypePrivate.value ?: HomeShowType.SHOP
        currentSelectTypePrivate.value = when (currentShowType) {
            HomeShowType.SHOP -> {
                shopOutletArrayPrivate.value = emptyList()
                HomeShowType.CABINET
            }
            HomeShowType.CABINET -> {
                bikeCabinetArrayPrivate.value = null
                HomeShowType.SHOP
            }
        }
    }

    fun refreshHomeMapData(currentLocation: LocationDO?, isManualRefresh: Boolean = false, callback: () -> Unit = {}) {
        // A known repository location is required for the coordinates even when currentLocation is
        // given; currentLocation only supplies the city name.
        val location = locationRepository.locationLiveData.value ?: return
        // Falls back to an empty city name when neither location provides one.
        val cityName = currentLocation?.getCityName() ?: location.getCityName() ?: ""
        // Cabinet mode loads the low-frequency list and receives the callback; any other mode
        // loads shop outlets, and the callback is never invoked there.
        if (currentSelectTypePrivate.value == HomeShowType.CABINET) {
            fetchLowFrequencyCabinet(cityName = cityName, isManualRefresh, location.latitude.toString(), location.longitudu.toString(), callback)
        } else {
            fetchHomeShopOutlets(cityName = cityName, latitude = location.latitude.toString(), longitude = location.longitudu.toString(),
                isManualRefresh = isManualRefresh)
        }
    }

    /**
     * Does nothing without a user token. Only non-empty results are published, so an empty or
     * failed result leaves the previous list in place.
     */
    fun fetchAutoCloseOrder(type: String = "rent_expire_auto_end") {
        if (TextUtils.isEmpty(DataRepository.userToken)) {
            return
        }
        viewModelScope.launch {
            dataRepository.fetchUserReadAndRemove(type, "").run {
                if (this is Resource.Success && !this.data.isNullOrEmpty()) {
                    autoCloseOrderListLiveDataPrivate.value = this.data
                }
            }
        }
    }

    /**
     * 获取订单状态tips
     */
    fun fetchOrderStateTips(type: String = "user_message_tips") {
        // Follows the same token check and non-empty rule as fetchAutoCloseOrder with a different
        // message type, publishing to orderStateTip.
        if (TextUtils.isEmpty(DataRepository.userToken)) {
            return
        }
        viewModelScope.launch {
            dataRepository.fetchUserReadAndRemove(type, "").run {
                if (this is Resource.Success && !this.data.isNullOrEmpty()) {
                    orderStateTipPrivate.value = this.data
                }
            }
        }
    }

    /**
     * Follows the same pattern again with its own message type, publishing to illegalChargeTip.
     */
    fun fetchIllegalChargeTips(type: String = "battery_illegal_charge") {
        if (TextUtils.isEmpty(DataRepository.userToken)) {
            return
        }
        viewModelScope.launch {
            dataRepository.fetchUserReadAndRemove(type, "").run {
                if (this is Resource.Success && !this.data.isNullOrEmpty()) {
                    illegalChargeTipPrivate.value = this.data
                }
            }
        }
    }

    val autoCloseOrderListLiveData: LiveData<List<ReadAndRemoveDTO.ReadAndRemove>>
        get() = autoCloseOrderListLiveDataPrivate
    private val autoCloseOrderListLiveDataPrivate = MutableLiveData<List<ReadAndRemoveDTO.ReadAndRemove>>()

    val orderStateTip: LiveData<List<ReadAndRemoveDTO.ReadAndRemove>>
        get() = orderStateTipPrivate
    private val orderStateTipPrivate = MutableLiveData<List<ReadAndRemoveDTO.ReadAndRemove>>()

    val illegalChargeTip: LiveData<List<ReadAndRemoveDTO.ReadAndRemove>>
        get() = illegalChargeTipPrivate
    private val illegalChargeTipPrivate = MutableLiveData<List<ReadAndRemoveDTO.ReadAndRemove>>()

    val isRequestAutoCloseOrder = MutableLiveData(false)

    val noticeInfo: LiveData<NoticeInfoDTO.NoticeInfo>
        get() = noticeInfoPrivate
    private val noticeInfoPrivate = MutableLiveData<NoticeInfoDTO.NoticeInfo>()

    fun fetchNoticeInfo() {
        // Coordinates are read before launching; only the city code lookup and the request run
        // inside the coroutine.
        val location = locationRepository.locationLiveData.value ?: return
        val latitude = location.latitude.toString()
        val longitude = location.longitudu.toString()
        viewModelScope.launch {
            val cityCode = locationRepository.getCityInfoPO(location.getCityName())
            if (cityCode.isNullOrEmpty()) {
                return@launch
            }
            dataRepository.fetchNoticeInfo(cityCode, latitude, longitude).also {
                if (it is Resource.Success) {
                    // Null data on success returns before the assignment, so noticeInfo keeps its
                    // previous value.
                    noticeInfoPrivate.value = it.data ?: return@launch
                }
            }
        }
    }

    fun getNoticeInfoSp(currentDay: String) = dataRepository.getNoticeInfoSp(currentDay)

    fun saveNoticeInfoSp(currentDay: String, dayRemindCount: Int) {
        dataRepository.saveNoticeInfoSp(currentDay, dayRemindCount)
    }

    /**
     * Callers write this directly; nothing in this class fills it.
     */
    val agreementConfig = MutableLiveData<AgreementConfigDTO.AgreementConfig?>()

    fun getShardPreferencesEventCode(): String? {
        return dataRepository.eventCode
    }

    /**
     * Stores the set as one comma-joined string, for example {"a", "b"} becomes "a,b", and null
     * stores an empty string; getShardPreferencesEventCode reads the stored string back.
     */
    fun setShowEventCodeSet(eventCodeSet: Set<String>? = null) {
        Log.d("----->", "存储数据：$eventCodeSet")
        val eventCodeStr = eventCodeSet?.joinToString(",") ?: ""
        dataRepository.saveEventCode(eventCodeStr)
    }

    fun saveOrderCompanyId(companyId: Int): Boolean = dataRepository.saveOrderCompanyId(companyId)
    fun getOrderCompanyId(): Int = dataRepository.orderCompanyId

    fun saveOrderId(orderId: String) {
        dataRepository.saveOrderId(orderId)
        // Saving any order id also resets GlobalRepository.isEmergencyBluetooth to 0.
        GlobalRepository.isEmergencyBluetooth.value = 0
    }

    fun getOrderId(): String? = dataRepository.orderId

    /**
     * Callers write this directly; nothing in this class fills it.
     */
    val batteryGoods = MutableLiveData<BatteryGoods?>()
    var isShowFreezeView: Boolean = false

    fun saveBluetoothUserToken(userToken: String): Boolean = dataRepository.saveBluetoothUserToken(userToken)

    val subscriptionInfo: LiveData<TypeInfoDTO.TypeInfo?>
        get() = subscriptionInfoPrivate
    private val subscriptionInfoPrivate = MutableLiveData<TypeInfoDTO.TypeInfo?>()

    fun fetchTypeInfo() {
        viewModelScope.launch {
            dataRepository.fetchTypeInfo("attentionOfficialAccount").also {
                if (it is Resource.Success) {
                    subscriptionInfoPrivate.value = it.data
                }
            }
        }
    }

    private val localEventOpenPrivate = MutableLiveData<Boolean>()
    val localEventOpen: LiveData<Boolean>
        get() = localEventOpenPrivate

    /**
     * Publishes only a successful Boolean result; other outcomes leave localEventOpen unset.
     */
    fun fetchLocalEventOpen() {
        viewModelScope.launch {
            val isLocalEvent = dataRepository.fetchLocalEventOpen()
            if (isLocalEvent is Resource.Success){
                if (isLocalEvent.data is Boolean){
                    localEventOpenPrivate.value = (isLocalEvent.data!!)
                }
            }
        }
    }

    fun saveLocalEventOpened() {
        dataRepository.saveLocalEventOpened()
    }

    fun getLocalEventOpened(): Boolean = dataRepository.getLocalEventOpened()


    /**
     * 保存订单折叠状态
     */
    fun saveOrderFoldedState(userCode: String?, isFolded: Boolean) {
        // The key is the prefix plus userCode; a null userCode becomes the text "null", giving
        // "order_folded_state_null".
        dataRepository.saveOrderFoldedState(saveOrderFoldedStatePrefix + userCode, isFolded)
    }

    /**
     * Taken from the first cached low-frequency cabinet; it is null before a cabinet list loads or
     * when that list is empty.
     */
    private val companyId: String?
        get() {
            val frequencyCabinet = frequencyCabinetPrivate.value?.second
            val cacheLowFrequencyList = frequencyCabinet?.cacheLowFrequencyList
            return if (!cacheLowFrequencyList.isNullOrEmpty()) {
                cacheLowFrequencyList[0].companyId
            } else null
        }

    /**
     * 获取订单折叠状态
     */
    fun getOrderFoldedState(userCode: String?): Boolean {
        // Reads with the same prefix-plus-userCode key that saveOrderFoldedState writes.
        return dataRepository.getOrderFoldedState(saveOrderFoldedStatePrefix + userCode)
    }

    /**
     * Declared after the methods that use it, but as a property initializer it is set during
     * construction, before any of them can run.
     */
    private val saveOrderFoldedStatePrefix = "order_folded_state_"

}
