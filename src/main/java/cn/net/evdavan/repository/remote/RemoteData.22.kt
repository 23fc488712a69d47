package cn.net.evdavan.repository.remote

import cn.net.evdavan.library.repository.entity.dto.EmptyDTO
import cn.net.evdavan.repository.entity.dto.WithDrawListDTO

// Suspending cash-withdrawal calls: adding and deleting bank cards and Alipay
// accounts, setting the default account, and fetching the withdrawal list.
// Each one runs a process call and turns its result into a Resource.
// Members used here but declared elsewhere in this class:
//   suspend fun processCall(responseCall: suspend () -> Response<*>): Any?
//   private fun parseDataError(s: String): Pair<String, String>?
class RemoteData {

    /**
     * Every fetch in this class repeats the same mapping. A matching DTO is judged by its success
     * flag, and anything else from processCall goes through the error branches. A change to one
     * copy must be made in all six.
     */
    suspend fun fetchDrawCashAddBank(bankCardNo: String): Resource<Any?> {
        val result = processCall { remoteService.fetchDrawCashAddBank(bankCardNo) }
        return if (result is EmptyDTO) {
            // A success flag that is false or null takes the business-error branch, using the
            // server's message when it has one.
            when (result.success) {
                true -> Resource.Success(result.data, result.message)
                else -> Resource.DataError<Any?>(result.message?:"网络请求错误", result.error, ErrorType.BUSINESS)
            }
        } else {
            // Only -1 or a String counts as a business failure. Null and any other value returned
            // by processCall are treated as network failures.
            val errorType = when (result) { -1, is String -> ErrorType.BUSINESS; else -> ErrorType.NET }
            when (result) {
                is String -> {
                    // If the string parses, its first part becomes the message and its second the
                    // error detail. Otherwise the whole raw string is kept as the error, with the
                    // fixed fallback message.
                    val pair = parseDataError(result)
                    if (pair != null) Resource.DataError<Any?>(pair.first ?: "网络请求错误", pair.second ?: result, errorType)
                    else Resource.DataError<Any?>("网络请求错误", result, errorType)
                }
                else -> Resource.DataError<Any?>("网络请求错误", errorType = errorType)
            }
        }
    }

    suspend fun fetchDrawCashDeleteBank(): Resource<Any?> {
        val result = processCall { remoteService.fetchDrawCashDeleteBank() }
        return if (result is EmptyDTO) {
            when (result.success) {
                true -> Resource.Success(result.data, result.message)
                else -> Resource.DataError<Any?>(result.message?:"网络请求错误", result.error, ErrorType.BUSINESS)
            }
        } else {
            val errorType = when (result) { -1, is String -> ErrorType.BUSINESS; else -> ErrorType.NET }
            when (result) {
                is String -> {
                    val pair = parseDataError(result)
                    if (pair != null) Resource.DataError<Any?>(pair.first ?: "网络请求错误", pair.second ?: result, errorType)
                    else Resource.DataError<Any?>("网络请求错误", result, errorType)
                }
                else -> Resource.DataError<Any?>("网络请求错误", errorType = errorType)
            }
        }
    }
    suspend fun fetchDrawCashAddAlipay(aliPayAccount: String): Resource<Any?> {
        val result = processCall { remoteService.fetchDrawCashAddAlipay(aliPayAccount) }
        return if (result is EmptyDTO) {
            when (result.success) {
                true -> Resource.Success(result.data, result.message)
                else -> Resource.DataError<Any?>(result.message?:"网络请求错误", result.error, ErrorType.BUSINESS)
            }
        } else {
            val errorType = when (result) { -1, is String -> ErrorType.BUSINESS; else -> ErrorType.NET }
            when (result) {
                is String -> {
                    val pair = parseDataError(result)
                    if (pair != null) Resource.DataError<Any?>(pair.first ?: "网络请求错误", pair.second ?: result, errorType)
                    else Resource.DataError<Any?>("网络请求错误", result, errorType)
                }
                else -> Resource.DataError<Any?>("网络请求错误", errorType = errorType)
            }
        }
    }

    suspend fun fetchDrawCashDeleteAlipay(): Resource<Any?> {
        val result = processCall { remoteService.fetchDrawCashDeleteAlipay() }
        return if (result is EmptyDTO) {
            when (result.success) {
                true -> Resource.Success(result.data, result.message)
                else -> Resource.DataError<Any?>(result.message?:"网络请求错误", result.error, ErrorType.BUSINESS)
            }
        } else {
            val errorType = when (result) { -1, is String -> ErrorType.BUSINESS; else -> ErrorType.NET }
            when (result) {
                is String -> {
                    val pair = parseDataError(result)
                    if (pair != null) Resource.DataError<Any?>(pair.first ?: "网络请求错误", pair.second ?: result, errorType)
                    else Resource.DataError<Any?>("网络请求错误", result, errorType)
                }
                else -> Resource.DataError<Any?>("网络请求错误", errorType = errorType)
            }
        }
    }

     /**
      * This returns Resource<Any> rather than Resource<Any?>, so its type argument differs from
      * the other account calls even though the mapping is the same.
      */
     suspend fun fetchDrawCashDefaultAccount(payType: String, payAccountCode: Int): Resource<Any> {
        val result = processCall { remoteService.fetchDrawCashDefaultAccount(payType, payAccountCode) }
        return if (result is EmptyDTO) {
            when (result.success) {
                true -> Resource.Success(result.data, result.message)
                else -> Resource.DataError<Any>(result.message?:"网络请求错误", result.error, ErrorType.BUSINESS)
            }
        } else {
            val errorType = when (result) { -1, is String -> ErrorType.BUSINESS; else -> ErrorType.NET }
            when (result) {
                is String -> {
                    val pair = parseDataError(result)
                    if (pair != null) Resource.DataError<Any>(pair.first ?: "网络请求错误", pair.second ?: result, errorType)
                    else Resource.DataError<Any>("网络请求错误", result, errorType)
                }
                else -> Resource.DataError<Any>("网络请求错误", errorType = errorType)
            }
        }
    }


    /**
     * pageIndex and pageSize are passed to the service unchanged. No range check is made here.
     */
    suspend fun fetchWithdrawal(pageIndex:Int,pageSize:Int): Resource<WithDrawListDTO.WithDrawInfo>  {
        val result = processCall { remoteService.fetchWithdrawal(pageIndex,pageSize) }
        return if (result is WithDrawListDTO) {
            // Unlike the account calls, a failed page still passes result.data to DataError, so
            // the list payload travels with the error.
            when (result.success) {
                true -> Resource.Success(result.data, result.message)
                else -> Resource.DataError<WithDrawListDTO.WithDrawInfo>(result.message?:"网络请求错误", result.error, ErrorType.BUSINESS,result .data)
            }
        } else {
            val errorType = when (result) { -1, is String -> ErrorType.BUSINESS; else -> ErrorType.NET }
            when (result) {
                is String -> {
                    val pair = parseDataError(result)
                    if (pair != null) Resource.DataError<WithDrawListDTO.WithDrawInfo>(pair.first ?: "网络请求错误", pair.second ?: result, errorType)
                    else Resource.DataError<WithDrawListDTO.WithDrawInfo>("网络请求错误", result, errorType)
                }
                else -> Resource.DataError<WithDrawListDTO.WithDrawInfo>("网络请求错误", errorType = errorType)
            }
        }
    }
}
