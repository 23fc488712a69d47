package cn.net.evdavan.repository.remote

import cn.net.evdavan.library.repository.entity.dto.EmptyDTO
import cn.net.evdavan.repository.entity.body.PayInfoBody
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.repository.entity.dto.BatteryVoltageConfigDTO
import cn.net.evdavan.repository.entity.dto.EmergencyConfigDTO
import cn.net.evdavan.repository.entity.dto.OrderPriceListDTO
import cn.net.evdavan.repository.entity.dto.PayInfoDTO
import cn.net.evdavan.repository.remote.Resource.DataError
import cn.net.evdavan.repository.remote.Resource.Success

/**
 * Each fetch runs its call through processCall and turns the reply into a Resource.
 * A reply of -1 or an error string counts as a business error, anything else that
 * is not the expected DTO as a network error.
 */
class RemoteData {
    suspend fun fetchEmergencyConfig(timeStamp: String): Resource<EmergencyConfigDTO.EmergencyConfig> {
        val data = processCall { restData.fetchEmergencyConfig(timeStamp) }
        // The is-check smart-casts data, so success, message, error and data are read straight
        // from the typed reply.
        return if (data is EmergencyConfigDTO) {
            if (!data.success)
                // On a failed reply the payload still goes into DataError, so callers can read
                // whatever data came back with the error.
                DataError(data.message ?: "网络请求错误", data.error, ErrorType.BUSINESS, data.data)
            else
                Success(data.data, data.message)
        } else {
            // Only an Int -1 is equal here. A Long -1, null or any other object that is not a
            // String falls through to NET.
            val errorType = if (data == -1 || data is String) ErrorType.BUSINESS else ErrorType.NET
            if (data is String) {
                // parseDataError may return null, or a pair whose parts may each be null. Each
                // missing part falls back below, and the detail falls back to the raw reply text.
                val pair = parseDataError(data)
                if (pair != null) {
                    val (message, detailMessage) = pair
                    DataError(message ?: "网络请求错误", detailMessage ?: data, errorType)
                } else
                    DataError("网络请求错误", data, errorType)
            } else
                DataError("网络请求错误", type = errorType)
        }
    }

    suspend fun fetchEmergencyExchange(qrUrl: String): Resource<Any> {
        val data = processCall { restData.fetchEmergencyExchange(qrUrl) }
        return if (data is EmptyDTO) {
            if (!data.success)
                // Unlike the other fetches, a failed reply passes no payload here, and the result
                // is typed Resource<Any>.
                DataError(data.message ?: "网络请求错误", data.error, ErrorType.BUSINESS)
            else
                Success(data.data, data.message)
        } else {
            val errorType = if (data == -1 || data is String) ErrorType.BUSINESS else ErrorType.NET
            if (data is String) {
                val pair = parseDataError(data)
                if (pair != null) {
                    val (message, detailMessage) = pair
                    DataError(message ?: "网络请求错误", detailMessage ?: data, errorType)
                } else
                    DataError("网络请求错误", data, errorType)
            } else
                DataError("网络请求错误", type = errorType)
        }
    }

    suspend fun fetchBatteryVoltageConfig(rentNo: String, anchor: String): Resource<BatteryVoltageConfigDTO.BatteryVoltageConfig> {
        val data = processCall { restData.fetchBatteryVoltageConfig(rentNo, anchor) }
        return if (data is BatteryVoltageConfigDTO) {
            if (!data.success)
                DataError(data.message ?: "网络请求错误", data.error, ErrorType.BUSINESS, data.data)
            else
                Success(data.data, data.message)
        } else {
            val errorType = if (data == -1 || data is String) ErrorType.BUSINESS else ErrorType.NET
            if (data is String) {
                val pair = parseDataError(data)
                if (pair != null) {
                    val (message, detailMessage) = pair
                    DataError(message ?: "网络请求错误", detailMessage ?: data, errorType)
                } else
                    DataError("网络请求错误", data, errorType)
            } else
                DataError("网络请求错误", type = errorType)
        }
    }

    suspend fun fetchAgreementConfig(rentNo: String, companyId: Int?): Resource<AgreementConfigDTO.AgreementConfig> {
        // companyId may be null and goes to the call unchanged.
        val data = processCall { restData.fetchAgreementConfig(rentNo, companyId) }
        return if (data is AgreementConfigDTO) {
            if (!data.success)
                DataError(data.message ?: "网络请求错误", data.error, ErrorType.BUSINESS, data.data)
            else
                Success(data.data, data.message)
        } else {
            val errorType = if (data == -1 || data is String) ErrorType.BUSINESS else ErrorType.NET
            if (data is String) {
                val pair = parseDataError(data)
                if (pair != null) {
                    val (message, detailMessage) = pair
                    DataError(message ?: "网络请求错误", detailMessage ?: data, errorType)
                } else
                    DataError("网络请求错误", data, errorType)
            } else
                DataError("网络请求错误", type = errorType)
        }
    }

    suspend fun fetchNewOrderPriceList(typeCode: String, shopId: Int): Resource<OrderPriceListDTO.PriceList> {
        val data = processCall { restData.fetchNewOrderPriceList(typeCode, shopId) }
        return if (data is OrderPriceListDTO) {
            if (!data.success)
                DataError(data.message ?: "网络请求错误", data.error, ErrorType.BUSINESS, data.data)
            else
                Success(data.data, data.message)
        } else {
            val errorType = if (data == -1 || data is String) ErrorType.BUSINESS else ErrorType.NET
            if (data is String) {
                val pair = parseDataError(data)
                if (pair != null) {
                    val (message, detailMessage) = pair
                    DataError(message ?: "网络请求错误", detailMessage ?: data, errorType)
                } else
                    DataError("网络请求错误", data, errorType)
            } else
                DataError("网络请求错误", type = errorType)
        }
    }

    suspend fun fetchOrderPreCreate(payInfoBody: PayInfoBody): Resource<PayInfoDTO.PayInfo> {
        val data = processCall { restData.fetchOrderPreCreate(payInfoBody) }
        return if (data is PayInfoDTO) {
            // A failed pre-create still hands its PayInfo payload to DataError, the same as the
            // config fetches.
            if (!data.success)
                DataError(data.message ?: "网络请求错误", data.error, ErrorType.BUSINESS, data.data)
            else
                Success(data.data, data.message)
        } else {
            val errorType = if (data == -1 || data is String) ErrorType.BUSINESS else ErrorType.NET
            if (data is String) {
                val pair = parseDataError(data)
                if (pair != null) {
                    val (message, detailMessage) = pair
                    DataError(message ?: "网络请求错误", detailMessage ?: data, errorType)
                } else
                    DataError("网络请求错误", data, errorType)
            } else
                DataError("网络请求错误", type = errorType)
        }
    }
}
