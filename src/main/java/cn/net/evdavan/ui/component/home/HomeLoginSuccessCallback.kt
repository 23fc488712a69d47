/*
 * Runs on login success: it saves any bind status, marks that certification should follow, then
 * refreshes bike and order data after a delay.
 */
package cn.net.evdavan.ui.component.home

import android.os.Handler
import android.os.Looper
import cn.net.evdavan.ui.component.extend.ExtendBindStatus

internal class HomeLoginSuccessCallback(private val fragment: HomeFragment) : (ExtendBindStatus?) -> Unit {
    override fun invoke(result: ExtendBindStatus?) {
        result?.let {
            fragment.homeViewModel.setExtendBindStatus(it)
        }
        fragment.isNeedLoginSuccessEnterCertification = true
        // Posting to the main looper runs both fetches on the UI thread 200 ms after this call
        // returns.
        Handler(Looper.getMainLooper()).postDelayed({
            fragment.fetchCollectBikeInfo()
            fragment.fetchOrderState()
        }, 200)
    }
}
