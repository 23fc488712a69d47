/*
 * Shows what a user still owes when leaving a lease and carries out the payment. The screen first
 * fetches the wait-pay info for args.rentNo and fills the layout from it; the pay button is
 * enabled only if an amount came back. Tapping pay goes through ClickProxy.surePay, which asks the
 * view model to create a return order. That observer either shows a dialog for the "balance" case
 * or passes payData to the view model's payment call, whose result observer drives a loading
 * overlay. Load failures leave the screen, while later failures reload the info.
 */
package cn.net.evdavan.ui.component.returnbattery.exitLease

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ExitLeaseWaitPayFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.dto.ExitLeaseWaiPayDTO
import cn.net.evdavan.repository.entity.dto.NewReturnCreateDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult
import cn.net.evdavan.ui.dialog.BigIconCommonDialog
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExitLeaseWaitPayFragment : Hilt_ExitLeaseWaitPayFragment() {

    lateinit var binding: ExitLeaseWaitPayFragmentBinding
    lateinit var clickProxy: ClickProxy

    /**
     * Read lazily from the fragment arguments; rentNo drives every fetch and isReturnHome decides
     * where popBack goes.
     */
    private val args: ExitLeaseWaitPayFragmentArgs by lazy { ExitLeaseWaitPayFragmentArgs.fromBundle(requireArguments()) }
    private val exitLeaseWaitPayViewModel: ExitLeaseWaitPayViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        clickProxy = ClickProxy()
        binding = ExitLeaseWaitPayFragmentBinding.inflate(inflater, container, false).apply {
            clickProxy = this@ExitLeaseWaitPayFragment.clickProxy
            lifecycleOwner = this@ExitLeaseWaitPayFragment
            vm = exitLeaseWaitPayViewModel
        }

        // Registered with this fragment as lifecycle owner, so the callback is dropped with the
        // fragment. System back and the toolbar close button both go through popBack so they
        // behave the same.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBack()
        }
        binding.cancelRentWaitPayToolbar.rlClose.setOnClickListener {
            popBack()
        }

        // Runs in onCreateView, so the info is fetched again each time the view is rebuilt, for
        // example after coming back from the appeal screen.
        exitLeaseWaitPayViewModel.fetchExitLeaseWaitPayInfo(args.rentNo)

        binding.confirmPayView.surePayListener = clickProxy::surePay
        // Starts unselected and is only enabled once loaded info has a non-null needPayRmb.
        binding.confirmPayView.setPayButtonSelected(false)
        binding.confirmPayView.setPayButtonText("确认支付")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are attached after the binding exists, because every handler writes to
        // binding or navigates.
        observe(exitLeaseWaitPayViewModel.exitLeaseWaiPayInfo, ::observerExitLeaseWaiPayInfo)

        observe(exitLeaseWaitPayViewModel.newReturnCreateInfo, ::observerNewReturnCreateInfo)

        observe(exitLeaseWaitPayViewModel.aliPaySdkResult, ::observerAliPaySdkResult)
    }


    private fun observerExitLeaseWaiPayInfo(status: Resource<ExitLeaseWaiPayDTO.ExitLeaseWaiPayInfo>) {
        when (status) {
            is Resource.Init -> {
            }

            is Resource.Loading -> {
            }

            is Resource.Success -> {
                // A Success that carries no data is handled like a load error: toast the message
                // and leave the screen.
                val exitLeaseWaiPayInfo = status.data

                if (exitLeaseWaiPayInfo == null) {
                    toast(status.safeErrorMessage)
                    popBack()
                    return
                }

                binding.waitPayTitle.text = exitLeaseWaiPayInfo.title
                binding.waitPayContent.text = exitLeaseWaiPayInfo.description
                binding.goodsTypeName.text = exitLeaseWaiPayInfo.voltageCapacity
                binding.depositTypeValue.text = exitLeaseWaiPayInfo.depositType
                binding.depositMoneyValue.text = exitLeaseWaiPayInfo.depositRmb
                binding.leaseTermValue.text = "${exitLeaseWaiPayInfo.rentStart} - ${exitLeaseWaiPayInfo.rentEnd}"
                binding.exitLeaseTimeValue.text = exitLeaseWaiPayInfo.returnTime

                // The type field is a comma-separated list, e.g. "a,b" gives ["a","b"], and each
                // section check below is made against it. Pieces are not trimmed. Several sections
                // can show at once.
                val types = exitLeaseWaiPayInfo.type.split(",")

                if (exitLeaseWaiPayInfo.isLossBattery(types)) {
                    binding.lossBatterySplitLine.visibility = View.VISIBLE
                    binding.lossBatteryLayout.visibility = View.VISIBLE
                    binding.batteryLossValue.text = exitLeaseWaiPayInfo.batteryNo
                    binding.damagesValue.text = exitLeaseWaiPayInfo.damages
                }

                if (exitLeaseWaiPayInfo.isOverdueDay(types)) {
                    binding.overdueSplitLine.visibility = View.VISIBLE
                    binding.overdueLayout.visibility = View.VISIBLE
                    binding.overdueDayValue.text = exitLeaseWaiPayInfo.overdueDay
                    binding.forfeitValue.text = exitLeaseWaiPayInfo.overdueFineRmb
                }

                if (exitLeaseWaiPayInfo.isDepositDeduction(types)) {
                    binding.depositSplitLine.visibility = View.VISIBLE
                    binding.depositLayout.visibility = View.VISIBLE

                    binding.depositDeductionValue.text = exitLeaseWaiPayInfo.otherPayRmb
                }

                binding.rentUserValue.text = exitLeaseWaiPayInfo.rentName
                binding.rentNoValue.text = exitLeaseWaiPayInfo.rentNo

                // With needPayRmb null the label reads "- -元" and the next line keeps the button
                // disabled, so surePay is not offered without an amount.
                binding.confirmPayView.setConfirmPayInfo("${exitLeaseWaiPayInfo.needPayRmb ?: "- -"}元")
                binding.confirmPayView.setPayButtonSelected(exitLeaseWaiPayInfo.needPayRmb != null)
            }

            is Resource.DataError -> {
                toast(status.safeErrorMessage)
                popBack()
            }
        }
    }

    private fun observerNewReturnCreateInfo(status: Resource<NewReturnCreateDTO.NewReturnCreateInfo>) {
        when (status) {
            is Resource.Init -> {
            }

            is Resource.Loading -> {
            }

            is Resource.Success -> {

                val newReturnCreateInfo = status.data

                // No order data means nothing to pay, so the info is reloaded to show the current
                // state.
                if (newReturnCreateInfo == null) {
                    toast(status.safeErrorMessage)
                    refresh()
                } else if (newReturnCreateInfo.jump == "balance") {
                    BigIconCommonDialog(requireContext(), "已从余额中扣除", "我知道了", confirm = {
                        backToHome()
                    }).show()
                } else {

                    val aliInfo = newReturnCreateInfo.payData

                    if (aliInfo == null) {
                        toast("支付信息有误，请重试")
                        refresh()
                    } else {
                        // Uses the rentNo from the order response rather than args.rentNo.
                        exitLeaseWaitPayViewModel.exitLeaseWaitPayAliPay(
                            requireActivity(),
                            aliInfo,
                            newReturnCreateInfo.rentNo,
                        )
                    }
                }
            }

            is Resource.DataError -> {
                toast(status.safeErrorMessage)
                // A DataError whose status is "paySuccess" is treated as already paid and goes
                // home. Any other status reloads the info so the screen matches the server.
                val resourceStatus = status.status
                Log.d("----->", "resource.status is ${status.status}")
                if (resourceStatus == "paySuccess") {
                    backToHome()
                } else {
                    refresh()
                }
            }
        }
    }

    private fun observerAliPaySdkResult(status: Resource<AliPaySdkResult?>) {
        when (status) {
            is Resource.Init -> {
            }

            is Resource.Loading -> {
                // The overlay stays up until Success or DataError arrives; both branches hide it
                // before anything else.
                showGlobalLoading()
            }

            is Resource.Success -> {
                hideGlobalLoading()

                toast(status.safeSuccessMessage)

                backToHome()
            }

            is Resource.DataError -> {
                hideGlobalLoading()

                toast(status.safeErrorMessage)

                refresh()
            }
        }
    }

    /**
     * Always refetches by the navigation argument's rentNo, not by the rentNo held in loaded info.
     */
    fun refresh() {
        exitLeaseWaitPayViewModel.fetchExitLeaseWaitPayInfo(args.rentNo)
    }

    private fun backToHome() {
        // Pops everything above homeFragment and keeps it (inclusive = false), so home ends up on
        // top.
        findNavController().popBackStack(R.id.homeFragment, false)
    }

    private fun popBack() {
        // When the caller asked to return home, back goes to home instead of the previous screen.
        if (args.isReturnHome) {
            backToHome()
        } else {
            findNavController().popBackStack()
        }
    }


    /**
     * Holds the click handlers given to the binding; surePay is also wired directly to
     * confirmPayView in onCreateView.
     */
    inner class ClickProxy {

        fun onRefresh() {
            refresh()
        }

        fun appeal() {
            findNavController().navigate(ExitLeaseWaitPayFragmentDirections.actionExitLeaseWaitPayFragmentToAppealFragment())
        }

        fun surePay() {
            // Reads the latest loaded value; this is null before the first Success or after a load
            // that returned no data.
            val exitLeaseWaiPayInfo = exitLeaseWaitPayViewModel.exitLeaseWaiPayInfo.value?.data

            if (exitLeaseWaiPayInfo == null) {
                toast("信息有误，请刷新后再试")
                return
            }

            val activityCode = exitLeaseWaiPayInfo.code
            val rentNo = exitLeaseWaiPayInfo.rentNo
            val needPayRmb = exitLeaseWaiPayInfo.needPayRmb

            // All three values are needed for the order request, so a missing one stops here with
            // a prompt to refresh rather than sending a partial request.
            if (activityCode == null || rentNo == null || needPayRmb == null) {
                toast("信息有误，请刷新后再试")
                return
            }

            // The order result comes back through newReturnCreateInfo and is handled in
            // observerNewReturnCreateInfo.
            exitLeaseWaitPayViewModel.fetchNewReturnCreate(activityCode, rentNo, needPayRmb.toDouble())
        }
    }
}
