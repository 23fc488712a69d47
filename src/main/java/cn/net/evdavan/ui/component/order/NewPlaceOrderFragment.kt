/*
 * Runs the place-order screen: navigation arguments seed PlaceOrderViewModel with the device id
 * and protocol number, and the order sections stay hidden until a shop is known. Sub-view
 * listeners forward battery, rent-term, deposit and rent-type choices to the view model or to
 * ClickProxy, and onViewCreated attaches one observer per view-model stream. ClickProxy keeps the
 * adapters' check flags in step with the view model and uses checkDayDepositAndDayRentType to
 * refuse guarantee deposit combined with daily rent. selectDepositTypeIndex remembers the deposit
 * chosen before a switch, so the deposit dialogs can put it back through resetDepositSelectType.
 */
package cn.net.evdavan.ui.component.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.NewPlaceOrderFragmentBinding
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.ApplyDepositStatus
import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.ui.component.EnterFaqType
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.home.HomeOrderListShowSourceViewModel
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.toast
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment through the generated Hilt_NewPlaceOrderFragment base class.
 */
@AndroidEntryPoint
class NewPlaceOrderFragment : Hilt_NewPlaceOrderFragment() {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NewPlaceOrderFragmentBinding
    /**
     * True when the scanned outlet's companyId equals the selected shop's companyId; two null ids
     * also compare equal.
     */
    var isSameCompany = false
    /**
     * Scoped to this fragment, so these view models are dropped with it, unlike the
     * activity-scoped ones below that other screens of the activity share.
     */
    val placeOrderViewModel: PlaceOrderViewModel by viewModels()
    val orderViewModel: OrderViewModel by viewModels()

    val homeCardTypeViewModel: HomeOrderListShowSourceViewModel by activityViewModels()
    internal val faqViewModel: FaqViewModel by activityViewModels()

    /**
     * Lazy, so requireArguments runs on first access, when the arguments bundle is already
     * attached.
     */
    val args: NewPlaceOrderFragmentArgs by lazy {
        NewPlaceOrderFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * -1 means no earlier deposit selection has been recorded yet.
     */
    var selectDepositTypeIndex: Int = -1
    //点击事件代理
    val clickProxy = ClickProxy()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = NewPlaceOrderFragmentBinding.inflate(inflater, container, false)
        binding.clickProxy = clickProxy
        // Lets binding expressions in the layout observe LiveData.
        binding.lifecycleOwner = this

        // Seeded before setListener and the observers so that later fetches read these ids.
        placeOrderViewModel.devId.value = args.devId
        placeOrderViewModel.protocolNo.value = args.protocolNo
        // Hides the deposit, rent, term and payment sections until a shop is known.
        changeContentWithoutShopShow(false)

        // Bound to this fragment's view lifecycle; Back pops just this destination.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        binding.placeOrderToolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }

        when {
            // The analytics event names the entry point: a device id means the cabinet card, a
            // shop without a device id means the shop card, and neither means the home screen.
            args.devId != null -> buriedPoint()?.gotoRent4CabinetCard()
            args.selectShop != null -> buriedPoint()?.gotoRent4ShopCard()
            else -> buriedPoint()?.gotoRent4Home()
        }
        setListener()


        // A null or empty company name selects the older title template, which formats only the
        // protocol number.
        val deviceCompanyName = args.selectShop?.deviceCompanyName
        binding.agreementTitle.text =
            if (deviceCompanyName.isNullOrEmpty()) {
                requireContext().getString(R.string.order_agreement_old_title, args.protocolNo)
            } else {
                requireContext().getString(R.string.order_agreement_title, deviceCompanyName, args.protocolNo)
            }
        val payMethodString =
            resources.getString(R.string.order_pay_method_tips)
        binding.payMethod.setPayMethodDesc(payMethodString)
        // With protocolTimes 3 the label shows the formatted count; 0 or a negative value hides
        // it.
        setProtocolPTimes(args.protocolTimes)
        return binding.root
    }

    private fun setProtocolPTimes(protocolTimes: Int) {
        if (protocolTimes > 0) {
            binding.protocolTimes.visibility = View.VISIBLE
            binding.protocolTimes.text = requireContext().getString(
                R.string.order_rent_agreement_times,
                args.protocolTimes
            )
        } else {
            binding.protocolTimes.visibility = View.GONE
        }
    }

    private fun setListener() {
        binding.batteryInfo.selectedBatteryTypeListener = { goodsType ->
            placeOrderViewModel.setSelectGoodsType(goodsType)
        }

        // A scanned cabinet id replaces devId before the shop lookup runs, so the lookup and later
        // requests use the new cabinet.
        binding.batteryInfo.scanCabinetListener = {
            placeOrderViewModel.devId.value = it
            placeOrderViewModel.fetchShopInfoForCabinetCard(it)
        }
        // Each change of rent days requests a fresh pre-create so that the price shown follows the
        // new term.
        binding.rentTerm.selectedDayIndexListener = {
            placeOrderViewModel.setSelectRentDate(it)
            placeOrderViewModel.fetchOrderPreCreate()
        }

        binding.confirmPayView.surePayListener = {
            //立即支付
            clickProxy.pay()
        }

        binding.depositType.setDepositTypeListener(clickProxy::switchDepositType)
        binding.rentType.setRentTypeListener(clickProxy::switchRentType)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shop and battery type from the arguments go into the view model before the observers
        // attach, so the first emissions already reflect them.
        args.selectShop?.let {
            placeOrderViewModel.setSelectShop(it)
        }
        placeOrderViewModel.setSelectGoodsType(args.batteryGoods)
        binding.batteryInfo.setShopOutletName(args.selectShop?.alias ?: "")

        observe(placeOrderViewModel.shopBatteryList, this::observeGoodsTypeList)
        observe(placeOrderViewModel.selectBatteryType, this::observeSelectGoodsType)
        observe(placeOrderViewModel.shopDepositTypeList, this::observeDepositTypeList)
        observe(placeOrderViewModel.selectShopDepositType, this::observeDepositType)
        observe(placeOrderViewModel.rentTypeList, this::observeRentTypeList)
        observe(placeOrderViewModel.selectRentType, this::observeSelectGoodsPriceType)
        observe(placeOrderViewModel.selectRentDate, this::observeSelectRentDate)
        observe(placeOrderViewModel.payInfo, this::observePayInfo)
        observe(placeOrderViewModel.applyShopDepositTypeList, this::observeApplyShopDepositTypeList)
        observe(placeOrderViewModel.applyResult, this::observeApplyResult)
        observe(placeOrderViewModel.rentCreate, this::observeRentCreate)
        observe(orderViewModel.aliPaySdkResultLiveData, this::observeAliPaySdkResult)
        observe(placeOrderViewModel.cabinetFindShopInfoForDevId, this::observeCabinetFindShop)
        // Saved here only when true; pay saves the flag again whatever its value.
        if (args.isConfigScanCabinet) {
            orderViewModel.saveSupportScanCabinetConfig(args.isConfigScanCabinet)
        }
    }

    /**
     * Stores the scanned outlet and compares its company with the selected shop's. With a company
     * id, the prohibited check runs first: true loads battery types for the current devId, false
     * resets the order-limit LiveData. With a null company id the check is skipped and battery
     * types load directly, because apply returns its non-null receiver and the elvis branch runs
     * only on null.
     */
    fun setShopOutletForProhibited(shopOutlet: ShopOutlet) {
        placeOrderViewModel.currentScanQrShopOutlet.value = shopOutlet
        isSameCompany = shopOutlet.companyId == (placeOrderViewModel.selectShop.value)?.companyId

        shopOutlet.companyId?.apply {
            orderViewModel.fetchOrderProhibited(requireContext(), this) {
                if (it) {
                    placeOrderViewModel.fetchBatteryTypes(placeOrderViewModel.devId.value)
                } else {
                    orderViewModel.initOrderLimitLiveData()
                }
            }
        } ?: let {
            placeOrderViewModel.fetchBatteryTypes(placeOrderViewModel.devId.value)
        }

    }

    fun showErrorToFaqDialog(errorMessage: String) {
        // noAutoDismiss keeps the sheet open after the hotline button, while the back button
        // dismisses it by hand.
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(text = "提示")
            message(text = errorMessage)
            noAutoDismiss()
            cancelable(true)
            negativeButton(text = "返回") { d ->
                d.dismiss()
            }
            positiveButton(text = "联系客服") {
                faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.ORDER)
            }
        }
    }

    fun showPayErrorDialog(message: String) {
        // The confirm callback pops the back stack up to and including homeFragment.
        CommonTipsDialog(requireActivity()
            , "提示"
            , message
            , "确定"
            , "取消"
            , false, false, false, false
            , { findNavController().popBackStack(R.id.homeFragment, true) }
            , null, true).show()

    }


    /**
     * Cannot be cancelled, so the user must choose: back restores the earlier deposit selection,
     * and apply hands the dialog and fragment to ApplyDepositConfirmAction.
     */
    fun showApplyDeposit() {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(text = "提示")
            message(text = "申请免押资格，需等待网点审核")
            noAutoDismiss()
            cancelable(false)

            negativeButton(text = "返回") { d ->
                resetDepositSelectType()
                d.dismiss()
            }
            positiveButton(text = "申请", click = ApplyDepositConfirmAction(this, this@NewPlaceOrderFragment))
        }
    }

    /**
     * Both buttons compare the message with the rejection literal, and only that message restores
     * the earlier deposit selection; the contact button then runs WaitDepositPositiveAction before
     * dismissing.
     */
    fun showWaitDeposit(title: String = "免押申请审核中，请联系网点或使用其他押金方式") {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(text = "提示")
            message(text = title)
            noAutoDismiss()
            cancelable(false)

            negativeButton(text = "返回") { d ->
                if (title == "免押资格已拒绝，请联系网点或使用其他押金方式") {
                    resetDepositSelectType()
                }
                d.dismiss()
            }
            positiveButton(text = "联系网点") { d ->
                if (title == "免押资格已拒绝，请联系网点或使用其他押金方式") {
                    resetDepositSelectType()
                }
                WaitDepositPositiveAction(d, this@NewPlaceOrderFragment, title)(d)
                d.dismiss()
            }
        }
    }

    /**
     * Re-checks the item at selectDepositTypeIndex and passes its data back to the view model
     * through the callback.
     */
    fun resetDepositSelectType() {
        binding.depositType.setDepositTypeSelected(selectDepositTypeIndex) { data ->
            placeOrderViewModel.setSelectDepositType(data)
        }
    }


    /**
     * 没有点击网点的状态下，啥也别显示
     * @param isShow Boolean
     */
    fun changeContentWithoutShopShow(isShow: Boolean) {
        binding.apply {
            val visibility: Int = if (isShow) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Both branches pass isShow through unchanged, so the battery layout follows the same
            // flag as the other sections.
            when (isShow) {
                true -> {
                    batteryInfo.setSelectBatteryLayoutShowState(isShow)
                }

                false -> {
                    batteryInfo.setSelectBatteryLayoutShowState(isShow)
                }
            }
            depositType.visibility = visibility
            rentType.visibility = visibility
            rentTerm.visibility = visibility
            payInfo.visibility = visibility
            payMethod.visibility = visibility
            // Hiding also blanks the total and the confirm bar, so no earlier amount stays
            // visible.
            if (!isShow) {
                payInfo.setPayInfoOfTotalMoney("")
                confirmPayView.setConfirmPayInfo("", "")
            }
        }
    }


    /**
     * Inner, so the layout can call it through binding.clickProxy while it reads the fragment's
     * binding and view models.
     */
    inner class ClickProxy {
        val fragment = this@NewPlaceOrderFragment

        /**
         * The index is recorded before the flags change, so it points at the previous choice: with
         * A checked and B tapped, index 0 is stored and a cancelled dialog restores A. A guarantee
         * deposit is refused under daily rent, and otherwise opens the scanner even when already
         * checked. Any other choice sets the guarantee entry's status back to WAIT in place. Every
         * item whose type matches the tapped one ends up checked.
         */
        fun switchDepositType(checkData: CheckData<DepositShowType>) {
            binding.depositType.getDepositList().forEachIndexed { index, item ->
                if (item.check) {
                    selectDepositTypeIndex = index
                }
            }

            if (checkData.data.isUnifiedDeposit) {
                placeOrderViewModel.fetchApplyDepositType()
            }
            if (checkData.data.isGuaranteeDeposit) {
                if (this@NewPlaceOrderFragment.checkDayDepositAndDayRentType(
                        depositShowType = checkData.data,
                        message = "按日服务期订单不支持担保免押"
                    )
                ) {
                    return
                }

                openScanGuaranteeQrCode()
            } else {
                placeOrderViewModel.shopDepositTypeList.value?.data?.firstOrNull { it.isGuaranteeDeposit }?.status =
                    ApplyDepositStatus.WAIT
            }
            if (checkData.check) {
                return
            }
            placeOrderViewModel.setSelectDepositType(checkData.data)
            val checkDataList = binding.depositType.getDepositList()
            checkDataList.forEach { it.check = false }
            checkDataList.forEach { if (it.data.type == checkData.data.type) it.check = true }
            binding.depositType.setDepositList(checkDataList)

        }

        /**
         * position indexes both the price list and the rent list, so the two lists must be in the
         * same order. generateDayLevel runs before setRentNumber because it produces minRentDay
         * and maxRentDay, and the rent type is set in the view model last.
         */
        fun switchRentType(checkData: CheckData<RentType>, position: Int) {

            if (checkData.check) {
                return
            }
            if (this@NewPlaceOrderFragment.checkDayDepositAndDayRentType(
                    selectRentType = checkData.data,
                    message = "担保免押不支持按日服务期订单"
                )
            ) {
                return
            }

            val priceListRsp = placeOrderViewModel.priceList.value
            val price = priceListRsp?.priceList?.get(position)

            val checkDataList = binding.rentType.getRentList()
            checkDataList.forEach { it.check = false }
            checkDataList[position].check = true
            binding.rentType.notifyDataSetChanged()
            placeOrderViewModel.generateDayLevel(price)
            binding.rentTerm.apply {
                setRentNumber(
                    placeOrderViewModel.minRentDay,
                    placeOrderViewModel.maxRentDay
                )
            }
            placeOrderViewModel.setSelectRentType(checkData.data)
        }

        /**
         * The request is built first, but the checks run in order: the order limit shows its
         * message in a dialog, a missing battery type or a null request shows a toast, and any of
         * them stops the order. Alipay credit deposit goes through aliScore; every other deposit
         * goes through fetchNewRentCreate.
         */
        fun pay() {
            val payRequest = placeOrderViewModel.getNewBasePayInfoRequestBody()

            //下单限制
            if (orderViewModel.orderLimitLiveData.value == true) {
                MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                    title(text = "提示")
                    message(text = orderViewModel.orderLimitMsgLiveData.value)
                    noAutoDismiss()
                    cancelable(true)
                    positiveButton(text = "确定") { d ->
                        d.dismiss()
                    }
                }
                return
            }

            //没有选择电池型号
            if (placeOrderViewModel.selectBatteryType.value == null) {
                toast("请选择电池型号")
                return
            }

            if (payRequest == null) {
                toast("请检查支付信息")
                return
            }

            orderViewModel.saveSupportScanCabinetConfig(args.isConfigScanCabinet)

            //支付宝信用免押
            if (placeOrderViewModel.selectShopDepositType.value?.isAliPayScore == true) {
                placeOrderViewModel.aliScore(requireActivity(), payRequest)
            } else {
                placeOrderViewModel.fetchNewRentCreate()
            }
        }


        private fun openScanGuaranteeQrCode() {
            // isAnalyzeQrCode is false, and the scanned result is handed to
            // OpenScanGuaranteeQrCodeListener with this proxy.
            startScanner(requireContext(), title = "请扫描担保二维码", isAnalyzeQrCode = false, qrScannerListener = OpenScanGuaranteeQrCodeListener(this))
        }
    }

}
