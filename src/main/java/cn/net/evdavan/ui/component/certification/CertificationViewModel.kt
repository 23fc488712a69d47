/*
 * Drives the identity-certification screen: ID-card photo upload to object storage, OCR of the
 * front side, shop-outlet lookup and the face-verification requests. Each step launches on
 * viewModelScope and publishes its outcome through LiveData that the UI observes, with private
 * mutable fields behind read-only getters. The expected order is upload the front photo, run ocr
 * on its URL to fill the name, number and OCR code, optionally pick an outlet, then request a
 * face-verify id and submit the certify id for a result. Loading indicators and toasts go through
 * GlobalRepository, and a successful face verification also clears two shared GlobalRepository
 * flags.
 */
package cn.net.evdavan.ui.component.certification

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.CertificationOcrDTO
import cn.net.evdavan.repository.entity.dto.CertificationResultDTO
import cn.net.evdavan.repository.entity.dto.LivingIdentityDTO
import cn.net.evdavan.repository.remote.Resource
import com.aliyun.identity.platform.api.IdentityPlatform
import com.tencent.cos.xml.ktx.cosBucket
import com.tencent.cos.xml.ktx.cosObject
import com.tencent.cos.xml.ktx.cosService
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CertificationViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    val globalRepository: GlobalRepository,
    val locationRepository: LocationRepository
) : ViewModel() {

    /**
     * Front and back photos have separate state holders, so each side's Loading, Uploading,
     * Success or Fail state is tracked independently.
     */
    private val certificationPositivePrivate = MutableLiveData<UploadPhotoState>()

    val certificationPositive: LiveData<UploadPhotoState>
        get() = certificationPositivePrivate
    private val certificationBackPrivate = MutableLiveData<UploadPhotoState>()

    val certificationBack: LiveData<UploadPhotoState>
        get() = certificationBackPrivate

    /**
     * Set only by a successful ocr call and cleared when the front photo is removed, so a stale
     * code is never sent for a replaced front image; it is passed as-is, possibly null, to both
     * face-verify-id requests.
     */
    private var ocrIdCardCode: Int? = null

    val certificationId: MutableLiveData<String> = MutableLiveData()
    val certificationName: MutableLiveData<String> = MutableLiveData()
    val warnTips: MutableLiveData<String?> = MutableLiveData(null)

    //是否可以修改门店
    val canChangeShop: MutableLiveData<Boolean> = MutableLiveData(true)
    val address: MutableLiveData<String> = MutableLiveData()//门店选择的地址
    private val selectShopOutletPrivate = MutableLiveData<ShopOutlet>()
    val selectShopOutlet: LiveData<ShopOutlet>
        get() = selectShopOutletPrivate
    private val shopOutletArrayPrivate = MutableLiveData<List<ShopOutlet>>()
    val shopOutletArray: LiveData<List<ShopOutlet>>
        get() = shopOutletArrayPrivate


    /**
     * Only the front side also drops the OCR code, because only the front photo is sent to ocr.
     */
    fun removePhoto(updateType: CertificationPhotoType) {
        when (updateType) {
            CertificationPhotoType.Positive -> {
                certificationPositivePrivate.value = UploadPhotoState.Reset()
                ocrIdCardCode = null
            }
            CertificationPhotoType.Back -> certificationBackPrivate.value =
                UploadPhotoState.Reset()
        }
    }

    /**
     * Requests temporary upload credentials, builds a storage client from them and uploads the
     * file under the returned key, moving the chosen side's state through Loading,
     * Uploading(percent) and then Success or Fail. If the credential request fails, a toast is
     * shown and the state goes back to Reset rather than Fail.
     */
    fun uploadPhoto(
        updateType: CertificationPhotoType,
        file: File,
        context: Context
    ) = viewModelScope.launch {
        val tempLiveData = when (updateType) {
            CertificationPhotoType.Positive -> certificationPositivePrivate
            CertificationPhotoType.Back -> certificationBackPrivate
        }
        tempLiveData.value = UploadPhotoState.Loading()
        val credentialRes = dataRepository.requestTxCosSign("sensitive")
        if (credentialRes is Resource.Success) {
            val cosService = cosService(context) {

                configuration {

                    setRegion(credentialRes.data?.cosRegion)

                    isHttps(true)
                }
                credentialProvider {
                    lifecycleCredentialProvider {
                        SessionQCloudCredentials(
                            credentialRes.data?.credentials?.tmpSecretId,
                            credentialRes.data?.credentials?.tmpSecretKey,
                            credentialRes.data?.credentials?.sessionToken,
                            credentialRes.data?.expiredTime ?: System.currentTimeMillis() / 1000
                        )
                    }
                }
            }

            val cosObject = cosObject {
                setBucket(cosBucket {
                    setService(cosService)
                    setName(credentialRes.data?.cosBucket)
                })
                // The object key is the requestId from the credential response, so the uploaded
                // file's name comes from the server, not the local file.
                setKey(credentialRes.data?.requestId)
            }


            try {

                // The progress callback may run off the main thread, so each update is posted
                // through a Main-dispatched launch before touching LiveData; for example, 512 of
                // 2048 bytes gives (512f / 2048 * 100).toInt() = 25.
                val result = cosObject.upload(file, progress = { complete, target ->
                    launch(Dispatchers.Main) {
                        tempLiveData.value = UploadPhotoState.Uploading(
                            (complete.toFloat() / target * 100).toInt()
                        )
                    }
                })
                Log.i("----->",result.accessUrl.toString())
                // A completed upload without an accessUrl counts as a failure, because Success
                // needs the URL for the later OCR and face-verify requests.
                if (result.accessUrl != null ) {
                    tempLiveData.value = UploadPhotoState.Success(result.accessUrl!!, file)
                } else {
                    tempLiveData.value = UploadPhotoState.Fail()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                tempLiveData.value = UploadPhotoState.Fail()
            }

        } else {
            globalRepository.showToast(credentialRes.getSafeErrorMessage())
            tempLiveData.value = UploadPhotoState.Reset()
        }
    }

    /**
     * A null URL is ignored silently; success is judged by the data being a CertificationOcr
     * instance, and any other result only shows the error message as a toast.
     */
    fun ocr(url: String?) = viewModelScope.launch {
        if (url == null) return@launch
        val response = dataRepository.requestCertificationOcr(url)
        if (response.data is CertificationOcrDTO.CertificationOcr) {//身份证识别成功
            certificationId.value = response.data.cerNumber
            certificationName.value = response.data.trueName
            ocrIdCardCode = response.data.code
        } else {
            globalRepository.showToast(response.getSafeErrorMessage())
        }
    }

    private val aliFaceIdPrivate: MutableLiveData<String> = MutableLiveData()
    val aliFaceId: LiveData<String>
        get() = aliFaceIdPrivate
    private val aliFaceIdExChangePhonePrivate: MutableLiveData<Resource<LivingIdentityDTO.LivingIdentity>> = MutableLiveData(Resource.Init())
    val aliFaceIdExChangePhone: LiveData<Resource<LivingIdentityDTO.LivingIdentity>>
        get() = aliFaceIdExChangePhonePrivate

    /**
     * 是否需要支持实名认证
     * @param reRealName 是否需要重新实名认证
     **/
    fun getAliFaceId(metaInfo: String, reRealName: Boolean = false) = viewModelScope.launch {
        globalRepository.showLoading(true)
        val response = dataRepository.fetchAliFaceVerifyId(
            certificationName.value.toString(),
            certificationId.value.toString(),
            metaInfo,
            selectShopOutlet.value!!.code.toString(),
            address.value.toString(),
            certificationPositive.value?.url.toString(),
            certificationBack.value?.url.toString(),
            ocrIdCardCode,
            reRealName
        )
        globalRepository.showLoading(false)
        if (response.data == null) {
            globalRepository.showToast(response.getSafeErrorMessage())
        } else {
            aliFaceIdPrivate.value = response.data
        }
    }

    private val aliFaceVerifyResultPrivate: MutableLiveData<Boolean> = MutableLiveData(false)
    val aliFaceVerifyResult: LiveData<Boolean>
        get() = aliFaceVerifyResultPrivate

    /**
     * On success the local result becomes true and the global flags are cleared: isNeedFaceVerify
     * becomes false and faceVerifyResult becomes null. On any other Resource the local result is
     * set back to false and a toast is shown.
     */
    fun aliFaceVerify(certifyId: String, reRealName: Boolean) = viewModelScope.launch {
            globalRepository.showLoading(true)
            val response = dataRepository.requestAliFaceResult(certifyId, reRealName)
            globalRepository.showLoading(false)
            if (response is Resource.Success) {
                aliFaceVerifyResultPrivate.value = true
                GlobalRepository.isNeedFaceVerify.value = false
                GlobalRepository.faceVerifyResult.value = null
            } else {
                aliFaceVerifyResultPrivate.value = false
                globalRepository.showToast(response.getSafeErrorMessage())
            }
    }

    /**
     * Stores the chosen outlet, whose code getAliFaceId(metaInfo, reRealName) reads.
     */
    fun selectShopOutlet(shopOutlet: ShopOutlet) {
        selectShopOutletPrivate.value = shopOutlet
    }

    /**
     * 获取当前城市网点
     * @param longitude String 经度
     * @param latitude String 纬度
     */
    fun fetchShopOutlets(cityName:String,latitude:String,longitude: String) {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            val mCityCode = locationRepository.getCityInfoPO(cityName)
            if(mCityCode.isNullOrEmpty()){
                globalRepository.showLoading(false)
                globalRepository.showToast("请开启定位，并保证信号良好")
                return@launch
            }
            val response = dataRepository.fetchShopOutlets(mCityCode,latitude, longitude)
            globalRepository.showLoading(false)
            // The list is published even when it is empty, so observers see the cleared list
            // alongside the "no outlets" toast.
            if (response is Resource.Success) {
                shopOutletArrayPrivate.value = response.data
                if(response.data.isNullOrEmpty()){
                    globalRepository.showToast("当前城市暂无网点")
                }
            } else {
                // On failure the list is left unchanged; if the response has no data, two toasts
                // are shown in a row: "no outlets" and then the error message.
                if(response.data.isNullOrEmpty()){
                    globalRepository.showToast("当前城市暂无网点")
                }
                globalRepository.showToast(response.getSafeErrorMessage())
            }
        }
    }

    /**
     * 提前验证实名
     */
    fun fetchVerifyIdentity(context:Context) = viewModelScope.launch {
        globalRepository.showLoading(true)
        val response = dataRepository.fetchVerifyIdentity(certificationId.value.toString(),certificationName.value.toString())
        globalRepository.showLoading(false)
        if(response.data?.verify == true){
            getAliFaceId(context)
        }else{
            globalRepository.showToast(response.getSafeErrorMessage())
        }
    }

    /** 新刷脸 实名验证*/
    fun getAliFaceId(context: Context) = viewModelScope.launch {
        val  metaInfo = IdentityPlatform.getMetaInfo(context)
        globalRepository.showLoading(true)
        dataRepository.fetchAliFaceVerifyIdFlow(
            certificationName.value.toString(),
            certificationId.value.toString(),
            metaInfo,
            certificationPositive.value?.url.toString(),
            certificationBack.value?.url.toString(),
            ocrIdCardCode,
        ).collect { response ->
            aliFaceIdExChangePhonePrivate.value = response
        }
        // Runs only after the flow completes, so the loading indicator stays up for the whole
        // collection.
        globalRepository.showLoading(false)
    }

    /**
     * Starts as Resource.Init so observers can tell "not requested yet" apart from a real result.
     */
    private val aliFaceVerifyExChangePhonePrivate: MutableLiveData<Resource<CertificationResultDTO.CertificationResult>> = MutableLiveData(Resource.Init())
    val aliFaceVerifyExChangePhone: LiveData<Resource<CertificationResultDTO.CertificationResult>>
        get() = aliFaceVerifyExChangePhonePrivate

    /** 开始 实名验证*/
    fun aliFaceVerifyExChangePhone(certifyId: String) = viewModelScope.launch {
        globalRepository.showLoading(true)
        dataRepository.requestLivingVerifyResultFlow(certifyId).collect { response ->
            aliFaceVerifyExChangePhonePrivate.value = response
        }
        globalRepository.showLoading(false)

    }

}
