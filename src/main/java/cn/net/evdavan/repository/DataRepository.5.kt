package cn.net.evdavan.repository

import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.AliPayScoreDTO
import cn.net.evdavan.repository.entity.dto.BatteryDetailDTO
import cn.net.evdavan.repository.entity.dto.CrossVoltageBatteryTypeDTO
import cn.net.evdavan.repository.entity.dto.DepositTypeDTO
import cn.net.evdavan.repository.entity.dto.FaqDTO
import cn.net.evdavan.repository.entity.dto.GoodsPricesTypeDTO
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.PayScoreDTO
import cn.net.evdavan.repository.entity.dto.PayStatusDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.entity.dto.WaitPayInfoDTO
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DataRepository @Inject constructor(
    private val remote: RemoteData
) {

    /** 使用中的订单列表 **/
    suspend fun fetchOperatingOrderListFlow(type: CabinetOperate? = null): Flow<Resource<List<OrderListDTO.OrderItem>>> =
        loadingFlow { remote.fetchNewOperatingOrderList(type?.type ?: "operating") }


    /**
     * A null type defaults to "operating", as in the Flow variant, but this calls a different
     * remote endpoint.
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
        // Loading is emitted before the call starts so collectors can show progress. The flow is
        // cold, so responseCall runs once for each collection and not when the flow is created.
        emit(Resource.Loading())
        // An exception thrown by responseCall reaches the collector after Loading has already been
        // emitted.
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
     * Tries the primary FAQ source, then the backup, and only then builds a local answer, so this
     * never returns a failure to callers.
     */
    suspend fun fetchFaqInfo(): Resource<FaqDTO.FaqInfo> {
        val rv = remote.fetchFaqInfo()
        // Any result other than Success, such as an error, falls through to the backup source.
        if (rv is Resource.Success<FaqDTO.FaqInfo>) return rv
        val rvBak = remote.fetchFaqInfoSlave()
        if (rvBak is Resource.Success<FaqDTO.FaqInfo>) return rvBak
        // Both sources failed, so this reports Success with an empty first field and a phone from
        // getFaqPhone(), or a fixed number when that is null or empty.
        return Resource.Success(
            data = FaqDTO.FaqInfo("", getFaqPhone().let { if (it.isNullOrEmpty()) "4000000000" else it }),
            message = "获取成功"
        )
    }

    suspend fun fetchAliPayScore(
        freeDeposit: String,
        shopId: String,
        depositMethod: String,
        batteryTypeId: Int
    ): Resource<AliPayScoreDTO.AliPayScore> {
        return remote.fetchAliPayScore(freeDeposit, shopId, depositMethod,batteryTypeId)
    }

    suspend fun fetchQueryPayScore(
        rentNo: String,
        depositMethod: String
    ): Resource<PayScoreDTO.PayScoreStatus> {
        return remote.fetchQueryPayScore(rentNo, depositMethod)
    }

    suspend fun fetchDepositType(shopId: String, hasBattery: Boolean): Resource<DepositTypeDTO.DepositType>{
        return remote.fetchDepositType(shopId,hasBattery)
    }

    /**
     * goods defaults to "battery" when callers only price batteries.
     */
    suspend fun fetchShopGoodsPriceType(shopId: String,typeCode:String,goods:String = "battery"): Resource<GoodsPricesTypeDTO.GoodsTypePrices>{
        return remote.fetchShopGoodsPriceType(shopId,typeCode,goods)
    }

    suspend fun fetchUnifiedApply(companyId: String,shopId: String): Flow<Resource<Any>> =
        loadingFlow { remote.fetchUnifiedApply(companyId,shopId) }

    suspend fun fetchQueryPayStatus(rentNo: String,rentDetailNo: String,queryType: String = ""): Resource<PayStatusDTO.PayStatus>{
        return remote.fetchQueryPayStatus(rentNo,rentDetailNo,queryType)
    }

    suspend fun fetchOrderWait(rentNo: String): Flow<Resource<WaitPayInfoDTO.WaitPayInfo>> =
        loadingFlow { remote.fetchOrderWait(rentNo) }

    suspend fun fetchCloseRenewOrderFlow(rentNo: String): Flow<Resource<Any>> =
        loadingFlow { remote.fetchCloseRenewOrder(rentNo) }

    /**
     * This is the same remote call as fetchCloseRenewOrderFlow, without the leading Loading
     * emission.
     */
    suspend fun fetchCloseRenewOrder(rentNo: String): Resource<Any>  = remote.fetchCloseRenewOrder(rentNo)

}
