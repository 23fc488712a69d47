package cn.net.evdavan.repository

import android.util.Log
import cn.net.evdavan.repository.entity.dto.CabinetBatteryDetailDTO
import cn.net.evdavan.repository.entity.dto.DrawCashInfoDTO
import cn.net.evdavan.repository.entity.dto.ExitLeaseWaiPayDTO
import cn.net.evdavan.repository.entity.dto.FreezeDayDTO
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.HighFrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.NeedPayOrderDTO
import cn.net.evdavan.repository.entity.dto.NewReturnCreateDTO
import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO
import cn.net.evdavan.repository.entity.dto.ScannerDTO
import cn.net.evdavan.repository.entity.dto.TypeInfoDTO
import cn.net.evdavan.repository.entity.dto.WaitPayInfoDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow

/**
 * 数据仓库
 */
class DataRepository(private val remote: RemoteData) {

    /**
     * 获取新的待支付信息
     */
    suspend fun fetchNewWaitPayInfo(
        rentNo: String,
        renew: Boolean
    ): Flow<Resource<WaitPayInfoDTO.WaitPayInfo>> =
        loadingFlow<WaitPayInfoDTO.WaitPayInfo> {
            remote.fetchNewWaitPayInfo(
                rentNo,
                renew
            )
        }

    /**
     * 获取柜子内电池信息
     */
    suspend fun fetchSelfExchangeCabinetDetails(
        rentNo: String,
        devId: String
    ): Resource<CabinetBatteryDetailDTO.CabinetBatteryDetail> =
        remote.fetchSelfExchangeCabinetDetails(rentNo, devId)

    /**
     * 取消还电池
     */
    suspend fun fetchCancelReturnBattery(rentNo: String): Resource<Any> =
        remote.fetchCancelReturnBattery(rentNo)

    /**
     * 获取是否有待支付订单
     */
    suspend fun fetchNeedPayOrder(): Resource<NeedPayOrderDTO.NeedPayOrderInfo> =
        remote.fetchNeedPayOrder()

    /**
     * 获取退租待支付信息
     */
    suspend fun fetchExitLeaseWaitPayInfo(rentNo: String): Resource<ExitLeaseWaiPayDTO.ExitLeaseWaiPayInfo> =
        remote.fetchExitLeaseWaitPayInfo(rentNo)

    /**
     * 新还电池申请
     */
    suspend fun fetchNewReturnCreate(
        code: Int,
        rentNo: String,
        payRmb: Double,
        payType: String
    ): Resource<NewReturnCreateDTO.NewReturnCreateInfo> =
        remote.fetchNewReturnCreate(code, rentNo, payRmb, payType)

    /**
     * 换电-获取低频率换电柜列表
     */
    suspend fun fetchLowFrequencyCabinetList(
        cityId: Int,
        latitude: String,
        longitude: String
    ): Resource<FrequencyCabinetDTO.FrequencyCabinet> =
        remote.fetchLowFrequencyCabinetList(cityId, latitude, longitude)


    /**
     * 换电-获取高频次换电机柜
     */
    suspend fun fetchHighFrequencyCabinetList(
        cityId: Int,
        companyIds: String,
        rentBatteryNos: String,
        latitude: String,
        longitude: String
    ): Flow<Resource<List<HighFrequencyCabinetDTO.HighFrequencyCabinet>>> =
        loadingFlow<List<HighFrequencyCabinetDTO.HighFrequencyCabinet>> {
            remote.fetchHighFrequencyCabinetList(
                cityId,
                companyIds,
                rentBatteryNos,
                latitude,
                longitude
            )
        }

    /**
     * 获取公告信息
     */
    suspend fun fetchNoticeInfo(
        cityId: String,
        latitude: String,
        longitude: String
    ): Resource<NoticeInfoDTO.NoticeInfo> =
        remote.fetchNoticeInfo(cityId, latitude, longitude)

    /**
     * 获取订单冻结天数信息
     */
    suspend fun fetchOrderFreezeDay(rentNo: String): Resource<FreezeDayDTO.FreezeDayInfo> =
        remote.fetchOrderFreezeDay(rentNo)

    /**
     * 解冻
     */
    suspend fun fetchOrderUnFreeze(rentNo: String): Resource<String> =
        remote.fetchOrderUnFreeze(rentNo)

    /**
     * 冻结
     */
    suspend fun fetchOrderFreeze(rentNo: String, freezeDays: Int): Resource<String> =
        remote.fetchOrderFreeze(rentNo, freezeDays)

    /**
     * 获取推荐附近换电柜列表，根据订单号、城市ID
     */
    suspend fun fetchRecommendNearByCabinetList(
        rentNo: String,
        cityId: String,
        latitude: String,
        longitude: String
    ): Flow<Resource<List<FrequencyCabinetDTO.CacheLowFrequencyList>>> =
        loadingFlow<List<FrequencyCabinetDTO.CacheLowFrequencyList>> {
            remote.fetchRecommendNearByCabinetList(
                rentNo,
                cityId,
                latitude,
                longitude
            )
        }

    /**
     * 提现
     */
    suspend fun fetchDrawCashInfo(): Resource<DrawCashInfoDTO.DrawCashInfo> =
        remote.fetchDrawCashInfo()

    /**
     * Like the other cash-account calls below, this forwards the arguments unchanged and returns
     * the remote result as is.
     */
    suspend fun fetchDrawCashAddBank(bankCardNo: String): Resource<Any> =
        remote.fetchDrawCashAddBank(bankCardNo)

    suspend fun fetchDrawCashDeleteBank(): Resource<Any> =
        remote.fetchDrawCashDeleteBank()

    suspend fun fetchDrawCashAddAlipay(aliPayAccount: String): Resource<Any> =
        remote.fetchDrawCashAddAlipay(aliPayAccount)

    suspend fun fetchDrawCashDeleteAlipay(): Resource<Any> =
        remote.fetchDrawCashDeleteAlipay()

    suspend fun fetchDrawCashDefaultAccount(payType: String, payAccountCode: Int): Resource<Any> =
        remote.fetchDrawCashDefaultAccount(payType, payAccountCode)

    suspend fun fetchEditBank(bankCardNo: String): Resource<Any> =
        remote.fetchEditBank(bankCardNo)

    suspend fun fetchEditAliPay(aliPayAccount: String): Resource<Any> =
        remote.fetchEditAliPay(aliPayAccount)

    /**
     * 获取类型信息
     */
    suspend fun fetchTypeInfo(type: String): Resource<TypeInfoDTO.TypeInfo> =
        remote.fetchTypeInfo(type)

    /**
     * 已读公告
     */
    suspend fun fetchNoticeRead(noticeId: String): Resource<Any> =
        remote.fetchNoticeRead(noticeId)


    suspend fun fetchLocalEventOpen(): Resource<Any> =
        remote.fetchLocalEventOpen()

    /**
     * 扫码：主从接口同时请求，优先返回主结果；主接口网络异常时使用从接口结果
     */
    suspend fun fetchScanQr(url: String): Resource<ScannerDTO.ScanQr> {
        // A fresh scope per call, not tied to the caller, so both requests run on the IO
        // dispatcher. Every return path below cancels it, which stops whichever request is still
        // running.
        val scope = CoroutineScope(Dispatchers.IO)
        // Started explicitly right after creation, so this behaves like an eager start. The master
        // request begins before the slave is even created.
        val masterJob = scope.async(start = CoroutineStart.LAZY) {
            remote.fetchScanQr(url)
        }
        masterJob.start() // 启动主任务
        // The slave is started before the master is awaited, so both requests are in flight
        // together. A master network failure then costs no extra round trip.
        val slaverJob = scope.async(start = CoroutineStart.LAZY) {
            remote.fetchScanQrSlave(url)
        }
        slaverJob.start() // 启动副任务

        // The master is always awaited first, even if the slave finishes sooner. A successful
        // master result wins regardless of the slave.
        val masterResult = masterJob.await() //获取主任务结果
        // 主异常，再判断错误类型；1、主网络异常；2、数据异常
        if (masterResult is Resource.Success) {
            Log.d("----->", "主扫码执行正常，返回主结果")
            // Cancels the slave request, which is not needed once the master succeeded.
            scope.cancel()
            return masterResult
        } else if (masterResult.errorType != ErrorType.NET) {
            Log.d("----->", "主从扫码皆异常，返回主结果")
            scope.cancel()
            return masterResult
        } else {// 主任务网络异常，等待副任务结果
            // Reached only when the master failed with a network error. This waits for the slave,
            // which may already be done.
            val slaverResult = slaverJob.await()  //获取副任务结果
            // A slave data error still counts as a real server answer, so it is returned. Any
            // other slave failure falls back to the master's network error.
            return if (slaverResult is Resource.Success || slaverResult is Resource.DataError) {
                Log.d("----->", "主扫码执行异常，从正常，返回从结果")
                scope.cancel()
                slaverResult
            } else {// 副任务虽然处理完成但还是异常，返回主结果
                Log.d("----->", "主从扫码皆异常，返回主结果")
                scope.cancel()
                masterResult
            }
        }
    }

}
