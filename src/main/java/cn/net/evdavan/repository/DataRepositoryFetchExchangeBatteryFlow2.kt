/*
 * Sends one battery-exchange request over a master and a slave remote channel at the same time and
 * returns a single result. Both calls share one timestamp and one new IO scope. The master result
 * decides what happens. A success is returned as is. A network error, or a data error whose
 * message reports the cabinet offline, falls back to the slave result. Every return path cancels
 * the scope, and DataRepository.exchangeTimestamp is updated only when an accepted result is
 * returned.
 */
package cn.net.evdavan.repository

import android.util.Log

import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel

suspend fun DataRepository.fetchExchangeBatteryFlow2(rentNo: String,
                                                     cabinetId: String,
                                                     noCodeExchange: Boolean,
                                                     door: Int?,
                                                     findBtSn: String): Resource<*> {

    // The same ts goes to both channels and, on accepted paths, into exchangeTimestamp, so the
    // stored value matches the request that produced the returned result.
    val ts = System.currentTimeMillis()
    // The scope is not tied to the caller, so every branch below cancels it to stop whichever
    // request is still pending.
    val coroutineScope = CoroutineScope(Dispatchers.IO)

    val masterDeferred = coroutineScope.async(start = CoroutineStart.LAZY) {
        remote.fetchExchangeBattery(rentNo, cabinetId, noCodeExchange, door, ts)
    }
    // LAZY followed by an immediate start() means both requests run concurrently before either is
    // awaited.
    masterDeferred.start()

    val slaveDeferred = coroutineScope.async(start = CoroutineStart.LAZY) {
        remote.fetchExchangeBatterySlave(rentNo, cabinetId, noCodeExchange, door, ts, findBtSn)
    }
    slaveDeferred.start()

    // Master is always awaited first, so the slave outcome is consulted only after master fails,
    // even if slave finished sooner.
    val masterResult = masterDeferred.await()
    if (masterResult is Resource.Success) {
        Log.d("----->", "主换电执行正常，返回主结果")
        coroutineScope.cancel()
        DataRepository.exchangeTimestamp = ts
        return masterResult
    } else if (masterResult.errorType == ErrorType.NET || (masterResult is Resource.DataError && masterResult.safeErrorMessage.contains("已离线"))) {
        // 网络异常或换电柜离线时，改用从通道的结果
        val slaveResult = slaveDeferred.await()
        // A slave DataError counts as usable, so the slave's error is returned instead of
        // master's. Any other slave type falls back to master.
        if (slaveResult is Resource.Success || slaveResult is Resource.DataError) {
            Log.d("----->", "主换电执行异常（或换电柜已离线，去检查从），从正常，返回从结果")
            coroutineScope.cancel()
            DataRepository.exchangeTimestamp = ts
            return slaveResult
        } else {
            Log.d("----->", "主从扫码皆异常，返回主结果")
            coroutineScope.cancel()
            // exchangeTimestamp is left unchanged when master's failure is returned.
            return masterResult
        }
    } else {
        Log.d("----->", "主从扫码皆异常，返回主结果")
        coroutineScope.cancel()
        return masterResult
    }
}
