/*
 * Runs the payment step before a battery lease ends: it loads the pending-payment details, creates
 * the return order and takes the Alipay payment. Each result goes into its own LiveData for the
 * screen to observe. The payment flow first calls the Alipay SDK off the main thread. Only after
 * the SDK reports success does it poll the server's payment status once a second until that status
 * settles. The outcome is then written to aliPaySdkResult and, if one is given, passed to the
 * callback.
 */
package cn.net.evdavan.ui.component.returnbattery.exitLease

import android.app.Activity
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.ExitLeaseWaiPayDTO
import cn.net.evdavan.repository.entity.dto.NewReturnCreateDTO
import cn.net.evdavan.repository.entity.dto.PayStatusDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult

import com.alipay.sdk.app.PayTask

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExitLeaseWaitPayViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) : ViewModel() {

    /**
     * Starts as SUCCESS and is set to SUCCESS again after each info fetch; no code in this class
     * sets any other state.
     */
    val loadLiveDataPrivate: MutableLiveData<LoadingLayoutStateEnum> = MutableLiveData(
        LoadingLayoutStateEnum.SUCCESS
    )

    private val exitLeaseWaiPayInfoPrivate: MutableLiveData<Resource<ExitLeaseWaiPayDTO.ExitLeaseWaiPayInfo>> =
        MutableLiveData()
    /**
     * Public reference to the same MutableLiveData instance as the private field, so outside code
     * can also write to it.
     */
    val exitLeaseWaiPayInfo: MutableLiveData<Resource<ExitLeaseWaiPayDTO.ExitLeaseWaiPayInfo>> =
        exitLeaseWaiPayInfoPrivate

    private val newReturnCreateInfoPrivate: MutableLiveData<Resource<NewReturnCreateDTO.NewReturnCreateInfo>> =
        MutableLiveData()
    val newReturnCreateInfo: MutableLiveData<Resource<NewReturnCreateDTO.NewReturnCreateInfo>> =
        newReturnCreateInfoPrivate

    /**支付宝app*/
    private val aliPaySdkResultPrivate = MutableLiveData<Resource<AliPaySdkResult?>>()
    /**
     * Read-only view of the payment outcome, written only by exitLeaseWaitPayAliPay.
     */
    val aliPaySdkResult: LiveData<Resource<AliPaySdkResult?>>
        get() = aliPaySdkResultPrivate


    /**获取退租等待支付信息*/
    fun fetchExitLeaseWaitPayInfo(rentNo: String) {
        // Without a user token this returns before the loading indicator appears, and the info
        // LiveData keeps its old value.
        if (TextUtils.isEmpty(DataRepository.userToken)) {
            return
        }
        globalRepository.showLoading(true)
        viewModelScope.launch {
            exitLeaseWaiPayInfoPrivate.value = dataRepository.fetchExitLeaseWaitPayInfo(rentNo)
            loadLiveDataPrivate.value = LoadingLayoutStateEnum.SUCCESS
            // The loading indicator is hidden only after the result has been posted, including
            // when the result is an error.
            globalRepository.showLoading(false)
        }
    }

    /**用户支付租金，用户点击支付 创建退租订单
     * */
    fun fetchNewReturnCreate(code: Int, rentNo: String, payRmb: Double) {
        viewModelScope.launch {
            // The payment channel is fixed to "aliApp", which matches the Alipay SDK flow below;
            // the result is only posted here and not checked.
            newReturnCreateInfoPrivate.value = dataRepository.fetchNewReturnCreate(
                code,rentNo,payRmb, "aliApp"
            )
        }
    }

    /**退租等待支付回调,
     * rentNo  租借单号*/

    fun exitLeaseWaitPayAliPay(
        activity: Activity,
        payData: String,
        rentNo: String,
        callback: ((Boolean, String?) -> Unit)? = null
    ) {
        viewModelScope.launch {
            //1.调起支付宝接口,获取支付宝回调,当回调成功后才去获取支付结果,否则前端直接判定支付失败
            var isPaySuccess = withContext(Dispatchers.IO) {
                // payV2 blocks until the Alipay screen returns, so it runs on the IO dispatcher
                // rather than the main thread.
                val resultStatus = PayTask(activity).payV2(payData, true)["resultStatus"]
                // Only the exact status string "9000" counts as success; any other value, or a
                // missing key, fails the payment without querying the server.
                resultStatus == "9000"
            }
            if (!isPaySuccess) {
                // The error carries rentNo so the observer can tell which rental failed; the
                // business-error result below carries no data.
                aliPaySdkResultPrivate.value = Resource.DataError(
                    errorMessage = "支付失败，请重试",
                    data = AliPaySdkResult(rentNo = rentNo)
                )
                callback?.invoke(false, "支付失败，请重试")
                return@launch
            }
            //2.轮训查询支付结果
            var query: Resource<PayStatusDTO.PayStatus> = dataRepository.fetchQueryPayStatus(
                rentNo,
                "",
                "lostOrOverdue"
            )
            // Only two results end this loop: a business error, or a success whose flag is true.
            // Any other error, or a success with a false or null flag, sends the status query
            // again after one second.
            outer@ while (true) {
                when (query) {
                    is Resource.DataError -> {
                        //3.1.业务错误时，通知支付失败
                        if (query.errorType == ErrorType.BUSINESS) {
                            aliPaySdkResultPrivate.value = Resource.DataError(
                                errorMessage = query.safeErrorMessage,
                                errorType = ErrorType.BUSINESS,
                            )
                            // The LiveData is always set before the callback runs, so both report
                            // the same outcome.
                            callback?.invoke(false, query.safeErrorMessage)
                            break@outer
                        }
                    }
                    is Resource.Success -> {
                        //3.2.查询到支付成功后，通知支付成功
                        if (query.data?.flag == true) {
                            aliPaySdkResultPrivate.value = Resource.Success(
                                AliPaySdkResult(rentNo = rentNo), "支付成功"
                            )
                            callback?.invoke(true, null)
                            break@outer
                        }
                    }
                    else -> {}
                }
                // No attempt limit exists, so only cancellation of viewModelScope, when the
                // ViewModel is cleared, stops polling a status that never settles.
                delay(1000)
                query = dataRepository.fetchQueryPayStatus(rentNo, "", "lostOrOverdue")
            }
        }
    }

}
