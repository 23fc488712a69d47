/*
 * These extension functions on NewPlaceOrderFragment react to values published by
 * placeOrderViewModel and orderViewModel and drive the new-order form. The data moves through the
 * form in this order: battery goods types, then the price list, then rent packages, then deposit
 * methods, then the pay summary, then order creation, and finally balance or Alipay payment. The
 * functions share state through the view model's selected shop, battery type, rent type, rent date
 * and deposit type. Several of them re-read those values instead of taking parameters, so the
 * order in which the setters fire decides what each handler sees. Loading, error and success
 * resources switch the global loading overlay on and off.
 */
package cn.net.evdavan.ui.component.order

import android.text.TextUtils
import android.view.View
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.entity.ApplyDepositStatus
import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.entity.RentModeType
import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.PayInfoDTO
import cn.net.evdavan.repository.entity.dto.PutShopInfoDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.AliPaySdkResult
import cn.net.evdavan.ui.component.EnterFaqType
import cn.net.evdavan.ui.component.home.HomeOrderListShowSource
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.dialog.BatteryTypeSelectDialog
import cn.net.evdavan.util.DateUtil
import cn.net.evdavan.util.DeviceUtil
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.showCustomDialog
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import com.reyun.tracking.sdk.Tracking

/**
 * 选择电池类型后检查是否禁租，可租时加载该电池类型的价格列表
 */
fun NewPlaceOrderFragment.observeSelectGoodsType(goodsType: BatteryGoods) {
    // A companyId is required for the prohibition check. With no selected shop, or a shop without
    // a companyId, the function returns and changes nothing.
    val shopOutlet = placeOrderViewModel.selectShop.value
    val shopOutletCompanyId = shopOutlet?.companyId ?: return
    // A missing shop code falls back to 0 as the outlet id in the price-list request.
    val currentShopOutletId = placeOrderViewModel.selectShop.value?.code ?: 0

    val context = requireContext()
    // The callback gets canRent for this company and goods code. Only a rentable type shows its
    // name, loads prices for the goods code and outlet, and reveals the rest of the form.
    orderViewModel.fetchOrderProhibited(context,
        shopOutletCompanyId,
        goodsType.code) { canRent ->
        if (canRent) {
            binding.batteryInfo.setBatteryType(goodsType.showBatteryType)
            placeOrderViewModel.fetchNewOrderPriceList(goodsType.code, currentShopOutletId)
            changeContentWithoutShopShow(true)
        } else {
            // 禁租的情况下 清除已选中数据
            placeOrderViewModel.setSelectDepositType(null)
            placeOrderViewModel.setSelectGoodsType(null)
            placeOrderViewModel.setSelectRentType(null)
            // -1 makes observeSelectRentDate take its unitNum <= 0 branch, which hides the rent
            // count.
            placeOrderViewModel.setSelectRentDate(-1)
            changeContentWithoutShopShow(false)
            // The battery-info row falls back to the shop alias instead of a battery type name.
            placeOrderViewModel.selectShop.value?.alias?.let {
                binding.batteryInfo.setShopOutletName(it)
            }
        }
    }
}

/**
 * Picks the battery goods type from the shop's list. An error writes a retry hint into the type
 * field. A single type is taken without a dialog, and several types open BatteryTypeSelectDialog.
 * A type is reselected directly only when the company is the same and the code matches the earlier
 * choice. Any other type goes through the agreement page first.
 */
fun NewPlaceOrderFragment.observeGoodsTypeList(resource: Resource<ShopGoodsTypeDTO.ShopGoodsType>) {
    if (resource is Resource.DataError) {
        binding.batteryInfo.setBatteryType("获取失败，请重试")
    } else if (resource is Resource.Success) {
        resource.data?.let {
            val goodsTypeList = it.battery
            // A null or empty list shows a toast and selects nothing.
            if (goodsTypeList.isNullOrEmpty()) {
                toast("暂无电池，请更换换电柜")
                return
            }
            if (goodsTypeList.size == 1) {
                // The single-type branch compares against selectBatteryType's code. The dialog
                // branch below compares against lastSelectBatteryType's value.
                if (isSameCompany && goodsTypeList[0].code == placeOrderViewModel.selectBatteryType.value?.code) {
                    placeOrderViewModel.setSelectGoodsType(goodsTypeList[0])
                } else {
                    gotoAgreementFragment(goodsTypeList[0])
                }
                // The return keeps the selection dialog from opening for a one-item list.
                return
            }
            val context = requireContext()
            BatteryTypeSelectDialog(context).showDialog(goodsTypeList) { batteryGoods ->
                if (isSameCompany && batteryGoods.code == placeOrderViewModel.lastSelectBatteryType.value) {
                    placeOrderViewModel.setSelectGoodsType(batteryGoods)
                } else {
                    gotoAgreementFragment(batteryGoods)
                }
            }
        }
    }
}

/**
 * Stores the chosen goods in the view model before navigating, so the selection is already set
 * when the agreement page opens. The URL is baseHost plus the agreement path resource, followed by
 * tp=ls and r set to the current epoch milliseconds, so each call produces a different URL.
 */
fun NewPlaceOrderFragment.gotoAgreementFragment(batteryGoods: BatteryGoods) {
    placeOrderViewModel.setSelectGoodsType(batteryGoods)
    val currentDeviceId = placeOrderViewModel.devId.value
    val currentScanQrShopOutlet = placeOrderViewModel.currentScanQrShopOutlet.value
    val url = Constants.baseHost + resources.getString(R.string.pay_rent_agreement_path_v2) + "?"
    val path = url +
            "tp=ls&" +
            "r=${System.currentTimeMillis()}"

    // The arguments are passed in this order: URL, the literal "rent", null, device id, scanned
    // shop outlet and the chosen goods.
    findNavController().safeNavigate(
        NewPlaceOrderFragmentDirections.actionNewPlaceOrderFragmentToAgreementFragment(
            path,
            "rent",
            null,
            currentDeviceId,
            currentScanQrShopOutlet,
            batteryGoods
        )
    )
}

/**
 * 押金方式变化后更新提示信息，并在已选电池类型时重新获取支付信息
 */
fun NewPlaceOrderFragment.observeDepositType(depositShowType: DepositShowType?) {
    // The tips update even when no battery type has been chosen yet. The pre-create request only
    // runs once a type exists.
    resetDepositTypeTips(depositShowType)
    if (placeOrderViewModel.selectBatteryType.value == null) return
    // 通知重新获取支付金额相关信息
    placeOrderViewModel.fetchOrderPreCreate()
}

/**
 * Each of the four handled deposit variants gets its own icon and its remark as the tip text. A
 * null or any other variant leaves the icon and tips unchanged.
 */
fun NewPlaceOrderFragment.resetDepositTypeTips(depositShowType: DepositShowType?) {
    if (depositShowType is DepositShowType.PayScore) {
        binding.depositType.setDepositIcon(R.drawable.deposit_score)
        binding.depositType.setDepositTips(depositShowType.remark)
    } else if (depositShowType is DepositShowType.UnifiedDeposit) {
        binding.depositType.setDepositIcon(R.drawable.deposit_free_battery)
        // 统一押金相关的提示信息
        binding.depositType.setDepositTips(depositShowType.remark)
    } else if (depositShowType is DepositShowType.UserAll) {
        binding.depositType.setDepositIcon(R.drawable.deposit_person)
        // 用户押金相关的提示信息
        binding.depositType.setDepositTips(depositShowType.remark)
    } else if (depositShowType is DepositShowType.GuaranteeDeposit) {
        binding.depositType.setDepositIcon(R.drawable.deposit_guarantee)
        binding.depositType.setDepositTips(depositShowType.remark)
    }
}

/**
 * Null or empty data shows a toast and returns without changing the current deposit selection.
 */
fun NewPlaceOrderFragment.observeDepositTypeList(resource: Resource<List<DepositShowType>>) {
    binding.depositType.showSelectedDepositTypeInfo(true)
    val depositTypeList = resource.data
    if (depositTypeList.isNullOrEmpty()) {
        toast("严谨方式异常：不应该阿")
        return
    }
    resetDepositType(depositTypeList)
}

/**
 * 接口返回的押金数据（[list]）将以[CheckData]数据的形式供[binding.depositType]列表使用：
 * - 如果统一押金[DepositShowType.UnifiedDeposit]返回的状态为[ApplyDepositStatus.SUCCESS]
 *      -> 直接隐藏列表并确定使用统一押金
 * - 否则显示列表，优先选中上次选择的押金方式，没有时按默认规则选中
 */
fun NewPlaceOrderFragment.resetDepositType(list: List<DepositShowType>) {
    // The earlier deposit choice is kept across list reloads, and the choice is restored by
    // matching its type.
    val lastSelectShopDepositType =
        placeOrderViewModel.selectShopDepositType.value
    // This is true only when an earlier choice exists and its deposit amount is exactly 0.0.
    val lastDepositIsZero =
        lastSelectShopDepositType != null && lastSelectShopDepositType.deposit.toDouble() == 0.0
    val selectShop = placeOrderViewModel.selectShop.value
    // This is a nullable Boolean. Every check uses == true, so a missing shop counts as not
    // self-support.
    val isSelfSupport = selectShop?.isSelfSupport()
    val unifiedDepositSuccess =
        list.find {
            it.isUnifiedDeposit && it.status == ApplyDepositStatus.SUCCESS
        }
    val depositList =
        list.map { CheckData(data = it, check = false) }
    binding.depositType.setDepositList(depositList)

    if (unifiedDepositSuccess != null) { // 统一押金申请成功 固定使用统一押金
        placeOrderViewModel.setSelectDepositType(unifiedDepositSuccess)
        binding.depositType.visibility = View.GONE
        placeOrderViewModel.unifiedDepositState.value = true
        return
    }

    binding.depositType.visibility = View.VISIBLE
    // Builds the default choice. For a self-support shop whose last deposit was zero, it checks
    // the last UserAll item, or item 0 when there is none, because indexOfLast returns -1 and
    // coerceAtLeast(0) turns that into 0. Otherwise it takes the first item. If the first item is
    // a unified deposit that has not succeeded and a second item exists, the second item is taken
    // instead. For example, [UnifiedDeposit(WAIT), PayScore] yields PayScore.
    val checkFun: () -> CheckData<DepositShowType> = {
        binding.depositType.getDepositList().let { data ->
            val size = data.size
            if (isSelfSupport == true && lastDepositIsZero) {
                val index = data.indexOfLast { it.data.isUserAll }.coerceAtLeast(0)
                data[index].check = true
                data[index]
            } else {
                // 第一项是统一押金 需单独判断
                if (data[0].data.isUnifiedDeposit && data[0].data.status != ApplyDepositStatus.SUCCESS && size > 1) {
                    data[1].check = true
                    data[1]
                } else {
                    data[0]
                }
            }
        }
    }
    // With no earlier choice, the default is checked, stored in the view model and shown.
    if (lastSelectShopDepositType == null) {
        val defaultDeposit = checkFun()
        defaultDeposit.check = true
        placeOrderViewModel.setSelectDepositType(defaultDeposit.data)
        binding.depositType.notifyDataSetChanged()
        return
    }
    binding.depositType.getDepositList().forEach {
        // This branch applies when selectDepositTypeIndex is -1 and the zero-deposit self-support
        // case does not hold. If exactly one Ali Pay score item exists, it is checked instead of
        // the type match. This runs for every item, but checking the same item again changes
        // nothing.
        if (selectDepositTypeIndex == -1 && !(isSelfSupport == true && lastDepositIsZero)) {
            val aliScore = binding.depositType.getDepositList().filter { score ->
                score.data.isAliPayScore
            }
            if (aliScore.size == 1) {
                aliScore[0].check = true
            } else {
                if (it.data.type == lastSelectShopDepositType.type) {
                    it.check = true
                }
            }
        } else {
            if (it.data.type == lastSelectShopDepositType.type) {
                it.check = true
            }
        }
    }
    // If several items ended up checked, the first one in list order is used.
    var selected = binding.depositType.getDepositList().find { it.check }
    if (selected == null) {
        // When no item matches the earlier type, the default rule from checkFun applies.
        selected = checkFun()
        selected.check = true
    } else if (selected.data.isUnifiedDeposit && selected.data.status != ApplyDepositStatus.SUCCESS) {
        // A restored unified deposit that has not succeeded loses its check mark but is still
        // stored as the selection. observePayInfo then stops early for that selection.
        selected.check = false
    }
    placeOrderViewModel.setSelectDepositType(selected.data)
    binding.depositType.notifyDataSetChanged()
}

/**
 * Handles the result of querying the shop's deposit application. Only a list that contains a
 * unified deposit is acted on. SUCCESS hands the whole list to setDepositTypeList, FAIL opens the
 * apply prompt and WAIT opens the waiting prompt. Other statuses only refresh the tips.
 */
fun NewPlaceOrderFragment.observeApplyShopDepositTypeList(resource: Resource<List<DepositShowType>>) {
    if (resource is Resource.DataError || resource is Resource.Init) {
        hideGlobalLoading()
    } else if (resource is Resource.Loading) {
        showGlobalLoading()
    } else if (resource is Resource.Success) {
        hideGlobalLoading()
        val depositTypeList = resource.data
        // An empty success hides the overlay and does nothing else.
        if (depositTypeList.isNullOrEmpty()) { return }
        val unifiedDeposit = depositTypeList.find { it.isUnifiedDeposit }
        if (unifiedDeposit != null) {
            resetDepositTypeTips(unifiedDeposit)

            when (unifiedDeposit.status) {
                ApplyDepositStatus.SUCCESS -> {
                    placeOrderViewModel.setDepositTypeList(depositTypeList)
                }
                ApplyDepositStatus.FAIL -> { showApplyDeposit() }
                ApplyDepositStatus.WAIT -> { showWaitDeposit() }
                else -> { }
            }
        }
    }
}

/**
 * Loading shows the overlay. Success replaces it with the waiting prompt and a fixed message.
 * Every other state just hides the overlay.
 */
fun NewPlaceOrderFragment.observeApplyResult(resource: Resource<Any>) {
    when (resource) {
        is Resource.Loading -> {
            showGlobalLoading()
        }
        is Resource.Success -> {
            hideGlobalLoading()
            showWaitDeposit("申请成功，请联系网点核实结果")
        }
        else -> {
            hideGlobalLoading()
        }
    }
}

/**
 * 选择套餐类型后，设置默认租期并加载该套餐对应的押金方式列表
 */
fun NewPlaceOrderFragment.observeSelectGoodsPriceType(rentType: RentType) {
    // The security-service fee is shown as a yearly amount. The flag makes it visible only when
    // the fee is above 0.
    binding.batteryInfo.setBatteryLossServiceRmbValue(
        "${rentType.securityServices.toMoney()}元/年", rentType.securityServices.toDouble() > 0.0
    )

    // This sets the starting rent count for each mode. DAY starts at the view model's minRentDay.
    // OTHER and DAY_COMBINE start at the package unit. MONTH starts at 1. Any other mode keeps the
    // current count.
    when (rentType.rentModeType) {
        RentModeType.DAY -> placeOrderViewModel.setSelectRentDate(placeOrderViewModel.minRentDay)
        RentModeType.OTHER,
        RentModeType.DAY_COMBINE,
        -> placeOrderViewModel.setSelectRentDate(rentType.unit)
        RentModeType.MONTH -> placeOrderViewModel.setSelectRentDate(1)
        else -> {
        }
    }

    // This finds the price entry whose goodsPriceId equals the package's goodsId. A null goodsId
    // or no match passes null as the deposit list.
    val price =
        placeOrderViewModel.priceList.value?.priceList?.find { rentType.goodsId?.let { it1 -> it.goodsPriceId == it1 } == true }
    placeOrderViewModel.setDepositList(price?.depositTypeList)
}

/**
 * 加载套餐类型列表并确定选中的套餐
 */
fun NewPlaceOrderFragment.observeRentTypeList(resource: Resource<List<RentType>>) {
    // Network errors stay silent here. Every other error kind opens the FAQ dialog.
    if (resource is Resource.DataError) {
        if (resource.errorType != ErrorType.NET) {
            showErrorToFaqDialog("获取价格失败，请联系客服")
        }
    } else if (resource is Resource.Init) { } else if (resource is Resource.Loading) {
        // While loading, the deposit and loss-service amounts are reset by the no-argument calls.
        binding.batteryInfo.setBatteryDepositRmb()
        binding.batteryInfo.setBatteryLossServiceRmbValue()
    } else if (resource is Resource.Success) {
        val rentTypeList = resource.data
        if (rentTypeList.isNullOrEmpty()) {
            binding.rentType.setRentListShowState(View.GONE)
            showErrorToFaqDialog("获取价格失败，请联系客服")
            return
        } else {
            binding.rentType.setRentListShowState(View.VISIBLE)
        }
        val rentTypeCheckList = rentTypeList.map { CheckData(data = it, check = false) }
        val lastSelectRentType = placeOrderViewModel.selectRentType.value
        // 没有已选中的套餐时默认选中第一个
        if (lastSelectRentType == null) {
            rentTypeCheckList[0].check = true
            placeOrderViewModel.setSelectRentType(rentTypeList[0])
            binding.rentType.setRentList(rentTypeCheckList)
            binding.rentType.setRentTypeTips(rentTypeCheckList.size)
            return
        }
        // The earlier package is matched by name. Every item with that name gets checked, and
        // selectIndex ends at the last match. When nothing matches, item 0 is used.
        var selectIndex = 0
        rentTypeCheckList.forEachIndexed { index, item ->
            if (item.data.name == lastSelectRentType.name) {
                item.check = true
                selectIndex = index
            }
        }

        // Checking selectIndex guarantees at least one checked item, so the find below cannot
        // return null. If several items share the name, find returns the first checked one.
        rentTypeCheckList[selectIndex].check = true
        placeOrderViewModel.setSelectRentType(rentTypeCheckList.find { it.check }!!.data)
        binding.rentType.setRentList(rentTypeCheckList)
        binding.rentType.setRentTypeTips(rentTypeCheckList.size)
        // The list scrolls to the restored package.
        binding.rentType.scrollToPosition(selectIndex)
    }
}

/**
 * 根据选择的租期数量（[unitNum]）和【选择套餐类型】显示租期信息
 */
fun NewPlaceOrderFragment.observeSelectRentDate(unitNum: Int) {
    // Only the visibility of the rent rows is decided here, and setRentDate fills in the text.
    // With no package the date row is hidden. A count of 0 or less, such as -1 after a prohibited
    // type, hides the count. Otherwise the date row is shown.
    val rentType = placeOrderViewModel.selectRentType.value
    if (rentType == null) {
        binding.rentTerm.setRentDateShowState(View.GONE)
        return
    } else {
        if (unitNum <= 0) {
            binding.rentTerm.setRentNumberShowState(false)
        } else {
            binding.rentTerm.setRentDateShowState(View.VISIBLE)
        }
    }
}

/**
 * Builds the "start - end" text. Server times are used when both are present. Otherwise the end is
 * computed from today using the package unit and the selected count, and both default to 1 when
 * missing. Day mode also shows the count followed by the day unit, and other modes show only the
 * range.
 */
fun NewPlaceOrderFragment.setRentDate(startTime: String?, endTime: String?) {
    val dateUtil = DateUtil()
    val selectRentType = placeOrderViewModel.selectRentType.value
    val selectRentDate = placeOrderViewModel.selectRentDate.value
    val rentModeType = selectRentType?.rentModeType

    val rentDate = if (startTime != null && endTime != null) {
        val formatStart = dateUtil.getDateFormat(startTime)
        val formatEnd = dateUtil.getDateFormat(endTime)
        "$formatStart - $formatEnd"
    } else {
        val timeUnit = selectRentType?.unit ?: 1
        val endTimeTemp = dateUtil.getEndDateFormat(timeUnit, selectRentDate ?: 1)
        val formatStart = dateUtil.getDateFormat(dateUtil.getCurrentDateFormat())
        val formatEnd = dateUtil.getDateFormat(endTimeTemp)
        "$formatStart - $formatEnd"
    }

    if (rentModeType == RentModeType.DAY) {
        binding.rentTerm.setRentNumberShowState(true, "$selectRentDate 天", rentDate)
    } else {
        binding.rentTerm.setRentNumberShowState(false, date = rentDate)
    }
}

/**
 * 接口返回的支付数据
 */
fun NewPlaceOrderFragment.observePayInfo(resource: Resource<PayInfoDTO.PayInfo>) {
    // The total is reset to "-" and the deposit to "-" before parsing, so a failed or empty result
    // does not leave old amounts on screen.
    val payInfo = resource.data
    val shopDepositType = placeOrderViewModel.selectShopDepositType.value
    binding.payInfo.setPayInfoOfTotalMoney("-")
    var depositRmb = "-"
    payInfo?.let {
        depositRmb = it.depositRmb.toMoney()
    }
    binding.batteryInfo.setBatteryDepositRmb("${depositRmb}元")

    // 如果【统一押金的状态】不是【申请成功】 直接返回 不做后续处理
    if (shopDepositType?.isUnifiedDeposit == true && shopDepositType.status != ApplyDepositStatus.SUCCESS) return
    // Only business errors show their message in a dialog. Network and other errors update nothing
    // beyond the reset above.
    if (resource is Resource.DataError && resource.errorType == ErrorType.BUSINESS) {
        showCustomDialog(
            resource.safeErrorMessage,
            Pair("我知道了") { }
        )
    } else if (resource is Resource.Success && payInfo != null) {
        val selectShop = placeOrderViewModel.selectShop.value
        if (selectShop?.isSelfSupport() == true && payInfo.depositRmb.toDouble() == 0.0) {
            // 兼容个人押金的使用规则(支付押金为0时只能使用个人押金)
            if (shopDepositType != null && !shopDepositType.isUserAll) {
                // The non-UserAll selection is replaced with a new UserAll and processing stops,
                // so this result never fills the pay summary.
                placeOrderViewModel.setSelectDepositType(DepositShowType.UserAll())
                return
            } else {
                // The selection is already UserAll or null, so the deposit selector is hidden and
                // the summary below is filled.
                binding.depositType.visibility = View.GONE
            }
        }

        val rechargeMoney = payInfo.rechargeMoney.toDouble()
        // A recharge of 0 means the whole amount comes from the balance, and the tip shows the
        // balance part. When both amounts are positive, the tip shows the balance part and the
        // remaining amount. For example, balance 20 with recharge 30 takes the second branch.
        // Balance 0 with recharge 30 takes the else branch and yields an empty tip.
        val depositRmbTemp = when {
            rechargeMoney == 0.0 -> {
                "含余额支付" + payInfo.balanceMoney.toMoney() + "元"
            }
            payInfo.balanceMoney.toDouble() > 0 && payInfo.rechargeMoney.toDouble() > 0 -> {
                "含余额支付" + payInfo.balanceMoney.toMoney() + "元，" + "仍需支付" + payInfo.rechargeMoney.toMoney() + "元"
            }
            else -> {
                ""
            }
        }
        binding.confirmPayView.setConfirmPayInfo("${payInfo.totalPayRmb}元", depositRmbTemp)
        binding.confirmPayView.setPayButtonSelected(true)
        binding.payInfo.setPayInfoOfTotalMoney(payInfo.totalPayRmb.toDouble().toMoney() + "元")
        binding.payInfo.setPayInfoOfRent(payInfo.rentRmb.toMoney() + "元")
        // A free deposit shows the free-deposit label regardless of the deposit amount.
        val deposit = if (payInfo.freeDeposit) "免押" else "${payInfo.depositRmb.toMoney()}元"
        binding.payInfo.setPayInfoOfDeposit(deposit)

        val selectRentType = placeOrderViewModel.selectRentType.value
        binding.payInfo.setSecurityServicesVisibility(selectRentType?.securityServices)

        // When a remark is present, it is placed on its own line above rentRmbDescribe.
        var discountTips = payInfo.rentRmbDescribe ?: ""
        if (!TextUtils.isEmpty(payInfo.remark)) {
            discountTips = payInfo.remark + "\n" + discountTips
        }
        binding.rentType.setDiscountTips(discountTips)
        // The server's start and end times take priority. When either is null, setRentDate
        // computes the range itself.
        setRentDate(payInfo.startTime, payInfo.endTime)
    }
}

/**
 * 处理下单结果：失败时弹窗提示，成功后根据跳转类型完成后续支付流程
 */
fun NewPlaceOrderFragment.observeRentCreate(resource: Resource<RentCreateDTO.RentCreate>) {
    // The error status picks the message and the button actions. Only the Jump_Rent branch and the
    // price-error branch add a left button.
    if (resource is Resource.DataError) {
        hideGlobalLoading()
        var message = resource.safeErrorMessage
        val data = resource.data
        var leftBtn: Pair<String, () -> Unit>? = null
        val dialog = when (resource.status) {
            "Jump_Rent" -> {
                leftBtn = Pair("返回") { }
                message = "您有一笔支付中的订单，请先处理"
                // This button fetches the agreement config for the rent number and then opens the
                // wait-pay page. The flag is true only when the order's rentType is "renew".
                Pair("前往订单") {
                    val payInfoV5 = data?.rentType == "renew"
                    val currentOrderNo = resource.data?.rentNo ?: ""
                    orderViewModel.fetchAgreementConfig(currentOrderNo) {
                        findNavController().safeNavigate(NewPlaceOrderFragmentDirections.actionNewPlaceOrderFragmentToOrderWaitPayFragment(resource.data?.rentNo ?: "", payInfoV5))
                    }
                }
            }
            "actionChange" -> {
                message = "活动资格变化，请确认订单"
                Pair("我知道了") {
                    // The pre-create request runs again to pick up the changed offer terms.
                    placeOrderViewModel.fetchOrderPreCreate()
                }
            }
            "Business_Inconsistency" -> {
                message = "您有一笔支付中的订单，请先处理"
                Pair("我知道了") { }
            }
            "moneyChange", "balanceChange" -> {
                Pair("我知道了") {
                    // 金额变化后重新获取价格列表
                    val selectBatteryType = placeOrderViewModel.selectBatteryType.value
                    val currentShopOutletId = placeOrderViewModel.selectShop.value?.code ?: 0
                    // The price list is requested again for the current battery type and shop. It
                    // falls back to an empty code and outlet 0 when these are missing.
                    placeOrderViewModel.fetchNewOrderPriceList(selectBatteryType?.code ?: "", currentShopOutletId)
                }
            }
            "statusError" -> {
                // The statusError sub-cases are chosen by the exact server message text.
                when (resource.message) {
                    "电池价格异常，请联系管理员" -> {
                        leftBtn = Pair("返回") { }
                        message = "获取价格失败，请联系客服"
                        Pair("联系客服") {
                            // This opens the customer hotline through faqViewModel with the ORDER
                            // entry type.
                            faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.ORDER)
                        }
                    }
                    "免押资格变化，请重新签订协议" -> {
                        Pair("知道了") {
                            // The deposit types are fetched again.
                            placeOrderViewModel.fetchDepositType()
                        }
                    }
                    else -> {
                        Pair("确定") { }
                    }
                }
            }
            else -> {
                Pair("确认") { }
            }
        }

        // The message defaults to safeErrorMessage unless a branch above overwrote it.
        showCustomDialog(message, dialog, leftBtn)
    } else if (resource is Resource.Init) { } else if (resource is Resource.Loading) {
        showGlobalLoading()
    } else if (resource is Resource.Success) {
        hideGlobalLoading()
        val data = resource.data
        if (data == null) {
            toast("订单异常")
            return
        }
        // The analytics event depends on how the page was entered. devId is checked first, then
        // selectShop, and otherwise the home event is sent.
        if (args.devId != null) {
            buriedPoint()?.placeOrder4CabinetCard()
        } else if (args.selectShop != null) {
            buriedPoint()?.placeOrder4ShopCard()
        } else {
            buriedPoint()?.placeOrder4Home()
        }
        homeCardTypeViewModel.setHomeOrderListShowSource(HomeOrderListShowSource.NEW_ORDER_CARD)
        // A jump of "balance" means the order is already paid, so the code tracks the order and
        // leaves the page. "recharge" with payData starts Alipay. Any other jump value, or missing
        // payData, leaves the screen as it is.
        if (data.jump == "balance") {
            toast("租赁电池成功")
            rentTypeTracking()
            findNavController().popBackStack()
            return
        }
        if (data.jump == "recharge" && data.payData != null) {
            orderViewModel.aliPay(requireActivity(), data.payData, data.rentNo)
        }
    }
}

/**
 * 押金方式为担保押金且套餐为日租时弹出提示，弹出提示时返回 true
 */
fun NewPlaceOrderFragment.checkDayDepositAndDayRentType(
    depositShowType: DepositShowType? = placeOrderViewModel.selectShopDepositType.value,
    selectRentType: RentType? = placeOrderViewModel.selectRentType.value,
    message: String
): Boolean {
    // A guarantee deposit combined with a DAY or DAY_COMBINE package shows the message and returns
    // true. If either value is null, it returns false. The default parameters read the view model
    // when the function is called.
    if (selectRentType != null && depositShowType != null && depositShowType.isGuaranteeDeposit &&
        (selectRentType.rentModeType == RentModeType.DAY || selectRentType.rentModeType == RentModeType.DAY_COMBINE)
    ) {
        showCustomDialog(message, Pair("我知道了") { })
        return true
    }
    return false
}

/**
 * 阿里支付宝sdk 回调
 */
fun NewPlaceOrderFragment.observeAliPaySdkResult(resource: Resource<AliPaySdkResult>) {
    // A network error shows a toast. If a rent number exists, the order status is queried and the
    // app then moves to the wait-pay page with the flag set to false. An order_has_closed status
    // opens the pay-error dialog, and every other error opens the FAQ dialog.
    if (resource is Resource.DataError) {
        hideGlobalLoading()
        if (resource.errorType == ErrorType.NET) {
            toast(resource.safeErrorMessage)
            val currentOrderNo = resource.data?.rentNo
            currentOrderNo?.let {
                placeOrderViewModel.fetchQueryOrderStatus(it) {
                    findNavController().safeNavigate(
                        NewPlaceOrderFragmentDirections.actionNewPlaceOrderFragmentToOrderWaitPayFragment(it, false))
                }
            }
        } else if (resource.status == "order_has_closed") {
            showPayErrorDialog(resource.safeErrorMessage)
        } else {
            showErrorToFaqDialog(resource.safeErrorMessage)
        }
    } else if (resource is Resource.Init) { } else if (resource is Resource.Loading) {
        showGlobalLoading()
    } else if (resource is Resource.Success) {
        // On success the code shows the SDK's message, sends tracking and leaves the page.
        hideGlobalLoading()
        toast(resource.safeSuccessMessage)
        rentTypeTracking()
        findNavController().popBackStack()
    }
}

/**
 * 扫码所属店铺信息返回后 设置用于禁租判断的店铺
 */
fun NewPlaceOrderFragment.observeCabinetFindShop(resource: Resource<PutShopInfoDTO.PutShopInfo>) {
    // The scanned cabinet's shop is converted into a ShopOutlet. Its code is converted with toInt,
    // devId comes from the view model and isScanCabinetData is set to true. The result is passed
    // to setShopOutletForProhibited, and a null result sets nothing.
    if (resource is Resource.DataError) {
        hideGlobalLoading()
        toast(resource.safeErrorMessage)
    } else if (resource is Resource.Init) { } else if (resource is Resource.Loading) {
        showGlobalLoading()
    } else if (resource is Resource.Success) {
        hideGlobalLoading()
        val shopOutlet = resource.data
        if (shopOutlet != null) {
            setShopOutletForProhibited(
                ShopOutlet(
                    code = shopOutlet.code.toInt(),
                    name = shopOutlet.name,
                    companyId = shopOutlet.companyId,
                    companyType = shopOutlet.companyType,
                    alias = shopOutlet.alias,
                    leadingPhone = shopOutlet.leadingPhone,
                    faqPhone = shopOutlet.faqPhone,
                    devId = placeOrderViewModel.devId.value,
                    deviceCompanyName = shopOutlet.deviceCompanyName,
                    isScanCabinetData = true
                )
            )
        }
    }
}

/**
 * Sends analytics after a successful rental. Two exact package names each map to an event id, and
 * two deposit type strings each map to another. The order total and the paid amount are reported
 * only when they are above 0. Both use the current epoch milliseconds as the id and CNY as the
 * currency.
 */
fun NewPlaceOrderFragment.rentTypeTracking() {
    val selectRentType = placeOrderViewModel.selectRentType.value
    val rentTypeName = selectRentType?.name
    val selectShopDepositType = placeOrderViewModel.selectShopDepositType.value
    rentTypeName?.let {
        if (rentTypeName == "单月服务费") {
            DeviceUtil.trackingSetEvent("event_10")
        } else if (rentTypeName == "双月服务费") {
            DeviceUtil.trackingSetEvent("event_11")
        }
    }

    when (selectShopDepositType?.type ?: "") {
        "aliPayScore" -> DeviceUtil.trackingSetEvent("event_8")
        "user-all" -> DeviceUtil.trackingSetEvent("event_9")
        else -> { }
    }

    // Missing pay info defaults to 0, so no order or payment event is reported.
    val orderTotalBalance = placeOrderViewModel.payInfo.value?.data?.totalPayRmb ?: 0
    if (orderTotalBalance.toFloat() > 0) {
        Tracking.setOrder(System.currentTimeMillis().toString(), "CNY", orderTotalBalance.toFloat())
    }

    val paidBalance = placeOrderViewModel.payInfo.value?.data?.rechargeMoney ?: 0
    if (paidBalance.toFloat() > 0) {
        Tracking.setPayment(System.currentTimeMillis().toString(), "alipay", "CNY", paidBalance.toFloat())
    }
}
