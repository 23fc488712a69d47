package cn.net.evdavan.repository.remote

import cn.net.evdavan.library.repository.entity.dto.StringDTO
import cn.net.evdavan.repository.entity.dto.BatteryListDTO
import cn.net.evdavan.repository.entity.dto.RechargeAmountDTO
import cn.net.evdavan.repository.entity.dto.RenewOrderCreateDTO
import cn.net.evdavan.repository.entity.dto.RenewPayInfoDTO

// Each function runs a call through processCall and maps the result to a Resource:
// -1 or a String result counts as a business error, any other non-DTO result as a network error.
class RemoteData {

    // region 数据请求 - 续租相关

    suspend fun fetchCreateRenewOrder(
        rentNo: String,
        rmb: String,
        month: Int,
        rentMode: String,
        overdueSolveType: String?
    ): Resource<RenewOrderCreateDTO.RenewOrderCreate> {
        val response = processCall {
            remoteApi.mRechargeService.createRenewOrderCommon(
                rentNo,
                rmb,
                month,
                rentMode,
                overdueSolveType
            )
        }
        return when (response) {
            is RenewOrderCreateDTO -> {
                // Only an explicit false marks a business failure. Any other value of success,
                // including null if the field allows it, goes to Success.
                if (response.success == false) {
                    // The DTO's data is passed on even on failure, so callers can still read what
                    // the server sent with the error.
                    Resource.DataError(
                        message = response.message ?: "网络请求错误",
                        rawMessage = response.error,
                        errorType = ErrorType.BUSINESS,
                        data = response.data
                    )
                } else {
                    response.let {
                        Resource.Success(
                            data = it.data,
                            msg = it.message
                        )
                    }
                }
            }
            else -> {
                // This is computed before the String check, so inside that branch it is always
                // BUSINESS. Of the values that reach the generic message below, only -1 gives
                // BUSINESS; any other non-DTO value, null included, gives NET.
                val errorType =
                    if (response != -1 && response !is String)
                        ErrorType.NET else ErrorType.BUSINESS
                if (response is String) {
                    // When parseDataError gives null, the whole string is kept as rawMessage so
                    // the server text still reaches the caller.
                    val (msg, raw) = parseDataError(response)
                        ?: return Resource.DataError(
                            message = "网络请求错误",
                            rawMessage = response,
                            errorType = errorType
                        )
                    // Each part of the parsed pair falls back on its own: a null message uses the
                    // generic text, and a null raw part uses the full string.
                    return Resource.DataError(
                        message = msg ?: "网络请求错误",
                        rawMessage = raw ?: response,
                        errorType = errorType
                    )
                }
                // No rawMessage is set here, since -1 or a non-String value carries no text.
                Resource.DataError(
                    message = "网络请求错误",
                    errorType = errorType
                )
            }
        }
    }

    suspend fun fetchPreCreateRenewOrder(
        rentNo: String,
        rmb: String,
        month: Int,
        rentMode: String?
    ): Resource<RenewPayInfoDTO.PayInfo> {
        val response = processCall {
            remoteApi.mRechargeService.preCreateRenewOrderCommon(
                rentNo,
                rmb,
                month,
                rentMode
            )
        }
        return when (response) {
            is RenewPayInfoDTO -> {
                if (response.success == false) {
                    // As in the create call, the pay info data travels with the business error.
                    Resource.DataError(
                        message = response.message ?: "网络请求错误",
                        rawMessage = response.error,
                        errorType = ErrorType.BUSINESS,
                        data = response.data
                    )
                } else {
                    response.let {
                        Resource.Success(
                            data = it.data,
                            msg = it.message
                        )
                    }
                }
            }
            else -> {
                val errorType =
                    if (response != -1 && response !is String)
                        ErrorType.NET else ErrorType.BUSINESS
                if (response is String) {
                    val (msg, raw) = parseDataError(response)
                        ?: return Resource.DataError(
                            message = "网络请求错误",
                            rawMessage = response,
                            errorType = errorType
                        )
                    return Resource.DataError(
                        message = msg ?: "网络请求错误",
                        rawMessage = raw ?: response,
                        errorType = errorType
                    )
                }
                Resource.DataError(
                    message = "网络请求错误",
                    errorType = errorType
                )
            }
        }
    }

    suspend fun fetchPayRenewOrder(
        detailNo: String,
        payType: String?,
        rentTotalMoney: Double,
        balancePayMoney: Double,
        givePayMoney: Double,
        waitOtherPayMoney: Double
    ): Resource<String> {
        val response = processCall {
            remoteApi.mRechargeService.payRenewOrderCommon(
                detailNo,
                payType,
                rentTotalMoney,
                balancePayMoney,
                givePayMoney,
                waitOtherPayMoney
            )
        }
        return when (response) {
            is StringDTO -> {
                // Unlike the renew create and pre-create calls, a failed StringDTO returns no
                // data.
                if (response.success == false) {
                    Resource.DataError(
                        message = response.message ?: "网络请求错误",
                        rawMessage = response.error,
                        errorType = ErrorType.BUSINESS
                    )
                } else {
                    response.let {
                        Resource.Success(
                            data = it.data,
                            msg = it.message
                        )
                    }
                }
            }
            else -> {
                // A String result is not parsed here. It yields only the generic message with
                // BUSINESS type, and its text is not passed on.
                val errorType =
                    if (response != -1 && response !is String)
                        ErrorType.NET else ErrorType.BUSINESS
                Resource.DataError(
                    message = "网络请求错误",
                    errorType = errorType
                )
            }
        }
    }

    // endregion
    // region 数据请求 - 充值相关

    suspend fun fetchApplyRefund(rechargeNo: String, refundRmb: Double): Resource<String> {
        val response = processCall {
            remoteApi.mRechargeService.applyRefundString(rechargeNo, refundRmb)
        }
        return when (response) {
            is StringDTO -> {
                if (response.success == false) {
                    Resource.DataError(
                        message = response.message ?: "网络请求错误",
                        rawMessage = response.error,
                        errorType = ErrorType.BUSINESS
                    )
                } else {
                    response.let {
                        Resource.Success(
                            data = it.data,
                            msg = it.message
                        )
                    }
                }
            }
            else -> {
                // As in fetchPayRenewOrder, a String result is not parsed. Its text is not passed
                // on, and the generic message comes back as BUSINESS.
                val errorType =
                    if (response != -1 && response !is String)
                        ErrorType.NET else ErrorType.BUSINESS
                Resource.DataError(
                    message = "网络请求错误",
                    errorType = errorType
                )
            }
        }
    }

    suspend fun fetchRecharge(rechargeMoney: Double, payType: String): Resource<String> {
        val response = processCall {
            remoteApi.mRechargeService.rechargeString(rechargeMoney, payType)
        }
        return when (response) {
            is StringDTO -> {
                if (response.success == false) {
                    Resource.DataError(
                        message = response.message ?: "网络请求错误",
                        rawMessage = response.error,
                        errorType = ErrorType.BUSINESS
                    )
                } else {
                    response.let {
                        Resource.Success(
                            data = it.data,
                            msg = it.message
                        )
                    }
                }
            }
            else -> {
                // A String result here also yields only the generic message, typed BUSINESS.
                val errorType =
                    if (response != -1 && response !is String)
                        ErrorType.NET else ErrorType.BUSINESS
                Resource.DataError(
                    message = "网络请求错误",
                    errorType = errorType
                )
            }
        }
    }

    suspend fun fetchRechargeAmountList(): Resource<List<RechargeAmountDTO.RechargeAmount>> {
        val response = processCall {
            remoteApi.mRechargeService.rechargeAmountList()
        }
        return when (response) {
            is RechargeAmountDTO -> {
                if (response.success == false) {
                    // The amount list is not attached on failure, so callers get no partial list.
                    Resource.DataError(
                        message = response.message ?: "网络请求错误",
                        rawMessage = response.error,
                        errorType = ErrorType.BUSINESS
                    )
                } else {
                    response.let {
                        Resource.Success(
                            data = it.data,
                            msg = it.message
                        )
                    }
                }
            }
            else -> {
                val errorType =
                    if (response != -1 && response !is String)
                        ErrorType.NET else ErrorType.BUSINESS
                if (response is String) {
                    val (msg, raw) = parseDataError(response)
                        ?: return Resource.DataError(
                            message = "网络请求错误",
                            rawMessage = response,
                            errorType = errorType
                        )
                    return Resource.DataError(
                        message = msg ?: "网络请求错误",
                        rawMessage = raw ?: response,
                        errorType = errorType
                    )
                }
                Resource.DataError(
                    message = "网络请求错误",
                    errorType = errorType
                )
            }
        }
    }

    // endregion
    // region 数据请求 - 电池列表

    // 获取网点的电池列表
    suspend fun fetchBatteryList(shopId: String): Resource<List<BatteryListDTO.Battery>> {
        val response = processCall {
            remoteApi.mRechargeService.batteryList(shopId)
        }
        return when (response) {
            is BatteryListDTO -> {
                if (response.success == false) {
                    // On failure no battery list is returned, only the message and raw error.
                    Resource.DataError(
                        message = response.message ?: "网络请求错误",
                        rawMessage = response.error,
                        errorType = ErrorType.BUSINESS
                    )
                } else {
                    response.let {
                        Resource.Success(
                            data = it.data,
                            msg = it.message
                        )
                    }
                }
            }
            else -> {
                val errorType =
                    if (response != -1 && response !is String)
                        ErrorType.NET else ErrorType.BUSINESS
                if (response is String) {
                    // This is the same parse-or-fallback as in the renew calls: an unparsable
                    // string becomes the rawMessage as it is.
                    val (msg, raw) = parseDataError(response)
                        ?: return Resource.DataError(
                            message = "网络请求错误",
                            rawMessage = response,
                            errorType = errorType
                        )
                    return Resource.DataError(
                        message = msg ?: "网络请求错误",
                        rawMessage = raw ?: response,
                        errorType = errorType
                    )
                }
                Resource.DataError(
                    message = "网络请求错误",
                    errorType = errorType
                )
            }
        }
    }

    // endregion
}
