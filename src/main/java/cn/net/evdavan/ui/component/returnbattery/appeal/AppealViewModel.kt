/*
 * Uploads a photo to Tencent COS and publishes its access URL through LiveData. uploadPhoto shows
 * loading, then asks DataRepository for a temporary signature. It builds a COS service, bucket and
 * object from that response, uploads the file and hides loading again. Errors are shown as toasts
 * through GlobalRepository.
 */
package cn.net.evdavan.ui.component.returnbattery.appeal

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.remote.Resource
import com.tencent.cos.xml.ktx.cosBucket
import com.tencent.cos.xml.ktx.cosObject
import com.tencent.cos.xml.ktx.cosService
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch

class AppealViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository,
) : ViewModel() {

    /**
     * Stays null until an upload succeeds; a failed upload leaves the previous value in place.
     */
    private val _accessUrl = MutableLiveData<String?>(null)
    val accessUrl = _accessUrl

    /**
     * 上传照片到 COS
     */
    fun uploadPhoto(file: File, mContext: Context) {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            /** 获取签名 */
            val signResource = dataRepository.requestTxCosSign()
            if (signResource is Resource.Success){
                val cosXmlService = cosService(mContext) {
                    configuration {
                        region = signResource.data?.cosRegion
                        isHttps = true
                    }
                    credentialProvider {
                        lifecycleCredentialProvider {
                            SessionQCloudCredentials(
                                signResource.data?.credentials?.tmpSecretId,
                                signResource.data?.credentials?.tmpSecretKey,
                                signResource.data?.credentials?.sessionToken,
                                signResource.data?.expiredTime ?: (System.currentTimeMillis() / 1000));
                        }
                    }
                }

                val cosBuckets = cosBucket {
                    service = cosXmlService
                    name = signResource.data?.cosBucket
                }

                val cosObject = cosObject {
                    bucket = cosBuckets
                    // The object key comes from the signature response's requestId, so the server
                    // decides where the file is stored.
                    key = signResource.data?.requestId
                }
                try {
                    val result = cosObject.upload(file)
                    Log.i("----->", "上传照片地址：${result.accessUrl}")
                    // viewModelScope runs on the main dispatcher, so setting value directly is
                    // allowed here.
                    _accessUrl.value = result.accessUrl
                } catch (e: Exception) {
                    e.printStackTrace()
                    globalRepository.showToast(e.message ?: e.toString())
                }
            } else {
                globalRepository.showToast(signResource.safeErrorMessage)
            }
            // Reached after the success branch, the caught upload exception and the signature
            // error branch, so loading is cleared in each case.
            globalRepository.showLoading(false)
        }
    }
}
