package cn.net.evdavan.repository.remote

import androidx.lifecycle.MutableLiveData
import cn.net.evdavan.library.repository.entity.dto.EmptyDTO
import cn.net.evdavan.repository.entity.dto.ChangePhoneDTO
import cn.net.evdavan.repository.entity.dto.LoginDTO
import cn.net.evdavan.repository.remote.retrofit.EvdavanService
import javax.inject.Inject

class RemoteData @Inject constructor(
    private val service: EvdavanService
) {

    companion object {
        // 使用同一个liveData来监听token失效
        val loginInvalidTag: MutableLiveData<Triple<Boolean, String, String>> = MutableLiveData()
    }

    /**
     * This returns the raw processCall result without wrapping it in a Resource, so callers have
     * to check its type themselves.
     */
    suspend fun getSystemTimeMillis(): Any? = processCall {
        service.getSystemTimeMillis()
    }

    suspend fun sendSms(phone: String): Resource<Any?> {
        val result = processCall {
            service.sendSms(phone)
        }
        // The DTO check comes first, so a successful or failed response body never reaches the
        // -1/string classification below.
        return if (result is EmptyDTO) {
            if (result.success) {
                Resource.Success(result.data, result.message)
            } else {
                Resource.DataError(result.message ?: "网络请求错误", result.error, ErrorType.BUSINESS)
            }
        } else {
            // -1 或字符串结果视为业务错误，其余视为网络错误
            val errorType = if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
            // A string result is run through parseDataError. A parsed message replaces the default
            // text, and a parsed detail replaces the raw string as the error. If either part is
            // null, the default text or the raw string is used instead.
            if (result is String) {
                val parsePair = parseDataError(result)
                if (parsePair != null) {
                    Resource.DataError(parsePair.first ?: "网络请求错误", parsePair.second ?: result, errorType)
                } else {
                    Resource.DataError("网络请求错误", result, errorType)
                }
            } else {
                // Here the result is neither the DTO nor a string, so no message or error detail
                // can be taken from it. It is BUSINESS only when it equals -1, otherwise NET.
                Resource.DataError("网络请求错误", type = errorType)
            }
        }
    }

    /**
     * Apart from the service call, the result handling here is the same as in sendSms.
     */
    suspend fun sendSmsSlave(phone: String): Resource<Any?> {
        val result = processCall {
            service.sendSmsSlave(phone)
        }
        return if (result is EmptyDTO) {
            if (result.success) {
                Resource.Success(result.data, result.message)
            } else {
                Resource.DataError(result.message ?: "网络请求错误", result.error, ErrorType.BUSINESS)
            }
        } else {
            // -1 或字符串结果视为业务错误，其余视为网络错误
            val errorType = if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
            if (result is String) {
                val parsePair = parseDataError(result)
                if (parsePair != null) {
                    Resource.DataError(parsePair.first ?: "网络请求错误", parsePair.second ?: result, errorType)
                } else {
                    Resource.DataError("网络请求错误", result, errorType)
                }
            } else {
                Resource.DataError("网络请求错误", type = errorType)
            }
        }
    }

    /**
     * Apart from the service call, the result handling here is the same as in sendSms.
     */
    suspend fun sendNewPhoneSms(phone: String): Resource<Any?> {
        val result = processCall {
            service.sendNewPhoneSms(phone)
        }
        return if (result is EmptyDTO) {
            if (result.success) {
                Resource.Success(result.data, result.message)
            } else {
                Resource.DataError(result.message ?: "网络请求错误", result.error, ErrorType.BUSINESS)
            }
        } else {
            // -1 或字符串结果视为业务错误，其余视为网络错误
            val errorType = if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
            if (result is String) {
                val parsePair = parseDataError(result)
                if (parsePair != null) {
                    Resource.DataError(parsePair.first ?: "网络请求错误", parsePair.second ?: result, errorType)
                } else {
                    Resource.DataError("网络请求错误", result, errorType)
                }
            } else {
                Resource.DataError("网络请求错误", type = errorType)
            }

        }
    }

    suspend fun changePhone(newPhone: String, verifyCode: String): Resource<ChangePhoneDTO.NewPhoneInfo> {
        val result = processCall {
            service.changePhone(newPhone, verifyCode)
        }
        return if (result is ChangePhoneDTO) {
            if (result.success) {
                Resource.Success(result.data, result.message)
            } else {
                // Unlike the SMS calls, a failed change keeps result.data in the DataError so
                // callers can still read the returned phone info.
                Resource.DataError(
                    result.message ?: "网络请求错误",
                    result.error,
                    ErrorType.BUSINESS,
                    result.data
                )
            }
        } else {
            // -1 或字符串结果视为业务错误，其余视为网络错误
            val errorType = if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
            if (result is String) {
                val parsePair = parseDataError(result)
                if (parsePair != null) {
                    Resource.DataError(parsePair.first ?: "网络请求错误", parsePair.second ?: result, errorType)
                } else {
                    Resource.DataError("网络请求错误", result, errorType)
                }
            } else {
                Resource.DataError("网络请求错误", type = errorType)
            }
        }
    }

    suspend fun fetchPhoneLogin(phone: String, verifyCode: String): Resource<LoginDTO.Login> {
        val result = processCall {
            service.login(phone, verifyCode)
        }
        return if (result is LoginDTO) {
            if (result.success) {
                Resource.Success(result.data, result.message)
            } else {
                // A failed login also keeps result.data in the DataError.
                Resource.DataError(result.message ?: "网络请求错误", result.error, ErrorType.BUSINESS, result.data)
            }
        } else {
            // -1 或字符串结果视为业务错误，其余视为网络错误
            val errorType = if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
            if (result is String) {
                val parsePair = parseDataError(result)
                if (parsePair != null) {
                    Resource.DataError(parsePair.first ?: "网络请求错误", parsePair.second ?: result, errorType)
                } else {
                    Resource.DataError("网络请求错误", result, errorType)
                }
            } else {
                Resource.DataError("网络请求错误", type = errorType)
            }
        }
    }

}
