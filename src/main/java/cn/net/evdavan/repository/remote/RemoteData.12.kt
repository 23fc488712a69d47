package cn.net.evdavan.repository.remote

import cn.net.evdavan.library.repository.entity.dto.EmptyDTO
import cn.net.evdavan.repository.entity.dto.PayStatusDTO
import cn.net.evdavan.repository.entity.dto.PutShopInfoDTO
import cn.net.evdavan.repository.entity.dto.QueryOrderStatusDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO

// This file is an excerpt of the RemoteData class. It holds the remote calls that
// fetch order, payment and shop information and turn each reply into a Resource.
// Members used here but declared elsewhere in the class:
//   suspend fun processCall(responseCall: suspend () -> Response<*>): Any?
//   private fun parseDataError(s: String): Pair<String, String>?
class RemoteData {

    /**
     * 查询支付状态接口
     * @param rentNo   订单号
     * @param rentDetailNo   订单明细号
     * @param queryType   查询类型
     */
    suspend fun fetchQueryPayStatus(
        rentNo: String,
        rentDetailNo: String,
        queryType: String
    ): Resource<PayStatusDTO.PayStatus> {
        // processCall returns either the parsed reply DTO or some other failure value. A value
        // that is not a PayStatusDTO, including null or a DTO of another type, falls through to
        // the error branch.
        return when (val networkMayError = processCall { payStatusRequest(rentNo,rentDetailNo,queryType) }) {
            is PayStatusDTO -> if (networkMayError.success) {
                Resource.Success(networkMayError.data, networkMayError.message)
            } else {
                // A reply with success false is a business error. The server message, or the
                // generic text when it is null, and the server error code are kept, and data is
                // passed along so callers can still read any payload sent with the failure.
                Resource.DataError(
                    networkMayError.message ?: "网络请求错误",
                    code = networkMayError.error,
                    errorType = ErrorType.BUSINESS,
                    data = networkMayError.data
                )
            }
            else -> {
                // -1 and error strings are business errors, anything else is a network error
                val errorType =
                    if (networkMayError == -1 || networkMayError is String) ErrorType.BUSINESS else ErrorType.NET
                if (networkMayError is String) {
                    // When parseDataError yields a pair, first becomes the message and second the
                    // code. When it yields null, the whole raw string is kept as the code under
                    // the generic message.
                    parseDataError(networkMayError)?.let { error ->
                        Resource.DataError(
                            error.first ?: "网络请求错误",
                            error.second ?: networkMayError,
                            errorType
                        )
                    } ?: Resource.DataError("网络请求错误", networkMayError, errorType)
                } else {
                    // Here there is no text to keep, so only the generic message and the error
                    // type are set and no code is attached.
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }

    /**
     * 取消续租接口
     * @param rentNo   订单号
     */
    suspend fun fetchCloseRenewOrder(
        rentNo: String
    ): Resource<Any> {
        return when (val networkMayError = processCall { closeRenewRequest(rentNo) }) {
            is EmptyDTO -> {
                if (networkMayError.success) {
                    Resource.Success(networkMayError.data, networkMayError.message)
                } else {
                    // An EmptyDTO failure carries no data into the DataError, unlike the typed
                    // replies in the other methods.
                    Resource.DataError(
                        networkMayError.message ?: "网络请求错误",
                        code = networkMayError.error,
                        errorType = ErrorType.BUSINESS
                    )
                }
            }
            else -> {
                // This uses the same classification as fetchQueryPayStatus: -1 or any String is
                // BUSINESS, and everything else, null included, is NET.
                val errorType =
                    if (networkMayError == -1 || networkMayError is String) ErrorType.BUSINESS else ErrorType.NET
                if (networkMayError is String) {
                    parseDataError(networkMayError)?.let {
                        Resource.DataError(
                            it.first ?: "网络请求错误", it.second
                                ?: networkMayError, errorType
                        )
                    } ?: Resource.DataError("网络请求错误", networkMayError, errorType)
                } else {
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }

    /**
     * 关闭订单
     * @param rentNo   订单号
     * @param renew  是否是续租订单
     */
    suspend fun fetchNewCloseOrder(rentNo: String,renew:Boolean): Resource<Any> {
        // renew is forwarded unchanged, and the reply is mapped exactly as in
        // fetchCloseRenewOrder.
        return when (val networkMayError = processCall { newCloseOrderRequest(rentNo,renew) }) {
            is EmptyDTO -> {
                if (networkMayError.success) {
                    Resource.Success(networkMayError.data, networkMayError.message)
                } else {
                    Resource.DataError(
                        networkMayError.message ?: "网络请求错误",
                        code = networkMayError.error,
                        errorType = ErrorType.BUSINESS
                    )
                }
            }
            else -> {
                val errorType =
                    if (networkMayError == -1 || networkMayError is String) ErrorType.BUSINESS else ErrorType.NET
                if(networkMayError is String){
                    parseDataError(networkMayError)?.let {
                        Resource.DataError(it.first ?: "网络请求错误", it.second ?: networkMayError, errorType)
                    } ?: Resource.DataError("网络请求错误", networkMayError, errorType)
                }else{
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }

    /**
     * 租车付款
     * @param rentNo   订单号
     * @param payType  支付类型
     * @param detailNo 付款单号
     * @param rentTotalMoney 总金额
     * @param balancePayMoney 余额支付
     * @param givePayMoney 优惠券抵扣
     * @param waitOtherPayMoney 第三方支付
     * @param renew 是否是续租订单
     */
    suspend fun fetchNewRentPay(
        rentNo: String,
        payType: String,
        detailNo: String,
        rentTotalMoney: Number,
        balancePayMoney: Number,
        givePayMoney: Number,
        waitOtherPayMoney: Number,
        renew: Boolean
    ): Resource<RentCreateDTO.RentCreate> {
        return when (val networkMayError = processCall {
            // The arguments are passed positionally with detailNo second and payType last. This
            // differs from this method's own parameter order, so reordering either list sends
            // values into the wrong slots.
            newRentPayRequest(
                rentNo,
                detailNo,
                rentTotalMoney,
                balancePayMoney,
                givePayMoney,
                waitOtherPayMoney,
                renew,
                payType
            )
        }) {
            is RentCreateDTO -> {
                if (networkMayError.success) {
                    Resource.Success(networkMayError.data, networkMayError.message)
                } else {
                    // data is kept on a failed payment so the caller still gets whatever
                    // RentCreate the server returned alongside the error.
                    Resource.DataError(
                        networkMayError.message ?: "网络请求错误",
                        code = networkMayError.error,
                        errorType = ErrorType.BUSINESS,
                        data = networkMayError.data
                    )
                }
            }
            else -> {
                val errorType =
                    if (networkMayError == -1 || networkMayError is String) ErrorType.BUSINESS else ErrorType.NET
                if(networkMayError is String){
                    parseDataError(networkMayError)?.let {
                        Resource.DataError(it.first ?: "网络请求错误", it.second ?: networkMayError, errorType)
                    } ?: Resource.DataError("网络请求错误", networkMayError, errorType)
                }else{
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }

    /**
     * 查询订单支付状态
     * @param rentNo 订单号
     */
    suspend fun fetchQueryOrderStatus(
        rentNo:String,
    ): Resource<QueryOrderStatusDTO.QueryOrderStatus> {
        // The mapping is the same as in the other fetch methods. Only the DTO type checked first
        // differs, so any other reply type is reported as an error.
        return when (val networkMayError = processCall { queryOrderStatusRequest(rentNo) }) {
            is QueryOrderStatusDTO -> {
                if (networkMayError.success) {
                    Resource.Success(networkMayError.data, networkMayError.message)
                } else {
                    Resource.DataError(
                        networkMayError.message ?: "网络请求错误",
                        code = networkMayError.error,
                        errorType = ErrorType.BUSINESS,
                        data = networkMayError.data
                    )
                }
            }
            else -> {
                val errorType =
                    if (networkMayError == -1 || networkMayError is String) ErrorType.BUSINESS else ErrorType.NET
                if(networkMayError is String){
                    parseDataError(networkMayError)?.let {
                        Resource.DataError(it.first ?: "网络请求错误", it.second ?: networkMayError, errorType)
                    } ?: Resource.DataError("网络请求错误", networkMayError, errorType)
                }else{
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }

    /**
     * 查询设备投放门店信息
     * @param devId   设备Id
     */
    suspend fun fetchPutShopInfo(
        devId:String,
    ): Resource<PutShopInfoDTO.PutShopInfo> {
        // devId is sent as given, and a reply that is not a PutShopInfoDTO is mapped through the
        // shared error branch.
        return when (val networkMayError = processCall { putShopInfoRequest(devId) }) {
            is PutShopInfoDTO -> {
                if (networkMayError.success) {
                    Resource.Success(networkMayError.data, networkMayError.message)
                } else {
                    Resource.DataError(
                        networkMayError.message ?: "网络请求错误",
                        code = networkMayError.error,
                        errorType = ErrorType.BUSINESS,
                        data = networkMayError.data
                    )
                }
            }
            else -> {
                val errorType =
                    if (networkMayError == -1 || networkMayError is String) ErrorType.BUSINESS else ErrorType.NET
                if(networkMayError is String){
                    parseDataError(networkMayError)?.let {
                        Resource.DataError(it.first ?: "网络请求错误", it.second ?: networkMayError, errorType)
                    } ?: Resource.DataError("网络请求错误", networkMayError, errorType)
                }else{
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }
}
