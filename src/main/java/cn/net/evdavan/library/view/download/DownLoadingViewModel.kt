/*
 * Starts downloads through DownloadRepository and copies its progress, speed and total LiveData
 * into Observable fields that data-binding layouts read. These fields change only after
 * setLifecycleOwner has been called.
 */
package cn.net.evdavan.library.view.download

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.repository.DownloadRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class DownLoadingViewModel @Inject constructor(private val downloadRepository: DownloadRepository) :
    ViewModel() {

    val speedField = ObservableField<String>()

    val totalFiled = ObservableInt(0)

    /**
     * 使用ObservableField封装进度，进度以及总大小更新ui
     */
    val progressFiled = ObservableInt(0)

    val downSuccess = downloadRepository.downSuccess

    /**
     * fun: 调用download方法执行下载
     */
    fun download(url: String, name: String, downloadFolder: String) {
        // The download runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            downloadRepository.download(url, downloadFolder, name)
        }
    }

    /**
     * fun: 绑定需要监听进度的LifecycleOwner，防止内存泄漏
     */
    fun setLifecycleOwner(owner: LifecycleOwner) {
        // Each call adds three observers tied to owner, and they are removed when owner is
        // destroyed; a second call with another owner adds three more.
        downloadRepository.progressLiveData.observe(owner) {
            progressFiled.set(it)
        }
        downloadRepository.speedLiveData.observe(owner) {
            speedField.set(it)
        }
        downloadRepository.totalLiveData.observe(owner) {
            totalFiled.set(it)
        }
    }
}
