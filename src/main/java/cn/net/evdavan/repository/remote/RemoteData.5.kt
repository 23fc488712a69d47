package cn.net.evdavan.repository.remote

import cn.net.evdavan.library.repository.entity.dto.EmptyDTO
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.BikeCabinetDTO
import cn.net.evdavan.repository.entity.dto.CityCenterLocationDTO
import cn.net.evdavan.repository.entity.dto.HomeShopOutletsDTO
import cn.net.evdavan.repository.entity.dto.ShopOutletsDTO
import cn.net.evdavan.repository.remote.retrofit.EvdavanService

/**
 * Wraps EvdavanService calls and maps each raw processCall result into a Resource. A DTO becomes
 * Success or a BUSINESS DataError based on its success flag. A String or -1 becomes a BUSINESS
 * DataError, and anything else becomes a NET DataError.
 */
class RemoteData(
    private val service: EvdavanService,
) {

    suspend fun fetchShopOutlets(
        cityId: String,
        latitude: String,
        longitude: String,
    ): Resource<List<ShopOutlet>> {
        val response = processCall {
            service.fetchShopOutlets(cityId, latitude, longitude)
        }
        // The DTO type check is the only success path. Any other value from processCall is handled
        // as an error below.
        return if (response is ShopOutletsDTO) {
            // A DTO that arrived can still carry success = false. The server message is used, with
            // the generic text as fallback, and the server error code is kept.
            if (!response.success) {
                Resource.DataError(
                    errorDesc = response.message ?: "网络请求错误",
                    errorCode = response.error,
                    type = ErrorType.BUSINESS
                )
            } else {
                Resource.Success(data = response.data, msg = response.message)
            }
        } else {
            // && binds tighter than ||, so this reads as (Int equal to -1) or any String. Both
            // count as BUSINESS, and every other non-DTO value counts as NET.
            val errorType =
                if (response is Int && response == -1 || response is String)
                    ErrorType.BUSINESS
                else ErrorType.NET
            if (response is String) {
                // A null result keeps the raw String as the error code. A non-null pair is read as
                // (description, code), and each half falls back on its own: the generic text, or
                // the raw String.
                val code = parseDataError(response)
                if (code != null) {
                    Resource.DataError(
                        errorDesc = code.first ?: "网络请求错误",
                        errorCode = code.second ?: response,
                        type = errorType
                    )
                } else {
                    Resource.DataError(
                        errorDesc = "网络请求错误",
                        errorCode = response,
                        type = errorType
                    )
                }
            } else {
                // Non-String failures, such as an Int or another value, carry no error code. Only
                // the type tells a -1 apart from other failures.
                Resource.DataError(
                    errorDesc = "网络请求错误",
                    type = errorType
                )
            }

        }
    }

    /**
     * companyId defaults to null, so callers without a company get the same request as before.
     */
    suspend fun fetchHomeShopOutlets(
        cityId: String,
        latitude: String,
        longitude: String,
        companyId: String? = null,
    ): Resource<HomeShopOutletsDTO.HomeShopOutlet> {
        val response = processCall {
            service.fetchHomeShopOutlets(cityId, latitude, longitude, companyId)
        }
        return if (response is HomeShopOutletsDTO) {
            if (!response.success) {
                // Unlike the other fetches, a failed home response still passes its data along, so
                // callers may read partial outlets even on a DataError.
                Resource.DataError(
                    errorDesc = response.message ?: "网络请求错误",
                    errorCode = response.error,
                    type = ErrorType.BUSINESS,
                    data = response.data
                )
            } else {
                Resource.Success(data = response.data, msg = response.message)
            }
        } else {
            val errorType =
                if (response is Int && response == -1 || response is String)
                    ErrorType.BUSINESS
                else ErrorType.NET
            if (response is String) {
                val code = parseDataError(response)
                if (code != null) {
                    Resource.DataError(
                        errorDesc = code.first ?: "网络请求错误",
                        errorCode = code.second ?: response,
                        type = errorType
                    )
                } else {
                    Resource.DataError(
                        errorDesc = "网络请求错误",
                        errorCode = response,
                        type = errorType
                    )
                }
            } else {
                Resource.DataError(
                    errorDesc = "网络请求错误",
                    type = errorType
                )
            }

        }
    }

    suspend fun fetchHomeBikeCabinet(
        cityId: String,
        latitude: String,
        longitude: String,
    ): Resource<List<BikeCabinet>> {
        val response = processCall {
            service.fetchHomeBikeCabinet(cityId, latitude, longitude)
        }
        return if (response is BikeCabinetDTO) {
            if (!response.success) {
                Resource.DataError(
                    errorDesc = response.message ?: "网络请求错误",
                    errorCode = response.error,
                    type = ErrorType.BUSINESS
                )
            } else {
                Resource.Success(data = response.data, msg = response.message)
            }
        } else {
            val errorType =
                if (response is Int && response == -1 || response is String)
                    ErrorType.BUSINESS
                else ErrorType.NET
            if (response is String) {
                val code = parseDataError(response)
                if (code != null) {
                    Resource.DataError(
                        errorDesc = code.first ?: "网络请求错误",
                        errorCode = code.second ?: response,
                        type = errorType
                    )
                } else {
                    Resource.DataError(
                        errorDesc = "网络请求错误",
                        errorCode = response,
                        type = errorType
                    )
                }
            } else {
                Resource.DataError(
                    errorDesc = "网络请求错误",
                    type = errorType
                )
            }

        }
    }

    suspend fun fetchBikeCabinetDetail(
        cityId: String,
        devId: String,
    ): Resource<List<BikeCabinet>> {
        val response = processCall {
            service.fetchBikeCabinetDetail(cityId, devId)
        }
        return if (response is BikeCabinetDTO) {
            if (!response.success) {
                Resource.DataError(
                    errorDesc = response.message ?: "网络请求错误",
                    errorCode = response.error,
                    type = ErrorType.BUSINESS
                )
            } else {
                Resource.Success(data = response.data, msg = response.message)
            }
        } else {
            val errorType =
                if (response is Int && response == -1 || response is String)
                    ErrorType.BUSINESS
                else ErrorType.NET
            if (response is String) {
                val code = parseDataError(response)
                if (code != null) {
                    Resource.DataError(
                        errorDesc = code.first ?: "网络请求错误",
                        errorCode = code.second ?: response,
                        type = errorType
                    )
                } else {
                    Resource.DataError(
                        errorDesc = "网络请求错误",
                        errorCode = response,
                        type = errorType
                    )
                }
            } else {
                Resource.DataError(
                    errorDesc = "网络请求错误",
                    type = errorType
                )
            }

        }
    }

    suspend fun fetchAMapCityLocation(
        key: String,
    ): Resource<CityCenterLocationDTO> {
        val response = processCall {
            service.fetchCityLocationData(key)
        }
        // This response has no success flag. Any CityCenterLocationDTO is returned whole as
        // Success, even if its contents show a failure.
        return if (response is CityCenterLocationDTO) {
            Resource.Success(data = response, msg = null)
        } else {
            // The failure carries no description, no code and no explicit type, so callers cannot
            // tell a network failure from a bad body here.
            Resource.DataError(
                errorDesc = null,
                errorCode = null,
            )
        }
    }

    suspend fun postAliFaceResult(
        certifyId: String,
        reRealName: Boolean,
    ): Resource<Any> {
        return when (val response = processCall {
            // The flag is sent as the string "true" or "false".
            service.postAliFaceResult(certifyId, reRealName.toString())
        }) {
            is EmptyDTO -> {
                if (!response.success) {
                    Resource.DataError(
                        errorDesc = response.message ?: "网络请求错误",
                        errorCode = response.error,
                        type = ErrorType.BUSINESS
                    )
                } else {
                    Resource.Success(data = response.data, msg = response.message)
                }
            }
            else -> {
                // The parentheses make explicit the same grouping the other methods get from
                // operator precedence.
                val errorType =
                    if ((response is Int && response == -1) || response is String)
                        ErrorType.BUSINESS
                    else ErrorType.NET

                if (response is String) {
                    val code = parseDataError(response)
                    if (code != null) {
                        Resource.DataError(
                            errorDesc = code.first ?: "网络请求错误",
                            errorCode = code.second ?: response,
                            type = errorType,
                        )
                    } else {
                        Resource.DataError(
                            errorDesc = "网络请求错误",
                            errorCode = response,
                            type = errorType,
                        )
                    }
                } else {
                    Resource.DataError(
                        errorDesc = "网络请求错误",
                        type = errorType,
                    )
                }
            }
        }
    }
}
