package cn.net.evdavan.repository

import cn.net.evdavan.repository.entity.body.WireMapInfoBody
import cn.net.evdavan.repository.entity.dto.BillingRecordsListDTO
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.CityCenterLocationDTO
import cn.net.evdavan.repository.entity.dto.HistoryOrderDTO
import cn.net.evdavan.repository.entity.dto.NoCodeWireCabinetListDTO
import cn.net.evdavan.repository.entity.dto.QueryWireOrderStatusDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.entity.dto.TakeWireDTO
import cn.net.evdavan.repository.entity.dto.WireInfoDTO
import cn.net.evdavan.repository.entity.dto.WireMapListDTO
import cn.net.evdavan.repository.entity.dto.WireOnOffDTO
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import cn.net.evdavan.repository.entity.dto.WithDrawListDTO
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import kotlinx.coroutines.flow.Flow

// Wraps the remote calls for wire, cabinet and order data, and forwards the local
// preference reads and writes.
class DataRepository(
    private val remote: RemoteData,
    private val local: LocalData
) {
    /**
     * Held in the companion object, so there is one value shared by every DataRepository instance.
     * Other code can read it as DataRepository.userToken without holding a repository.
     */
    companion object {
        /**
         * Any code can read this, but only code inside DataRepository can assign it. It starts as
         * an empty string until that happens. It is a separate value from the token kept through
         * saveBluetoothUserToken, and nothing here keeps the two in step.
         */
        var userToken = ""
            private set
    }

    /**
     * This call is wrapped in loadingFlow, as are fetchWireTake and fetchWireResult. Callers get
     * whatever loadingFlow builds rather than the bare remote result that the other fetch methods
     * return, so code that switches a call between the two styles must also change how callers
     * consume it. Every argument except noCodeExchange may be null and is passed on unchanged, so
     * any null checks or defaults happen in the remote layer.
     */
    suspend fun fetchExchangeBatteryFlow(
        rentNo: String?,
        cabinetId: String?,
        noCodeExchange: Boolean,
        door: Int?,
        findBtSn: String?
    ) = loadingFlow { remote.fetchExchangeBattery(rentNo, cabinetId, noCodeExchange, door, findBtSn) }

    /**
     * The key may be null and is forwarded to the remote layer as given. Unlike the exchange, wire
     * take and wire result calls, this one returns the remote result directly with no loadingFlow
     * wrapper.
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
    fun getEventCode() =
        local.getEventCode()
    /**
     * 保存APP上次请求的地理位置的缓存时间
     */
    fun saveLocationCachedDate(date: String) =
        local.saveLocationCachedDate(date)

    /**
     * 获取APP上次请求的地理位置的缓存时间
     */
    fun getLocationCachedDate() =
        local.getLocationCachedDate()

    //保存本地公司Id
    fun saveOrderCompanyId(companyId: Int) =
        local.saveOrderCompanyId(companyId)

    //获取本地公司Id
    fun getOrderCompanyId() =
        local.getOrderCompanyId()

    /**
     * 保存订单id
     */
    fun saveOrderId(orderId: String) =
        local.saveOrderId(orderId)

    /**
     * 获取本地订单id
     */
    fun getOrderId() =
        local.getOrderId()

    /**
     * 保存本地Token
     */
    fun saveBluetoothUserToken(userToken: String) =
        local.saveBluetoothUserToken(userToken)

    /**
     * 获取本地Token
     */
    fun getBluetoothUserToken() =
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
