package cn.net.evdavan.repository.remote

import cn.net.evdavan.library.repository.entity.dto.EmptyDTO
import cn.net.evdavan.repository.entity.dto.DepositTypeDTO
import cn.net.evdavan.repository.entity.dto.GoodsPricesTypeDTO
import cn.net.evdavan.repository.entity.dto.PayScoreDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.entity.dto.WaitPayInfoDTO

/**
 * Each fetch method runs one call through processCall and maps whatever comes back to a Resource.
 * The expected DTO becomes Success or a BUSINESS DataError. Any other value becomes a DataError
 * typed by the -1/String rule.
 */
class RemoteData {

    /**
     * Returns Success only when the call yields a PayScoreDTO whose success flag is set. Every
     * other outcome is a DataError.
     */
    suspend fun fetchQueryPayScore(
        rentNo: String,
        depositMethod: String
    ): Resource<PayScoreDTO.PayScoreStatus> {
        // The result is untyped. It can be the expected DTO or some other value such as -1 or a
        // String, so the when below must cover both shapes.
        val result = processCall { queryPayScore(rentNo, depositMethod) }
        val resource = when (result) {
            is PayScoreDTO -> {
                // A well-formed reply can still report failure. In that case the server message
                // and error are kept, and data is passed on so callers can still read any payload.
                if (result.success) {
                    Resource.Success(result.data, result.message)
                } else {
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
                // A DTO of an unexpected class also reaches this branch. It is neither -1 nor a
                // String, so it is typed NET.
                if (result is String) {
                    // parseDataError may return null. When it does not, either half of the pair
                    // may still be null, so each half falls back on its own.
                    val parseResult = parseDataError(result)
                    // A null message falls back to the generic text. A null error falls back to
                    // the raw string, so the original text is never dropped.
                    if (parseResult != null) {
                        Resource.DataError(
                            parseResult.first ?: "网络请求错误",
                            parseResult.second ?: result,
                            type,
                            null,
                        )
                    } else {
                        // If the string cannot be parsed, the whole raw string becomes the error
                        // detail.
                        Resource.DataError(
                            "网络请求错误",
                            result,
                            type,
                            null
                        )
                    }
                } else {
                    // For -1 or any other non-string value there is no text to report, so the
                    // error detail is null. The type is BUSINESS for -1 and NET otherwise.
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
     * Same mapping as fetchQueryPayScore, with ShopGoodsTypeDTO as the expected reply.
     */
    suspend fun fetchShopGoodsList(
        shopId: String,
        devId: String
    ): Resource<ShopGoodsTypeDTO.ShopGoodsType> {
        val result = processCall { getShopGoodsList(shopId, devId) }
        val resource = when (result) {
            is ShopGoodsTypeDTO -> {
                if (result.success) {
                    Resource.Success(result.data, result.message)
                } else {
                    Resource.DataError(
                        result.message ?: "网络请求错误",
                        result.error,
                        ErrorType.BUSINESS,
                        result.data,
                    )
                }
            }

            else -> {
                // -1 and String are BUSINESS. Everything else, including a DTO of the wrong class,
                // is NET.
                val type = if (result != -1 && result !is String) ErrorType.NET else ErrorType.BUSINESS
                if (result is String) {
                    val parseResult = parseDataError(result)
                    if (parseResult != null) {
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
     * Same mapping, with DepositTypeDTO as the expected reply and hasBattery forwarded unchanged.
     */
    suspend fun fetchDepositType(
        shopId: String,
        hasBattery: Boolean
    ): Resource<DepositTypeDTO.DepositType> {
        val result = processCall { getDepositType(shopId, hasBattery) }
        val resource = when (result) {
            is DepositTypeDTO -> {
                if (result.success) {
                    Resource.Success(result.data, result.message)
                } else {
                    Resource.DataError(
                        result.message ?: "网络请求错误",
                        result.error,
                        ErrorType.BUSINESS,
                        result.data,
                    )
                }
            }

            else -> {
                val type = if (result != -1 && result !is String) ErrorType.NET else ErrorType.BUSINESS
                if (result is String) {
                    val parseResult = parseDataError(result)
                    if (parseResult != null) {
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
     * Same mapping, with GoodsPricesTypeDTO as the expected reply.
     */
    suspend fun fetchShopGoodsPriceType(
        shopId: String,
        typeCode: String,
        goods: String
    ): Resource<GoodsPricesTypeDTO.GoodsTypePrices> {
        val result = processCall { getShopGoodsPriceList(shopId, typeCode, goods) }
        val resource = when (result) {
            is GoodsPricesTypeDTO -> {
                if (result.success) {
                    Resource.Success(result.data, result.message)
                } else {
                    Resource.DataError(
                        result.message ?: "网络请求错误",
                        result.error,
                        ErrorType.BUSINESS,
                        result.data,
                    )
                }
            }

            else -> {
                // This is the same classification as in the other methods. Only the variable name
                // differs.
                val typeError = if (result != -1 && result !is String) ErrorType.NET else ErrorType.BUSINESS
                if (result is String) {
                    val parseResult = parseDataError(result)
                    if (parseResult != null) {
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
     * The reply is an EmptyDTO, so success carries whatever data it holds, typed as Any.
     */
    suspend fun fetchUnifiedApply(
        companyId: String,
        shopId: String
    ): Resource<Any> {
        val result = processCall { unifiedApply(companyId, shopId) }
        val resource = when (result) {
            is EmptyDTO -> {
                if (result.success) {
                    Resource.Success(result.data, result.message)
                } else {
                    // Unlike the other methods, a failed EmptyDTO never passes its data on. The
                    // last argument is always null here.
                    Resource.DataError(
                        result.message ?: "网络请求错误",
                        result.error,
                        ErrorType.BUSINESS,
                        null,
                    )
                }
            }

            else -> {
                val type = if (result != -1 && result !is String) ErrorType.NET else ErrorType.BUSINESS
                if (result is String) {
                    val parseResult = parseDataError(result)
                    if (parseResult != null) {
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
     * Same mapping, with WaitPayInfoDTO as the expected reply for the given rentNo.
     */
    suspend fun fetchOrderWait(
        rentNo: String
    ): Resource<WaitPayInfoDTO.WaitPayInfo> {
        val result = processCall { orderWaitPay(rentNo) }
        val resource = when (result) {
            is WaitPayInfoDTO -> {
                if (result.success) {
                    Resource.Success(result.data, result.message)
                } else {
                    Resource.DataError(
                        result.message ?: "网络请求错误",
                        result.error,
                        ErrorType.BUSINESS,
                        result.data,
                    )
                }
            }

            else -> {
                // Same -1/String rule as above. A reply of any other class is treated as a network
                // failure.
                val type = if (result != -1 && result !is String) ErrorType.NET else ErrorType.BUSINESS
                if (result is String) {
                    val parseResult = parseDataError(result)
                    if (parseResult != null) {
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
}
