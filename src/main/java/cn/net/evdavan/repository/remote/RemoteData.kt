/*
 * Runs remote requests through processCall and turns what it returns into a Resource for the
 * callers. processCall sends the Retrofit request and yields the decoded body (possibly null), the
 * raw error-body text, -1 or -2. Along the way it posts to the shared loginInvalidTag and to
 * GlobalRepository when the server reports a blocked account, a lost login or a required face
 * check. Each public method then tests that value: the expected DTO becomes Success or a BUSINESS
 * DataError by its success flag, a String is run through parseDataError for a message and a code,
 * -1 counts as BUSINESS and anything else as NET. The same mapping is written out again in each
 * method, and the inline generic helpers near the end hold one copy per result shape, so a change
 * to the rules has to be made in every place.
 */
package cn.net.evdavan.repository.remote

import android.util.Log
import androidx.lifecycle.MutableLiveData
import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import cn.net.evdavan.library.repository.entity.dto.EmptyDTO
import cn.net.evdavan.library.repository.entity.dto.PageBaseDTO
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.repository.entity.dto.StringDTO
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.body.PayInfoBody
import cn.net.evdavan.repository.entity.body.WireMapInfoBody
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.repository.entity.dto.AliPayScoreDTO
import cn.net.evdavan.repository.entity.dto.BalanceDTO
import cn.net.evdavan.repository.entity.dto.BalanceListDTO
import cn.net.evdavan.repository.entity.dto.BalanceRefundDTO
import cn.net.evdavan.repository.entity.dto.BatteryDetailDTO
import cn.net.evdavan.repository.entity.dto.BatteryElectricityDTO
import cn.net.evdavan.repository.entity.dto.BatteryListDTO
import cn.net.evdavan.repository.entity.dto.BatteryVoltageConfigDTO
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.BikeCabinetDTO
import cn.net.evdavan.repository.entity.dto.BillingRecordsListDTO
import cn.net.evdavan.repository.entity.dto.BlockOrderListDTO
import cn.net.evdavan.repository.entity.dto.CabinetBatteryDetailDTO
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.CertificationOcrDTO
import cn.net.evdavan.repository.entity.dto.CertificationResultDTO
import cn.net.evdavan.repository.entity.dto.ChangePhoneDTO
import cn.net.evdavan.repository.entity.dto.CheckPhoneExpireDTO
import cn.net.evdavan.repository.entity.dto.CityCenterLocationDTO
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo
import cn.net.evdavan.repository.entity.dto.CollectBikeInfoDTO
import cn.net.evdavan.repository.entity.dto.CouponMessageDTO
import cn.net.evdavan.repository.entity.dto.CrossVoltageBatteryTypeDTO
import cn.net.evdavan.repository.entity.dto.DepositConfigDTO
import cn.net.evdavan.repository.entity.dto.DepositTypeDTO
import cn.net.evdavan.repository.entity.dto.DrawCashInfoDTO
import cn.net.evdavan.repository.entity.dto.EmergencyConfigDTO
import cn.net.evdavan.repository.entity.dto.EventNowOpenDTO
import cn.net.evdavan.repository.entity.dto.ExitLeaseWaiPayDTO
import cn.net.evdavan.repository.entity.dto.ExtendInfoDTO
import cn.net.evdavan.repository.entity.dto.FaceVerifyInfoDTO
import cn.net.evdavan.repository.entity.dto.FaqDTO
import cn.net.evdavan.repository.entity.dto.FreezeDayDTO
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.GoodsPricesTypeDTO
import cn.net.evdavan.repository.entity.dto.HighFrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.HistoryOrderDTO
import cn.net.evdavan.repository.entity.dto.HomeShopOutletsDTO
import cn.net.evdavan.repository.entity.dto.LeaseConfigDTO
import cn.net.evdavan.repository.entity.dto.LivingIdentityDTO
import cn.net.evdavan.repository.entity.dto.LoginDTO
import cn.net.evdavan.repository.entity.dto.NeedPayOrderDTO
import cn.net.evdavan.repository.entity.dto.NewReturnCreateDTO
import cn.net.evdavan.repository.entity.dto.NoCodeCabinet
import cn.net.evdavan.repository.entity.dto.NoCodeCabinetDTO
import cn.net.evdavan.repository.entity.dto.NoCodeWireCabinetListDTO
import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.OrderPriceListDTO
import cn.net.evdavan.repository.entity.dto.PayInfoDTO
import cn.net.evdavan.repository.entity.dto.PayScoreDTO
import cn.net.evdavan.repository.entity.dto.PayStatusDTO
import cn.net.evdavan.repository.entity.dto.PutShopInfoDTO
import cn.net.evdavan.repository.entity.dto.QueryOrderStatusDTO
import cn.net.evdavan.repository.entity.dto.QueryWireOrderStatusDTO
import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO
import cn.net.evdavan.repository.entity.dto.RechargeAmountDTO
import cn.net.evdavan.repository.entity.dto.RecommendCabinetDTO
import cn.net.evdavan.repository.entity.dto.RenewDetailDTO
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO
import cn.net.evdavan.repository.entity.dto.RenewOrderCreateDTO
import cn.net.evdavan.repository.entity.dto.RenewPayInfoDTO
import cn.net.evdavan.repository.entity.dto.RenewPreCreateDTO
import cn.net.evdavan.repository.entity.dto.RenewUnFinishAgreeDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.entity.dto.ScannerDTO
import cn.net.evdavan.repository.entity.dto.SecurityVerifyDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.entity.dto.ShopOutletsDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.entity.dto.TakeWireDTO
import cn.net.evdavan.repository.entity.dto.TxCosSignDTO
import cn.net.evdavan.repository.entity.dto.TypeInfoDTO
import cn.net.evdavan.repository.entity.dto.UpdateDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.entity.dto.UserMaskDTO
import cn.net.evdavan.repository.entity.dto.VerifyIdentityDTO
import cn.net.evdavan.repository.entity.dto.WaitPayInfoDTO
import cn.net.evdavan.repository.entity.dto.WireInfoDTO
import cn.net.evdavan.repository.entity.dto.WireMapListDTO
import cn.net.evdavan.repository.entity.dto.WireOnOffDTO
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import cn.net.evdavan.repository.entity.dto.WithDrawListDTO
import cn.net.evdavan.repository.remote.ErrorType.BUSINESS
import cn.net.evdavan.repository.remote.ErrorType.NET
import cn.net.evdavan.repository.remote.Resource.DataError
import cn.net.evdavan.repository.remote.Resource.Success
import cn.net.evdavan.repository.remote.retrofit.EvdavanService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import retrofit2.Response
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * 此仓库用于提供所有远程拉取
 */
class RemoteData @Inject constructor(val service: EvdavanService) {
    /**
     * Holds state shared by all RemoteData instances. loginInvalidTag is the single stream through
     * which processCall reports a blocked account or a lost login; the Triple it carries is (true,
     * tip text to show, the marker that matched, user_black or not_login). NOT_FOUND names the -1
     * result that the notice, freeze and recommendation methods compare against.
     */
    companion object {
        // 使用同一个liveData来监听token失效
        val loginInvalidTag: MutableLiveData<Triple<Boolean, String, String>> = MutableLiveData()

        /**
         * NOT_FOUND is compared against the raw processCall result, never against DTO fields; a match
         * yields ErrorType.BUSINESS.
         * 找不到的常量
         */
        const val NOT_FOUND = -1
    }



    /**
     * Skips the Resource mapping and hands back processCall's raw result. A caller therefore sees
     * the decoded body, the error-body text, -1, -2 or null and must test the type itself. The
     * login and face-check side effects inside processCall still happen on this path.
     */
    suspend fun getSystemTimeMillis(): Any? = processCall {
        service.getSystemTimeMillis()
    }

    /**
     * Maps the SMS-code request. A failed EmptyDTO carries no data into the DataError, unlike
     * changePhone and fetchPhoneLogin, which pass result.data along.
     */
    suspend fun sendSms(phone: String): Resource<Any> {
        // processCall catches every Exception except cancellation and returns -2 for it. This line
        // therefore either gives one of processCall's result shapes or rethrows a
        // CancellationException.
        val result = processCall {
            service.fetchSendSms(phone)
        }
        // Some results miss this check and are handled as failures below. These include a
        // successful reply whose body decoded to null or to a different class.
        return if (result is EmptyDTO) {
            // With success false and message null, the DataError falls back to the fixed default
            // message and keeps result.error as its status.
            if (result.success) {
                Resource.Success(result.data, result.message)
            } else {
                Resource.DataError(result.message ?: "网络请求错误", result.error, ErrorType.BUSINESS)
            }
        } else {
            // -1 或字符串结果视为业务错误，其余视为网络错误
            val errorType = if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
            // processCall yields a String in only two cases: an error body that mentions
            // user_black, or a 401 reply that has an error body. Both end up here.
            if (result is String) {
                // For an error body {"message":"m","error":"e"}, parsePair is ("m","e"), which
                // gives DataError("m", "e", BUSINESS).
                val parsePair = parseDataError(result)
                if (parsePair != null) {
                    Resource.DataError(parsePair.first ?: "网络请求错误", parsePair.second ?: result, errorType)
                } else {
                    // Text that parseDataError cannot read is kept whole as the status. Examples
                    // are plain text, or JSON whose error field is not a string.
                    Resource.DataError("网络请求错误", result, errorType)
                }
            } else {
                // Reached for -1 (BUSINESS) and for -2 or null (NET). None of these carries text,
                // so only the default message and the type are set.
                Resource.DataError("网络请求错误", errorType = errorType)
            }
        }
    }

    /**
     * Same mapping as sendSms, sent through fetchSendSmsSlave.
     */
    suspend fun sendSmsSlave(phone: String): Resource<Any> {
        // A 403 or 404 reply matches none of processCall's status checks and comes back as -1.
        // This method reports that as BUSINESS with no status.
        val result = processCall {
            service.fetchSendSmsSlave(phone)
        }
        // processCall returns an EmptyDTO whose error contains user_black as a body, after posting
        // loginInvalidTag. That DTO is still mapped here by its own success flag.
        return if (result is EmptyDTO) {
            if (result.success) {
                Resource.Success(result.data, result.message)
            } else {
                // result.error becomes the status, so a caller can branch on the server's error
                // code while it shows the message.
                Resource.DataError(result.message ?: "网络请求错误", result.error, ErrorType.BUSINESS)
            }
        } else {
            // -1 或字符串结果视为业务错误，其余视为网络错误
            val errorType = if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
            if (result is String) {
                // parseDataError returns null for anything that is not a JSON object with string
                // message and error fields.
                val parsePair = parseDataError(result)
                if (parsePair != null) {
                    // Example: a 401 body {"message":"m","error":"not_login"} yields errorMessage
                    // "m" and status not_login. By then processCall has already posted
                    // loginInvalidTag.
                    Resource.DataError(parsePair.first ?: "网络请求错误", parsePair.second ?: result, errorType)
                } else {
                    Resource.DataError("网络请求错误", result, errorType)
                }
            } else {
                // A 500 reply, or an exception thrown during the request such as a timeout, gives
                // -2 and lands here as NET.
                Resource.DataError("网络请求错误", errorType = errorType)
            }
        }
    }

    /**
     * Same mapping as sendSms, through fetchSendNewPhoneSms.
     */
    suspend fun sendNewPhoneSms(phone: String): Resource<Any> {
        // processCall turns a 2xx reply into -2 when its body's error is serverError in any letter
        // case. Such a reply is reported as NET even though the server answered.
        val result = processCall {
            service.fetchSendNewPhoneSms(phone)
        }
        return if (result is EmptyDTO) {
            // Only success decides the outcome. The message is passed on in both branches, so a
            // Success may carry a server message too.
            if (result.success) {
                Resource.Success(result.data, result.message)
            } else {
                // A refused code request keeps the server's message and error; no data is
                // attached.
                Resource.DataError(result.message ?: "网络请求错误", result.error, ErrorType.BUSINESS)
            }
        } else {
            // -1 或字符串结果视为业务错误，其余视为网络错误
            val errorType = if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
            // Reached only when the result is text, and in that case the errorType computed above
            // is BUSINESS.
            if (result is String) {
                // The parsed pair is (message field, error field) taken from the error-body JSON.
                val parsePair = parseDataError(result)
                if (parsePair != null) {
                    Resource.DataError(parsePair.first ?: "网络请求错误", parsePair.second ?: result, errorType)
                } else {
                    // The raw text becomes the status when it is not the expected JSON shape, so
                    // the server's words still reach the caller.
                    Resource.DataError("网络请求错误", result, errorType)
                }
            } else {
                // Example: a 502 from a gateway gives -2, so this returns the default message with
                // NET.
                Resource.DataError("网络请求错误", errorType = errorType)
            }

        }
    }

    /**
     * Unlike the SMS calls, the failure branch keeps result.data. A caller can still read the
     * phone info that a refused change returned.
     */
    suspend fun changePhone(newPhone: String, verifyCode: String): Resource<ChangePhoneDTO.NewPhoneInfo> {
        val result = processCall {
            // Both values are passed to changePhone as given; nothing here checks their format.
            service.changePhone(newPhone, verifyCode)
        }
        // The is-check needs the exact DTO class. processCall returns the body as decoded, so a
        // body of another type is treated as NET below.
        return if (result is ChangePhoneDTO) {
            if (result.success) {
                Resource.Success(result.data, result.message)
            } else {
                // For a BUSINESS failure, status carries result.error and data carries
                // result.data.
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
            // Text reaches this branch only from a user_black error body or from a 401 with a
            // body.
            if (result is String) {
                val parsePair = parseDataError(result)
                if (parsePair != null) {
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                    Resource.DataError(parsePair.first ?: "网络请求错误", parsePair.second ?: result, errorType)
                } else {
                    Resource.DataError("网络请求错误", result, errorType)
                }
            } else {
                // -1 here means a 4xx other than 400 and 401, or a 401 without an error body. -2
                // and null mean NET.
                Resource.DataError("网络请求错误", errorType = errorType)
            }
        }
    }

    /**
     * Logs in with a phone number and a code. A refused login keeps result.data on the DataError.
     */
    suspend fun fetchPhoneLogin(phone: String, verifyCode: String): Resource<LoginDTO.Login> {
        // A 401 during login whose body mentions not_login still triggers sendLoginTag inside
        // processCall before the text reaches this method.
        val result = processCall {
            service.fetchPhoneLogin(phone, verifyCode)
        }
        return if (result is LoginDTO) {
            // success true returns the Login payload with the server message attached.
            if (result.success) {
                Resource.Success(result.data, result.message)
            } else {
                // The fourth argument passes result.data, so the caller can inspect the partial
                // login payload after a refusal.
                Resource.DataError(result.message ?: "网络请求错误", result.error, ErrorType.BUSINESS, result.data)
            }
        } else {
            // -1 或字符串结果视为业务错误，其余视为网络错误
            val errorType = if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
            // Only text results are parsed for a server message and code.
            if (result is String) {
                val parsePair = parseDataError(result)
                if (parsePair != null) {
                    // The server's message becomes errorMessage and its error field becomes the
                    // status.
                    Resource.DataError(parsePair.first ?: "网络请求错误", parsePair.second ?: result, errorType)
                } else {
                    // Unparseable text is kept as the status instead of being dropped.
                    Resource.DataError("网络请求错误", result, errorType)
                }
            } else {
                // Example: a connection failure gives -2, so NET with only the default message.
                Resource.DataError("网络请求错误", errorType = errorType)
            }
        }
    }



      /**
       * Maps the slave login with a when on the raw result. The Resource type allows a null Login,
       * and a refused login keeps response.data.
       */
      suspend fun fetchPhoneLoginSlave(phone: String, verifyCode: String): Resource<LoginDTO.Login?> {
          // The when subject binds processCall's result once, so each branch below smart-casts the
          // same value.
          when (val response = processCall { service.fetchPhoneLoginSlave(phone, verifyCode) }) {
              is LoginDTO -> {
                  // success false gives a BUSINESS DataError with the server's error code as
                  // status; true gives Success with the message passed through.
                  return if (!response.success) {
                      Resource.DataError(response.message ?: "网络请求错误", response.error, ErrorType.BUSINESS, response.data)
                  } else {
                      Resource.Success(response.data, response.message )
                  }
              }
              //-1 或字符串响应为业务错误，其余为网络错误
              else -> {
                  // type is computed before the inner when, so the String branch and the
                  // non-String branch share it.
                  val type = if(response == -1 || response is String) ErrorType.BUSINESS else ErrorType.NET
                  when(response) {
                      is String -> {
                          // responseBody here is the parsed (message, error) pair, not the HTTP
                          // body.
                          val responseBody = parseDataError(response)
                          return if(responseBody != null) {
                              // Example: {"message":"m","error":"e"} gives DataError("m", "e",
                              // BUSINESS).
                              Resource.DataError(responseBody.first ?: "网络请求错误", responseBody.second ?: response, type)
                          } else {
                              // Unparsed text is kept as the status so the server's reply is not
                              // lost.
                              Resource.DataError("网络请求错误", response, type)
                          }
                      }
                      else -> {
                          // -1, -2 and null arrive here, and only -1 is BUSINESS.
                          return Resource.DataError("网络请求错误", errorType = type)
                      }
                  }
              }
          }
      }

      /**
       * Fetches the user mask and maps it the same way as fetchPhoneLoginSlave, keeping
       * response.data on a BUSINESS failure.
       */
      suspend fun fetchUserMask(): Resource<UserMaskDTO.UserMask> {
          // processCall answers a 400 reply with -2, not with its body text. Even a validation
          // message sent with a 400 is therefore reported as NET with no status.
          when (val response = processCall { service.fetchUserMask() }) {
              is UserMaskDTO -> {
                  // The success flag alone picks the branch, and the message is forwarded either
                  // way.
                  return if (!response.success) {
                      Resource.DataError(response.message ?: "网络请求错误", response.error, ErrorType.BUSINESS, response.data)
                  } else {
                      Resource.Success(response.data, response.message )
                  }
              }
              //-1 或字符串响应为业务错误，其余为网络错误
              else -> {
                  // A 404 gives -1 and so BUSINESS; a null body gives NET.
                  val type = if(response == -1 || response is String) ErrorType.BUSINESS else ErrorType.NET
                  when(response) {
                      is String -> {
                          // The text is parsed only here; other results carry nothing to parse.
                          val responseBody = parseDataError(response)
                          return if(responseBody != null) {
                              // The server's message and error field replace the default message
                              // and the raw text.
                              Resource.DataError(responseBody.first ?: "网络请求错误", responseBody.second ?: response, type)
                          } else {
                              Resource.DataError("网络请求错误", response, type)
                          }
                      }
                      else -> {
                          // No status is set, because -1, -2 and null carry no text.
                          return Resource.DataError("网络请求错误", errorType = type)
                      }
                  }
              }
          }
      }

      /**
       * Same mapping as fetchUserMask, for the certification status.
       */
      suspend fun fetchUserCertificationStatus(): Resource<UserCertificationStatusDTO.UserCertificationStatus> {
          // A 401 whose body contains not_security makes processCall post isNeedFaceVerify and the
          // parsed face-check data to GlobalRepository. That happens before this method sees the
          // body text.
          when (val response = processCall { service.fetchUserCertificationStatus() }) {
              is UserCertificationStatusDTO -> {
                  return if (!response.success) {
                      // A refused status request keeps response.data on the DataError.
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
                          // Example: {"message":"m","error":"e"} gives DataError("m", "e",
                          // BUSINESS).
                          return if(responseBody != null) {
                              Resource.DataError(responseBody.first ?: "网络请求错误", responseBody.second ?: response, type)
                          } else {
                              // Text that is not that JSON shape is kept whole as the status.
                              Resource.DataError("网络请求错误", response, type)
                          }
                      }
                      else -> {
                          // Reached for -1, -2 and null, with only the type to tell them apart.
                          return Resource.DataError("网络请求错误", errorType = type)
                      }
                  }
              }
          }
      }

      /**
       * Reports a start-log entry. Unlike most methods here, it never parses a String result, so
       * failures carry only the default message and a type.
       */
      suspend fun startLog(token: String, loginType: String): Resource<String> {
          // token and loginType go to postStartLog as given.
          when (val response = processCall { service.postStartLog(token, loginType) }) {
              is StringDTO -> {
                  return if (!response.success) {
                      // A failed StringDTO carries its message and error but no data.
                      Resource.DataError(response.message ?: "网络请求错误", response.error, ErrorType.BUSINESS)
                  } else {
                      Resource.Success(response.data, response.message )
                  }
              }
              //-1 或字符串响应为业务错误，其余为网络错误
              else -> {
                  // A String result only selects BUSINESS. Its text is not kept anywhere.
                  val type = if(response == -1 || response is String) ErrorType.BUSINESS else ErrorType.NET
                  // Even a 401 body with a server message ends here as the default message with no
                  // status.
                  return Resource.DataError("网络请求错误", errorType = type)
              }
          }
      }

      /**
       * Posts one tracking event, passing the seven strings straight to postBuriedLog; the result
       * mapping matches startLog.
       */
      suspend fun buriedLog(traceId: String, type: String, event: String, cityId: String, extra: String, resultParam: String, accessParam: String): Resource<String> {
          // The argument order matches the parameter order of this method.
          when (val response = processCall { service.postBuriedLog(traceId, type, event, cityId, extra, resultParam, accessParam ) }) {
              is StringDTO -> {
                  return if (!response.success) {
                      // A refused event keeps the server's message and error code.
                      Resource.DataError(response.message ?: "网络请求错误", response.error, ErrorType.BUSINESS)
                  } else {
                      Resource.Success(response.data, response.message )
                  }
              }
              //-1 或字符串响应为业务错误，其余为网络错误
              else -> {
                  val type = if(response == -1 || response is String) ErrorType.BUSINESS else ErrorType.NET
                  // A failed upload returns a DataError with no status, so callers can only tell
                  // NET from BUSINESS.
                  return Resource.DataError("网络请求错误", errorType = type)
              }
          }
      }

      /**
       * Like buriedLog with an extra spanId and an optional createTime, which is passed on as
       * given, null included.
       */
      suspend fun bluetoothBuriedLog(spanId: String, traceId: String, type: String, event: String, cityId: String, extra: String, resultParam: String, accessParam: String, createTime: Long?): Resource<String> {
          // createTime is the only nullable argument; all others are non-null strings.
          when (val response = processCall { service.postBluetoothBuriedLog(spanId, traceId, type, event, cityId, extra, resultParam, accessParam,createTime ) }) {
              is StringDTO -> {
                  return if (!response.success) {
                      // A failed StringDTO gives a BUSINESS DataError without data.
                      Resource.DataError(response.message ?: "网络请求错误", response.error, ErrorType.BUSINESS)
                  } else {
                      Resource.Success(response.data, response.message )
                  }
              }
              //-1 或字符串响应为业务错误，其余为网络错误
              else -> {
                  // Example: a socket timeout gives -2 and so NET; a 404 gives -1 and so BUSINESS.
                  val type = if(response == -1 || response is String) ErrorType.BUSINESS else ErrorType.NET
                  return Resource.DataError("网络请求错误", errorType = type)
              }
          }
      }

      /**
       * Sends a ready-made JSON text through the call built by
       * sendBluetoothCatchBuriedLogStringProcessCall, and maps the StringDTO reply like startLog.
       */
      suspend fun sendBluetoothCatchBuriedLog(json: String): Resource<String> {
          // processCall accepts any suspend lambda that returns a Response, so the helper's call
          // is wrapped here just like a direct service call.
          when (val response = processCall { sendBluetoothCatchBuriedLogStringProcessCall(json) }) {
              is StringDTO -> {
                  // A refused upload keeps message and error; no data is attached.
                  return if (!response.success) {
                      Resource.DataError(response.message ?: "网络请求错误", response.error, ErrorType.BUSINESS)
                  } else {
                      Resource.Success(response.data, response.message )
                  }
              }
              //-1 或字符串响应为业务错误，其余为网络错误
              else -> {
                  // Text results only pick BUSINESS and are not parsed.
                  val type = if(response == -1 || response is String) ErrorType.BUSINESS else ErrorType.NET
                  return Resource.DataError("网络请求错误", errorType = type)
              }
          }
      }


    /**
     * Makes the remote calls and turns each response into a Resource.
     */

    suspend fun fetchOperatorLogin(token: String): Resource<LoginDTO.Login> {
        // Exchanges an operator token for a login. The failure path keeps response.data, as
        // fetchPhoneLogin does.
        val response = processCall { service.fetchOperatorLogin(token) }
        // when is used as an expression, so the last expression of each branch is the returned
        // Resource.
        return when (response) {
            is LoginDTO -> {
                // Only success decides; a DTO carrying error text with success true is still
                // Success.
                if (!response.success) {
                    // errorType is named here so that response.data can follow as the fourth
                    // positional argument.
                    Resource.DataError(
                        response.message ?: "网络请求错误",
                        response.error,
                        errorType = ErrorType.BUSINESS,
                        response.data
                    )
                } else {
                    // Success carries the Login payload and the server's message.
                    Resource.Success(response.data, response.message)
                }
            }

            else -> {
                // Example: a 404 gives -1 and so BUSINESS; a socket timeout gives -2 and so NET.
                val et = if (response == -1 || response is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                if (response is String) {
                    // res is only a local alias of the smart-cast String.
                    val res = response
                    // de holds the parsed (message, error) pair, or null when the text is not that
                    // JSON shape.
                    val de = parseDataError(res)
                    if (de != null)
                        // A null part of the pair is replaced by the default message or by the
                        // whole text.
                        Resource.DataError(de.first ?: "网络请求错误", de.second ?: res, et)
                    else
                        Resource.DataError("网络请求错误", res, et)
                } else Resource.DataError("网络请求错误", errorType = et)
            }
        }
    }

    /**
     * Same mapping as fetchOperatorLogin, against fetchOperatorLoginSlave.
     */
    suspend fun fetchOperatorLoginSlave(token: String): Resource<LoginDTO.Login> {
        // A 401 not_login reply posts loginInvalidTag inside processCall before this mapping runs.
        val response = processCall { service.fetchOperatorLoginSlave(token) }
        return when (response) {
            is LoginDTO -> {
                // A refused slave login still hands back response.data with the error.
                if (!response.success) {
                    Resource.DataError(
                        response.message ?: "网络请求错误",
                        response.error,
                        errorType = ErrorType.BUSINESS,
                        response.data
                    )
                } else {
                    Resource.Success(response.data, response.message)
                }
            }

            else -> {
                // -1 and text mean BUSINESS; -2 and null mean NET.
                val et = if (response == -1 || response is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                if (response is String) {
                    val res = response
                    // Parsing reads only the message and error fields of the text.
                    val de = parseDataError(res)
                    if (de != null)
                        // Example: {"message":"m","error":"e"} gives DataError("m", "e",
                        // BUSINESS).
                        Resource.DataError(de.first ?: "网络请求错误", de.second ?: res, et)
                    else
                        Resource.DataError("网络请求错误", res, et)
                } else Resource.DataError("网络请求错误", errorType = et)
            }
        }
    }

    /**
     * Same mapping as fetchOperatorLogin, for the token-based login through
     * fetchUnicomOperatorLogin.
     */
    suspend fun fetchUnicomOperatorLogin(token: String): Resource<LoginDTO.Login> {
        // The token is passed as given; nothing here checks that it is empty or expired.
        val response = processCall { service.fetchUnicomOperatorLogin(token) }
        return when (response) {
            is LoginDTO -> {
                // A refused login keeps response.data on the DataError.
                if (!response.success) {
                    Resource.DataError(
                        response.message ?: "网络请求错误",
                        response.error,
                        errorType = ErrorType.BUSINESS,
                        response.data
                    )
                } else {
                    Resource.Success(response.data, response.message)
                }
            }

            else -> {
                // A 403 lands on -1 and is reported as BUSINESS without text.
                val et = if (response == -1 || response is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                if (response is String) {
                    val res = response
                    val de = parseDataError(res)
                    // The parsed error field becomes the status code.
                    if (de != null)
                        Resource.DataError(de.first ?: "网络请求错误", de.second ?: res, et)
                    else
                        Resource.DataError("网络请求错误", res, et)
                } else Resource.DataError("网络请求错误", errorType = et)
            }
        }
    }

    /**
     * Logs out. A failed EmptyDTO gives a BUSINESS DataError without data, and any other result
     * follows the shared failure path.
     */
    suspend fun logout(): Resource<Any> {
        // A logout answered with 401 not_login still makes processCall post loginInvalidTag, so
        // observers of that value also fire during logout.
        val response = processCall { service.postLogout() }
        return when (response) {
            is EmptyDTO -> {
                // The success flag of the EmptyDTO decides; its data is passed on untouched.
                if (!response.success) {
                    Resource.DataError(
                        response.message ?: "网络请求错误",
                        response.error,
                        errorType = ErrorType.BUSINESS
                    )
                } else {
                    Resource.Success(response.data, response.message)
                }
            }

            else -> {
                // Example: an unreachable host gives -2, so a failed logout is NET.
                val et = if (response == -1 || response is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                if (response is String) {
                    val res = response
                    // Parses the 401 or user_black body for a message and a code.
                    val de = parseDataError(res)
                    if (de != null)
                        Resource.DataError(de.first ?: "网络请求错误", de.second ?: res, et)
                    else
                        Resource.DataError("网络请求错误", res, et)
                } else Resource.DataError("网络请求错误", errorType = et)
            }
        }
    }

    /**
     * Fetches a signature for the given category, which may be null and is passed on as it is.
     */
    suspend fun fetchTxCosSign(signCategory: String?): Resource<TxCosSignDTO.TxCosSign> {
        // The sign request goes out only when processCall invokes this lambda.
        val response = processCall { service.getTxCosSign(signCategory) }
        return when (response) {
            is TxCosSignDTO -> {
                // A refused sign request keeps response.data for the caller.
                if (!response.success) {
                    Resource.DataError(
                        response.message ?: "网络请求错误",
                        response.error,
                        errorType = ErrorType.BUSINESS,
                        response.data
                    )
                } else {
                    Resource.Success(response.data, response.message)
                }
            }

            else -> {
                // -1 is BUSINESS and -2 is NET, even though neither carries a server message.
                val et = if (response == -1 || response is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                if (response is String) {
                    val res = response
                    val de = parseDataError(res)
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                    if (de != null)
                        Resource.DataError(de.first ?: "网络请求错误", de.second ?: res, et)
                    else
                        Resource.DataError("网络请求错误", res, et)
                } else Resource.DataError("网络请求错误", errorType = et)
            }
        }
    }

    /**
     * Sends an image URL for OCR. A refused recognition keeps response.data on the DataError.
     */
    suspend fun fetchCertificationOcr(imageUrl: String?): Resource<CertificationOcrDTO.CertificationOcr> {
        // imageUrl may be null and is passed on as given.
        val response = processCall { service.fetchCertificationOcr(imageUrl) }
        return when (response) {
            is CertificationOcrDTO -> {
                // The OCR payload is kept on both Success and a BUSINESS failure.
                if (!response.success) {
                    Resource.DataError(
                        response.message ?: "网络请求错误",
                        response.error,
                        errorType = ErrorType.BUSINESS,
                        response.data
                    )
                } else {
                    Resource.Success(response.data, response.message)
                }
            }

            else -> {
                // A null body from a 2xx reply counts as NET here.
                val et = if (response == -1 || response is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                if (response is String) {
                    val res = response
                    val de = parseDataError(res)
                    // Unparseable text is kept as the status by the else branch below.
                    if (de != null)
                        Resource.DataError(de.first ?: "网络请求错误", de.second ?: res, et)
                    else
                        Resource.DataError("网络请求错误", res, et)
                } else Resource.DataError("网络请求错误", errorType = et)
            }
        }
    }


    /**
     * Wraps EvdavanService calls and maps each raw processCall result into a Resource. A DTO becomes
     * Success or a BUSINESS DataError based on its success flag. A String or -1 becomes a BUSINESS
     * DataError, and anything else becomes a NET DataError.
     */

    suspend fun fetchShopOutlets(
        cityId: String?,
        latitude: String?,
        longitude: String?,
    ): Resource<List<ShopOutlet>> {
        // City and coordinates are passed as nullable strings, with no checks here.
        val response = processCall {
            service.fetchShopOutlets(cityId, latitude, longitude)
        }
        // On success, data is the DTO's list, typed as List<ShopOutlet>.
        return if (response is ShopOutletsDTO) {
            if (!response.success) {
                // A refused outlet query carries no data, only the message and the error code.
                Resource.DataError(
                    errorMessage = response.message ?: "网络请求错误",
                    status = response.error,
                    errorType = ErrorType.BUSINESS
                )
            } else {
                Resource.Success(data = response.data, errorMessage = response.message)
            }
        } else {
            // && binds tighter than ||, so this reads (response is an Int equal to -1) or response
            // is a String. -2 and null fall to NET.
            val errorType =
                if (response is Int && response == -1 || response is String)
                    ErrorType.BUSINESS
                else ErrorType.NET
            if (response is String) {
                // code is the parsed pair; its second part is the server's error field and is used
                // as status.
                val code = parseDataError(response)
                if (code != null) {
                    // Named arguments make the mapping plain: the message goes to errorMessage and
                    // the error field to status.
                    Resource.DataError(
                        errorMessage = code.first ?: "网络请求错误",
                        status = code.second ?: response,
                        errorType = errorType
                    )
                } else {
                    // The raw text is the status when parsing gives null.
                    Resource.DataError(
                        errorMessage = "网络请求错误",
                        status = response,
                        errorType = errorType
                    )
                }
            } else {
                // Example: a thrown timeout yields -2 and a DataError with the default message and
                // NET.
                Resource.DataError(
                    errorMessage = "网络请求错误",
                    errorType = errorType
                )
            }

        }
    }

    /**
     * companyId defaults to null and is passed on as it is. Unlike fetchShopOutlets, a BUSINESS
     * failure keeps response.data.
     */
    suspend fun fetchHomeShopOutlets(
        cityId: String?,
        latitude: String?,
        longitude: String?,
        companyId: String? = null,
    ): Resource<HomeShopOutletsDTO.HomeShopOutlet> {
        // All four values reach fetchHomeShopOutlets in the order declared here.
        val response = processCall {
            service.fetchHomeShopOutlets(cityId, latitude, longitude, companyId)
        }
        return if (response is HomeShopOutletsDTO) {
            // A refused home query still returns the partial HomeShopOutlet via data.
            if (!response.success) {
                Resource.DataError(
                    errorMessage = response.message ?: "网络请求错误",
                    status = response.error,
                    errorType = ErrorType.BUSINESS,
                    data = response.data
                )
            } else {
                Resource.Success(data = response.data, errorMessage = response.message)
            }
        } else {
            // Same precedence as in fetchShopOutlets: (Int -1) or String picks BUSINESS.
            val errorType =
                if (response is Int && response == -1 || response is String)
                    ErrorType.BUSINESS
                else ErrorType.NET
            if (response is String) {
                // The pair's first part is the message and its second part the error code.
                val code = parseDataError(response)
                if (code != null) {
                    Resource.DataError(
                        errorMessage = code.first ?: "网络请求错误",
                        status = code.second ?: response,
                        errorType = errorType
                    )
                } else {
                    Resource.DataError(
                        errorMessage = "网络请求错误",
                        status = response,
                        errorType = errorType
                    )
                }
            } else {
                // -2 or null ends here as NET with no status.
                Resource.DataError(
                    errorMessage = "网络请求错误",
                    errorType = errorType
                )
            }

        }
    }

    /**
     * Same shape as fetchShopOutlets, but for bike cabinets near the given point.
     */
    suspend fun fetchHomeBikeCabinet(
        cityId: String?,
        latitude: String?,
        longitude: String?,
    ): Resource<List<BikeCabinet>> {
        // The coordinates are strings, passed as given.
        val response = processCall {
            service.fetchHomeBikeCabinet(cityId, latitude, longitude)
        }
        return if (response is BikeCabinetDTO) {
            // A failed cabinet query carries no data.
            if (!response.success) {
                Resource.DataError(
                    errorMessage = response.message ?: "网络请求错误",
                    status = response.error,
                    errorType = ErrorType.BUSINESS
                )
            } else {
                Resource.Success(data = response.data, errorMessage = response.message)
            }
        } else {
            // Example: a 404 gives -1 and so BUSINESS; an empty 2xx body gives null and so NET.
            val errorType =
                if (response is Int && response == -1 || response is String)
                    ErrorType.BUSINESS
                else ErrorType.NET
            if (response is String) {
                // parseDataError gives null for text without string message and error fields.
                val code = parseDataError(response)
                if (code != null) {
                    Resource.DataError(
                        errorMessage = code.first ?: "网络请求错误",
                        status = code.second ?: response,
                        errorType = errorType
                    )
                } else {
                    Resource.DataError(
                        errorMessage = "网络请求错误",
                        status = response,
                        errorType = errorType
                    )
                }
            } else {
                // No status is set, because non-text results have nothing to report.
                Resource.DataError(
                    errorMessage = "网络请求错误",
                    errorType = errorType
                )
            }

        }
    }

    /**
     * Returns the list of BikeCabinet as the DTO gives it; failures carry no data.
     */
    suspend fun fetchBikeCabinetDetail(
        cityId: String?,
        devId: String?,
    ): Resource<List<BikeCabinet>> {
        val response = processCall {
            // cityId and devId may be null and are passed unchanged.
            service.fetchBikeCabinetDetail(cityId, devId)
        }
        return if (response is BikeCabinetDTO) {
            // The DTO's success flag picks Success or a BUSINESS failure.
            if (!response.success) {
                Resource.DataError(
                    errorMessage = response.message ?: "网络请求错误",
                    status = response.error,
                    errorType = ErrorType.BUSINESS
                )
            } else {
                Resource.Success(data = response.data, errorMessage = response.message)
            }
        } else {
            // -1 and text are BUSINESS; -2 and null are NET.
            val errorType =
                if (response is Int && response == -1 || response is String)
                    ErrorType.BUSINESS
                else ErrorType.NET
            if (response is String) {
                val code = parseDataError(response)
                if (code != null) {
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                    Resource.DataError(
                        errorMessage = code.first ?: "网络请求错误",
                        status = code.second ?: response,
                        errorType = errorType
                    )
                } else {
                    Resource.DataError(
                        errorMessage = "网络请求错误",
                        status = response,
                        errorType = errorType
                    )
                }
            } else {
                Resource.DataError(
                    errorMessage = "网络请求错误",
                    errorType = errorType
                )
            }

        }
    }

    /**
     * Maps the city-location request without any success flag. A CityCenterLocationDTO body
     * becomes Success wrapping the whole DTO, and every other result becomes a DataError with null
     * message and null status, whatever the cause.
     */
    suspend fun fetchAMapCityLocation(
        key: String?,
    ): Resource<CityCenterLocationDTO> {
        val response = processCall {
            // key is sent as given and may be null.
            service.fetchCityLocationData(key)
        }
        // No errorType is given, so the DataError uses whatever default Resource.DataError
        // declares, and -1, -2 and text are not told apart.
        return if (response is CityCenterLocationDTO) {
            // The whole DTO is the data here, not a data field inside it.
            Resource.Success(data = response, errorMessage = null)
        } else {
            // A 401 body, a timeout and an empty reply all end in this same DataError.
            Resource.DataError(
                errorMessage = null,
                status = null,
            )
        }
    }

    /**
     * Posts the face-check result for certifyId, passing reRealName through unchanged.
     */
    suspend fun postAliFaceResult(
        certifyId: String,
        reRealName: Boolean,
    ): Resource<Any> {
        // when binds the result in its subject, so both branches smart-cast it.
        return when (val response = processCall {
            service.postAliFaceResult(certifyId, reRealName)
        }) {
            is EmptyDTO -> {
                // A failed EmptyDTO gives BUSINESS with the server's message and code, and no
                // data.
                if (!response.success) {
                    Resource.DataError(
                        errorMessage = response.message ?: "网络请求错误",
                        status = response.error,
                        errorType = ErrorType.BUSINESS
                    )
                } else {
                    // Success passes the EmptyDTO's data on as given.
                    Resource.Success(data = response.data, errorMessage = response.message)
                }
            }
            else -> {
                // The parentheses make the precedence explicit: (Int -1) or String is BUSINESS.
                val errorType =
                    if ((response is Int && response == -1) || response is String)
                        ErrorType.BUSINESS
                    else ErrorType.NET

                if (response is String) {
                    // code is the (message, error) pair parsed from the text.
                    val code = parseDataError(response)
                    if (code != null) {
                        // The trailing commas in this call are only syntax.
                        Resource.DataError(
                            errorMessage = code.first ?: "网络请求错误",
                            status = code.second ?: response,
                            errorType = errorType,
                        )
                    } else {
                        // Unreadable text becomes the status.
                        Resource.DataError(
                            errorMessage = "网络请求错误",
                            status = response,
                            errorType = errorType,
                        )
                    }
                } else {
                    // Example: an exception thrown while sending gives -2, so NET with no status.
                    Resource.DataError(
                        errorMessage = "网络请求错误",
                        errorType = errorType,
                    )
                }
            }
        }
    }

    /**
     * Wraps EvdavanService and turns each call's outcome into a Resource: the DTO's own success flag
     * decides Success or a BUSINESS DataError, and any other result from processCall becomes a
     * DataError.
     */

    /* 提交活体检测结果 */
    suspend fun postLivingVerifyResult(certifyId: String): Resource<CertificationResultDTO.CertificationResult> {

        // Posts the liveness result for certifyId. A failed check keeps result.data.
        val result = processCall {
            service.postLivingVerifyResult(certifyId)
        }

        // A body of any other class, or null, goes to the else branch.
        return if (result is CertificationResultDTO) {
            if (!result.success) {
                // data is named so the certification result of a refused check reaches the caller.
                Resource.DataError(result.message ?: "网络请求错误", result.error, ErrorType.BUSINESS, data = result.data)
            } else {
                Resource.Success(result.data, result.message)
            }
        } else {
            // -1 and string results are business errors, anything else is a network failure
            val type = if (result != -1 && result !is String) ErrorType.NET else ErrorType.BUSINESS
            // The type line above is written as a negation: NET needs both "not -1" and "not a
            // String", which is the same as BUSINESS for -1 or text.
            if (result is String) {
                val parseResult = parseDataError(result)
                if (parseResult != null) {
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                    Resource.DataError(parseResult.first ?: "网络请求错误", parseResult.second ?: result, type)
                } else {
                    // Text without the expected fields is kept whole as the status.
                    Resource.DataError("网络请求错误", result, type)
                }
            } else {
                // status is passed as an explicit null, because non-text results carry no code.
                Resource.DataError("网络请求错误", null, type)
            }
        }

    }

    /* 获取人脸认证id */
    suspend fun fetchAliFaceVerifyId(
        certName: String,
        certNo: String,
        metaInfo: String,
        shopId: String,
        address: String,
        positiveImg: String,
        reverseImg: String,
        ocrIdCardCode: Int? = null,
        reRealName: Boolean
    ): Resource<String> {
        // Builds the request through fetchAliFaceVerifyIdCall with all nine arguments in this
        // order; ocrIdCardCode defaults to null.
        val result = processCall {
            // The call is made inside processCall, so its exceptions become -2.
            fetchAliFaceVerifyIdCall(
                certName, certNo, metaInfo, shopId, address, positiveImg, reverseImg, ocrIdCardCode, reRealName
            )
        }

        // This overload expects a StringDTO, whose data is returned as the String result.
        return if (result is StringDTO) {
            if (!result.success) {
                // A refused request gives BUSINESS with message and code; no data.
                Resource.DataError(result.message ?: "网络请求错误", result.error, ErrorType.BUSINESS)
            } else {
                Resource.Success(result.data, result.message)
            }
        } else {
            // A String result is not parsed here. Even a 401 body with a message becomes the
            // default message with BUSINESS and a null status.
            val type = if (result != -1 && result !is String) ErrorType.NET else ErrorType.BUSINESS
            Resource.DataError("网络请求错误", null, type)
        }
    }

    /* 获取人脸认证id */
    suspend fun fetchAliFaceVerifyId(
        certName: String,
        certNo: String,
        metaInfo: String,
        positiveImg: String,
        reverseImg: String,
        ocrIdCardCode: Int? = null
    ): Resource<LivingIdentityDTO.LivingIdentity> {

        // This overload sends six arguments, without shopId, address and reRealName, and expects a
        // LivingIdentityDTO. Kotlin picks between the two by the argument list.
        val result = processCall {
            // Arguments are passed positionally, in the order of this method's parameters.
            fetchAliFaceVerifyIdCall(
                certName,
                certNo,
                metaInfo,
                positiveImg,
                reverseImg,
                ocrIdCardCode
            )
        }

        // A StringDTO reply would miss this check and be reported as NET.
        return if (result is LivingIdentityDTO) {
            if (!result.success) {
                // A refused verify keeps the LivingIdentity data.
                Resource.DataError(result.message ?: "网络请求错误", result.error, ErrorType.BUSINESS, data = result.data)
            } else {
                Resource.Success(result.data, result.message)
            }
        } else {
            // -1 and text are BUSINESS; -2 and null are NET.
            val type = if (result != -1 && result !is String) ErrorType.NET else ErrorType.BUSINESS
            if (result is String) {
                val parseResult = parseDataError(result)
                if (parseResult != null) {
                    // The parsed message and code replace the defaults.
                    Resource.DataError(parseResult.first ?: "网络请求错误", parseResult.second ?: result, type)
                } else {
                    Resource.DataError("网络请求错误", result, type)
                }
            } else {
                // Reached for -1, -2 and null, with a null status.
                Resource.DataError("网络请求错误", null, type)
            }
        }
    }

    /* 获取实名认证信息 */
    suspend fun fetchCertificationDetail(): Resource<UserCertificationDetailDTO.UserCertificationDetail> {
        // Fetches the certification detail; the request has no arguments.
        val result = processCall { service.fetchCertificationDetail() }

        // Only a UserCertificationDetailDTO counts as an answer here.
        return if (result is UserCertificationDetailDTO) {
            if (!result.success) {
                // A refused detail query keeps result.data for the caller.
                Resource.DataError(result.message ?: "网络请求错误", result.error, ErrorType.BUSINESS, data = result.data)
            } else {
                Resource.Success(result.data, result.message)
            }
        } else {
            // Example: a 403 gives -1 and so BUSINESS; a 503 gives -2 and so NET.
            val type = if (result != -1 && result !is String) ErrorType.NET else ErrorType.BUSINESS
            if (result is String) {
                val parseResult = parseDataError(result)
                if (parseResult != null) {
                    // The server's message and error code are taken from the JSON text.
                    Resource.DataError(parseResult.first ?: "网络请求错误", parseResult.second ?: result, type)
                } else {
                    Resource.DataError("网络请求错误", result, type)
                }
            } else {
                // No text is available here, so status is null.
                Resource.DataError("网络请求错误", null, type)
            }
        }

    }

    /* 注销 */
    suspend fun postCertificationCancel(): Resource<Any> {
        // Cancels the certification and maps the EmptyDTO reply; no data is attached to a failure.
        val result = processCall { service.postCertificationCancel() }

        // A body of another type is treated as a failure below.
        return if (result is EmptyDTO) {
            if (!result.success) {
                // The server's message and error code describe a refused cancel.
                Resource.DataError(result.message ?: "网络请求错误", result.error, ErrorType.BUSINESS)
            } else {
                Resource.Success(result.data, result.message)
            }
        } else {
            // -1 and text are BUSINESS; anything else is NET.
            val type = if (result != -1 && result !is String) ErrorType.NET else ErrorType.BUSINESS
            if (result is String) {
                val parseResult = parseDataError(result)
                if (parseResult != null) {
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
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
        // Fetches version-update info; a refused query keeps result.data.
        val result = processCall { service.fetchUpdate() }

        // An empty 2xx body gives null, which misses this check and becomes NET.
        return if (result is UpdateDTO) {
            if (!result.success) {
                // result.data is kept so the caller can still read update fields sent with a
                // failure.
                Resource.DataError(result.message ?: "网络请求错误", result.error, ErrorType.BUSINESS, data = result.data)
            } else {
                Resource.Success(result.data, result.message)
            }
        } else {
            // -1 and text are BUSINESS; -2 and null are NET.
            val type = if (result != -1 && result !is String) ErrorType.NET else ErrorType.BUSINESS
            if (result is String) {
                val parseResult = parseDataError(result)
                if (parseResult != null) {
                    Resource.DataError(parseResult.first ?: "网络请求错误", parseResult.second ?: result, type)
                } else {
                    // Unreadable text stays as the status.
                    Resource.DataError("网络请求错误", result, type)
                }
            } else {
                // Status is null because there is no text to report.
                Resource.DataError("网络请求错误", null, type)
            }
        }

    }


    // 扫码操作
    suspend fun fetchScanQr(url: String): Resource<ScannerDTO.ScanQr> {
        // Resolves a scanned URL. call is the raw processCall result, not a Retrofit Call.
        return when (val call = processCall { service.fetchScanQr(url) }) {
            is ScannerDTO -> {
                // A refused scan keeps call.data on the DataError.
                if (!call.success) {
                    Resource.DataError(
                        call.message ?: "网络请求错误",
                        call.error,
                        ErrorType.BUSINESS,
                        call.data
                    )
                } else {
                    // Success carries the ScanQr payload and the message.
                    Resource.Success(call.data, call.message)
                }
            }

            else -> {
                // -1 and plain string bodies are business errors, anything else is a network error
                val errorType = if (call == -1 || call is String) {
                    // Example: a 404 gives -1, so BUSINESS.
                    ErrorType.BUSINESS
                } else {
                    // -2 from a 5xx or an exception, and null from an empty body, are NET.
                    ErrorType.NET
                }

                if (call is String) {
                    // parseDataError(call)?.let gives the parsed DataError, and ?: takes the
                    // raw-text DataError when parsing returns null.
                    parseDataError(call)?.let {
                        Resource.DataError(it.first ?: "网络请求错误", it.second ?: call, errorType)
                    } ?: Resource.DataError("网络请求错误", call, errorType)
                } else {
                    // No text, so status is null.
                    Resource.DataError("网络请求错误", null, errorType)
                }
            }
        }
    }

    /**
     * This does the same mapping as fetchScanQr, but against fetchScanQrSlave.
     */
    suspend fun fetchScanQrSlave(url: String): Resource<ScannerDTO.ScanQr> {
        // processCall may post loginInvalidTag while handling this request, before the mapping
        // below runs.
        return when (val call = processCall { service.fetchScanQrSlave(url) }) {
            is ScannerDTO -> {
                // A refused scan keeps call.data, as in fetchScanQr.
                if (!call.success) {
                    Resource.DataError(
                        call.message ?: "网络请求错误",
                        call.error,
                        ErrorType.BUSINESS,
                        call.data
                    )
                } else {
                    Resource.Success(call.data, call.message)
                }
            }

            else -> {
                // Same classification as fetchScanQr.
                val errorType = if (call == -1 || call is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }

                if (call is String) {
                    // The parsed message and code win over the raw text.
                    parseDataError(call)?.let {
                        Resource.DataError(it.first ?: "网络请求错误", it.second ?: call, errorType)
                    } ?: Resource.DataError("网络请求错误", call, errorType)
                } else {
                    // -1, -2 and null end here with a null status.
                    Resource.DataError("网络请求错误", null, errorType)
                }
            }
        }
    }

    // 扩展页绑定
    suspend fun fetchExtendBindUnLogin(promoteNo: String, shareType: String?, validTime: String?): Resource<String> {
        // Binds a promotion code without a login. Failures never carry a status, because Strings
        // are not parsed in this method.
        return when (val call = processCall { service.fetchExtendBindUnLogin(promoteNo, shareType, validTime) }) {
            is StringDTO -> {
                if (!call.success) {
                    // A refused bind keeps the server's message and code.
                    Resource.DataError(call.message ?: "网络请求错误", call.error, ErrorType.BUSINESS)
                } else {
                    Resource.Success(call.data, call.message)
                }
            }

            else -> {
                // A String only picks BUSINESS; its text is dropped.
                val errorType = if (call == -1 || call is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                // Example: a 401 body with a message still returns the default message, a null
                // status and BUSINESS.
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }

    /**
     * Same as fetchExtendBindUnLogin, for a logged-in user.
     */
    suspend fun fetchExtendBindLogin(promoteNo: String, shareType: String?, validTime: String?): Resource<String> {
        // shareType and validTime may be null and are passed unchanged.
        return when (val call = processCall { service.fetchExtendBindLogin(promoteNo, shareType, validTime) }) {
            is StringDTO -> {
                if (!call.success) {
                    // A refused bind gives BUSINESS with message and code.
                    Resource.DataError(call.message ?: "网络请求错误", call.error, ErrorType.BUSINESS)
                } else {
                    Resource.Success(call.data, call.message)
                }
            }

            else -> {
                val errorType = if (call == -1 || call is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                // No status here even for text results, as in fetchExtendBindUnLogin.
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }

    // 订单列表
    suspend fun fetchOrderList(): Resource<List<OrderListDTO.OrderItem>> {
        // Fetches the order list; failures carry no data.
        return when (val call = processCall { service.fetchOrderList() }) {
            is OrderListDTO -> {
                // A refused list request keeps the message and the error code only.
                if (!call.success) {
                    Resource.DataError(call.message ?: "网络请求错误", call.error, ErrorType.BUSINESS)
                } else {
                    // On success, data is the DTO's list of OrderItem.
                    Resource.Success(call.data, call.message)
                }
            }

            else -> {
                // Example: a 403 gives -1 and so BUSINESS; a dropped connection gives -2 and so
                // NET.
                val errorType = if (call == -1 || call is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                if (call is String) {
                    // The text is parsed for the server's message and code.
                    parseDataError(call)?.let {
                        Resource.DataError(it.first ?: "网络请求错误", it.second ?: call, errorType)
                    } ?: Resource.DataError("网络请求错误", call, errorType)
                } else {
                    // Non-text failures carry a null status.
                    Resource.DataError("网络请求错误", null, errorType)
                }
            }
        }
    }

    // 补换电订单
    suspend fun fetchBlockExchangeList(rentNos: String?): Resource<List<BlockOrderListDTO.BlockOrder>> {
        // rentNos is passed as one nullable string, as given.
        return when (val call = processCall { service.fetchBlockExchangeList(rentNos) }) {
            is BlockOrderListDTO -> {
                // A refused query carries no data.
                if (!call.success) {
                    Resource.DataError(call.message ?: "网络请求错误", call.error, ErrorType.BUSINESS)
                } else {
                    Resource.Success(call.data, call.message)
                }
            }

            else -> {
                // -1 and text are BUSINESS; others are NET.
                val errorType = if (call == -1 || call is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                if (call is String) {
                    parseDataError(call)?.let {
                        // Example: {"message":"m","error":"e"} gives DataError("m", "e",
                        // BUSINESS).
                        Resource.DataError(it.first ?: "网络请求错误", it.second ?: call, errorType)
                    } ?: Resource.DataError("网络请求错误", call, errorType)
                } else {
                    Resource.DataError("网络请求错误", null, errorType)
                }
            }
        }
    }


    // Suspending fetch calls for FAQ, battery taking, battery exchange and battery return.
    // Each call runs a remote request and maps its outcome to a Resource.

    private fun fetchFaqInfoCommonProcessCall(): suspend () -> Response<*> = {
        service.fetchConsumerHotLine()
    }

    /**
     * Runs the lambda built by fetchFaqInfoCommonProcessCall. That function only returns the
     * suspend call; nothing is sent until processCall invokes it.
     */
    suspend fun fetchFaqInfo(): Resource<FaqDTO.FaqInfo> {
        // The lambda is passed directly, without wrapping, because its type already matches
        // processCall's parameter.
        return when (val res = processCall(fetchFaqInfoCommonProcessCall())) {
            is FaqDTO -> {
                // A refused FAQ request keeps res.data on the DataError.
                if (res.success) Resource.Success(res.data, res.message)
                else Resource.DataError(
                    res.message ?: "网络请求错误",
                    res.error,
                    errorType = ErrorType.BUSINESS,
                    data = res.data
                )
            }
            else -> {
                // when with no subject: the first arm matches -1 or text, and the else arm covers
                // -2 and null.
                val errType = when {
                    res == -1 || res is String -> ErrorType.BUSINESS
                    else -> ErrorType.NET
                }
                if (res is String)
                    // A parsed pair fills the message and the status.
                    parseDataError(res)?.let {
                        Resource.DataError(
                            it.first ?: "网络请求错误",
                            it.second ?: res,
                            errorType = errType
                        )
                    }
                        ?: Resource.DataError("网络请求错误", res, errorType = ErrorType.BUSINESS)
                else {
                    // Only -1, -2 and null reach here.
                    Resource.DataError("网络请求错误", errorType = errType)
                }
            }
        }
    }

    /**
     * Returns a suspend lambda for the slave hot-line call. Calling this function sends nothing.
     */
    private fun fetchFaqInfoSlaveCommonProcessCall(): suspend () -> Response<*> = {
        service.fetchConsumerHotLineSlave()
    }

    /**
     * Same mapping as fetchFaqInfo, using the slave lambda.
     */
    suspend fun fetchFaqInfoSlave(): Resource<FaqDTO.FaqInfo> {
        return when (val res = processCall(fetchFaqInfoSlaveCommonProcessCall())) {
            is FaqDTO -> {
                // success true gives Success; false gives BUSINESS with res.data kept.
                if (res.success) Resource.Success(res.data, res.message)
                else Resource.DataError(
                    res.message ?: "网络请求错误",
                    res.error,
                    errorType = ErrorType.BUSINESS,
                    data = res.data
                )
            }
            else -> {
                // -1 and text are BUSINESS; -2 and null are NET.
                val errType = when {
                    res == -1 || res is String -> ErrorType.BUSINESS
                    else -> ErrorType.NET
                }
                if (res is String)
                    parseDataError(res)?.let {
                        Resource.DataError(
                            it.first ?: "网络请求错误",
                            it.second ?: res,
                            errorType = errType
                        )
                    }
                        ?: Resource.DataError("网络请求错误", res, errorType = ErrorType.BUSINESS)
                else {
                    // No text, so no status.
                    Resource.DataError("网络请求错误", errorType = errType)
                }
            }
        }
    }

    /**
     * Captures rentNo and cabinetId in the returned lambda. The request goes out only when
     * processCall invokes it.
     */
    private fun fetchTakeBatteryCommonProcessCall(rentNo: String?, cabinetId: String?): suspend () -> Response<*> = {
        service.fetchTakeBattery(rentNo, cabinetId)
    }

    /**
     * Take-battery request. A refused take keeps res.data, so a caller can still read whatever
     * TakeBattery data the server sent with the refusal.
     */
    suspend fun fetchTakeBattery(rentNo: String?, cabinetId: String?): Resource<TakeBatteryDTO.TakeBattery> {
        return when (val res = processCall(fetchTakeBatteryCommonProcessCall(rentNo, cabinetId))) {
            is TakeBatteryDTO -> {
                // The success flag alone decides the branch.
                if (res.success) Resource.Success(res.data, res.message)
                else Resource.DataError(
                    res.message ?: "网络请求错误",
                    res.error,
                    errorType = ErrorType.BUSINESS,
                    data = res.data
                )
            }
            else -> {
                // Example: a 409 gives -1, so BUSINESS.
                val errType = when {
                    res == -1 || res is String -> ErrorType.BUSINESS
                    else -> ErrorType.NET
                }
                if (res is String)
                    // Parses the text for the server's message and error code.
                    parseDataError(res)?.let {
                        Resource.DataError(
                            it.first ?: "网络请求错误",
                            it.second ?: res,
                            errorType = errType
                        )
                    }
                        ?: Resource.DataError("网络请求错误", res, errorType = ErrorType.BUSINESS)
                else {
                    // -2 from a 5xx or an exception ends here as NET.
                    Resource.DataError("网络请求错误", errorType = errType)
                }
            }
        }
    }

    /**
     * The lambda keeps all five arguments in service order. timeStamp is a Number, so any numeric
     * type is accepted.
     */
    private fun fetchExchangeBatteryCommonProcessCall(
        rentNo: String?,
        cabinetId: String?,
        noCodeExchange: Boolean,
        door: Int?,
        timeStamp: Number?
    ): suspend () -> Response<*> = {
        service.fetchExchangeBattery(rentNo, cabinetId, noCodeExchange, door, timeStamp)
    }

    /**
     * Exchange-battery request. noCodeExchange and door are passed as given, with door allowed to
     * be null.
     */
    suspend fun fetchExchangeBattery(
        rentNo: String?,
        cabinetId: String?,
        noCodeExchange: Boolean,
        door: Int?,
        timeStamp: Number?
    ): Resource<TakeBatteryDTO.TakeBattery> {
        // The lambda is built first and run by processCall, so building it sends nothing.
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
                // A refused exchange keeps res.data.
                if (res.success) Resource.Success(res.data, res.message)
                else Resource.DataError(
                    res.message ?: "网络请求错误",
                    res.error,
                    errorType = ErrorType.BUSINESS,
                    data = res.data
                )
            }
            else -> {
                // -1 and text are BUSINESS; -2 and null are NET.
                val errType = when {
                    res == -1 || res is String -> ErrorType.BUSINESS
                    else -> ErrorType.NET
                }
                if (res is String)
                    parseDataError(res)?.let {
                        // Example: {"message":"m","error":"e"} gives DataError("m", "e",
                        // BUSINESS).
                        Resource.DataError(
                            it.first ?: "网络请求错误",
                            it.second ?: res,
                            errorType = errType
                        )
                    }
                        ?: Resource.DataError("网络请求错误", res, errorType = ErrorType.BUSINESS)
                else {
                    // Non-text failures carry no status.
                    Resource.DataError("网络请求错误", errorType = errType)
                }
            }
        }
    }

    /**
     * Adds findBtSn to the exchange arguments for the slave endpoint.
     */
    private fun fetchExchangeBatterySlaveCommonProcessCall(
        rentNo: String?,
        cabinetId: String?,
        noCodeExchange: Boolean,
        door: Int?,
        timeStamp: Number?,
        findBtSn: String?
    ): suspend () -> Response<*> = {
        service.fetchExchangeBatterySlave(rentNo, cabinetId, noCodeExchange, door, timeStamp, findBtSn)
    }

    /**
     * Resource is typed TakeBattery? here, so a Success may carry a null payload.
     */
    suspend fun fetchExchangeBatterySlave(
        rentNo: String?,
        cabinetId: String?,
        noCodeExchange: Boolean,
        door: Int?,
        timeStamp: Number?,
        findBtSn: String?
    ): Resource<TakeBatteryDTO.TakeBattery?> {
        // The slave lambda is built with six arguments and run by processCall.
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
                // A refused slave exchange keeps res.data.
                if (res.success) Resource.Success(res.data, res.message)
                else Resource.DataError(
                    res.message ?: "网络请求错误",
                    res.error,
                    errorType = ErrorType.BUSINESS,
                    data = res.data
                )
            }
            else -> {
                // Example: a 404 gives -1 and so BUSINESS; a 500 gives -2 and so NET.
                val errType = when {
                    res == -1 || res is String -> ErrorType.BUSINESS
                    else -> ErrorType.NET
                }
                if (res is String)
                    // The parsed message and code are used when the text is the expected JSON.
                    parseDataError(res)?.let {
                        Resource.DataError(
                            it.first ?: "网络请求错误",
                            it.second ?: res,
                            errorType = errType
                        )
                    }
                        ?: Resource.DataError("网络请求错误", res, errorType = ErrorType.BUSINESS)
                else {
                    // -1, -2 and null end here without a status.
                    Resource.DataError("网络请求错误", errorType = errType)
                }
            }
        }
    }

    /**
     * Captures the rent number and coordinates for the return request.
     */
    private fun fetchReturnBatteryCommonProcessCall(
        rentNo: String?,
        latitude: String?,
        longitude: String?
    ): suspend () -> Response<*> = {
        service.fetchReturnBattery(rentNo, latitude, longitude)
    }

    /**
     * Return-battery request. A refused return keeps res.data.
     */
    suspend fun fetchReturnBattery(
        rentNo: String?,
        latitude: String?,
        longitude: String?
    ): Resource<ReturnBatteryDTO.ReturnBattery> {
        // The lambda is run inside processCall, which turns a thrown error into -2.
        return when (val res =
            processCall(fetchReturnBatteryCommonProcessCall(rentNo, latitude, longitude))) {
            is ReturnBatteryDTO -> {
                // success true gives Success with the ReturnBattery payload.
                if (res.success) Resource.Success(res.data, res.message)
                else Resource.DataError(
                    res.message ?: "网络请求错误",
                    res.error,
                    errorType = ErrorType.BUSINESS,
                    data = res.data
                )
            }
            else -> {
                // -1 and text are BUSINESS; anything else is NET.
                val errType = when {
                    res == -1 || res is String -> ErrorType.BUSINESS
                    else -> ErrorType.NET
                }
                if (res is String)
                    // Parses the message and error fields of the error text.
                    parseDataError(res)?.let {
                        Resource.DataError(
                            it.first ?: "网络请求错误",
                            it.second ?: res,
                            errorType = errType
                        )
                    }
                        ?: Resource.DataError("网络请求错误", res, errorType = ErrorType.BUSINESS)
                else {
                    // No text to report, so no status.
                    Resource.DataError("网络请求错误", errorType = errType)
                }
            }
        }
    }


    // Remote calls that fetch battery deposit, self-return, order, battery detail and cabinet
    // result data, and turn each response into a Resource.

    suspend fun fetchBatteryDeposit(
        rentNo: String?, cabinetId: String?
    ): Resource<TakeBatteryDTO.TakeBattery> {
        // Takes a battery against a deposit. Failures keep result.data.
        val result = processCall { service.fetchBatteryDeposit(rentNo, cabinetId) }

        // default holds the fixed message reused by each DataError in this method.
        val default = "网络请求错误"

        return when (result) {
            is TakeBatteryDTO -> {
                // A DTO whose success is true returns here with its data and message.
                if (result.success) {
                    return Resource.Success(result.data, result.message)
                } else {
                    // The server's message, code and payload are all kept on a refusal.
                    return Resource.DataError(
                        errorMessage = result.message ?: default,
                        status = result.error,
                        errorType = ErrorType.BUSINESS,
                        data = result.data
                    )
                }
            }
            else -> {
                // -1 and error strings are business errors, anything else is a network failure
                val errorType = if (result == -1 || result is String) {
                    // -1 from a 4xx other than 400 and 401 is BUSINESS.
                    ErrorType.BUSINESS
                } else {
                    // -2 and null are NET.
                    ErrorType.NET
                }
                // A String takes this inner return; non-String results skip it and reach the last
                // return.
                if (result is String) {
                    // dataError is the parsed (message, error) pair, or null.
                    val dataError = parseDataError(result)
                    return if (dataError != null) {
                        // Example: {"message":"m","error":"e"} gives DataError("m", "e",
                        // BUSINESS).
                        Resource.DataError(
                            dataError.first ?: default, dataError.second ?: result, errorType
                        )
                    } else {
                        // Unparseable text is kept as the status.
                        Resource.DataError(default, result, errorType)

                    }
                }
                // Example: a 503 gives -2, so this returns the default message with NET.
                return Resource.DataError(errorMessage = default, errorType = errorType)
            }
        }
    }

    /**
     * Self-return request, mapped like fetchBatteryDeposit.
     */
    suspend fun fetchSelfReturn(
        rentNo: String?, cabinetId: String?
    ): Resource<TakeBatteryDTO.TakeBattery> {
        // rentNo and cabinetId may be null and are sent as given.
        val result = processCall { service.fetchSelfReturn(rentNo, cabinetId) }

        val default = "网络请求错误"

        return when (result) {
            is TakeBatteryDTO -> {
                // A successful self-return returns the TakeBattery payload.
                if (result.success) {
                    return Resource.Success(result.data, result.message)
                } else {
                    // A refused self-return keeps result.data.
                    return Resource.DataError(
                        errorMessage = result.message ?: default,
                        status = result.error,
                        errorType = ErrorType.BUSINESS,
                        data = result.data
                    )
                }
            }
            else -> {
                // Example: a 404 gives -1, so BUSINESS.
                val errorType = if (result == -1 || result is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                // Only text is parsed; numbers and null skip to the final return.
                if (result is String) {
                    val dataError = parseDataError(result)
                    return if (dataError != null) {
                        // The parsed message and code replace the defaults.
                        Resource.DataError(
                            dataError.first ?: default, dataError.second ?: result, errorType
                        )
                    } else {
                        Resource.DataError(default, result, errorType)

                    }
                }
                // -2 and null end here as NET; -1 ends here as BUSINESS.
                return Resource.DataError(errorMessage = default, errorType = errorType)
            }
        }
    }

    /**
     * Self-return without a battery, for the given rentNo.
     */
    suspend fun fetchNoBatterySelfReturn(rentNo: String?): Resource<TakeBatteryDTO.TakeBattery> {
        val result = processCall { service.fetchNoBatterySelfReturn(rentNo) }

        val default = "网络请求错误"

        return when (result) {
            is TakeBatteryDTO -> {
                // success true gives Success.
                if (result.success) {
                    return Resource.Success(result.data, result.message)
                } else {
                    // A refused request keeps result.data.
                    return Resource.DataError(
                        errorMessage = result.message ?: default,
                        status = result.error,
                        errorType = ErrorType.BUSINESS,
                        data = result.data
                    )
                }
            }
            else -> {
                // -1 and text are BUSINESS; -2 and null are NET.
                val errorType = if (result == -1 || result is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                if (result is String) {
                    val dataError = parseDataError(result)
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                    return if (dataError != null) {
                        Resource.DataError(
                            dataError.first ?: default, dataError.second ?: result, errorType
                        )
                    } else {
                        Resource.DataError(default, result, errorType)

                    }
                }
                // No status, since there is no text.
                return Resource.DataError(errorMessage = default, errorType = errorType)
            }
        }
    }

    /**
     * Fetches one order's detail. A refused query keeps result.data.
     */
    suspend fun fetchOrderDetail(rentNo: String?): Resource<OrderDetailDTO.OrderDetail> {
        // rentNo may be null and is sent as given.
        val result = processCall { service.fetchOrderDetail(rentNo) }

        val default = "网络请求错误"

        return when (result) {
            is OrderDetailDTO -> {
                if (result.success) {
                    return Resource.Success(result.data, result.message)
                } else {
                    // The detail sent with a refusal is passed to the caller as data.
                    return Resource.DataError(
                        errorMessage = result.message ?: default,
                        status = result.error,
                        errorType = ErrorType.BUSINESS,
                        data = result.data
                    )
                }
            }
            else -> {
                // Example: a 401 without a body gives -1, so BUSINESS with no status.
                val errorType = if (result == -1 || result is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                if (result is String) {
                    val dataError = parseDataError(result)
                    // Parsed text gives the server's own message.
                    return if (dataError != null) {
                        Resource.DataError(
                            dataError.first ?: default, dataError.second ?: result, errorType
                        )
                    } else {
                        Resource.DataError(default, result, errorType)

                    }
                }
                // -2 from a timeout ends here as NET.
                return Resource.DataError(errorMessage = default, errorType = errorType)
            }
        }
    }

    /**
     * Fetches detail for batteryNo, which may be null.
     */
    suspend fun fetchBatteryDetail(batteryNo: String?): Resource<BatteryDetailDTO.BatteryDetail> {
        val result = processCall { service.fetchBatteryDetail(batteryNo) }

        val default = "网络请求错误"

        return when (result) {
            is BatteryDetailDTO -> {
                // success true gives Success.
                if (result.success) {
                    return Resource.Success(result.data, result.message)
                } else {
                    // A refused query keeps result.data.
                    return Resource.DataError(
                        errorMessage = result.message ?: default,
                        status = result.error,
                        errorType = ErrorType.BUSINESS,
                        data = result.data
                    )
                }
            }
            else -> {
                // -1 and text are BUSINESS; -2 and null are NET.
                val errorType = if (result == -1 || result is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                if (result is String) {
                    val dataError = parseDataError(result)
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                    return if (dataError != null) {
                        Resource.DataError(
                            dataError.first ?: default, dataError.second ?: result, errorType
                        )
                    } else {
                        Resource.DataError(default, result, errorType)

                    }
                }
                // Non-text results have no status.
                return Resource.DataError(errorMessage = default, errorType = errorType)
            }
        }
    }

    /**
     * The four arguments go to service.cabinetResult as given, with no checks here. The result is
     * mapped the same way as in the other fetch methods.
     */
    suspend fun fetchCabinetResult(
        type: String?,
        rentNo: String?,
        sendCommandCode: String?,
        timestamp: Number?
    ): Resource<CabinetResultDTO.CabinetResult> {
        // The request is sent inside processCall.
        val result = processCall { service.fetchCabinetResult(type, rentNo, sendCommandCode, timestamp) }
        // The fixed message used by each DataError below.
        val default = "网络请求错误"
        return when (result) {
            is CabinetResultDTO -> {
                if (result.success) {
                    // A successful cabinet result returns its payload and message.
                    return Resource.Success(result.data, result.message)
                } else {
                    // A refused result keeps result.data.
                    return Resource.DataError(
                        errorMessage = result.message ?: default,
                        status = result.error,
                        errorType = ErrorType.BUSINESS,
                        data = result.data
                    )
                }
            }
            else -> {
                // Example: a 403 gives -1 and so BUSINESS; a 502 gives -2 and so NET.
                val errorType = if (result == -1 || result is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }
                if (result is String) {
                    val dataError = parseDataError(result)
                    // The parsed pair gives the message and the code.
                    return if (dataError != null) {
                        Resource.DataError(
                            dataError.first ?: default, dataError.second ?: result, errorType
                        )
                    } else {
                        // Unreadable text becomes the status.
                        Resource.DataError(default, result, errorType)

                    }
                }
                // -1, -2 and null end here.
                return Resource.DataError(errorMessage = default, errorType = errorType)
            }
        }
    }


    /**
     * Unlike fetchCabinetResult, type and rentNo are non-null here.
     */
    suspend fun fetchSlaveCabinetResult(
        type: String,
        rentNo: String,
        sendCommandCode: String?,
        timestamp: Number?
    ): Resource<CabinetResultDTO.CabinetResult> {
        // let hands processCall's result to the block as it, and the block's last expression is
        // returned.
        return processCall {
            service.fetchSlaveCabinetResult(type, rentNo, sendCommandCode, timestamp)
        }.let {
            // A body of any other type goes to the failure branch.
            if (it is CabinetResultDTO) {
                if (!it.success) {
                    // A refused result keeps it.data.
                    Resource.DataError(
                        errorMessage = it.message ?: "网络请求错误",
                        status = it.error,
                        errorType = ErrorType.BUSINESS,
                        data = it.data
                    )
                } else {
                    // Success carries the cabinet result and the message.
                    Resource.Success(it.data, errorMessage = it.message)
                }
            } else {
                // -1 and raw error strings count as business errors, anything else as a network error
                val errorType = if (it != -1 && it !is String) ErrorType.NET else ErrorType.BUSINESS
                if (it is String) {
                    // pair is the parsed (message, error), or null.
                    val pair = parseDataError(it)
                    if (pair != null) {
                        // Example: {"message":"m","error":"e"} gives DataError("m", "e",
                        // BUSINESS).
                        Resource.DataError(
                            pair.first ?: "网络请求错误",
                            pair.second ?: it,
                            errorType
                        )
                    } else {
                        // Text is kept as the status when it cannot be parsed.
                        Resource.DataError("网络请求错误", it, errorType)
                    }
                } else {
                    // No status for -1, -2 and null.
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }


    /**
     * Builds the call through fetchOperatingOrderListCall. Failures carry no data.
     */
    suspend fun fetchOperatingOrderList(operateType: String): Resource<List<OrderListDTO.OrderItem>> {
        return processCall {
            // The helper's call runs inside processCall, so a thrown error becomes -2.
            fetchOperatingOrderListCall(operateType)
        }.let {
            if (it is OrderListDTO) {
                // A refused list gives BUSINESS without data.
                if (!it.success) {
                    Resource.DataError(
                        errorMessage = it.message ?: "网络请求错误",
                        status = it.error,
                        errorType = ErrorType.BUSINESS
                    )
                } else {
                    // On success, data is the DTO's OrderItem list.
                    Resource.Success(it.data, errorMessage = it.message)
                }
            } else {
                // -1 and raw error strings count as business errors, anything else as a network error
                val errorType = if (it != -1 && it !is String) ErrorType.NET else ErrorType.BUSINESS
                if (it is String) {
                    // The text is parsed for a message and a code.
                    val pair = parseDataError(it)
                    if (pair != null) {
                        Resource.DataError(
                            pair.first ?: "网络请求错误",
                            pair.second ?: it,
                            errorType
                        )
                    } else {
                        // The raw text is the status when parsing fails.
                        Resource.DataError("网络请求错误", it, errorType)
                    }
                } else {
                    // Example: a thrown timeout gives -2, so NET.
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }


    /**
     * Same mapping as fetchOperatingOrderList, calling the service directly.
     */
    suspend fun fetchNewOperatingOrderList(operateType: String): Resource<List<OrderListDTO.OrderItem>> {
        return processCall {
            // operateType is sent as given.
            service.fetchNewOperatingOrderList(operateType)
        }.let {
            if (it is OrderListDTO) {
                // A refused list carries no data.
                if (!it.success) {
                    Resource.DataError(
                        errorMessage = it.message ?: "网络请求错误",
                        status = it.error,
                        errorType = ErrorType.BUSINESS
                    )
                } else {
                    // Success carries the OrderItem list.
                    Resource.Success(it.data, errorMessage = it.message)
                }
            } else {
                // -1 and raw error strings count as business errors, anything else as a network error
                val errorType = if (it != -1 && it !is String) ErrorType.NET else ErrorType.BUSINESS
                if (it is String) {
                    val pair = parseDataError(it)
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                    if (pair != null) {
                        Resource.DataError(
                            pair.first ?: "网络请求错误",
                            pair.second ?: it,
                            errorType
                        )
                    } else {
                        Resource.DataError("网络请求错误", it, errorType)
                    }
                } else {
                    // -1, -2 and null end here without a status.
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }

    /**
     * Lists the battery types offered across voltages for an order and a device; failures carry no
     * data.
     */
    suspend fun fetchCrossVoltageBatteryType(
        rentNo: String,
        devId: String
    ): Resource<List<CrossVoltageBatteryTypeDTO.CrossVoltageBatteryType>> =
        processCall {
            // rentNo and devId are non-null and sent as given.
            service.fetchCrossVoltageBatteryType(rentNo, devId)
        }.let {
            if (it is CrossVoltageBatteryTypeDTO) {
                // A refused query gives BUSINESS without data.
                if (!it.success) {
                    Resource.DataError(
                        errorMessage = it.message ?: "网络请求错误",
                        status = it.error,
                        errorType = ErrorType.BUSINESS
                    )
                } else {
                    // Success carries the list from the DTO.
                    Resource.Success(
                        it.data,
                        errorMessage = it.message
                    )
                }
            } else {
                // -1 and raw error strings count as business errors, anything else as a network error
                val errorType = if (it != -1 && it !is String) ErrorType.NET else ErrorType.BUSINESS
                if (it is String) {
                    // Parses the text for the server's message and code.
                    val pair = parseDataError(it)
                    if (pair != null) {
                        Resource.DataError(
                            pair.first ?: "网络请求错误",
                            pair.second ?: it,
                            errorType
                        )
                    } else {
                        // Unreadable text is kept as the status.
                        Resource.DataError("网络请求错误", it, errorType)
                    }
                } else {
                    // Example: a 404 gives -1, so BUSINESS with no status.
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }

    /**
     * Passes this RemoteData to fetchUpdateVoltageBatteryTypeCall with the rent number and the
     * type id. A failed StringDTO keeps its data, and a String result is not parsed.
     */
    suspend fun fetchUpdateVoltageBatteryType(rentNo: String, batteryTypeId: Int): Resource<String> =
        processCall {
            // The call is built and run inside processCall.
            fetchUpdateVoltageBatteryTypeCall(this, rentNo, batteryTypeId)
        }.let {
            if (it is StringDTO) {
                // A refused update keeps it.data on the DataError.
                if (!it.success) {
                    Resource.DataError(
                        errorMessage = it.message ?: "网络请求错误",
                        status = it.error,
                        errorType = ErrorType.BUSINESS,
                        data = it.data
                    )
                } else {
                    // Success carries the StringDTO's text data.
                    Resource.Success(
                        it.data,
                        errorMessage = it.message
                    )
                }
            } else {
                // -1 and raw error strings count as business errors, anything else as a network error
                val errorType = if (it != -1 && it !is String) ErrorType.NET else ErrorType.BUSINESS
                // Even a 401 message is dropped here: text only picks BUSINESS and no status is
                // set.
                Resource.DataError("网络请求错误", errorType = errorType)
            }
        }

    /**
     * Requests an Alipay score check with the four arguments passed to fetchAliPayScoreCall in
     * this order.
     */
    suspend fun fetchAliPayScore(
        freeDeposit: String,
        shopId: String,
        depositMethod: String,
        batteryTypeId: Int
    ): Resource<AliPayScoreDTO.AliPayScore> = processCall {
        // processCall runs the built call and catches its exceptions.
        fetchAliPayScoreCall(freeDeposit, shopId, depositMethod, batteryTypeId)
    }.let {
        if (it is AliPayScoreDTO) {
            // A refused check keeps it.data.
            if (!it.success) {
                Resource.DataError(
                    errorMessage = it.message ?: "网络请求错误",
                    status = it.error,
                    errorType = ErrorType.BUSINESS,
                    data = it.data
                )
            } else {
                // Success carries the AliPayScore payload.
                Resource.Success(
                    it.data,
                    errorMessage = it.message
                )
            }
        } else {
            // -1 and raw error strings count as business errors, anything else as a network error
            val errorType = if (it != -1 && it !is String) ErrorType.NET else ErrorType.BUSINESS
            // Only text is parsed.
            if (it is String) {
                val pair = parseDataError(it)
                if (pair != null) {
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                    Resource.DataError(
                        pair.first ?: "网络请求错误",
                        pair.second ?: it,
                        errorType
                    )
                } else {
                    Resource.DataError("网络请求错误", it, errorType)
                }
            } else {
                // -2 and null end here as NET.
                Resource.DataError("网络请求错误", errorType = errorType)
            }
        }
    }


    /**
     * Queries the pay-score status for an order and a deposit method.
     */
    suspend fun fetchQueryPayScore(
        rentNo: String,
        depositMethod: String
    ): Resource<PayScoreDTO.PayScoreStatus> {
        // The request is built by fetchQueryPayScoreInlined and run inside processCall.
        val result = processCall { fetchQueryPayScoreInlined(rentNo, depositMethod) }
        // resource is typed explicitly so that both when branches unify to
        // Resource<PayScoreStatus>.
        val resource: Resource<PayScoreDTO.PayScoreStatus> = when (result) {
            is PayScoreDTO -> {
                // success true gives Success.
                if (result.success) {
                    Resource.Success(result.data, result.message)
                } else {
                    // A refused query keeps result.data.
                    Resource.DataError(
                        result.message ?: "网络请求错误",
                        result.error,
                        ErrorType.BUSINESS,
                        result.data,
                    )
                }
            }

            else -> {
                // -1 and string payloads are business errors, anything else is a network failure
                val type = if (result != -1 && result !is String) ErrorType.NET else ErrorType.BUSINESS
                // Only text results carry a message to parse.
                if (result is String) {
                    val parseResult = parseDataError(result)
                    if (parseResult != null) {
                        // The trailing null is the data argument, given explicitly in this method.
                        Resource.DataError(
                            parseResult.first ?: "网络请求错误",
                            parseResult.second ?: result,
                            type,
                            null,
                        )
                    } else {
                        // Unreadable text is kept as the status.
                        Resource.DataError(
                            "网络请求错误",
                            result,
                            type,
                            null
                        )
                    }
                } else {
                    // Example: a 500 gives -2, so NET with a null status.
                    Resource.DataError(
                        "网络请求错误",
                        null,
                        type,
                        null
                    )
                }
            }
        }
        // Returns the single value built above.
        return resource
    }

    /**
     * Calls the service's fetchShopGoodsType for the shop and the device.
     */
    suspend fun fetchShopGoodsList(
        shopId: String,
        devId: String
    ): Resource<ShopGoodsTypeDTO.ShopGoodsType> {
        // Both ids are sent as given.
        val result = processCall { service.fetchShopGoodsType(shopId, devId) }
        val resource: Resource<ShopGoodsTypeDTO.ShopGoodsType> = when (result) {
            is ShopGoodsTypeDTO -> {
                // success true gives the goods type.
                if (result.success) {
                    Resource.Success(result.data, result.message)
                } else {
                    // A refused query keeps result.data.
                    Resource.DataError(
                        result.message ?: "网络请求错误",
                        result.error,
                        ErrorType.BUSINESS,
                        result.data,
                    )
                }
            }

            else -> {
                // -1 and text are BUSINESS; anything else is NET.
                val type = if (result != -1 && result !is String) ErrorType.NET else ErrorType.BUSINESS
                if (result is String) {
                    val parseResult = parseDataError(result)
                    if (parseResult != null) {
                        // Example: {"message":"m","error":"e"} gives DataError("m", "e",
                        // BUSINESS).
                        Resource.DataError(
                            parseResult.first ?: "网络请求错误",
                            parseResult.second ?: result,
                            type,
                            null,
                        )
                    } else {
                        Resource.DataError(
                            "网络请求错误",
                            result,
                            type,
                            null
                        )
                    }
                } else {
                    // No status for non-text results.
                    Resource.DataError(
                        "网络请求错误",
                        null,
                        type,
                        null
                    )
                }
            }
        }
        return resource
    }

    /**
     * hasBattery is sent as given along with the shop id.
     */
    suspend fun fetchDepositType(
        shopId: String,
        hasBattery: Boolean
    ): Resource<DepositTypeDTO.DepositType> {
        // The request is run inside processCall.
        val result = processCall { service.fetchDepositType(shopId, hasBattery) }
        val resource: Resource<DepositTypeDTO.DepositType> = when (result) {
            is DepositTypeDTO -> {
                if (result.success) {
                    // success true gives Success with the DepositType.
                    Resource.Success(result.data, result.message)
                } else {
                    // A refused query keeps result.data.
                    Resource.DataError(
                        result.message ?: "网络请求错误",
                        result.error,
                        ErrorType.BUSINESS,
                        result.data,
                    )
                }
            }

            else -> {
                // Example: a 403 gives -1, so BUSINESS.
                val type = if (result != -1 && result !is String) ErrorType.NET else ErrorType.BUSINESS
                if (result is String) {
                    val parseResult = parseDataError(result)
                    if (parseResult != null) {
                        // The parsed message and code are used.
                        Resource.DataError(
                            parseResult.first ?: "网络请求错误",
                            parseResult.second ?: result,
                            type,
                            null,
                        )
                    } else {
                        Resource.DataError(
                            "网络请求错误",
                            result,
                            type,
                            null
                        )
                    }
                } else {
                    // -2 and null end here as NET.
                    Resource.DataError(
                        "网络请求错误",
                        null,
                        type,
                        null
                    )
                }
            }
        }
        return resource
    }

    /**
     * Fetches the price list for a goods type at a shop, with all three strings sent as given.
     */
    suspend fun fetchShopGoodsPriceType(
        shopId: String,
        typeCode: String,
        goods: String
    ): Resource<GoodsPricesTypeDTO.GoodsTypePrices> {
        // Run inside processCall.
        val result = processCall { service.fetchShopGoodsPriceType(shopId, typeCode, goods) }
        val resource: Resource<GoodsPricesTypeDTO.GoodsTypePrices> = when (result) {
            is GoodsPricesTypeDTO -> {
                if (result.success) {
                    Resource.Success(result.data, result.message)
                } else {
                    // A refused query keeps result.data.
                    Resource.DataError(
                        result.message ?: "网络请求错误",
                        result.error,
                        ErrorType.BUSINESS,
                        result.data,
                    )
                }
            }

            else -> {
                // typeError is the same BUSINESS or NET choice as elsewhere, under another name.
                val typeError = if (result != -1 && result !is String) ErrorType.NET else ErrorType.BUSINESS
                if (result is String) {
                    val parseResult = parseDataError(result)
                    if (parseResult != null) {
                        // Example: {"message":"m","error":"e"} gives DataError("m", "e",
                        // BUSINESS).
                        Resource.DataError(
                            parseResult.first ?: "网络请求错误",
                            parseResult.second ?: result,
                            typeError,
                            null,
                        )
                    } else {
                        Resource.DataError(
                            "网络请求错误",
                            result,
                            typeError,
                            null
                        )
                    }
                } else {
                    // Non-text failures have no status.
                    Resource.DataError(
                        "网络请求错误",
                        null,
                        typeError,
                        null
                    )
                }
            }
        }
        return resource
    }

    /**
     * Passes this instance to fetchUnifiedApplyCall. A failed EmptyDTO is reported with data
     * explicitly null.
     */
    suspend fun fetchUnifiedApply(
        companyId: String,
        shopId: String
    ): Resource<Any> {
        // The built call runs inside processCall.
        val result = processCall { fetchUnifiedApplyCall(this, companyId, shopId) }
        val resource: Resource<Any> = when (result) {
            is EmptyDTO -> {
                if (result.success) {
                    // Success passes the EmptyDTO's data as given.
                    Resource.Success(result.data, result.message)
                } else {
                    // The last argument sets data to null.
                    Resource.DataError(
                        result.message ?: "网络请求错误",
                        result.error,
                        ErrorType.BUSINESS,
                        null,
                    )
                }
            }

            else -> {
                // -1 and text are BUSINESS; -2 and null are NET.
                val type = if (result != -1 && result !is String) ErrorType.NET else ErrorType.BUSINESS
                if (result is String) {
                    val parseResult = parseDataError(result)
                    if (parseResult != null) {
                        // The parsed message and code replace the defaults.
                        Resource.DataError(
                            parseResult.first ?: "网络请求错误",
                            parseResult.second ?: result,
                            type,
                            null,
                        )
                    } else {
                        Resource.DataError(
                            "网络请求错误",
                            result,
                            type,
                            null
                        )
                    }
                } else {
                    // Example: an exception while sending gives -2, so NET.
                    Resource.DataError(
                        "网络请求错误",
                        null,
                        type,
                        null
                    )
                }
            }
        }
        return resource
    }

    /**
     * Fetches the pending-payment info for rentNo through fetchOrderWaitCall.
     */
    suspend fun fetchOrderWait(
        rentNo: String
    ): Resource<WaitPayInfoDTO.WaitPayInfo> {
        // Run inside processCall.
        val result = processCall { fetchOrderWaitCall(rentNo) }
        val resource: Resource<WaitPayInfoDTO.WaitPayInfo> = when (result) {
            is WaitPayInfoDTO -> {
                if (result.success) {
                    // success true gives Success with the WaitPayInfo.
                    Resource.Success(result.data, result.message)
                } else {
                    // A refused query keeps result.data.
                    Resource.DataError(
                        result.message ?: "网络请求错误",
                        result.error,
                        ErrorType.BUSINESS,
                        result.data,
                    )
                }
            }

            else -> {
                // Example: a 404 gives -1, so BUSINESS.
                val type = if (result != -1 && result !is String) ErrorType.NET else ErrorType.BUSINESS
                if (result is String) {
                    val parseResult = parseDataError(result)
                    if (parseResult != null) {
                        // Parsed text supplies the message and the code.
                        Resource.DataError(
                            parseResult.first ?: "网络请求错误",
                            parseResult.second ?: result,
                            type,
                            null,
                        )
                    } else {
                        Resource.DataError(
                            "网络请求错误",
                            result,
                            type,
                            null
                        )
                    }
                } else {
                    // No status without text.
                    Resource.DataError(
                        "网络请求错误",
                        null,
                        type,
                        null
                    )
                }
            }
        }
        return resource
    }

    /**
     * 查询支付状态接口
     * @param rentNo   订单号
     * @param rentDetailNo   订单明细号
     * @param queryType   查询类型
     */
    suspend fun fetchQueryPayStatus(
        rentNo: String,
        rentDetailNo: String,
        queryType: String
    ): Resource<PayStatusDTO.PayStatus> {
        // networkMayError is the raw processCall result; its name does not mean it is an error.
        return when (val networkMayError = processCall { fetchQueryPayStatusInlined(rentNo,rentDetailNo,queryType) }) {
            is PayStatusDTO -> if (networkMayError.success) {
                // success true gives Success with the PayStatus.
                Resource.Success(networkMayError.data, networkMayError.message)
            } else {
                // A refused query keeps networkMayError.data.
                Resource.DataError(
                    networkMayError.message ?: "网络请求错误",
                    status = networkMayError.error,
                    errorType = ErrorType.BUSINESS,
                    data = networkMayError.data
                )
            }
            else -> {
                // -1 and error strings are business errors, anything else is a network error
                val errorType =
                    if (networkMayError == -1 || networkMayError is String) ErrorType.BUSINESS else ErrorType.NET
                // Only text is parsed.
                if (networkMayError is String) {
                    // error is the parsed pair, and the elvis below covers a null parse.
                    parseDataError(networkMayError)?.let { error ->
                        Resource.DataError(
                            error.first ?: "网络请求错误",
                            error.second ?: networkMayError,
                            errorType
                        )
                    } ?: Resource.DataError("网络请求错误", networkMayError, errorType)
                } else {
                    // Example: a 502 gives -2, so NET.
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }

    /**
     * 取消续租接口
     * @param rentNo   订单号
     */
    suspend fun fetchCloseRenewOrder(
        rentNo: String
    ): Resource<Any> {
        // Closing a renewal returns an EmptyDTO, so a failure carries no data.
        return when (val networkMayError = processCall { service.fetchCloseRenewOrder(rentNo) }) {
            is EmptyDTO -> {
                if (networkMayError.success) {
                    // Success passes the EmptyDTO data through.
                    Resource.Success(networkMayError.data, networkMayError.message)
                } else {
                    // A refused close keeps the message and the code.
                    Resource.DataError(
                        networkMayError.message ?: "网络请求错误",
                        status = networkMayError.error,
                        errorType = ErrorType.BUSINESS
                    )
                }
            }
            else -> {
                // -1 and text are BUSINESS; others are NET.
                val errorType =
                    if (networkMayError == -1 || networkMayError is String) ErrorType.BUSINESS else ErrorType.NET
                if (networkMayError is String) {
                    parseDataError(networkMayError)?.let {
                        // Example: {"message":"m","error":"e"} gives DataError("m", "e",
                        // BUSINESS).
                        Resource.DataError(
                            it.first ?: "网络请求错误", it.second
                                ?: networkMayError, errorType
                        )
                    } ?: Resource.DataError("网络请求错误", networkMayError, errorType)
                } else {
                    // No status without text.
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }

    /**
     * 关闭订单
     * @param rentNo   订单号
     * @param renew  是否是续租订单
     */
    suspend fun fetchNewCloseOrder(rentNo: String,renew:Boolean): Resource<Any> {
        // rentNo and renew are sent as given.
        return when (val networkMayError = processCall { service.fetchNewCloseOrder(rentNo,renew) }) {
            is EmptyDTO -> {
                if (networkMayError.success) {
                    // A successful close gives Success.
                    Resource.Success(networkMayError.data, networkMayError.message)
                } else {
                    // A refused close keeps the message and the code; no data.
                    Resource.DataError(
                        networkMayError.message ?: "网络请求错误",
                        status = networkMayError.error,
                        errorType = ErrorType.BUSINESS
                    )
                }
            }
            else -> {
                // Example: a 403 gives -1, so BUSINESS.
                val errorType =
                    if (networkMayError == -1 || networkMayError is String) ErrorType.BUSINESS else ErrorType.NET
                if(networkMayError is String){
                    parseDataError(networkMayError)?.let {
                        // The parsed message and code, or the defaults when a part is null.
                        Resource.DataError(it.first ?: "网络请求错误", it.second ?: networkMayError, errorType)
                    } ?: Resource.DataError("网络请求错误", networkMayError, errorType)
                }else{
                    // -2 and null end here as NET.
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }

    /**
     * 租车付款
     * @param rentNo   订单号
     * @param payType  支付类型
     * @param detailNo 付款单号
     * @param rentTotalMoney 总金额
     * @param balancePayMoney 余额支付
     * @param givePayMoney 优惠券抵扣
     * @param waitOtherPayMoney 第三方支付
     * @param renew 是否是续租订单
     */
    suspend fun fetchNewRentPay(
        rentNo: String,
        payType: String,
        detailNo: String?,
        rentTotalMoney: Number,
        balancePayMoney: Number,
        givePayMoney: Number,
        waitOtherPayMoney: Number,
        renew: Boolean
    ): Resource<RentCreateDTO.RentCreate> {
        // The amounts are Numbers sent as given; nothing here checks that they add up.
        return when (val networkMayError = processCall {
            // Arguments are passed in the service's order, not in this method's parameter order:
            // renew comes before waitOtherPayMoney, and payType is last.
            service.fetchNewRentPay(
                rentNo,
                detailNo,
                rentTotalMoney,
                balancePayMoney,
                givePayMoney,
                renew,
                waitOtherPayMoney,
                payType
            )
        }) {
            is RentCreateDTO -> {
                // success true gives the RentCreate payload.
                if (networkMayError.success) {
                    Resource.Success(networkMayError.data, networkMayError.message)
                } else {
                    // A refused payment keeps networkMayError.data.
                    Resource.DataError(
                        networkMayError.message ?: "网络请求错误",
                        status = networkMayError.error,
                        errorType = ErrorType.BUSINESS,
                        data = networkMayError.data
                    )
                }
            }
            else -> {
                // -1 and text are BUSINESS; -2 and null are NET.
                val errorType =
                    if (networkMayError == -1 || networkMayError is String) ErrorType.BUSINESS else ErrorType.NET
                if(networkMayError is String){
                    parseDataError(networkMayError)?.let {
                        // Example: {"message":"m","error":"e"} gives DataError("m", "e",
                        // BUSINESS).
                        Resource.DataError(it.first ?: "网络请求错误", it.second ?: networkMayError, errorType)
                    } ?: Resource.DataError("网络请求错误", networkMayError, errorType)
                }else{
                    // No status without text.
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }

    /**
     * 查询订单支付状态
     * @param rentNo 订单号
     */
    suspend fun fetchQueryOrderStatus(
        rentNo:String,
    ): Resource<QueryOrderStatusDTO.QueryOrderStatus> {
        // The request is built by fetchQueryOrderStatusInlined and run inside processCall.
        return when (val networkMayError = processCall { fetchQueryOrderStatusInlined(rentNo) }) {
            is QueryOrderStatusDTO -> {
                if (networkMayError.success) {
                    // success true gives Success with the order status.
                    Resource.Success(networkMayError.data, networkMayError.message)
                } else {
                    // A refused query keeps networkMayError.data.
                    Resource.DataError(
                        networkMayError.message ?: "网络请求错误",
                        status = networkMayError.error,
                        errorType = ErrorType.BUSINESS,
                        data = networkMayError.data
                    )
                }
            }
            else -> {
                // Example: a 404 gives -1, so BUSINESS.
                val errorType =
                    if (networkMayError == -1 || networkMayError is String) ErrorType.BUSINESS else ErrorType.NET
                if(networkMayError is String){
                    parseDataError(networkMayError)?.let {
                        // The parsed message and code are used.
                        Resource.DataError(it.first ?: "网络请求错误", it.second ?: networkMayError, errorType)
                    } ?: Resource.DataError("网络请求错误", networkMayError, errorType)
                }else{
                    // -2 and null end here as NET.
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }

    /**
     * 查询设备投放门店信息
     * @param devId   设备Id
     */
    suspend fun fetchPutShopInfo(
        devId:String,
    ): Resource<PutShopInfoDTO.PutShopInfo> {
        // The request is built by fetchPutShopInfoInlined for devId.
        return when (val networkMayError = processCall { fetchPutShopInfoInlined(devId) }) {
            is PutShopInfoDTO -> {
                if (networkMayError.success) {
                    // success true gives the PutShopInfo.
                    Resource.Success(networkMayError.data, networkMayError.message)
                } else {
                    // A refused query keeps networkMayError.data.
                    Resource.DataError(
                        networkMayError.message ?: "网络请求错误",
                        status = networkMayError.error,
                        errorType = ErrorType.BUSINESS,
                        data = networkMayError.data
                    )
                }
            }
            else -> {
                // -1 and text are BUSINESS.
                val errorType =
                    if (networkMayError == -1 || networkMayError is String) ErrorType.BUSINESS else ErrorType.NET
                if(networkMayError is String){
                    parseDataError(networkMayError)?.let {
                        // Example: {"message":"m","error":"e"} gives DataError("m", "e",
                        // BUSINESS).
                        Resource.DataError(it.first ?: "网络请求错误", it.second ?: networkMayError, errorType)
                    } ?: Resource.DataError("网络请求错误", networkMayError, errorType)
                }else{
                    // Non-text failures carry no status.
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }

    // Suspend fetchers for renewal details, unfinished renewal agreements, balances, extended info
    // and refund-able balances, each mapping a raw network result onto a Resource.

    //region 用户

    //续租详情
    suspend fun fetchRenewDetail(rentNo: String): Resource<RenewDetailDTO.RenewDetail> =
        when (val result = processCall { FetchRenewDetailCommonProcessCall(this, rentNo)() }) {
            is RenewDetailDTO -> {
                // !success is tested first, so a DTO with success false is never returned as
                // Success, even when its data is present.
                if (!result.success) {
                    // 业务错误
                    Resource.DataError(
                        errorMessage = result.message ?: "网络请求错误",
                        status = result.error,
                        errorType = ErrorType.BUSINESS,
                        data = result.data
                    )
                } else {
                    // 成功
                    Resource.Success(
                        data = result.data,
                        errorMessage = result.message
                    )
                }
            }

            else -> {
                // 未定义成功结构，可能是网络错误
                val errorType = when {
                    // -1 and text are listed as two separate arms but give the same BUSINESS type.
                    result == -1 -> ErrorType.BUSINESS
                    // Text reaches here only from a user_black body or a 401 with a body.
                    result is String -> ErrorType.BUSINESS
                    else -> ErrorType.NET
                }
                // Only text has a message and a code to parse.
                if (result is String) {
                    // The pair is destructured into msg and code, and the whole text stands in for
                    // a null code.
                    parseDataError(result)?.let { (msg, code) ->
                        Resource.DataError(
                            errorMessage = msg ?: "网络请求错误",
                            status = code ?: result,
                            errorType = errorType
                        )
                    } ?: Resource.DataError(
                        errorMessage = "网络请求错误",
                        status = result,
                        errorType = errorType
                    )
                } else {
                    // This branch has no string to take a code from, so status is left unset. A
                    // -1 here still reports BUSINESS and anything else reports NET, so callers
                    // must check errorType rather than status to tell these apart.
                    Resource.DataError(
                        errorMessage = "网络请求错误",
                        errorType = errorType
                    )
                }
            }
        }

    //续租未完成协议
    suspend fun fetchRenewUnFinishAgree(rentNo: String): Resource<RenewUnFinishAgreeDTO.RenewUnFinishAgree> =
        when (val result = processCall { FetchRenewUnFinishAgreeCommonProcessCall(this, rentNo)() }) {
            is RenewUnFinishAgreeDTO -> {
                // A refused agreement query keeps result.data.
                if (!result.success) {
                    // 业务错误
                    Resource.DataError(
                        errorMessage = result.message ?: "网络请求错误",
                        status = result.error,
                        errorType = ErrorType.BUSINESS,
                        data = result.data
                    )
                } else {
                    // 成功
                    Resource.Success(
                        data = result.data,
                        errorMessage = result.message
                    )
                }
            }

            else -> {
                // 未定义成功结构，可能是网络错误
                val errorType = when {
                    // -1 is BUSINESS even though it carries no message.
                    result == -1 -> ErrorType.BUSINESS
                    // Text is BUSINESS as well.
                    result is String -> ErrorType.BUSINESS
                    else -> ErrorType.NET
                }
                // Only text is parsed.
                if (result is String) {
                    // Example: {"message":"m","error":"e"} gives msg "m" and code "e".
                    parseDataError(result)?.let { (msg, code) ->
                        Resource.DataError(
                            errorMessage = msg ?: "网络请求错误",
                            status = code ?: result,
                            errorType = errorType
                        )
                    } ?: Resource.DataError(
                        errorMessage = "网络请求错误",
                        status = result,
                        errorType = errorType
                    )
                } else {
                    // -2 and null end here as NET with no status.
                    Resource.DataError(
                        errorMessage = "网络请求错误",
                        errorType = errorType
                    )
                }
            }
        }

    //我的钱包余额
    suspend fun fetchBalance(): Resource<BalanceDTO.Balance> =
        when (val result = processCall { fetchBalanceCall() }) {
            is BalanceDTO -> {
                // A refused balance query keeps result.data.
                if (!result.success) {
                    // 业务错误
                    Resource.DataError(
                        errorMessage = result.message ?: "网络请求错误",
                        status = result.error,
                        errorType = ErrorType.BUSINESS,
                        data = result.data
                    )
                } else {
                    // 成功
                    Resource.Success(
                        data = result.data,
                        errorMessage = result.message
                    )
                }
            }

            else -> {
                // 未定义成功结构，可能是网络错误
                val errorType = when {
                    // Example: a 403 gives -1, so BUSINESS.
                    result == -1 -> ErrorType.BUSINESS
                    // Text from a 401 body is BUSINESS.
                    result is String -> ErrorType.BUSINESS
                    else -> ErrorType.NET
                }
                // Only text is parsed.
                if (result is String) {
                    // The destructured msg and code replace the defaults.
                    parseDataError(result)?.let { (msg, code) ->
                        Resource.DataError(
                            errorMessage = msg ?: "网络请求错误",
                            status = code ?: result,
                            errorType = errorType
                        )
                    } ?: Resource.DataError(
                        errorMessage = "网络请求错误",
                        status = result,
                        errorType = errorType
                    )
                } else {
                    // A timeout gives -2 and ends here as NET.
                    Resource.DataError(
                        errorMessage = "网络请求错误",
                        errorType = errorType
                    )
                }
            }
        }

    //扩展信息
    suspend fun fetchExtendInfo(): Resource<ExtendInfoDTO.ExtendInfo> =
        when (val result = processCall { service.fetchExtendInfo() }) {
            is ExtendInfoDTO -> {
                // A refused request keeps result.data.
                if (!result.success) {
                    // 业务错误
                    Resource.DataError(
                        errorMessage = result.message ?: "网络请求错误",
                        status = result.error,
                        errorType = ErrorType.BUSINESS,
                        data = result.data
                    )
                } else {
                    // 成功
                    Resource.Success(
                        data = result.data,
                        errorMessage = result.message
                    )
                }
            }

            else -> {
                // 未定义成功结构，可能是网络错误
                val errorType = when {
                    // -1 gives BUSINESS.
                    result == -1 -> ErrorType.BUSINESS
                    // Text gives BUSINESS.
                    result is String -> ErrorType.BUSINESS
                    else -> ErrorType.NET
                }
                if (result is String) {
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                    parseDataError(result)?.let { (msg, code) ->
                        Resource.DataError(
                            errorMessage = msg ?: "网络请求错误",
                            status = code ?: result,
                            errorType = errorType
                        )
                    } ?: Resource.DataError(
                        errorMessage = "网络请求错误",
                        status = result,
                        errorType = errorType
                    )
                } else {
                    // -2 and null end here as NET.
                    Resource.DataError(
                        errorMessage = "网络请求错误",
                        errorType = errorType
                    )
                }
            }
        }

    //我的钱包明细分页
    suspend fun fetchBalanceList(
        pageIndex: Int,
        pageSize: Int,
    ): Resource<PageBaseDTO<List<BalanceListDTO.Balance>>> =
        when (val result = processCall { fetchBalanceListCall(pageIndex, pageSize) }) {
            is BalanceListDTO -> {
                // A refused page carries no data.
                if (!result.success) {
                    // 业务错误
                    Resource.DataError(
                        errorMessage = result.message ?: "网络请求错误",
                        status = result.error,
                        errorType = ErrorType.BUSINESS
                    )
                } else {
                    // 成功
                    Resource.Success(
                        data = result,
                        errorMessage = result.message
                    )
                }
            }

            else -> {
                // 未定义成功结构，可能是网络错误
                val errorType = when {
                    // -1 gives BUSINESS.
                    result == -1 -> ErrorType.BUSINESS
                    // Text gives BUSINESS.
                    result is String -> ErrorType.BUSINESS
                    else -> ErrorType.NET
                }
                if (result is String) {
                    // The parsed message and code are used when the text is the expected JSON.
                    parseDataError(result)?.let { (msg, code) ->
                        Resource.DataError(
                            errorMessage = msg ?: "网络请求错误",
                            status = code ?: result,
                            errorType = errorType
                        )
                    } ?: Resource.DataError(
                        errorMessage = "网络请求错误",
                        status = result,
                        errorType = errorType
                    )
                } else {
                    // Non-text results carry no status.
                    Resource.DataError(
                        errorMessage = "网络请求错误",
                        errorType = errorType
                    )
                }
            }
        }

    //可退款金额信息
    suspend fun fetchRefundAbleBalanceList(): Resource<BalanceRefundDTO.UserRefundBalance> =
        when (val result = processCall { fetchRefundAbleBalanceListInlined() }) {
            is BalanceRefundDTO -> {
                // A refused query keeps result.data.
                if (!result.success) {
                    // 业务错误
                    Resource.DataError(
                        errorMessage = result.message ?: "网络请求错误",
                        status = result.error,
                        errorType = ErrorType.BUSINESS,
                        data = result.data
                    )
                } else {
                    // 成功
                    Resource.Success(
                        data = result.data,
                        errorMessage = result.message
                    )
                }
            }

            else -> {
                // 未定义成功结构，可能是网络错误
                val errorType = when {
                    // -1 gives BUSINESS.
                    result == -1 -> ErrorType.BUSINESS
                    // Text gives BUSINESS.
                    result is String -> ErrorType.BUSINESS
                    else -> ErrorType.NET
                }
                if (result is String) {
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                    parseDataError(result)?.let { (msg, code) ->
                        Resource.DataError(
                            errorMessage = msg ?: "网络请求错误",
                            status = code ?: result,
                            errorType = errorType
                        )
                    } ?: Resource.DataError(
                        errorMessage = "网络请求错误",
                        status = result,
                        errorType = errorType
                    )
                } else {
                    // -2 and null end here as NET.
                    Resource.DataError(
                        errorMessage = "网络请求错误",
                        errorType = errorType
                    )
                }
            }
        }

    //endregion

    // Each function runs a call through processCall and maps the result to a Resource:
    // -1 or a String result counts as a business error, any other non-DTO result as a network error.

    // region 数据请求 - 续租相关

    suspend fun fetchCreateRenewOrder(
        rentNo: String,
        rmb: String?,
        month: Int,
        rentMode: String?,
        overdueSolveType: String?
    ): Resource<RenewOrderCreateDTO.RenewOrderCreate> {
        // Creates a renewal order. The five arguments are sent in the order declared here.
        val response = processCall {
            // rmb, rentMode and overdueSolveType may be null.
            service.fetchCreateRenewOrder(
                rentNo,
                rmb,
                month,
                rentMode,
                overdueSolveType
            )
        }
        // when is an expression, but the String branch below leaves through its own returns.
        return when (response) {
            is RenewOrderCreateDTO -> {
                // success == false treats only an explicit false as failure; true goes to Success.
                if (response.success == false) {
                    // A refused creation keeps response.data.
                    Resource.DataError(
                        errorMessage = response.message ?: "网络请求错误",
                        status = response.error,
                        errorType = ErrorType.BUSINESS,
                        data = response.data
                    )
                } else {
                    // let only renames response to it here; it adds no null check.
                    response.let {
                        Resource.Success(
                            data = it.data,
                            errorMessage = it.message
                        )
                    }
                }
            }
            else -> {
                // Example: a 404 gives -1, so BUSINESS; a null body from a 204 reply gives NET.
                val errorType =
                    if (response != -1 && response !is String)
                        ErrorType.NET else ErrorType.BUSINESS
                // ?: return leaves the method with the raw-text DataError when parsing fails, so
                // msg and raw are bound only for a parsed body.
                if (response is String) {
                    // When parseDataError gives null, the whole string is kept as status so
                    // the server text still reaches the caller.
                    val (msg, raw) = parseDataError(response)
                        ?: return Resource.DataError(
                            errorMessage = "网络请求错误",
                            status = response,
                            errorType = errorType
                        )
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                    return Resource.DataError(
                        errorMessage = msg ?: "网络请求错误",
                        status = raw ?: response,
                        errorType = errorType
                    )
                }
                // No status is set here, since -1 or a non-String value carries no text.
                Resource.DataError(
                    errorMessage = "网络请求错误",
                    errorType = errorType
                )
            }
        }
    }

    /**
     * Pre-creates a renewal to get its pay info, with four arguments sent in this order.
     */
    suspend fun fetchPreCreateRenewOrder(
        rentNo: String,
        rmb: String?,
        month: Int,
        rentMode: String?
    ): Resource<RenewPayInfoDTO.PayInfo> {
        // Run inside processCall.
        val response = processCall {
            // month is an Int; the other values may be null, except rentNo.
            service.fetchPreCreateRenewOrder(
                rentNo,
                rmb,
                month,
                rentMode
            )
        }
        // The String branch below returns early, and the other branches give the when's value.
        return when (response) {
            is RenewPayInfoDTO -> {
                // Only an explicit false is a failure.
                if (response.success == false) {
                    // A refused pre-create keeps response.data.
                    Resource.DataError(
                        errorMessage = response.message ?: "网络请求错误",
                        status = response.error,
                        errorType = ErrorType.BUSINESS,
                        data = response.data
                    )
                } else {
                    // let here only renames response to it.
                    response.let {
                        // Success carries the PayInfo.
                        Resource.Success(
                            data = it.data,
                            errorMessage = it.message
                        )
                    }
                }
            }
            else -> {
                // -1 and text are BUSINESS; -2 and null are NET.
                val errorType =
                    if (response != -1 && response !is String)
                        ErrorType.NET else ErrorType.BUSINESS
                // Only text is parsed.
                if (response is String) {
                    // A null parse returns the raw text as the status at once.
                    val (msg, raw) = parseDataError(response)
                        ?: return Resource.DataError(
                            errorMessage = "网络请求错误",
                            status = response,
                            errorType = errorType
                        )
                    // The parsed message and code are used.
                    return Resource.DataError(
                        errorMessage = msg ?: "网络请求错误",
                        status = raw ?: response,
                        errorType = errorType
                    )
                }
                // Example: a 500 gives -2, so NET.
                Resource.DataError(
                    errorMessage = "网络请求错误",
                    errorType = errorType
                )
            }
        }
    }

    /**
     * Pays a renewal. The four Double amounts are sent as given, and nothing here checks that they
     * add up.
     */
    suspend fun fetchPayRenewOrder(
        detailNo: String,
        payType: String?,
        rentTotalMoney: Double,
        balancePayMoney: Double,
        givePayMoney: Double,
        waitOtherPayMoney: Double
    ): Resource<String> {
        // Run inside processCall.
        val response = processCall {
            // The argument order matches the parameter order here.
            service.fetchPayRenewOrder(
                detailNo,
                payType,
                rentTotalMoney,
                balancePayMoney,
                givePayMoney,
                waitOtherPayMoney
            )
        }
        // Text results are not parsed in this method.
        return when (response) {
            is StringDTO -> {
                // Only an explicit false is a failure.
                if (response.success == false) {
                    // A refused payment carries the message and the code, with no data.
                    Resource.DataError(
                        errorMessage = response.message ?: "网络请求错误",
                        status = response.error,
                        errorType = ErrorType.BUSINESS
                    )
                } else {
                    // let here only renames response to it.
                    response.let {
                        // Success carries the StringDTO's data.
                        Resource.Success(
                            data = it.data,
                            errorMessage = it.message
                        )
                    }
                }
            }
            else -> {
                // Text only picks BUSINESS here.
                val errorType =
                    if (response != -1 && response !is String)
                        // -2 and null give NET.
                        ErrorType.NET else ErrorType.BUSINESS
                // Example: a 401 body with a message still returns the default message and no
                // status.
                Resource.DataError(
                    errorMessage = "网络请求错误",
                    errorType = errorType
                )
            }
        }
    }

    // endregion
    // region 数据请求 - 充值相关

    suspend fun fetchApplyRefund(rechargeNo: String, refundRmb: Double): Resource<String> {
        // Requests a refund of refundRmb for rechargeNo, sent as given.
        val response = processCall {
            service.fetchApplyRefund(rechargeNo, refundRmb)
        }
        // Text results are not parsed here.
        return when (response) {
            is StringDTO -> {
                // Only an explicit false is a failure.
                if (response.success == false) {
                    // A refused refund gives BUSINESS with the message and the code.
                    Resource.DataError(
                        errorMessage = response.message ?: "网络请求错误",
                        status = response.error,
                        errorType = ErrorType.BUSINESS
                    )
                } else {
                    // let here only renames response to it.
                    response.let {
                        Resource.Success(
                            data = it.data,
                            errorMessage = it.message
                        )
                    }
                }
            }
            else -> {
                // -1 and text are BUSINESS; others are NET.
                val errorType =
                    if (response != -1 && response !is String)
                        ErrorType.NET else ErrorType.BUSINESS
                // No status is kept, even for text.
                Resource.DataError(
                    errorMessage = "网络请求错误",
                    errorType = errorType
                )
            }
        }
    }

    /**
     * Starts a recharge of rechargeMoney with payType, sent as given.
     */
    suspend fun fetchRecharge(rechargeMoney: Double, payType: String): Resource<String> {
        // Run inside processCall.
        val response = processCall {
            service.fetchRecharge(rechargeMoney, payType)
        }
        return when (response) {
            is StringDTO -> {
                // Only an explicit false is a failure.
                if (response.success == false) {
                    // A refused recharge carries the message and the code.
                    Resource.DataError(
                        errorMessage = response.message ?: "网络请求错误",
                        status = response.error,
                        errorType = ErrorType.BUSINESS
                    )
                } else {
                    // let here only renames response to it.
                    response.let {
                        Resource.Success(
                            data = it.data,
                            errorMessage = it.message
                        )
                    }
                }
            }
            else -> {
                // Example: a 404 gives -1, so BUSINESS.
                val errorType =
                    if (response != -1 && response !is String)
                        ErrorType.NET else ErrorType.BUSINESS
                // No status for any non-DTO result, text included.
                Resource.DataError(
                    errorMessage = "网络请求错误",
                    errorType = errorType
                )
            }
        }
    }

    /**
     * Fetches the list of preset recharge amounts.
     */
    suspend fun fetchRechargeAmountList(): Resource<List<RechargeAmountDTO.RechargeAmount>> {
        val response = processCall {
            service.fetchRechargeAmountList()
        }
        // The String branch returns early; the other branches give the when's value.
        return when (response) {
            is RechargeAmountDTO -> {
                // Only an explicit false is a failure.
                if (response.success == false) {
                    // A refused list carries no data.
                    Resource.DataError(
                        errorMessage = response.message ?: "网络请求错误",
                        status = response.error,
                        errorType = ErrorType.BUSINESS
                    )
                } else {
                    // let here only renames response to it.
                    response.let {
                        Resource.Success(
                            data = it.data,
                            errorMessage = it.message
                        )
                    }
                }
            }
            else -> {
                // -1 and text are BUSINESS; -2 and null are NET.
                val errorType =
                    if (response != -1 && response !is String)
                        ErrorType.NET else ErrorType.BUSINESS
                if (response is String) {
                    // A null parse returns the raw text as the status.
                    val (msg, raw) = parseDataError(response)
                        ?: return Resource.DataError(
                            errorMessage = "网络请求错误",
                            status = response,
                            errorType = errorType
                        )
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                    return Resource.DataError(
                        errorMessage = msg ?: "网络请求错误",
                        status = raw ?: response,
                        errorType = errorType
                    )
                }
                // -2 and null end here as NET.
                Resource.DataError(
                    errorMessage = "网络请求错误",
                    errorType = errorType
                )
            }
        }
    }

    // endregion
    // region 数据请求 - 电池列表

    // 获取网点的电池列表
    suspend fun fetchBatteryList(shopId: String): Resource<List<BatteryListDTO.Battery>> {
        // shopId is sent as given.
        val response = processCall {
            service.fetchBatteryList(shopId)
        }
        // The String branch returns early.
        return when (response) {
            is BatteryListDTO -> {
                // Only an explicit false is a failure.
                if (response.success == false) {
                    // A refused list carries no data.
                    Resource.DataError(
                        errorMessage = response.message ?: "网络请求错误",
                        status = response.error,
                        errorType = ErrorType.BUSINESS
                    )
                } else {
                    // let here only renames response to it.
                    response.let {
                        Resource.Success(
                            data = it.data,
                            errorMessage = it.message
                        )
                    }
                }
            }
            else -> {
                // -1 and text are BUSINESS.
                val errorType =
                    if (response != -1 && response !is String)
                        ErrorType.NET else ErrorType.BUSINESS
                if (response is String) {
                    // This is the same parse-or-fallback as in the renew calls: an unparsable
                    // string becomes the status as it is.
                    val (msg, raw) = parseDataError(response)
                        ?: return Resource.DataError(
                            errorMessage = "网络请求错误",
                            status = response,
                            errorType = errorType
                        )
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                    return Resource.DataError(
                        errorMessage = msg ?: "网络请求错误",
                        status = raw ?: response,
                        errorType = errorType
                    )
                }
                // Non-text results have no status.
                Resource.DataError(
                    errorMessage = "网络请求错误",
                    errorType = errorType
                )
            }
        }
    }

    // endregion


    suspend fun checkPhoneExpire(): Resource<CheckPhoneExpireDTO.ExpireInfo> {
        // Checks whether the phone binding has expired; there are no arguments.
        val processResult =
            processCall { service.checkPhoneExpire() }

        // Only a CheckPhoneExpireDTO counts as an answer.
        return if (processResult is CheckPhoneExpireDTO) {
            // A refused check keeps processResult.data.
            if (!processResult.success) {
                Resource.DataError(
                    processResult.message ?: "网络请求错误",
                    processResult.error,
                    ErrorType.BUSINESS,
                    data = processResult.data
                )
            } else {
                // Success carries the ExpireInfo.
                Resource.Success(processResult.data, processResult.message)
            }
        } else {
            // -1 and raw error strings are business failures, anything else is a network failure
            val errorType = if (
                processResult == -1 || processResult is String
            ) ErrorType.BUSINESS else ErrorType.NET
            // Only text is parsed.
            if (processResult is String) {
                // The let returns from the whole method on a parsed body. When parsing gives null,
                // the let is skipped and the next expression becomes the branch value.
                parseDataError(processResult)?.let {
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                    return Resource.DataError(
                        errorMessage = it.first ?: "网络请求错误",
                        status = it.second ?: processResult,
                        errorType = errorType
                    )
                }
                // Reached only for text that could not be parsed.
                Resource.DataError(
                    errorMessage = "网络请求错误",
                    status = processResult,
                    errorType = errorType
                )
            } else Resource.DataError(
                errorMessage = "网络请求错误",
                errorType = errorType
            )
        }
    }

    /**
     * Fetches coupons for a shop; failures carry no data.
     */
    suspend fun fetchCouponList(shopId: String): Resource<List<CouponMessageDTO.CouponMessage>> {
        val processResult =
            processCall { service.fetchCouponList(shopId) }

        // A refused query gives BUSINESS without data.
        return if (processResult is CouponMessageDTO) {
            if (!processResult.success) {
                Resource.DataError(
                    processResult.message ?: "网络请求错误",
                    processResult.error,
                    ErrorType.BUSINESS
                )
            } else {
                // Success carries the coupon list.
                Resource.Success(processResult.data, processResult.message)
            }
        } else {
            // Example: a 403 gives -1, so BUSINESS.
            val errorType = if (
                processResult == -1 || processResult is String
            ) ErrorType.BUSINESS else ErrorType.NET
            if (processResult is String) {
                // A parsed body returns early from the method.
                parseDataError(processResult)?.let {
                    return Resource.DataError(
                        errorMessage = it.first ?: "网络请求错误",
                        status = it.second ?: processResult,
                        errorType = errorType
                    )
                }
                // The raw text becomes the status.
                Resource.DataError(
                    errorMessage = "网络请求错误",
                    status = processResult,
                    errorType = errorType
                )
            } else Resource.DataError(
                errorMessage = "网络请求错误",
                errorType = errorType
            )
        }
    }

    /**
     * Checks an identity number against a name, both sent as given.
     */
    suspend fun fetchVerifyIdentity(
        cerNumber: String,
        trueName: String
    ): Resource<VerifyIdentityDTO.VerifyIdentity> {
        val processResult =
            processCall {
                service.fetchVerifyIdentity(
                    cerNumber,
                    trueName
                )
            }

        // A body of another class is reported as NET.
        return if (processResult is VerifyIdentityDTO) {
            // A refused check keeps processResult.data.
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
            // -1 and text are BUSINESS; others are NET.
            val errorType = if (
                processResult == -1 || processResult is String
            ) ErrorType.BUSINESS else ErrorType.NET
            if (processResult is String) {
                // A parsed body returns early.
                parseDataError(processResult)?.let {
                    return Resource.DataError(
                        errorMessage = it.first ?: "网络请求错误",
                        status = it.second ?: processResult,
                        errorType = errorType
                    )
                }
                // Unreadable text is kept as the status.
                Resource.DataError(
                    errorMessage = "网络请求错误",
                    status = processResult,
                    errorType = errorType
                )
            } else Resource.DataError(
                errorMessage = "网络请求错误",
                errorType = errorType
            )
        }
    }

    /**
     * Fetches the lease configuration.
     */
    suspend fun fetchLeaseState(): Resource<LeaseConfigDTO.LeaseConfig> {
        val processResult =
            processCall { service.fetchLeaseState() }

        return if (processResult is LeaseConfigDTO) {
            // A refused query keeps processResult.data.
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
            // Example: a 500 gives -2, so NET.
            val errorType = if (
                processResult == -1 || processResult is String
            ) ErrorType.BUSINESS else ErrorType.NET
            if (processResult is String) {
                // A parsed body returns early with its message and code.
                parseDataError(processResult)?.let {
                    return Resource.DataError(
                        errorMessage = it.first ?: "网络请求错误",
                        status = it.second ?: processResult,
                        errorType = errorType
                    )
                }
                // Otherwise the raw text is the status.
                Resource.DataError(
                    errorMessage = "网络请求错误",
                    status = processResult,
                    errorType = errorType
                )
            } else Resource.DataError(
                errorMessage = "网络请求错误",
                errorType = errorType
            )
        }
    }

    /**
     * batteryIds is one string sent as given.
     */
    suspend fun fetchBatteryInfo(batteryIds: String): Resource<List<BatteryElectricityDTO.BatteryElectricity>> {
        val processResult =
            processCall {
                service.fetchBatteryInfo(
                    batteryIds
                )
            }

        return if (processResult is BatteryElectricityDTO) {
            // A refused query carries no data.
            if (!processResult.success) {
                Resource.DataError(
                    processResult.message ?: "网络请求错误",
                    processResult.error,
                    ErrorType.BUSINESS
                )
            } else {
                // Success carries the list of BatteryElectricity.
                Resource.Success(processResult.data, processResult.message)
            }
        } else {
            // -1 and text are BUSINESS.
            val errorType = if (
                processResult == -1 || processResult is String
            ) ErrorType.BUSINESS else ErrorType.NET
            if (processResult is String) {
                // A parsed body returns early.
                parseDataError(processResult)?.let {
                    return Resource.DataError(
                        errorMessage = it.first ?: "网络请求错误",
                        status = it.second ?: processResult,
                        errorType = errorType
                    )
                }
                // Unreadable text is kept as the status.
                Resource.DataError(
                    errorMessage = "网络请求错误",
                    status = processResult,
                    errorType = errorType
                )
            } else Resource.DataError(
                errorMessage = "网络请求错误",
                errorType = errorType
            )
        }
    }

    /**
     * Sends type and key as given.
     */
    suspend fun fetchUserReadAndRemove(
        type: String,
        key: String
    ): Resource<List<ReadAndRemoveDTO.ReadAndRemove>> {
        val processResult =
            processCall {
                service.fetchUserReadAndRemove(
                    type,
                    key
                )
            }

        return if (processResult is ReadAndRemoveDTO) {
            // A refused call carries no data.
            if (!processResult.success) {
                Resource.DataError(
                    processResult.message ?: "网络请求错误",
                    processResult.error,
                    ErrorType.BUSINESS
                )
            } else {
                // Success carries the ReadAndRemove list.
                Resource.Success(processResult.data, processResult.message)
            }
        } else {
            // Example: a 404 gives -1, so BUSINESS.
            val errorType = if (
                processResult == -1 || processResult is String
            ) ErrorType.BUSINESS else ErrorType.NET
            if (processResult is String) {
                // A parsed body returns early.
                parseDataError(processResult)?.let {
                    return Resource.DataError(
                        errorMessage = it.first ?: "网络请求错误",
                        status = it.second ?: processResult,
                        errorType = errorType
                    )
                }
                // Otherwise the raw text is the status.
                Resource.DataError(
                    errorMessage = "网络请求错误",
                    status = processResult,
                    errorType = errorType
                )
            } else Resource.DataError(
                errorMessage = "网络请求错误",
                errorType = errorType
            )
        }
    }

    // Suspending calls that fetch and post remote data, each turning the raw result into a Resource.
    // A result of -1 or an error string counts as a business error, anything else that is not the
    // expected DTO as a network error.



    suspend fun fetchOrderProhibited(companyId: Int, batteryTypeId: String?): Resource<Any> =
        when(val response = processCall { service.fetchOrderProhibited(companyId, batteryTypeId) }){
            is EmptyDTO ->
                if(!response.success)
                    // A refused check gives BUSINESS with the message and the code; no data.
                    Resource.DataError(response.message ?: "网络请求错误", response.error, ErrorType.BUSINESS)
                else
                    Resource.Success(response.data, response.message)
            else -> {
                // -1 and text are BUSINESS; -2 and null are NET.
                val type = if(response == -1 || response is String) ErrorType.BUSINESS else ErrorType.NET
                // Only text is parsed.
                if(response is String) {
                    // error is the parsed pair, or null.
                    val error = parseDataError(response)
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                    if (error != null)
                        // A null part falls back to the default message or to the whole text.
                        Resource.DataError(error.first ?: "网络请求错误", error.second ?: response, type)
                    else
                        Resource.DataError("网络请求错误", response, type)
                }
                else
                    Resource.DataError("网络请求错误", errorType = type)
            }
        }

    /**
     * Binds a push client id for a channel and an app id, all sent as given.
     */
    suspend fun postPushClientIdBind(channel: String, channelAppId: String, cid: String): Resource<Any> =
        when(val response = processCall { service.postPushClientIdBind(channel, channelAppId, cid) }){
            is EmptyDTO ->
                if(!response.success)
                    // A refused bind carries the message and the code.
                    Resource.DataError(response.message ?: "网络请求错误", response.error, ErrorType.BUSINESS)
                else
                    Resource.Success(response.data, response.message)
            else -> {
                // Example: a 403 gives -1, so BUSINESS.
                val type = if(response == -1 || response is String) ErrorType.BUSINESS else ErrorType.NET
                if(response is String) {
                    // Only text is parsed.
                    val error = parseDataError(response)
                    if (error != null)
                        // The parsed message and code are used.
                        Resource.DataError(error.first ?: "网络请求错误", error.second ?: response, type)
                    else
                        Resource.DataError("网络请求错误", response, type)
                }
                else
                    Resource.DataError("网络请求错误", errorType = type)
            }
        }

     /**
      * Acknowledges that a pushed message arrived, for channel and requestId.
      */
     suspend fun postMessagePushSuccess(channel: String, requestId: String): Resource<Any> =
        when(val response = processCall { service.postMessagePushSuccess(channel, requestId) }){
            is EmptyDTO ->
                if(!response.success)
                    // A refused acknowledgement gives BUSINESS without data.
                    Resource.DataError(response.message ?: "网络请求错误", response.error, ErrorType.BUSINESS)
                else
                    Resource.Success(response.data, response.message)
            else -> {
                // -1 and text are BUSINESS; others are NET.
                val type = if(response == -1 || response is String) ErrorType.BUSINESS else ErrorType.NET
                if(response is String) {
                    val error = parseDataError(response)
                    if (error != null)
                        // Example: {"message":"m","error":"e"} gives DataError("m", "e",
                        // BUSINESS).
                        Resource.DataError(error.first ?: "网络请求错误", error.second ?: response, type)
                    else
                        Resource.DataError("网络请求错误", response, type)
                }
                else
                    Resource.DataError("网络请求错误", errorType = type)
            }
        }

    /**
     * Sends a scanned guarantee QR URL and a shop id.
     */
    suspend fun fetchGuaranteeScan(qrCodeUrl: String, shopId: String): Resource<Any> =
        when(val response = processCall { service.fetchGuaranteeScan(qrCodeUrl, shopId) }){
            is EmptyDTO ->
                if(!response.success)
                    // A refused scan carries the message and the code.
                    Resource.DataError(response.message ?: "网络请求错误", response.error, ErrorType.BUSINESS)
                else
                    Resource.Success(response.data, response.message)
            else -> {
                // Example: a 500 gives -2, so NET.
                val type = if(response == -1 || response is String) ErrorType.BUSINESS else ErrorType.NET
                if(response is String) {
                    val error = parseDataError(response)
                    if (error != null)
                         // The parsed message and code are used.
                         Resource.DataError(error.first ?: "网络请求错误", error.second ?: response, type)
                else
                    Resource.DataError("网络请求错误", response, type)
                }
                else
                    Resource.DataError("网络请求错误", errorType = type)
            }
        }

    /**
     * Lists nearby no-code cabinets with the five arguments sent as given.
     */
    suspend fun fetchNearCabinetList(shopId: Int, companyId: Int, batteryTypeId: Int, latitude: String, longitude: String): Resource<List<NoCodeCabinet>> =
        when(val response = processCall { service.fetchNearCabinetList(shopId, companyId, batteryTypeId, latitude, longitude) }){
            is NoCodeCabinetDTO ->
                if(!response.success)
                    // A refused query carries no data.
                    Resource.DataError(response.message ?: "网络请求错误", response.error, ErrorType.BUSINESS)
                else
                    Resource.Success(response.data, response.message)
            else -> {
                // -1 and text are BUSINESS.
                val type = if(response == -1 || response is String) ErrorType.BUSINESS else ErrorType.NET
                if(response is String) {
                    val error = parseDataError(response)
                    if (error != null)
                        // Example: {"message":"m","error":"e"} gives DataError("m", "e",
                        // BUSINESS).
                        Resource.DataError(error.first ?: "网络请求错误", error.second ?: response, type)
                    else
                        Resource.DataError("网络请求错误", response, type)
                }
                else
                    Resource.DataError("网络请求错误", errorType = type)
            }
        }

    /**
     * Lists cabinets where the order's battery can be returned; the coordinates may be null.
     */
    suspend fun fetchCabinetReturnList(rentNo: String, latitude: Double?, longitude: Double?): Resource<List<BikeCabinet>> =
        when(val response = processCall { service.fetchCabinetReturnList(rentNo, latitude, longitude) }){
            is BikeCabinetDTO ->
                if(!response.success)
                    // A refused query carries no data.
                    Resource.DataError(response.message ?: "网络请求错误", response.error, ErrorType.BUSINESS)
                else
                    Resource.Success(response.data, response.message)
            else -> {
                // Example: a 404 gives -1, so BUSINESS.
                val type = if(response == -1 || response is String) ErrorType.BUSINESS else ErrorType.NET
                if(response is String) {
                    val error = parseDataError(response)
                    if (error != null)
                        // The parsed message and code are used.
                        Resource.DataError(error.first ?: "网络请求错误", error.second ?: response, type)
                    else
                        Resource.DataError("网络请求错误", response, type)
                }
                else
                    Resource.DataError("网络请求错误", errorType = type)
            }
        }



    //获取可还电池的站点列表
    suspend fun fetchReturnBatteryShopList(rentNo: String?,
                                           latitude: Double?,
                                           longitude: Double?
    ): Resource<List<ShopOutlet>> {
        // FetchReturnBatteryShopListListProcessCall(this, ...) is created and invoked inside the
        // lambda, so the request starts only when processCall runs it.
        val result = processCall { FetchReturnBatteryShopListListProcessCall(this, rentNo,latitude,longitude)() }

        // The reply is read as a list of ShopOutlet.
        return if (result is ShopOutletsDTO) {
            if (!result.success) {
                // A refused query carries no data.
                Resource.DataError(result.message ?: "网络请求错误", result.error ,ErrorType.BUSINESS)
            } else {
                Resource.Success(result.data, result.message)
            }

        } else {
            // when(result) compares -1 by equality, so only the Int -1 matches; -2 and null go to
            // NET.
            val errorType = when (result) {
                -1, is String -> ErrorType.BUSINESS
                else -> ErrorType.NET
            }

            if (result is String) {
                // Starts with the default message.
                var errorMessage = "网络请求错误"
                // Starts with the whole text as the code.
                var errorCode: String? = result
                // Both values are overwritten only when parsing succeeds.
                parseDataError(result)?.let {
                    // The parsed message, or the default message if it is null.
                    errorMessage = it.first ?: errorMessage
                    // The parsed code, or the whole text if it is null.
                    errorCode = it.second ?: result
                }
                // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                Resource.DataError(errorMessage, errorCode, errorType)
            } else {
                // -1, -2 and null end here with a null status.
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }

    //人脸识别校验身份
    suspend fun fetchSecurityVerify(
        metaInfo:String
    ): Resource<FaceVerifyInfoDTO.DeviceInfo> {
        // The object from FetchSecurityVerifyCommonProcessCall(this, metaInfo) is invoked inside
        // processCall's lambda.
        val result = processCall { FetchSecurityVerifyCommonProcessCall(this, metaInfo)() }

        // Only a FaceVerifyInfoDTO counts as an answer.
        return if (result is FaceVerifyInfoDTO) {
            if (!result.success) {
                // A refused verify keeps result.data.
                Resource.DataError(result.message ?: "网络请求错误", result.error,ErrorType.BUSINESS,result.data)
            } else {
                Resource.Success(result.data, result.message)
            }

        } else {
            // -1 and text are BUSINESS; others are NET.
            val errorType = when (result) {
                -1, is String -> ErrorType.BUSINESS
                else -> ErrorType.NET
            }

            if (result is String) {
                // The default message stays unless parsing succeeds.
                var errorMessage = "网络请求错误"
                // The whole text is the code unless parsing succeeds.
                var errorCode: String? = result
                // The parsed pair, when present, overwrites both.
                parseDataError(result)?.let {
                    errorMessage = it.first ?: errorMessage
                    errorCode = it.second ?: result
                }
                // Example: plain text "x" gives DataError(default message, "x", BUSINESS).
                Resource.DataError(errorMessage, errorCode, errorType)
            } else {
                // No text, so status is null.
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }

    //人脸识别结果查询
    suspend fun fetchVerifyFaceResult(
        certifyId:String
    ): Resource<SecurityVerifyDTO.SecurityVerify> {
        // Passes this instance and certifyId to fetchVerifyFaceResultCall, run inside processCall.
        val result = processCall { fetchVerifyFaceResultCall(this, certifyId) }

        // Only a SecurityVerifyDTO counts as an answer.
        return if (result is SecurityVerifyDTO) {
            if (!result.success) {
                // A refused result keeps result.data.
                Resource.DataError(result.message ?: "网络请求错误", result.error,ErrorType.BUSINESS,result.data)
            } else {
                Resource.Success(result.data, result.message)
            }

        } else {
            // Example: a 404 gives -1, so BUSINESS.
            val errorType = when (result) {
                -1, is String -> ErrorType.BUSINESS
                else -> ErrorType.NET
            }

            if (result is String) {
                // Default message until a parse succeeds.
                var errorMessage = "网络请求错误"
                // The raw text until a parse succeeds.
                var errorCode: String? = result
                // The parsed pair overwrites both values.
                parseDataError(result)?.let {
                    errorMessage = it.first ?: errorMessage
                    errorCode = it.second ?: result
                }
                // Built from whatever the two vars hold after parsing.
                Resource.DataError(errorMessage, errorCode, errorType)
            } else {
                // -2 and null end here as NET.
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }

    //获取押金配置
    suspend fun fetchDepositConfig(): Resource<DepositConfigDTO.DepositConfig> {
        // Fetches the deposit configuration.
        val result = processCall { service.fetchDepositConfig() }

        return if (result is DepositConfigDTO) {
            // A refused query keeps result.data.
            if (!result.success) {
                Resource.DataError(result.message ?: "网络请求错误", result.error,ErrorType.BUSINESS,result.data)
            } else {
                Resource.Success(result.data, result.message)
            }

        } else {
            // -1 and text are BUSINESS.
            val errorType = when (result) {
                -1, is String -> ErrorType.BUSINESS
                else -> ErrorType.NET
            }

            if (result is String) {
                // Default message until a parse succeeds.
                var errorMessage = "网络请求错误"
                // The raw text until a parse succeeds.
                var errorCode: String? = result
                // The parsed pair overwrites both values.
                parseDataError(result)?.let {
                    errorMessage = it.first ?: errorMessage
                    errorCode = it.second ?: result
                }
                // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                Resource.DataError(errorMessage, errorCode, errorType)
            } else {
                // No status without text.
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }

    //获取当前开放的活动列表
    suspend fun fetchEventNowOpenList(): Resource<List<EventNowOpenDTO.EventNowOpenInfo>> {
        // Lists the events open now.
        val result = processCall { service.fetchEventNowOpenList() }

        return if (result is EventNowOpenDTO) {
            if (!result.success) {
                // A refused query carries no data.
                Resource.DataError(result.message ?: "网络请求错误", result.error,ErrorType.BUSINESS)
            } else {
                Resource.Success(result.data, result.message)
            }

        } else {
            // Example: a 503 gives -2, so NET.
            val errorType = when (result) {
                -1, is String -> ErrorType.BUSINESS
                else -> ErrorType.NET
            }

            if (result is String) {
                // Default message until a parse succeeds.
                var errorMessage = "网络请求错误"
                // The raw text until a parse succeeds.
                var errorCode: String? = result
                // The parsed pair overwrites both values.
                parseDataError(result)?.let {
                    errorMessage = it.first ?: errorMessage
                    errorCode = it.second ?: result
                }
                // Built from the values after parsing.
                Resource.DataError(errorMessage, errorCode, errorType)
            } else {
                // Non-text failures carry a null status.
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }

    //获取收车信息
    suspend fun fetchCollectBikeInfo( companyId: Int?=null,batteryTypeId: String?=null): Resource<CollectBikeInfo> {
        // companyId and batteryTypeId default to null and are passed unchanged.
        val result = processCall { service.fetchCollectBikeInfo(companyId,batteryTypeId) }

        return if (result is CollectBikeInfoDTO) {
            if (!result.success) {
                // A refused query keeps result.data.
                Resource.DataError(result.message ?: "网络请求错误", result.error,ErrorType.BUSINESS,result.data)
            } else {
                Resource.Success(result.data, result.message)
            }

        } else {
            // -1 and text are BUSINESS; others are NET.
            val errorType = when (result) {
                -1, is String -> ErrorType.BUSINESS
                else -> ErrorType.NET
            }

            if (result is String) {
                // Default message until a parse succeeds.
                var errorMessage = "网络请求错误"
                // The raw text until a parse succeeds.
                var errorCode: String? = result
                // The parsed pair overwrites both values.
                parseDataError(result)?.let {
                    errorMessage = it.first ?: errorMessage
                    errorCode = it.second ?: result
                }
                // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                Resource.DataError(errorMessage, errorCode, errorType)
            } else {
                // -2 and null end here as NET.
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }


    /**
     * Each fetch runs its call through processCall and turns the reply into a Resource.
     * A reply of -1 or an error string counts as a business error, anything else that
     * is not the expected DTO as a network error.
     */
    suspend fun fetchEmergencyConfig(timeStamp: String): Resource<EmergencyConfigDTO.EmergencyConfig> {
        // data here is processCall's raw result, which is then tested for the DTO type.
        val data = processCall { service.fetchEmergencyConfig(timeStamp) }
        // A body of another type is reported as a failure.
        return if (data is EmergencyConfigDTO) {
            // DataError and Success are the imported nested Resource types.
            if (!data.success)
                // The DTO's own data is kept on a refusal.
                DataError(data.message ?: "网络请求错误", data.error, ErrorType.BUSINESS, data.data)
            else
                Success(data.data, data.message)
        } else {
            // -1 and text are BUSINESS; -2 and null are NET.
            val errorType = if (data == -1 || data is String) ErrorType.BUSINESS else ErrorType.NET
            if (data is String) {
                // pair is the parsed (message, error), or null.
                val pair = parseDataError(data)
                if (pair != null) {
                    // Destructures the pair into message and detailMessage.
                    val (message, detailMessage) = pair
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                    DataError(message ?: "网络请求错误", detailMessage ?: data, errorType)
                } else
                    DataError("网络请求错误", data, errorType)
            } else
                DataError("网络请求错误", errorType = errorType)
        }
    }

    /**
     * Sends a QR URL for an emergency exchange; the reply is an EmptyDTO.
     */
    suspend fun fetchEmergencyExchange(qrUrl: String): Resource<Any> {
        val data = processCall { service.fetchEmergencyExchange(qrUrl) }
        // Only an EmptyDTO counts as an answer.
        return if (data is EmptyDTO) {
            // A refused exchange carries no data.
            if (!data.success)
                DataError(data.message ?: "网络请求错误", data.error, ErrorType.BUSINESS)
            else
                Success(data.data, data.message)
        } else {
            // Example: a 404 gives -1, so BUSINESS.
            val errorType = if (data == -1 || data is String) ErrorType.BUSINESS else ErrorType.NET
            if (data is String) {
                // Only text is parsed.
                val pair = parseDataError(data)
                if (pair != null) {
                    val (message, detailMessage) = pair
                    // The parsed message and code are used.
                    DataError(message ?: "网络请求错误", detailMessage ?: data, errorType)
                } else
                    DataError("网络请求错误", data, errorType)
            } else
                DataError("网络请求错误", errorType = errorType)
        }
    }

    /**
     * Fetches the voltage config for an order; anchor is sent as given.
     */
    suspend fun fetchBatteryVoltageConfig(rentNo: String, anchor: String): Resource<BatteryVoltageConfigDTO.BatteryVoltageConfig> {
        val data = processCall { service.fetchBatteryVoltageConfig(rentNo, anchor) }
        return if (data is BatteryVoltageConfigDTO) {
            if (!data.success)
                // A refused query keeps data.data.
                DataError(data.message ?: "网络请求错误", data.error, ErrorType.BUSINESS, data.data)
            else
                Success(data.data, data.message)
        } else {
            // -1 and text are BUSINESS.
            val errorType = if (data == -1 || data is String) ErrorType.BUSINESS else ErrorType.NET
            if (data is String) {
                // pair is null when the text is not the expected JSON.
                val pair = parseDataError(data)
                if (pair != null) {
                    val (message, detailMessage) = pair
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                    DataError(message ?: "网络请求错误", detailMessage ?: data, errorType)
                } else
                    DataError("网络请求错误", data, errorType)
            } else
                DataError("网络请求错误", errorType = errorType)
        }
    }

    /**
     * companyId may be null and is sent as given.
     */
    suspend fun fetchAgreementConfig(rentNo: String, companyId: Int?): Resource<AgreementConfigDTO.AgreementConfig> {
        val data = processCall { service.fetchAgreementConfig(rentNo, companyId) }
        return if (data is AgreementConfigDTO) {
            if (!data.success)
                // A refused query keeps data.data.
                DataError(data.message ?: "网络请求错误", data.error, ErrorType.BUSINESS, data.data)
            else
                Success(data.data, data.message)
        } else {
            // Example: a 500 gives -2, so NET.
            val errorType = if (data == -1 || data is String) ErrorType.BUSINESS else ErrorType.NET
            if (data is String) {
                // Only text is parsed.
                val pair = parseDataError(data)
                if (pair != null) {
                    val (message, detailMessage) = pair
                    // The parsed message and code are used.
                    DataError(message ?: "网络请求错误", detailMessage ?: data, errorType)
                } else
                    DataError("网络请求错误", data, errorType)
            } else
                DataError("网络请求错误", errorType = errorType)
        }
    }

    /**
     * Fetches the price list for a type code at a shop.
     */
    suspend fun fetchNewOrderPriceList(typeCode: String, shopId: Int): Resource<OrderPriceListDTO.PriceList> {
        val data = processCall { service.fetchNewOrderPriceList(typeCode, shopId) }
        return if (data is OrderPriceListDTO) {
            if (!data.success)
                // A refused query keeps data.data.
                DataError(data.message ?: "网络请求错误", data.error, ErrorType.BUSINESS, data.data)
            else
                Success(data.data, data.message)
        } else {
            // -1 and text are BUSINESS; others are NET.
            val errorType = if (data == -1 || data is String) ErrorType.BUSINESS else ErrorType.NET
            if (data is String) {
                val pair = parseDataError(data)
                if (pair != null) {
                    val (message, detailMessage) = pair
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                    DataError(message ?: "网络请求错误", detailMessage ?: data, errorType)
                } else
                    DataError("网络请求错误", data, errorType)
            } else
                DataError("网络请求错误", errorType = errorType)
        }
    }

    /**
     * payInfoBody is handed to fetchOrderPreCreateCall unchanged.
     */
    suspend fun fetchOrderPreCreate(payInfoBody: PayInfoBody): Resource<PayInfoDTO.PayInfo> {
        val data = processCall { fetchOrderPreCreateCall(payInfoBody) }
        return if (data is PayInfoDTO) {
            if (!data.success)
                // A refused pre-create keeps data.data.
                DataError(data.message ?: "网络请求错误", data.error, ErrorType.BUSINESS, data.data)
            else
                Success(data.data, data.message)
        } else {
            // Example: a 403 gives -1, so BUSINESS.
            val errorType = if (data == -1 || data is String) ErrorType.BUSINESS else ErrorType.NET
            if (data is String) {
                val pair = parseDataError(data)
                if (pair != null) {
                    val (message, detailMessage) = pair
                    // The parsed message and code are used.
                    DataError(message ?: "网络请求错误", detailMessage ?: data, errorType)
                } else
                    DataError("网络请求错误", data, errorType)
            } else
                DataError("网络请求错误", errorType = errorType)
        }
    }

    // Fetch functions for order creation, renewal, renewal goods, pending payment and cabinet
    // details. Each sends a request through processCall and turns the answer into a Resource.

    suspend fun fetchOrderCreate(payInfoBody: PayInfoBody): Resource<RentCreateDTO.RentCreate> = processCall {
        // processCall's result becomes this inside run, and run's last expression is returned.
        fetchOrderCreateCall(payInfoBody)
    }.run {
        // The fixed message shared by the DataErrors below.
        val defaultMessage = "网络请求错误"
        // when tests the receiver, so each branch smart-casts this.
        when (this) {
            is RentCreateDTO -> {
                // Inside run, success, message, error and data are the smart-cast DTO's own
                // members.
                if (!success) Resource.DataError(message ?: defaultMessage, error, ErrorType.BUSINESS, data)
                else Resource.Success(data, message)
            }
            else -> {
                // -1 and error strings are business errors, anything else is a network error
                val type = if (this != -1 && this !is String) ErrorType.NET else ErrorType.BUSINESS
                // Only text is parsed.
                if (this is String) {
                    // pair is the parsed (message, error), or null.
                    val pair = parseDataError(this)
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                    if (pair != null) Resource.DataError(pair.first ?: defaultMessage, pair.second ?: this, type)
                    else Resource.DataError(defaultMessage, this, type)
                } else {
                    // -2 and null end here as NET.
                    Resource.DataError(defaultMessage, errorType = type)
                }
            }
        }
    }

    /**
     * Pre-creates a renewal with the four arguments sent in this order.
     */
    suspend fun fetchRenewPreCreate(
        rentNo: String,
        protocolNo: String,
        goodsPriceId: Int,
        overdueSolveType: String
    ): Resource<RenewPreCreateDTO.RenewPreCreate> = processCall {
        // Run inside processCall.
        service.fetchRenewPreCreate(
            rentNo,
            protocolNo,
            goodsPriceId,
            overdueSolveType
        )
    }.run {
        // The fixed message shared below.
        val defaultMessage = "网络请求错误"
        // when tests this, the raw result.
        when (this) {
            is RenewPreCreateDTO -> {
                // A refused pre-create keeps data.
                if (!success) Resource.DataError(message ?: defaultMessage, error, ErrorType.BUSINESS, data)
                else Resource.Success(data, message)
            }
            else -> {
                // -1 and text are BUSINESS; -2 and null are NET.
                val type = if (this != -1 && this !is String) ErrorType.NET else ErrorType.BUSINESS
                if (this is String) {
                    val pair = parseDataError(this)
                    // The parsed message and code are used.
                    if (pair != null) Resource.DataError(pair.first ?: defaultMessage, pair.second ?: this, type)
                    else Resource.DataError(defaultMessage, this, type)
                } else {
                    // No status without text.
                    Resource.DataError(defaultMessage, errorType = type)
                }
            }
        }
    }

    /**
     * Creates a renewal with seven arguments; rechargeMoney and balanceMoney are strings sent as
     * given.
     */
    suspend fun fetchRenewCreate(
        rentNo: String,
        protocolNo: String,
        goodsPriceId: Int,
        overdueSolveType: String,
        rechargeMoney: String,
        balanceMoney: String,
        payType: String
    ): Resource<RentCreateDTO.RentCreate> = processCall {
        // The argument order matches this method's parameters.
        service.fetchRenewCreate(
            rentNo,
            protocolNo,
            goodsPriceId,
            overdueSolveType,
            rechargeMoney,
            balanceMoney,
            payType
        )
    }.run {
        // The fixed message shared below.
        val defaultMessage = "网络请求错误"
        when (this) {
            is RentCreateDTO -> {
                // A refused creation keeps data.
                if (!success) Resource.DataError(message ?: defaultMessage, error, ErrorType.BUSINESS, data)
                else Resource.Success(data, message)
            }
            else -> {
                // Example: a 404 gives -1, so BUSINESS.
                val type = if (this != -1 && this !is String) ErrorType.NET else ErrorType.BUSINESS
                if (this is String) {
                    val pair = parseDataError(this)
                    // The parsed message and code are used.
                    if (pair != null) Resource.DataError(pair.first ?: defaultMessage, pair.second ?: this, type)
                    else Resource.DataError(defaultMessage, this, type)
                } else {
                    // -2 and null end here as NET.
                    Resource.DataError(defaultMessage, errorType = type)
                }
            }
        }
    }

    /**
     * Lists the renewal goods for rentNo.
     */
    suspend fun fetchRenewGoods(rentNo: String): Resource<RenewGoodsDTO.RenewGoods> = processCall {
        service.fetchRenewGoods(rentNo)
    }.run {
        val defaultMessage = "网络请求错误"
        when (this) {
            is RenewGoodsDTO -> {
                // A refused query keeps data.
                if (!success) Resource.DataError(message ?: defaultMessage, error, ErrorType.BUSINESS, data)
                else Resource.Success(data, message)
            }
            else -> {
                // -1 and text are BUSINESS.
                val type = if (this != -1 && this !is String) ErrorType.NET else ErrorType.BUSINESS
                if (this is String) {
                    val pair = parseDataError(this)
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                    if (pair != null) Resource.DataError(pair.first ?: defaultMessage, pair.second ?: this, type)
                    else Resource.DataError(defaultMessage, this, type)
                } else {
                    // No status for non-text results.
                    Resource.DataError(defaultMessage, errorType = type)
                }
            }
        }
    }

    /**
     * Fetches pending-payment info; renew is sent as given.
     */
    suspend fun fetchNewWaitPayInfo(rentNo: String, renew: Boolean): Resource<WaitPayInfoDTO.WaitPayInfo> = processCall {
        service.fetchNewWaitPayInfo(rentNo, renew)
    }.run {
        val defaultMessage = "网络请求错误"
        when (this) {
            is WaitPayInfoDTO -> {
                // A refused query keeps data.
                if (!success) Resource.DataError(message ?: defaultMessage, error, ErrorType.BUSINESS, data)
                else Resource.Success(data, message)
            }
            else -> {
                // Example: a 503 gives -2, so NET.
                val type = if (this != -1 && this !is String) ErrorType.NET else ErrorType.BUSINESS
                if (this is String) {
                    val pair = parseDataError(this)
                    // The parsed message and code are used.
                    if (pair != null) Resource.DataError(pair.first ?: defaultMessage, pair.second ?: this, type)
                    else Resource.DataError(defaultMessage, this, type)
                } else {
                    Resource.DataError(defaultMessage, errorType = type)
                }
            }
        }
    }

    /**
     * Fetches a cabinet's battery details for a self exchange.
     */
    suspend fun fetchSelfExchangeCabinetDetails(
        rentNo: String,
        devId: String
    ): Resource<CabinetBatteryDetailDTO.CabinetBatteryDetail> =
        processCall {
            // Run inside processCall.
            service.fetchSelfExchangeCabinetDetails(rentNo, devId)
        }.run {
            // The fixed message shared below.
            val defaultMessage = "网络请求错误"
            when (this) {
                is CabinetBatteryDetailDTO -> {
                    // A refused query keeps data.
                    if (!success) Resource.DataError(message ?: defaultMessage, error, ErrorType.BUSINESS, data)
                    else Resource.Success(data, message)
                }
                else -> {
                    // -1 and text are BUSINESS; others are NET.
                    val type = if (this != -1 && this !is String) ErrorType.NET else ErrorType.BUSINESS
                    if (this is String) {
                        val pair = parseDataError(this)
                        // Example: {"message":"m","error":"e"} gives DataError("m", "e",
                        // BUSINESS).
                        if (pair != null) Resource.DataError(pair.first ?: defaultMessage, pair.second ?: this, type)
                        else Resource.DataError(defaultMessage, this, type)
                    } else {
                        // No status without text.
                        Resource.DataError(defaultMessage, errorType = type)
                    }
                }
            }
        }

    /**
     * Suspend fetch calls for battery return, pay orders, exit-lease payment, new returns
     * and cabinet lists. Each call runs a remote request and maps the response to a Resource.
     */

    suspend fun fetchCancelReturnBattery(rentNo: String): Resource<Any> {
        // Cancels a battery return for rentNo; the reply is an EmptyDTO.
        val any = processCall { service.fetchCancelReturnBattery(rentNo) }
        // when with no subject checks its conditions in order; the first one is a type test on
        // any.
        return when {
            // Only an EmptyDTO counts as an answer.
            any is EmptyDTO -> {
                // The cast views the EmptyDTO as a BaseDTO<Any> so that success, message, error
                // and data can be read.
                val dto = any as BaseDTO<Any>
                // A refused cancel gives BUSINESS without data.
                if (!dto.success) {
                    Resource.DataError(
                        dto.message ?: "网络请求错误",
                        dto.error,
                        ErrorType.BUSINESS
                    )
                } else {
                    // Success passes the data through.
                    Resource.Success(dto.data, dto.message)
                }
            }

            else -> {
                // Written as a negation: NET only when the result is neither -1 nor text.
                val errorType =
                    if (any != -1 && any !is String) {
                        ErrorType.NET
                    } else {
                        ErrorType.BUSINESS
                    }
                // Only text is parsed.
                if (any is String) {

                    // parsedError is null for text without string message and error fields.
                    val parsedError = parseDataError(any)
                    if (parsedError != null) {
                        // Example: {"message":"m","error":"e"} gives DataError("m", "e",
                        // BUSINESS).
                        Resource.DataError(
                            parsedError.first ?: "网络请求错误",
                            parsedError.second ?: any,
                            errorType
                        )
                    } else {
                        // Unreadable text is kept as the status.
                        Resource.DataError("网络请求错误", any, errorType)
                    }
                } else {
                    // -2 and null end here as NET.
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }



    /**
     * Fetches the order that still needs payment.
     */
    suspend fun fetchNeedPayOrder(): Resource<NeedPayOrderDTO.NeedPayOrderInfo> {
        val any = processCall { service.fetchNeedPayOrder() }
        // when's branches give the returned value.
        return when (any) {
            is NeedPayOrderDTO -> {
                // A refused query keeps any.data.
                if (!any.success) {
                    Resource.DataError(
                        any.message ?: "网络请求错误", any.error,
                        ErrorType.BUSINESS, any.data
                    )
                } else Resource.Success(any.data, any.message)
            }

            else -> {
                // Example: a 404 gives -1, so BUSINESS.
                val errorType =
                    if (any != -1 && any !is String) {
                        ErrorType.NET
                    } else {
                        ErrorType.BUSINESS
                    }

                if (any is String) {
                    // Only text is parsed.
                    val parsedError = parseDataError(any)
                    if (parsedError != null) {
                        // The parsed message and code are used.
                        Resource.DataError(
                            parsedError.first ?: "网络请求错误",
                            parsedError.second ?: any,
                            errorType
                        )
                    } else {
                        Resource.DataError("网络请求错误", any, errorType)
                    }

                } else {
                    // No status without text.
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }

    }

    /**
     * Fetches the pending payment for ending a lease.
     */
    suspend fun fetchExitLeaseWaitPayInfo(rentNo: String): Resource<ExitLeaseWaiPayDTO.ExitLeaseWaiPayInfo> {
        val any =
            processCall { service.fetchExitLeaseWaitPayInfo(rentNo) }
        return when (any) {
            is ExitLeaseWaiPayDTO -> {
                // A refused query keeps any.data.
                if (!any.success) {
                    Resource.DataError(
                        any.message ?: "网络请求错误",
                        any.error,
                        ErrorType.BUSINESS,
                        any.data
                    )
                } else {
                    Resource.Success(any.data, any.message)
                }
            }

            else -> {
                // -1 and text are BUSINESS; others are NET.
                val errorType =
                    if (any != -1 && any !is String) {
                        ErrorType.NET
                    } else {
                        ErrorType.BUSINESS
                    }

                if (any is String) {
                    val parsedError = parseDataError(any)
                    if (parsedError != null) {
                        // Example: {"message":"m","error":"e"} gives DataError("m", "e",
                        // BUSINESS).
                        Resource.DataError(
                            parsedError.first ?: "网络请求错误",
                            parsedError.second ?: any,
                            errorType
                        )
                    } else {
                        Resource.DataError("网络请求错误", any, errorType)
                    }
                } else {
                    // -2 and null end here as NET.
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }

    /**
     * Creates a return order with code, rentNo, payRmb and payType, sent in this order.
     */
    suspend fun fetchNewReturnCreate(code: Int, rentNo: String, payRmb: Double, payType: String)
            : Resource<NewReturnCreateDTO.NewReturnCreateInfo> {
        // Run inside processCall.
        val any = processCall {
            service.fetchNewReturnCreate(code, rentNo, payRmb, payType)
        }
        return when (any) {
            is NewReturnCreateDTO -> {
                // A refused creation keeps any.data.
                if (!any.success) {
                    Resource.DataError(
                        any.message ?: "网络请求错误",
                        any.error,
                        ErrorType.BUSINESS,
                        any.data
                    )
                } else {
                    Resource.Success(any.data, any.message)
                }
            }

            else -> {
                // Example: a 500 gives -2, so NET.
                val errorType =
                    if (any != -1 && any !is String) {
                        ErrorType.NET
                    } else {
                        ErrorType.BUSINESS
                    }
                if (any is String) {
                    val parsedError = parseDataError(any)
                    // Only a parsed pair replaces the defaults.
                    if (parsedError != null) {
                        Resource.DataError(
                            parsedError.first ?: "网络请求错误",
                            parsedError.second ?: any,
                            errorType
                        )
                    } else {
                        Resource.DataError("网络请求错误", any, errorType)
                    }
                } else {
                    // No status without text.
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }

    /**
     * Lists low-frequency cabinets through fetchLowFrequencyCabinetListCall.
     */
    suspend fun fetchLowFrequencyCabinetList(cityId: Int, latitude: String, longitude: String): Resource<FrequencyCabinetDTO.FrequencyCabinet>{
        val any = processCall { fetchLowFrequencyCabinetListCall(cityId,latitude,longitude) }
        return when (any) {
            is FrequencyCabinetDTO -> {
                // A refused query keeps any.data.
                if (!any.success) {
                    Resource.DataError(
                        any.message ?: "网络请求错误",
                        any.error,
                        ErrorType.BUSINESS,
                        any.data
                    )
                } else {
                    Resource.Success(any.data, any.message)
                }
            }

            else -> {
                // -1 and text are BUSINESS.
                val errorType =
                    if (any != -1 && any !is String) {
                        ErrorType.NET
                    } else {
                        ErrorType.BUSINESS
                    }
                if (any is String) {
                    val parsedError = parseDataError(any)
                    if (parsedError != null) {
                        // Example: {"message":"m","error":"e"} gives DataError("m", "e",
                        // BUSINESS).
                        Resource.DataError(
                            parsedError.first ?: "网络请求错误",
                            parsedError.second ?: any,
                            errorType
                        )
                    } else {
                        Resource.DataError("网络请求错误", any, errorType)
                    }
                } else {
                    // -2 and null end here as NET.
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }

    }

    /**
     * companyIds and rentBatteryNos are single strings sent as given.
     */
    suspend fun fetchHighFrequencyCabinetList(cityId: Int, companyIds: String, rentBatteryNos: String, latitude: String, longitude: String): Resource<List<HighFrequencyCabinetDTO.HighFrequencyCabinet>>{
        // Run inside processCall with five arguments.
        val  any=  processCall { service.fetchHighFrequencyCabinetList(
            cityId,companyIds,rentBatteryNos,latitude,longitude) }
        return when(any){
            is HighFrequencyCabinetDTO-> {
                // A refused query carries no data.
                if(!any.success){
                    Resource.DataError(any.message?: "网络请求错误", any.error,
                        ErrorType.BUSINESS)
                }else Resource.Success(any.data,any.message)
            }
            else -> {
                // Example: a 404 gives -1, so BUSINESS.
                val errorType =
                    if (any != -1 && any !is String) {
                        ErrorType.NET
                    } else {
                        ErrorType.BUSINESS
                    }

                if (any is String) {
                    val parsedError = parseDataError(any)
                    if (parsedError != null) {
                        // The parsed message and code are used.
                        Resource.DataError(
                            parsedError.first ?: "网络请求错误",
                            parsedError.second ?: any,
                            errorType
                        )
                    } else {
                        Resource.DataError("网络请求错误", any, errorType)
                    }
                } else {
                    // No status without text.
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }





    /**
     * Each fetch maps the processCall result to Resource.Success or Resource.DataError with an
     * ErrorType.
     */



    /**
     *公告信息
     */
    suspend fun fetchNoticeInfo(
        cityId: String?,
        latitude: String?,
        longitude: String?
    ): Resource<NoticeInfoDTO.NoticeInfo> {
        // Fetches the notice for a city and a position, all of which may be null.
        return when (val response =
            processCall { service.fetchNoticeInfo(cityId, latitude, longitude) }) {
            is NoticeInfoDTO -> {
                // A refused query keeps response.data.
                if (!response.success) {
                    // The explicit type argument fixes the Resource type for this branch.
                    Resource.DataError<NoticeInfoDTO.NoticeInfo>(
                        response.message ?: "网络请求错误",
                        response.error,
                        errorType = ErrorType.BUSINESS,
                        response.data
                    )
                } else {
                    // Success carries the NoticeInfo.
                    Resource.Success(response.data, response.message)
                }
            }
            else -> {
                // -2 and null are NET.
                val type = if (response == NOT_FOUND || response is String) ErrorType.BUSINESS else {
                    ErrorType.NET
                }
                if (response is String) {
                    // The error body may carry a message and an error code
                    val pair = parseDataError(response)
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                    if (pair != null) {
                        Resource.DataError<NoticeInfoDTO.NoticeInfo>(
                            pair.first ?: "网络请求错误",
                            pair.second ?: response,
                            errorType = type,
                        )
                    } else {
                        // Unreadable text is kept as the status.
                        Resource.DataError<NoticeInfoDTO.NoticeInfo>(
                            "网络请求错误",
                            response,
                            errorType = type,
                        )
                    }
                } else {
                    // -1, -2 and null end here without a status.
                    Resource.DataError<NoticeInfoDTO.NoticeInfo>(
                        "网络请求错误",
                        errorType = type,
                    )
                }
            }
        }
    }

    /**
     * 预约冻结天数
     */
    suspend fun fetchOrderFreezeDay(rentNo: String?): Resource<FreezeDayDTO.FreezeDayInfo> {
        // Fetches the allowed freeze days for rentNo.
        return when (val response = processCall { service.fetchOrderFreezeDay(rentNo) }) {
            is FreezeDayDTO -> {
                // A refused query keeps response.data.
                if (!response.success) {
                    Resource.DataError<FreezeDayDTO.FreezeDayInfo>(
                        response.message ?: "网络请求错误",
                        response.error,
                        errorType = ErrorType.BUSINESS,
                        response.data
                    )
                } else {
                    Resource.Success(response.data, response.message)
                }
            }
            else -> {
                // Example: a 403 equals NOT_FOUND, so BUSINESS.
                val type = if (response == NOT_FOUND || response is String) ErrorType.BUSINESS else {
                    ErrorType.NET
                }
                if (response is String) {
                    // Only text is parsed.
                    val pair = parseDataError(response)
                    if (pair != null) {
                        // The parsed message and code are used.
                        Resource.DataError<FreezeDayDTO.FreezeDayInfo>(
                            pair.first ?: "网络请求错误",
                            pair.second ?: response,
                            errorType = type,
                        )
                    } else {
                        Resource.DataError<FreezeDayDTO.FreezeDayInfo>(
                            "网络请求错误",
                            response,
                            errorType = type,
                        )
                    }
                } else {
                    // No status without text.
                    Resource.DataError<FreezeDayDTO.FreezeDayInfo>(
                        "网络请求错误",
                        errorType = type,
                    )
                }
            }
        }
    }


    /**
     * 订单冻结
     */
    suspend fun fetchOrderFreeze(rentNo: String?, freezeDays: Int): Resource<String> {
        // Freezes an order for freezeDays days, sent as given.
        return when (val response =
            processCall { service.fetchOrderFreeze(rentNo, freezeDays) }) {
            is StringDTO -> {
                // A refused freeze carries the message and the code.
                if (!response.success) {
                    Resource.DataError<String>(
                        response.message ?: "网络请求错误",
                        response.error,
                        errorType = ErrorType.BUSINESS,
                    )
                } else {
                    // Success carries the StringDTO's data.
                    Resource.Success(response.data, response.message)
                }
            }
            else -> {
                // Every non-StringDTO result gets the default message and no status; text is not
                // parsed here.
                Resource.DataError<String>(
                    "网络请求错误",
                    errorType = if (response == NOT_FOUND || response is String) ErrorType.BUSINESS else {
                        // -2 and null give NET.
                        ErrorType.NET
                    },
                )
            }
        }
    }


    /**
     * 订单解除冻结
     */
    suspend fun fetchOrderUnFreeze(rentNo: String?): Resource<String> {
        // Unfreezes the order; the mapping matches fetchOrderFreeze.
        return when (val response = processCall { service.fetchOrderUnFreeze(rentNo) }) {
            is StringDTO -> {
                // A refused unfreeze carries the message and the code.
                if (!response.success) {
                    Resource.DataError<String>(
                        response.message ?: "网络请求错误",
                        response.error,
                        errorType = ErrorType.BUSINESS
                    )
                } else {
                    // Success carries the text data.
                    Resource.Success(response.data, response.message)
                }
            }
            else -> {
                // Text is not parsed; only the type differs between the failure cases.
                Resource.DataError<String>(
                    "网络请求错误",
                    errorType = if (response == NOT_FOUND || response is String) ErrorType.BUSINESS else {
                        // NET for -2 and null.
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
    ): Resource<List<FrequencyCabinetDTO.CacheLowFrequencyList>> {
        // The reply is a RecommendCabinetDTO whose data is typed as a list of
        // FrequencyCabinetDTO.CacheLowFrequencyList.
        return when (val response = processCall {
            // All four values may be null and are sent as given.
            service.fetchRecommendNearByCabinetList(rentNo, cityId, latitude, longitude)
        }) {
            is RecommendCabinetDTO -> {
                // A refused query carries no data.
                if (!response.success) {
                    Resource.DataError<List<FrequencyCabinetDTO.CacheLowFrequencyList>>(
                        response.message ?: "网络请求错误",
                        response.error,
                        errorType = ErrorType.BUSINESS,
                    )
                } else {
                    // Success carries the list.
                    Resource.Success(response.data, response.message)
                }
            }
            else -> {
                // Example: a 404 equals NOT_FOUND, so BUSINESS.
                val type = if (response == NOT_FOUND || response is String) ErrorType.BUSINESS else {
                    ErrorType.NET
                }
                if (response is String) {
                    // Only text is parsed.
                    val pair = parseDataError(response)
                    if (pair != null) {
                        // The parsed message and code are used.
                        Resource.DataError<List<FrequencyCabinetDTO.CacheLowFrequencyList>>(
                            pair.first ?: "网络请求错误",
                            pair.second ?: response,
                            errorType = type,
                        )
                    } else {
                        Resource.DataError<List<FrequencyCabinetDTO.CacheLowFrequencyList>>(
                            "网络请求错误",
                            response,
                            errorType = type,
                        )
                    }
                } else {
                    // No status without text.
                    Resource.DataError<List<FrequencyCabinetDTO.CacheLowFrequencyList>>(
                        "网络请求错误",
                        errorType = type,
                    )
                }
            }
        }
    }


    /**
     * 请求提现信息
     */
    suspend fun fetchDrawCashInfo(): Resource<DrawCashInfoDTO.DrawCashInfo> {
        // Fetches the withdrawal info.
        return when (val response = processCall { service.fetchDrawCashInfo() }) {
            is DrawCashInfoDTO -> {
                // A refused query keeps response.data.
                if (!response.success) {
                    Resource.DataError<DrawCashInfoDTO.DrawCashInfo>(
                        response.message ?: "网络请求错误",
                        response.error,
                        errorType = ErrorType.BUSINESS,
                        response.data
                    )
                } else {
                    Resource.Success(response.data, response.message)
                }
            }
            else -> {
                // -1 and text are BUSINESS; others are NET.
                val type = if (response == NOT_FOUND || response is String) ErrorType.BUSINESS else {
                    ErrorType.NET
                }
                if (response is String) {
                    // pair is null for text without the expected fields.
                    val pair = parseDataError(response)
                    if (pair != null) {
                        // Example: {"message":"m","error":"e"} gives DataError("m", "e",
                        // BUSINESS).
                        Resource.DataError<DrawCashInfoDTO.DrawCashInfo>(
                            pair.first ?: "网络请求错误",
                            pair.second ?: response,
                            errorType = type,
                        )
                    } else {
                        Resource.DataError<DrawCashInfoDTO.DrawCashInfo>(
                            "网络请求错误",
                            response,
                            errorType = type,
                        )
                    }
                } else {
                    // -2 and null end here as NET.
                    Resource.DataError<DrawCashInfoDTO.DrawCashInfo>(
                        "网络请求错误",
                        errorType = type,
                    )
                }
            }
        }
    }


    // Suspending cash-withdrawal calls: adding and deleting bank cards and Alipay
    // accounts, setting the default account, and fetching the withdrawal list.
    // Each one runs a process call and turns its result into a Resource.

    suspend fun fetchDrawCashAddBank(bankCardNo: String): Resource<Any> {
        // Adds a bank card number for withdrawals; the reply is an EmptyDTO.
        val result = processCall { service.fetchDrawCashAddBank(bankCardNo) }
        // Only an EmptyDTO counts as an answer.
        return if (result is EmptyDTO) {
            // when on success: the true arm gives Success, and else covers every other value.
            when (result.success) {
                // Success passes the data through.
                true -> Resource.Success(result.data, result.message)
                else -> Resource.DataError<Any>(result.message?:"网络请求错误", result.error, ErrorType.BUSINESS)
            }
        } else {
            // One arm holds both -1 and the String type test; the else arm gives NET.
            val errorType = when (result) { -1, is String -> ErrorType.BUSINESS; else -> ErrorType.NET }
            // when on the result picks parsing for text only.
            when (result) {
                is String -> {
                    // pair is the parsed (message, error), or null.
                    val pair = parseDataError(result)
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                    if (pair != null) Resource.DataError<Any>(pair.first ?: "网络请求错误", pair.second ?: result, errorType)
                    else Resource.DataError<Any>("网络请求错误", result, errorType)
                }
                else -> Resource.DataError<Any>("网络请求错误", errorType = errorType)
            }
        }
    }

    /**
     * Deletes the bank card; the mapping matches fetchDrawCashAddBank.
     */
    suspend fun fetchDrawCashDeleteBank(): Resource<Any> {
        val result = processCall { service.fetchDrawCashDeleteBank() }
        return if (result is EmptyDTO) {
            // true gives Success; anything else gives BUSINESS without data.
            when (result.success) {
                true -> Resource.Success(result.data, result.message)
                else -> Resource.DataError<Any>(result.message?:"网络请求错误", result.error, ErrorType.BUSINESS)
            }
        } else {
            // Example: a 404 gives -1, so BUSINESS.
            val errorType = when (result) { -1, is String -> ErrorType.BUSINESS; else -> ErrorType.NET }
            when (result) {
                is String -> {
                    val pair = parseDataError(result)
                    // The parsed message and code are used.
                    if (pair != null) Resource.DataError<Any>(pair.first ?: "网络请求错误", pair.second ?: result, errorType)
                    else Resource.DataError<Any>("网络请求错误", result, errorType)
                }
                else -> Resource.DataError<Any>("网络请求错误", errorType = errorType)
            }
        }
    }
    /**
     * Adds an Alipay account, sent as given.
     */
    suspend fun fetchDrawCashAddAlipay(aliPayAccount: String): Resource<Any> {
        val result = processCall { service.fetchDrawCashAddAlipay(aliPayAccount) }
        return if (result is EmptyDTO) {
            // true gives Success; anything else gives BUSINESS.
            when (result.success) {
                true -> Resource.Success(result.data, result.message)
                else -> Resource.DataError<Any>(result.message?:"网络请求错误", result.error, ErrorType.BUSINESS)
            }
        } else {
            // -1 and text are BUSINESS; -2 and null are NET.
            val errorType = when (result) { -1, is String -> ErrorType.BUSINESS; else -> ErrorType.NET }
            when (result) {
                is String -> {
                    val pair = parseDataError(result)
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                    if (pair != null) Resource.DataError<Any>(pair.first ?: "网络请求错误", pair.second ?: result, errorType)
                    else Resource.DataError<Any>("网络请求错误", result, errorType)
                }
                else -> Resource.DataError<Any>("网络请求错误", errorType = errorType)
            }
        }
    }

    /**
     * Deletes the Alipay account.
     */
    suspend fun fetchDrawCashDeleteAlipay(): Resource<Any> {
        val result = processCall { service.fetchDrawCashDeleteAlipay() }
        return if (result is EmptyDTO) {
            // true gives Success; anything else gives BUSINESS without data.
            when (result.success) {
                true -> Resource.Success(result.data, result.message)
                else -> Resource.DataError<Any>(result.message?:"网络请求错误", result.error, ErrorType.BUSINESS)
            }
        } else {
            // Example: a 500 gives -2, so NET.
            val errorType = when (result) { -1, is String -> ErrorType.BUSINESS; else -> ErrorType.NET }
            when (result) {
                is String -> {
                    val pair = parseDataError(result)
                    // The parsed message and code are used.
                    if (pair != null) Resource.DataError<Any>(pair.first ?: "网络请求错误", pair.second ?: result, errorType)
                    else Resource.DataError<Any>("网络请求错误", result, errorType)
                }
                else -> Resource.DataError<Any>("网络请求错误", errorType = errorType)
            }
        }
    }

     /**
      * Sets the default withdrawal account by payType and payAccountCode.
      */
     suspend fun fetchDrawCashDefaultAccount(payType: String, payAccountCode: Int): Resource<Any> {
        val result = processCall { service.fetchDrawCashDefaultAccount(payType, payAccountCode) }
        return if (result is EmptyDTO) {
            // true gives Success; anything else gives BUSINESS.
            when (result.success) {
                true -> Resource.Success(result.data, result.message)
                else -> Resource.DataError<Any>(result.message?:"网络请求错误", result.error, ErrorType.BUSINESS)
            }
        } else {
            // -1 and text are BUSINESS.
            val errorType = when (result) { -1, is String -> ErrorType.BUSINESS; else -> ErrorType.NET }
            when (result) {
                is String -> {
                    val pair = parseDataError(result)
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                    if (pair != null) Resource.DataError<Any>(pair.first ?: "网络请求错误", pair.second ?: result, errorType)
                    else Resource.DataError<Any>("网络请求错误", result, errorType)
                }
                else -> Resource.DataError<Any>("网络请求错误", errorType = errorType)
            }
        }
    }


    /**
     * Fetches one page of withdrawals; pageIndex and pageSize are sent as given.
     */
    suspend fun fetchWithdrawal(pageIndex:Int,pageSize:Int): Resource<WithDrawListDTO.WithDrawInfo>  {
        val result = processCall { service.fetchWithdrawal(pageIndex,pageSize) }
        return if (result is WithDrawListDTO) {
            // Unlike the draw-cash edits, a refused page keeps result.data.
            when (result.success) {
                // Success carries the WithDrawInfo.
                true -> Resource.Success(result.data, result.message)
                else -> Resource.DataError<WithDrawListDTO.WithDrawInfo>(result.message?:"网络请求错误", result.error, ErrorType.BUSINESS,result .data)
            }
        } else {
            // Example: a 403 gives -1, so BUSINESS.
            val errorType = when (result) { -1, is String -> ErrorType.BUSINESS; else -> ErrorType.NET }
            when (result) {
                is String -> {
                    val pair = parseDataError(result)
                    // The parsed message and code are used.
                    if (pair != null) Resource.DataError<WithDrawListDTO.WithDrawInfo>(pair.first ?: "网络请求错误", pair.second ?: result, errorType)
                    else Resource.DataError<WithDrawListDTO.WithDrawInfo>("网络请求错误", result, errorType)
                }
                else -> Resource.DataError<WithDrawListDTO.WithDrawInfo>("网络请求错误", errorType = errorType)
            }
        }
    }

    /**
     * Each method maps one EvdavanService call to a Resource the same way. A DTO with success true
     * gives Success. A DTO with success false gives a BUSINESS DataError that still carries the
     * payload as data. Any other result is sorted by the failure branch. The six methods repeat this
     * mapping, so a change to it has to be made in each of them.
     */

    //账单
    suspend fun fetchBillingRecords(
        pageIndex: Int, pageSize: Int
    ): Resource<BillingRecordsListDTO.BillingRecordsInfo> = when (val responseCall = processCall { service.fetchBillingRecords(pageIndex, pageSize) }) {
        //网络请求调用成功
        is BillingRecordsListDTO -> if (responseCall.success) Resource.Success(
            data = responseCall.data, errorMessage = responseCall.message
        ) else Resource.DataError(
            errorMessage = responseCall.message ?: "网络请求错误",
            status = responseCall.error,
            errorType = ErrorType.BUSINESS,
            data = responseCall.data
        )

        //网络请求调用失败
        else -> {
            // when(responseCall) matches the Int -1 by equality or any String as BUSINESS.
            val type = when (responseCall) {
                -1, is String -> ErrorType.BUSINESS
                else -> ErrorType.NET
            }
            // Only text is parsed.
            if (responseCall is String) {
                // pair is null for text without the expected fields.
                val pair = parseDataError(responseCall)
                // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                if (pair != null) Resource.DataError(
                    errorMessage = pair.first ?: "网络请求错误",
                    status = pair.second ?: responseCall,
                    errorType = type
                ) else Resource.DataError(errorMessage = "网络请求错误", status = responseCall, errorType = type)
            } else Resource.DataError(errorMessage = "网络请求错误", errorType = type)
        }
    }

    //历史订单
    suspend fun fetchMyFinishList(
        pageIndex: Int, pageSize: Int
    ): Resource<HistoryOrderDTO.HistoryOrderInfo> = when (val responseCall = processCall { service.fetchMyFinishList(pageIndex, pageSize) }) {
        //网络请求调用成功
        is HistoryOrderDTO -> if (responseCall.success) Resource.Success(
            data = responseCall.data, errorMessage = responseCall.message
        ) else Resource.DataError(
            errorMessage = responseCall.message ?: "网络请求错误",
            status = responseCall.error,
            errorType = ErrorType.BUSINESS,
            data = responseCall.data
        )

        //网络请求调用失败
        else -> {
            // -1 and text are BUSINESS; -2 and null are NET.
            val type = when (responseCall) {
                -1, is String -> ErrorType.BUSINESS
                else -> ErrorType.NET
            }
            // Only text is parsed.
            if (responseCall is String) {
                val pair = parseDataError(responseCall)
                // The parsed message and code are used, or the raw text when parsing fails.
                if (pair != null) Resource.DataError(
                    errorMessage = pair.first ?: "网络请求错误",
                    status = pair.second ?: responseCall,
                    errorType = type
                ) else Resource.DataError(errorMessage = "网络请求错误", status = responseCall, errorType = type)
            } else Resource.DataError(errorMessage = "网络请求错误", errorType = type)
        }
    }

    //wire 开关状态
    suspend fun fetchWireOnOff(): Resource<WireOnOffDTO.WireOnOffInfo> = when (val responseCall = processCall { service.fetchWireOnOff() }) {
        //网络请求调用成功
        is WireOnOffDTO -> if (responseCall.success) Resource.Success(
            data = responseCall.data, errorMessage = responseCall.message
        ) else Resource.DataError(
            errorMessage = responseCall.message ?: "网络请求错误",
            status = responseCall.error,
            errorType = ErrorType.BUSINESS,
            data = responseCall.data
        )

        //网络请求调用失败
        else -> {
            // Example: a 404 gives -1, so BUSINESS.
            val type = when (responseCall) {
                -1, is String -> ErrorType.BUSINESS
                else -> ErrorType.NET
            }
            // Only text is parsed.
            if (responseCall is String) {
                val pair = parseDataError(responseCall)
                // The parsed message and code are used.
                if (pair != null) Resource.DataError(
                    errorMessage = pair.first ?: "网络请求错误",
                    status = pair.second ?: responseCall,
                    errorType = type
                ) else Resource.DataError(errorMessage = "网络请求错误", status = responseCall, errorType = type)
            } else Resource.DataError(errorMessage = "网络请求错误", errorType = type)
        }
    }

    //创建 wire 订单
    suspend fun fetchCreateWireOrder(
        wireRmb: Number?, payType: String?
    ): Resource<RentCreateDTO.RentCreate> = when (val responseCall =
        processCall { service.fetchCreateWireOrder(wireRmb, payType) }) {
        //网络请求调用成功
        is RentCreateDTO -> if (responseCall.success) Resource.Success(
            data = responseCall.data, errorMessage = responseCall.message
        ) else Resource.DataError(
            errorMessage = responseCall.message ?: "网络请求错误",
            status = responseCall.error,
            errorType = ErrorType.BUSINESS,
            data = responseCall.data
        )

        //网络请求调用失败
        else -> {
            // -1 and text are BUSINESS.
            val type = when (responseCall) {
                -1, is String -> ErrorType.BUSINESS
                else -> ErrorType.NET
            }
            // Only text is parsed.
            if (responseCall is String) {
                val pair = parseDataError(responseCall)
                // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                if (pair != null) Resource.DataError(
                    errorMessage = pair.first ?: "网络请求错误",
                    status = pair.second ?: responseCall,
                    errorType = type
                ) else Resource.DataError(errorMessage = "网络请求错误", status = responseCall, errorType = type)
            } else Resource.DataError(errorMessage = "网络请求错误", errorType = type)
        }
    }

    //查询 wire 订单状态
    suspend fun fetchWireOrderStatus(
        orderNo: String?
    ): Resource<QueryWireOrderStatusDTO.QueryOrderStatus> = when (val responseCall =
        processCall { service.fetchWireOrderStatus(orderNo) }) {
        //网络请求调用成功
        is QueryWireOrderStatusDTO -> if (responseCall.success) Resource.Success(
            data = responseCall.data, errorMessage = responseCall.message
        ) else Resource.DataError(
            errorMessage = responseCall.message ?: "网络请求错误",
            status = responseCall.error,
            errorType = ErrorType.BUSINESS,
            data = responseCall.data
        )

        //网络请求调用失败
        else -> {
            // Example: a 500 gives -2, so NET.
            val type = when (responseCall) {
                -1, is String -> ErrorType.BUSINESS
                else -> ErrorType.NET
            }
            // Only text is parsed.
            if (responseCall is String) {
                val pair = parseDataError(responseCall)
                // The parsed message and code are used.
                if (pair != null) Resource.DataError(
                    errorMessage = pair.first ?: "网络请求错误",
                    status = pair.second ?: responseCall,
                    errorType = type
                ) else Resource.DataError(errorMessage = "网络请求错误", status = responseCall, errorType = type)
            } else Resource.DataError(errorMessage = "网络请求错误", errorType = type)
        }
    }

    //关闭 wire 订单
    suspend fun fetchCloseWireOrder(
        orderNo: String?
    ): Resource<HistoryOrderDTO.HistoryOrderInfo> = when (val responseCall =
        processCall { service.fetchCloseWireOrder(orderNo) }) {
        //网络请求调用成功
        is HistoryOrderDTO -> if (responseCall.success) Resource.Success(
            data = responseCall.data, errorMessage = responseCall.message
        ) else Resource.DataError(
            errorMessage = responseCall.message ?: "网络请求错误",
            status = responseCall.error,
            errorType = ErrorType.BUSINESS,
            data = responseCall.data
        )

        //网络请求调用失败
        else -> {
            // -1 and text are BUSINESS; others are NET.
            val type = when (responseCall) {
                -1, is String -> ErrorType.BUSINESS
                else -> ErrorType.NET
            }
            // Only text is parsed.
            if (responseCall is String) {
                val pair = parseDataError(responseCall)
                // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                if (pair != null) Resource.DataError(
                    errorMessage = pair.first ?: "网络请求错误",
                    status = pair.second ?: responseCall,
                    errorType = type
                ) else Resource.DataError(errorMessage = "网络请求错误", status = responseCall, errorType = type)
            } else Resource.DataError(errorMessage = "网络请求错误", errorType = type)
        }
    }


	// Wire-related remote calls: each runs a request through processCall and
	// turns the outcome into a Resource.
	suspend fun fetchWireOrderRefund(orderNo: String?): Resource<Any> {
		// Refunds a wire order; the reply is an EmptyDTO, so a failure carries no data.
		return when (val result = processCall { service.fetchWireOrderRefund(orderNo) }) {
			is EmptyDTO -> if (!result.success) {
				// A refused refund carries the message and the code.
				Resource.DataError(
					result.message ?: "网络请求错误",
					result.error,
					errorType = ErrorType.BUSINESS
				)
			} else Resource.Success(result.data, result.message)
			else -> {
				// Example: a 404 gives -1, so BUSINESS.
				val errorType =
					if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
				// Only text is parsed.
				if (result is String) {
					// A null parse falls to the elvis with the raw text.
					parseDataError(result)?.let {
						// The parsed message and code are used.
						Resource.DataError(
							it.first ?: "网络请求错误",
							it.second ?: result,
							errorType
						)
					} ?: Resource.DataError("网络请求错误", result, errorType)
				} else Resource.DataError(
					"网络请求错误",
					errorType = errorType
				)
			}
		}
	}

	/**
	 * Pays a wire order; wireRmb, payType and orderNo may be null.
	 */
	suspend fun fetchWireOrderPay(
		wireRmb: Number?,
		payType: String?,
		orderNo: String?
	): Resource<RentCreateDTO.RentCreate> {
		// Run inside processCall.
		return when (val result = processCall {
			// The argument order matches this method's parameters.
			service.fetchWireOrderPay(wireRmb, payType, orderNo)
		}) {
			is RentCreateDTO ->
				if (!result.success) {
					// A refused payment keeps result.data.
					Resource.DataError(
						result.message ?: "网络请求错误",
						result.error,
						errorType = ErrorType.BUSINESS,
						data = result.data
					)
				} else Resource.Success(result.data, result.message)
			else -> {
				// -1 and text are BUSINESS; -2 and null are NET.
				val errorType =
					if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
				// Only text is parsed.
				if (result is String) {
					// A null parse falls to the elvis, whose let only wraps the raw-text
					// DataError.
					parseDataError(result)?.let {
						// Example: {"message":"m","error":"e"} gives DataError("m", "e",
						// BUSINESS).
						Resource.DataError(
							it.first ?: "网络请求错误",
							it.second ?: result,
							errorType
						)
					} ?: result.let { Resource.DataError("网络请求错误", result, errorType) }
				} else Resource.DataError(
					"网络请求错误",
					errorType = errorType
				)
			}
		}
	}

	/**
	 * Fetches wire info.
	 */
	suspend fun fetchWireInfo(): Resource<WireInfoDTO.WireInfoInfo> {
		// The result is bound in the when subject.
		return when (val result = processCall { service.fetchWireInfo() }) {
			is WireInfoDTO -> if (!result.success) {
				// A refused query keeps result.data.
				Resource.DataError(
					result.message ?: "网络请求错误",
					result.error,
					errorType = ErrorType.BUSINESS,
					data = result.data
				)
			} else Resource.Success(result.data, result.message)
			else -> {
				// Example: a 503 gives -2, so NET.
				val errorType =
					if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
				if (result is String) {
					// Only text is parsed.
					parseDataError(result)?.let {
						// The parsed message and code are used.
						Resource.DataError(
							it.first ?: "网络请求错误",
							it.second ?: result,
							errorType
						)
					} ?: Resource.DataError("网络请求错误", result, errorType)
				} else Resource.DataError(
					"网络请求错误",
					errorType = errorType
				)
			}
		}
	}

	/**
	 * Passes service and the optional body to fetchWireMapListCall.
	 */
	suspend fun fetchWireMapList(wireMapInfoBody: WireMapInfoBody?): Resource<List<WireMapListDTO.WireMapListInfo>> {
		// Run inside processCall.
		return when (val result =
			processCall { fetchWireMapListCall(service, wireMapInfoBody) }) {
			is WireMapListDTO -> if (!result.success) {
				// A refused list carries no data.
				Resource.DataError(
					result.message ?: "网络请求错误",
					result.error,
					errorType = ErrorType.BUSINESS
				)
			} else Resource.Success(result.data, result.message)
			else -> {
				// -1 and text are BUSINESS.
				val errorType =
					if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
				if (result is String) {
					// Only text is parsed.
					parseDataError(result)?.let {
						// Example: {"message":"m","error":"e"} gives DataError("m", "e",
						// BUSINESS).
						Resource.DataError(
							it.first ?: "网络请求错误",
							it.second ?: result,
							errorType
						)
					} ?: Resource.DataError("网络请求错误", result, errorType)
				} else Resource.DataError(
					"网络请求错误",
					errorType = errorType
				)
			}
		}
	}

	/**
	 * Takes a wire for an order at a device; noCode is sent as given.
	 */
	suspend fun fetchWireTake(
		orderNo: String?,
		devId: String?,
		noCode: String?
	): Resource<TakeWireDTO.TakeWire> {
		// Run inside processCall.
		return when (val result =
			processCall { service.fetchWireTake(orderNo, devId, noCode) }) {
			is TakeWireDTO -> if (!result.success) Resource.DataError(
				result.message ?: "网络请求错误",
				result.error,
				ErrorType.BUSINESS,
				data = result.data
			) else Resource.Success(result.data, result.message)
			else -> {
				// Example: a 403 gives -1, so BUSINESS.
				val errorType =
					if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
				if (result is String) {
					// Only text is parsed.
					parseDataError(result)?.let {
						// The parsed message and code are used.
						Resource.DataError(
							it.first ?: "网络请求错误",
							it.second ?: result,
							errorType
						)
					} ?: Resource.DataError("网络请求错误", result, errorType)
				} else Resource.DataError(
					"网络请求错误",
					errorType = errorType
				)
			}
		}
	}

	/**
	 * Fetches the cabinet result for a wire order and a transaction number.
	 */
	suspend fun fetchWireResult(
		orderNo: String?,
		txnNo: String?
	): Resource<CabinetResultDTO.CabinetResult> {
		// Run inside processCall.
		return when (val result =
			processCall { service.fetchWireResult(orderNo, txnNo) }) {
			is CabinetResultDTO -> if (!result.success) Resource.DataError(
				result.message ?: "网络请求错误",
				result.error,
				ErrorType.BUSINESS,
				data = result.data
			) else Resource.Success(result.data, result.message)
			else -> {
				// -1 and text are BUSINESS; others are NET.
				val errorType =
					if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
				if (result is String) {
					// Only text is parsed.
					parseDataError(result)?.let {
						// Example: {"message":"m","error":"e"} gives DataError("m", "e",
						// BUSINESS).
						Resource.DataError(
							it.first ?: "网络请求错误",
							it.second ?: result,
							errorType
						)
					} ?: Resource.DataError("网络请求错误", result, errorType)
				} else Resource.DataError(
					"网络请求错误",
					errorType = errorType
				)
			}
		}
	}

    // Suspend calls that fetch wire orders, no-code wire cabinets, Alipay and bank edits,
    // type info and notice reads, and turn each response into a Resource.

    /**
     * 电线车订单列表
     */
    suspend fun fetchWireOrderList(
        pageIndex: Int,
        pageSize: Int,
        status: String?
    ): Resource<WireOrderListDTO.WireOrderList> {
        // Passes service and the paging values to fetchWireOrderListCall; status may be null.
        val result = processCall {
            // Run inside processCall.
            fetchWireOrderListCall(service, pageIndex, pageSize, status)
        }
        // The fixed message shared below.
        val errorPrompt = "网络请求错误"
        // Each branch returns on its own.
        when (result) {
            is WireOrderListDTO -> {
                // when on a Boolean with both true and false arms needs no else.
                return when (result.success) {
                    // A refused page keeps result.data.
                    false -> {
                        // BUSINESS is the imported enum value.
                        DataError(
                            result.message ?: errorPrompt,
                            result.error,
                            BUSINESS,
                            result.data
                        )
                    }
                    // Success carries the WireOrderList.
                    true -> {
                        // Success is the imported nested Resource type.
                        Success(result.data, result.message)
                    }
                }
            }

            else -> {
                // when with no subject: the first arm matches -1 or text.
                val errorType =
                    when {
                        // NET covers -2 and null.
                        result == -1 || result is String -> BUSINESS
                        else -> NET
                    }
                // Only text is parsed.
                if (result is String){
                    // dataError is the parsed pair, or null.
                    val dataError = parseDataError(result)
                    // A parsed pair returns early.
                    if (dataError != null){
                        // Example: {"message":"m","error":"e"} gives DataError("m", "e",
                        // BUSINESS).
                        return DataError(
                            dataError.first ?: errorPrompt,
                            dataError.second ?: result,
                            errorType
                        )
                    }
                    // Unreadable text is kept as the status.
                    return DataError(errorPrompt, result, errorType)
                }
                // -1, -2 and null end here.
                return DataError(errorPrompt, errorType = errorType)
            }
        }
    }

    /**
     * 无码电线车柜列表
     */
    suspend fun fetchNoCodeWireCabinetList(
        companyId: Int,
        latitude: String?,
        longitude: String?
    ): Resource<List<NoCodeWireCabinetListDTO.NoCodeWireCabinetInfo>> {
        // Lists no-code wire cabinets near a point; the coordinates may be null.
        val result = processCall {
            service.fetchNoCodeWireCabinetList(companyId, latitude, longitude)
        }
        // The fixed message shared below.
        val errorPrompt = "网络请求错误"
        when (result) {
            is NoCodeWireCabinetListDTO -> {
                // Both Boolean arms are listed, so no else is needed.
                return when (result.success) {
                    // A refused list carries no data.
                    false -> {
                        DataError(
                            result.message ?: errorPrompt,
                            result.error,
                            BUSINESS
                        )
                    }
                    true -> {
                        // Success carries the list.
                        Success(result.data, result.message)
                    }
                }
            }

            else -> {
                // Example: a 404 gives -1, so BUSINESS.
                val errorType =
                    when {
                        result == -1 || result is String -> BUSINESS
                        else -> NET
                    }
                if (result is String){
                    // Only text is parsed.
                    val dataError = parseDataError(result)
                    if (dataError != null){
                        // The parsed message and code are used.
                        return DataError(
                            dataError.first ?: errorPrompt,
                            dataError.second ?: result,
                            errorType
                        )
                    }
                    // Unreadable text is kept as the status.
                    return DataError(errorPrompt, result, errorType)
                }
                // No status without text.
                return DataError(errorPrompt, errorType = errorType)
            }
        }
    }

    /**
     * 添加/编辑支付宝账号
     */
    suspend fun fetchEditAliPay(
        aliPayAccount: String
    ): Resource<Any> {
        // Adds or edits the Alipay account through fetchEditAliPayInlined.
        val result = processCall {
            fetchEditAliPayInlined(aliPayAccount)
        }
        // The fixed message shared below.
        val errorPrompt = "网络请求错误"
        when (result) {
            is EmptyDTO -> {
                // Both Boolean arms are listed.
                return when (result.success) {
                    // A refused edit carries no data.
                    false -> {
                        DataError(
                            result.message ?: errorPrompt,
                            result.error,
                            BUSINESS
                        )
                    }
                    true -> {
                        // Success passes the data through.
                        Success(result.data, result.message)
                    }
                }
            }

            else -> {
                // -1 and text are BUSINESS; others are NET.
                val errorType =
                    when {
                        result == -1 || result is String -> BUSINESS
                        else -> NET
                    }
                if (result is String){
                    // Only text is parsed.
                    val dataError = parseDataError(result)
                    if (dataError != null){
                        // Example: {"message":"m","error":"e"} gives DataError("m", "e",
                        // BUSINESS).
                        return DataError(
                            dataError.first ?: errorPrompt,
                            dataError.second ?: result,
                            errorType
                        )
                    }
                    return DataError(errorPrompt, result, errorType)
                }
                // No status without text.
                return DataError(errorPrompt, errorType = errorType)
            }
        }
    }

    /**
     * 添加/编辑银行卡
     */
    suspend fun fetchEditBank(
        bankCardNo: String
    ): Resource<Any> {
        // Adds or edits the bank card through fetchEditBankInlined.
        val result = processCall {
            fetchEditBankInlined(bankCardNo)
        }
        // The fixed message shared below.
        val errorPrompt = "网络请求错误"
        when (result) {
            is EmptyDTO -> {
                // Both Boolean arms are listed.
                return when (result.success) {
                    // A refused edit carries no data.
                    false -> {
                        DataError(
                            result.message ?: errorPrompt,
                            result.error,
                            BUSINESS
                        )
                    }
                    true -> {
                        Success(result.data, result.message)
                    }
                }
            }

            else -> {
                // Example: a 500 gives -2, so NET.
                val errorType =
                    when {
                        result == -1 || result is String -> BUSINESS
                        else -> NET
                    }
                if (result is String){
                    // Only text is parsed.
                    val dataError = parseDataError(result)
                    if (dataError != null){
                        // The parsed message and code are used.
                        return DataError(
                            dataError.first ?: errorPrompt,
                            dataError.second ?: result,
                            errorType
                        )
                    }
                    return DataError(errorPrompt, result, errorType)
                }
                // No status without text.
                return DataError(errorPrompt, errorType = errorType)
            }
        }
    }

    /**
     * 获取类型信息
     */
    suspend fun fetchTypeInfo(
        type: String
    ): Resource<TypeInfoDTO.TypeInfo> {
        // Fetches type info for type.
        val result = processCall {
            service.fetchTypeInfo(type)
        }
        // The fixed message shared below.
        val errorPrompt = "网络请求错误"
        when (result) {
            is TypeInfoDTO -> {
                return when (result.success) {
                    // A refused query keeps result.data.
                    false -> {
                        DataError(
                            result.message ?: errorPrompt,
                            result.error,
                            BUSINESS,
                            result.data
                        )
                    }
                    true -> {
                        Success(result.data, result.message)
                    }
                }
            }

            else -> {
                // -1 and text are BUSINESS.
                val errorType =
                    when {
                        result == -1 || result is String -> BUSINESS
                        else -> NET
                    }
                if (result is String){
                    // Only text is parsed.
                    val dataError = parseDataError(result)
                    if (dataError != null){
                        // Example: {"message":"m","error":"e"} gives DataError("m", "e",
                        // BUSINESS).
                        return DataError(
                            dataError.first ?: errorPrompt,
                            dataError.second ?: result,
                            errorType
                        )
                    }
                    return DataError(errorPrompt, result, errorType)
                }
                // No status without text.
                return DataError(errorPrompt, errorType = errorType)
            }
        }
    }

    /**
     * 设置通知已读
     */
    suspend fun fetchNoticeRead(
        noticeId: String
    ): Resource<Any> {
        // Marks a notice as read through fetchNoticeReadCall.
        val result = processCall {
            fetchNoticeReadCall(noticeId)
        }
        // The fixed message shared below.
        val errorPrompt = "网络请求错误"
        when (result) {
            is EmptyDTO -> {
                return when (result.success) {
                    // A refused mark carries no data.
                    false -> {
                        DataError(
                            result.message ?: errorPrompt,
                            result.error,
                            BUSINESS
                        )
                    }
                    true -> {
                        // Success passes the data through.
                        Success(result.data, result.message)
                    }
                }
            }

            else -> {
                // Example: a 404 gives -1, so BUSINESS.
                val errorType =
                    when {
                        result == -1 || result is String -> BUSINESS
                        else -> NET
                    }
                if (result is String){
                    // Only text is parsed.
                    val dataError = parseDataError(result)
                    if (dataError != null){
                        // The parsed message and code are used.
                        return DataError(
                            dataError.first ?: errorPrompt,
                            dataError.second ?: result,
                            errorType
                        )
                    }
                    return DataError(errorPrompt, result, errorType)
                }
                // No status without text.
                return DataError(errorPrompt, errorType = errorType)
            }
        }
    }


    /**
     * 获取本地是否是响应事件状态
     */
    suspend fun fetchLocalEventOpen(): Resource<Any> {
        // Fetches the local event flag; the reply is an EmptyDTO.
        val result = processCall { service.fetchLocalEventOpen() }
        // Only an EmptyDTO counts as an answer.
        return if (result is EmptyDTO) {
            // 请求成功
            if (!result.success) {
                // A refused query carries no data.
                Resource.DataError(
                    result.message ?: "网络请求错误", result.error, ErrorType.BUSINESS
                )
            } else {
                // Success passes the data through.
                Resource.Success(result.data, result.message)
            }
        } else {
            // -1 and text are BUSINESS; others are NET.
            val errorType = if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
            if (result is String) {
                // error is only an alias of the text.
                val error = result
                // parseData is the parsed pair, or null.
                val parseData = parseDataError(error)
                if (parseData != null) {
                    // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                    Resource.DataError(parseData.first ?: "网络请求错误", parseData.second ?: error, errorType)
                } else {
                    Resource.DataError("网络请求错误", error, errorType)
                }
            } else {
                // Status is null without text.
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }

    /**
     * The mapping above in generic form, for any BaseDTO<M> body. reified T lets the is-check test
     * the real DTO class at run time, and crossinline lets responseCall be called from inside
     * processCall's lambda. A failed DTO keeps its data, text is parsed, and -1 versus other
     * results picks BUSINESS or NET.
     */
    internal suspend inline fun <reified T : BaseDTO<M>, M : Data> commonProcessCall(
        crossinline responseCall: suspend () -> Response<T>
    ): Resource<M> {
        // responseCall is wrapped in a new lambda because processCall takes a suspend () ->
        // Response<*>.
        val result = processCall { responseCall() }
        // This check works only because T is reified; a generic function that is not inline could
        // not test is T.
        return if (result is T) {
            // 请求成功
            val baseDTO = result as BaseDTO<M>
            // A refused body gives BUSINESS with its data.
            if (!baseDTO.success) {
                Resource.DataError(
                    baseDTO.message ?: "网络请求错误", baseDTO.error, ErrorType.BUSINESS,
                    data = baseDTO.data
                )
            } else {
                // Success carries data typed as M.
                Resource.Success(baseDTO.data, baseDTO.message)
            }
        } else {
            // -1 and text are BUSINESS; -2 and null are NET.
            val errorType = if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
            if (result is String) {
                val error = result
                val parseData = parseDataError(error)
                // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                if (parseData != null) {
                    Resource.DataError(parseData.first ?: "网络请求错误", parseData.second ?: error, errorType)
                } else {
                    // toString on a String gives the same text.
                    Resource.DataError("网络请求错误", error.toString(), errorType)
                }
            } else {
                // No text, so status is null.
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }

    /**
     * For replies whose data is a String. Failures carry no data, and text results are never
     * parsed, matching startLog and fetchPayRenewOrder.
     */
    private suspend inline fun <reified T : BaseDTO<String>> stringProcessCall(
        crossinline responseCall: suspend () -> Response<T>
    ): Resource<String> {
        // responseCall runs inside processCall.
        val result = processCall { responseCall() }
        // T is reified, so the DTO class is checked at run time.
        return if (result is T) {
            // 请求成功
            val baseDTO = result as BaseDTO<String>
            // A refused body gives BUSINESS without data.
            if (!baseDTO.success) {
                Resource.DataError(
                    baseDTO.message ?: "网络请求错误", baseDTO.error, ErrorType.BUSINESS
                )
            } else {
                // Success carries the text data.
                Resource.Success(baseDTO.data, baseDTO.message)
            }
        } else {
            // Text only picks BUSINESS.
            val errorType = if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
            // Example: a 401 body with a message still gives the default message and a null
            // status.
            Resource.DataError("网络请求错误", null, errorType)
        }
    }

    /**
     * Same as stringProcessCall, except that a failed DTO keeps its data on the DataError.
     */
    private suspend inline fun <reified T : BaseDTO<String>> stringDataErrorProcessCall(
        crossinline responseCall: suspend () -> Response<T>
    ): Resource<String> {
        // responseCall runs inside processCall.
        val result = processCall { responseCall() }
        // The run-time class check relies on reified T.
        return if (result is T) {
            // 请求成功
            val baseDTO = result as BaseDTO<String>
            // A refused body keeps its text data.
            if (!baseDTO.success) {
                Resource.DataError(
                    baseDTO.message ?: "网络请求错误", baseDTO.error, ErrorType.BUSINESS,
                    baseDTO.data
                )
            } else {
                // Success carries the text data.
                Resource.Success(baseDTO.data, baseDTO.message)
            }
        } else {
            // -1 and text are BUSINESS; others are NET.
            val errorType = if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
            // Text is not parsed, so status is null.
            Resource.DataError("网络请求错误", null, errorType)
        }
    }

    /**
     * For bodies without useful data. Failures carry no data, but text results are parsed as in
     * the fetch methods.
     */
    private suspend inline fun <reified T : BaseDTO<Any>> emptyProcessCall(
        crossinline responseCall: suspend () -> Response<T>
    ): Resource<Any> {
        // responseCall runs inside processCall.
        val result = processCall { responseCall() }
        // The run-time class check relies on reified T.
        return if (result is T) {
            // 请求成功
            val baseDTO = result as BaseDTO<Any>
            // A refused body gives BUSINESS without data.
            if (!baseDTO.success) {
                Resource.DataError(
                    baseDTO.message ?: "网络请求错误", baseDTO.error, ErrorType.BUSINESS
                )
            } else {
                // Success passes the data through.
                Resource.Success(baseDTO.data, baseDTO.message)
            }
        } else {
            // -1 and text are BUSINESS.
            val errorType = if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
            if (result is String) {
                val error = result
                val parseData = parseDataError(error)
                // Example: {"message":"m","error":"e"} gives DataError("m", "e", BUSINESS).
                if (parseData != null) {
                    Resource.DataError(parseData.first ?: "网络请求错误", parseData.second ?: error, errorType)
                } else {
                    // Unreadable text is kept as the status.
                    Resource.DataError("网络请求错误", error, errorType)
                }
            } else {
                // No status without text.
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }

    /**
     * Returns the whole page DTO as the Success data, as fetchBalanceList does, so the paging
     * fields reach the caller. A failed DTO carries no data.
     */
    private suspend inline fun <reified T : PageBaseDTO<List<M>>, M : Data> pageListProcessCall(
        crossinline responseCall: suspend () -> Response<T>
    ): Resource<PageBaseDTO<List<M>>> {
        // responseCall runs inside processCall.
        val result =
            processCall { responseCall() }
        // The run-time class check relies on reified T.
        return if (result is T) {
            // 请求成功
            val baseDTO = result as PageBaseDTO<List<M>>
            // A refused page gives BUSINESS without data.
            if (!baseDTO.success) {
                Resource.DataError(
                    baseDTO.message ?: "网络请求错误", baseDTO.error, ErrorType.BUSINESS
                )
            } else {
                // result itself is the data, not a list taken out of it.
                Resource.Success(result, baseDTO.message)
            }
        } else {
            // -1 and text are BUSINESS; -2 and null are NET.
            val errorType = if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
            if (result is String) {
                val error = result
                // parseError is the parsed pair, or null.
                val parseError = parseDataError(error)
                if (parseError != null) {
                    // The parsed message and code are used.
                    Resource.DataError(parseError.first ?: "网络请求错误", parseError.second ?: error, errorType)
                } else {
                    // toString on a String gives the same text.
                    Resource.DataError("网络请求错误", error.toString(), errorType)
                }
            } else {
                // No status without text.
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }

    /**
     * For list bodies. Success carries the DTO's list, failures carry no data, and text is parsed.
     */
    internal suspend inline fun <reified T : BaseDTO<List<M>>, M : Data> listProcessCall(
        crossinline responseCall: suspend () -> Response<T>
    ): Resource<List<M>> {
        // responseCall runs inside processCall.
        val result = processCall { responseCall() }
        // The run-time class check relies on reified T.
        return if (result is T) {
            // 请求成功
            val baseDTO = result as BaseDTO<List<M>>
            // A refused list gives BUSINESS without data.
            if (!baseDTO.success) {
                Resource.DataError(
                    baseDTO.message ?: "网络请求错误", baseDTO.error, ErrorType.BUSINESS
                )
            } else {
                // Success carries the List<M>.
                Resource.Success(baseDTO.data, baseDTO.message)
            }
        } else {
            // Example: a 404 gives -1, so BUSINESS.
            val errorType = if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
            if (result is String) {
                val error = result
                val parseData = parseDataError(error)
                // The parsed message and code are used.
                if (parseData != null) {
                    Resource.DataError(parseData.first ?: "网络请求错误", parseData.second ?: error, errorType)
                } else {
                    Resource.DataError("网络请求错误", error.toString(), errorType)
                }
            } else {
                // Status is null without text.
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }

    // Returns the body on success, the error body text for handled errors, -1 or -2 otherwise
    private suspend fun processCall(responseCall: suspend () -> Response<*>): Any? {
        // The checks below return, in order: the body or error text when user_black is found; for
        // a 2xx reply, -2 if its error is serverError and the body otherwise; the error text for a
        // 401 with a body; -2 for 400 and 5xx; and -1 for anything else. Any Exception gives -2.
        return try {
            // The request is sent here. Retrofit suspend calls that return a Response give one for
            // any HTTP status, and throw on I/O failure, which the catch turns into -2.
            val response = responseCall()
            // Logs only the status code.
            Log.i("----->", "response.code() is ${response.code()}")
            // body is null for a reply that is not 2xx, and for a 2xx reply with no content.
            val body = response.body()
            // The error body is read into text once, before any check, and later checks reuse this
            // String because a response stream can be read only once. Kotlin's reader() decodes as
            // UTF-8.
            val errorBody = response.errorBody()?.byteStream()?.reader()?.readText()
            // The default tip is used when the reply gives no message; the checks below may
            // overwrite it.
            var loginInvalidTip = "系统监测到账号存在异常，如需继续请联系客服"
            // Logs the body's class name only, not its content.
            Log.d("----->", "body is ${body?.javaClass?.simpleName}")
            // Logs the length of the error text, not the text itself.
            Log.d("----->", "errorBody length is ${errorBody?.length}")
            // The user_black check on the body runs before the success check, so it takes priority
            // over the serverError rule below.
            if (body is BaseDTO<*>) {
                // error may be null, and the null test comes first.
                val error = body.error
                // contains matches the marker anywhere in error, so any error text that includes
                // user_black triggers the tag.
                if (error != null && error.contains("user_black")) {
                    // Records that the marker was found in the decoded body.
                    Log.d("----->", "user_black is body")
                    // The body's own message, when present, replaces the default tip.
                    loginInvalidTip = body.message ?: loginInvalidTip
                    // Posts (true, tip, user_black) to loginInvalidTag.
                    sendLoginTag(loginInvalidTip, "user_black")
                    // The body is returned as it is, so the calling method still maps it by its
                    // success flag.
                    return body
                }
            }
            // Checks the raw text, not a parsed field, so the marker counts anywhere in the error
            // body, whatever the status code.
            if (errorBody != null && errorBody.contains("user_black")) {
                // Records that the marker was found in the error body.
                Log.d("----->", "user_black is errorBody")
                // A parse failure leaves parseData null and keeps the default tip.
                val parseData = parseDataError(errorBody)
                // The parsed message, when present, becomes the tip.
                loginInvalidTip = parseData?.first ?: loginInvalidTip
                // Posts (true, tip, user_black) to loginInvalidTag.
                sendLoginTag(loginInvalidTip, "user_black")
                // Returning the text makes the caller classify the result as BUSINESS.
                return errorBody
            }
            // isSuccessful is true for codes 200 to 299.
            if (response.isSuccessful) {
                // equals with ignoreCase true means serverError, SERVERERROR and ServerError all
                // give -2, while a null error does not match.
                if (body is BaseDTO<*> && body.error.equals("serverError", true)) {
                    // -2 makes callers report NET, although the server did answer.
                    return -2
                }
                // May be null for a 204 or an empty reply, which callers then report as NET.
                return body
            } else if (response.code() == 401) {
                // A 401 whose text contains not_login posts loginInvalidTag.
                if (errorBody != null && errorBody.contains("not_login")) {
                    // Parses the text for the server's message.
                    val parseData = parseDataError(errorBody)
                    // Without a parsed message, a separate default tip is used for this case.
                    loginInvalidTip = parseData?.first ?: "其他设备已登录"
                    // Posts (true, tip, not_login).
                    sendLoginTag(loginInvalidTip, "not_login")
                } else if (errorBody != null && errorBody.contains("not_security")) {
                    // postValue can be called off the main thread; observers receive the value on
                    // the main thread.
                    GlobalRepository.isNeedFaceVerify.postValue(true)
                    // The TypeToken gives Gson the full DTO type to build.
                    val type = object : TypeToken<SecurityVerifyDTO>() {}.type
                    // If the text is not valid JSON, fromJson throws, the catch returns -2, and
                    // isNeedFaceVerify has already been posted true.
                    val faceVerifyResult = Gson().fromJson<SecurityVerifyDTO>(errorBody, type)
                    // Posts the data of the parsed DTO; if the JSON has no data field, null is
                    // posted.
                    GlobalRepository.faceVerifyResult.postValue(faceVerifyResult.data)
                }
                // A 401 without an error body falls through to the final -1.
                if (errorBody != null) return errorBody
            } else if (response.code() >= 500 || response.code() == 400) {
                // 400 and every 5xx give -2 even when they carry a body, so their text never
                // reaches the caller; other codes such as 403 or 404 fall through to -1.
                return -2
            }
            -1
        } catch (e: CancellationException) {
            // A cancelled caller (its screen gone) stops here: taken as a network error, a polling loop would retry at once, forever.
            throw e
        } catch (e: Exception) {
            // Reached for any thrown Exception other than cancellation, including I/O errors and
            // parse errors raised above.
            Log.d("----->", "catch 到了")
            // The stack trace is printed before -2 is returned.
            e.printStackTrace()
            -2
        }
    }

    /**
     * Reads the two string fields message and error from a JSON object text, returning null for
     * anything else. Example: {"message":"m","error":404} fails the String cast and yields null.
     */
    private fun parseDataError(error: String): Pair<String?, String?>? {
        // Every failure below is caught and turned into null.
        return try {
            // Throws JSONException for text that is not a JSON object, such as plain text or an
            // array.
            val jsonObject = JSONObject(error)
            // get throws when the key is missing, and the cast throws when the value is not a
            // string, for example a number or JSON null.
            val message = jsonObject.get("message") as String
            // The server's error field is read in the same way as message.
            val errorType = jsonObject.get("error") as String
            // The pair is (message, error), and callers use its parts as errorMessage and status.
            Pair(message, errorType)
        } catch (exception: Exception) {
            // Each failed parse prints a stack trace, including for plain-text bodies.
            exception.printStackTrace()
            // Callers treat null as "keep the whole text".
            null
        }
    }

    /**
     * Posts (true, tip, marker) to the shared loginInvalidTag. postValue may run on any thread; if
     * two posts happen before the main thread dispatches, observers see only the last one.
     */
    private fun sendLoginTag(loginInvalidTip: String, errorType: String) {
        // The first element is always true, so observers rely on the tip and the marker to tell
        // the cases apart.
        loginInvalidTag.postValue(
            Triple(
                true,
                loginInvalidTip, errorType
            )
        )
    }

}
