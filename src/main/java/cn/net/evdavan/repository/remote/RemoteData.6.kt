package cn.net.evdavan.repository.remote

import cn.net.evdavan.library.repository.entity.dto.EmptyDTO
import cn.net.evdavan.library.repository.entity.dto.StringDTO
import cn.net.evdavan.repository.entity.dto.CertificationResultDTO
import cn.net.evdavan.repository.entity.dto.LivingIdentityDTO
import cn.net.evdavan.repository.entity.dto.UpdateDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO

/**
 * Wraps ApiService and turns each call's outcome into a Resource: the DTO's own success flag
 * decides Success or a BUSINESS DataError, and any other result from processCall becomes a
 * DataError.
 */
class RemoteData(
    private val apiService: ApiService
) {

    /* 提交活体检测结果 */
    suspend fun postLivingVerifyResult(certifyId: String): Resource<CertificationResultDTO.CertificationResult> {

        // processCall yields the DTO on success; otherwise it yields -1, a String, or some other
        // value, and only -1 or a String count as business errors.
        val result = processCall {
            apiService.postLivingVerifyResult(certifyId)
        }

        return if (result is CertificationResultDTO) {
            if (!result.success) {
                // The payload is kept on a business failure so callers can still read whatever the
                // server returned with the error.
                Resource.DataError(result.message ?: "网络请求错误", result.error, ErrorType.BUSINESS, data = result.data)
            } else {
                Resource.Success(result.data, result.message)
            }
        } else {
            // -1 and string results are business errors, anything else is a network failure
            val type = if (result != -1 && result !is String) ErrorType.NET else ErrorType.BUSINESS
            if (result is String) {
                // A null parse result means the text could not be split into a message and an
                // error, so the raw string itself becomes the error.
                val parseResult = parseDataError(result)
                if (parseResult != null) {
                    // Each half of the parsed pair may be null on its own; the message falls back
                    // to the generic text and the error falls back to the raw string.
                    Resource.DataError(parseResult.first ?: "网络请求错误", parseResult.second ?: result, type)
                } else {
                    Resource.DataError("网络请求错误", result, type)
                }
            } else {
                // Neither a DTO nor a String, so nothing is left to report beyond the type.
                Resource.DataError("网络请求错误", null, type)
            }
        }

    }

    /* 获取人脸认证id */
    suspend fun fetchAliFaceVerifyId(
        certName: String?,
        certNo: String?,
        metaInfo: String?,
        shopId: String?,
        address: String?,
        positiveImg: String?,
        reverseImg: String?,
        ocrIdCardCode: Int? = null,
        reRealName: Boolean
    ): Resource<String> {
        val result = processCall {
            apiService.fetchAliFaceVerifyId(
                certName, certNo, metaInfo, shopId, address, positiveImg, reverseImg, ocrIdCardCode, reRealName
            )
        }

        // This overload is told apart from the one below by its parameter list; it needs
        // reRealName and returns only the id as a String.
        return if (result is StringDTO) {
            if (!result.success) {
                Resource.DataError(result.message ?: "网络请求错误", result.error, ErrorType.BUSINESS)
            } else {
                Resource.Success(result.data, result.message)
            }
        } else {
            // A String result is counted as BUSINESS here, but its text is not parsed or passed
            // on, so callers only get the generic message.
            val type = if (result != -1 && result !is String) ErrorType.NET else ErrorType.BUSINESS
            Resource.DataError("网络请求错误", null, type)
        }
    }

    /* 获取人脸认证id */
    suspend fun fetchAliFaceVerifyId(
        certName: String?,
        certNo: String?,
        metaInfo: String?,
        positiveImg: String?,
        reverseImg: String?,
        ocrIdCardCode: Int? = null
    ): Resource<LivingIdentityDTO.LivingIdentity> {

        val result = processCall {
            apiService.fetchAliFaceVerifyId(
                certName,
                certNo,
                metaInfo,
                positiveImg,
                reverseImg,
                ocrIdCardCode
            )
        }

        return if (result is LivingIdentityDTO) {
            if (!result.success) {
                // Same handling as postLivingVerifyResult, but the payload type is LivingIdentity.
                Resource.DataError(result.message ?: "网络请求错误", result.error, ErrorType.BUSINESS, data = result.data)
            } else {
                Resource.Success(result.data, result.message)
            }
        } else {
            val type = if (result != -1 && result !is String) ErrorType.NET else ErrorType.BUSINESS
            if (result is String) {
                val parseResult = parseDataError(result)
                if (parseResult != null) {
                    Resource.DataError(parseResult.first ?: "网络请求错误", parseResult.second ?: result, type)
                } else {
                    Resource.DataError("网络请求错误", result, type)
                }
            } else {
                Resource.DataError("网络请求错误", null, type)
            }
        }
    }

    /* 获取实名认证信息 */
    suspend fun fetchCertificationDetail(): Resource<UserCertificationDetailDTO.UserCertificationDetail> {
        val result = processCall { apiService.fetchCertificationDetail() }

        return if (result is UserCertificationDetailDTO) {
            if (!result.success) {
                Resource.DataError(result.message ?: "网络请求错误", result.error, ErrorType.BUSINESS, data = result.data)
            } else {
                Resource.Success(result.data, result.message)
            }
        } else {
            val type = if (result != -1 && result !is String) ErrorType.NET else ErrorType.BUSINESS
            if (result is String) {
                val parseResult = parseDataError(result)
                if (parseResult != null) {
                    Resource.DataError(parseResult.first ?: "网络请求错误", parseResult.second ?: result, type)
                } else {
                    Resource.DataError("网络请求错误", result, type)
                }
            } else {
                Resource.DataError("网络请求错误", null, type)
            }
        }

    }

    /* 注销 */
    suspend fun postCertificationCancel(): Resource<Any> {
        val result = processCall { apiService.postCertificationCancel() }

        return if (result is EmptyDTO) {
            if (!result.success) {
                // No payload is attached on failure, unlike the other calls.
                Resource.DataError(result.message ?: "网络请求错误", result.error, ErrorType.BUSINESS)
            } else {
                Resource.Success(result.data, result.message)
            }
        } else {
            val type = if (result != -1 && result !is String) ErrorType.NET else ErrorType.BUSINESS
            if (result is String) {
                val parseResult = parseDataError(result)
                if (parseResult != null) {
                    Resource.DataError(parseResult.first ?: "网络请求错误", parseResult.second ?: result, type)
                } else {
                    Resource.DataError("网络请求错误", result, type)
                }
            } else {
                Resource.DataError("网络请求错误", null, type)
            }
        }
    }

    /* 版本更新 */
    suspend fun fetchUpdate(): Resource<UpdateDTO.Update> {
        val result = processCall { apiService.fetchUpdate() }

        return if (result is UpdateDTO) {
            if (!result.success) {
                Resource.DataError(result.message ?: "网络请求错误", result.error, ErrorType.BUSINESS, data = result.data)
            } else {
                Resource.Success(result.data, result.message)
            }
        } else {
            val type = if (result != -1 && result !is String) ErrorType.NET else ErrorType.BUSINESS
            if (result is String) {
                val parseResult = parseDataError(result)
                if (parseResult != null) {
                    Resource.DataError(parseResult.first ?: "网络请求错误", parseResult.second ?: result, type)
                } else {
                    Resource.DataError("网络请求错误", result, type)
                }
            } else {
                Resource.DataError("网络请求错误", null, type)
            }
        }

    }

}
