/*
 * Runs the splash screen's startup work. It exposes whether the privacy prompt should show, sends
 * a start log, fills the city table from a bundled asset once, and caches device identifiers in
 * Constants. Each identifier is read from the repository first, falling back to DeviceUtil. IMEI
 * is used on API 28 and below and OAID above it, so on any device only one of the two saves does
 * work. Launched jobs run in viewModelScope and are cancelled when the ViewModel is cleared.
 */
package cn.net.evdavan.ui.component

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.Constants
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.entity.po.CityInfoPO
import cn.net.evdavan.util.DeviceUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    private val dataRepository: DataRepository
) : ViewModel() {

    /**
     * Mutable backing field, kept private so only this class can write it; observers use the
     * read-only view below.
     */
    private val privacyAgreeLiveDataPrivate = MutableLiveData<Boolean>()
    val privacyAgreeLiveData: LiveData<Boolean>
        get() = privacyAgreeLiveDataPrivate

    //检查是否需要显示隐私协议弹框
    fun checkNeedPrivacy() {
        // Setting value directly requires the main thread, so this must be called from UI code.
        privacyAgreeLiveDataPrivate.value = dataRepository.getShowPrivacyAgreementFlag()
    }

    //保存已阅读隐私协议的标识
    fun saveAgreePrivacy() {
        dataRepository.saveShowPrivacyAgreementFlag()
        // Pushes false right after saving so observers dismiss the prompt without re-reading the
        // repository.
        privacyAgreeLiveDataPrivate.value = false
    }

    /**
     * A null token is sent as an empty string; the returned Job lets the caller wait for or cancel
     * the request.
     */
    fun postStartLog(userToken: String?): Job = viewModelScope.launch {
        dataRepository.requestStartLog(userToken ?: "")
    }

    fun saveCityInfo(context: Context): Job = viewModelScope.launch {
        // A null count counts as 0; any stored rows end the job, so the asset is parsed only while
        // the table is empty.
        val cityCount = dataRepository.getCityCount() ?: 0
        if (cityCount != 0) {
            return@launch
        }

        try {
            val inputStream = context.assets.open("city.js")
            val reader = BufferedReader(InputStreamReader(inputStream))
            val json = reader.use { it.readLines().toString() }

            val listTypeToken = object : TypeToken<ArrayList<CityInfoPO>>() {}.type
            val cityInfoPOList = Gson().fromJson<List<CityInfoPO>>(json, listTypeToken)
            dataRepository.saveCityInfoPO(cityInfoPOList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun saveImei(context: Context) {
        // Covers API 28 (P) and below; on newer devices this method does nothing.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            val repImei = dataRepository.getImei()
            // A cached non-empty IMEI is reused without asking DeviceUtil again.
            if (!repImei.isNullOrEmpty()) {
                Constants.deviceImei = repImei
                return
            }

            Log.d("----->", "iemi 获取中")
            val imei = DeviceUtil.getImei(context)
            dataRepository.saveImei(imei)
            Constants.deviceImei = imei
        }
    }

    fun saveOaid(context: Context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            val repOaid = dataRepository.getOaid()
            if (!repOaid.isNullOrEmpty()) {
                Constants.deviceOaid = repOaid
                return
            }

            Log.d("----->", "oaid 获取中")
            // The OAID arrives through a callback, so Constants.deviceOaid stays unset until it
            // fires, possibly after this method returns.
            DeviceUtil.getOaid(context) { oaid ->
                dataRepository.saveOaid(oaid)
                Constants.deviceOaid = oaid
            }
        }
    }

}
