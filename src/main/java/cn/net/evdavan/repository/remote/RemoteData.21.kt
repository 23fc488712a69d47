package cn.net.evdavan.repository.remote

import cn.net.evdavan.library.repository.entity.dto.StringDTO
import cn.net.evdavan.repository.entity.dto.DrawCashInfoDTO
import cn.net.evdavan.repository.entity.dto.FreezeDayDTO
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO
import cn.net.evdavan.repository.entity.dto.RecommendCabinetDTO
import javax.inject.Inject

/**
 * Each fetch maps the processCall result to Resource.Success or Resource.DataError with an
 * ErrorType. apiServiceProvider.get() is called inside every request rather than being held as a
 * field.
 */
class RemoteData @Inject constructor(
    private val apiServiceProvider: ApiServiceProvider
) {


    /**
     * NOT_FOUND is compared against the raw processCall result, never against DTO fields; a match
     * yields ErrorType.BUSINESS.
     */
    companion object {
        /**
         * 找不到的常量
         */
        const val NOT_FOUND = -1

    }

    /**
     *公告信息
     */
    suspend fun fetchNoticeInfo(
        cityId: String?,
        latitude: String?,
        longitude: String?
    ): Resource<NoticeInfoDTO.NoticeInfo?> {
        // processCall returns an untyped result. A parsed DTO means the call succeeded at the
        // transport level, NOT_FOUND or a String means a server-side failure, and anything else
        // means a network failure.
        return when (val response =
            processCall { apiServiceProvider.get().fetchNoticeInfo(cityId, latitude, longitude) }) {
            is NoticeInfoDTO -> {
                // A DTO with success false is still a server answer, so it becomes a BUSINESS
                // error carrying the server's message, error and any partial data.
                if (!response.success) {
                    Resource.DataError<NoticeInfoDTO.NoticeInfo?>(
                        response.message ?: "网络请求错误",
                        response.error,
                        type = ErrorType.BUSINESS,
                        response.data
                    )
                } else {
                    // A successful DTO whose data is null is still returned as Success, so callers
                    // must handle null data.
                    Resource.Success(response.data, response.message)
                }
            }
            else -> {
                // Only NOT_FOUND and String bodies count as BUSINESS, since both mean the server
                // answered; any other non-DTO result counts as NET.
                val type = if (response == NOT_FOUND || response is String) ErrorType.BUSINESS else {
                    ErrorType.NET
                }
                if (response is String) {
                    // The error body may carry a message and an error code
                    val pair = parseDataError(response)
                    // When the body cannot be parsed, the raw body is kept as the error so the
                    // caller can still show or log it.
                    if (pair != null) {
                        Resource.DataError<NoticeInfoDTO.NoticeInfo?>(
                            pair.first ?: "网络请求错误",
                            pair.second ?: response,
                            type = type,
                        )
                    } else {
                        Resource.DataError<NoticeInfoDTO.NoticeInfo?>(
                            "网络请求错误",
                            response,
                            type = type,
                        )
                    }
                } else {
                    // No body is available here, so only the generic message and the type are set.
                    Resource.DataError<NoticeInfoDTO.NoticeInfo?>(
                        "网络请求错误",
                        type = type,
                    )
                }
            }
        }
    }

    /**
     * 预约冻结天数
     */
    suspend fun fetchOrderFreezeDay(rentNo: String?): Resource<FreezeDayDTO.FreezeDayInfo?> {
        return when (val response = processCall { apiServiceProvider.get().fetchOrderFreezeDay(rentNo) }) {
            is FreezeDayDTO -> {
                if (!response.success) {
                    Resource.DataError<FreezeDayDTO.FreezeDayInfo?>(
                        response.message ?: "网络请求错误",
                        response.error,
                        type = ErrorType.BUSINESS,
                        response.data
                    )
                } else {
                    Resource.Success(response.data, response.message)
                }
            }
            else -> {
                val type = if (response == NOT_FOUND || response is String) ErrorType.BUSINESS else {
                    ErrorType.NET
                }
                if (response is String) {
                    val pair = parseDataError(response)
                    if (pair != null) {
                        Resource.DataError<FreezeDayDTO.FreezeDayInfo?>(
                            pair.first ?: "网络请求错误",
                            pair.second ?: response,
                            type = type,
                        )
                    } else {
                        Resource.DataError<FreezeDayDTO.FreezeDayInfo?>(
                            "网络请求错误",
                            response,
                            type = type,
                        )
                    }
                } else {
                    Resource.DataError<FreezeDayDTO.FreezeDayInfo?>(
                        "网络请求错误",
                        type = type,
                    )
                }
            }
        }
    }


    /**
     * 订单冻结
     */
    suspend fun fetchOrderFreeze(rentNo: String?, freezeDays: Int): Resource<String?> {
        // Unlike the notice, freeze-day, cabinet and cash calls, a String body is not parsed here.
        // It only decides the type, and the message stays generic.
        return when (val response =
            processCall { apiServiceProvider.get().fetchOrderFreeze(rentNo, freezeDays) }) {
            is StringDTO -> {
                if (!response.success) {
                    Resource.DataError<String?>(
                        response.message ?: "网络请求错误",
                        response.error,
                        type = ErrorType.BUSINESS,
                    )
                } else {
                    Resource.Success(response.data, response.message)
                }
            }
            else -> {
                // NOT_FOUND or a String body gives BUSINESS, and any other result gives NET. The
                // error code is always left unset on this branch.
                Resource.DataError<String?>(
                    "网络请求错误",
                    type = if (response == NOT_FOUND || response is String) ErrorType.BUSINESS else {
                        ErrorType.NET
                    },
                )
            }
        }
    }


    /**
     * 订单解除冻结
     */
    suspend fun fetchOrderUnFreeze(rentNo: String?): Resource<String?> {
        // This follows the same mapping as fetchOrderFreeze, so a failed String body likewise
        // loses its content.
        return when (val response = processCall { apiServiceProvider.get().fetchOrderUnFreeze(rentNo) }) {
            is StringDTO -> {
                if (!response.success) {
                    Resource.DataError<String?>(
                        response.message ?: "网络请求错误",
                        response.error,
                        type = ErrorType.BUSINESS
                    )
                } else {
                    Resource.Success(response.data, response.message)
                }
            }
            else -> {
                Resource.DataError<String?>(
                    "网络请求错误",
                    type = if (response == NOT_FOUND || response is String) ErrorType.BUSINESS else {
                        ErrorType.NET
                    },
                )
            }
        }
    }


    /**
     * 附近推荐点位
     */
    suspend fun fetchRecommendNearByCabinetList(
        rentNo: String?,
        cityId: String?,
        latitude: String?,
        longitude: String?
    ): Resource<List<FrequencyCabinetDTO.CacheLowFrequencyList>?> {
        // All four location arguments are nullable and are passed through unchanged, so any null
        // checks happen at the API layer or the server.
        return when (val response = processCall {
            apiServiceProvider.get().fetchRecommendNearByCabinetList(rentNo, cityId, latitude, longitude)
        }) {
            is RecommendCabinetDTO -> {
                if (!response.success) {
                    // Unlike the other DTO branches, response.data is not passed on a business
                    // failure, so partial cabinet lists never reach the caller.
                    Resource.DataError<List<FrequencyCabinetDTO.CacheLowFrequencyList>?>(
                        response.message ?: "网络请求错误",
                        response.error,
                        type = ErrorType.BUSINESS,
                    )
                } else {
                    Resource.Success(response.data, response.message)
                }
            }
            else -> {
                val type = if (response == NOT_FOUND || response is String) ErrorType.BUSINESS else {
                    ErrorType.NET
                }
                if (response is String) {
                    val pair = parseDataError(response)
                    if (pair != null) {
                        Resource.DataError<List<FrequencyCabinetDTO.CacheLowFrequencyList>?>(
                            pair.first ?: "网络请求错误",
                            pair.second ?: response,
                            type = type,
                        )
                    } else {
                        Resource.DataError<List<FrequencyCabinetDTO.CacheLowFrequencyList>?>(
                            "网络请求错误",
                            response,
                            type = type,
                        )
                    }
                } else {
                    Resource.DataError<List<FrequencyCabinetDTO.CacheLowFrequencyList>?>(
                        "网络请求错误",
                        type = type,
                    )
                }
            }
        }
    }


    /**
     * 请求提现信息
     */
    suspend fun fetchDrawCashInfo(): Resource<DrawCashInfoDTO.DrawCashInfo?> {
        return when (val response = processCall { apiServiceProvider.get().fetchDrawCashInfo() }) {
            is DrawCashInfoDTO -> {
                if (!response.success) {
                    Resource.DataError<DrawCashInfoDTO.DrawCashInfo?>(
                        response.message ?: "网络请求错误",
                        response.error,
                        type = ErrorType.BUSINESS,
                        response.data
                    )
                } else {
                    Resource.Success(response.data, response.message)
                }
            }
            else -> {
                val type = if (response == NOT_FOUND || response is String) ErrorType.BUSINESS else {
                    ErrorType.NET
                }
                if (response is String) {
                    val pair = parseDataError(response)
                    if (pair != null) {
                        Resource.DataError<DrawCashInfoDTO.DrawCashInfo?>(
                            pair.first ?: "网络请求错误",
                            pair.second ?: response,
                            type = type,
                        )
                    } else {
                        Resource.DataError<DrawCashInfoDTO.DrawCashInfo?>(
                            "网络请求错误",
                            response,
                            type = type,
                        )
                    }
                } else {
                    Resource.DataError<DrawCashInfoDTO.DrawCashInfo?>(
                        "网络请求错误",
                        type = type,
                    )
                }
            }
        }
    }

}
