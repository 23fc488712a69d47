package cn.net.evdavan.repository.remote

import cn.net.evdavan.library.repository.entity.dto.EmptyDTO
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.BikeCabinetDTO
import cn.net.evdavan.repository.entity.dto.NoCodeCabinet
import cn.net.evdavan.repository.entity.dto.NoCodeCabinetDTO

// Suspending calls that fetch and post remote data, each turning the raw result into a Resource.
// A result of -1 or an error string counts as a business error, anything else that is not the
// expected DTO as a network error.
class RemoteData {



    /**
     * The same response mapping is repeated in every call in this class. A change to the error
     * rules has to be made in each copy to keep them consistent.
     */
    suspend fun fetchOrderProhibited(companyId: Int, batteryTypeId: String): Resource<Any> =
        when(val response = processCall { service.fetchOrderProhibited(companyId, batteryTypeId) }){
            is EmptyDTO ->
                if(!response.success)
                    // Success is judged only by the DTO's success flag. A DTO that arrives but
                    // reports failure is always a business error, even when its message is null.
                    Resource.DataError(response.message ?: "网络请求错误", response.error, ErrorType.BUSINESS)
                else
                    Resource.Success(response.data, response.message)
            else -> {
                // A -1 or a String from processCall counts as a business failure. Any other value
                // that is not the expected DTO is treated as a network failure, and that includes
                // a DTO of a different type.
                val type = if(response == -1 || response is String) ErrorType.BUSINESS else ErrorType.NET
                if(response is String) {
                    // When the string cannot be parsed, the whole raw string becomes the error
                    // detail under the default message.
                    val error = parseDataError(response)
                    if (error != null)
                        // Each half of the parsed error falls back on its own. A missing message
                        // uses the default text, and a missing detail keeps the raw response
                        // string.
                        Resource.DataError(error.first ?: "网络请求错误", error.second ?: response, type)
                    else
                        Resource.DataError("网络请求错误", response, type)
                }
                else
                    Resource.DataError("网络请求错误", type = type)
            }
        }

    suspend fun postPushClientIdBind(channel: String, channelAppId: String, cid: String): Resource<Any> =
        when(val response = processCall { service.postPushClientIdBind(channel, channelAppId, cid) }){
            is EmptyDTO ->
                if(!response.success)
                    Resource.DataError(response.message ?: "网络请求错误", response.error, ErrorType.BUSINESS)
                else
                    Resource.Success(response.data, response.message)
            else -> {
                // Non-String failures carry no detail at all, only the default message and the
                // type.
                val type = if(response == -1 || response is String) ErrorType.BUSINESS else ErrorType.NET
                if(response is String) {
                    val error = parseDataError(response)
                    if (error != null)
                        Resource.DataError(error.first ?: "网络请求错误", error.second ?: response, type)
                    else
                        Resource.DataError("网络请求错误", response, type)
                }
                else
                    Resource.DataError("网络请求错误", type = type)
            }
        }

     suspend fun postMessagePushSuccess(channel: String, requestId: String): Resource<Any> =
        when(val response = processCall { service.postMessagePushSuccess(channel, requestId) }){
            is EmptyDTO ->
                if(!response.success)
                    Resource.DataError(response.message ?: "网络请求错误", response.error, ErrorType.BUSINESS)
                else
                    Resource.Success(response.data, response.message)
            else -> {
                val type = if(response == -1 || response is String) ErrorType.BUSINESS else ErrorType.NET
                if(response is String) {
                    val error = parseDataError(response)
                    if (error != null)
                        Resource.DataError(error.first ?: "网络请求错误", error.second ?: response, type)
                    else
                        Resource.DataError("网络请求错误", response, type)
                }
                else
                    Resource.DataError("网络请求错误", type = type)
            }
        }

    suspend fun fetchGuaranteeScan(qrCodeUrl: String, shopId: String): Resource<Any> =
        when(val response = processCall { service.fetchGuaranteeScan(qrCodeUrl, shopId) }){
            is EmptyDTO ->
                if(!response.success)
                    Resource.DataError(response.message ?: "网络请求错误", response.error, ErrorType.BUSINESS)
                else
                    Resource.Success(response.data, response.message)
            else -> {
                val type = if(response == -1 || response is String) ErrorType.BUSINESS else ErrorType.NET
                if(response is String) {
                    val error = parseDataError(response)
                    if (error != null)
                         Resource.DataError(error.first ?: "网络请求错误", error.second ?: response, type)
                else
                    Resource.DataError("网络请求错误", response, type)
                }
                else
                    Resource.DataError("网络请求错误", type = type)
            }
        }

    /**
     * Only a NoCodeCabinetDTO can produce the list. Any other response goes to the error branch
     * and yields no data.
     */
    suspend fun fetchNearCabinetList(shopId: Int, companyId: Int, batteryTypeId: Int, latitude: String, longitude: String): Resource<List<NoCodeCabinet>> =
        when(val response = processCall { service.fetchNearCabinetList(shopId, companyId, batteryTypeId, latitude, longitude) }){
            is NoCodeCabinetDTO ->
                if(!response.success)
                    Resource.DataError(response.message ?: "网络请求错误", response.error, ErrorType.BUSINESS)
                else
                    Resource.Success(response.data, response.message)
            else -> {
                val type = if(response == -1 || response is String) ErrorType.BUSINESS else ErrorType.NET
                if(response is String) {
                    val error = parseDataError(response)
                    if (error != null)
                        Resource.DataError(error.first ?: "网络请求错误", error.second ?: response, type)
                    else
                        Resource.DataError("网络请求错误", response, type)
                }
                else
                    Resource.DataError("网络请求错误", type = type)
            }
        }

    /**
     * Latitude and longitude may be null and are passed to the service unchanged. Nothing here
     * checks them or fills them in.
     */
    suspend fun fetchCabinetReturnList(rentNo: String, latitude: Double?, longitude: Double?): Resource<List<BikeCabinet>> =
        when(val response = processCall { service.fetchCabinetReturnList(rentNo, latitude, longitude) }){
            is BikeCabinetDTO ->
                if(!response.success)
                    Resource.DataError(response.message ?: "网络请求错误", response.error, ErrorType.BUSINESS)
                else
                    Resource.Success(response.data, response.message)
            else -> {
                val type = if(response == -1 || response is String) ErrorType.BUSINESS else ErrorType.NET
                if(response is String) {
                    val error = parseDataError(response)
                    if (error != null)
                        Resource.DataError(error.first ?: "网络请求错误", error.second ?: response, type)
                    else
                        Resource.DataError("网络请求错误", response, type)
                }
                else
                    Resource.DataError("网络请求错误", type = type)
            }
        }

}
