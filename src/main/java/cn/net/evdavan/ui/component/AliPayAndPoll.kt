/*
 * Takes an Alipay payment through the SDK on the IO dispatcher, then polls the pay-status query
 * once a second until the backend confirms it or returns a business error. Each outcome is written
 * to aliPaySdkResultPrivate before the optional callback runs.
 */
package cn.net.evdavan.ui.component

import android.app.Activity
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun OrderViewModel.aliPayAndPoll(
    activity: Activity,
    payData: String,
    payNo: String,
    callback: ((success: Boolean, msg: String?) -> Unit)?,
    isRenewRent: Boolean,
    queryNo: String
) {
    // payV2 blocks, so it runs on IO. Any resultStatus other than "9000", including a missing one,
    // ends the flow as a failure without polling.
    val ok = withContext(Dispatchers.IO) {
        val payResult = PayTask(activity).payV2(payData, true)
        val resultInfo = payResult["resultStatus"]
        resultInfo == "9000"
    }
    if (!ok) {
        aliPaySdkResultPrivate.value = Resource.DataError("支付失败，请重试", data = AliPaySdkResult(payNo))
        callback?.invoke(false, "支付失败，请重试")
        return
    }
    // Polls every second until the payment is confirmed or rejected with a business error
    while (true) {
        // Renewals query by payNo with an empty queryNo, and other orders do the reverse.
        val resource = dataRepository.fetchQueryPayStatus(
            if (isRenewRent) "" else queryNo,
            if (isRenewRent) payNo else ""
        )
        when (resource) {
            is Resource.DataError -> if (resource.errorType == ErrorType.BUSINESS) {
                aliPaySdkResultPrivate.value = Resource.DataError(resource.safeErrorMessage, resource.status, ErrorType.BUSINESS)
                callback?.invoke(false, resource.safeErrorMessage)
                return
            }
            is Resource.Success -> {
                val dto = resource.data
                // A success with null data or a false flag keeps the loop polling.
                if (dto != null && dto.flag) {
                    val msg = if (isRenewRent)
                        // The message falls back to the fixed text when noticeMsg is null or
                        // empty.
                        dto.noticeMsg?.takeIf { it.isNotEmpty() } ?: "续租电池成功"
                    else "租赁电池成功"
                    aliPaySdkResultPrivate.value = Resource.Success(AliPaySdkResult(queryNo), msg)
                    callback?.invoke(true, null)
                    return
                }
            }
            else -> { }
        }
        delay(1000)
    }
}
