package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.body.PayInfoBody
import cn.net.evdavan.repository.entity.dto.CabinetBatteryDetailDTO
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO
import cn.net.evdavan.repository.entity.dto.RenewPreCreateDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.WaitPayInfoDTO

// Fetch functions for order creation, renewal, renewal goods, pending payment and cabinet
// details. Each sends a request through processCall and turns the answer into a Resource.
// Members used here, declared elsewhere in the class:
//   suspend fun processCall(responseCall: suspend () -> Response<*>): Any?
//   private fun parseDataError(s: String): Pair<String, String>?
class RemoteData(private val remoteService: RemoteService) {

    /**
     * Creates the rental order from payInfoBody. The answer handling below is repeated in every
     * function of this class, so a change to one branch belongs in all of them.
     */
    suspend fun fetchOrderCreate(payInfoBody: PayInfoBody): Resource<RentCreateDTO.RentCreate> = processCall {
        remoteService.fetchOrderCreate(payInfoBody)
    }.run {
        // Used whenever the reply carries no message of its own.
        val defaultMessage = "网络请求错误"
        when (this) {
            is RentCreateDTO -> {
                // A reply that arrives but reports failure stays a business error and still hands
                // its data on, so callers can read whatever payload came with the failure.
                if (!success) Resource.DataError(message ?: defaultMessage, error, ErrorType.BUSINESS, data)
                else Resource.Success(data, message)
            }
            else -> {
                // -1 and error strings are business errors, anything else is a network error
                val type = if (this != -1 && this !is String) ErrorType.NET else ErrorType.BUSINESS
                if (this is String) {
                    // A string that parseDataError cannot split is kept whole as the error detail
                    // under the default message.
                    val pair = parseDataError(this)
                    // When parseDataError yields a pair, its first part becomes the shown message
                    // and its second the error detail.
                    if (pair != null) Resource.DataError(pair.first ?: defaultMessage, pair.second ?: this, type)
                    else Resource.DataError(defaultMessage, this, type)
                } else {
                    // Reached for -1, null and any other non-String result. No error detail is
                    // passed, and only -1 counts as a business error; null and the rest are
                    // network errors.
                    Resource.DataError(defaultMessage, type = type)
                }
            }
        }
    }

    /**
     * Pre-creates a renewal for the given rent and protocol. The result is turned into a Resource
     * exactly as in fetchOrderCreate.
     */
    suspend fun fetchRenewPreCreate(
        rentNo: String,
        protocolNo: String,
        goodsPriceId: Int,
        overdueSolveType: String
    ): Resource<RenewPreCreateDTO.RenewPreCreate> = processCall {
        remoteService.fetchRenewPreCreate(
            rentNo,
            protocolNo,
            goodsPriceId,
            overdueSolveType
        )
    }.run {
        val defaultMessage = "网络请求错误"
        when (this) {
            is RenewPreCreateDTO -> {
                if (!success) Resource.DataError(message ?: defaultMessage, error, ErrorType.BUSINESS, data)
                else Resource.Success(data, message)
            }
            else -> {
                val type = if (this != -1 && this !is String) ErrorType.NET else ErrorType.BUSINESS
                if (this is String) {
                    val pair = parseDataError(this)
                    if (pair != null) Resource.DataError(pair.first ?: defaultMessage, pair.second ?: this, type)
                    else Resource.DataError(defaultMessage, this, type)
                } else {
                    Resource.DataError(defaultMessage, type = type)
                }
            }
        }
    }

    /**
     * Creates the renewal order. It returns the same RentCreate type as fetchOrderCreate and goes
     * through the same success and error handling.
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
        remoteService.fetchRenewCreate(
            rentNo,
            protocolNo,
            goodsPriceId,
            overdueSolveType,
            rechargeMoney,
            balanceMoney,
            payType
        )
    }.run {
        val defaultMessage = "网络请求错误"
        when (this) {
            is RentCreateDTO -> {
                if (!success) Resource.DataError(message ?: defaultMessage, error, ErrorType.BUSINESS, data)
                else Resource.Success(data, message)
            }
            else -> {
                val type = if (this != -1 && this !is String) ErrorType.NET else ErrorType.BUSINESS
                if (this is String) {
                    val pair = parseDataError(this)
                    if (pair != null) Resource.DataError(pair.first ?: defaultMessage, pair.second ?: this, type)
                    else Resource.DataError(defaultMessage, this, type)
                } else {
                    Resource.DataError(defaultMessage, type = type)
                }
            }
        }
    }

    /**
     * Loads the goods offered for renewing the given rent.
     */
    suspend fun fetchRenewGoods(rentNo: String): Resource<RenewGoodsDTO.RenewGoods> = processCall {
        remoteService.fetchRenewGoods(rentNo)
    }.run {
        val defaultMessage = "网络请求错误"
        when (this) {
            is RenewGoodsDTO -> {
                if (!success) Resource.DataError(message ?: defaultMessage, error, ErrorType.BUSINESS, data)
                else Resource.Success(data, message)
            }
            else -> {
                val type = if (this != -1 && this !is String) ErrorType.NET else ErrorType.BUSINESS
                if (this is String) {
                    val pair = parseDataError(this)
                    if (pair != null) Resource.DataError(pair.first ?: defaultMessage, pair.second ?: this, type)
                    else Resource.DataError(defaultMessage, this, type)
                } else {
                    Resource.DataError(defaultMessage, type = type)
                }
            }
        }
    }

    /**
     * renew is passed straight to the service; this function does not branch on it.
     */
    suspend fun fetchNewWaitPayInfo(rentNo: String, renew: Boolean): Resource<WaitPayInfoDTO.WaitPayInfo> = processCall {
        remoteService.fetchNewWaitPayInfo(rentNo, renew)
    }.run {
        val defaultMessage = "网络请求错误"
        when (this) {
            is WaitPayInfoDTO -> {
                if (!success) Resource.DataError(message ?: defaultMessage, error, ErrorType.BUSINESS, data)
                else Resource.Success(data, message)
            }
            else -> {
                val type = if (this != -1 && this !is String) ErrorType.NET else ErrorType.BUSINESS
                if (this is String) {
                    val pair = parseDataError(this)
                    if (pair != null) Resource.DataError(pair.first ?: defaultMessage, pair.second ?: this, type)
                    else Resource.DataError(defaultMessage, this, type)
                } else {
                    Resource.DataError(defaultMessage, type = type)
                }
            }
        }
    }

    /**
     * Loads battery details of a cabinet for self exchange, keyed by rent and device id.
     */
    suspend fun fetchSelfExchangeCabinetDetails(
        rentNo: String,
        devId: String
    ): Resource<CabinetBatteryDetailDTO.CabinetBatteryDetail> =
        processCall {
            remoteService.fetchSelfExchangeCabinetDetails(rentNo, devId)
        }.run {
            val defaultMessage = "网络请求错误"
            when (this) {
                is CabinetBatteryDetailDTO -> {
                    if (!success) Resource.DataError(message ?: defaultMessage, error, ErrorType.BUSINESS, data)
                    else Resource.Success(data, message)
                }
                else -> {
                    val type = if (this != -1 && this !is String) ErrorType.NET else ErrorType.BUSINESS
                    if (this is String) {
                        val pair = parseDataError(this)
                        if (pair != null) Resource.DataError(pair.first ?: defaultMessage, pair.second ?: this, type)
                        else Resource.DataError(defaultMessage, this, type)
                    } else {
                        Resource.DataError(defaultMessage, type = type)
                    }
                }
            }
        }
}
