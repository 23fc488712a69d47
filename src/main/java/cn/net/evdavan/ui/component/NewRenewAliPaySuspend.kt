/*
 * Runs an Alipay payment for a new rent or a renewal, then polls the server until the payment is
 * confirmed or rejected. The SDK call runs on the IO dispatcher, and the result resumes on the
 * caller's context. The outcome is published to the view model's Alipay result live data and, if
 * present, to the callback.
 */
package cn.net.evdavan.ui.component

import android.app.Activity

import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource

import com.alipay.sdk.app.PayTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class NewRenewAliPaySuspend(private val model: OrderViewModel, private val activity: Activity, private val payData: String, private val payNo: String, private val callback: ((Boolean, String?) -> Unit)?, private val isRenewRent: Boolean, private val queryNo: String) {
  suspend fun execute() {
    val result = withContext(Dispatchers.IO) {
      val alipayTask = PayTask(activity)
      // Only a resultStatus of "9000" counts as SDK success, and any other value takes the failure
      // path below.
      val result = alipayTask.payV2(payData, true)
      result["resultStatus"] == "9000"
    }
    if (!result) {
      model.aliPaySdkResultPrivate.value = Resource.DataError("支付失败，请重试", data = AliPaySdkResult(payNo))
      callback?.invoke(false, "支付失败，请重试")
      return
    }
    // 支付成功开始查询订单支付状态
    var payState = model.dataRepository.fetchQueryPayStatus(if (isRenewRent) "" else payNo, if (isRenewRent) queryNo else "")
    // Non-business errors and an unset flag repeat the query after one second; only a business
    // error or flag true ends the loop.
    while (true) {
      if (payState is Resource.DataError && payState.errorType == ErrorType.BUSINESS) {
        model.aliPaySdkResultPrivate.value = Resource.DataError(payState.safeErrorMessage, payState.status, ErrorType.BUSINESS)
        callback?.invoke(false, payState.safeErrorMessage)
        break
      } else if (payState is Resource.Success && payState.data?.flag == true) {
        model.aliPaySdkResultPrivate.value = Resource.Success(AliPaySdkResult(queryNo), if (isRenewRent) "续租电池成功" else "租赁电池成功")
        callback?.invoke(true, null)
        break
      }
      // There is no attempt limit, and cancelling the coroutine stops the polling at this delay.
      delay(1000)
      // A renewal queries by queryNo with an empty payNo, and a new rent queries by payNo with an
      // empty queryNo.
      payState = model.dataRepository.fetchQueryPayStatus(if (isRenewRent) "" else payNo, if (isRenewRent) queryNo else "")
    }
  }
}
