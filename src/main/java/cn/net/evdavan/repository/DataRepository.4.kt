package cn.net.evdavan.repository

import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class DataRepository {

    companion object {
        /**
         * Shared by every instance and sent unchanged with both the main and the slave fetch.
         */
        var exchangeTimestamp: Number = 0
    }

    lateinit var remote: RemoteData

    /**
     * 轮询类型标识
     */
    private lateinit var exchangePollingType: String

    /**
     * 多线程轮询来自 main, slave 远端的换电结果状态
     */
    internal suspend fun exchangeResult(
        type: CabinetOperate,
        rentNo: String,
        sendCommandCode: String
    ): Resource<CabinetResultDTO.CabinetResult> {
        // With no dispatcher in the context, launch runs both fetches on Dispatchers.Default, so
        // they can run in parallel.
        val scope = CoroutineScope(EmptyCoroutineContext)
        var mainResult: Resource<CabinetResultDTO.CabinetResult>? = null
        var slaveResult: Resource<CabinetResultDTO.CabinetResult>? = null
        // Only "all" queries both remotes. "main" and "slave" return the single result at once.
        // Any other value leaves both results null, so the call ends in an empty DataError.
        when (exchangePollingType) {
            "all" -> {
                val mainJob = scope.launch(start = CoroutineStart.LAZY) {
                    mainResult = remote.fetchCabinetResult(type.type, rentNo, sendCommandCode, exchangeTimestamp)
                }
                mainJob.start()
                val slaveJob = scope.launch(start = CoroutineStart.LAZY) {
                    slaveResult = remote.fetchSlaveCabinetResult(type.type, rentNo, sendCommandCode, exchangeTimestamp)
                }
                slaveJob.start()
                // Waits for both jobs, so every check below sees both results whether each fetch
                // finished quickly or slowly.
                joinAll(mainJob, slaveJob)
            }
            "main" -> {
                // A system error on the single polled remote sets turnBluetooth before the result
                // is returned.
                return remote.fetchCabinetResult(type.type, rentNo, sendCommandCode, exchangeTimestamp).apply {
                    data?.let {
                        if (it.isServerSystemError()) {
                            // 系统异常启用蓝牙
                            it.turnBluetooth = true
                        }
                    }
                }
            }
            "slave" -> {
                return remote.fetchSlaveCabinetResult(type.type, rentNo, sendCommandCode, exchangeTimestamp).apply {
                    data?.let {
                        if (it.isServerSystemError()) {
                            // 系统异常启用蓝牙
                            it.turnBluetooth = true
                        }
                    }
                }
            }
            else -> {
            }
        }

        // 用户换电操作
        if (mainResult?.data?.isOpenDoorSuccess() == true || mainResult?.data?.isExchangeSuccess() == true) {
            exchangePollingType = "main"
            // The results are captured and reassigned inside the lambdas, so they cannot be
            // smart-cast. The elvis is needed even though the check above shows the value is not
            // null.
            return mainResult ?: Resource.DataError()
        } else if (mainResult?.data?.isServerBusinessError() == true) {
            // A main business error gives way to the slave only when the slave reports a finished
            // exchange. An open-door success alone does not count.
            if (slaveResult?.data?.isExchangeSuccess() == true) {
                exchangePollingType = "slave"
                return slaveResult ?: Resource.DataError()
            }
            exchangePollingType = "main"
            return mainResult ?: Resource.DataError()
        } else if (slaveResult?.data?.isOpenDoorSuccess() == true || slaveResult?.data?.isExchangeSuccess() == true) {
            exchangePollingType = "slave"
            return slaveResult ?: Resource.DataError()
        } else if (slaveResult?.data?.isServerBusinessError() == true) {
            if (mainResult?.data?.isServerSystemError() == true) {
                exchangePollingType = "main"
                return mainResult ?: Resource.DataError()
            }
            exchangePollingType = "slave"
            return slaveResult ?: Resource.DataError()
        }

        // Only when both remotes report a system error is the main result flagged for Bluetooth.
        if (mainResult?.data?.isServerSystemError() == true) {
            if (slaveResult?.data?.isServerSystemError() == true) {
                // 都是系统错误，直接走蓝牙
                exchangePollingType = "all"
                mainResult?.data?.turnBluetooth = true
                return mainResult ?: Resource.DataError()
            }
        }

        // These blocks match the error type of each side. When main has a network error, a slave
        // business error keeps main alone, and a slave network error keeps both.
        if (mainResult is Resource.DataError) {
            if (mainResult?.errorType == ErrorType.NET) {
                if (slaveResult is Resource.DataError && slaveResult?.errorType == ErrorType.NET) {
                    // main、slave 两个轮询任务都没有返回有效结果，都轮询
                    exchangePollingType = "all"
                    return mainResult ?: Resource.DataError()
                } else if (slaveResult is Resource.DataError && slaveResult?.errorType == ErrorType.BUSINESS) {
                    // slave 有明确的错误结果，main 轮询
                    exchangePollingType = "main"
                    return mainResult ?: Resource.DataError()
                }
                if (slaveResult?.data?.isKeepPolling() == true) {
                    // slave 未收到最终结果，继续轮询
                    exchangePollingType = "all"
                    return slaveResult ?: Resource.DataError()
                } else if (slaveResult?.data?.isServerSystemError() == true) {
                    // slave 系统错误，轮询 main
                    exchangePollingType = "main"
                    return mainResult ?: Resource.DataError()
                }
            }
        }

        if (mainResult is Resource.DataError) {
            if (mainResult?.errorType == ErrorType.BUSINESS) {
                if (slaveResult is Resource.DataError && slaveResult?.errorType == ErrorType.NET) {
                    // slave 没拿到结果，轮询 slave
                    exchangePollingType = "slave"
                    return slaveResult ?: Resource.DataError()
                } else if (slaveResult is Resource.DataError && slaveResult?.errorType == ErrorType.BUSINESS) {
                    // 都是业务错误，轮询全部
                    exchangePollingType = "all"
                    return mainResult ?: Resource.DataError()
                }
                if (slaveResult?.data?.isKeepPolling() == true) {
                    // slave 未收到最终结果，轮询 slave
                    exchangePollingType = "slave"
                    return slaveResult ?: Resource.DataError()
                } else if (slaveResult?.data?.isServerSystemError() == true) {
                    // slave 系统错误，轮询全部
                    exchangePollingType = "all"
                    return slaveResult ?: Resource.DataError()
                }
            }
        }

        if (mainResult?.data?.isKeepPolling() == true) {
            // main 未收到最终结果
            if (slaveResult is Resource.DataError && slaveResult?.errorType == ErrorType.NET) {
                exchangePollingType = "all"
                return mainResult ?: Resource.DataError()
            } else if (slaveResult is Resource.DataError && slaveResult?.errorType == ErrorType.BUSINESS) {
                exchangePollingType = "main"
                return mainResult ?: Resource.DataError()
            }
            if (slaveResult?.data?.isKeepPolling() == true) {
                exchangePollingType = "all"
                return mainResult ?: Resource.DataError()
            } else if (slaveResult?.data?.isServerSystemError() == true) {
                exchangePollingType = "main"
                return mainResult ?: Resource.DataError()
            }
        }

        if (mainResult?.data?.isServerSystemError() == true) {
            if (slaveResult is Resource.DataError && slaveResult?.errorType == ErrorType.NET) {
                exchangePollingType = "slave"
                return slaveResult ?: Resource.DataError()
            } else if (slaveResult is Resource.DataError && slaveResult?.errorType == ErrorType.BUSINESS) {
                exchangePollingType = "all"
                return mainResult ?: Resource.DataError()
            }
            if (slaveResult?.data?.isKeepPolling() == true) {
                exchangePollingType = "slave"
                return slaveResult ?: Resource.DataError()
            }
        }
        // No branch matched, for example when a slave result has data but fits none of the checks.
        // The polling type is left unchanged.
        return Resource.DataError()
    }
}
