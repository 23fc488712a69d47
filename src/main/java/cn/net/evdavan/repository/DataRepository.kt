/*
 * Gives the app's screens one object for server calls and on-device storage. Most methods pass
 * their arguments straight to remote or local. Some wrap the call in loadingFlow, so callers get a
 * Loading value before the result. A few methods call a second "slave" endpoint next to or after
 * the main one: SMS sending, operator login, FAQ lookup, QR scanning and exchange-result polling.
 * Three values carry state between calls: userToken in the companion, mainSlaveSendSmsTag and
 * exchangePollingType. requestSendSms must run before requestPhoneLogin, and
 * resetExchangePollingType should run before a new exchange starts polling.
 */
package cn.net.evdavan.repository

import android.content.Context
import android.util.Log
import cn.net.evdavan.library.repository.entity.dto.PageBaseDTO
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.body.PayInfoBody
import cn.net.evdavan.repository.entity.body.WireMapInfoBody
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.repository.entity.dto.AliPayScoreDTO
import cn.net.evdavan.repository.entity.dto.BalanceDTO
import cn.net.evdavan.repository.entity.dto.BalanceListDTO
import cn.net.evdavan.repository.entity.dto.BalanceRefundDTO
import cn.net.evdavan.repository.entity.dto.BatteryDetailDTO
import cn.net.evdavan.repository.entity.dto.BatteryElectricityDTO
import cn.net.evdavan.repository.entity.dto.BatteryListDTO
import cn.net.evdavan.repository.entity.dto.BatteryVoltageConfigDTO
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.BillingRecordsListDTO
import cn.net.evdavan.repository.entity.dto.BlockOrderListDTO
import cn.net.evdavan.repository.entity.dto.CabinetBatteryDetailDTO
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.CertificationOcrDTO
import cn.net.evdavan.repository.entity.dto.CertificationResultDTO
import cn.net.evdavan.repository.entity.dto.ChangePhoneDTO
import cn.net.evdavan.repository.entity.dto.CheckPhoneExpireDTO
import cn.net.evdavan.repository.entity.dto.CityCenterLocationDTO
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo
import cn.net.evdavan.repository.entity.dto.CouponMessageDTO
import cn.net.evdavan.repository.entity.dto.CrossVoltageBatteryTypeDTO
import cn.net.evdavan.repository.entity.dto.DepositConfigDTO
import cn.net.evdavan.repository.entity.dto.DepositTypeDTO
import cn.net.evdavan.repository.entity.dto.DrawCashInfoDTO
import cn.net.evdavan.repository.entity.dto.EmergencyConfigDTO
import cn.net.evdavan.repository.entity.dto.EventNowOpenDTO
import cn.net.evdavan.repository.entity.dto.ExitLeaseWaiPayDTO
import cn.net.evdavan.repository.entity.dto.ExtendInfoDTO
import cn.net.evdavan.repository.entity.dto.FaceVerifyInfoDTO
import cn.net.evdavan.repository.entity.dto.FaqDTO
import cn.net.evdavan.repository.entity.dto.FreezeDayDTO
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.GoodsPricesTypeDTO
import cn.net.evdavan.repository.entity.dto.HighFrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.HistoryOrderDTO
import cn.net.evdavan.repository.entity.dto.HomeShopOutletsDTO
import cn.net.evdavan.repository.entity.dto.LeaseConfigDTO
import cn.net.evdavan.repository.entity.dto.LivingIdentityDTO
import cn.net.evdavan.repository.entity.dto.LoginDTO
import cn.net.evdavan.repository.entity.dto.NeedPayOrderDTO
import cn.net.evdavan.repository.entity.dto.NewReturnCreateDTO
import cn.net.evdavan.repository.entity.dto.NoCodeCabinet
import cn.net.evdavan.repository.entity.dto.NoCodeWireCabinetListDTO
import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.OrderPriceListDTO
import cn.net.evdavan.repository.entity.dto.PayInfoDTO
import cn.net.evdavan.repository.entity.dto.PayScoreDTO
import cn.net.evdavan.repository.entity.dto.PayStatusDTO
import cn.net.evdavan.repository.entity.dto.PutShopInfoDTO
import cn.net.evdavan.repository.entity.dto.QueryOrderStatusDTO
import cn.net.evdavan.repository.entity.dto.QueryWireOrderStatusDTO
import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO
import cn.net.evdavan.repository.entity.dto.RechargeAmountDTO
import cn.net.evdavan.repository.entity.dto.RenewDetailDTO
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO
import cn.net.evdavan.repository.entity.dto.RenewOrderCreateDTO
import cn.net.evdavan.repository.entity.dto.RenewPayInfoDTO
import cn.net.evdavan.repository.entity.dto.RenewPreCreateDTO
import cn.net.evdavan.repository.entity.dto.RenewUnFinishAgreeDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.entity.dto.ScannerDTO
import cn.net.evdavan.repository.entity.dto.SecurityVerifyDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.entity.dto.TakeWireDTO
import cn.net.evdavan.repository.entity.dto.TxCosSignDTO
import cn.net.evdavan.repository.entity.dto.TypeInfoDTO
import cn.net.evdavan.repository.entity.dto.UpdateDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.entity.dto.UserMaskDTO
import cn.net.evdavan.repository.entity.dto.VerifyIdentityDTO
import cn.net.evdavan.repository.entity.dto.WaitPayInfoDTO
import cn.net.evdavan.repository.entity.dto.WireInfoDTO
import cn.net.evdavan.repository.entity.dto.WireMapListDTO
import cn.net.evdavan.repository.entity.dto.WireOnOffDTO
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import cn.net.evdavan.repository.entity.dto.WithDrawListDTO
import cn.net.evdavan.repository.entity.po.BuriedLogPO
import cn.net.evdavan.repository.entity.po.CityInfoPO
import cn.net.evdavan.repository.entity.po.UserPO
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * 数据仓库
 *
 * Routes cache and config access through local and network calls through remote. remote is public,
 * so callers can also reach it directly.
 */
class DataRepository @Inject constructor(
    val remote: RemoteData,
    private val local: LocalData
) {
    /**
     * These values belong to the class, not to an instance, so every DataRepository in the process
     * reads and writes the same token and timestamp.
     */
    companion object {
        /**
         * Any code can read this, but only code inside DataRepository can assign it. It starts as
         * an empty string until getUserPO, saveUserPO, deleteAll or requestLogout sets it. It is a
         * separate value from the token kept through saveBluetoothUserToken, and nothing here keeps
         * the two in step.
         */
        @get:JvmName("userToken")
        var userToken = ""
            private set
        /**
         * Without the JvmName on the getter, the property accessor and this function would both
         * compile to getUserToken() and clash on the JVM. Java callers see userToken() for the
         * property and getUserToken() for this function, and both return the same field.
         */
        fun getUserToken() = userToken

        /**
         * Any code can assign this, and nothing in this class does so after the initial 0.
         * fetchExchangeBatteryFlow and every request in exchangeResult send whatever value it
         * holds at call time. The non-exchange branch of fetchCabinetResultFlow sends a literal 0
         * instead.
         */
        var exchangeTimestamp: Number = 0
    }

    /**
     * 轮询类型标识
     * Held across calls on this repository instance, so a value set during one operation stays
     * until resetExchangePollingType restores this same "all" value.
     */
    private var exchangePollingType: String = "all"

    /**
     * Read through local each time and not cached here.
     */
    val context: Context get() = local.context

    fun saveGuideShowed() = local.saveGuideShowed()
    /**
     * A getter property, so every read goes to local, and the value seen after saveGuideShowed
     * depends on what local stores.
     */
    val hasGuideShowed: Boolean get() = local.getHasGuideShowed()

    /** Track which SMS path succeeded so that login can reuse the same path */
    private var mainSlaveSendSmsTag = ""

    /**
     * A Success or a BUSINESS error counts as a real answer from a server, so the path that gave
     * it is recorded and no further path is tried. Only other failures, such as a NET error, move
     * on to the slave endpoint. For example, main NET error plus slave Success sets the tag to
     * "slave" and returns the slave result.
     */
    suspend fun requestSendSms(phone: String): Resource<Any> {
        // Clearing the tag first keeps a "slave" value from an earlier send from steering the next
        // login when this attempt ends in failure on both paths.
        mainSlaveSendSmsTag = ""
        val mainResult = remote.sendSms(phone)
        if (mainResult is Resource.Success || mainResult.errorType == ErrorType.BUSINESS) {
            mainSlaveSendSmsTag = "main"
            return mainResult
        }
        val slaveResult = remote.sendSmsSlave(phone)
        if (slaveResult is Resource.Success || slaveResult.errorType == ErrorType.BUSINESS) {
            mainSlaveSendSmsTag = "slave"
            return slaveResult
        }
        // Neither path answered. The main result is returned and the tag stays empty, so
        // requestPhoneLogin will use the main endpoint.
        return mainResult
    }

    suspend fun requestSendNewPhoneSms(phone: String): Resource<Any> = remote.sendNewPhoneSms(phone)
    suspend fun requestChangePhone(newPhone: String, verifyCode: String): Resource<ChangePhoneDTO.NewPhoneInfo> = remote.changePhone(newPhone, verifyCode)

    suspend fun getSystemTimeMillis() = remote.getSystemTimeMillis()
    /**
     * Callers that omit loginType send "app".
     */
    suspend fun requestStartLog(token: String, loginType: String = "app"): Resource<String> = remote.startLog(token, loginType)
    suspend fun sendBuriedLog(traceId: String, type: String, event: String, cityId: String, result: String, resultParam: String, accessParam: String): Resource<String> = remote.buriedLog(traceId, type, event, cityId, result, resultParam, accessParam)
    suspend fun sendBluetoothBuriedLog(spanId: String, traceId: String, type: String, event: String, cityId: String, result: String, resultParam: String, accessParam: String, createTime: Long?): Resource<String> = remote.bluetoothBuriedLog(spanId, traceId, type, event, cityId, result, resultParam, accessParam, createTime)
    suspend fun sendBluetoothCatchBuriedLog(json: String): Resource<String> = remote.sendBluetoothCatchBuriedLog(json)

    suspend fun requestAliFaceResult(certifyId: String, reRealName: Boolean): Resource<Any> = remote.postAliFaceResult(certifyId, reRealName)
    /**
     * The remote call runs only when the returned flow is collected, and it runs again on each
     * collection.
     */
    suspend fun requestLivingVerifyResultFlow(certifyId: String): Flow<Resource<CertificationResultDTO.CertificationResult>> = loadingFlow { remote.postLivingVerifyResult(certifyId) }
    suspend fun fetchAliFaceVerifyId(certName: String, certNo: String, metaInfo: String, shopId: String, address: String, positiveImg: String, reverseImg: String, ocrIdCardCode: Int? = null, reRealName: Boolean = false): Resource<String> = remote.fetchAliFaceVerifyId(certName, certNo, metaInfo, shopId, address, positiveImg, reverseImg, ocrIdCardCode, reRealName)
    suspend fun fetchAliFaceVerifyIdFlow(certName: String, certNo: String, metaInfo: String, positiveImg: String, reverseImg: String, ocrIdCardCode: Int? = null): Flow<Resource<LivingIdentityDTO.LivingIdentity>> = loadingFlow { remote.fetchAliFaceVerifyId(certName, certNo, metaInfo, positiveImg, reverseImg, ocrIdCardCode) }

    /**
     * Same fallback rule as requestSendSms, but nothing is recorded. The slave result is returned
     * as it is, even if it also failed.
     */
    suspend fun requestOperatorLogin(token: String): Resource<*> {
        val mainResult = remote.fetchOperatorLogin(token)
        return if (mainResult is Resource.Success || mainResult.errorType == ErrorType.BUSINESS) mainResult
        else remote.fetchOperatorLoginSlave(token)
    }

    suspend fun requestUnicomOperatorLogin(token: String): Resource<LoginDTO.Login> = remote.fetchUnicomOperatorLogin(token)

    /**
     * Only the exact tag "slave" picks the slave endpoint. An empty tag, including when no SMS was
     * sent through this instance, falls to the main endpoint. The tag belongs to this instance, so
     * the send and the login must go through the same DataRepository.
     */
    suspend fun requestPhoneLogin(phone: String, verifyCode: String): Resource<*> {
        return if (mainSlaveSendSmsTag == "slave") remote.fetchPhoneLoginSlave(phone, verifyCode)
        else remote.fetchPhoneLogin(phone, verifyCode)
    }

    /**
     * When local has a stored user, its token becomes the shared userToken as a side effect of
     * reading. A null result leaves userToken untouched.
     */
    suspend fun getUserPO(): UserPO? = local.getUserPO()?.also { userToken = it.token }
    /**
     * Persists first and then updates the in-memory token, so userToken changes only after
     * local.saveUserPO returns normally.
     */
    suspend fun saveUserPO(userPO: UserPO) {
        local.saveUserPO(userPO)
        userToken = userPO.token
    }
    /**
     * Unlike deleteAll, this leaves userToken as it was, even when the deleted user owned that
     * token.
     */
    suspend fun deleteUser(userPO: UserPO) {
        local.deleteUser(userPO)
    }
    suspend fun deleteAll() {
        // Clearing local storage and the in-memory token together keeps later requests from going
        // out with the removed user's token.
        local.deleteAllUser()
        userToken = ""
    }
    /**
     * Does not refresh userToken. If the updated record carries a new token, saveUserPO or
     * getUserPO must run for the in-memory value to follow.
     */
    suspend fun updateUser(userPO: UserPO) {
        local.updateUser(userPO)
    }


    // Falls back to the default city id when no cached city matches
    suspend fun getCityInfoPO(cityName: String): String = local.getCityInfoPO(cityName)?.id ?: "110000"

    /**
     * Replaces or adds cached cities in whatever way local stores them. getCityInfoPO reads from
     * this same cache.
     */
    suspend fun saveCityInfoPO(cityInfoPO: List<CityInfoPO>) {
        local.saveCityInfoPO(cityInfoPO)
    }

    suspend fun saveBuriedLogPO(buriedLogPO: BuriedLogPO) {
        local.saveBuriedLogPO(buriedLogPO)
    }

    /**
     * Returns the queued log records. deleteAllBuriedLog and deleteLimitExceededBuriedLog are the
     * two ways shown here to trim that queue.
     */
    suspend fun getBuriedLog(): List<BuriedLogPO> = local.getBuriedLog()

    suspend fun deleteAllBuriedLog() {
        local.deleteAllBuriedLog()
    }

    /**
     * The limit is set and applied inside local.
     */
    suspend fun deleteLimitExceededBuriedLog() {
        local.deleteLimitExceededBuriedLog()
    }

    /**
     * Recharge amounts are kept as a single string, and any splitting is left to the caller.
     */
    fun getConfigRechargeAmount(): String = local.getConfigRechargeAmount()

    /**
     * The Boolean result comes straight from local and reports whether the save went through.
     */
    fun saveConfigRechargeAmount(amounts: String): Boolean = local.saveConfigRechargeAmount(amounts)

    fun hasRentScanCabinetConfig(): Boolean = local.hasRentScanCabinetConfig()

    /**
     * Stored under the same setting that hasRentScanCabinetConfig reads back.
     */
    fun saveSupportScanCabinetConfig(isSupportScanCabinet: Boolean): Boolean = local.saveRentScanCabinetConfig(isSupportScanCabinet)

    suspend fun getCityCount(): Int = local.getCityCount()

    /**
     * The token is cleared even when the logout call fails, and the failed resource is still
     * returned. The stored user record is not removed here, so a later getUserPO call can restore
     * the token.
     */
    suspend fun requestLogout(): Resource<Any> {
        val resource = remote.logout()
        userToken = ""
        return resource
    }

    /**
     * An omitted signCategory is sent as an empty string, not null.
     */
    suspend fun requestTxCosSign(signCategory: String? = ""): Resource<TxCosSignDTO.TxCosSign> = remote.fetchTxCosSign(signCategory)

    suspend fun requestCertificationOcr(imageUrl: String?): Resource<CertificationOcrDTO.CertificationOcr> = remote.fetchCertificationOcr(imageUrl)

    /**
     * The plain form returns the resource directly, and fetchShopOutletsFlow wraps the same call
     * for callers that show a loading state.
     */
    suspend fun fetchShopOutlets(cityId: String?, latitude: String?, longitude: String?): Resource<List<ShopOutlet>> = remote.fetchShopOutlets(cityId, latitude, longitude)

    suspend fun fetchShopOutletsFlow(cityId: String?, latitude: String?, longitude: String?): Flow<Resource<List<ShopOutlet>>> =
        loadingFlow { remote.fetchShopOutlets(cityId, latitude, longitude) }

    suspend fun fetchHomeShopOutlets(
        cityId: String?,
        latitude: String?,
        longitude: String?,
        companyId: String? = null
    ): Resource<HomeShopOutletsDTO.HomeShopOutlet> = remote.fetchHomeShopOutlets(cityId, latitude, longitude, companyId)

    /**
     * Despite the fetch prefix without Flow, this returns a loadingFlow.
     */
    suspend fun fetchHomeBikeCabinet(cityId: String?, latitude: String?, longitude: String?): Flow<Resource<List<BikeCabinet>>> =
        loadingFlow { remote.fetchHomeBikeCabinet(cityId, latitude, longitude) }

    /**
     * Plain call with no loading wrapper, unlike fetchHomeBikeCabinet.
     */
    suspend fun fetchBikeCabinetDetail(cityId: String?, devId: String?): Resource<List<BikeCabinet>> =
        remote.fetchBikeCabinetDetail(cityId, devId)

    suspend fun fetchUserMask(): Resource<UserMaskDTO.UserMask> = remote.fetchUserMask()

    suspend fun fetchUserCertificationStatus(): Resource<UserCertificationStatusDTO.UserCertificationStatus> = remote.fetchUserCertificationStatus()

    suspend fun fetchCertificationDetail(): Resource<UserCertificationDetailDTO.UserCertificationDetail> = remote.fetchCertificationDetail()

    suspend fun fetchCertificationDetailFlow(): Flow<Resource<UserCertificationDetailDTO.UserCertificationDetail>> =
        loadingFlow { remote.fetchCertificationDetail() }

    suspend fun fetchCertificationStatusFlow(): Flow<Resource<UserCertificationStatusDTO.UserCertificationStatus>> =
        loadingFlow { remote.fetchUserCertificationStatus() }

    suspend fun fetchUpdate(): Resource<UpdateDTO.Update> = remote.fetchUpdate()

    suspend fun postCertificationCancelFlow(): Flow<Resource<Any>> = loadingFlow { remote.postCertificationCancel() }

    suspend fun fetchOrderListFlow(): Flow<Resource<List<OrderListDTO.OrderItem>>> = loadingFlow { remote.fetchOrderList() }

    /**
     * Multiple rent numbers are passed as one string, and joining them is the caller's job.
     */
    suspend fun fetchBlockExchangeList(rentNos: String?): Resource<List<BlockOrderListDTO.BlockOrder>> = remote.fetchBlockExchangeList(rentNos)
    suspend fun fetchTakeBatteryFlow(
        rentNo: String,
        cabinetId: String,
    ): Flow<Resource<TakeBatteryDTO.TakeBattery>> = loadingFlow {
        // The take request runs each time the flow is collected, so collecting it twice sends two
        // requests.
        remote.fetchTakeBattery(rentNo, cabinetId)
    }

    suspend fun fetchReturnBatteryFlow(
        rentNo: String,
        latitude: String,
        longitude: String,
    ): Flow<Resource<ReturnBatteryDTO.ReturnBattery>> = loadingFlow {
        // Coordinates are passed as strings, unlike the Double? values fetchCabinetReturnList
        // takes.
        remote.fetchReturnBattery(rentNo, latitude, longitude)
    }

    suspend fun fetchBatteryDepositFlow(
        rentNo: String,
        cabinetId: String,
    ): Flow<Resource<TakeBatteryDTO.TakeBattery>> = loadingFlow {
        // Returns the same TakeBattery type as fetchTakeBatteryFlow but calls a different remote
        // method.
        remote.fetchBatteryDeposit(rentNo, cabinetId)
    }

    suspend fun fetchSelfReturnFlow(
        rentNo: String,
        cabinetId: String,
    ): Flow<Resource<TakeBatteryDTO.TakeBattery>> = loadingFlow {
        // Same result type and the same loadingFlow behaviour as fetchTakeBatteryFlow.
        remote.fetchSelfReturn(rentNo, cabinetId)
    }

    /**
     * Plain call with no loading wrapper and no cabinet id.
     */
    suspend fun fetchNoBatterySelfReturn(
        rentNo: String,
    ): Resource<TakeBatteryDTO.TakeBattery> = remote.fetchNoBatterySelfReturn(rentNo)

    /**
     * exchangeResult narrows polling to "main" or "slave" and keeps that mode on this instance.
     * Without this reset, a new exchange starts in whatever mode the previous one left.
     */
    fun resetExchangePollingType() {
        exchangePollingType = "all"
    }

    /**
     * Only Exchange goes through the two-server polling in exchangeResult, which sends
     * exchangeTimestamp. Every other operation makes one main request with a timestamp of 0.
     */
    suspend fun fetchCabinetResultFlow(
        type: CabinetOperate,
        rentNo: String,
        sendCommandCode: String,
    ): Flow<Resource<CabinetResultDTO.CabinetResult>> = loadingFlow {
        when (type) {
            // Exchange results go through the repository's own polling logic
            is CabinetOperate.Exchange -> exchangeResult(type, rentNo, sendCommandCode)
            else -> remote.fetchCabinetResult(type.type, rentNo, sendCommandCode, 0)
        }
    }


    /**
     * 多线程轮询来自 main, slave 远端的换电结果状态
     */
    internal suspend fun exchangeResult(
        type: CabinetOperate,
        rentNo: String,
        sendCommandCode: String
    ): Resource<CabinetResultDTO.CabinetResult> {
        // A new scope with no dispatcher, so the launched jobs run on Dispatchers.Default. Neither
        // the scope nor its jobs are children of the caller's coroutine.
        val scope = CoroutineScope(EmptyCoroutineContext)
        // Stay null unless the "all" branch fills them. The "main" and "slave" branches return
        // before these are read.
        var mainResult: Resource<CabinetResultDTO.CabinetResult>? = null
        var slaveResult: Resource<CabinetResultDTO.CabinetResult>? = null
        // An unrecognised mode leaves both results null. All the checks below then fail and the
        // method ends in a fresh DataError without changing the mode.
        when (exchangePollingType) {
            "all" -> {
                // Starting the lazy job at once behaves like a default launch. The main and slave
                // requests run at the same time.
                val mainJob = scope.launch(start = CoroutineStart.LAZY) {
                    mainResult = remote.fetchCabinetResult(type.type, rentNo, sendCommandCode, exchangeTimestamp)
                }
                mainJob.start()
                val slaveJob = scope.launch(start = CoroutineStart.LAZY) {
                    slaveResult = remote.fetchSlaveCabinetResult(type.type, rentNo, sendCommandCode, exchangeTimestamp)
                }
                slaveJob.start()
                // Waits for both requests, so each poll in "all" mode takes as long as the slower
                // server.
                joinAll(mainJob, slaveJob)
            }
            "main" -> {
                // Only the main server is asked, and its result is returned as it is, with the
                // mode still "main". A server system error in the data sets isTurnBluetooth so the
                // caller can switch to Bluetooth.
                return remote.fetchCabinetResult(type.type, rentNo, sendCommandCode, exchangeTimestamp).apply {
                    data?.let {
                        if (it.isServerSystemError()) {
                            // 系统异常启用蓝牙
                            it.isTurnBluetooth = true
                        }
                    }
                }
            }
            "slave" -> {
                // Mirror of the "main" branch for the slave server. The mode stays "slave"
                // whatever the result is.
                return remote.fetchSlaveCabinetResult(type.type, rentNo, sendCommandCode, exchangeTimestamp).apply {
                    data?.let {
                        if (it.isServerSystemError()) {
                            // 系统异常启用蓝牙
                            it.isTurnBluetooth = true
                        }
                    }
                }
            }
            else -> {
            }
        }

        // 用户换电操作
        if (mainResult?.data?.isOpenDoorSuccess() == true || mainResult?.data?.isExchangeSuccess() == true) {
            // The rules below run in a fixed order, and the first match wins. A main door-open or
            // exchange success comes first, so a slave success is ignored whenever main also
            // reports one.
            exchangePollingType = "main"
            return mainResult ?: Resource.DataError()
        } else if (mainResult?.data?.isServerBusinessError() == true) {
            // A main business error gives way only to a slave exchange success. A slave door-open
            // success alone does not count here, and the main business error is returned with
            // polling fixed on main.
            if (slaveResult?.data?.isExchangeSuccess() == true) {
                exchangePollingType = "slave"
                return slaveResult ?: Resource.DataError()
            }
            exchangePollingType = "main"
            return mainResult ?: Resource.DataError()
        } else if (slaveResult?.data?.isOpenDoorSuccess() == true || slaveResult?.data?.isExchangeSuccess() == true) {
            // Reached only when main had no success and no business error in its data. A slave
            // door-open or exchange success then fixes polling on slave.
            exchangePollingType = "slave"
            return slaveResult ?: Resource.DataError()
        } else if (slaveResult?.data?.isServerBusinessError() == true) {
            // A slave business error gives way to a main system error. Otherwise the slave
            // business error is returned and polling moves to slave.
            if (mainResult?.data?.isServerSystemError() == true) {
                exchangePollingType = "main"
                return mainResult ?: Resource.DataError()
            }
            exchangePollingType = "slave"
            return slaveResult ?: Resource.DataError()
        }

        // Both servers report system errors. Polling goes back to "all", and only the main
        // result's data gets isTurnBluetooth, which is why the main result is returned.
        if (mainResult?.data?.isServerSystemError() == true) {
            if (slaveResult?.data?.isServerSystemError() == true) {
                // 都是系统错误，直接走蓝牙
                exchangePollingType = "all"
                // This changes the data object held in mainResult, so the resource returned on the
                // next line carries the flag.
                mainResult?.data?.isTurnBluetooth = true
                return mainResult ?: Resource.DataError()
            }
        }

        // Main failed with a NET error. The next step depends on slave: a NET error too means poll
        // both and return main. A slave BUSINESS error means poll main. A slave still polling
        // means poll both and return slave. A slave system error means poll main. Any other slave
        // result falls through to the later checks.
        if (mainResult is Resource.DataError) {
            if (mainResult?.errorType == ErrorType.NET) {
                // Both type and errorType are checked, so a slave DataError of any other error
                // type skips both of these branches.
                if (slaveResult is Resource.DataError && slaveResult?.errorType == ErrorType.NET) {
                    // main、slave 两个轮询任务都没有返回有效结果，都轮询
                    exchangePollingType = "all"
                    return mainResult ?: Resource.DataError()
                } else if (slaveResult is Resource.DataError && slaveResult?.errorType == ErrorType.BUSINESS) {
                    // slave 有明确的错误结果，main 轮询
                    exchangePollingType = "main"
                    return mainResult ?: Resource.DataError()
                }
                // Worked case: main has a NET error and slave is a Success whose data says keep
                // polling. The mode becomes "all" and slave's result is returned, so the caller
                // keeps polling and sees the slave state.
                if (slaveResult?.data?.isKeepPolling() == true) {
                    // slave 未收到最终结果，继续轮询
                    exchangePollingType = "all"
                    return slaveResult ?: Resource.DataError()
                } else if (slaveResult?.data?.isServerSystemError() == true) {
                    // slave 系统错误，轮询 main
                    exchangePollingType = "main"
                    return mainResult ?: Resource.DataError()
                }
            }
        }

        // Main failed with a BUSINESS error. A slave NET error or a slave still polling both move
        // polling to slave. A slave BUSINESS error or a slave system error both return polling to
        // "all".
        if (mainResult is Resource.DataError) {
            if (mainResult?.errorType == ErrorType.BUSINESS) {
                if (slaveResult is Resource.DataError && slaveResult?.errorType == ErrorType.NET) {
                    // slave 没拿到结果，轮询 slave
                    exchangePollingType = "slave"
                    // The slave NET error is returned even though main gave a business answer, and
                    // only slave is polled next.
                    return slaveResult ?: Resource.DataError()
                } else if (slaveResult is Resource.DataError && slaveResult?.errorType == ErrorType.BUSINESS) {
                    // 都是业务错误，轮询全部
                    exchangePollingType = "all"
                    return mainResult ?: Resource.DataError()
                }
                if (slaveResult?.data?.isKeepPolling() == true) {
                    // slave 未收到最终结果，轮询 slave
                    exchangePollingType = "slave"
                    return slaveResult ?: Resource.DataError()
                } else if (slaveResult?.data?.isServerSystemError() == true) {
                    // slave 系统错误，轮询全部
                    exchangePollingType = "all"
                    // The slave result with the system error is returned, not main's business
                    // error.
                    return slaveResult ?: Resource.DataError()
                }
            }
        }

        // Main has not reached a final state. A slave NET error or a slave still polling keeps
        // both servers polling. A slave BUSINESS error or a slave system error narrows polling to
        // main. In every branch here, main's result is the one returned.
        if (mainResult?.data?.isKeepPolling() == true) {
            // main 未收到最终结果
            if (slaveResult is Resource.DataError && slaveResult?.errorType == ErrorType.NET) {
                exchangePollingType = "all"
                return mainResult ?: Resource.DataError()
            } else if (slaveResult is Resource.DataError && slaveResult?.errorType == ErrorType.BUSINESS) {
                exchangePollingType = "main"
                return mainResult ?: Resource.DataError()
            }
            if (slaveResult?.data?.isKeepPolling() == true) {
                exchangePollingType = "all"
                return mainResult ?: Resource.DataError()
            } else if (slaveResult?.data?.isServerSystemError() == true) {
                exchangePollingType = "main"
                return mainResult ?: Resource.DataError()
            }
        }

        // Main has a system error, and slave has no system error, since the case where both do
        // returned earlier. Polling moves to slave when slave has a NET error or is still polling.
        // It stays on both when slave has a BUSINESS error.
        if (mainResult?.data?.isServerSystemError() == true) {
            if (slaveResult is Resource.DataError && slaveResult?.errorType == ErrorType.NET) {
                exchangePollingType = "slave"
                return slaveResult ?: Resource.DataError()
            } else if (slaveResult is Resource.DataError && slaveResult?.errorType == ErrorType.BUSINESS) {
                exchangePollingType = "all"
                return mainResult ?: Resource.DataError()
            }
            if (slaveResult?.data?.isKeepPolling() == true) {
                exchangePollingType = "slave"
                return slaveResult ?: Resource.DataError()
            }
        }
        // No rule matched, for example when both results are Success and neither data state is one
        // of those tested above. The caller gets an empty DataError, and the mode stays as it was.
        return Resource.DataError()
    }

    /** 使用中的订单列表 **/
    suspend fun fetchOperatingOrderListFlow(type: CabinetOperate? = null): Flow<Resource<List<OrderListDTO.OrderItem>>> =
        loadingFlow { remote.fetchNewOperatingOrderList(type?.type ?: "operating") }


    /**
     * When type is null the type string is "operating". This plain form calls
     * fetchOperatingOrderList on remote, while fetchOperatingOrderListFlow calls
     * fetchNewOperatingOrderList, so the two forms do not hit the same remote method.
     */
    suspend fun fetchOperatingOrderList(type: CabinetOperate? = null): Resource<List<OrderListDTO.OrderItem>> =
        remote.fetchOperatingOrderList(type?.type ?: "operating")

    /** 获取跟当前租借电池电压规格一样的电压列表 */
    suspend fun fetchCrossVoltageBatteryType(
        rentNo: String,
        devId: String
    ): Flow<Resource<List<CrossVoltageBatteryTypeDTO.CrossVoltageBatteryType>>> =
        loadingFlow { remote.fetchCrossVoltageBatteryType(rentNo, devId) }


    /** 提交电池电压变更 **/
    suspend fun fetchUpdateVoltageBatteryType(
        rentNo: String,
        batteryTypeId: Int
    ): Flow<Resource<String>> =
        loadingFlow { remote.fetchUpdateVoltageBatteryType(rentNo, batteryTypeId) }


    /** 获取商品列表 */
    suspend fun fetchShopGoods(
        shopId: String,
        devId: String
    ): Resource<ShopGoodsTypeDTO.ShopGoodsType> {
        // Returns the remote resource unchanged, with no loading wrapper.
        return remote.fetchShopGoodsList(shopId, devId)
    }

    /**
     * 订单详情
     */
    suspend fun fetchOrderDetail(rentNo: String): Resource<OrderDetailDTO.OrderDetail> =
        remote.fetchOrderDetail(rentNo)


    /**
     * 获取电池详情信息
     */
    suspend fun fetchBatteryDetail(batteryNo: String): Resource<BatteryDetailDTO.BatteryDetail> =
        remote.fetchBatteryDetail(batteryNo)

    /**
     * 加载状态
     */
    suspend fun <T> loadingFlow(
        responseCall: suspend () -> Resource<T>
    ): Flow<Resource<T>> = flow<Resource<T>> {
        // The flow is cold. Nothing runs until a collector subscribes, then Loading is emitted
        // first and responseCall runs only after that. Each new collection repeats the request.
        // Every Flow-returning method in this class relies on this order.
        emit(Resource.Loading())
        emit(responseCall())
    }

    suspend fun fetchExtendBindUnLogin(
        promoteNo: String,
        shareType: String,
        validTime: String
    ): Resource<String> = remote.fetchExtendBindUnLogin(promoteNo, shareType, validTime)

    suspend fun fetchExtendBindLogin(
        promoteNo: String,
        shareType: String,
        validTime: String
    ): Resource<String> = remote.fetchExtendBindLogin(promoteNo, shareType, validTime)

    /**
     * Tries main, then slave, and returns the first Success.
     */
    suspend fun fetchFaqInfo(): Resource<FaqDTO.FaqInfo> {
        val rv = remote.fetchFaqInfo()
        if (rv is Resource.Success<FaqDTO.FaqInfo>) return rv
        val rvBak = remote.fetchFaqInfoSlave()
        if (rvBak is Resource.Success<FaqDTO.FaqInfo>) return rvBak
        // In every path shown this method ends in Success. When both servers fail, it builds one
        // from an empty first field and the locally saved FAQ phone, using the fixed number here
        // when that phone is null or empty.
        return Resource.Success(
            data = FaqDTO.FaqInfo("", getFaqPhone().let { if (it.isNullOrEmpty()) "4000000000" else it }),
            errorMessage = "获取成功"
        )
    }

    suspend fun fetchAliPayScore(
        freeDeposit: String,
        shopId: String,
        depositMethod: String,
        batteryTypeId: Int
    ): Resource<AliPayScoreDTO.AliPayScore> {
        // The four arguments are passed in the same order to remote.
        return remote.fetchAliPayScore(freeDeposit, shopId, depositMethod,batteryTypeId)
    }

    suspend fun fetchQueryPayScore(
        rentNo: String,
        depositMethod: String
    ): Resource<PayScoreDTO.PayScoreStatus> {
        // Returns the remote resource unchanged.
        return remote.fetchQueryPayScore(rentNo, depositMethod)
    }

    suspend fun fetchDepositType(shopId: String, hasBattery: Boolean): Resource<DepositTypeDTO.DepositType>{
        // hasBattery is passed on as it is to the deposit-type query.
        return remote.fetchDepositType(shopId,hasBattery)
    }

    suspend fun fetchShopGoodsPriceType(shopId: String,typeCode:String,goods:String = "battery"): Resource<GoodsPricesTypeDTO.GoodsTypePrices>{
        // Callers that omit goods send "battery".
        return remote.fetchShopGoodsPriceType(shopId,typeCode,goods)
    }

    suspend fun fetchUnifiedApply(companyId: String,shopId: String): Flow<Resource<Any>> =
        loadingFlow { remote.fetchUnifiedApply(companyId,shopId) }

    suspend fun fetchQueryPayStatus(rentNo: String,rentDetailNo: String,queryType: String = ""): Resource<PayStatusDTO.PayStatus>{
        // An omitted queryType is sent as an empty string.
        return remote.fetchQueryPayStatus(rentNo,rentDetailNo,queryType)
    }

    suspend fun fetchOrderWait(rentNo: String): Flow<Resource<WaitPayInfoDTO.WaitPayInfo>> =
        loadingFlow { remote.fetchOrderWait(rentNo) }

    suspend fun fetchCloseRenewOrderFlow(rentNo: String): Flow<Resource<Any>> =
        loadingFlow { remote.fetchCloseRenewOrder(rentNo) }

    /**
     * Plain form of fetchCloseRenewOrderFlow, hitting the same remote method without a Loading
     * emission.
     */
    suspend fun fetchCloseRenewOrder(rentNo: String): Resource<Any>  = remote.fetchCloseRenewOrder(rentNo)


    /**
     * 查询订单是否需要立即关闭
     */
    suspend fun fetchNewCloseOrder(rentNo: String, renew: Boolean): Flow<Resource<Any>> =
        loadingFlow { remote.fetchNewCloseOrder(rentNo, renew) }

    /**
     * 创建续租订单
     */
    suspend fun fetchCreateRenewOrderFlow(
        rentNo: String,
        rmb: String? = null,
        month: Int,
        rentMode: String? = null,
        overdueSolveType: String? = null
    ): Flow<Resource<RenewOrderCreateDTO.RenewOrderCreate>> =
        loadingFlow { remote.fetchCreateRenewOrder(rentNo, rmb, month, rentMode, overdueSolveType) }

    /**
     * 创建续租订单
     */
    suspend fun fetchCreateRenewOrder(
        rentNo: String,
        rmb: String? = null,
        month: Int,
        rentMode: String? = null,
        overdueSolveType: String? = null
    ): Resource<RenewOrderCreateDTO.RenewOrderCreate> = remote.fetchCreateRenewOrder(rentNo,rmb,month,rentMode,overdueSolveType)

    /**
     * 续租支付信息查询
     */
    suspend fun fetchPreCreateRenewOrderFlow(
        rentNo: String,
        rmb: String? = null, //续租金额
        month: Int,//月份数
        rentMode: String? = null//租赁模式
    ): Flow<Resource<RenewPayInfoDTO.PayInfo>> =
        loadingFlow { remote.fetchPreCreateRenewOrder(rentNo, rmb, month, rentMode) }

    /**
     * 支付已创建成功的续租订单
     */
    suspend fun fetchPayRenewOrderFlow(
        detailNo: String,//详细租赁单号
        payType: String,//支付方式
        rentTotalMoney: Double,//租赁总金额(租金+押金)
        balancePayMoney: Double,//余额/租金余额/押金余额支付
        givePayMoney: Double,//赠送余额支付
        waitOtherPayMoney: Double,//微信/支付宝支付
    ): Flow<Resource<String>> =
        loadingFlow {
            // The arguments go to the same remote method as fetchPayRenewOrder, and only the
            // wrapping differs.
            remote.fetchPayRenewOrder(
                detailNo,
                payType,
                rentTotalMoney,
                balancePayMoney,
                givePayMoney,
                waitOtherPayMoney
            )
        }

    /**
     * 支付已创建成功的续租订单
     */
    suspend fun fetchPayRenewOrder(
        detailNo: String,//详细租赁单号
        payType: String,//支付方式
        rentTotalMoney: Double,//租赁总金额(租金+押金)
        balancePayMoney: Double,//余额/租金余额/押金余额支付
        givePayMoney: Double,//赠送余额支付
        waitOtherPayMoney: Double,//微信/支付宝支付
    ): Resource<String> = remote.fetchPayRenewOrder(
        detailNo,
        payType,
        rentTotalMoney,
        balancePayMoney,
        givePayMoney,
        waitOtherPayMoney
    )

    /**
     * 支付 新租赁(含续租) 单
     */
    suspend fun fetchNewRentPay(
        rentNo: String,//续租单号
        payType: String,//支付方式
        detailNo: String?,//详细租赁单号
        rentTotalMoney: Number,//续租总金额(租金+押金)
        balancePayMoney: Number,//余额/租金余额/押金余额支付
        givePayMoney: Number,//赠送余额支付
        waitOtherPayMoney: Number,//微信/支付宝支付
        renew: Boolean
    ): Flow<Resource<RentCreateDTO.RentCreate>> =
        loadingFlow {
            // Amounts are Number here, unlike the Double amounts of fetchPayRenewOrder, so integer
            // or decimal values pass through without conversion in this class.
            remote.fetchNewRentPay(
                rentNo,
                payType,
                detailNo,
                rentTotalMoney,
                balancePayMoney,
                givePayMoney,
                waitOtherPayMoney,
                renew
            )
        }

    /**
     * 查询订单状态
     * @param rentNo 新用户下单,订单流水号-详细租赁单号, 老用户续租,订单sn-续租单号
     */
    suspend fun fetchQueryOrderStatus(rentNo: String): Resource<QueryOrderStatusDTO.QueryOrderStatus> =
        remote.fetchQueryOrderStatus(rentNo)

    /**
     * 存取单提交门店
     */
    suspend fun fetchPutShopInfo(devId: String): Resource<PutShopInfoDTO.PutShopInfo> =
        remote.fetchPutShopInfo(devId)

    /**
     * 续租详情
     */
    suspend fun fetchRenewDetailFlow(rentNo: String): Flow<Resource<RenewDetailDTO.RenewDetail>> =
        loadingFlow { remote.fetchRenewDetail(rentNo) }

    /**
     * 续租详情
     */
    suspend fun fetchRenewDetail(rentNo: String): Resource<RenewDetailDTO.RenewDetail> =
        remote.fetchRenewDetail(rentNo)

    /**
     * 续租中途退出去处理异常单
     */
    suspend fun fetchRenewUnFinishAgreeFlow(rentNo: String): Flow<Resource<RenewUnFinishAgreeDTO.RenewUnFinishAgree>> =
        loadingFlow { remote.fetchRenewUnFinishAgree(rentNo) }

    /**
     * 续租中途退出去处理异常单
     */
    suspend fun fetchRenewUnFinishAgree(rentNo: String): Resource<RenewUnFinishAgreeDTO.RenewUnFinishAgree> =
        remote.fetchRenewUnFinishAgree(rentNo)


    /**
     * 获取用户余额和押金
     * */
    suspend fun fetchBalance(): Flow<Resource<BalanceDTO.Balance>> {
        // Each collection fetches the balance again, with no caching in this class.
        return loadingFlow {
            remote.fetchBalance()
        }
    }

    /**
     * 获取用户额外信息
     * */
    suspend fun fetchExtendInfo(): Resource<ExtendInfoDTO.ExtendInfo> {
        // Plain call. Unlike fetchBalance, callers get no Loading value.
        return remote.fetchExtendInfo()
    }

    /**
     * 获取我的余额列表
     * */
    suspend fun fetchBalanceList(
        pageIndex: Int,
        pageSize: Int
    ): Resource<PageBaseDTO<List<BalanceListDTO.Balance>>> {
        // Paging values are passed through unchecked. Whether an index counts from zero or one is
        // left to the server.
        return remote.fetchBalanceList(pageIndex, pageSize)
    }

    /**
     * 获取可退款余额列表
     * */
    suspend fun fetchRefundAbleBalanceList(): Flow<Resource<BalanceRefundDTO.UserRefundBalance>> {
        return loadingFlow {
            // Each collection makes a new request for the refundable list.
            remote.fetchRefundAbleBalanceList()
        }
    }

    /**
     * 退款申请
     * */
    suspend fun fetchApplyRefund(rechargeNo: String, refundRmb: Double): Flow<Resource<String>> {
        return loadingFlow {
            // Collecting this flow twice sends two refund applications.
            remote.fetchApplyRefund(rechargeNo, refundRmb)
        }
    }

    /**
     * 用户充值余额
     * */
    suspend fun fetchRecharge(rechargeMoney: Double, payType: String): Resource<String> {
        // Plain call that returns the remote result directly.
        return remote.fetchRecharge(rechargeMoney, payType)
    }

    /**
     * 获取用户可自定义的充值金额列表
     * */
    suspend fun fetchRechargeAmountList(): Resource<List<RechargeAmountDTO.RechargeAmount>> {
        // Returns the server list unchanged. The locally stored string from
        // saveConfigRechargeAmount is separate and not merged here.
        return remote.fetchRechargeAmountList()
    }

    /**
     * 查询电池型号
     * */
    suspend fun fetchBatteryList(shopId: String): Resource<List<BatteryListDTO.Battery>> {
        // Battery models are looked up per shop.
        return remote.fetchBatteryList(shopId)
    }

    /**
     * 查询期限
     * */
    suspend fun checkPhoneExpire(): Resource<CheckPhoneExpireDTO.ExpireInfo> {
        // Returns the remote resource unchanged.
        return remote.checkPhoneExpire()
    }

    /**
     * 获取优惠券列表
     * */
    suspend fun fetchCouponList(
        shopId: String
    ): Resource<List<CouponMessageDTO.CouponMessage>> {
        // Coupons are looked up per shop.
        return remote.fetchCouponList(shopId)
    }

    /**
     * 实名认证
     * */
    suspend fun fetchVerifyIdentity(
        cerNumber: String,
        trueName: String
    ): Resource<VerifyIdentityDTO.VerifyIdentity> {
        // The ID number comes before the name, in the same order remote takes them.
        return remote.fetchVerifyIdentity(cerNumber, trueName)
    }

    /**
     * 电池租赁状态
     * */
    suspend fun fetchLeaseState(): Resource<LeaseConfigDTO.LeaseConfig> {
        // Returns the remote resource unchanged.
        return remote.fetchLeaseState()
    }

    /**
     * 电池电量
     * */
    suspend fun fetchBatteryInfo(batteryIds: String): Resource<List<BatteryElectricityDTO.BatteryElectricity>> {
        // Several battery ids go as one string, and the caller builds it.
        return remote.fetchBatteryInfo(batteryIds)
    }

    /**
     * 已读并且移除
     * */
    suspend fun fetchUserReadAndRemove(
        type: String,
        key: String
    ): Resource<List<ReadAndRemoveDTO.ReadAndRemove>> {
        // type and key are passed on as they are.
        return remote.fetchUserReadAndRemove(type, key)
    }

    /**
     * 查询本公司是否被禁止下单
     * */
    suspend fun fetchOrderProhibited(companyId: Int, batteryTypeId: String?): Resource<Any> {
        // batteryTypeId may be null and is passed on as null.
        return remote.fetchOrderProhibited(companyId, batteryTypeId)
    }

    /**
     * 保电服务查询站点
     * */
    suspend fun fetchGuaranteeScan(qrCodeUrl: String, shopId: String): Resource<Any> {
        // Both values go to remote as they are.
        return remote.fetchGuaranteeScan(qrCodeUrl, shopId)
    }

    /**
     * 获取附近站点列表
     * */
    suspend fun fetchNearCabinetList(
        shopId: Int,
        companyId: Int,
        batteryTypeId: Int,
        latitude: String,
        longitude: String
    ): Resource<List<NoCodeCabinet>> {
        // Ids are Int here while coordinates stay strings, exactly as remote takes them.
        return remote.fetchNearCabinetList(shopId, companyId, batteryTypeId, latitude, longitude)
    }

    /**
     * 还车站点指引列表
     * */
    suspend fun fetchCabinetReturnList(
        rentNo: String,
        latitude: Double?,
        longitude: Double?
    ): Resource<List<BikeCabinet>> {
        // Coordinates are nullable doubles and passed on as they are, null included.
        return remote.fetchCabinetReturnList(rentNo, latitude, longitude)
    }

    /**
     * 换电还电池站点列表
     * */
    suspend fun fetchReturnBatteryShopList(
        rentNo: String,
        latitude: Double?,
        longitude: Double?
    ): Resource<List<ShopOutlet>> {
        // Same argument shape as fetchCabinetReturnList, but returns shop outlets instead of
        // cabinets.
        return remote.fetchReturnBatteryShopList(rentNo, latitude, longitude)
    }

    /**
     * 安全验证
     * */
    suspend fun fetchSecurityVerify(metaInfo: String): Resource<FaceVerifyInfoDTO.DeviceInfo> {
        // metaInfo is passed on unchanged.
        return remote.fetchSecurityVerify(metaInfo)
    }

    /**
     * 查询刷脸结果
     * */
    suspend fun fetchVerifyFaceResult(certifyId: String): Resource<SecurityVerifyDTO.SecurityVerify> {
        // Looks up the result for a certifyId that an earlier verification call produced.
        return remote.fetchVerifyFaceResult(certifyId)
    }

    /**
     * 押金设置
     * */
    suspend fun fetchDepositConfig(): Resource<DepositConfigDTO.DepositConfig> {
        // Returns the remote resource unchanged.
        return remote.fetchDepositConfig()
    }

    /**
     * 当前开放的活动列表
     * */
    suspend fun fetchEventNowOpenList(): Resource<List<EventNowOpenDTO.EventNowOpenInfo>> {
        // Returns the remote resource unchanged.
        return remote.fetchEventNowOpenList()
    }

    /**
     * 获取领车信息
     * */
    suspend fun fetchCollectBikeInfo(
        companyId: Int? = null,
        batteryTypeId: String? = null
    ): Resource<CollectBikeInfo> {
        // Both filters default to null and are passed on as null when omitted.
        return remote.fetchCollectBikeInfo(companyId, batteryTypeId)
    }

    /**
     * 应急配置
     * */
    suspend fun fetchEmergencyConfig(timeStamp: String): Resource<EmergencyConfigDTO.EmergencyConfig> {
        // The timestamp is a string supplied by the caller and not taken from exchangeTimestamp.
        return remote.fetchEmergencyConfig(timeStamp)
    }

    /**
     * 应急转换
     * */
    suspend fun fetchEmergencyExchange(qrUrl: String): Resource<Any> {
        // qrUrl is passed on unchanged.
        return remote.fetchEmergencyExchange(qrUrl)
    }

    /**
     * 获取电池电压配置
     * */
    suspend fun fetchBatteryVoltageConfig(
        rentNo: String,
        anchor: String
    ): Resource<BatteryVoltageConfigDTO.BatteryVoltageConfig> {
        // Returns the remote resource unchanged.
        return remote.fetchBatteryVoltageConfig(rentNo, anchor)
    }

    /**
     * 获取租赁协议配置
     * */
    suspend fun fetchAgreementConfig(
        rentNo: String,
        companyId: Int?
    ): Resource<AgreementConfigDTO.AgreementConfig> {
        // companyId may be null.
        return remote.fetchAgreementConfig(rentNo, companyId)
    }

    /**
     * 获取可下单商品价格列表
     * */
    suspend fun fetchNewOrderPriceList(
        typeCode: String,
        shopId: Int
    ): Resource<OrderPriceListDTO.PriceList> {
        // Returns the remote resource unchanged.
        return remote.fetchNewOrderPriceList(typeCode, shopId)
    }

    /**
     * 预下单
     * */
    suspend fun fetchOrderPreCreate(payInfoBody: PayInfoBody): Resource<PayInfoDTO.PayInfo> {
        // Pre-create takes the same body as fetchOrderCreate. It is a plain call, while the create
        // step is wrapped in loadingFlow.
        return remote.fetchOrderPreCreate(payInfoBody)
    }

    /**
     * 创建订单
     * */
    suspend fun fetchOrderCreate(payInfoBody: PayInfoBody): Flow<Resource<RentCreateDTO.RentCreate>> {
        // Each collection sends a new create request, so the flow should be collected once per
        // order.
        return loadingFlow {
            remote.fetchOrderCreate(payInfoBody)
        }
    }

    /**
     * 续租预下单
     * */
    suspend fun fetchRenewPreCreate(
        rentNo: String,
        protocolNo: String,
        goodsPriceId: Int,
        overdueSolveType: String
    ): Resource<RenewPreCreateDTO.RenewPreCreate> {
        // Plain pre-create call for renewals, with no Loading emission.
        return remote.fetchRenewPreCreate(rentNo, protocolNo, goodsPriceId, overdueSolveType)
    }

    /**
     * 续租创建订单
     * */
    suspend fun fetchRenewCreate(
        rentNo: String,
        protocolNo: String,
        goodsPriceId: Int,
        overdueSolveType: String,
        rechargeMoney: String,
        balanceMoney: String,
        payType: String
    ): Flow<Resource<RentCreateDTO.RentCreate>> {
        // The seven arguments go to remote in this order. The money values stay strings and are
        // not parsed here.
        return loadingFlow {
            remote.fetchRenewCreate(
                rentNo,
                protocolNo,
                goodsPriceId,
                overdueSolveType,
                rechargeMoney,
                balanceMoney,
                payType
            )
        }
    }

    /**
     * 续租下单的商品列表
     * */
    suspend fun fetchRenewGoods(rentNo: String): Flow<Resource<RenewGoodsDTO.RenewGoods>> {
        // The goods list is fetched again on each collection.
        return loadingFlow { remote.fetchRenewGoods(rentNo) }
    }


    /**
     * 获取新的待支付信息
     */
    suspend fun fetchNewWaitPayInfo(
        rentNo: String,
        renew: Boolean
    ): Flow<Resource<WaitPayInfoDTO.WaitPayInfo>> =
        loadingFlow<WaitPayInfoDTO.WaitPayInfo> {
            // The type argument on loadingFlow above only pins the flow's result type, and the
            // call itself is plain.
            remote.fetchNewWaitPayInfo(
                rentNo,
                renew
            )
        }

    /**
     * 获取柜子内电池信息
     */
    suspend fun fetchSelfExchangeCabinetDetails(
        rentNo: String,
        devId: String
    ): Resource<CabinetBatteryDetailDTO.CabinetBatteryDetail> =
        remote.fetchSelfExchangeCabinetDetails(rentNo, devId)

    /**
     * 取消还电池
     */
    suspend fun fetchCancelReturnBattery(rentNo: String): Resource<Any> =
        remote.fetchCancelReturnBattery(rentNo)

    /**
     * 获取是否有待支付订单
     */
    suspend fun fetchNeedPayOrder(): Resource<NeedPayOrderDTO.NeedPayOrderInfo> =
        remote.fetchNeedPayOrder()

    /**
     * 获取退租待支付信息
     */
    suspend fun fetchExitLeaseWaitPayInfo(rentNo: String): Resource<ExitLeaseWaiPayDTO.ExitLeaseWaiPayInfo> =
        remote.fetchExitLeaseWaitPayInfo(rentNo)

    /**
     * 新还电池申请
     */
    suspend fun fetchNewReturnCreate(
        code: Int,
        rentNo: String,
        payRmb: Double,
        payType: String
    ): Resource<NewReturnCreateDTO.NewReturnCreateInfo> =
        remote.fetchNewReturnCreate(code, rentNo, payRmb, payType)

    /**
     * 换电-获取低频率换电柜列表
     */
    suspend fun fetchLowFrequencyCabinetList(
        cityId: Int,
        latitude: String,
        longitude: String
    ): Resource<FrequencyCabinetDTO.FrequencyCabinet> =
        remote.fetchLowFrequencyCabinetList(cityId, latitude, longitude)


    /**
     * 换电-获取高频次换电机柜
     */
    suspend fun fetchHighFrequencyCabinetList(
        cityId: Int,
        companyIds: String,
        rentBatteryNos: String,
        latitude: String,
        longitude: String
    ): Flow<Resource<List<HighFrequencyCabinetDTO.HighFrequencyCabinet>>> =
        loadingFlow<List<HighFrequencyCabinetDTO.HighFrequencyCabinet>> {
            // Company ids and rent battery numbers each go as one string.
            remote.fetchHighFrequencyCabinetList(
                cityId,
                companyIds,
                rentBatteryNos,
                latitude,
                longitude
            )
        }

    /**
     * 获取公告信息
     */
    suspend fun fetchNoticeInfo(
        cityId: String,
        latitude: String,
        longitude: String
    ): Resource<NoticeInfoDTO.NoticeInfo> =
        remote.fetchNoticeInfo(cityId, latitude, longitude)

    /**
     * 获取订单冻结天数信息
     */
    suspend fun fetchOrderFreezeDay(rentNo: String): Resource<FreezeDayDTO.FreezeDayInfo> =
        remote.fetchOrderFreezeDay(rentNo)

    /**
     * 解冻
     */
    suspend fun fetchOrderUnFreeze(rentNo: String): Resource<String> =
        remote.fetchOrderUnFreeze(rentNo)

    /**
     * 冻结
     */
    suspend fun fetchOrderFreeze(rentNo: String, freezeDays: Int): Resource<String> =
        remote.fetchOrderFreeze(rentNo, freezeDays)

    /**
     * 获取推荐附近换电柜列表，根据订单号、城市ID
     */
    suspend fun fetchRecommendNearByCabinetList(
        rentNo: String,
        cityId: String,
        latitude: String,
        longitude: String
    ): Flow<Resource<List<FrequencyCabinetDTO.CacheLowFrequencyList>>> =
        loadingFlow<List<FrequencyCabinetDTO.CacheLowFrequencyList>> {
            // Returns whatever list remote builds, wrapped with a leading Loading value.
            remote.fetchRecommendNearByCabinetList(
                rentNo,
                cityId,
                latitude,
                longitude
            )
        }

    /**
     * 提现
     */
    suspend fun fetchDrawCashInfo(): Resource<DrawCashInfoDTO.DrawCashInfo> =
        remote.fetchDrawCashInfo()

    /**
     * Each of these account calls returns the remote resource unchanged and keeps no local copy of
     * the account.
     */
    suspend fun fetchDrawCashAddBank(bankCardNo: String): Resource<Any> =
        remote.fetchDrawCashAddBank(bankCardNo)

    suspend fun fetchDrawCashDeleteBank(): Resource<Any> =
        remote.fetchDrawCashDeleteBank()

    suspend fun fetchDrawCashAddAlipay(aliPayAccount: String): Resource<Any> =
        remote.fetchDrawCashAddAlipay(aliPayAccount)

    suspend fun fetchDrawCashDeleteAlipay(): Resource<Any> =
        remote.fetchDrawCashDeleteAlipay()

    /**
     * payType and payAccountCode together pick the default account, and both go to remote as they
     * are.
     */
    suspend fun fetchDrawCashDefaultAccount(payType: String, payAccountCode: Int): Resource<Any> =
        remote.fetchDrawCashDefaultAccount(payType, payAccountCode)

    suspend fun fetchEditBank(bankCardNo: String): Resource<Any> =
        remote.fetchEditBank(bankCardNo)

    suspend fun fetchEditAliPay(aliPayAccount: String): Resource<Any> =
        remote.fetchEditAliPay(aliPayAccount)

    /**
     * 获取类型信息
     */
    suspend fun fetchTypeInfo(type: String): Resource<TypeInfoDTO.TypeInfo> =
        remote.fetchTypeInfo(type)

    /**
     * 已读公告
     */
    suspend fun fetchNoticeRead(noticeId: String): Resource<Any> =
        remote.fetchNoticeRead(noticeId)


    /**
     * Server-side counterpart to the local flag kept by saveLocalEventOpened and
     * getLocalEventOpened. Nothing here keeps the two in step.
     */
    suspend fun fetchLocalEventOpen(): Resource<Any> =
        remote.fetchLocalEventOpen()

    /**
     * 扫码：主从接口同时请求，优先返回主结果；主接口网络异常时使用从接口结果
     */
    suspend fun fetchScanQr(url: String): Resource<ScannerDTO.ScanQr> {
        // Both requests run on the IO dispatcher in a scope that only this call uses. Cancelling
        // that scope is how an unneeded slave request gets stopped.
        val scope = CoroutineScope(Dispatchers.IO)
        val masterJob = scope.async(start = CoroutineStart.LAZY) {
            remote.fetchScanQr(url)
        }
        masterJob.start() // 启动主任务
        val slaverJob = scope.async(start = CoroutineStart.LAZY) {
            remote.fetchScanQrSlave(url)
        }
        slaverJob.start() // 启动副任务

        // Waits for main only. The slave request keeps running in the meantime.
        val masterResult = masterJob.await() //获取主任务结果
        // 主异常，再判断错误类型；1、主网络异常；2、数据异常
        if (masterResult is Resource.Success) {
            Log.d("----->", "主扫码执行正常，返回主结果")
            // Main succeeded, so the still-running slave request is cancelled and its result is
            // never read.
            scope.cancel()
            return masterResult
        } else if (masterResult.errorType != ErrorType.NET) {
            Log.d("----->", "主从扫码皆异常，返回主结果")
            scope.cancel()
            return masterResult
        } else {// 主任务网络异常，等待副任务结果
            // Main had a NET error, so slave is awaited. For example, a main NET error plus a
            // slave business DataError returns the slave error.
            val slaverResult = slaverJob.await()  //获取副任务结果
            // Slave is returned when it is a Success or a DataError of any error type. Any other
            // kind of resource falls back to the main NET error.
            return if (slaverResult is Resource.Success || slaverResult is Resource.DataError) {
                Log.d("----->", "主扫码执行异常，从正常，返回从结果")
                scope.cancel()
                slaverResult
            } else {// 副任务虽然处理完成但还是异常，返回主结果
                Log.d("----->", "主从扫码皆异常，返回主结果")
                scope.cancel()
                masterResult
            }
        }
    }

    // Wraps the remote calls for wire, cabinet and order data, and forwards the local
    // preference reads and writes.

    /**
     * This call is wrapped in loadingFlow, as are fetchWireTake and fetchWireResult. Callers get
     * whatever loadingFlow builds rather than the bare remote result that the other fetch methods
     * return, so code that switches a call between the two styles must also change how callers
     * consume it. Every argument except noCodeExchange may be null and is passed on unchanged, so
     * any null checks or defaults happen in the remote layer. The main exchange call takes no
     * findBtSn; it sends exchangeTimestamp, which the result polling sends too.
     */
    suspend fun fetchExchangeBatteryFlow(
        rentNo: String?,
        cabinetId: String?,
        noCodeExchange: Boolean,
        door: Int? = null,
        findBtSn: String? = null
    ) = loadingFlow { remote.fetchExchangeBattery(rentNo, cabinetId, noCodeExchange, door, exchangeTimestamp) }

    /**
     * Returns the remote result directly, and its type comes from remote.
     */
    suspend fun fetchAMapCityLocation(key: String?) =
        remote.fetchAMapCityLocation(key)

    // 我的-提现列表
    suspend fun fetchWithdrawal(pageIndex: Int, pageSize: Int) =
        remote.fetchWithdrawal(pageIndex, pageSize)

    // 我的-账单记录
    suspend fun fetchBillingRecords(pageIndex: Int, pageSize: Int) =
        remote.fetchBillingRecords(pageIndex, pageSize)

    // 我的-已完成订单列表
    suspend fun fetchMyFinishList(pageIndex: Int, pageSize: Int) =
        remote.fetchMyFinishList(pageIndex, pageSize)

    // 开关电缆接口
    suspend fun fetchWireOnOff() =
        remote.fetchWireOnOff()

    // 创建预支付
    suspend fun fetchCreateWireOrder(wireRmb: Number?, payType: String?) =
        remote.fetchCreateWireOrder(wireRmb, payType)

    // 查询预支付订单状态
    suspend fun fetchWireOrderStatus(orderNo: String?) =
        remote.fetchWireOrderStatus(orderNo)

    // 取消预支付订单状态
    suspend fun fetchCloseWireOrder(orderNo: String?) =
        remote.fetchCloseWireOrder(orderNo)

    // 预支付退款
    suspend fun fetchWireOrderRefund(orderNo: String?) =
        remote.fetchWireOrderRefund(orderNo)

    // 完成预支付
    suspend fun fetchWireOrderPay(wireRmb: Number?, payType: String?, orderNo: String?) =
        remote.fetchWireOrderPay(wireRmb, payType, orderNo)

    // 电缆信息
    suspend fun fetchWireInfo() =
        remote.fetchWireInfo()

    // 电缆地图列表
    suspend fun fetchWireMapList(wireMapInfoBody: WireMapInfoBody?) =
        remote.fetchWireMapList(wireMapInfoBody)

    // 借用电缆
    suspend fun fetchWireTake(orderNo: String?, devId: String?, noCode: String?) =
        loadingFlow { remote.fetchWireTake(orderNo, devId, noCode) }

    // 查询借用电缆订单状态
    suspend fun fetchWireResult(orderNo: String?, txnNo: String?) =
        loadingFlow { remote.fetchWireResult(orderNo, txnNo) }

    // 我的-电缆列表
    suspend fun fetchWireOrderList(pageIndex: Int, pageSize: Int, status: String?) =
        remote.fetchWireOrderList(pageIndex, pageSize, status)

    // 无码电缆柜列表
    suspend fun fetchNoCodeWireCabinetList(companyId: Int, latitude: String?, longitude: String?) =
        remote.fetchNoCodeWireCabinetList(companyId, latitude, longitude)

    // 公共方法 ---------------------------------------------------------------------------------
    /**
     * 保存本地隐私协议标记
     */
    fun saveShowPrivacyAgreementFlag() =
        local.saveShowPrivacyAgreementFlag()

    /**
     * 获取本地是否已展示隐私协议标记
     */
    fun getShowPrivacyAgreementFlag() =
        local.getShowPrivacyAgreementFlag()

    /**
     * 保存后台返回的邀请码
     */
    fun saveEventCode(eventCode: String) =
        local.saveEventCode(eventCode)

    /**
     * 获取后台返回的邀请码
     */
    val eventCode get() =
        local.getEventCode()
    /**
     * 保存APP上次请求的地理位置的缓存时间
     */
    fun saveLocationCachedDate(date: String) =
        local.saveLocationCachedDate(date)

    /**
     * 获取APP上次请求的地理位置的缓存时间
     */
    val locationCachedDate get() =
        local.getLocationCachedDate()

    //保存本地公司Id
    fun saveOrderCompanyId(companyId: Int) =
        local.saveOrderCompanyId(companyId)

    //获取本地公司Id
    val orderCompanyId get() =
        local.getOrderCompanyId()

    /**
     * 保存订单id
     */
    fun saveOrderId(orderId: String) =
        local.saveOrderId(orderId)

    /**
     * 获取本地订单id
     */
    val orderId get() =
        local.getOrderId()

    /**
     * 保存本地Token
     */
    fun saveBluetoothUserToken(userToken: String) =
        local.saveBluetoothUserToken(userToken)

    /**
     * 获取本地Token
     */
    val bluetoothUserToken get() =
        local.getBluetoothUserToken()

    /**
     * 保存客服热线
     */
    fun saveFaqPhone(faqPhone: String) =
        local.saveFaqPhone(faqPhone)

    /**
     * 获取客服热线
     */
    fun getFaqPhone() =
        local.getFaqPhone()

    /**
     * 保存oaid
     */
    fun saveOaid(oaid: String) =
        local.saveOaid(oaid)

    /**
     * 获取oaid
     */
    fun getOaid() =
        local.getOaid()

    /**
     * 保存Imei
     */
    fun saveImei(oaid: String) =
        local.saveImei(oaid)

    /**
     * 获取Imei
     */
    fun getImei() =
        local.getImei()

    /**
     * 保存收藏车辆展示次数
     */
    fun saveCollectBikeShowTimes(userCollectBikeKey: String, times: Int) =
        local.saveCollectBikeShowTimes(userCollectBikeKey, times)

    /**
     * 获取收藏车辆展示次数
     */
    fun getCollectBikeShowTimes(userCollectBikeKey: String) =
        local.getCollectBikeShowTimes(userCollectBikeKey)

    /**
     * 保存通知提醒
     */
    fun saveNoticeInfoSp(currentDay: String, dayRemindCount: Int) =
        local.saveNoticeInfoSp(currentDay, dayRemindCount)

    /**
     * 获取通知提醒
     */
    fun getNoticeInfoSp(currentDay: String) =
        local.getNoticeInfoSp(currentDay)

    /**
     * 清空标记
     */
    fun clearNoticeInfoSp() =
        local.clearNoticeInfoSp()

    /**
     * 保存本地使用后活动弹框标记
     */
    fun saveLocalEventOpened() =
        local.saveLocalEventOpened()

    /**
     * 获取本地使用后活动弹框标记
     */
    fun getLocalEventOpened() =
        local.getLocalEventOpened()

    /**
     * 获取本地订单折叠状态
     */
    fun getOrderFoldedState(userCode: String) =
        local.getOrderFoldedState(userCode)

    /**
     * 保存本地订单折叠状态
     */
    fun saveOrderFoldedState(userCode: String, isFolded: Boolean) =
        local.saveOrderFoldedState(userCode, isFolded)

    /**
     * 获取本地userCode
     */
    fun getUserCode() =
        local.getUserCode()

    /**
     * 保存本地保存userCode
     */
    fun saveUserCode(userCode: String) =
        local.saveUserCode(userCode)
}
