package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.BatteryElectricityDTO
import cn.net.evdavan.repository.entity.dto.CheckPhoneExpireDTO
import cn.net.evdavan.repository.entity.dto.CouponMessageDTO
import cn.net.evdavan.repository.entity.dto.LeaseConfigDTO
import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO
import cn.net.evdavan.repository.entity.dto.VerifyIdentityDTO

/**
 * Every method here maps a processCall result to a Resource the same way. The expected DTO is a
 * success or a business failure, depending on its success flag. Any other result is an error,
 * typed by the rule under the -1 check.
 */
class RemoteData {

    suspend fun checkPhoneExpire(): Resource<CheckPhoneExpireDTO.ExpireInfo> {
        val processResult =
            processCall { getEvdaVanApiService().checkPhoneExpire() }

        // A false success flag is a business failure even though the body arrived. Its data is
        // still passed on, so callers can read details of the refusal.
        return if (processResult is CheckPhoneExpireDTO) {
            if (!processResult.success) {
                Resource.DataError(
                    processResult.message ?: "网络请求错误",
                    processResult.error,
                    ErrorType.BUSINESS,
                    data = processResult.data
                )
            } else {
                Resource.Success(processResult.data, processResult.message)
            }
        } else {
            // -1 and raw error strings are business failures, anything else is a network failure
            val errorType = if (
                processResult == -1 || processResult is String
            ) ErrorType.BUSINESS else ErrorType.NET
            if (processResult is String) {
                // When parseDataError yields a pair, its first value becomes the body and its
                // second the error. Each falls back separately, to the default text and to the raw
                // string. The return exits the whole function, so the DataError below it is built
                // only when parsing yields null.
                parseDataError(processResult)?.let {
                    return Resource.DataError(
                        body = it.first ?: "网络请求错误",
                        error = it.second ?: processResult,
                        errorType = errorType
                    )
                }
                // The string could not be parsed, so the raw text is kept as the error under the
                // default body.
                Resource.DataError(
                    body = "网络请求错误",
                    error = processResult,
                    errorType = errorType
                )
            } else Resource.DataError(
                body = "网络请求错误",
                errorType = errorType
            )
        }
    }

    suspend fun fetchCouponList(shopId: String): Resource<List<CouponMessageDTO.CouponMessage>> {
        val processResult =
            processCall { getEvdaVanApiService().couponList(shopId) }

        return if (processResult is CouponMessageDTO) {
            // Unlike checkPhoneExpire, a failed coupon body passes no data onward. Callers get
            // only the message and error.
            if (!processResult.success) {
                Resource.DataError(
                    processResult.message ?: "网络请求错误",
                    processResult.error,
                    ErrorType.BUSINESS
                )
            } else {
                Resource.Success(processResult.data, processResult.message)
            }
        } else {
            // Same split as in checkPhoneExpire: -1 or a String is a business failure, and
            // anything else is a network failure.
            val errorType = if (
                processResult == -1 || processResult is String
            ) ErrorType.BUSINESS else ErrorType.NET
            if (processResult is String) {
                // A parsed pair returns straight from the function. Only a null parse reaches the
                // raw-string fallback.
                parseDataError(processResult)?.let {
                    return Resource.DataError(
                        body = it.first ?: "网络请求错误",
                        error = it.second ?: processResult,
                        errorType = errorType
                    )
                }
                Resource.DataError(
                    body = "网络请求错误",
                    error = processResult,
                    errorType = errorType
                )
            } else Resource.DataError(
                body = "网络请求错误",
                errorType = errorType
            )
        }
    }

    suspend fun fetchVerifyIdentity(
        cerNumber: String,
        trueName: String
    ): Resource<VerifyIdentityDTO.VerifyIdentity> {
        val processResult =
            processCall {
                getEvdaVanApiService().verifyIdentity(
                    cerNumber,
                    trueName
                )
            }

        return if (processResult is VerifyIdentityDTO) {
            // A failed verification still hands back its data alongside the message.
            if (!processResult.success) {
                Resource.DataError(
                    processResult.message ?: "网络请求错误",
                    processResult.error,
                    ErrorType.BUSINESS,
                    data = processResult.data
                )
            } else {
                Resource.Success(processResult.data, processResult.message)
            }
        } else {
            // -1 or a String counts as BUSINESS and every other non-DTO result as NET. Callers can
            // branch on this to tell a refusal from a connection problem.
            val errorType = if (
                processResult == -1 || processResult is String
            ) ErrorType.BUSINESS else ErrorType.NET
            if (processResult is String) {
                parseDataError(processResult)?.let {
                    return Resource.DataError(
                        body = it.first ?: "网络请求错误",
                        error = it.second ?: processResult,
                        errorType = errorType
                    )
                }
                Resource.DataError(
                    body = "网络请求错误",
                    error = processResult,
                    errorType = errorType
                )
            } else Resource.DataError(
                body = "网络请求错误",
                errorType = errorType
            )
        }
    }

    suspend fun fetchLeaseState(): Resource<LeaseConfigDTO.LeaseConfig> {
        val processResult =
            processCall { getEvdaVanApiService().checkLeaseState() }

        return if (processResult is LeaseConfigDTO) {
            // A failed lease-state body keeps its data, as checkPhoneExpire and
            // fetchVerifyIdentity do.
            if (!processResult.success) {
                Resource.DataError(
                    processResult.message ?: "网络请求错误",
                    processResult.error,
                    ErrorType.BUSINESS,
                    data = processResult.data
                )
            } else {
                Resource.Success(processResult.data, processResult.message)
            }
        } else {
            val errorType = if (
                processResult == -1 || processResult is String
            ) ErrorType.BUSINESS else ErrorType.NET
            if (processResult is String) {
                parseDataError(processResult)?.let {
                    return Resource.DataError(
                        body = it.first ?: "网络请求错误",
                        error = it.second ?: processResult,
                        errorType = errorType
                    )
                }
                Resource.DataError(
                    body = "网络请求错误",
                    error = processResult,
                    errorType = errorType
                )
            } else Resource.DataError(
                body = "网络请求错误",
                errorType = errorType
            )
        }
    }

    suspend fun fetchBatteryInfo(batteryIds: String): Resource<List<BatteryElectricityDTO.BatteryElectricity>> {
        val processResult =
            processCall {
                getEvdaVanApiService().batteryElectricityList(
                    batteryIds
                )
            }

        return if (processResult is BatteryElectricityDTO) {
            // A failed battery body carries no data, only its message and error.
            if (!processResult.success) {
                Resource.DataError(
                    processResult.message ?: "网络请求错误",
                    processResult.error,
                    ErrorType.BUSINESS
                )
            } else {
                Resource.Success(processResult.data, processResult.message)
            }
        } else {
            // Non-DTO results are typed here by the same -1 or String rule as the other calls.
            val errorType = if (
                processResult == -1 || processResult is String
            ) ErrorType.BUSINESS else ErrorType.NET
            if (processResult is String) {
                parseDataError(processResult)?.let {
                    return Resource.DataError(
                        body = it.first ?: "网络请求错误",
                        error = it.second ?: processResult,
                        errorType = errorType
                    )
                }
                Resource.DataError(
                    body = "网络请求错误",
                    error = processResult,
                    errorType = errorType
                )
            } else Resource.DataError(
                body = "网络请求错误",
                errorType = errorType
            )
        }
    }

    suspend fun fetchUserReadAndRemove(
        type: String,
        key: String
    ): Resource<List<ReadAndRemoveDTO.ReadAndRemove>> {
        val processResult =
            processCall {
                getEvdaVanApiService().userReadAndRemove(
                    type,
                    key
                )
            }

        return if (processResult is ReadAndRemoveDTO) {
            // A failed body carries no data here, matching fetchCouponList and fetchBatteryInfo.
            if (!processResult.success) {
                Resource.DataError(
                    processResult.message ?: "网络请求错误",
                    processResult.error,
                    ErrorType.BUSINESS
                )
            } else {
                Resource.Success(processResult.data, processResult.message)
            }
        } else {
            val errorType = if (
                processResult == -1 || processResult is String
            ) ErrorType.BUSINESS else ErrorType.NET
            // Only a String result keeps text as the error. Any other non-DTO result ends with the
            // default body and no error field.
            if (processResult is String) {
                parseDataError(processResult)?.let {
                    return Resource.DataError(
                        body = it.first ?: "网络请求错误",
                        error = it.second ?: processResult,
                        errorType = errorType
                    )
                }
                Resource.DataError(
                    body = "网络请求错误",
                    error = processResult,
                    errorType = errorType
                )
            } else Resource.DataError(
                body = "网络请求错误",
                errorType = errorType
            )
        }
    }
}
