package cn.net.evdavan.repository

import android.content.Context
import cn.net.evdavan.repository.entity.dto.CertificationResultDTO
import cn.net.evdavan.repository.entity.dto.ChangePhoneDTO
import cn.net.evdavan.repository.entity.dto.LivingIdentityDTO
import cn.net.evdavan.repository.entity.dto.LoginDTO
import cn.net.evdavan.repository.entity.po.UserPO
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DataRepository @Inject constructor(
    private val remote: RemoteData,
    private val local: LocalData
) {
    companion object {
        /**
         * Shared by every instance through the companion object. It is set only by getUserPO,
         * saveUserPO and deleteAll.
         */
        var userToken: String = ""
            private set
        private var exchangeTimestamp: Number = 0
    }
    private var exchangePollingType: String = "all"

    val context: Context get() = local.context

    fun saveGuideShowed() = local.saveGuideShowed()
    val hasGuideShowed: Boolean get() = local.hasGuideShowed

    /** Track which SMS path succeeded so that login can reuse the same path */
    private var mainSlaveSendSmsTag = ""

    suspend fun requestSendSms(phone: String): Resource<Any> {
        // Cleared first so a "slave" tag from an earlier send is not reused after this send fails
        // on both paths.
        mainSlaveSendSmsTag = ""
        val mainResult = remote.sendSms(phone)
        // A BUSINESS error also ends the call here and tags "main", so the slave path is tried
        // only for other error types.
        if (mainResult is Resource.Success || mainResult.errorType == ErrorType.BUSINESS) {
            mainSlaveSendSmsTag = "main"
            return mainResult
        }
        val slaveResult = remote.sendSmsSlave(phone)
        if (slaveResult is Resource.Success || slaveResult.errorType == ErrorType.BUSINESS) {
            mainSlaveSendSmsTag = "slave"
            return slaveResult
        }
        // When both paths fail, the main result is returned and the tag stays empty, so login then
        // uses the main path.
        return mainResult
    }

    suspend fun requestSendNewPhoneSms(phone: String): Resource<Any> = remote.sendNewPhoneSms(phone)
    suspend fun requestChangePhone(newPhone: String, verifyCode: String): Resource<ChangePhoneDTO.NewPhoneInfo> = remote.changePhone(newPhone, verifyCode)

    suspend fun getSystemTimeMillis() = remote.getSystemTimeMillis()
    suspend fun requestStartLog(token: String, loginType: String = "app"): Resource<String> = remote.startLog(token, loginType)
    suspend fun sendBuriedLog(traceId: String, type: String, event: String, cityId: String, result: String, resultParam: String, accessParam: String): Resource<String> = remote.buriedLog(traceId, type, event, cityId, result, resultParam, accessParam)
    suspend fun sendBluetoothBuriedLog(spanId: String, traceId: String, type: String, event: String, cityId: String, result: String, resultParam: String, accessParam: String, createTime: Long?): Resource<String> = remote.bluetoothBuriedLog(spanId, traceId, type, event, cityId, result, resultParam, accessParam, createTime)
    suspend fun sendBluetoothCatchBuriedLog(json: String): Resource<String> = remote.sendBluetoothCatchBuriedLog(json)

    suspend fun requestAliFaceResult(certifyId: String, reRealName: Boolean): Resource<Any> = remote.postAliFaceResult(certifyId, reRealName)
    suspend fun requestLivingVerifyResultFlow(certifyId: String): Flow<Resource<CertificationResultDTO.CertificationResult>> = loadingFlow { remote.postLivingVerifyResult(certifyId) }
    suspend fun fetchAliFaceVerifyId(certName: String, certNo: String, metaInfo: String, shopId: String, address: String, positiveImg: String, reverseImg: String, ocrIdCardCode: Int? = null, reRealName: Boolean = false): Resource<String> = remote.fetchAliFaceVerifyId(certName, certNo, metaInfo, shopId, address, positiveImg, reverseImg, ocrIdCardCode, reRealName)
    suspend fun fetchAliFaceVerifyIdFlow(certName: String, certNo: String, metaInfo: String, positiveImg: String, reverseImg: String, ocrIdCardCode: Int? = null): Flow<Resource<LivingIdentityDTO.LivingIdentity>> = loadingFlow { remote.fetchAliFaceVerifyId(certName, certNo, metaInfo, positiveImg, reverseImg, ocrIdCardCode) }

    suspend fun requestOperatorLogin(token: String): Resource<*> {
        val mainResult = remote.fetchOperatorLogin(token)
        // Same fallback as the SMS send, but the slave result is returned whatever its outcome and
        // no tag is kept.
        return if (mainResult is Resource.Success || mainResult.errorType == ErrorType.BUSINESS) mainResult
        else remote.fetchOperatorLoginSlave(token)
    }

    suspend fun requestUnicomOperatorLogin(token: String): Resource<LoginDTO.Login> = remote.fetchUnicomOperatorLogin(token)

    suspend fun requestPhoneLogin(phone: String, verifyCode: String): Resource<*> {
        // Only a "slave" tag picks the slave login; an empty tag (no send yet, or both failed)
        // uses the main path.
        return if (mainSlaveSendSmsTag == "slave") remote.fetchPhoneLoginSlave(phone, verifyCode)
        else remote.fetchPhoneLogin(phone, verifyCode)
    }

    /**
     * A null user leaves userToken as it was.
     */
    suspend fun getUserPO(): UserPO? = local.getUserPO()?.also { userToken = it.token }
    suspend fun saveUserPO(userPO: UserPO) {
        local.saveUserPO(userPO)
        userToken = userPO.token
    }
    suspend fun deleteUser(userPO: UserPO) {
        // Unlike deleteAll, this leaves userToken unchanged.
        local.deleteUser(userPO)
    }
    suspend fun deleteAll() {
        local.deleteAllUser()
        userToken = ""
    }
    suspend fun updateUser(userPO: UserPO) {
        local.updateUser(userPO)
    }

}
