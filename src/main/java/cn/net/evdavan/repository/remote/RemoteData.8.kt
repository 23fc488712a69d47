package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.FaqDTO
import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import retrofit2.Response

// Suspending fetch calls for FAQ, battery taking, battery exchange and battery return.
// Each call runs a remote request and maps its outcome to a Resource.
class RemoteData {

    /**
     * Returns the request as a suspend lambda rather than its result, so the request runs only
     * when processCall invokes it.
     */
    private fun fetchFaqInfoCommonProcessCall(): suspend () -> Response<*> = {
        provideAppService().fetchFaqInfo()
    }

    /**
     * Success carries the reply's data and message. Every other outcome becomes a DataError, with
     * the default message whenever none is supplied.
     */
    suspend fun fetchFaqInfo(): Resource<FaqDTO.FaqInfo?> {
        return when (val res = processCall(fetchFaqInfoCommonProcessCall())) {
            is FaqDTO -> {
                // A reply with success false is still a business error. Its data is passed on as
                // payload so callers can read it on failure too.
                if (res.success) Resource.Success(res.data, res.message)
                else Resource.DataError(
                    res.message ?: "网络请求错误",
                    res.error,
                    type = ErrorType.BUSINESS,
                    payload = res.data
                )
            }
            else -> {
                val errType = when {
                    // Only -1 and a String count as business errors; any other non-DTO result,
                    // null included, is treated as a network failure.
                    res == -1 || res is String -> ErrorType.BUSINESS
                    else -> ErrorType.NET
                }
                // Inside this branch errType is always BUSINESS, because a String result already
                // matched the rule above.
                if (res is String)
                    // If parseDataError gives null, the fallback below keeps the raw string as the
                    // error. If it gives a pair without a second part, the raw string is kept as
                    // well, so the error text is never dropped.
                    parseDataError(res)?.let {
                        Resource.DataError(
                            it.first ?: "网络请求错误",
                            it.second ?: res,
                            type = errType
                        )
                    }
                        ?: Resource.DataError("网络请求错误", res, type = ErrorType.BUSINESS)
                else {
                    // A non-String failure carries no text to report, so only the default message
                    // and the error type are set.
                    Resource.DataError("网络请求错误", type = errType)
                }
            }
        }
    }

    /**
     * Same deferred-request pattern as the main FAQ call, pointed at the slave endpoint.
     */
    private fun fetchFaqInfoSlaveCommonProcessCall(): suspend () -> Response<*> = {
        provideAppService().fetchFaqInfoSlave()
    }

    /**
     * Maps results exactly as fetchFaqInfo does; only the endpoint differs.
     */
    suspend fun fetchFaqInfoSlave(): Resource<FaqDTO.FaqInfo?> {
        return when (val res = processCall(fetchFaqInfoSlaveCommonProcessCall())) {
            is FaqDTO -> {
                if (res.success) Resource.Success(res.data, res.message)
                else Resource.DataError(
                    res.message ?: "网络请求错误",
                    res.error,
                    type = ErrorType.BUSINESS,
                    payload = res.data
                )
            }
            else -> {
                val errType = when {
                    res == -1 || res is String -> ErrorType.BUSINESS
                    else -> ErrorType.NET
                }
                if (res is String)
                    parseDataError(res)?.let {
                        Resource.DataError(
                            it.first ?: "网络请求错误",
                            it.second ?: res,
                            type = errType
                        )
                    }
                        ?: Resource.DataError("网络请求错误", res, type = ErrorType.BUSINESS)
                else {
                    Resource.DataError("网络请求错误", type = errType)
                }
            }
        }
    }

    /**
     * rentNo and cabinetId are forwarded as given, null included.
     */
    private fun fetchTakeBatteryCommonProcessCall(rentNo: String?, cabinetId: String?): suspend () -> Response<*> = {
        provideAppService().fetchTakeBattery(rentNo, cabinetId)
    }

    /**
     * Same result mapping as the FAQ calls, typed for TakeBatteryDTO.
     */
    suspend fun fetchTakeBattery(rentNo: String?, cabinetId: String?): Resource<TakeBatteryDTO.TakeBattery?> {
        return when (val res = processCall(fetchTakeBatteryCommonProcessCall(rentNo, cabinetId))) {
            is TakeBatteryDTO -> {
                if (res.success) Resource.Success(res.data, res.message)
                else Resource.DataError(
                    res.message ?: "网络请求错误",
                    res.error,
                    type = ErrorType.BUSINESS,
                    payload = res.data
                )
            }
            else -> {
                val errType = when {
                    res == -1 || res is String -> ErrorType.BUSINESS
                    else -> ErrorType.NET
                }
                if (res is String)
                    parseDataError(res)?.let {
                        Resource.DataError(
                            it.first ?: "网络请求错误",
                            it.second ?: res,
                            type = errType
                        )
                    }
                        ?: Resource.DataError("网络请求错误", res, type = ErrorType.BUSINESS)
                else {
                    Resource.DataError("网络请求错误", type = errType)
                }
            }
        }
    }

    /**
     * All five arguments go to the service unchanged; nothing here checks door or timeStamp.
     */
    private fun fetchExchangeBatteryCommonProcessCall(
        rentNo: String?,
        cabinetId: String?,
        noCodeExchange: Boolean,
        door: Int?,
        timeStamp: Number?
    ): suspend () -> Response<*> = {
        provideAppService().fetchExchangeBattery(rentNo, cabinetId, noCodeExchange, door, timeStamp)
    }

    /**
     * Shares the TakeBattery result type with fetchTakeBattery, so callers can handle taking and
     * exchanging alike.
     */
    suspend fun fetchExchangeBattery(
        rentNo: String?,
        cabinetId: String?,
        noCodeExchange: Boolean,
        door: Int?,
        timeStamp: Number?
    ): Resource<TakeBatteryDTO.TakeBattery?> {
        return when (val res = processCall(
            fetchExchangeBatteryCommonProcessCall(
                rentNo,
                cabinetId,
                noCodeExchange,
                door,
                timeStamp
            )
        )) {
            is TakeBatteryDTO -> {
                if (res.success) Resource.Success(res.data, res.message)
                else Resource.DataError(
                    res.message ?: "网络请求错误",
                    res.error,
                    type = ErrorType.BUSINESS,
                    payload = res.data
                )
            }
            else -> {
                val errType = when {
                    res == -1 || res is String -> ErrorType.BUSINESS
                    else -> ErrorType.NET
                }
                if (res is String)
                    parseDataError(res)?.let {
                        Resource.DataError(
                            it.first ?: "网络请求错误",
                            it.second ?: res,
                            type = errType
                        )
                    }
                        ?: Resource.DataError("网络请求错误", res, type = ErrorType.BUSINESS)
                else {
                    Resource.DataError("网络请求错误", type = errType)
                }
            }
        }
    }

    /**
     * Like the exchange request, with findBtSn passed as an extra argument.
     */
    private fun fetchExchangeBatterySlaveCommonProcessCall(
        rentNo: String?,
        cabinetId: String?,
        noCodeExchange: Boolean,
        door: Int?,
        timeStamp: Number?,
        findBtSn: String?
    ): suspend () -> Response<*> = {
        provideAppService().fetchExchangeBatterySlave(rentNo, cabinetId, noCodeExchange, door, timeStamp, findBtSn)
    }

    /**
     * Same mapping as fetchExchangeBattery; findBtSn is the only added input.
     */
    suspend fun fetchExchangeBatterySlave(
        rentNo: String?,
        cabinetId: String?,
        noCodeExchange: Boolean,
        door: Int?,
        timeStamp: Number?,
        findBtSn: String?
    ): Resource<TakeBatteryDTO.TakeBattery?> {
        return when (val res =
            processCall(
                fetchExchangeBatterySlaveCommonProcessCall(
                    rentNo,
                    cabinetId,
                    noCodeExchange,
                    door,
                    timeStamp,
                    findBtSn
                )
            )) {
            is TakeBatteryDTO -> {
                if (res.success) Resource.Success(res.data, res.message)
                else Resource.DataError(
                    res.message ?: "网络请求错误",
                    res.error,
                    type = ErrorType.BUSINESS,
                    payload = res.data
                )
            }
            else -> {
                val errType = when {
                    res == -1 || res is String -> ErrorType.BUSINESS
                    else -> ErrorType.NET
                }
                if (res is String)
                    parseDataError(res)?.let {
                        Resource.DataError(
                            it.first ?: "网络请求错误",
                            it.second ?: res,
                            type = errType
                        )
                    }
                        ?: Resource.DataError("网络请求错误", res, type = ErrorType.BUSINESS)
                else {
                    Resource.DataError("网络请求错误", type = errType)
                }
            }
        }
    }

    /**
     * latitude and longitude travel as strings and are forwarded without parsing.
     */
    private fun fetchReturnBatteryCommonProcessCall(
        rentNo: String?,
        latitude: String?,
        longitude: String?
    ): suspend () -> Response<*> = {
        provideAppService().fetchReturnBattery(rentNo, latitude, longitude)
    }

    /**
     * Same result mapping as the other calls, typed for ReturnBatteryDTO.
     */
    suspend fun fetchReturnBattery(
        rentNo: String?,
        latitude: String?,
        longitude: String?
    ): Resource<ReturnBatteryDTO.ReturnBattery?> {
        return when (val res =
            processCall(fetchReturnBatteryCommonProcessCall(rentNo, latitude, longitude))) {
            is ReturnBatteryDTO -> {
                if (res.success) Resource.Success(res.data, res.message)
                else Resource.DataError(
                    res.message ?: "网络请求错误",
                    res.error,
                    type = ErrorType.BUSINESS,
                    payload = res.data
                )
            }
            else -> {
                val errType = when {
                    res == -1 || res is String -> ErrorType.BUSINESS
                    else -> ErrorType.NET
                }
                if (res is String)
                    parseDataError(res)?.let {
                        Resource.DataError(
                            it.first ?: "网络请求错误",
                            it.second ?: res,
                            type = errType
                        )
                    }
                        ?: Resource.DataError("网络请求错误", res, type = ErrorType.BUSINESS)
                else {
                    Resource.DataError("网络请求错误", type = errType)
                }
            }
        }
    }

}
