/*
 * Loads recharge amount options, caches them as one comma-joined string, and runs a recharge
 * through the Alipay SDK. The fetched list and the cached list share that string:
 * fetchRechargeAmountList writes it and getCachedRechargeAmountList splits it back into amounts.
 * fetchRecharge asks the repository for an order, hands its data to PayTask, then publishes the
 * outcome on rechargeStateLiveData and shows a toast. After a successful payment, trackingSetEvent
 * reports the amount to DeviceUtil and to Tracking.
 */
package cn.net.evdavan.ui.component.recharge

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.RechargeAmountDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.DeviceUtil
import com.alipay.sdk.app.PayTask
import com.reyun.tracking.sdk.Tracking
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RechargeViewModel @Inject constructor(
        private val dataRepository: DataRepository,
        private val globalRepository: GlobalRepository
) : ViewModel() {

    /**
     * Starts at SUCCESS; nothing in this class changes it.
     */
    val loadLiveDataPrivate: MutableLiveData<LoadingLayoutStateEnum> = MutableLiveData(LoadingLayoutStateEnum.SUCCESS)

    private val rechargeStatePrivate = MutableLiveData<Boolean>()
    val rechargeStateLiveData: LiveData<Boolean> = rechargeStatePrivate

    private val rechargeAmountListPrivate = MutableLiveData<List<RechargeAmountDTO.RechargeAmount>>()
    val rechargeAmountListLiveData: LiveData<List<RechargeAmountDTO.RechargeAmount>> = rechargeAmountListPrivate


    fun fetchRechargeAmountList() {
        viewModelScope.launch {
            val result = dataRepository.fetchRechargeAmountList()
            val data = result.data
            // A failed result, a null list or an empty list all post an empty list, so observers
            // still receive a value.
            if (result is Resource.Success && data != null && data.isNotEmpty()) {
                val configRechargeAmount = StringBuffer()
                // Joins rechargeRmb values with commas and no trailing comma, e.g. 10 and 30 give
                // "10,30".
                data.forEachIndexed { index, rechargeAmount ->
                    configRechargeAmount.append(rechargeAmount.rechargeRmb)
                    if (index != data.size - 1) {
                        configRechargeAmount.append(",")
                    }
                }
                dataRepository.saveConfigRechargeAmount(configRechargeAmount.toString())
                rechargeAmountListPrivate.value = data
            } else {
                rechargeAmountListPrivate.value = arrayListOf()
            }
        }
    }

    /**
     * Returns null when nothing is cached. Otherwise it rebuilds entries from the saved string:
     * "10,30,50" gives indexes 0 to 2, and only index 0 gets true as its third argument.
     */
    fun getCachedRechargeAmountList(): List<RechargeAmountDTO.RechargeAmount>? {
        return dataRepository.getConfigRechargeAmount()
                ?.split(",")
                ?.mapIndexed { index, amount -> RechargeAmountDTO.RechargeAmount(index, amount, index == 0) }
    }

    fun fetchRecharge(activity: Activity, rechargeMoney: Double, payType: String) {
        viewModelScope.launch {
            // The loading indicator covers only the order request, not the payment sheet that
            // follows.
            globalRepository.showLoading(true)
            val result = dataRepository.fetchRecharge(rechargeMoney, payType)
            globalRepository.showLoading(false)
            if (result is Resource.Success && result.data != null) {
                var aliPaySuccess = false
                // payV2 runs on Dispatchers.IO so the call stays off the main thread; the flag is
                // read after withContext returns.
                withContext(Dispatchers.IO) {
                    val payTask = PayTask(activity)
                    val payResultInfo = payTask.payV2(result.data, true)
                    val resultStatus = payResultInfo["resultStatus"]
                    aliPaySuccess = resultStatus == "9000"
                }
                // Posted before the toast so observers learn the outcome on success and on payment
                // failure alike.
                rechargeStatePrivate.value = aliPaySuccess
                if (!aliPaySuccess) {
                    globalRepository.showToast("支付失败，请重试")
                } else {
                    globalRepository.showToast("充值成功")
                    trackingSetEvent(rechargeMoney)
                }
            } else {
                globalRepository.showToast(result.getSafeErrorMessage())
            }
        }
    }

    /**
     * Lets the UI overwrite the published state directly.
     */
    fun setRechargeState(rechargeState: Boolean) {
        rechargeStatePrivate.value = rechargeState
    }

    private fun trackingSetEvent(rechargeMoney: Double) {
        // Matches only these exact Double amounts; any other amount falls to the else branch.
        val eventId = when (rechargeMoney) {
            1.0 -> "event_22"
            10.0 -> "event_23"
            30.0 -> "event_24"
            50.0 -> "event_25"
            100.0 -> "event_26"
            150.0 -> "event_27"
            200.0 -> "event_28"
            300.0 -> "event_29"
            5000.0 -> "event_30"
            else -> ""
        }
        DeviceUtil.trackingSetEvent(eventId)
        val currencyType = "CNY" // ISO 4217, 货币符号
        val paymentType = "alipay" // 支付渠道
        // Uses the current time in milliseconds as the transaction id, so two payments in the same
        // millisecond would share one.
        val transactionId = System.currentTimeMillis().toString() // 交易流水号
        val currencyAmount = rechargeMoney.toFloat()
        Tracking.setPayment(transactionId, paymentType, currencyType, currencyAmount)
    }
}
