/*
 * Turns a scanned QR string into a QrDetail through the data repository and publishes it, along
 * with a loading flag, as LiveData for the UI to observe. fetchQrResult runs in viewModelScope, so
 * the work is cancelled when the view model is cleared. An empty input, missing data or a network
 * error all end in a QrDetail.None; only the network case carries the NET error name. setQrResult
 * and showLoading write straight into the same two mutable holders.
 */
package cn.net.evdavan.ui.component.scanner

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScannerViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    val globalRepository: GlobalRepository
) : ViewModel() {
    val qrContentLiveDataPrivate = MutableLiveData<QrDetail>(null)
    private val loadingPrivate = MutableLiveData<Boolean>(false)

    val qrContentLiveData: LiveData<QrDetail> = qrContentLiveDataPrivate
    val loading: LiveData<Boolean> = loadingPrivate

    /**
     * Returns the launched Job. A null or empty url ends in None at once and never changes the
     * loading flag.
     */
    fun fetchQrResult(url: String?) = viewModelScope.launch {
        if (url == null || TextUtils.isEmpty(url)) {
            setQrResult(QrDetail.None())
            return@launch
        }

        showLoading(true)
        // Every U+FEFF byte-order-mark character is removed first, so one that came in with the
        // scanned text is not sent as part of the url.
        val fetchResource = dataRepository.fetchScanQr(url = url.replace("\uFEFF", ""))
        val scanQr = fetchResource.data
        if (scanQr == null) {
            showLoading(false)
            when {
                // The tagged None needs both a DataError resource and the NET error type; any
                // other missing-data result falls through to a plain None.
                fetchResource.errorType == ErrorType.NET && fetchResource is Resource.DataError -> {
                    qrContentLiveDataPrivate.value = QrDetail.None(ErrorType.NET.toString())
                    return@launch
                }
                else -> {
                    qrContentLiveDataPrivate.value = QrDetail.None()
                }
            }
            return@launch
        }

        // Loading is cleared before the result is posted on every path after the fetch.
        showLoading(false)
        qrContentLiveDataPrivate.value = scanQr.qrDetail
    }

    fun setQrResult(qrDetail: QrDetail) {
        qrContentLiveDataPrivate.value = qrDetail
    }

    fun showLoading(loading: Boolean) {
        loadingPrivate.value = loading
    }
}
