/*
 * Chooses how a rental renewal proceeds once an agreement config is supplied. A new agreement that
 * still needs generating shows a tips dialog whose confirm opens the agreement page. A new
 * agreement with a protocol number goes straight to the renewal order page. Any other config, or
 * null, only shows an error toast. The rent number given at construction is passed to both
 * destinations.
 */
package cn.net.evdavan.ui.component.order

import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toast

class GotoRenewPageCallback(
    private val eventProxy: OrderDetailFragment.EventProxy, private val rentNo: String
): (AgreementConfigDTO.AgreementConfig?) -> Unit {

    override fun invoke(config: AgreementConfigDTO.AgreementConfig?) {
        // Generation wins over an existing protocol number. The confirm action builds the
        // agreement URL from the base host, the agreement path and the rt, tp and r query
        // parameters, where r is the current time in milliseconds.
        if (config != null && config.newAgree && config.needGenerate) {
            // 弹窗提示
            CommonTipsDialog(
                eventProxy.fragment.requireActivity(),
                "提示",
                "${config.toastMsg ?: "本次续租需签订正式协议"}\n",
                "确定",
                tipsConfirm = {
                    val url = Constants.baseHost + eventProxy.fragment.resources.getString(R.string.pay_rent_agreement_path_v2) + "?"
                    val url2 = "${url}rt=${rentNo}&"
                    val url3 = "${url2}tp=rl&"
                    val params = "${url3}r=${System.currentTimeMillis()}"
                    eventProxy.fragment.findNavController().safeNavigate(
                        OrderDetailFragmentDirections.actionOrderDetailFragmentToAgreementFragment(
                            url = params, rentType = "renew",rentNo = rentNo, protocolTimes = config.signTimes ?: 0
                        )
                    )
                },
            ).show()
        } else if (config != null && config.newAgree && config.protocolNo != null) {
            // 直接续租
            eventProxy.fragment.findNavController().safeNavigate(
                OrderDetailFragmentDirections.actionOrderDetailFragmentToNewRenewOrderFragment(
                    rentNo = rentNo,
                    fromWhere = "OrderDetail",
                    protocolNo = config.protocolNo,
                    newAgree = config.newAgree,
                    needGenerate = config.needGenerate,
                    protocolTimes = config.renewTimes ?: 0,
                )
            )
        } else {
            // Reached when the config is null, newAgree is false, or a new agreement has neither
            // needGenerate set nor a protocol number.
            eventProxy.fragment.toast("签署协议异常，请稍后再试")
        }
    }

}
