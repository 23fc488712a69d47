/*
 * Fetches a rental's freeze days once, hides the loading indicator, then either shows a toast with
 * the error or asks the user to confirm unfreezing. Confirming calls unfreeze with the same rent
 * number, context and callback.
 */
package cn.net.evdavan.ui.component

import android.content.Context
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.dialog.CommonTipsDialog

internal suspend fun OrderViewModel.fetchOrderUnFreezeBody(
    rentNo: String,
    context: Context,
    callBack: (Boolean, String) -> Unit
) {
    val result = dataRepository.fetchOrderFreezeDay(rentNo)
    // Hiding the loading indicator before branching ends it on every path.
    globalRepository.showLoading(false)
    if (result is Resource.Success) {
        val message = result.data?.usingFreezeDay
        // A success without a freeze-day value is treated like an error and shown as a toast.
        if (message == null) {
            globalRepository.showToast(result.safeErrorMessage)
            return
        }
        CommonTipsDialog(
            context,
            describe = "您当前已冻结${message}天，是否现在解冻？",
            confirmText = "解冻",
            tipsConfirm = {
                unfreeze(rentNo, context, callBack)
            }
        ).show()
    } else {
        globalRepository.showToast(result.safeErrorMessage)
    }
}
