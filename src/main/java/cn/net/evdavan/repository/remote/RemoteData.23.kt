package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.BillingRecordsListDTO
import cn.net.evdavan.repository.entity.dto.HistoryOrderDTO
import cn.net.evdavan.repository.entity.dto.QueryWireOrderStatusDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.WireOnOffDTO

/**
 * Each method maps one RetrofitService call to a Resource the same way. A DTO with success true
 * gives Success. A DTO with success false gives a BUSINESS DataError that still carries the
 * payload as error. Any other result is sorted by the failure branch. The six methods repeat this
 * mapping, so a change to it has to be made in each of them.
 */
class RemoteData(
    private val service: RetrofitService
) {

    //账单
    suspend fun fetchBillingRecords(
        pageIndex: Int, pageSize: Int
    ): Resource<BillingRecordsListDTO.BillingRecordsInfo> = when (val responseCall = processCall { service.fetchBillingRecordsList(pageIndex, pageSize) }) {
        //网络请求调用成功
        is BillingRecordsListDTO -> if (responseCall.success) Resource.Success(
            data = responseCall.data, message = responseCall.message
        ) else Resource.DataError(
            message = responseCall.message ?: "网络请求错误",
            code = responseCall.error,
            type = ErrorType.BUSINESS,
            error = responseCall.data
        )

        //网络请求调用失败
        else -> {
            // processCall returns the DTO on success and something else otherwise. -1 or any
            // String counts as a business error; every other value counts as a network error. The
            // type is set here, before the String check, so -1 stays BUSINESS even though it gets
            // no code below.
            val type = when (responseCall) {
                -1, is String -> ErrorType.BUSINESS
                else -> ErrorType.NET
            }
            // Only String failures can carry a code. -1 and network failures end up with the
            // generic message and no code.
            if (responseCall is String) {
                // parseDataError may return null, and either half of the pair may be null, so each
                // is handled separately below.
                val pair = parseDataError(responseCall)
                // Fallbacks: a missing message becomes the generic text, and a missing code
                // becomes the raw response string, so a String failure always has a code.
                if (pair != null) Resource.DataError(
                    message = pair.first ?: "网络请求错误",
                    code = pair.second ?: responseCall,
                    type = type
                ) else Resource.DataError(message = "网络请求错误", code = responseCall, type = type)
            } else Resource.DataError(message = "网络请求错误", type = type)
        }
    }

    //历史订单
    suspend fun fetchMyFinishList(
        pageIndex: Int, pageSize: Int
    ): Resource<HistoryOrderDTO.HistoryOrderInfo> = when (val responseCall = processCall { service.fetchMyFinishList(pageIndex, pageSize) }) {
        //网络请求调用成功
        is HistoryOrderDTO -> if (responseCall.success) Resource.Success(
            data = responseCall.data, message = responseCall.message
        ) else Resource.DataError(
            message = responseCall.message ?: "网络请求错误",
            code = responseCall.error,
            type = ErrorType.BUSINESS,
            error = responseCall.data
        )

        //网络请求调用失败
        else -> {
            // Same sorting as fetchBillingRecords: -1 or a String is BUSINESS, anything else is
            // NET.
            val type = when (responseCall) {
                -1, is String -> ErrorType.BUSINESS
                else -> ErrorType.NET
            }
            // Only a String failure can carry a code.
            if (responseCall is String) {
                val pair = parseDataError(responseCall)
                // The raw string stands in for a missing code.
                if (pair != null) Resource.DataError(
                    message = pair.first ?: "网络请求错误",
                    code = pair.second ?: responseCall,
                    type = type
                ) else Resource.DataError(message = "网络请求错误", code = responseCall, type = type)
            } else Resource.DataError(message = "网络请求错误", type = type)
        }
    }

    //wire 开关状态
    suspend fun fetchWireOnOff(): Resource<WireOnOffDTO.WireOnOffInfo> = when (val responseCall = processCall { service.fetchWireOnOff() }) {
        //网络请求调用成功
        is WireOnOffDTO -> if (responseCall.success) Resource.Success(
            data = responseCall.data, message = responseCall.message
        ) else Resource.DataError(
            message = responseCall.message ?: "网络请求错误",
            code = responseCall.error,
            type = ErrorType.BUSINESS,
            error = responseCall.data
        )

        //网络请求调用失败
        else -> {
            // -1 or a String is BUSINESS, anything else is NET.
            val type = when (responseCall) {
                -1, is String -> ErrorType.BUSINESS
                else -> ErrorType.NET
            }
            // Only a String failure can carry a code.
            if (responseCall is String) {
                val pair = parseDataError(responseCall)
                // The raw string stands in for a missing code.
                if (pair != null) Resource.DataError(
                    message = pair.first ?: "网络请求错误",
                    code = pair.second ?: responseCall,
                    type = type
                ) else Resource.DataError(message = "网络请求错误", code = responseCall, type = type)
            } else Resource.DataError(message = "网络请求错误", type = type)
        }
    }

    //创建 wire 订单
    suspend fun fetchCreateWireOrder(
        wireRmb: Number, payType: String
    ): Resource<RentCreateDTO.RentCreate> = when (val responseCall =
        processCall { service.createWireOrder(wireRmb, payType) }) {
        //网络请求调用成功
        is RentCreateDTO -> if (responseCall.success) Resource.Success(
            data = responseCall.data, message = responseCall.message
        ) else Resource.DataError(
            message = responseCall.message ?: "网络请求错误",
            code = responseCall.error,
            type = ErrorType.BUSINESS,
            error = responseCall.data
        )

        //网络请求调用失败
        else -> {
            // -1 or a String is BUSINESS, anything else is NET.
            val type = when (responseCall) {
                -1, is String -> ErrorType.BUSINESS
                else -> ErrorType.NET
            }
            // Only a String failure can carry a code.
            if (responseCall is String) {
                val pair = parseDataError(responseCall)
                // The raw string stands in for a missing code.
                if (pair != null) Resource.DataError(
                    message = pair.first ?: "网络请求错误",
                    code = pair.second ?: responseCall,
                    type = type
                ) else Resource.DataError(message = "网络请求错误", code = responseCall, type = type)
            } else Resource.DataError(message = "网络请求错误", type = type)
        }
    }

    //查询 wire 订单状态
    suspend fun fetchWireOrderStatus(
        orderNo: String
    ): Resource<QueryWireOrderStatusDTO.QueryOrderStatus> = when (val responseCall =
        processCall { service.fetchWireOrderStatus(orderNo) }) {
        //网络请求调用成功
        is QueryWireOrderStatusDTO -> if (responseCall.success) Resource.Success(
            data = responseCall.data, message = responseCall.message
        ) else Resource.DataError(
            message = responseCall.message ?: "网络请求错误",
            code = responseCall.error,
            type = ErrorType.BUSINESS,
            error = responseCall.data
        )

        //网络请求调用失败
        else -> {
            // -1 or a String is BUSINESS, anything else is NET.
            val type = when (responseCall) {
                -1, is String -> ErrorType.BUSINESS
                else -> ErrorType.NET
            }
            // Only a String failure can carry a code.
            if (responseCall is String) {
                val pair = parseDataError(responseCall)
                // The raw string stands in for a missing code.
                if (pair != null) Resource.DataError(
                    message = pair.first ?: "网络请求错误",
                    code = pair.second ?: responseCall,
                    type = type
                ) else Resource.DataError(message = "网络请求错误", code = responseCall, type = type)
            } else Resource.DataError(message = "网络请求错误", type = type)
        }
    }

    //关闭 wire 订单
    suspend fun fetchCloseWireOrder(
        orderNo: String
    ): Resource<HistoryOrderDTO.HistoryOrderInfo> = when (val responseCall =
        processCall { service.fetchCloseWireOrder(orderNo) }) {
        //网络请求调用成功
        is HistoryOrderDTO -> if (responseCall.success) Resource.Success(
            data = responseCall.data, message = responseCall.message
        ) else Resource.DataError(
            message = responseCall.message ?: "网络请求错误",
            code = responseCall.error,
            type = ErrorType.BUSINESS,
            error = responseCall.data
        )

        //网络请求调用失败
        else -> {
            // -1 or a String is BUSINESS, anything else is NET.
            val type = when (responseCall) {
                -1, is String -> ErrorType.BUSINESS
                else -> ErrorType.NET
            }
            // Only a String failure can carry a code.
            if (responseCall is String) {
                val pair = parseDataError(responseCall)
                // The raw string stands in for a missing code.
                if (pair != null) Resource.DataError(
                    message = pair.first ?: "网络请求错误",
                    code = pair.second ?: responseCall,
                    type = type
                ) else Resource.DataError(message = "网络请求错误", code = responseCall, type = type)
            } else Resource.DataError(message = "网络请求错误", type = type)
        }
    }
}
