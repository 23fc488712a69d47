package cn.net.evdavan.repository.remote

import android.util.Log
import androidx.lifecycle.MutableLiveData
import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import cn.net.evdavan.library.repository.entity.dto.EmptyDTO
import cn.net.evdavan.library.repository.entity.dto.PageBaseDTO
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.SecurityVerifyDTO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import retrofit2.Response

class RemoteData {

    /**
     * 获取本地是否是响应事件状态
     */
    suspend fun fetchLocalEventOpen(): Resource<Any> {
        val result = processCall { apiService.fetchLocalEventOpen() }
        return if (result is EmptyDTO) {
            // 请求成功
            if (!result.success) {
                Resource.DataError(
                    result.message ?: "网络请求错误", result.error, ErrorType.BUSINESS
                )
            } else {
                Resource.Success(result.data, result.message)
            }
        } else {
            // -1 or an error text means BUSINESS. Anything else means NET: -2, a null body from a
            // 2xx response, or an object that is not an EmptyDTO.
            val errorType = if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
            if (result is String) {
                val error = result
                val parseData = parseDataError(error)
                if (parseData != null) {
                    Resource.DataError(parseData.first ?: "网络请求错误", parseData.second ?: error, errorType)
                } else {
                    Resource.DataError("网络请求错误", error, errorType)
                }
            } else {
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }

    private suspend inline fun <reified T : BaseDTO<M>, M : Data> commonProcessCall(
        crossinline responseCall: suspend () -> Response<T>
    ): Resource<M> {
        val result = processCall { responseCall() }
        // Because of type erasure, the reified check only tests the DTO class. The generic
        // argument is not checked.
        return if (result is T) {
            // 请求成功
            val baseDTO = result as BaseDTO<M>
            if (!baseDTO.success) {
                Resource.DataError(
                    baseDTO.message ?: "网络请求错误", baseDTO.error, ErrorType.BUSINESS,
                    data = baseDTO.data
                )
            } else {
                Resource.Success(baseDTO.data, baseDTO.message)
            }
        } else {
            val errorType = if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
            if (result is String) {
                val error = result
                val parseData = parseDataError(error)
                if (parseData != null) {
                    Resource.DataError(parseData.first ?: "网络请求错误", parseData.second ?: error, errorType)
                } else {
                    Resource.DataError("网络请求错误", error.toString(), errorType)
                }
            } else {
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }

    private suspend inline fun <reified T : BaseDTO<String>> stringProcessCall(
        crossinline responseCall: suspend () -> Response<T>
    ): Resource<String> {
        val result = processCall { responseCall() }
        return if (result is T) {
            // 请求成功
            val baseDTO = result as BaseDTO<String>
            if (!baseDTO.success) {
                Resource.DataError(
                    baseDTO.message ?: "网络请求错误", baseDTO.error, ErrorType.BUSINESS
                )
            } else {
                Resource.Success(baseDTO.data, baseDTO.message)
            }
        } else {
            // Unlike the other helpers, this one drops any error text and always uses the generic
            // message.
            val errorType = if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
            Resource.DataError("网络请求错误", null, errorType)
        }
    }

    private suspend inline fun <reified T : BaseDTO<String>> stringDataErrorProcessCall(
        crossinline responseCall: suspend () -> Response<T>
    ): Resource<String> {
        val result = processCall { responseCall() }
        return if (result is T) {
            // 请求成功
            val baseDTO = result as BaseDTO<String>
            if (!baseDTO.success) {
                Resource.DataError(
                    baseDTO.message ?: "网络请求错误", baseDTO.error, ErrorType.BUSINESS,
                    baseDTO.data
                )
            } else {
                Resource.Success(baseDTO.data, baseDTO.message)
            }
        } else {
            val errorType = if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
            Resource.DataError("网络请求错误", null, errorType)
        }
    }

    private suspend inline fun <reified T : BaseDTO<Any>> emptyProcessCall(
        crossinline responseCall: suspend () -> Response<T>
    ): Resource<Any> {
        val result = processCall { responseCall() }
        return if (result is T) {
            // 请求成功
            val baseDTO = result as BaseDTO<Any>
            if (!baseDTO.success) {
                Resource.DataError(
                    baseDTO.message ?: "网络请求错误", baseDTO.error, ErrorType.BUSINESS
                )
            } else {
                Resource.Success(baseDTO.data, baseDTO.message)
            }
        } else {
            val errorType = if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
            if (result is String) {
                val error = result
                val parseData = parseDataError(error)
                if (parseData != null) {
                    Resource.DataError(parseData.first ?: "网络请求错误", parseData.second ?: error, errorType)
                } else {
                    Resource.DataError("网络请求错误", error, errorType)
                }
            } else {
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }

    private suspend inline fun <reified T : PageBaseDTO<List<M>>, M : Data> pageListProcessCall(
        crossinline responseCall: suspend () -> Response<T>
    ): Resource<PageBaseDTO<List<M>>> {
        val result =
            processCall { responseCall() }
        return if (result is T) {
            // 请求成功
            val baseDTO = result as PageBaseDTO<List<M>>
            if (!baseDTO.success) {
                Resource.DataError(
                    baseDTO.message ?: "网络请求错误", baseDTO.error, ErrorType.BUSINESS
                )
            } else {
                // The whole DTO is returned, not just the list, so callers keep the paging fields
                // next to the items.
                Resource.Success(result, baseDTO.message)
            }
        } else {
            val errorType = if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
            if (result is String) {
                val error = result
                val parseError = parseDataError(error)
                if (parseError != null) {
                    Resource.DataError(parseError.first ?: "网络请求错误", parseError.second ?: error, errorType)
                } else {
                    Resource.DataError("网络请求错误", error.toString(), errorType)
                }
            } else {
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }

    private suspend inline fun <reified T : BaseDTO<List<M>>, M : Data> listProcessCall(
        crossinline responseCall: suspend () -> Response<T>
    ): Resource<List<M>> {
        val result = processCall { responseCall() }
        return if (result is T) {
            // 请求成功
            val baseDTO = result as BaseDTO<List<M>>
            if (!baseDTO.success) {
                Resource.DataError(
                    baseDTO.message ?: "网络请求错误", baseDTO.error, ErrorType.BUSINESS
                )
            } else {
                Resource.Success(baseDTO.data, baseDTO.message)
            }
        } else {
            val errorType = if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
            if (result is String) {
                val error = result
                val parseData = parseDataError(error)
                if (parseData != null) {
                    Resource.DataError(parseData.first ?: "网络请求错误", parseData.second ?: error, errorType)
                } else {
                    Resource.DataError("网络请求错误", error.toString(), errorType)
                }
            } else {
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }

    // Returns the body on success, the error body text for handled errors, -1 or -2 otherwise
    private suspend fun processCall(responseCall: suspend () -> Response<*>): Any? {
        return try {
            val response = responseCall()
            Log.i("----->", "response.code() is ${response.code()}")
            val body = response.body()
            val errorBody = response.errorBody()?.byteStream()?.reader()?.readText()
            var loginInvalidTip = "系统监测到账号存在异常，如需继续请联系客服"
            Log.d("----->", "body is$body")
            Log.d("----->", "errorBody is$errorBody")
            // The "user_black" checks run before isSuccessful, so a blacklisted account is
            // reported even on a 2xx response. The body is still returned, and the caller maps it
            // by its own success flag.
            if (body is BaseDTO<*>) {
                val error = (body as BaseDTO<*>).error
                if (error != null && error.contains("user_black")) {
                    Log.d("----->", "user_black is body")
                    loginInvalidTip = (body as BaseDTO<*>).message ?: loginInvalidTip
                    sendLoginTag(loginInvalidTip, "user_black")
                    return body
                }
            }
            if (errorBody != null && errorBody.contains("user_black")) {
                Log.d("----->", "user_black is errorBody")
                val parseData = parseDataError(errorBody)
                loginInvalidTip = parseData?.first ?: loginInvalidTip
                sendLoginTag(loginInvalidTip, "user_black")
                return errorBody
            }
            if (response.isSuccessful) {
                // A 2xx response whose error is "serverError" (case-insensitive) becomes -2, so
                // callers treat it as a network error, not a business error.
                if (body is BaseDTO<*> && (body as BaseDTO<*>).error.equals("serverError", true)) {
                    return -2
                }
                return body
            } else if (response.code() == 401) {
                // A 401 that carries neither "not_login" nor "not_security" still returns its
                // error text if there is any. With no error body it falls through to -1, which
                // callers map to BUSINESS.
                if (errorBody != null && errorBody.contains("not_login")) {
                    val parseData = parseDataError(errorBody)
                    loginInvalidTip = parseData?.first ?: "其他设备已登录"
                    sendLoginTag(loginInvalidTip, "not_login")
                } else if (errorBody != null && errorBody.contains("not_security")) {
                    // postValue is used because this can run off the main thread. The verify flag
                    // is posted before the parsed result.
                    GlobalRepository.isNeedFaceVerify.postValue(true)
                    val type = object : TypeToken<SecurityVerifyDTO>() {}.type
                    val faceVerifyResult = Gson().fromJson<SecurityVerifyDTO>(errorBody, type)
                    GlobalRepository.faceVerifyResult.postValue(faceVerifyResult.data)
                }
                if (errorBody != null) return errorBody
            } else if (response.code() >= 500 || response.code() == 400) {
                return -2
            }
            -1
        } catch (e: Exception) {
            Log.d("----->", "catch 到了")
            e.printStackTrace()
            -2
        }
    }

    /**
     * Returns null unless the JSON has both "message" and "error" as strings. A missing key or a
     * non-string value throws and is caught here.
     */
    private fun parseDataError(error: String): Pair<String?, String?>? {
        return try {
            val jsonObject = JSONObject(error)
            val message = jsonObject.get("message") as String
            val errorType = jsonObject.get("error") as String
            Pair(message, errorType)
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }

    /**
     * The Boolean is always true. The second value is the message to show, and the third is the
     * error code that caused it.
     */
    private fun sendLoginTag(loginInvalidTip: String, errorType: String) {
        loginInvalidTag.postValue(
            Triple(
                true,
                loginInvalidTip, errorType
            )
        )
    }

    /**
     * This lives in the companion, so every RemoteData instance posts to the same LiveData.
     * Observers receive only the latest value.
     */
    companion object {
        val loginInvalidTag = MutableLiveData<Triple<Boolean, String, String>>()
    }
}
