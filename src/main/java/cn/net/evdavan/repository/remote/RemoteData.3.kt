package cn.net.evdavan.repository.remote

import cn.net.evdavan.library.repository.entity.dto.StringDTO
import cn.net.evdavan.repository.entity.dto.LoginDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.entity.dto.UserMaskDTO

/**
 * Maps the raw result of processCall into Resource. A DTO whose type matches the endpoint is a
 * normal reply; anything else is handled as an error.
 */
class RemoteData {

      /**
       * Returns Resource.Success even when data is null, so callers must null-check data on
       * success.
       */
      suspend fun fetchPhoneLoginSlave(phone: String, verifyCode: String): Resource<LoginDTO.Login?> {
          when (val response = processCall { LoginApi().fetchPhoneLoginSlave(phone, verifyCode) }) {
              is LoginDTO -> {
                  return if (!response.success) {
                      // Also passes response.data, so callers can read the payload of a reply that
                      // reports success = false.
                      Resource.DataError(response.message ?: "网络请求错误", response.error, ErrorType.BUSINESS, response.data)
                  } else {
                      Resource.Success(response.data, response.message )
                  }
              }
              //-1 或字符串响应为业务错误，其余为网络错误
              else -> {
                  // This is computed before the inner when. Inside the String branch it is
                  // therefore always BUSINESS. In the other branch it is BUSINESS only when
                  // response equals -1, and any other value, null included, gives NET.
                  val type = if(response == -1 || response is String) ErrorType.BUSINESS else ErrorType.NET
                  when(response) {
                      is String -> {
                          // A null result means the body could not be split into message and
                          // error. The whole raw string is then kept as the error instead.
                          val responseBody = parseDataError(response)
                          return if(responseBody != null) {
                              // Either half of the pair may be null. A missing message falls back
                              // to the generic text, and a missing error falls back to the raw
                              // body.
                              Resource.DataError(responseBody.first ?: "网络请求错误", responseBody.second ?: response, type)
                          } else {
                              Resource.DataError("网络请求错误", response, type)
                          }
                      }
                      else -> {
                          // No body is available here, so the error field keeps its default and
                          // only the type distinguishes -1 from other failures.
                          return Resource.DataError("网络请求错误", type = type)
                      }
                  }
              }
          }
      }

      /**
       * Uses the same mapping as fetchPhoneLoginSlave, except the reply must be a UserMaskDTO.
       */
      suspend fun fetchUserMask(): Resource<UserMaskDTO.UserMask?> {
          when (val response = processCall { UserApi().fetchUserMask() }) {
              is UserMaskDTO -> {
                  return if (!response.success) {
                      Resource.DataError(response.message ?: "网络请求错误", response.error, ErrorType.BUSINESS, response.data)
                  } else {
                      Resource.Success(response.data, response.message )
                  }
              }
              //-1 或字符串响应为业务错误，其余为网络错误
              else -> {
                  val type = if(response == -1 || response is String) ErrorType.BUSINESS else ErrorType.NET
                  when(response) {
                      is String -> {
                          val responseBody = parseDataError(response)
                          return if(responseBody != null) {
                              Resource.DataError(responseBody.first ?: "网络请求错误", responseBody.second ?: response, type)
                          } else {
                              Resource.DataError("网络请求错误", response, type)
                          }
                      }
                      else -> {
                          return Resource.DataError("网络请求错误", type = type)
                      }
                  }
              }
          }
      }

      /**
       * Uses the same mapping as fetchPhoneLoginSlave, except the reply must be a
       * UserCertificationStatusDTO.
       */
      suspend fun fetchUserCertificationStatus(): Resource<UserCertificationStatusDTO.UserCertificationStatus?> {
          when (val response = processCall { BorrowApi().fetchUserCertificationStatus() }) {
              is UserCertificationStatusDTO -> {
                  return if (!response.success) {
                      Resource.DataError(response.message ?: "网络请求错误", response.error, ErrorType.BUSINESS, response.data)
                  } else {
                      Resource.Success(response.data, response.message )
                  }
              }
              //-1 或字符串响应为业务错误，其余为网络错误
              else -> {
                  val type = if(response == -1 || response is String) ErrorType.BUSINESS else ErrorType.NET
                  when(response) {
                      is String -> {
                          val responseBody = parseDataError(response)
                          return if(responseBody != null) {
                              Resource.DataError(responseBody.first ?: "网络请求错误", responseBody.second ?: response, type)
                          } else {
                              Resource.DataError("网络请求错误", response, type)
                          }
                      }
                      else -> {
                          return Resource.DataError("网络请求错误", type = type)
                      }
                  }
              }
          }
      }

      /**
       * The log calls below map errors more simply than the fetch calls. A failed StringDTO
       * carries no data, and a String response is not parsed, so its body is dropped.
       */
      suspend fun startLog(token: String, loginType: String): Resource<String?> {
          when (val response = processCall { BuriedLogApi().startLog(token, loginType) }) {
              is StringDTO -> {
                  return if (!response.success) {
                      Resource.DataError(response.message ?: "网络请求错误", response.error, ErrorType.BUSINESS)
                  } else {
                      Resource.Success(response.data, response.message )
                  }
              }
              //-1 或字符串响应为业务错误，其余为网络错误
              else -> {
                  val type = if(response == -1 || response is String) ErrorType.BUSINESS else ErrorType.NET
                  // A String response ends here as BUSINESS with only the generic message.
                  return Resource.DataError("网络请求错误", type = type)
              }
          }
      }

      suspend fun buriedLog(traceId: String, type: String, event: String, cityId: String, extra: String, resultParam: String, accessParam: String): Resource<String?> {
          when (val response = processCall { BuriedLogApi().buriedLog(traceId, type, event, cityId, extra, resultParam, accessParam ) }) {
              is StringDTO -> {
                  return if (!response.success) {
                      Resource.DataError(response.message ?: "网络请求错误", response.error, ErrorType.BUSINESS)
                  } else {
                      Resource.Success(response.data, response.message )
                  }
              }
              //-1 或字符串响应为业务错误，其余为网络错误
              else -> {
                  val type = if(response == -1 || response is String) ErrorType.BUSINESS else ErrorType.NET
                  return Resource.DataError("网络请求错误", type = type)
              }
          }
      }

      /**
       * createTime may be null and is passed through unchanged.
       */
      suspend fun bluetoothBuriedLog(spanId: String, traceId: String, type: String, event: String, cityId: String, extra: String, resultParam: String, accessParam: String, createTime: Long?): Resource<String?> {
          when (val response = processCall { BuriedLogApi().bluetoothBuriedLog(spanId, traceId, type, event, cityId, extra, resultParam, accessParam,createTime ) }) {
              is StringDTO -> {
                  return if (!response.success) {
                      Resource.DataError(response.message ?: "网络请求错误", response.error, ErrorType.BUSINESS)
                  } else {
                      Resource.Success(response.data, response.message )
                  }
              }
              //-1 或字符串响应为业务错误，其余为网络错误
              else -> {
                  val type = if(response == -1 || response is String) ErrorType.BUSINESS else ErrorType.NET
                  return Resource.DataError("网络请求错误", type = type)
              }
          }
      }

      suspend fun sendBluetoothCatchBuriedLog(json: String): Resource<String?> {
          when (val response = processCall { BuriedLogApi().sendBluetoothCatchBuriedLog(json) }) {
              is StringDTO -> {
                  return if (!response.success) {
                      Resource.DataError(response.message ?: "网络请求错误", response.error, ErrorType.BUSINESS)
                  } else {
                      Resource.Success(response.data, response.message )
                  }
              }
              //-1 或字符串响应为业务错误，其余为网络错误
              else -> {
                  val type = if(response == -1 || response is String) ErrorType.BUSINESS else ErrorType.NET
                  return Resource.DataError("网络请求错误", type = type)
              }
          }
      }

}
