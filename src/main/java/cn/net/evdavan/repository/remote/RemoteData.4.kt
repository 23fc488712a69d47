package cn.net.evdavan.repository.remote

import cn.net.evdavan.library.repository.entity.dto.EmptyDTO
import cn.net.evdavan.repository.entity.dto.CertificationOcrDTO
import cn.net.evdavan.repository.entity.dto.LoginDTO
import cn.net.evdavan.repository.entity.dto.TxCosSignDTO

/**
 * Makes the remote calls and turns each response into a Resource.
 */
class RemoteData {

    /**
     * Maps the result of processCall to a Resource. A LoginDTO with success set becomes Success.
     * One without success becomes a BUSINESS DataError, and anything else goes through the
     * fallback below.
     */
    suspend fun fetchOperatorLogin(token: String): Resource<LoginDTO.Login> {
        val response = processCall { evdavanApi.fetchOperatorLogin(token) }
        return when (response) {
            is LoginDTO -> {
                // The server message is used when present, else the fixed fallback text.
                if (!response.success) {
                    // The failed DTO's data is still passed along, so callers can read it from the
                    // error.
                    Resource.DataError(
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
                // Only -1 or a String counts as a business failure here. Any other result from
                // processCall that is not a LoginDTO is classed as a network error.
                val et = if (response == -1 || response is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                // Only a String result can carry detail into the error. Every other result yields
                // just the fixed message with no error text.
                if (response is String) {
                    val res = response
                    // parseDataError may return null, and either half of its pair may be null. In
                    // those cases the fixed fallback message and the raw string fill in.
                    val de = parseDataError(res)
                    if (de != null)
                        Resource.DataError(de.first ?: "网络请求错误", de.second ?: res, et)
                    else
                        Resource.DataError("网络请求错误", res, et)
                } else Resource.DataError("网络请求错误", type = et)
            }
        }
    }

    /**
     * Same mapping as fetchOperatorLogin, for the slave login call.
     */
    suspend fun fetchOperatorLoginSlave(token: String): Resource<LoginDTO.Login> {
        val response = processCall { evdavanApi.fetchOperatorLoginSlave(token) }
        return when (response) {
            is LoginDTO -> {
                if (!response.success) {
                    Resource.DataError(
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
                // -1 and String mean BUSINESS, anything else NET, as in fetchOperatorLogin.
                val et = if (response == -1 || response is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                if (response is String) {
                    val res = response
                    val de = parseDataError(res)
                    if (de != null)
                        Resource.DataError(de.first ?: "网络请求错误", de.second ?: res, et)
                    else
                        Resource.DataError("网络请求错误", res, et)
                } else Resource.DataError("网络请求错误", type = et)
            }
        }
    }

    /**
     * Same mapping as fetchOperatorLogin, for the Unicom login call.
     */
    suspend fun fetchUnicomOperatorLogin(token: String): Resource<LoginDTO.Login> {
        val response = processCall { evdavanApi.fetchUnicomOperatorLogin(token) }
        return when (response) {
            is LoginDTO -> {
                if (!response.success) {
                    Resource.DataError(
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
                val et = if (response == -1 || response is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                if (response is String) {
                    val res = response
                    val de = parseDataError(res)
                    if (de != null)
                        Resource.DataError(de.first ?: "网络请求错误", de.second ?: res, et)
                    else
                        Resource.DataError("网络请求错误", res, et)
                } else Resource.DataError("网络请求错误", type = et)
            }
        }
    }

    /**
     * The success branch matches only EmptyDTO. Its failure carries no data, unlike the other
     * calls in this class.
     */
    suspend fun logout(): Resource<Any> {
        val response = processCall { evdavanApi.logout() }
        return when (response) {
            is EmptyDTO -> {
                if (!response.success) {
                    Resource.DataError(
                        response.message ?: "网络请求错误",
                        response.error,
                        type = ErrorType.BUSINESS
                    )
                } else {
                    Resource.Success(response.data, response.message)
                }
            }

            else -> {
                // Non-DTO results are classified exactly as in the login calls.
                val et = if (response == -1 || response is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                if (response is String) {
                    val res = response
                    val de = parseDataError(res)
                    if (de != null)
                        Resource.DataError(de.first ?: "网络请求错误", de.second ?: res, et)
                    else
                        Resource.DataError("网络请求错误", res, et)
                } else Resource.DataError("网络请求错误", type = et)
            }
        }
    }

    /**
     * A TxCosSignDTO is checked for success the same way as LoginDTO. Its data travels with a
     * failure too.
     */
    suspend fun fetchTxCosSign(signCategory: String): Resource<TxCosSignDTO.TxCosSign> {
        val response = processCall { evdavanApi.fetchTxCosSign(signCategory) }
        return when (response) {
            is TxCosSignDTO -> {
                if (!response.success) {
                    Resource.DataError(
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
                val et = if (response == -1 || response is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                if (response is String) {
                    val res = response
                    val de = parseDataError(res)
                    if (de != null)
                        Resource.DataError(de.first ?: "网络请求错误", de.second ?: res, et)
                    else
                        Resource.DataError("网络请求错误", res, et)
                } else Resource.DataError("网络请求错误", type = et)
            }
        }
    }

    /**
     * A CertificationOcrDTO is mapped like the other DTO calls. imageUrl goes to the API
     * unchanged.
     */
    suspend fun fetchCertificationOcr(imageUrl: String): Resource<CertificationOcrDTO.CertificationOcr> {
        val response = processCall { evdavanApi.fetchCertificationOcr(imageUrl) }
        return when (response) {
            is CertificationOcrDTO -> {
                if (!response.success) {
                    Resource.DataError(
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
                // Falls back the same way for non-DTO results, so a caller can tell a business
                // failure from a network one by type alone.
                val et = if (response == -1 || response is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                if (response is String) {
                    val res = response
                    val de = parseDataError(res)
                    if (de != null)
                        Resource.DataError(de.first ?: "网络请求错误", de.second ?: res, et)
                    else
                        Resource.DataError("网络请求错误", res, et)
                } else Resource.DataError("网络请求错误", type = et)
            }
        }
    }

}
