/*
 * Shows an unpaid battery rent or renewal order, counts down its payment window, and drives
 * payment or cancellation. onCreateView requests the wait-pay info, and the observers registered
 * in onViewCreated fill the views from it and start the countdown. The cached waitPayInfo value is
 * reused later by surePay, cancelPay, the renewal Alipay call and the tracking code. Tapping pay
 * calls fetchNewRentPay: a result whose jump is "balance" finishes at once, and anything else
 * hands payData to an Alipay call on OrderViewModel, whose outcome comes back through
 * aliPaySdkResultLiveData. The screen pops when the countdown reaches zero, when payment succeeds
 * or when the order is cancelled.
 */
package cn.net.evdavan.ui.component.order.wait

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.OrderWaitPayFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.WaitPayInfoDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.CommonUtil
import cn.net.evdavan.util.DateUtil
import cn.net.evdavan.util.DeviceUtil
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.reyun.tracking.sdk.Tracking
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class OrderWaitPayFragment : Hilt_OrderWaitPayFragment() {
    /**
     * Both view models come from viewModels(), so they are scoped to this fragment instance and
     * are not shared with other screens.
     */
    private val orderWaitViewModel: OrderWaitViewModel by viewModels()
    private val orderViewModel: OrderViewModel by viewModels()
    /**
     * Lazy, so the bundle is read on first use in onCreateView; requireArguments throws if the
     * fragment was created without arguments.
     */
    private val args: OrderWaitPayFragmentArgs by lazy {
        OrderWaitPayFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Both lateinit fields are assigned in onCreateView, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OrderWaitPayFragmentBinding
    lateinit var clickProxy: ClickProxy
    /**
     * Keeps the last order-closed dialog so a repeated error does not stack a second one, and so
     * the countdown can dismiss it when time runs out.
     */
    private var payErrorDialog: CommonTipsDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Created before the binding so the same instance can be given to the layout and to the
        // confirm view's pay listener.
        clickProxy = ClickProxy()
        binding = OrderWaitPayFragmentBinding.inflate(inflater, container, false)
        binding.waitPayToolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }
        // Registered with this fragment as lifecycle owner, so back presses pop the nav stack only
        // while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        // The request is issued here, but its observer is attached only in onViewCreated; LiveData
        // hands the latest value to a new observer, so an early result is still shown.
        orderWaitViewModel.fetchNewWaitPayInfo(args.rentNo, args.isRenew)
        val payMethodName = resources.getString(R.string.order_pay_method_tips)
        binding.payMethod.setPayMethodDesc(payMethodName)
        binding.confirmPayView.setPayButtonSelected(true)
        // The bound reference calls surePay on this particular clickProxy instance.
        binding.confirmPayView.surePayListener = clickProxy::surePay
        binding.clickProxy = clickProxy
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(orderWaitViewModel.waitPayInfo, this::observeNewWaitPayInfo)
        observe(orderWaitViewModel.countDownNumLiveData, this::observeCountDownPay)
        observe(orderViewModel.closeOrderLiveData, this::observeCloseOrder)
        observe(orderWaitViewModel.rentPayLiveData, this::observeRentPay)
        observe(orderViewModel.aliPaySdkResultLiveData, ::observeAliPaySdkResult)
    }

    private fun observeAliPaySdkResult(result: Resource<AliPaySdkResult>) {
        when (result) {
            is Resource.DataError -> {
                hideGlobalLoading()
                // Only a business error with status order_has_closed opens the dialog that leaves
                // for home; every other error is just toasted and the user stays on the screen.
                if (result.errorType == ErrorType.BUSINESS && result.status == "order_has_closed") {
                    showPayErrorDialog(result.safeErrorMessage)
                } else {
                    toast(result.safeErrorMessage)
                }
            }
            is Resource.Init -> {
            }
            is Resource.Loading -> showGlobalLoading()
            is Resource.Success -> {
                hideGlobalLoading()
                toast(result.safeSuccessMessage)
                // Tracking reads the cached wait-pay info from the view model, so it runs before
                // the pop.
                trackingRentOrRenew()
                safePopBackStack()
            }
        }
    }

    private fun showPayErrorDialog(infoString: String) {
        // Guards against opening duplicate dialogs when the same error is delivered more than
        // once.
        if (payErrorDialog?.isShowing == true) {
            return
        }
        payErrorDialog = CommonTipsDialog(
            requireActivity(),
            "提示",
            infoString,
            "确定",
            tipsConfirm = {
                if (CommonUtil.isContainOrderDetailFragment(requireActivity())) {
                    // Sets the shared flag only when CommonUtil finds an order detail fragment in
                    // the activity. The dialog then pops up to homeFragment with inclusive true,
                    // which removes homeFragment as well.
                    GlobalRepository.isDirectCloseDetail.value = true
                }
                findNavController().popBackStack(R.id.homeFragment, true)
            },
            hideCancel = true)
        payErrorDialog?.show()
    }

    private fun observeNewWaitPayInfo(resource: Resource<WaitPayInfoDTO.WaitPayInfo>) {
        when (resource) {
            is Resource.DataError -> toast(resource.safeErrorMessage)
            is Resource.Success -> {
                // A Success with null data is treated like an error: toast, then nothing is drawn.
                val result = resource.data ?: run {
                    toast(resource.safeErrorMessage)
                    return
                }
                // Keeps only the text before the first space of each timestamp (the date part of
                // "date time") and reformats it with DateUtil.
                val startTime = DateUtil().getDateFormat(result.startTime.split(" ")[0])
                val endTime = DateUtil().getDateFormat(result.endTime.split(" ")[0])
                // goodsList[0] throws IndexOutOfBoundsException when the order has no goods.
                setWaitPayOrderInfo(
                    result.goodsList[0].showBatteryType,
                    result.aliasCompanyName,
                    result.depositMethodName,
                    "${result.priceName}${result.rentRmb.toMoney()}元",
                    "$startTime - $endTime",
                    result.payMethodName,
                    "${result.trueName}   ${result.phone}",
                    result.rentNo,
                    result.overdueSolveTip
                )
                setPayInfo(
                    result.showDeposit,
                    "${result.rentRmb.toMoney()}元",
                    "${result.totalRmb}",
                    result.overdueFineRmb?.toDouble() ?: 0.00,
                    result.balanceRmb,
                    result.waitPayRmb,
                    result.securityServicesRmb,
                )
                // The view model's ticks come back through countDownNumLiveData, and
                // observeCountDownPay reads them as milliseconds.
                orderWaitViewModel.startCountDown(result.remainTime.toLong())
            }
            else -> return
        }
    }

    private fun observeCountDownPay(countDownNum: Long) {
        // Exactly zero ends the window: any open error dialog is dismissed and the screen pops. A
        // negative value only shows a dash.
        if (countDownNum == 0L) {
            if (payErrorDialog?.isShowing == true) {
                payErrorDialog?.dismiss()
            }
            safePopBackStack()
            return
        }
        if (countDownNum < 0L) {
            binding.remainValue.text = "-"
            return
        }
        // Sub-second remainders are truncated. Example: 3,725,000 gives 3725 s, then hour 1,
        // timeTemp 125, minute 2, second 5, shown as "01:02:05". 125,000 shows "02:05". 999 shows
        // "00:00" but does not leave the screen, because only exactly 0 does.
        val timeSecond = countDownNum / 1000
        val hour = timeSecond / 3600
        val timeTemp = timeSecond - 3600 * hour
        val minute = timeTemp / 60
        val second = timeTemp - 60 * minute
        // The hour field appears only when it is above zero, and each field is zero-padded to two
        // digits when it is below 10.
        if (hour > 0) {
            binding.remainValue.text =
                "${if (hour < 10L) "0$hour" else hour}:${if (minute < 10L) "0$minute" else minute}:${
                    if (second < 10L) "0$second" else second
                }"
        } else {
            binding.remainValue.text =
                "${if (minute < 10L) "0$minute" else minute}:${if (second < 10L) "0$second" else second}"
        }
    }

    /**
     * Receives the result of newCloseRenewOrder, which cancelPay starts after confirmation.
     */
    private fun observeCloseOrder(resource: Resource<Any>) {
        when (resource) {
            is Resource.DataError -> {
                hideGlobalLoading()
                // Compares the error message, not a status field, against the code string
                // order_not_unpay.
                if ("order_not_unpay" == resource.message) {
                    toast("订单状态已发生变化")
                } else {
                    toast(resource.message ?: "取消订单失败")
                }
            }
            is Resource.Init -> {
            }
            is Resource.Loading -> showGlobalLoading()
            is Resource.Success -> {
                hideGlobalLoading()
                toast("取消订单成功")
                safePopBackStack()
            }
        }
    }

    private fun observeRentPay(resource: Resource<RentCreateDTO.RentCreate>) {
        when (resource) {
            is Resource.DataError -> {
                hideGlobalLoading()
                toast(resource.message ?: "支付失败，请重试")
            }
            is Resource.Init -> {
            }
            is Resource.Loading -> showGlobalLoading()
            is Resource.Success -> {
                val data = resource.data
                // A jump of "balance" completes without the Alipay SDK, giving a success toast,
                // tracking and a pop. Any other value, including null data, goes on to Alipay.
                if (data?.jump == "balance") {
                    toast(if (args.isRenew) "续租电池成功" else "租赁电池成功")
                    trackingRentOrRenew()
                    safePopBackStack()
                } else {
                    // Missing payData or rentNo become empty strings and are passed through
                    // unchanged.
                    val payData: String = data?.payData ?: ""
                    val rentNo = data?.rentNo ?: ""
                    // rentDetailNo is read from the cached wait-pay info, and only the renewal
                    // path sends it. A new rent is queried by its rentNo.
                    val rentDetailNo = orderWaitViewModel.waitPayInfo.value?.data?.rentDetailNo ?: ""
                    // Renewals use newRenewAliPay with rentDetailNo and a literal true. New rents
                    // use aliPay with isRenewRent = false.
                    if (args.isRenew) {
                        orderViewModel.newRenewAliPay(
                            requireActivity(), payData, rentNo, rentDetailNo,
                            true
                        )
                    } else {
                        orderViewModel.aliPay(
                            requireActivity(),
                            payData,
                            rentNo,
                            isRenewRent = false
                        )
                    }
                }
            }
        }
    }

    /**
     * The defaults on the trailing parameters are unused by the only caller, which passes every
     * argument.
     */
    private fun setWaitPayOrderInfo(
        goodsTypeName: String, aliasCompanyName: String,
        depositTypeValue: String, payMoneyValue: String, leaseTermValue: String = "",
        payTypeValue: String = "", rentUserValue: String = "", rentNoValue: String = "",
        forfeitValue: String? = ""
    ) {
        binding.goodsTypeName.text = goodsTypeName
        binding.aliasCompanyName.text = aliasCompanyName
        binding.depositTypeValue.text = depositTypeValue
        binding.payMoneyValue.text = payMoneyValue
        binding.leaseTermValue.text = leaseTermValue
        binding.payTypeValue.text = payTypeValue
        binding.rentUserValue.text = rentUserValue
        binding.rentNoValue.text = rentNoValue
        binding.forfeitValue.text = forfeitValue
        // The forfeit rows are only ever hidden here; this method never makes them visible again.
        if (forfeitValue.isNullOrEmpty()) {
            binding.forfeitText.visibility = View.GONE
            binding.forfeitValue.visibility = View.GONE
        }
    }

    private fun setPayInfo(
        deposit: String,
        rentRmb: String,
        totalMoney: String,
        overdueFineRmb: Double,
        balanceRmb: Number,
        waitPayRmb: BigDecimal,
        securityServicesRmb: Number?,
    ) {
        binding.payInfo.setSecurityServicesVisibility(securityServicesRmb)
        binding.payInfo.setPayInfoOfDeposit(deposit)
        binding.payInfo.setPayInfoOfRent(rentRmb)
        binding.payInfo.setPayInfoOfTotalMoney("${totalMoney.toMoney()}元")
        // When waitPay is 0 the first text is chosen whatever the balance, and balanceRmb is
        // printed unformatted. Example: balance 30, waitPay 20 gives the two-amount text. Balance
        // 0, waitPay 50 gives an empty tip.
        val payTips = if (waitPayRmb.toDouble() == 0.0) {
            "含余额支付${balanceRmb}元"
        } else {
            if (balanceRmb.toDouble() > 0 && waitPayRmb.toDouble() > 0) {
                "含余额支付${balanceRmb.toMoney()}元，仍需支付${waitPayRmb.toMoney()}元"
            } else {
                ""
            }
        }
        // The confirm bar gets the raw totalMoney string, while the pay-info total above goes
        // through toMoney.
        binding.confirmPayView.setConfirmPayInfo("${totalMoney}元", payTips)
        // The forfeit row is shown only for a positive fine; zero, including a null fine mapped to
        // 0.00, hides it.
        if (overdueFineRmb > 0) {
            binding.payInfo.setForfeitVisibility(View.VISIBLE)
            binding.payInfo.setPayInfoOfForfeit("${overdueFineRmb.toMoney()}元")
        } else {
            binding.payInfo.setForfeitVisibility(View.GONE)
        }
    }

    // Reports the completed rent or renewal to the tracking SDKs
    private fun trackingRentOrRenew() {
        val waitPayInfo = orderWaitViewModel.waitPayInfo.value?.data
        if (waitPayInfo != null) {
            // The comparison with true handles the nullable flag, so a null renew is tracked as a
            // new rent.
            if (waitPayInfo.renew == true) {
                // A priceName other than the two listed values sends no price event.
                when (waitPayInfo.priceName) {
                    "双月服务费" -> DeviceUtil.trackingSetEvent("event_14")
                    "单月服务费" -> DeviceUtil.trackingSetEvent("event_13")
                }
            } else {
                when (waitPayInfo.priceName) {
                    "双月服务费" -> DeviceUtil.trackingSetEvent("event_11")
                    "单月服务费" -> DeviceUtil.trackingSetEvent("event_10")
                }
                // Deposit-method events are sent only for new rents, and only for the two listed
                // method values.
                when (waitPayInfo.depositMethod) {
                    "aliPayScore" -> DeviceUtil.trackingSetEvent("event_8")
                    "user-all" -> DeviceUtil.trackingSetEvent("event_9")
                }
            }
            val totalPrice = waitPayInfo.totalRmb
            val waitPay = waitPayInfo.waitPayRmb
            // The order is reported with the current epoch milliseconds as its ID string, in CNY,
            // and only when the total is positive.
            if (totalPrice.toFloat() > 0) {
                Tracking.setOrder(System.currentTimeMillis().toString(), "CNY", totalPrice.toFloat())
            }
            // The payment is reported only for a positive waitPay, with the channel fixed to
            // "alipay".
            if (waitPay.toFloat() > 0) {
                Tracking.setPayment(
                    System.currentTimeMillis().toString(),
                    "alipay",
                    "CNY",
                    waitPay.toFloat()
                )
            }
        }
    }

    /**
     * An inner class, so it can reach the fragment's view models, args and toast helpers. The
     * layout receives it through binding.clickProxy.
     */
    inner class ClickProxy {
        fun surePay() {
            val waitPayInfo = orderWaitViewModel.waitPayInfo.value?.data
            val rentNo = waitPayInfo?.rentNo
            val waitPay = waitPayInfo?.waitPayRmb
            // If any of the cached info, rentNo or waitPay is missing, the user sees an error
            // toast and the screen is left instead of sending the request.
            if (waitPayInfo == null || rentNo == null || waitPay == null) {
                toast("订单信息有误，请重试")
                safePopBackStack()
                return
            }
            // All amounts come from the cached wait-pay info. The response arrives in
            // rentPayLiveData, which is handled by observeRentPay.
            orderWaitViewModel.fetchNewRentPay(
                rentNo = rentNo,
                detailNo = waitPayInfo.rentDetailNo,
                rentTotalMoney = waitPayInfo.totalRmb,
                balancePayMoney = waitPayInfo.balanceRmb,
                givePayMoney = waitPayInfo.givePayRmb,
                waitOtherPayMoney = waitPay,
                renew = args.isRenew,
            )
        }

        fun cancelPay() {
            val rentNo = orderWaitViewModel.waitPayInfo.value?.data?.rentNo
            // Same guard as surePay: with no cached rentNo there is nothing to close, so the
            // screen pops.
            if (rentNo == null) {
                toast("订单信息有误，请重试")
                safePopBackStack()
                return
            }
            // The close request is sent only from the positive button of this bottom-sheet
            // confirmation; the negative button and outside taps just dismiss it.
            MaterialDialog(
                requireContext(),
                BottomSheet(LayoutMode.WRAP_CONTENT)
            ).show {
                title(text = "取消订单")
                message(text = "确认要取消订单吗？")
                positiveButton(text = "确定") { dialog ->
                    buriedPoint()?.cancelOrder()
                    // The outcome returns through closeOrderLiveData to observeCloseOrder, which
                    // pops the screen on success.
                    orderViewModel.newCloseRenewOrder(rentNo, args.isRenew)
                    dialog.dismiss()
                }
                cancelable(true)
                negativeButton(text = "取消") { dialog ->
                    dialog.dismiss()
                }
            }
        }
    }
}
