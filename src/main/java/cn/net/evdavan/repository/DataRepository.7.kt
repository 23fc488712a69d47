package cn.net.evdavan.repository

import cn.net.evdavan.library.repository.entity.dto.PageBaseDTO
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.body.PayInfoBody
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.repository.entity.dto.BalanceDTO
import cn.net.evdavan.repository.entity.dto.BalanceListDTO
import cn.net.evdavan.repository.entity.dto.BalanceRefundDTO
import cn.net.evdavan.repository.entity.dto.BatteryElectricityDTO
import cn.net.evdavan.repository.entity.dto.BatteryListDTO
import cn.net.evdavan.repository.entity.dto.BatteryVoltageConfigDTO
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.CheckPhoneExpireDTO
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo
import cn.net.evdavan.repository.entity.dto.CouponMessageDTO
import cn.net.evdavan.repository.entity.dto.DepositConfigDTO
import cn.net.evdavan.repository.entity.dto.EmergencyConfigDTO
import cn.net.evdavan.repository.entity.dto.EventNowOpenDTO
import cn.net.evdavan.repository.entity.dto.ExtendInfoDTO
import cn.net.evdavan.repository.entity.dto.FaceVerifyInfoDTO
import cn.net.evdavan.repository.entity.dto.LeaseConfigDTO
import cn.net.evdavan.repository.entity.dto.NoCodeCabinet
import cn.net.evdavan.repository.entity.dto.OrderPriceListDTO
import cn.net.evdavan.repository.entity.dto.PayInfoDTO
import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO
import cn.net.evdavan.repository.entity.dto.RechargeAmountDTO
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO
import cn.net.evdavan.repository.entity.dto.RenewPreCreateDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.SecurityVerifyDTO
import cn.net.evdavan.repository.entity.dto.VerifyIdentityDTO
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource

import kotlinx.coroutines.flow.Flow

/**
 * Facade over RemoteData: every method forwards its arguments unchanged and in the same order, so
 * a change to a parameter's type or order has to be made in RemoteData too.
 */
class DataRepository(private val remote: RemoteData, private val dataStore: AppDataStore) {

    /**
     * 获取用户余额和押金
     * */
    suspend fun fetchBalance(): Flow<Resource<BalanceDTO.Balance>> {
        // Unlike fetchExtendInfo and the other Resource-returning methods, this returns a Flow
        // built by loadingFlow rather than the Resource itself, so callers consume it as a Flow.
        return loadingFlow {
            remote.fetchBalance()
        }
    }

    /**
     * 获取用户额外信息
     * */
    suspend fun fetchExtendInfo(): Resource<ExtendInfoDTO.ExtendInfo> {
        // Returns the Resource directly with no loadingFlow wrapper; switching to a Flow changes
        // the return type every caller depends on.
        return remote.fetchExtendInfo()
    }

    /**
     * 获取我的余额列表
     * */
    suspend fun fetchBalanceList(
        pageIndex: Int,
        pageSize: Int
    ): Resource<PageBaseDTO<List<BalanceListDTO.Balance>>> {
        // Paging values go through as given; no range check on pageIndex or pageSize is done here.
        return remote.fetchBalanceList(pageIndex, pageSize)
    }

    /**
     * 获取可退款余额列表
     * */
    suspend fun fetchRefundAbleBalanceList(): Flow<Resource<BalanceRefundDTO.UserRefundBalance>> {
        return loadingFlow {
            remote.fetchRefundAbleBalanceList()
        }
    }

    /**
     * 退款申请
     * */
    suspend fun fetchApplyRefund(rechargeNo: String, refundRmb: Double): Flow<Resource<String>> {
        // The refund amount is a Double here, while fetchRenewCreate takes its amounts as Strings;
        // each matches the RemoteData signature it forwards to.
        return loadingFlow {
            remote.fetchApplyRefund(rechargeNo, refundRmb)
        }
    }

    /**
     * 用户充值余额
     * */
    suspend fun fetchRecharge(rechargeMoney: Double, payType: String): Resource<String> {
        // Like fetchRefundAbleBalanceList, this takes a Double amount, but unlike it, it returns a
        // bare Resource and no Flow.
        return remote.fetchRecharge(rechargeMoney, payType)
    }

    /**
     * 获取用户可自定义的充值金额列表
     * */
    suspend fun fetchRechargeAmountList(): Resource<List<RechargeAmountDTO.RechargeAmount>> {
        return remote.fetchRechargeAmountList()
    }

    /**
     * 查询电池型号
     * */
    suspend fun fetchBatteryList(shopId: String): Resource<List<BatteryListDTO.Battery>> {
        return remote.fetchBatteryList(shopId)
    }

    /**
     * 查询期限
     * */
    suspend fun checkPhoneExpire(): Resource<CheckPhoneExpireDTO.ExpireInfo> {
        return remote.checkPhoneExpire()
    }

    /**
     * 获取优惠券列表
     * */
    suspend fun fetchCouponList(
        shopId: String
    ): Resource<List<CouponMessageDTO.CouponMessage>> {
        return remote.fetchCouponList(shopId)
    }

    /**
     * 实名认证
     * */
    suspend fun fetchVerifyIdentity(
        cerNumber: String,
        trueName: String
    ): Resource<VerifyIdentityDTO.VerifyIdentity> {
        return remote.fetchVerifyIdentity(cerNumber, trueName)
    }

    /**
     * 电池租赁状态
     * */
    suspend fun fetchLeaseState(): Resource<LeaseConfigDTO.LeaseConfig> {
        return remote.fetchLeaseState()
    }

    /**
     * 电池电量
     * */
    suspend fun fetchBatteryInfo(batteryIds: String): Resource<List<BatteryElectricityDTO.BatteryElectricity>> {
        return remote.fetchBatteryInfo(batteryIds)
    }

    /**
     * 已读并且移除
     * */
    suspend fun fetchUserReadAndRemove(
        type: String,
        key: String
    ): Resource<List<ReadAndRemoveDTO.ReadAndRemove>> {
        return remote.fetchUserReadAndRemove(type, key)
    }

    /**
     * 查询本公司是否被禁止下单
     * */
    suspend fun fetchOrderProhibited(companyId: Int, batteryTypeId: String): Resource<Any> {
        // The result type is Any, so callers get no typed payload and can only use the Resource
        // itself.
        return remote.fetchOrderProhibited(companyId, batteryTypeId)
    }

    /**
     * 保电服务查询站点
     * */
    suspend fun fetchGuaranteeScan(qrCodeUrl: String, shopId: String): Resource<Any> {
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
        // Coordinates are Strings and the ids are Ints here, while the return-list methods take
        // nullable Double coordinates and fetchBatteryList takes its shopId as a String.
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
        // Latitude and longitude may be null and are forwarded as null; nothing here substitutes a
        // default location.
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
        return remote.fetchReturnBatteryShopList(rentNo, latitude, longitude)
    }

    /**
     * 安全验证
     * */
    suspend fun fetchSecurityVerify(metaInfo: String): Resource<FaceVerifyInfoDTO.DeviceInfo> {
        return remote.fetchSecurityVerify(metaInfo)
    }

    /**
     * 查询刷脸结果
     * */
    suspend fun fetchVerifyFaceResult(certifyId: String): Resource<SecurityVerifyDTO.SecurityVerify> {
        return remote.fetchVerifyFaceResult(certifyId)
    }

    /**
     * 押金设置
     * */
    suspend fun fetchDepositConfig(): Resource<DepositConfigDTO.DepositConfig> {
        return remote.fetchDepositConfig()
    }

    /**
     * 当前开放的活动列表
     * */
    suspend fun fetchEventNowOpenList(): Resource<List<EventNowOpenDTO.EventNowOpenInfo>> {
        return remote.fetchEventNowOpenList()
    }

    /**
     * 获取领车信息
     * */
    suspend fun fetchCollectBikeInfo(
        companyId: Int? = null,
        batteryTypeId: String? = null
    ): Resource<CollectBikeInfo> {
        // Both filters default to null, so fetchCollectBikeInfo() with no arguments passes two
        // nulls through.
        return remote.fetchCollectBikeInfo(companyId, batteryTypeId)
    }

    /**
     * 应急配置
     * */
    suspend fun fetchEmergencyConfig(timeStamp: String): Resource<EmergencyConfigDTO.EmergencyConfig> {
        return remote.fetchEmergencyConfig(timeStamp)
    }

    /**
     * 应急转换
     * */
    suspend fun fetchEmergencyExchange(qrUrl: String): Resource<Any> {
        return remote.fetchEmergencyExchange(qrUrl)
    }

    /**
     * 获取电池电压配置
     * */
    suspend fun fetchBatteryVoltageConfig(
        rentNo: String,
        anchor: String
    ): Resource<BatteryVoltageConfigDTO.BatteryVoltageConfig> {
        return remote.fetchBatteryVoltageConfig(rentNo, anchor)
    }

    /**
     * 获取租赁协议配置
     * */
    suspend fun fetchAgreementConfig(
        rentNo: String,
        companyId: Int?
    ): Resource<AgreementConfigDTO.AgreementConfig> {
        // companyId may be null and is forwarded as is, while rentNo is required.
        return remote.fetchAgreementConfig(rentNo, companyId)
    }

    /**
     * 获取可下单商品价格列表
     * */
    suspend fun fetchNewOrderPriceList(
        typeCode: String,
        shopId: Int
    ): Resource<OrderPriceListDTO.PriceList> {
        return remote.fetchNewOrderPriceList(typeCode, shopId)
    }

    /**
     * 预下单
     * */
    suspend fun fetchOrderPreCreate(payInfoBody: PayInfoBody): Resource<PayInfoDTO.PayInfo> {
        return remote.fetchOrderPreCreate(payInfoBody)
    }

    /**
     * 创建订单
     * */
    suspend fun fetchOrderCreate(payInfoBody: PayInfoBody): Flow<Resource<RentCreateDTO.RentCreate>> {
        // Order creation goes through loadingFlow, while fetchOrderPreCreate returns a plain
        // Resource.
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
        return loadingFlow {
            // Seven arguments with four of them Strings: a reordering here would still compile but
            // send the wrong values. rechargeMoney, balanceMoney and payType must stay in
            // RemoteData's order.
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
        // Follows the same loadingFlow pattern as fetchRenewCreate, while fetchRenewPreCreate
        // returns a plain Resource.
        return loadingFlow { remote.fetchRenewGoods(rentNo) }
    }

}
