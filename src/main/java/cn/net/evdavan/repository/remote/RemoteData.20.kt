package cn.net.evdavan.repository.remote

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.EmptyDTO
import cn.net.evdavan.repository.entity.dto.ExitLeaseWaiPayDTO
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.HighFrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.NeedPayOrderDTO
import cn.net.evdavan.repository.entity.dto.NewReturnCreateDTO

/**
 * Suspend fetch calls for battery return, pay orders, exit-lease payment, new returns
 * and cabinet lists. Each call runs a remote request and maps the response to a Resource.
 */
class RemoteData {

    /**
     * Cancels the battery return for rentNo. Only an EmptyDTO reply is treated as a server answer,
     * and every other result goes through the shared error mapping below.
     */
    suspend fun fetchCancelReturnBattery(rentNo: String): Resource<Any> {
        val any = processCall { create<CancelReturnBatteryController>().getCancelReturnBattery(rentNo) }
        return when {
            any is EmptyDTO -> {
                // The value is read through BaseDTO after the EmptyDTO check so that success,
                // message, error and data can be used; the payload stays untyped as Any.
                val dto = any as BaseDTO<Any>
                // A reply with success false is a business error even though the request itself
                // completed.
                if (!dto.success) {
                    Resource.DataError(
                        dto.message ?: "网络请求错误",
                        dto.error,
                        ErrorType.BUSINESS
                    )
                } else {
                    Resource.Success(dto.data, dto.message)
                }
            }

            else -> {
                // A -1 or String result counts as BUSINESS. Any other value that is not the
                // expected DTO counts as NET, and so does null, since null is neither -1 nor a
                // String.
                val errorType =
                    if (any != -1 && any !is String) {
                        ErrorType.NET
                    } else {
                        ErrorType.BUSINESS
                    }
                if (any is String) {

                    // parseDataError gives a message/error pair or null. A null message falls back
                    // to the default text, and a null error falls back to the raw string, so the
                    // body is never dropped.
                    val parsedError = parseDataError(any)
                    if (parsedError != null) {
                        Resource.DataError(
                            parsedError.first ?: "网络请求错误",
                            parsedError.second ?: any,
                            errorType
                        )
                    } else {
                        // When the string cannot be parsed, the whole string becomes the error so
                        // the caller can still show or log it.
                        Resource.DataError("网络请求错误", any, errorType)
                    }
                } else {
                    // This result has no text to keep, so only the default message and the error
                    // type are reported.
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }



    /**
     * Fetches the orders still awaiting payment. The mapping rules are the same as in
     * fetchCancelReturnBattery.
     */
    suspend fun fetchNeedPayOrder(): Resource<NeedPayOrderDTO.NeedPayOrderInfo> {
        val any = processCall { create<FetchNeedPayOrderController>().getNeedPayOrder() }
        return when (any) {
            is NeedPayOrderDTO -> {
                // A failed reply still passes its data on, so callers can read partial order
                // details alongside the error.
                if (!any.success) {
                    Resource.DataError(
                        any.message ?: "网络请求错误", any.error,
                        ErrorType.BUSINESS, any.data
                    )
                } else Resource.Success(any.data, any.message)
            }

            else -> {
                // Same -1/String rule as in fetchCancelReturnBattery.
                val errorType =
                    if (any != -1 && any !is String) {
                        ErrorType.NET
                    } else {
                        ErrorType.BUSINESS
                    }

                if (any is String) {
                    val parsedError = parseDataError(any)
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
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }

    }

    /**
     * Fetches the payment still owed before the lease for rentNo can be exited.
     */
    suspend fun fetchExitLeaseWaitPayInfo(rentNo: String): Resource<ExitLeaseWaiPayDTO.ExitLeaseWaiPayInfo> {
        val any =
            processCall { create<ExitLeaseWaitPayController>().getExitLeaseWaitPayInfo(rentNo) }
        return when (any) {
            is ExitLeaseWaiPayDTO -> {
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
                // Same -1/String rule as in fetchCancelReturnBattery.
                val errorType =
                    if (any != -1 && any !is String) {
                        ErrorType.NET
                    } else {
                        ErrorType.BUSINESS
                    }

                if (any is String) {
                    val parsedError = parseDataError(any)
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
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }

    /**
     * Creates a new return with the given code, amount and pay type. Any failed reply is a
     * business error that keeps its data.
     */
    suspend fun fetchNewReturnCreate(code: Int, rentNo: String, payRmb: Double, payType: String)
            : Resource<NewReturnCreateDTO.NewReturnCreateInfo> {
        val any = processCall {
            create<NewReturnCreateController>().getNewReturnCreate(code, rentNo, payRmb, payType)
        }
        return when (any) {
            is NewReturnCreateDTO -> {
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
                // Same -1/String rule as in fetchCancelReturnBattery.
                val errorType =
                    if (any != -1 && any !is String) {
                        ErrorType.NET
                    } else {
                        ErrorType.BUSINESS
                    }
                if (any is String) {
                    val parsedError = parseDataError(any)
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
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }

    /**
     * Coordinates are passed through as strings without being parsed or checked here.
     */
    suspend fun fetchLowFrequencyCabinetList(cityId: Int, latitude: String, longitude: String): Resource<FrequencyCabinetDTO.FrequencyCabinet>{
        val any = processCall { create<LowFrequencyCabinetController>().getLowFrequencyCabinetList(cityId,latitude,longitude) }
        return when (any) {
            is FrequencyCabinetDTO -> {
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
                // Same -1/String rule as in fetchCancelReturnBattery.
                val errorType =
                    if (any != -1 && any !is String) {
                        ErrorType.NET
                    } else {
                        ErrorType.BUSINESS
                    }
                if (any is String) {
                    val parsedError = parseDataError(any)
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
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }

    }

    /**
     * companyIds and rentBatteryNos are sent as single strings, so any joining of several values
     * happens before this call.
     */
    suspend fun fetchHighFrequencyCabinetList(cityId: Int, companyIds: String, rentBatteryNos: String, latitude: String, longitude: String): Resource<List<HighFrequencyCabinetDTO.HighFrequencyCabinet>>{
        val  any=  processCall { create<HighFrequencyCabinetController>().getHighFrequencyCabinetList(
            cityId,companyIds,rentBatteryNos,latitude,longitude) }
        return when(any){
            is HighFrequencyCabinetDTO-> {
                // Unlike the other fetches here, a failed cabinet list reply carries no data in
                // the error.
                if(!any.success){
                    Resource.DataError(any.message?: "网络请求错误", any.error,
                        ErrorType.BUSINESS)
                }else Resource.Success(any.data,any.message)
            }
            else -> {
                // Same -1/String rule as in fetchCancelReturnBattery.
                val errorType =
                    if (any != -1 && any !is String) {
                        ErrorType.NET
                    } else {
                        ErrorType.BUSINESS
                    }

                if (any is String) {
                    val parsedError = parseDataError(any)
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
                    Resource.DataError("网络请求错误", errorType = errorType)
                }
            }
        }
    }




}
