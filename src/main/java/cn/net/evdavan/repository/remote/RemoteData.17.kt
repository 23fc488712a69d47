package cn.net.evdavan.repository.remote

import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo
import cn.net.evdavan.repository.entity.dto.CollectBikeInfoDTO
import cn.net.evdavan.repository.entity.dto.DepositConfigDTO
import cn.net.evdavan.repository.entity.dto.EventNowOpenDTO
import cn.net.evdavan.repository.entity.dto.FaceVerifyInfoDTO
import cn.net.evdavan.repository.entity.dto.SecurityVerifyDTO
import cn.net.evdavan.repository.entity.dto.ShopOutletsDTO

/**
 * Each fetch sends processCall's result through the same mapping. The expected DTO becomes Success
 * or a BUSINESS DataError, and anything else becomes a DataError with a generic or parsed message.
 */
class RemoteData {

    //获取可还电池的站点列表
    suspend fun fetchReturnBatteryShopList(rentNo: String?,
                                           latitude: Double?,
                                           longitude: Double?
    ): Resource<List<ShopOutlet>> {
        val result = processCall { fetchReturnBatteryShopListCall(rentNo,latitude,longitude) }

        return if (result is ShopOutletsDTO) {
            // A DTO that parsed but has success false is always a BUSINESS error, whatever the
            // other fields hold.
            if (!result.success) {
                // A failed shop list also passes no data with the error.
                Resource.DataError(result.message ?: "网络请求错误", result.error ,ErrorType.BUSINESS)
            } else {
                // On success the response message goes along with the data.
                Resource.Success(result.data, result.message)
            }

        } else {
            // The integer -1 and any String count as BUSINESS errors; every other non-DTO value,
            // including null, counts as NET.
            val errorType = when (result) {
                -1, is String -> ErrorType.BUSINESS
                else -> ErrorType.NET
            }

            if (result is String) {
                var errorMessage = "网络请求错误"
                // The raw string is the default error code, so the caller still gets it even when
                // it cannot be parsed.
                var errorCode: String? = result
                // If parseDataError returns null, the message stays generic and the code is the
                // raw string. If it returns a pair with a null half, only that half keeps its
                // fallback. For example, a pair of null and "E1" gives the generic message with
                // code "E1".
                parseDataError(result)?.let {
                    errorMessage = it.first ?: errorMessage
                    errorCode = it.second ?: result
                }
                Resource.DataError(errorMessage, errorCode, errorType)
            } else {
                // Results that are neither the DTO nor a String carry no code, only the generic
                // message and the type chosen above.
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }

    //人脸识别校验身份
    suspend fun fetchSecurityVerify(
        metaInfo:String
    ): Resource<FaceVerifyInfoDTO.DeviceInfo> {
        val result = processCall { fetchSecurityVerifyCall(metaInfo) }

        return if (result is FaceVerifyInfoDTO) {
            if (!result.success) {
                // The payload goes along with the error so the caller can still read device info
                // on a failed verify.
                Resource.DataError(result.message ?: "网络请求错误", result.error,ErrorType.BUSINESS,result.data)
            } else {
                Resource.Success(result.data, result.message)
            }

        } else {
            val errorType = when (result) {
                -1, is String -> ErrorType.BUSINESS
                else -> ErrorType.NET
            }

            if (result is String) {
                var errorMessage = "网络请求错误"
                var errorCode: String? = result
                parseDataError(result)?.let {
                    errorMessage = it.first ?: errorMessage
                    errorCode = it.second ?: result
                }
                Resource.DataError(errorMessage, errorCode, errorType)
            } else {
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }

    //人脸识别结果查询
    suspend fun fetchVerifyFaceResult(
        certifyId:String
    ): Resource<SecurityVerifyDTO.SecurityVerify> {
        val result = processCall { fetchVerifyFaceResultCall(certifyId) }

        return if (result is SecurityVerifyDTO) {
            if (!result.success) {
                Resource.DataError(result.message ?: "网络请求错误", result.error,ErrorType.BUSINESS,result.data)
            } else {
                Resource.Success(result.data, result.message)
            }

        } else {
            val errorType = when (result) {
                -1, is String -> ErrorType.BUSINESS
                else -> ErrorType.NET
            }

            if (result is String) {
                var errorMessage = "网络请求错误"
                var errorCode: String? = result
                parseDataError(result)?.let {
                    errorMessage = it.first ?: errorMessage
                    errorCode = it.second ?: result
                }
                Resource.DataError(errorMessage, errorCode, errorType)
            } else {
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }

    //获取押金配置
    suspend fun fetchDepositConfig(): Resource<DepositConfigDTO.DepositConfig> {
        val result = processCall { fetchDepositConfigCall() }

        return if (result is DepositConfigDTO) {
            if (!result.success) {
                Resource.DataError(result.message ?: "网络请求错误", result.error,ErrorType.BUSINESS,result.data)
            } else {
                Resource.Success(result.data, result.message)
            }

        } else {
            val errorType = when (result) {
                -1, is String -> ErrorType.BUSINESS
                else -> ErrorType.NET
            }

            if (result is String) {
                var errorMessage = "网络请求错误"
                var errorCode: String? = result
                parseDataError(result)?.let {
                    errorMessage = it.first ?: errorMessage
                    errorCode = it.second ?: result
                }
                Resource.DataError(errorMessage, errorCode, errorType)
            } else {
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }

    //获取当前开放的活动列表
    suspend fun fetchEventNowOpenList(): Resource<List<EventNowOpenDTO.EventNowOpenInfo>> {
        val result = processCall { fetchEventNowOpenListCall() }

        return if (result is EventNowOpenDTO) {
            if (!result.success) {
                // Unlike most calls here, a failed event list passes no data with the error.
                Resource.DataError(result.message ?: "网络请求错误", result.error,ErrorType.BUSINESS)
            } else {
                Resource.Success(result.data, result.message)
            }

        } else {
            val errorType = when (result) {
                -1, is String -> ErrorType.BUSINESS
                else -> ErrorType.NET
            }

            if (result is String) {
                var errorMessage = "网络请求错误"
                var errorCode: String? = result
                parseDataError(result)?.let {
                    errorMessage = it.first ?: errorMessage
                    errorCode = it.second ?: result
                }
                Resource.DataError(errorMessage, errorCode, errorType)
            } else {
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }

    //获取收车信息
    suspend fun fetchCollectBikeInfo( companyId: Int?=null,batteryTypeId: String?=null): Resource<CollectBikeInfo> {
        val result = processCall { fetchCollectBikeInfoCall(companyId,batteryTypeId) }

        return if (result is CollectBikeInfoDTO) {
            if (!result.success) {
                Resource.DataError(result.message ?: "网络请求错误", result.error,ErrorType.BUSINESS,result.data)
            } else {
                Resource.Success(result.data, result.message)
            }

        } else {
            val errorType = when (result) {
                -1, is String -> ErrorType.BUSINESS
                else -> ErrorType.NET
            }

            if (result is String) {
                var errorMessage = "网络请求错误"
                var errorCode: String? = result
                parseDataError(result)?.let {
                    errorMessage = it.first ?: errorMessage
                    errorCode = it.second ?: result
                }
                Resource.DataError(errorMessage, errorCode, errorType)
            } else {
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }

}
