package cn.net.evdavan.repository

import cn.net.evdavan.repository.entity.dto.PutShopInfoDTO
import cn.net.evdavan.repository.entity.dto.QueryOrderStatusDTO
import cn.net.evdavan.repository.entity.dto.RenewDetailDTO
import cn.net.evdavan.repository.entity.dto.RenewOrderCreateDTO
import cn.net.evdavan.repository.entity.dto.RenewPayInfoDTO
import cn.net.evdavan.repository.entity.dto.RenewUnFinishAgreeDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Thin layer over RemoteData: every call forwards its arguments unchanged. Most operations come in
 * pairs, a Flow variant wrapped in loadingFlow and a plain suspend variant returning the Resource
 * directly. Keep both variants of a pair in step when a parameter changes.
 */
class DataRepository @Inject constructor(val remote: RemoteData) {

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
            // The four amounts are all Double and passed by position, so swapping two of them
            // still compiles and sends the wrong split. rentTotalMoney is rent plus deposit. The
            // other three are the parts paid from balance, gifted balance and WeChat/Alipay. The
            // order here must match fetchPayRenewOrder in RemoteData.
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
            // Same positional rule as fetchPayRenewOrder, but the amounts are Number and detailNo
            // may be null. renew selects between a new rental and a renewal. This call has no
            // plain suspend variant, so callers only get the Flow.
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

}
