package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.BatteryDetailDTO
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO

// Remote calls that fetch battery deposit, self-return, order, battery detail and cabinet
// result data, and turn each response into a Resource.
class RemoteData {

    /**
     * All six fetch methods share this same result mapping. A change to one branch usually needs
     * the same change in the other five, or callers will see different error types for the same
     * failure.
     */
    suspend fun fetchBatteryDeposit(
        rentNo: String?, cabinetId: String?
    ): Resource<TakeBatteryDTO.TakeBattery> {
        // processCall yields either the typed DTO or some other value. The branches below sort
        // that value into Success or DataError.
        val result = processCall { repos.batteryDeposit(rentNo, cabinetId) }

        // This message is used whenever neither the response nor the parsed error supplies one.
        val default = "网络请求错误"

        return when (result) {
            is TakeBatteryDTO -> {
                if (result.success) {
                    return Resource.Success(result.data, result.message)
                } else {
                    // A response that arrived but reports failure is a BUSINESS error. Its data is
                    // still passed on, so callers can read it on failure too.
                    return Resource.DataError(
                        message = result.message ?: default,
                        error = result.error,
                        type = ErrorType.BUSINESS,
                        data = result.data
                    )
                }
            }
            else -> {
                // -1 and error strings are business errors, anything else is a network failure
                val errorType = if (result == -1 || result is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                if (result is String) {
                    // An error string is first handed to parseDataError. A non-null pair supplies
                    // the message and the error; if either half is null, it falls back to the
                    // default message or to the raw string.
                    val dataError = parseDataError(result)
                    return if (dataError != null) {
                        Resource.DataError(
                            dataError.first ?: default, dataError.second ?: result, errorType
                        )
                    } else {
                        // If the string cannot be parsed, the raw string is still kept as the
                        // error, so its text reaches the caller.
                        Resource.DataError(default, result, errorType)

                    }
                }
                // Only non-String, non-DTO results get here, including -1. They carry no text, so
                // only the default message and the type are set.
                return Resource.DataError(message = default, type = errorType)
            }
        }
    }

    suspend fun fetchSelfReturn(
        rentNo: String?, cabinetId: String?
    ): Resource<TakeBatteryDTO.TakeBattery> {
        val result = processCall { repos.selfReturn(rentNo, cabinetId) }

        val default = "网络请求错误"

        return when (result) {
            is TakeBatteryDTO -> {
                if (result.success) {
                    return Resource.Success(result.data, result.message)
                } else {
                    return Resource.DataError(
                        message = result.message ?: default,
                        error = result.error,
                        type = ErrorType.BUSINESS,
                        data = result.data
                    )
                }
            }
            else -> {
                // Same rule as in fetchBatteryDeposit: -1 or a String counts as BUSINESS, and any
                // other non-DTO result counts as NET.
                val errorType = if (result == -1 || result is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                if (result is String) {
                    val dataError = parseDataError(result)
                    return if (dataError != null) {
                        Resource.DataError(
                            dataError.first ?: default, dataError.second ?: result, errorType
                        )
                    } else {
                        Resource.DataError(default, result, errorType)

                    }
                }
                return Resource.DataError(message = default, type = errorType)
            }
        }
    }

    /**
     * Unlike fetchSelfReturn, this call sends only rentNo and no cabinetId.
     */
    suspend fun fetchNoBatterySelfReturn(rentNo: String?): Resource<TakeBatteryDTO.TakeBattery> {
        val result = processCall { repos.noBatterySelfReturn(rentNo) }

        val default = "网络请求错误"

        return when (result) {
            is TakeBatteryDTO -> {
                if (result.success) {
                    return Resource.Success(result.data, result.message)
                } else {
                    return Resource.DataError(
                        message = result.message ?: default,
                        error = result.error,
                        type = ErrorType.BUSINESS,
                        data = result.data
                    )
                }
            }
            else -> {
                val errorType = if (result == -1 || result is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                if (result is String) {
                    val dataError = parseDataError(result)
                    return if (dataError != null) {
                        Resource.DataError(
                            dataError.first ?: default, dataError.second ?: result, errorType
                        )
                    } else {
                        Resource.DataError(default, result, errorType)

                    }
                }
                return Resource.DataError(message = default, type = errorType)
            }
        }
    }

    suspend fun fetchOrderDetail(rentNo: String?): Resource<OrderDetailDTO.OrderDetail> {
        val result = processCall { repos.orderDetail(rentNo) }

        val default = "网络请求错误"

        return when (result) {
            is OrderDetailDTO -> {
                if (result.success) {
                    return Resource.Success(result.data, result.message)
                } else {
                    return Resource.DataError(
                        message = result.message ?: default,
                        error = result.error,
                        type = ErrorType.BUSINESS,
                        data = result.data
                    )
                }
            }
            else -> {
                val errorType = if (result == -1 || result is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                if (result is String) {
                    val dataError = parseDataError(result)
                    return if (dataError != null) {
                        Resource.DataError(
                            dataError.first ?: default, dataError.second ?: result, errorType
                        )
                    } else {
                        Resource.DataError(default, result, errorType)

                    }
                }
                return Resource.DataError(message = default, type = errorType)
            }
        }
    }

    suspend fun fetchBatteryDetail(batteryNo: String?): Resource<BatteryDetailDTO.BatteryDetail> {
        val result = processCall { repos.batteryDetail(batteryNo) }

        val default = "网络请求错误"

        return when (result) {
            is BatteryDetailDTO -> {
                if (result.success) {
                    return Resource.Success(result.data, result.message)
                } else {
                    return Resource.DataError(
                        message = result.message ?: default,
                        error = result.error,
                        type = ErrorType.BUSINESS,
                        data = result.data
                    )
                }
            }
            else -> {
                val errorType = if (result == -1 || result is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                if (result is String) {
                    val dataError = parseDataError(result)
                    return if (dataError != null) {
                        Resource.DataError(
                            dataError.first ?: default, dataError.second ?: result, errorType
                        )
                    } else {
                        Resource.DataError(default, result, errorType)

                    }
                }
                return Resource.DataError(message = default, type = errorType)
            }
        }
    }

    /**
     * The four arguments go to repos.cabinetResult as given, with no checks here. The result is
     * mapped the same way as in the other fetch methods.
     */
    suspend fun fetchCabinetResult(
        type: String?,
        rentNo: String?,
        sendCommandCode: String?,
        timestamp: Number?
    ): Resource<CabinetResultDTO.CabinetResult> {
        val result = processCall { repos.cabinetResult(type, rentNo, sendCommandCode, timestamp) }
        val default = "网络请求错误"
        return when (result) {
            is CabinetResultDTO -> {
                if (result.success) {
                    return Resource.Success(result.data, result.message)
                } else {
                    return Resource.DataError(
                        message = result.message ?: default,
                        error = result.error,
                        type = ErrorType.BUSINESS,
                        data = result.data
                    )
                }
            }
            else -> {
                val errorType = if (result == -1 || result is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                if (result is String) {
                    val dataError = parseDataError(result)
                    return if (dataError != null) {
                        Resource.DataError(
                            dataError.first ?: default, dataError.second ?: result, errorType
                        )
                    } else {
                        Resource.DataError(default, result, errorType)

                    }
                }
                return Resource.DataError(message = default, type = errorType)
            }
        }
    }
}
