/*
 * Holds app-wide UI state as LiveData. The companion fields are static and shared across screens:
 * face verification flags, the emergency Bluetooth counter, bike info collection and the block
 * order list. The injected singleton instance carries the toast and loading signals. All writes
 * use value, and LiveData's setValue must run on the main thread.
 */
package cn.net.evdavan.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.net.evdavan.repository.entity.dto.BlockOrderListDTO
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CollectBikeInfo
import cn.net.evdavan.repository.entity.dto.SecurityVerifyDTO
import cn.net.evdavan.util.statistics.EmergencyBlueEnterType

import javax.inject.Inject
import javax.inject.Singleton

/**
 * 全局状态仓库
 */
@Singleton
class GlobalRepository @Inject constructor() {

    companion object {

        /**
         *紧急蓝牙操作入口
         */
        var emergencyBlueEnterType: EmergencyBlueEnterType? = null
            /**
             * Written only inside the companion, through isEmergencyBluetoothPlusOne.
             */
            private set

        /**
         * The type is stored only when the counter reaches 1. For example, 0 to 1 stores the type,
         * and 1 to 2 keeps the first type.
         */
        fun isEmergencyBluetoothPlusOne(type: EmergencyBlueEnterType) {
            // If the value is null, plus is skipped, the counter stays null and no type is
            // recorded.
            isEmergencyBluetooth.value = isEmergencyBluetooth.value?.plus(1)
            if (isEmergencyBluetooth.value == 1) {
                emergencyBlueEnterType = type
            }
        }

        /**
         *需要显示人脸识别通知
         */
        val isNeedFaceVerify = MutableLiveData<Boolean>(false)

        /***
         * 人脸识别对话框是否已经显示
         */
        val securityVerifyDialogShowed = MutableLiveData<Boolean>(false)

        /**
         * 人脸识别结果
         */
        val faceVerifyResult = MutableLiveData<SecurityVerifyDTO.SecurityVerify?>()

        /**
         * 电池操作状态
         */
        val batteryOperateState = MutableLiveData(false)

        /**
         * 车辆信息采集实体
         */
        val collectBikeInfoLiveData = MutableLiveData<CollectBikeInfo>()

        /**
         * 车辆信息采集流程入口
         */
        val collectBikeEntranceType = MutableLiveData(CollectBikeEntranceType.NONE)

        /**
         * 紧急蓝牙操作
         */
        val isEmergencyBluetooth = MutableLiveData(0)

        /**
         *需退出求租等待支付 标识
         */
        val isNeedExitLeaseWaitPay = MutableLiveData<Boolean>(false)

        /**
         *是否打开蓝牙换电
         */
        val isOpenBlueToothExchange = MutableLiveData<Boolean>(true)

        /**
         *是否直接关闭详情
         */
        val isDirectCloseDetail = MutableLiveData<Boolean>(false)

        /**
         * 锁车列表
         */
        val blockOrderList = MutableLiveData<List<BlockOrderListDTO.BlockOrder>?>()

        /**
         *是否需要人脸识别
         */
        fun isShowFaceVerifyDialog(): Boolean {
            if (isNeedFaceVerify.value == true) {
                // Clearing this and re-dispatching the result lets observers treat the dialog as
                // not yet shown and react again.
                securityVerifyDialogShowed.value = false
                // 重新分发当前的识别结果
                faceVerifyResult.value = faceVerifyResult.value
            }
            // A null flag is treated as false.
            return isNeedFaceVerify.value == true
        }

        /**
         * Resets the face verification, bike info and block list state. The emergency Bluetooth
         * counter, its entry type, batteryOperateState and the other flags are left unchanged.
         */
        fun clearData() {
            blockOrderList.value = null
            faceVerifyResult.value = null
            isNeedFaceVerify.value = false
            collectBikeInfoLiveData.value = null
            securityVerifyDialogShowed.value = false
        }
    }

    /**
     * 全局Toast信息显示
     */
    private val _toast = MutableLiveData<String>()
    /**
     * Read-only view. Only showToast writes it, and posting the same text twice still notifies
     * observers.
     */
    val toast: LiveData<String> = _toast

    fun showToast(value: String) {
        _toast.value = value
    }

    /**
     * 全局loading信息显示
     */
    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * Must be called on the main thread because setValue throws elsewhere.
     */
    fun showLoading(loading: Boolean) {
        _loading.value = loading
    }
}
