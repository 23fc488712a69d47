/*
 * Decides where renewing an order goes once its agreement config arrives. If a new agreement still
 * has to be generated, a tips dialog appears whose confirm opens the agreement page built from the
 * rent number. If a new agreement already has a protocol number, it navigates straight to the
 * renew order screen. Any other config, null included, shows an error toast.
 */
package cn.net.evdavan.ui.component.home

import android.app.Dialog
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toast

internal class GotoRenewPageCallback(
    private val proxy: HomeFragment.ClickProxy,
    private val rentNo: String
) : Function1<AgreementConfigDTO.AgreementConfig?, Unit> {
    override fun invoke(agreementConfig: AgreementConfigDTO.AgreementConfig?) {
        if (agreementConfig != null && agreementConfig.newAgree && agreementConfig.needGenerate) {
            CommonTipsDialog(
                proxy.fragment.requireActivity(),
                "提示",
                "${
                    agreementConfig.toastMsg ?: "本次续租需签订正式协议"
                }\n",
                "确定",
                tipsConfirm = RenewTipsDialogCallback(
                    agreementConfig
                )
            ).show()
        } else if (agreementConfig != null && agreementConfig.newAgree && agreementConfig.protocolNo != null) {
            // This branch runs only when needGenerate is false, because the first branch takes
            // precedence. A missing renewTimes becomes 0.
            proxy.fragment.findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToNewRenewOrderFragment(
                    rentNo,
                    protocolNo = agreementConfig.protocolNo,
                    newAgree = agreementConfig.newAgree,
                    needGenerate = agreementConfig.needGenerate,
                    protocolTimes = agreementConfig.renewTimes ?: 0,
                )
            )
        } else {
            proxy.fragment.toast("签署协议异常，请稍后再试")
        }
    }

    /**
     * This is an inner class so it can read the outer rentNo and proxy when the dialog is
     * confirmed.
     */
    private inner class RenewTipsDialogCallback(
        private val agreementConfig: AgreementConfigDTO.AgreementConfig
    ) : Function1<Dialog, Unit> {
        override fun invoke(dialog: Dialog) {
            var url =
                Constants.baseHost + proxy.fragment.resources.getString(R.string.pay_rent_agreement_path_v2) + "?"
            url += "rt=${rentNo}&"
            url += "tp=rl&"
            // Appending the current millisecond time as r makes each URL distinct, giving base +
            // path + ?rt=<rentNo>&tp=rl&r=<millis>. A missing signTimes is passed as 0.
            url += "r=${System.currentTimeMillis()}"
            proxy.fragment.findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToAgreementFragment(
                    url,
                    "renew",
                    rentNo,
                    protocolTimes = agreementConfig.signTimes ?: 0
                )
            )
        }
    }
}
