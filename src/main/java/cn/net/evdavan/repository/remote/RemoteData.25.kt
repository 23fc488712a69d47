package cn.net.evdavan.repository.remote

import cn.net.evdavan.library.repository.entity.dto.EmptyDTO
import cn.net.evdavan.repository.entity.dto.NoCodeWireCabinetListDTO
import cn.net.evdavan.repository.entity.dto.TypeInfoDTO
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import cn.net.evdavan.repository.remote.ErrorType.BUSINESS
import cn.net.evdavan.repository.remote.ErrorType.NET
import cn.net.evdavan.repository.remote.Resource.DataError
import cn.net.evdavan.repository.remote.Resource.Success

// Suspend calls that fetch wire orders, no-code wire cabinets, Alipay and bank edits,
// type info and notice reads, and turn each response into a Resource.
class RemoteData {

    /**
     * 电线车订单列表
     */
    suspend fun fetchWireOrderList(
        pageIndex: Int,
        pageSize: Int,
        status: String
    ): Resource<WireOrderListDTO.WireOrderList> {
        // processCall returns either the typed DTO or some other value that marks a failure, and
        // the else branch sorts those other values.
        val result = processCall {
            wireOrderListCall(pageIndex, pageSize, status)
        }
        // This is the fallback message whenever neither the server nor parseDataError supplies
        // one.
        val errorPrompt = "网络请求错误"
        when (result) {
            is WireOrderListDTO -> {
                return when (result.success) {
                    false -> {
                        // This failure keeps result.data, so a caller can read whatever payload
                        // came back alongside the error.
                        DataError(
                            result.message ?: errorPrompt,
                            result.error,
                            BUSINESS,
                            result.data
                        )
                    }
                    true -> {
                        // Data and message pass through unchecked, so data may still be null on
                        // success.
                        Success(result.data, result.message)
                    }
                }
            }

            else -> {
                val errorType =
                    when {
                        // A -1 result or any String counts as a business failure. Any other
                        // non-DTO value, null included, is treated as a network failure.
                        result == -1 || result is String -> BUSINESS
                        else -> NET
                    }
                if (result is String){
                    // A String goes to parseDataError. When it yields a pair, the first part
                    // becomes the message and the second the error, falling back to the prompt or
                    // the raw string when either is null.
                    val dataError = parseDataError(result)
                    if (dataError != null){
                        return DataError(
                            dataError.first ?: errorPrompt,
                            dataError.second ?: result,
                            errorType
                        )
                    }
                    // If the string can't be parsed, the raw string is still passed on as the
                    // error, under the generic prompt.
                    return DataError(errorPrompt, result, errorType)
                }
                // Non-string failures carry no error detail, only the prompt and the type.
                return DataError(errorPrompt, errorType = errorType)
            }
        }
    }

    /**
     * 无码电线车柜列表
     */
    suspend fun fetchNoCodeWireCabinetList(
        companyId: Int,
        latitude: String,
        longitude: String
    ): Resource<List<NoCodeWireCabinetListDTO.NoCodeWireCabinetInfo>> {
        val result = processCall {
            noCodeWireCabinetListCall(companyId, latitude, longitude)
        }
        val errorPrompt = "网络请求错误"
        when (result) {
            is NoCodeWireCabinetListDTO -> {
                return when (result.success) {
                    false -> {
                        // Unlike the wire order list, a failed cabinet lookup does not pass
                        // result.data on.
                        DataError(
                            result.message ?: errorPrompt,
                            result.error,
                            BUSINESS
                        )
                    }
                    true -> {
                        Success(result.data, result.message)
                    }
                }
            }

            else -> {
                val errorType =
                    when {
                        // This is the same rule as the wire order list: -1 or a String is
                        // BUSINESS, anything else is NET.
                        result == -1 || result is String -> BUSINESS
                        else -> NET
                    }
                if (result is String){
                    val dataError = parseDataError(result)
                    // A parsed pair overrides the prompt. Without one, the raw string becomes the
                    // error.
                    if (dataError != null){
                        return DataError(
                            dataError.first ?: errorPrompt,
                            dataError.second ?: result,
                            errorType
                        )
                    }
                    return DataError(errorPrompt, result, errorType)
                }
                return DataError(errorPrompt, errorType = errorType)
            }
        }
    }

    /**
     * 添加/编辑支付宝账号
     */
    suspend fun fetchEditAliPay(
        aliPayAccount: String
    ): Resource<Any?> {
        val result = processCall {
            editAliPayCall(aliPayAccount)
        }
        val errorPrompt = "网络请求错误"
        when (result) {
            is EmptyDTO -> {
                return when (result.success) {
                    false -> {
                        // Only the message and error survive a business failure here.
                        DataError(
                            result.message ?: errorPrompt,
                            result.error,
                            BUSINESS
                        )
                    }
                    true -> {
                        Success(result.data, result.message)
                    }
                }
            }

            else -> {
                val errorType =
                    when {
                        // -1 or a String means BUSINESS, and everything else means NET.
                        result == -1 || result is String -> BUSINESS
                        else -> NET
                    }
                if (result is String){
                    val dataError = parseDataError(result)
                    if (dataError != null){
                        return DataError(
                            dataError.first ?: errorPrompt,
                            dataError.second ?: result,
                            errorType
                        )
                    }
                    return DataError(errorPrompt, result, errorType)
                }
                return DataError(errorPrompt, errorType = errorType)
            }
        }
    }

    /**
     * 添加/编辑银行卡
     */
    suspend fun fetchEditBank(
        bankCardNo: String
    ): Resource<Any?> {
        val result = processCall {
            editBankCall(bankCardNo)
        }
        val errorPrompt = "网络请求错误"
        when (result) {
            is EmptyDTO -> {
                // Bank edits follow the same EmptyDTO handling as the Alipay edit.
                return when (result.success) {
                    false -> {
                        DataError(
                            result.message ?: errorPrompt,
                            result.error,
                            BUSINESS
                        )
                    }
                    true -> {
                        Success(result.data, result.message)
                    }
                }
            }

            else -> {
                val errorType =
                    when {
                        // The error type is decided before the String check, so an unparseable
                        // string is still BUSINESS.
                        result == -1 || result is String -> BUSINESS
                        else -> NET
                    }
                if (result is String){
                    val dataError = parseDataError(result)
                    if (dataError != null){
                        return DataError(
                            dataError.first ?: errorPrompt,
                            dataError.second ?: result,
                            errorType
                        )
                    }
                    return DataError(errorPrompt, result, errorType)
                }
                return DataError(errorPrompt, errorType = errorType)
            }
        }
    }

    /**
     * 获取类型信息
     */
    suspend fun fetchTypeInfo(
        type: String
    ): Resource<TypeInfoDTO.TypeInfo> {
        val result = processCall {
            typeInfoCall(type)
        }
        val errorPrompt = "网络请求错误"
        when (result) {
            is TypeInfoDTO -> {
                return when (result.success) {
                    false -> {
                        // Like the wire order list, a failed type lookup keeps result.data.
                        DataError(
                            result.message ?: errorPrompt,
                            result.error,
                            BUSINESS,
                            result.data
                        )
                    }
                    true -> {
                        Success(result.data, result.message)
                    }
                }
            }

            else -> {
                val errorType =
                    when {
                        // -1 or a String is BUSINESS, and any other value is NET.
                        result == -1 || result is String -> BUSINESS
                        else -> NET
                    }
                if (result is String){
                    val dataError = parseDataError(result)
                    if (dataError != null){
                        return DataError(
                            dataError.first ?: errorPrompt,
                            dataError.second ?: result,
                            errorType
                        )
                    }
                    return DataError(errorPrompt, result, errorType)
                }
                return DataError(errorPrompt, errorType = errorType)
            }
        }
    }

    /**
     * 设置通知已读
     */
    suspend fun fetchNoticeRead(
        noticeId: String
    ): Resource<Any?> {
        val result = processCall {
            noticeReadCall(noticeId)
        }
        val errorPrompt = "网络请求错误"
        when (result) {
            is EmptyDTO -> {
                // A notice read only reports success or failure, so data is usually not used.
                return when (result.success) {
                    false -> {
                        DataError(
                            result.message ?: errorPrompt,
                            result.error,
                            BUSINESS
                        )
                    }
                    true -> {
                        Success(result.data, result.message)
                    }
                }
            }

            else -> {
                val errorType =
                    when {
                        // The classification is the same as the other calls: -1 or a String is
                        // BUSINESS, otherwise NET.
                        result == -1 || result is String -> BUSINESS
                        else -> NET
                    }
                if (result is String){
                    val dataError = parseDataError(result)
                    if (dataError != null){
                        return DataError(
                            dataError.first ?: errorPrompt,
                            dataError.second ?: result,
                            errorType
                        )
                    }
                    return DataError(errorPrompt, result, errorType)
                }
                // There is no detail for non-string failures, only the prompt and the type.
                return DataError(errorPrompt, errorType = errorType)
            }
        }
    }
}
