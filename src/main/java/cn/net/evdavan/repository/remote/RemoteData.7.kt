package cn.net.evdavan.repository.remote

import cn.net.evdavan.library.repository.entity.dto.StringDTO
import cn.net.evdavan.repository.entity.dto.BlockOrderListDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.ScannerDTO

// This file is an excerpt of the RemoteData class. It holds the remote fetch
// functions for scan QR codes, extended binding, order lists and block exchange
// lists. Each one makes a call and maps the response to a Resource.
//
// Members used here and declared elsewhere in the class:
//   suspend fun processCall(responseCall: suspend () -> Response<*>): Any?
//   private fun parseDataError(s: String): Pair<String, String>?
class RemoteData {

    // 扫码操作
    suspend fun fetchScanQr(url: String): Resource<ScannerDTO.ScanQr> {
        // Only a ScannerDTO reaches the success check. Every other result from processCall falls
        // through to the error branch.
        return when (val call = processCall { manitou.getQr(url) }) {
            is ScannerDTO -> {
                if (!call.success) {
                    // Failed scans still pass call.data along, so callers can read the scan
                    // payload on a business error. The other fetches here drop data on failure.
                    Resource.DataError(
                        call.message ?: "网络请求错误",
                        call.error,
                        ErrorType.BUSINESS,
                        call.data
                    )
                } else {
                    // A true success flag is the only path to Success, and the message is
                    // forwarded with the data.
                    Resource.Success(call.data, call.message)
                }
            }

            else -> {
                // -1 and plain string bodies are business errors, anything else is a network error
                val errorType = if (call == -1 || call is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }

                if (call is String) {
                    parseDataError(call)?.let {
                        // The parsed pair supplies the message and error text. If parseDataError
                        // returns null, the raw body becomes the error text under the generic
                        // message.
                        Resource.DataError(it.first ?: "网络请求错误", it.second ?: call, errorType)
                    } ?: Resource.DataError("网络请求错误", call, errorType)
                } else {
                    // Any other non-DTO result, -1 included, carries no error detail. Only
                    // errorType tells them apart.
                    Resource.DataError("网络请求错误", null, errorType)
                }
            }
        }
    }

    /**
     * This does the same mapping as fetchScanQr, but against getQrSlave.
     */
    suspend fun fetchScanQrSlave(url: String): Resource<ScannerDTO.ScanQr> {
        return when (val call = processCall { manitou.getQrSlave(url) }) {
            is ScannerDTO -> {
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
                // This uses the same rule as fetchScanQr: -1 or a String body counts as a business
                // error, and every other value counts as a network error.
                val errorType = if (call == -1 || call is String) {
                    ErrorType.BUSINESS
                } else {
                    ErrorType.NET
                }

                if (call is String) {
                    parseDataError(call)?.let {
                        Resource.DataError(it.first ?: "网络请求错误", it.second ?: call, errorType)
                    } ?: Resource.DataError("网络请求错误", call, errorType)
                } else {
                    Resource.DataError("网络请求错误", null, errorType)
                }
            }
        }
    }

    // 扩展页绑定
    suspend fun fetchExtendBindUnLogin(promoteNo: String, shareType: String?, validTime: String?): Resource<String?> {
        // shareType and validTime may be null and are forwarded as given.
        return when (val call = processCall { manitou.extendBindUnLogin(promoteNo, shareType, validTime) }) {
            is StringDTO -> {
                if (!call.success) {
                    // When the server sends no message, the generic text stands in so the UI
                    // always has something to show.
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
                // Unlike the scan and list fetches, a String body is not parsed here. It only
                // makes the type BUSINESS, and the error detail is always null.
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }

    suspend fun fetchExtendBindLogin(promoteNo: String, shareType: String?, validTime: String?): Resource<String?> {
        return when (val call = processCall { manitou.extendBindLogin(promoteNo, shareType, validTime) }) {
            is StringDTO -> {
                if (!call.success) {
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
                Resource.DataError("网络请求错误", null, errorType)
            }
        }
    }

    // 订单列表
    suspend fun fetchOrderList(): Resource<List<OrderListDTO.OrderItem>> {
        return when (val call = processCall { manitou.orderList() }) {
            is OrderListDTO -> {
                if (!call.success) {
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
                if (call is String) {
                    parseDataError(call)?.let {
                        Resource.DataError(it.first ?: "网络请求错误", it.second ?: call, errorType)
                    } ?: Resource.DataError("网络请求错误", call, errorType)
                } else {
                    Resource.DataError("网络请求错误", null, errorType)
                }
            }
        }
    }

    // 补换电订单
    suspend fun fetchBlockExchangeList(rentNos: String?): Resource<List<BlockOrderListDTO.BlockOrder>> {
        // rentNos is forwarded unchanged, null included.
        return when (val call = processCall { manitou.blockExchangeOrderList(rentNos) }) {
            is BlockOrderListDTO -> {
                if (!call.success) {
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
                if (call is String) {
                    parseDataError(call)?.let {
                        Resource.DataError(it.first ?: "网络请求错误", it.second ?: call, errorType)
                    } ?: Resource.DataError("网络请求错误", call, errorType)
                } else {
                    Resource.DataError("网络请求错误", null, errorType)
                }
            }
        }
    }

}
