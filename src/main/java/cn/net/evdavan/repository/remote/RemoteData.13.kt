package cn.net.evdavan.repository.remote

import cn.net.evdavan.library.repository.entity.dto.PageBaseDTO
import cn.net.evdavan.repository.entity.dto.BalanceDTO
import cn.net.evdavan.repository.entity.dto.BalanceListDTO
import cn.net.evdavan.repository.entity.dto.BalanceRefundDTO
import cn.net.evdavan.repository.entity.dto.ExtendInfoDTO
import cn.net.evdavan.repository.entity.dto.RenewDetailDTO
import cn.net.evdavan.repository.entity.dto.RenewUnFinishAgreeDTO

// Suspend fetchers for renewal details, unfinished renewal agreements, balances, extended info
// and refund-able balances, each mapping a raw network result onto a Resource.
class RemoteData {

    //region 用户

    //续租详情
    suspend fun fetchRenewDetail(rentNo: String): Resource<RenewDetailDTO.RenewDetail> =
        when (val result = processCall { renewDetailCall(rentNo) }) {
            is RenewDetailDTO -> {
                // A failed business response still forwards result.data. Callers can then read any
                // payload sent with the error. A null message falls back to the generic text.
                if (!result.success) {
                    // 业务错误
                    Resource.DataError(
                        errorMsg = result.message ?: "网络请求错误",
                        errorCode = result.error,
                        errorType = ErrorType.BUSINESS,
                        data = result.data
                    )
                } else {
                    // 成功
                    Resource.Success(
                        data = result.data,
                        message = result.message
                    )
                }
            }

            else -> {
                // 未定义成功结构，可能是网络错误
                val errorType = when {
                    // A -1 result counts as a business failure, not a network one, even though it
                    // brings no message or code. Both -1 and any string map to BUSINESS. Only
                    // other values, including null, fall through to NET.
                    result == -1 -> ErrorType.BUSINESS
                    result is String -> ErrorType.BUSINESS
                    else -> ErrorType.NET
                }
                // A string result goes to parseDataError. If that yields a pair, its message falls
                // back to the generic text and its code falls back to the raw string. If it yields
                // null, the raw string itself becomes the error code. Either way the caller gets a
                // code it can match on.
                if (result is String) {
                    parseDataError(result)?.let { (msg, code) ->
                        Resource.DataError(
                            errorMsg = msg ?: "网络请求错误",
                            errorCode = code ?: result,
                            errorType = errorType
                        )
                    } ?: Resource.DataError(
                        errorMsg = "网络请求错误",
                        errorCode = result,
                        errorType = errorType
                    )
                } else {
                    // This branch has no string to take a code from, so errorCode is left unset. A
                    // -1 here still reports BUSINESS and anything else reports NET, so callers
                    // must check errorType rather than errorCode to tell these apart.
                    Resource.DataError(
                        errorMsg = "网络请求错误",
                        errorType = errorType
                    )
                }
            }
        }

    //续租未完成协议
    suspend fun fetchRenewUnFinishAgree(rentNo: String): Resource<RenewUnFinishAgreeDTO.RenewUnFinishAgree> =
        when (val result = processCall { renewUnFinishAgreeCall(rentNo) }) {
            is RenewUnFinishAgreeDTO -> {
                // Same mapping as fetchRenewDetail: success yields data and message, and a
                // business failure keeps data alongside the error.
                if (!result.success) {
                    // 业务错误
                    Resource.DataError(
                        errorMsg = result.message ?: "网络请求错误",
                        errorCode = result.error,
                        errorType = ErrorType.BUSINESS,
                        data = result.data
                    )
                } else {
                    // 成功
                    Resource.Success(
                        data = result.data,
                        message = result.message
                    )
                }
            }

            else -> {
                // 未定义成功结构，可能是网络错误
                val errorType = when {
                    result == -1 -> ErrorType.BUSINESS
                    result is String -> ErrorType.BUSINESS
                    else -> ErrorType.NET
                }
                // A string result is treated as a raw error body, the same as in fetchRenewDetail.
                // An unparsable body keeps the raw string as the code.
                if (result is String) {
                    parseDataError(result)?.let { (msg, code) ->
                        Resource.DataError(
                            errorMsg = msg ?: "网络请求错误",
                            errorCode = code ?: result,
                            errorType = errorType
                        )
                    } ?: Resource.DataError(
                        errorMsg = "网络请求错误",
                        errorCode = result,
                        errorType = errorType
                    )
                } else {
                    Resource.DataError(
                        errorMsg = "网络请求错误",
                        errorType = errorType
                    )
                }
            }
        }

    //我的钱包余额
    suspend fun fetchBalance(): Resource<BalanceDTO.Balance> =
        when (val result = processCall { balanceCall() }) {
            is BalanceDTO -> {
                // Same mapping as fetchRenewDetail. Changes to the error rules must be made in
                // every fetcher, because each repeats them inline.
                if (!result.success) {
                    // 业务错误
                    Resource.DataError(
                        errorMsg = result.message ?: "网络请求错误",
                        errorCode = result.error,
                        errorType = ErrorType.BUSINESS,
                        data = result.data
                    )
                } else {
                    // 成功
                    Resource.Success(
                        data = result.data,
                        message = result.message
                    )
                }
            }

            else -> {
                // 未定义成功结构，可能是网络错误
                val errorType = when {
                    result == -1 -> ErrorType.BUSINESS
                    result is String -> ErrorType.BUSINESS
                    else -> ErrorType.NET
                }
                // A string result is handled as in fetchRenewDetail. Its code falls back to the
                // raw string.
                if (result is String) {
                    parseDataError(result)?.let { (msg, code) ->
                        Resource.DataError(
                            errorMsg = msg ?: "网络请求错误",
                            errorCode = code ?: result,
                            errorType = errorType
                        )
                    } ?: Resource.DataError(
                        errorMsg = "网络请求错误",
                        errorCode = result,
                        errorType = errorType
                    )
                } else {
                    Resource.DataError(
                        errorMsg = "网络请求错误",
                        errorType = errorType
                    )
                }
            }
        }

    //扩展信息
    suspend fun fetchExtendInfo(): Resource<ExtendInfoDTO.ExtendInfo> =
        when (val result = processCall { extendInfoCall() }) {
            is ExtendInfoDTO -> {
                // Same mapping as fetchRenewDetail, including data forwarded on a business
                // failure.
                if (!result.success) {
                    // 业务错误
                    Resource.DataError(
                        errorMsg = result.message ?: "网络请求错误",
                        errorCode = result.error,
                        errorType = ErrorType.BUSINESS,
                        data = result.data
                    )
                } else {
                    // 成功
                    Resource.Success(
                        data = result.data,
                        message = result.message
                    )
                }
            }

            else -> {
                // 未定义成功结构，可能是网络错误
                val errorType = when {
                    result == -1 -> ErrorType.BUSINESS
                    result is String -> ErrorType.BUSINESS
                    else -> ErrorType.NET
                }
                // A string result is handled as in fetchRenewDetail, with the raw string as the
                // fallback code.
                if (result is String) {
                    parseDataError(result)?.let { (msg, code) ->
                        Resource.DataError(
                            errorMsg = msg ?: "网络请求错误",
                            errorCode = code ?: result,
                            errorType = errorType
                        )
                    } ?: Resource.DataError(
                        errorMsg = "网络请求错误",
                        errorCode = result,
                        errorType = errorType
                    )
                } else {
                    Resource.DataError(
                        errorMsg = "网络请求错误",
                        errorType = errorType
                    )
                }
            }
        }

    //我的钱包明细分页
    suspend fun fetchBalanceList(
        pageIndex: Int,
        pageSize: Int,
    ): Resource<PageBaseDTO<List<BalanceListDTO.Balance>>> =
        when (val result = processCall { pageBalanceListCall(pageIndex, pageSize) }) {
            is BalanceListDTO -> {
                // Unlike the other fetchers, the whole DTO is returned as the page, so
                // BalanceListDTO must itself be a PageBaseDTO of the balance list for this to
                // type-check. A business failure here carries no data, so callers get no partial
                // page.
                if (!result.success) {
                    // 业务错误
                    Resource.DataError(
                        errorMsg = result.message ?: "网络请求错误",
                        errorCode = result.error,
                        errorType = ErrorType.BUSINESS
                    )
                } else {
                    // 成功
                    Resource.Success(
                        data = result,
                        message = result.message
                    )
                }
            }

            else -> {
                // 未定义成功结构，可能是网络错误
                val errorType = when {
                    result == -1 -> ErrorType.BUSINESS
                    result is String -> ErrorType.BUSINESS
                    else -> ErrorType.NET
                }
                // A string result is handled as in fetchRenewDetail. A failure never carries a
                // page here.
                if (result is String) {
                    parseDataError(result)?.let { (msg, code) ->
                        Resource.DataError(
                            errorMsg = msg ?: "网络请求错误",
                            errorCode = code ?: result,
                            errorType = errorType
                        )
                    } ?: Resource.DataError(
                        errorMsg = "网络请求错误",
                        errorCode = result,
                        errorType = errorType
                    )
                } else {
                    Resource.DataError(
                        errorMsg = "网络请求错误",
                        errorType = errorType
                    )
                }
            }
        }

    //可退款金额信息
    suspend fun fetchRefundAbleBalanceList(): Resource<BalanceRefundDTO.UserRefundBalance> =
        when (val result = processCall { refundableBalanceCall() }) {
            is BalanceRefundDTO -> {
                // Same mapping as fetchRenewDetail. The refundable balance is returned as
                // result.data, not as the whole DTO.
                if (!result.success) {
                    // 业务错误
                    Resource.DataError(
                        errorMsg = result.message ?: "网络请求错误",
                        errorCode = result.error,
                        errorType = ErrorType.BUSINESS,
                        data = result.data
                    )
                } else {
                    // 成功
                    Resource.Success(
                        data = result.data,
                        message = result.message
                    )
                }
            }

            else -> {
                // 未定义成功结构，可能是网络错误
                val errorType = when {
                    result == -1 -> ErrorType.BUSINESS
                    result is String -> ErrorType.BUSINESS
                    else -> ErrorType.NET
                }
                if (result is String) {
                    // When parsing yields a pair whose message and code are both null, the generic
                    // text and the raw string are used.
                    parseDataError(result)?.let { (msg, code) ->
                        Resource.DataError(
                            errorMsg = msg ?: "网络请求错误",
                            errorCode = code ?: result,
                            errorType = errorType
                        )
                    } ?: Resource.DataError(
                        errorMsg = "网络请求错误",
                        errorCode = result,
                        errorType = errorType
                    )
                } else {
                    // There is no string, so there is no code. A -1 reports BUSINESS and any other
                    // value reports NET.
                    Resource.DataError(
                        errorMsg = "网络请求错误",
                        errorType = errorType
                    )
                }
            }
        }

    //endregion
}
