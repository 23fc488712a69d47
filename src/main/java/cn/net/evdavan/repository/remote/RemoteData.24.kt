package cn.net.evdavan.repository.remote

import cn.net.evdavan.library.repository.entity.dto.EmptyDTO
import cn.net.evdavan.repository.entity.body.WireMapInfoBody
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.TakeWireDTO
import cn.net.evdavan.repository.entity.dto.WireInfoDTO
import cn.net.evdavan.repository.entity.dto.WireMapListDTO

/**
 * Every method maps its outcome to a Resource the same way. A matching DTO becomes Success or a
 * business DataError, decided by its success flag. Any other result goes through the shared
 * errorType and String parsing rules.
 */
class RemoteData {

	// Wire-related remote calls: each runs a request through processCall and
	// turns the outcome into a Resource.
	suspend fun fetchWireOrderRefund(orderNo: String): Resource<Any> {
		return when (val result = processCall { RetrofitClient.api.fetchWireOrderRefund(orderNo) }) {
			is EmptyDTO -> if (!result.success) {
				// A DTO with success false becomes a business error. No payload is attached here,
				// unlike the pay, info, take and result calls.
				Resource.DataError(
					result.message ?: "网络请求错误",
					result.error,
					errorType = ErrorType.BUSINESS
				)
			} else Resource.Success(result.data, result.message)
			else -> {
				// Only -1 or a String from processCall counts as a business error; any other
				// non-DTO result is treated as a network failure.
				val errorType =
					if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
				// Results that are not Strings carry only the default message, with no error
				// detail.
				if (result is String) {
					// A String is parsed for a message and an error. Each missing part falls back
					// to the default message or to the raw String. A String that does not parse
					// keeps the raw text as the error.
					parseDataError(result)?.let {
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

	suspend fun fetchWireOrderPay(
		wireRmb: Number,
		payType: String,
		orderNo: String
	): Resource<RentCreateDTO.RentCreate> {
		return when (val result = processCall {
			RetrofitClient.api.fetchWireOrderRefundPay(wireRmb, payType, orderNo)
		}) {
			is RentCreateDTO ->
				if (!result.success) {
					// The payload keeps result.data even when the server reports failure.
					Resource.DataError(
						result.message ?: "网络请求错误",
						result.error,
						errorType = ErrorType.BUSINESS,
						payload = result.data
					)
				} else Resource.Success(result.data, result.message)
			else -> {
				val errorType =
					if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
				// Same fallback order as in fetchWireOrderRefund: parsed message, then the
				// default; parsed error, then the raw String.
				if (result is String) {
					parseDataError(result)?.let {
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

	suspend fun fetchWireInfo(): Resource<WireInfoDTO.WireInfoInfo> {
		return when (val result = processCall { RetrofitClient.api.fetchWireInfo() }) {
			is WireInfoDTO -> if (!result.success) {
				Resource.DataError(
					result.message ?: "网络请求错误",
					result.error,
					errorType = ErrorType.BUSINESS,
					payload = result.data
				)
			} else Resource.Success(result.data, result.message)
			else -> {
				val errorType =
					if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
				if (result is String) {
					parseDataError(result)?.let {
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

	suspend fun fetchWireMapList(wireMapInfoBody: WireMapInfoBody): Resource<List<WireMapListDTO.WireMapListInfo>> {
		return when (val result =
			processCall { RetrofitClient.api.fetchWireMapList(wireMapInfoBody) }) {
			is WireMapListDTO -> if (!result.success) {
				// Unlike the info, pay, take and result calls, a failed map list carries no
				// payload.
				Resource.DataError(
					result.message ?: "网络请求错误",
					result.error,
					errorType = ErrorType.BUSINESS
				)
			} else Resource.Success(result.data, result.message)
			else -> {
				val errorType =
					if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
				if (result is String) {
					parseDataError(result)?.let {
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

	suspend fun fetchWireTake(
		orderNo: String,
		devId: String,
		noCode: String
	): Resource<TakeWireDTO.TakeWire> {
		return when (val result =
			processCall { RetrofitClient.api.fetchWireTake(orderNo, devId, noCode) }) {
			is TakeWireDTO -> if (!result.success) Resource.DataError(
				result.message ?: "网络请求错误",
				result.error,
				ErrorType.BUSINESS,
				payload = result.data
			) else Resource.Success(result.data, result.message)
			else -> {
				val errorType =
					if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
				if (result is String) {
					parseDataError(result)?.let {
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

	suspend fun fetchWireResult(
		orderNo: String,
		txnNo: String
	): Resource<CabinetResultDTO.CabinetResult> {
		return when (val result =
			processCall { RetrofitClient.api.fetchWireResult(orderNo, txnNo) }) {
			is CabinetResultDTO -> if (!result.success) Resource.DataError(
				result.message ?: "网络请求错误",
				result.error,
				ErrorType.BUSINESS,
				payload = result.data
			) else Resource.Success(result.data, result.message)
			else -> {
				val errorType =
					if (result == -1 || result is String) ErrorType.BUSINESS else ErrorType.NET
				if (result is String) {
					parseDataError(result)?.let {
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
}
