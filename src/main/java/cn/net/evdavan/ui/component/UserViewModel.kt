/*
 * Keeps the signed-in user's state for the UI as LiveData, which it loads from DataRepository and
 * refreshes through remote calls launched in viewModelScope. init restores a stored UserPO, while
 * save creates one from a new token. Both then fetch the user mask and certification status.
 * isUserExist gates several fetches: it needs a non-empty DataRepository.userToken and a non-null
 * userPOLiveData value, so the user LiveData must be set before those fetches are started. delete
 * and clearUser reset the user, the existence flag and the certification status. The remaining
 * calls fill in extend info, balance, face-verification state and a stored signature file.
 */
package cn.net.evdavan.ui.component

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.Constants
import cn.net.evdavan.library.utils.FileUtil
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.PushRepository
import cn.net.evdavan.repository.entity.dto.BalanceDTO
import cn.net.evdavan.repository.entity.dto.ExtendInfoDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.entity.dto.UserMaskDTO
import cn.net.evdavan.repository.entity.po.UserPO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.DateUtil
import com.aliyun.identity.platform.api.IdentityPlatform
import com.google.gson.Gson
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class UserViewModel @Inject constructor(
    internal val dataRepository: DataRepository,
    private val pushRepository: PushRepository,
    private val globalRepository: GlobalRepository
) : ViewModel() {

    var hasNeedEstimateGuideShow = false

    private val userPOLiveDataPrivate = MutableLiveData<UserPO?>(null)
    val userPOLiveData: LiveData<UserPO?> = userPOLiveDataPrivate

    /**
     * Stays null until a user is found or saved, and becomes false only through delete or
     * clearUser; init never sets it to false.
     */
    private val userExistPrivate = MutableLiveData<Boolean?>(null)
    val userExist: LiveData<Boolean?> = userExistPrivate

    /**
     * Starts as Resource.Init and goes back to Init whenever the user is removed.
     */
    private val userCertificationStatusLiveDataPrivate =
        MutableLiveData<Resource<UserCertificationStatusDTO.UserCertificationStatus>>(Resource.Init())
    val userCertificationStatusLiveData: LiveData<Resource<UserCertificationStatusDTO.UserCertificationStatus>> =
        userCertificationStatusLiveDataPrivate

    /**
     * Holds null until fetchUserCertificationDetail emits its first value.
     */
    private val userCertificationDetailLiveDataPrivate =
        MutableLiveData<Resource<UserCertificationDetailDTO.UserCertificationDetail>>(null)
    val userCertificationDetailLiveData: LiveData<Resource<UserCertificationDetailDTO.UserCertificationDetail>> =
        userCertificationDetailLiveDataPrivate

    private val userBalanceDataPrivate = MutableLiveData<Resource<BalanceDTO.Balance>>()
    val userBalanceData: LiveData<Resource<BalanceDTO.Balance>> = userBalanceDataPrivate

    private val extendInfLiveDataPrivate = MutableLiveData<ExtendInfoDTO.ExtendInfo?>(null)
    val extendInfLiveData: LiveData<ExtendInfoDTO.ExtendInfo?> = extendInfLiveDataPrivate

    private val userMaskLiveDataPrivate = MutableLiveData<UserMaskDTO.UserMask?>(null)
    val userMaskLiveData: LiveData<UserMaskDTO.UserMask?> = userMaskLiveDataPrivate

    /**
     * Has no initial value; it is set only when fetchSecurityVerify succeeds.
     */
    private val aliFaceIdPrivate = MutableLiveData<String>()
    val aliFaceId: LiveData<String> = aliFaceIdPrivate

    private val userCodeLiveDataPrivate = MutableLiveData<String?>(null)
    val userCodeLiveData: LiveData<String?> = userCodeLiveDataPrivate

    /**
     * The UserPO is published first because fetchUserMask reads userPOLiveData.value and
     * fetchUserCertificationStatus checks isUserExist; without that value both would return
     * without fetching.
     */
    fun init() = viewModelScope.launch {
        val userPO = dataRepository.getUserPO()
        userPOLiveDataPrivate.value = userPO
        if (isUserExist()) {
            userExistPrivate.value = true
        }
        fetchUserMask()
        fetchUserCertificationStatus()
        getSystemTimeMillis()
    }

    /**
     * The order matters here too: the new UserPO is published before the fetches so they see a
     * user, and only then is the existence flag raised and the push client bound.
     */
    fun save(token: String) = viewModelScope.launch {
        val userPO = UserPO(token)
        dataRepository.saveUserPO(userPO)
        userPOLiveDataPrivate.value = userPO
        fetchUserMask()
        fetchUserCertificationStatus()
        userExistPrivate.value = true
        pushClientIdBind()
    }

    /**
     * The repository delete runs on the IO dispatcher, and the LiveData resets happen back on the
     * scope's dispatcher afterwards. Unlike clearUser, this leaves the Bluetooth settings alone
     * but turns off the scan-cabinet config.
     */
    fun delete(userPO: UserPO) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            dataRepository.deleteUser(userPO)
        }
        userPOLiveDataPrivate.value = null
        userCertificationStatusLiveDataPrivate.value = Resource.Init()
        userExistPrivate.value = false
        dataRepository.saveSupportScanCabinetConfig(false)
    }

    /**
     * Removes every stored user and also resets the Bluetooth order settings.
     */
    fun clearUser() = viewModelScope.launch {
        dataRepository.deleteAll()
        userPOLiveDataPrivate.value = null
        userCertificationStatusLiveDataPrivate.value = Resource.Init()
        userExistPrivate.value = false
        clearBluetoothConfig()
    }

    /**
     * Writes reset values: an empty token, company id -1 and an empty order id.
     */
    fun clearBluetoothConfig() {
        dataRepository.saveBluetoothUserToken("")
        dataRepository.saveOrderCompanyId(-1)
        dataRepository.saveOrderId("")
    }

    private fun updateUser(userPO: UserPO) = viewModelScope.launch {
        dataRepository.updateUser(userPO)
        userPOLiveDataPrivate.value = userPO
    }

    /**
     * Captures the current UserPO and returns early if there is none. The mask result is published
     * even when its data is null; only a real mask updates the phone remark and user code and then
     * re-saves the same UserPO instance.
     */
    private fun fetchUserMask() {
        val po = userPOLiveData.value ?: return
        viewModelScope.launch {
            dataRepository.fetchUserMask().let {
                userMaskLiveDataPrivate.value = it.data
                if (it.data is UserMaskDTO.UserMask) {
                    po.phoneRemark = it.data.mobilePhone
                    it.data.userCode?.let { userCode ->
                        userCodeLiveDataPrivate.value = userCode
                        saveUserCode(userCode)
                    }
                    updateUser(po)
                }
            }
        }
    }

    /**
     * True only when a token is stored and a UserPO has been published.
     */
    fun isUserExist() = !DataRepository.userToken.isNullOrEmpty()
            && userPOLiveData.value != null

    fun fetchUserCertificationStatus() {
        if (!isUserExist()) return

        viewModelScope.launch {
            // Every emission, loading and error states included, replaces the LiveData value.
            dataRepository.fetchCertificationStatusFlow().collect {
                userCertificationStatusLiveDataPrivate.value = it
            }
        }

    }

    /**
     * Unlike the status fetch, this one is not gated by isUserExist.
     */
    fun fetchUserCertificationDetail() = viewModelScope.launch {
        dataRepository.fetchCertificationDetailFlow().collect {
            userCertificationDetailLiveDataPrivate.value = it
        }
    }

    fun fetchUserBalance() {
        if (!isUserExist()) return
        viewModelScope.launch {
            dataRepository.fetchBalance().collect {
                userBalanceDataPrivate.value = it
            }
        }
    }

    /**
     * Derives the offset between the server clock and the local clock. For example, a server value
     * of "1000500" with a local time of 1000000 gives an offset of 500. If the value is not
     * numeric, the parse exception is swallowed and the previous offset is kept.
     */
    private fun getSystemTimeMillis() = viewModelScope.launch {
        val data = dataRepository.getSystemTimeMillis()
        if (data is String) {
            val localTime = Date().time
            Log.i("----->", "----------- localTime $localTime")
            Log.i("----->", "----------- serveTime $data")
            try {
                Constants.timeOffset = data.toLong() - localTime
            } catch (ex: Exception) {
            }
            Log.i("----->", "----------- ${DateUtil().getCurrentDateFormat()}")
        }
    }

    fun fetchExtendInfo() {
        viewModelScope.launch {
            dataRepository.fetchExtendInfo().let {
                // A missing or failed result leaves the earlier extend info in place.
                if (it.data is ExtendInfoDTO.ExtendInfo) {
                    extendInfLiveDataPrivate.value = it.data
                }
            }
        }
    }

    /**
     * Resumes with true once the fetch finishes, whether or not it succeeded. The fetch runs in
     * viewModelScope rather than in the caller's coroutine, so it keeps going if the caller is
     * cancelled; the isActive check stops the code from resuming a continuation that is already
     * cancelled.
     */
    suspend fun fetchExtendInfoSuspend(): Boolean = suspendCancellableCoroutine { continuation ->
        viewModelScope.launch {
            dataRepository.fetchExtendInfo().let {
                if (it.data is ExtendInfoDTO.ExtendInfo) {
                    extendInfLiveDataPrivate.value = it.data
                }
                if (continuation.isActive) {
                    continuation.resume(true)
                }
            }
        }
    }

    /**
     * Writes null only when a value is present, so observers are not notified again when it is
     * already empty.
     */
    fun cleanExtendInfo() {
        if (extendInfLiveDataPrivate.value != null) {
            extendInfLiveDataPrivate.value = null
        }
    }

    private fun pushClientIdBind() {
        pushRepository.postPushClientIdBind()
    }

    /**
     * Sends the IdentityPlatform meta info to the repository. On success, the token string (which
     * may be null) is published; any other result shows the error as a toast.
     */
    fun fetchSecurityVerify(context: Context) {
        viewModelScope.launch {
            val metaInfo = IdentityPlatform.getMetaInfo(context)
            val result = dataRepository.fetchSecurityVerify(metaInfo)
            if (result is Resource.Success) {
                aliFaceIdPrivate.value = result.data?.tokenStr
            } else {
                globalRepository.showToast(result.safeErrorMessage)
            }
        }
    }

    /**
     * Hides the verify dialog flag and shows loading for the duration of the request. On success,
     * the face-verify requirement is cleared and the status is fetched again; otherwise the result
     * data is stored and verification stays required. Loading is switched off in both cases.
     */
    fun fetchVerifyFaceResult(certifyId: String) {
        viewModelScope.launch {
            GlobalRepository.securityVerifyDialogShowed.value = false
            globalRepository.showLoading(true)
            val result = dataRepository.fetchVerifyFaceResult(certifyId)

            Log.i("UserViewModel", "result=$result")
            if (result is Resource.Success) {
                GlobalRepository.isNeedFaceVerify.value = false
                GlobalRepository.faceVerifyResult.value = null
                globalRepository.showToast(result.safeErrorMessage)
                fetchUserCertificationStatus()
            } else {
                GlobalRepository.faceVerifyResult.value = result.data
                GlobalRepository.isNeedFaceVerify.value = true
            }
            globalRepository.showLoading(false)
        }
    }


    /**
     * Only a Success result is written. The whole Resource object is serialized to JSON with Gson
     * and saved as cosSign.txt in the app's files.
     */
    fun getTxCosSign(context: Context) {
        viewModelScope.launch {
            dataRepository.requestTxCosSign().apply {
                if (this is Resource.Success) {
                    val requestGsonStr = Gson().toJson(this)
                    FileUtil.saveFileToAppFiles(
                        context,
                        requestGsonStr,
                        "cosSign.txt"
                    )
                }
            }
        }
    }

    /**
     * Both user-code helpers delegate directly to the repository.
     */
    fun getUserCode() = dataRepository.getUserCode()

    fun saveUserCode(userCode: String) = dataRepository.saveUserCode(userCode)

}
