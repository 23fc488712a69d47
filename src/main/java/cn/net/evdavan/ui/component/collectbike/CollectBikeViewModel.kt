/*
 * Stores and reads back an integer show-count under a caller-supplied key by passing both calls
 * straight to the injected DataRepository. The ViewModel keeps no state of its own, so the count
 * lasts as long as the repository keeps it.
 */
package cn.net.evdavan.ui.component.collectbike

import androidx.lifecycle.ViewModel
import cn.net.evdavan.repository.DataRepository
import javax.inject.Inject

class CollectBikeViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : ViewModel() {

    /**
     * 保存车辆管理提示弹框提示次数
     * @param userCollectBikeKey
     * @param times 次数
     */
    fun saveCollectBikeShowTimes(userCollectBikeKey: String, times: Int) {
        dataRepository.saveCollectBikeShowTimes(userCollectBikeKey, times)
    }

    /**
     * 获取车辆管理提示弹框提示次数
     * @param userCollectBikeKey
     */
    fun getCollectBikeShowTimes(userCollectBikeKey: String): Int {
        return dataRepository.getCollectBikeShowTimes(userCollectBikeKey)
    }

}
