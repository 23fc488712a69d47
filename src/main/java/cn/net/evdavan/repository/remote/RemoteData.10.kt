package cn.net.evdavan.repository.remote

import cn.net.evdavan.library.repository.entity.dto.StringDTO
import cn.net.evdavan.repository.entity.dto.AliPayScoreDTO
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.CrossVoltageBatteryTypeDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO

/**
 * 此仓库用于提供所有远程拉取
 */
class RemoteData {


    /**
     * Turns whatever processCall yields into a Resource. A CabinetResultDTO with success true
     * becomes Success. One with success false becomes a BUSINESS DataError. Any other value
     * becomes a DataError whose type depends on that raw value.
     */
    suspend fun fetchSlaveCabinetResult(
        type: String,
        rentNo: String,
        sendCommandCode: String?,
        timestamp: Number?
    ): Resource<CabinetResultDTO.CabinetResult?> {
        return processCall {
            slaveCabinetResultCall(type, rentNo, sendCommandCode, timestamp)
        }.let {
            // Any value that is not the DTO is handled as a failure, including -1, a raw string or
            // anything else.
            if (it is CabinetResultDTO) {
                if (!it.success) {
                    // A business failure still passes its data along, so callers can read the
                    // payload that came with the error.
                    Resource.DataError(
                        msg = it.message ?: "网络请求错误",
                        error = it.error,
                        errorType = ErrorType.BUSINESS,
                        data = it.data
                    )
                } else {
                    // Success may hold null data, since the return type allows it.
                    Resource.Success(it.data, msg = it.message)
                }
            } else {
                // -1 and raw error strings count as business errors, anything else as a network error
                val errorType = if (it != -1 && it !is String) ErrorType.NET else ErrorType.BUSINESS
                if (it is String) {
                    // parseDataError may return null. A non-null pair fills message and error
                    // separately: the message falls back to the generic text, the error to the raw
                    // string.
                    val pair = parseDataError(it)
                    if (pair != null) {
                        Resource.DataError(
                            pair.first ?: "网络请求错误",
                            pair.second ?: it,
                            errorType
                        )
                    } else {
                        // The string could not be parsed, so the whole raw string is kept as the
                        // error detail.
                        Resource.DataError("网络请求错误", it, errorType)
                    }
                } else {
                    // Non-string failures such as -1 carry no detail, only the error type.
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }


    /**
     * Same mapping as fetchSlaveCabinetResult, applied to OrderListDTO.
     */
    suspend fun fetchOperatingOrderList(operateType: String): Resource<List<OrderListDTO.OrderItem>?> {
        return processCall {
            operatingOrderListCall(operateType)
        }.let {
            if (it is OrderListDTO) {
                if (!it.success) {
                    // Unlike fetchSlaveCabinetResult, no data is passed along on a business
                    // failure.
                    Resource.DataError(
                        msg = it.message ?: "网络请求错误",
                        error = it.error,
                        errorType = ErrorType.BUSINESS
                    )
                } else {
                    Resource.Success(it.data, msg = it.message)
                }
            } else {
                // -1 and raw error strings count as business errors, anything else as a network error
                val errorType = if (it != -1 && it !is String) ErrorType.NET else ErrorType.BUSINESS
                if (it is String) {
                    val pair = parseDataError(it)
                    if (pair != null) {
                        Resource.DataError(
                            pair.first ?: "网络请求错误",
                            pair.second ?: it,
                            errorType
                        )
                    } else {
                        Resource.DataError("网络请求错误", it, errorType)
                    }
                } else {
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }


    /**
     * Same mapping as fetchOperatingOrderList, but the request goes through
     * newOperatingOrderListCall.
     */
    suspend fun fetchNewOperatingOrderList(operateType: String): Resource<List<OrderListDTO.OrderItem>?> {
        return processCall {
            newOperatingOrderListCall(operateType)
        }.let {
            if (it is OrderListDTO) {
                if (!it.success) {
                    Resource.DataError(
                        msg = it.message ?: "网络请求错误",
                        error = it.error,
                        errorType = ErrorType.BUSINESS
                    )
                } else {
                    Resource.Success(it.data, msg = it.message)
                }
            } else {
                // -1 and raw error strings count as business errors, anything else as a network error
                val errorType = if (it != -1 && it !is String) ErrorType.NET else ErrorType.BUSINESS
                if (it is String) {
                    val pair = parseDataError(it)
                    if (pair != null) {
                        Resource.DataError(
                            pair.first ?: "网络请求错误",
                            pair.second ?: it,
                            errorType
                        )
                    } else {
                        Resource.DataError("网络请求错误", it, errorType)
                    }
                } else {
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }

    /**
     * Same mapping, applied to CrossVoltageBatteryTypeDTO. A business failure carries no data.
     */
    suspend fun fetchCrossVoltageBatteryType(
        rentNo: String,
        devId: String
    ): Resource<List<CrossVoltageBatteryTypeDTO.CrossVoltageBatteryType>?> =
        processCall {
            crossVoltageBatteryTypeCall(rentNo, devId)
        }.let {
            if (it is CrossVoltageBatteryTypeDTO) {
                if (!it.success) {
                    Resource.DataError(
                        msg = it.message ?: "网络请求错误",
                        error = it.error,
                        errorType = ErrorType.BUSINESS
                    )
                } else {
                    Resource.Success(
                        it.data,
                        msg = it.message
                    )
                }
            } else {
                // -1 and raw error strings count as business errors, anything else as a network error
                val errorType = if (it != -1 && it !is String) ErrorType.NET else ErrorType.BUSINESS
                if (it is String) {
                    val pair = parseDataError(it)
                    if (pair != null) {
                        Resource.DataError(
                            pair.first ?: "网络请求错误",
                            pair.second ?: it,
                            errorType
                        )
                    } else {
                        Resource.DataError("网络请求错误", it, errorType)
                    }
                } else {
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }

    /**
     * Same mapping, applied to StringDTO. A business failure passes its data along.
     */
    suspend fun fetchUpdateVoltageBatteryType(rentNo: String, batteryTypeId: Int): Resource<String?> =
        processCall {
            updateVoltageBatteryTypeCall(rentNo, batteryTypeId)
        }.let {
            if (it is StringDTO) {
                if (!it.success) {
                    Resource.DataError(
                        msg = it.message ?: "网络请求错误",
                        error = it.error,
                        errorType = ErrorType.BUSINESS,
                        data = it.data
                    )
                } else {
                    Resource.Success(
                        it.data,
                        msg = it.message
                    )
                }
            } else {
                // -1 and raw error strings count as business errors, anything else as a network error
                val errorType = if (it != -1 && it !is String) ErrorType.NET else ErrorType.BUSINESS
                // Raw error strings are not parsed here. Every result other than a StringDTO
                // yields the generic message with no error detail.
                Resource.DataError("网络请求错误", errorType = errorType)
            }
        }

    /**
     * Same mapping, applied to AliPayScoreDTO. A business failure passes its data along.
     */
    suspend fun fetchAliPayScore(
        freeDeposit: String,
        shopId: String,
        depositMethod: String,
        batteryTypeId: Int
    ): Resource<AliPayScoreDTO.AliPayScore?> = processCall {
        aliPayScoreCall(freeDeposit, shopId, depositMethod, batteryTypeId)
    }.let {
        if (it is AliPayScoreDTO) {
            if (!it.success) {
                Resource.DataError(
                    msg = it.message ?: "网络请求错误",
                    error = it.error,
                    errorType = ErrorType.BUSINESS,
                    data = it.data
                )
            } else {
                Resource.Success(
                    it.data,
                    msg = it.message
                )
            }
        } else {
            // -1 and raw error strings count as business errors, anything else as a network error
            val errorType = if (it != -1 && it !is String) ErrorType.NET else ErrorType.BUSINESS
            if (it is String) {
                val pair = parseDataError(it)
                if (pair != null) {
                    Resource.DataError(
                        pair.first ?: "网络请求错误",
                        pair.second ?: it,
                        errorType
                    )
                } else {
                    Resource.DataError("网络请求错误", it, errorType)
                }
            } else {
                Resource.DataError("网络请求错误", errorType = errorType)
            }
        }
    }
}
