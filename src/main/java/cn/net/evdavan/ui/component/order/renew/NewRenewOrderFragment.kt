/*
 * Runs the battery rental renewal screen. It loads the renewable goods for args.rentNo, lets the
 * user pick a rent period and, when offered, an overdue handling option, and asks the server for a
 * fresh pre-created quote whenever either choice changes. Selections and results live in
 * NewRenewViewModel, and the observers registered in onViewCreated each render one result and
 * trigger the next request: goods, then the default rent type, then pre-create, then confirm, then
 * create, ending either in a balance finish or an Alipay payment. ClickProxy passes view callbacks
 * to the view model, and payType is derived from the latest quote rather than chosen by the user.
 */
package cn.net.evdavan.ui.component.order.renew

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.NewRenewOrderFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toDBC
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO
import cn.net.evdavan.repository.entity.dto.RenewPreCreateDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.CommonUtil
import cn.net.evdavan.util.DateUtil
import cn.net.evdavan.util.DeviceUtil
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.showCustomDialog
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import com.reyun.tracking.sdk.Tracking
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewRenewOrderFragment : Hilt_NewRenewOrderFragment() {

    /**
     * Fragment-scoped holder of the goods, the selected rent type, the selected overdue type and
     * the pre-create and create results that the observers below react to.
     */
    private val newRenewViewModel by viewModels<NewRenewViewModel>()
    /**
     * Used here only to start the Alipay payment and to report its outcome through
     * aliPaySdkResultLiveData.
     */
    val orderViewModel by viewModels<OrderViewModel>()
    val faqViewModel by activityViewModels<FaqViewModel>()
    lateinit var binding: NewRenewOrderFragmentBinding
    lateinit var clickProxy: ClickProxy
    /**
     * Lazy because arguments can only be read once the fragment has them; the fields used are
     * rentNo, fromWhere, protocolNo, protocolTimes, newAgree and needGenerate.
     */
    val args by lazy { NewRenewOrderFragmentArgs.fromBundle(requireArguments()) }
    private var isFromOrderDetail = false // 是否从订单详情页面进入该页面
    private var isFromAgreement = false // 是否从查看订单续租协议页面进入该页面
    /**
     * Copied from args.rentNo in onViewCreated and used for every pre-create, create and wait-pay
     * navigation.
     */
    var currentRentNo = ""
    /**
     * Starts as aliApp and is rewritten by each successful pre-create; surePay sends whatever
     * value the last quote left here.
     */
    private var payType = "aliApp"

    /**
     * Builds the binding, wires back handling and view callbacks, starts the goods request,
     * applies fixed view state and picks the title: 订单确认页面 when entered from the agreement page,
     * the renewal title otherwise.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ClickProxy is created first because the binding and the listeners below all reference
        // it.
        clickProxy = ClickProxy()
        binding = NewRenewOrderFragmentBinding.inflate(inflater, container, false)
        binding.clickProxy = clickProxy
        binding.placeOrderToolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }
        // Registered with this fragment as lifecycle owner, so the callback goes away with the
        // fragment; system back and the toolbar close button both just pop the stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        // The goods request starts here, before the observers are attached in onViewCreated; its
        // result reaches observeRenewGoods through those observers.
        newRenewViewModel.fetchRenewGoods(args.rentNo)

        // OrderDetail changes where a successful payment pops back to; AgreementFragment changes
        // the title and the agreement-count wording.
        isFromOrderDetail = args.fromWhere == "OrderDetail"
        isFromAgreement = args.fromWhere == "AgreementFragment"

        binding.confirmPayView.surePayListener = {
            clickProxy.surePay()
        }

        binding.forfeitTypeView.setOverdueSolveTypeClickListener { checkData, position ->
            clickProxy.switchOverdueSolveType(checkData, position)
        }
        // Fixed setup for the renewal form: pay button selected, renewal-specific battery fields
        // hidden and the deposit description hidden.
        binding.confirmPayView.setPayButtonSelected(true)
        binding.batteryInfoView.setSelectBatteryLayoutShowState(true)
        binding.batteryInfoView.setRenewHiddenElement()
        binding.renewDepositType.setDepositDescVisibility(View.GONE)

        setProtocolPTimes(args.protocolTimes)
        if (isFromAgreement) {
            binding.title = "订单确认页面"
        } else {
            binding.title = "续签协议页面"
        }

        return binding.root
    }

    /**
     * Shows the agreement-count line only when times is above zero, with order-rent or renewal
     * wording chosen by isFromAgreement; the text is formatted from args.protocolTimes, so this
     * must run after isFromAgreement is set.
     */
    private fun setProtocolPTimes(times: Int) {
        if (times > 0) {
            binding.protocolTimes.visibility = View.VISIBLE
            val content = if (isFromAgreement) {
                requireContext().getString(R.string.order_rent_agreement_times, args.protocolTimes)
            } else {
                requireContext().getString(R.string.renew_agreement_times, args.protocolTimes)
            }
            binding.protocolTimes.text = content
        } else {
            binding.protocolTimes.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each observer drives one step: a rent type or overdue type change requests a quote, the
        // quote fills prices and payType, and the create result finishes the order or starts
        // Alipay.
        observe(newRenewViewModel.selectRentType, ::observeSelectRentType)
        observe(newRenewViewModel.selectOverdueSolveType, ::observeSelectOverdueSolveType)
        observe(orderViewModel.aliPaySdkResultLiveData, ::observeAliPaySdkResult)
        observe(newRenewViewModel.renewGoods, ::observeRenewGoods)
        observe(newRenewViewModel.renewPreCreate, ::observeRenewPreCreate)
        observe(newRenewViewModel.renewCreate, ::observeRenewCreate)
        currentRentNo = args.rentNo
    }

    /**
     * 续租商品可选列表变更
     */
    private fun observeRenewGoods(resource: Resource<RenewGoodsDTO.RenewGoods>) {
        // A Success without data is shown as an error and stops; otherwise the screen is filled
        // and the first price becomes the selected rent type, which runs observeSelectRentType and
        // the first pre-create.
        when (resource) {

            is Resource.Loading -> {
                // do nothing
            }

            is Resource.Success -> {
                val renewGoods = resource.data
                if (renewGoods == null) {
                    toast(resource.safeErrorMessage)
                    return
                }
                agreementCompatible(renewGoods.deviceCompanyName)

                binding.confirmPayView.setPayButtonContentVisibility(View.VISIBLE)
                // The total reads "-" until a pre-create result replaces it.
                binding.confirmPayView.setConfirmPayInfo("-")
                binding.batteryInfoView.setShopOutletName(renewGoods.alias)
                binding.batteryInfoView.setBatteryType(renewGoods.batteryType.showBatteryType)
                binding.batteryInfoView.setBatteryDepositRmb(renewGoods.deposit.toMoney() + "元")
                // Every price starts unchecked; observeSelectRentType marks the one whose name
                // matches the selection.
                val checkDataRenewGoodsPrice =
                    renewGoods.priceList.map {
                        CheckData(it, false)
                    }
                binding.rentList.setRentList(checkDataRenewGoodsPrice)
                binding.rentList.setRentTypeListener { checkData, position ->
                    clickProxy.switchRentType(checkData, position)
                }
                val securityServices = renewGoods.securityServices
                // The loss service fee row is set only when that fee is above zero.
                if (securityServices.toDouble() > 0)
                    binding.batteryInfoView.setBatteryLossServiceRmbValue(
                        securityServices.toMoney() + "元/年", true
                    )
                // Sets up the overdue section and, when options are offered, selects the first
                // one.
                setOverdueSolveInfo(renewGoods)
                // 默认选中第一个
                newRenewViewModel.setRentType(checkDataRenewGoodsPrice[0].data)
            }

            is Resource.DataError -> {
                hideGlobalLoading()
                // Only the pending-payment business error gets a dialog, which offers the wait-pay
                // page for currentRentNo; every other error only hides the loading indicator.
                if (resource.errorType == ErrorType.BUSINESS && resource.status == "Has_WaitPay_RenewOrder") {
                    val tips = resource.message ?: "您有一笔支付中的订单，请先处理"
                    showCustomDialog(tips,
                        "前往订单" to {
                            findNavController().safeNavigate(
                                NewRenewOrderFragmentDirections
                                    .actionNewRenewOrderFragmentToOrderWaitPayFragment(
                                        currentRentNo, fromType = args.fromWhere
                                    )
                            )
                        },
                        "返回" to {}
                    )
                }
            }

            is Resource.Init -> {
                // do nothing
            }

        }
    }

    /**
     * Picks one of four agreement titles and a pay-method note. The order_agreement pair is used
     * when the agreement is not new or must be generated, and the renew_order pair otherwise; each
     * has an old variant for a null or empty company name. Example: newAgree true, needGenerate
     * false and a company name present give renew_order_agreement_title with that company and
     * protocolNo, plus a note that puts order_pay_method for the company before the common tips.
     */
    private fun agreementCompatible(deviceCompanyName: String?) {
        //兼容新老用户
        if (!args.newAgree || args.needGenerate) {
            if (deviceCompanyName.isNullOrEmpty()) {
                binding.agreement.text =
                    requireContext().getString(
                        R.string.order_agreement_old_title,
                        args.protocolNo
                    ).toDBC()
                binding.payMethodView.setPayMethodDesc(resources.getString(R.string.order_pay_method_tips))
            } else {
                binding.agreement.text =
                    requireContext().getString(
                        R.string.order_agreement_title,
                        deviceCompanyName,
                        args.protocolNo
                    )
                binding.payMethodView.setPayMethodDesc(resources.getString(R.string.order_pay_method_tips))
            }
        } else {
            if (deviceCompanyName.isNullOrEmpty()) {
                binding.agreement.text =
                    requireContext().getString(
                        R.string.renew_order_agreement_old_title,
                        args.protocolNo
                    ).toDBC()
                // The "\n\r\n" separator leaves a blank line between the pay-method text and the
                // common tips.
                binding.payMethodView.setPayMethodDesc(
                    resources.getString(R.string.order_pay_method_old)
                            + "\n\r\n"
                            + resources.getString(R.string.order_pay_method_tips)
                )
            } else {
                binding.agreement.text =
                    requireContext().getString(
                        R.string.renew_order_agreement_title,
                        deviceCompanyName, args.protocolNo
                    )
                binding.payMethodView.setPayMethodDesc(
                    resources.getString(
                        R.string.order_pay_method,
                        deviceCompanyName
                    )
                            + "\n\r\n"
                            + resources.getString(R.string.order_pay_method_tips)
                )
            }
        }
    }

    /**
     * 续租类型
     */
    private fun observeSelectRentType(rentGoodsPrice: RenewGoodsDTO.Price) {
        // Takes the items already shown in the list so their check flags can be changed in place
        // and then set again.
        val currentChoiceRentType = binding.rentList.getRentList()

        // Descending on userUsing puts the deposit type in use first, because true sorts above
        // false. Example: [score unused, user-all used] becomes [user-all checked, score
        // unchecked], and pay info shows 已支付 for a used user-all or 免押 for any other used type.
        val depositList = rentGoodsPrice.depositTypeList.sortedByDescending { it.userUsing }
            .map { depositType ->
                if (depositType.userUsing) {
                    binding.payInfo.setPayInfoOfDeposit(
                        if (depositType.type == "user-all") "已支付" else "免押"
                    )
                    resetDepositTypeTips(depositType)
                    CheckData(depositType, true)
                } else {
                    CheckData(depositType, false)
                }
            }

        // Only items named like the selected price stay checked and all others are cleared, so
        // surePay's firstOrNull { check } finds the current choice.
        currentChoiceRentType.forEach {
            it.check = false
            if (it.data.name == rentGoodsPrice.name) {
                // 选中与当前租期类型同名的条目
                it.check = true
                binding.payInfo.setPayInfoOfRent(
                    newRenewViewModel.selectRentType.value?.unitPrice?.toMoney() + "元"
                )
            }
        }
        binding.rentList.setRentList(currentChoiceRentType)

        binding.rentList.setRentTypeTips(currentChoiceRentType.size)

        binding.renewDepositType.setDepositList(depositList)

        // Every rent type change requests a new quote with the current overdue type, which is null
        // when no overdue options were set.
        newRenewViewModel.fetchRenewPreCreate(
            rentNo = currentRentNo,
            protocolNo = args.protocolNo,
            goodsPriceId = rentGoodsPrice.goodsPriceId,
            overdueSolveType = newRenewViewModel.selectOverdueSolveType.value?.type
        )
    }

    /**
     * 续租预下单成功
     */
    private fun observeRenewPreCreate(resource: Resource<RenewPreCreateDTO.RenewPreCreate>) {
        // Only a Success with data updates the view; loading and error states leave the earlier
        // dates and amounts on screen.
        when (resource) {
            is Resource.Success -> {
                val renewPreCreate = resource.data
                if (renewPreCreate != null) {
                    val dateUtil = DateUtil()
                    val startTime = dateUtil.getDateFormat(renewPreCreate.startTime)
                    val endTime = dateUtil.getDateFormat(renewPreCreate.endTime)
                    var orderRentTip = ""
                    // A start date of today gets a highlighted (今日) marker, so the date string
                    // carries an HTML font tag.
                    if (renewPreCreate.today) {
                        orderRentTip =
                            "<font color='#F1521F'>(今日)</font>"
                    }
                    val rentDate = startTime + orderRentTip + " - " + endTime
                    binding.rentTerm.setRentDate(rentDate)

                    val totalMoney = renewPreCreate.totalMoney
                    val balanceMoney = renewPreCreate.balanceMoney
                    val rechargeMoney = renewPreCreate.rechargeMoney
                    var settlementTypeTips = ""
                    // Worked cases: recharge 0 means balance covers everything, so payType becomes
                    // balance; balance 20 with recharge 10 gives aliApp and a tip naming both
                    // amounts; balance 0 with recharge 50 gives aliApp and no tip.
                    if (rechargeMoney.toDouble() == 0.0) {
                        settlementTypeTips =
                            "含余额支付${balanceMoney.toMoney()}元"
                        payType = "balance"
                    } else if (balanceMoney.toDouble() > 0 && rechargeMoney.toDouble() > 0) {
                        settlementTypeTips =
                            "含余额支付${balanceMoney.toMoney()}元，仍需支付${rechargeMoney.toMoney()}元"
                        payType = "aliApp"
                    } else {
                        payType = "aliApp"
                    }
                    binding.payInfo.setPayInfoOfTotalMoney(totalMoney.toMoney() + "元")
                    // The pay bar shows totalMoney through toString, while the pay info row above
                    // uses toMoney.
                    binding.confirmPayView.setConfirmPayInfo(totalMoney.toString() + "元", settlementTypeTips)

                    binding.rentList.setDiscountTips(renewPreCreate.rentRmbDescribe)

                    // Real rent dates are filled only for the day-based overdue option, and they
                    // end at actualEndTime rather than endTime.
                    if (newRenewViewModel.selectOverdueSolveType.value?.isOverdueSolveDay() == true){
                        val startDay = dateUtil.getDateFormat2(renewPreCreate.startTime)
                        val endDay = dateUtil.getDateFormat2(renewPreCreate.actualEndTime)
                        val dayTips = requireContext().getString(R.string.renew_order_overdue_days,"$startDay - $endDay")
                        binding.forfeitTypeView.setRealRentDate(dayTips)
                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * 下单完成
     */
    private fun observeRenewCreate(resource: Resource<RentCreateDTO.RentCreate>) {
        // A Success with jump "balance" means the order was settled from balance, so it tracks and
        // pops back. Any other jump hands payData to the Alipay flow, whose outcome arrives in
        // observeAliPaySdkResult.
        when (resource) {

            is Resource.Loading -> {
                // do nothing
            }

            is Resource.Success -> {
                hideGlobalLoading()
                val rentCreateDTO = resource.data
                if (rentCreateDTO == null) {
                    toast(resource.safeErrorMessage)
                    return
                }
                if (rentCreateDTO.jump == "balance") {
                    toast("续租电池成功")
                    rentTypeTracking()
                    safePopBackStack()
                } else {
                    // Null payData and rentDetailNo are passed as empty strings.
                    orderViewModel.newRenewAliPay(
                        requireActivity(),
                        rentCreateDTO.payData ?: "",
                        rentCreateDTO.rentNo,
                        rentCreateDTO.rentDetailNo ?: "",
                        true
                    )
                }
            }

            is Resource.DataError -> {
                hideGlobalLoading()
                // Errors are handled in order: pending payment opens the wait-pay dialog, a price
                // difference needing a new agreement leaves the page, and anything else reloads
                // the goods.
                if (resource.errorType == ErrorType.BUSINESS && resource.status == "Has_WaitPay_RenewOrder") {
                    val tips = resource.message ?: "您有一笔支付中的订单，请先处理"
                    showCustomDialog(tips,
                        "前往订单" to {
                            findNavController().safeNavigate(
                                NewRenewOrderFragmentDirections
                                    .actionNewRenewOrderFragmentToOrderWaitPayFragment(
                                        currentRentNo, fromType = args.fromWhere
                                    )
                            )
                        },
                        "返回" to {}
                    )
                } else if (resource.errorType == ErrorType.BUSINESS && resource.status == "price_diff_sign_agree") {
                    // The long toast is followed by a pop back 3500 ms later, posted on the main
                    // looper, which matches the usual long toast duration.
                    Toast.makeText(requireContext(), resource.safeErrorMessage, Toast.LENGTH_LONG)
                        .show()
                    Handler(Looper.getMainLooper()).postDelayed({
                        this@NewRenewOrderFragment.safePopBackStack()
                    }, 3500)
                } else {
                    // Reloading the goods rebuilds the list and selects the first price again,
                    // which also requests a new quote.
                    newRenewViewModel.fetchRenewGoods(currentRentNo)
                    toast(resource.safeErrorMessage)
                }
            }

            is Resource.Init -> {
                // do nothing
            }

        }
    }

    /**
     * The day-based option hides the fine row and shows the real rent dates; any other option
     * shows the fine. A new quote is requested only when a rent type is already selected, because
     * pre-create needs its goodsPriceId.
     */
    private fun observeSelectOverdueSolveType(overdueSolveType: RenewGoodsDTO.OverdueSolveX) {
        if (!overdueSolveType.isOverdueSolveDay()) {
            binding.payInfo.setForfeitVisibility(View.VISIBLE)
            binding.forfeitTypeView.setRealRentDateVisibility(View.GONE)
        } else {
            binding.payInfo.setForfeitVisibility(View.GONE)
            binding.forfeitTypeView.setRealRentDateVisibility(View.VISIBLE)
        }
        binding.forfeitTypeView.selectOverdueSolveType(overdueSolveType)
        // The rent price row is rewritten from the currently selected rent type, or shows "null元"
        // if none is selected yet.
        binding.payInfo.setPayInfoOfRent(
            newRenewViewModel.selectRentType.value?.unitPrice?.toMoney() + "元"
        )
        newRenewViewModel.selectRentType.value?.let {
            newRenewViewModel.fetchRenewPreCreate(
                rentNo = currentRentNo,
                protocolNo = args.protocolNo,
                goodsPriceId = it.goodsPriceId,
                overdueSolveType = newRenewViewModel.selectOverdueSolveType.value?.type
            )
        }
    }

    /**
     * Handles three cases: with no overdueSolve the section is hidden; with needSolve false only
     * the tip is shown; otherwise the options are listed, the first is selected and the fine
     * amount is shown.
     */
    private fun setOverdueSolveInfo(renewGoods: RenewGoodsDTO.RenewGoods) {
        val overdueSolve = renewGoods.overdueSolve
        if (overdueSolve == null) {
            binding.forfeitTypeView.visibility = View.GONE
        } else {
            // When needSolve is false, only the tip is shown and no overdue option is set, so
            // pre-create and create send an empty overdueSolveType.
            if (!overdueSolve.needSolve) {
                binding.forfeitTypeView.setOrderOverdueDay(overdueSolve.overdueSolveTip)
                binding.forfeitTypeView.setForfeitVisibility(View.GONE)
            } else {
                binding.forfeitTypeView.visibility = View.VISIBLE
                binding.forfeitTypeView.setOrderOverdueDay(overdueSolve.overdueSolveTip)
                val checkDataList = overdueSolve.overdueSolveList.map { CheckData(it, false) }
                binding.forfeitTypeView.setOverdueSolveTypeList(checkDataList)
                binding.forfeitTypeView.setOverdueSolveTypeClickListener { checkData, position ->
                    clickProxy.switchOverdueSolveType(checkData, position)
                }
                // Selecting the first option runs observeSelectOverdueSolveType; index 0 is read,
                // so at least one option must be present when needSolve is true.
                newRenewViewModel.setOverdueSolveType(checkDataList[0].data)
                binding.payInfo.setPayInfoOfForfeit((overdueSolve.overdueFine.toMoney()) + "元")
            }
        }
    }

    /**
     * 支付宝支付结果
     */
    private fun observeAliPaySdkResult(resource: Resource<AliPaySdkResult>) {
        // The global loading indicator shown on Loading is hidden by every Success and DataError
        // below.
        when (resource) {

            is Resource.Loading -> {
                showGlobalLoading()
            }

            is Resource.Success -> {
                hideGlobalLoading()
                toast(resource.safeSuccessMessage)
                rentTypeTracking()
                // From order detail, the stack is popped up to and including orderDetailFragment;
                // otherwise only this page is popped.
                if (isFromOrderDetail) {
                    findNavController().popBackStack(R.id.orderDetailFragment, true)
                } else {
                    findNavController().popBackStack()
                }
            }

            is Resource.DataError -> {
                hideGlobalLoading()
                // A network error sends the user to the wait-pay page for the rentNo carried in
                // the result, if there is one; order_has_closed opens a dialog that returns home;
                // any other error only shows a toast.
                if (resource.errorType == ErrorType.NET) {
                    toast(resource.safeErrorMessage)
                    resource.data?.rentNo?.let {
                        findNavController().safeNavigate(
                            NewRenewOrderFragmentDirections
                                .actionNewRenewOrderFragmentToOrderWaitPayFragment(
                                    it, true, args.fromWhere
                                )
                        )
                    }
                } else {
                    if (resource.status == "order_has_closed") {
                        showPayErrorDialog(resource.safeErrorMessage)
                    } else {
                        toast(resource.safeErrorMessage)
                    }
                }
            }

            is Resource.Init -> {
                // do nothing
            }

        }
    }

    /**
     * Single-button dialog. Confirming sets GlobalRepository.isDirectCloseDetail when the activity
     * holds an order detail fragment, then pops back to homeFragment and keeps it.
     */
    private fun showPayErrorDialog(message: String) {
        CommonTipsDialog(
            requireActivity(),
            title = "提示",
            describe = message,
            confirmText = "确定",
            tipsConfirm = {
                if (CommonUtil.isContainOrderDetailFragment(requireActivity())) {
                    GlobalRepository.isDirectCloseDetail.value = true
                }
                findNavController().popBackStack(R.id.homeFragment, false)
            },
            hideCancel = true
        ).show()
    }

    /**
     * Maps each deposit type code to an icon shown with the server's remark; any unknown code gets
     * the same icon as user-all.
     */
    private fun resetDepositTypeTips(depositType: RenewGoodsDTO.DepositType) {
        when (depositType.type) {
            "aliPayScore" -> {
                binding.renewDepositType.setDepositTypeTips(
                    R.drawable.deposit_score,
                    depositType.remark
                )
            }

            "guarantee-deposit" -> {
                binding.renewDepositType.setDepositTypeTips(
                    R.drawable.deposit_guarantee,
                    depositType.remark
                )
            }

            "user-all" -> {
                binding.renewDepositType.setDepositTypeTips(
                    R.drawable.deposit_person,
                    depositType.remark
                )
            }

            "unified-deposit" -> {
                binding.renewDepositType.setDepositTypeTips(
                    R.drawable.deposit_free_battery,
                    depositType.remark
                )
            }

            "wxPayScore" -> {
                binding.renewDepositType.setDepositTypeTips(
                    R.drawable.deposit_wx_pay_score,
                    depositType.remark
                )
            }

            else -> {
                binding.renewDepositType.setDepositTypeTips(
                    R.drawable.deposit_person,
                    depositType.remark
                )
            }
        }
    }

    /**
     * Sends event_13 or event_14 for the single-month or double-month rent name. It then records
     * an order for totalMoney and a payment for rechargeMoney, each only when above zero, using
     * the current time in milliseconds as the id; a missing quote counts as 0.
     */
    private fun rentTypeTracking() {
        when (newRenewViewModel.selectRentType.value?.name) {
            "单月服务费" -> {
                DeviceUtil.trackingSetEvent("event_13")
            }

            "双月服务费" -> {
                DeviceUtil.trackingSetEvent("event_14")
            }
        }

        val renewPreCreate = newRenewViewModel.renewPreCreate.value?.data
        val totalMoney = renewPreCreate?.totalMoney ?: 0
        if (totalMoney.toFloat() > 0) {
            Tracking.setOrder(System.currentTimeMillis().toString(), "CNY", totalMoney.toFloat())
        }

        val rechargeMoney = renewPreCreate?.rechargeMoney ?: 0
        if (rechargeMoney.toFloat() > 0) {
            Tracking.setPayment(
                System.currentTimeMillis().toString(),
                "alipay",
                "CNY",
                rechargeMoney.toFloat()
            )
        }
    }

    /**
     * Bound to the layout as clickProxy. The switch methods only update the view model selections
     * and leave all further work to the observers; position is not used.
     */
    inner class ClickProxy {
        val fragment = this@NewRenewOrderFragment

        fun switchRentType(checkData: CheckData<RenewGoodsDTO.Price>, position: Int) {
            newRenewViewModel.setRentType(checkData.data)
        }

        fun switchOverdueSolveType(
            checkData: CheckData<RenewGoodsDTO.OverdueSolveX>,
            position: Int
        ) {
            newRenewViewModel.setOverdueSolveType(checkData.data)
        }

        /**
         * 确定支付
         */
        fun surePay() {
            // Checks run in this order: a goods result exists, it is not a pending-payment error,
            // a quote exists, a rent item is checked, and that item has a unitPrice. The first
            // failure shows a dialog or toast and stops; for example, a missing quote gives
            // 下单失败，价格有误.
            hideGlobalLoading()
            val renewGoods = newRenewViewModel.renewGoods.value
            if (renewGoods == null) {
                showCustomDialog(
                    "续租单异常，请联系客服",
                    "联系客服" to SurePayHotline(this),
                    "返回" to {}
                )
                return
            } else if (renewGoods.errorType == ErrorType.BUSINESS && renewGoods.status == "Has_WaitPay_RenewOrder") {
                val tips = renewGoods.message ?: "您有一笔支付中的订单，请先处理"
                showCustomDialog(tips,
                    "前往订单" to {
                        findNavController().safeNavigate(
                            NewRenewOrderFragmentDirections
                                .actionNewRenewOrderFragmentToOrderWaitPayFragment(
                                    currentRentNo, fromType = args.fromWhere
                                )
                        )
                    },
                    "返回" to {}
                )
                return
            }
            // The create request reuses this quote's recharge and balance amounts and the payType
            // derived from the same quote, so all three match the total on screen.
            val renewPreCreate = newRenewViewModel.renewPreCreate.value?.data
            if (renewPreCreate == null) {
                this@NewRenewOrderFragment.toast("下单失败，价格有误")
                return
            }
            // The choice is read from the checked item in the list view, not from selectRentType.
            val selectedRentType =
                binding.rentList.getRentList().firstOrNull { it.check }
            if (selectedRentType == null) {
                this@NewRenewOrderFragment.toast("下单失败，请选择正确的续租方式")
                return
            }
            val unitPrice = selectedRentType.data.unitPrice
            if (unitPrice == null) {
                showCustomDialog("获取价格失败，请联系客服",
                    "联系客服" to SurePayHotline2(this),
                    "返回" to {}
                )
                return
            }
            // 下单续租
            newRenewViewModel.fetchRenewCreate(
                rentNo = currentRentNo,
                protocolNo = args.protocolNo,
                goodsPriceId = selectedRentType.data.goodsPriceId,
                overdueSolveType = newRenewViewModel.selectOverdueSolveType.value?.type,
                rechargeMoney = renewPreCreate.rechargeMoney.toString(),
                balanceMoney = renewPreCreate.balanceMoney.toString(),
                payType = payType
            )
        }

    }

}
