/*
 * Runs the app's battery-rental order screens: it loads order lists, starts take, exchange,
 * deposit and return battery actions, drives renewal and Alipay payment, freezes and unfreezes
 * orders, and checks several server configs. Most results go into private or internal
 * MutableLiveData wrapped in Resource and are read through matching read-only LiveData getters.
 * Other results go straight to callbacks or to GlobalRepository. Many entry points return silently
 * when there is no user token, or when the matching LiveData already holds Resource.Loading.
 * takeBatteryOrder, takeCabinetId and noCodeExchange are set before a take, exchange or deposit
 * request and stay set until resetUserTakeBattery clears them. A java.util.Timer polls battery
 * info every five minutes until it is cleared or onCleared runs.
 */
package cn.net.evdavan.ui.component

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.RentMethod
import cn.net.evdavan.repository.entity.RentModeType
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.repository.entity.dto.BatteryElectricityDTO
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.BatteryVoltageConfigDTO
import cn.net.evdavan.repository.entity.dto.CollectBikeEntranceType
import cn.net.evdavan.repository.entity.dto.CrossVoltageBatteryTypeDTO
import cn.net.evdavan.repository.entity.dto.DepositConfigDTO
import cn.net.evdavan.repository.entity.dto.NeedPayOrderDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.entity.dto.WireOnOffDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.order.renew.IPreRenewAdapter
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.DateUtil
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Both repositories come through javax.inject constructor injection. The *Body functions and the
 * *Suspend classes receive this instance, and the internal LiveData fields can be written from
 * anywhere in the module.
 */
class OrderViewModel @Inject constructor(
    internal val dataRepository: DataRepository,
    internal val globalRepository: GlobalRepository
) : ViewModel() {

    /**
     * Starts as Resource.Init. fetchOrderList skips while it holds Loading, cleanOrderList puts it
     * back to Init, and fetchBlockExchangeList reads it only when it is a non-empty Success.
     */
    internal val orderListLiveDataPrivate =
        MutableLiveData<Resource<List<OrderListDTO.OrderItem>>>(Resource.Init())
    val orderListLiveData: LiveData<Resource<List<OrderListDTO.OrderItem>>>
        get() = orderListLiveDataPrivate
    /**
     * Non-null only between startBatteryInfoTimer and clearBatteryInfoTimer. Timer runs its task
     * on its own background thread, not on the main thread.
     */
    private var batteryInfoTimer: Timer? = null

    /**
     * Holds the operating-order list. Its Loading state blocks both fetchOrderListByOperate and
     * checkTakeBatteryState, and its current value is the default input of
     * getOrderItemForCabinetOperate.
     */
    internal val operateOrderListLiveDataPrivate =
        MutableLiveData<Resource<List<OrderListDTO.OrderItem>>>(Resource.Init())
    val operateOrderListLiveData: LiveData<Resource<List<OrderListDTO.OrderItem>>>
        get() = operateOrderListLiveDataPrivate

    internal val takeBatteryLiveDataPrivate =
        MutableLiveData<Resource<TakeBatteryDTO.TakeBattery>>(Resource.Init())
    val takeBatteryLiveData: LiveData<Resource<TakeBatteryDTO.TakeBattery>>
        get() = takeBatteryLiveDataPrivate

    internal val exchangeBatteryLiveDataPrivate =
        MutableLiveData<Resource<TakeBatteryDTO.TakeBattery>>(Resource.Init())
    val exchangeBatteryLiveData: LiveData<Resource<TakeBatteryDTO.TakeBattery>>
        get() = exchangeBatteryLiveDataPrivate

    /**
     * Written by fetchUserTakeBattery, fetchExchangeBattery and the order overload of
     * fetchDepositBattery before their requests start. They keep their values after the request
     * ends, until resetUserTakeBattery.
     */
    var takeBatteryOrder: OrderListDTO.OrderItem? = null
    var takeCabinetId: String = ""
    var selectedModelType: String = ""
    /**
     * Set only by fetchExchangeBattery and cleared only by resetUserTakeBattery.
     */
    var noCodeExchange = false

    /**
     * Has no initial Resource.Init, so its value is null until something posts to it.
     */
    internal val closeOrderLiveDataPrivate = MutableLiveData<Resource<Any>>()
    val closeOrderLiveData: LiveData<Resource<Any>>
        get() = closeOrderLiveDataPrivate

    private val selectedOrderItemPrivate = MutableLiveData<OrderListDTO.OrderItem>()
    val selectedOrderItemLiveData: LiveData<OrderListDTO.OrderItem>
        get() = selectedOrderItemPrivate

    private val depositConfigLiveDataPrivate = MutableLiveData<DepositConfigDTO.DepositConfig?>()
    val depositConfigLiveData: LiveData<DepositConfigDTO.DepositConfig?>
        get() = depositConfigLiveDataPrivate

    private val wireOnOffInfoPrivate = MutableLiveData<WireOnOffDTO.WireOnOffInfo?>()
    val wireOnOffInfo: LiveData<WireOnOffDTO.WireOnOffInfo?>
        get() = wireOnOffInfoPrivate

    /**
     * Written only by fetchSecondConfirmWireOnOff on success, kept apart from wireOnOffInfo, which
     * every fetchOrderList refresh overwrites.
     */
    private val wireOnOffSecondInfoPrivate = MutableLiveData<WireOnOffDTO.WireOnOffInfo?>(null)
    val wireOnOffSecondInfo: LiveData<WireOnOffDTO.WireOnOffInfo?>
        get() = wireOnOffSecondInfoPrivate

    val showOrderPromptLiveData = MutableLiveData(true)

    internal val aliPaySdkResultPrivate = MutableLiveData<Resource<AliPaySdkResult>>()
    val aliPaySdkResultLiveData: LiveData<Resource<AliPaySdkResult>>
        get() = aliPaySdkResultPrivate

    internal val returnBatteryLiveDataPrivate =
        MutableLiveData<Resource<ReturnBatteryDTO.ReturnBattery>>(Resource.Init())
    val returnBatteryLiveData: LiveData<Resource<ReturnBatteryDTO.ReturnBattery>>
        get() = returnBatteryLiveDataPrivate

    internal val depositBatteryLiveDataPrivate =
        MutableLiveData<Resource<TakeBatteryDTO.TakeBattery>>(Resource.Init())
    val depositBatteryLiveData: LiveData<Resource<TakeBatteryDTO.TakeBattery>>
        get() = depositBatteryLiveDataPrivate

    private val batteryInfoLiveDataPrivate =
        MutableLiveData<List<BatteryElectricityDTO.BatteryElectricity>?>()
    val batteryInfoLiveData: LiveData<List<BatteryElectricityDTO.BatteryElectricity>?>
        get() = batteryInfoLiveDataPrivate

    /**
     * Set only by fetchNeedPayOrder, and only when the server returns data. A later empty answer
     * leaves the old info in place.
     */
    private val needPayOrderInfoPrivate = MutableLiveData<NeedPayOrderDTO.NeedPayOrderInfo>()
    val needPayOrderInfo: MutableLiveData<NeedPayOrderDTO.NeedPayOrderInfo>
        get() = needPayOrderInfoPrivate

    //订单限制（false 未限制， true 已限制）
    val orderLimitLiveData = MutableLiveData<Boolean>()

    //订单限制错误信息
    val orderLimitMsgLiveData = MutableLiveData<String>()

    /** 获取订单列表 */
    fun fetchOrderList() {
        // TextUtils.isEmpty is true for both null and "", so a logged-out user gets no request and
        // no message.
        if (TextUtils.isEmpty(DataRepository.userToken)) {
            return
        }

        // Re-entry guard: while a list request is marked Loading, further calls are dropped
        // instead of queued.
        if (orderListLiveData.value is Resource.Loading) {
            return
        }

        // viewModelScope.launch returns at once, so the list fetch, the pending-payment fetch and
        // the wire check run side by side in no fixed order. The last two start even when the list
        // fetch later fails.
        viewModelScope.launch {
            fetchOrderListBody()
        }
        fetchNeedPayOrder()
        fetchWireOnOff()
    }

    /** 获取禁换订单列表 */
    internal fun fetchBlockExchangeList() {
        viewModelScope.launch {
            // Needs a Success with at least one order, because the rent numbers sent to the server
            // come from that list.
            if (orderListLiveDataPrivate.value !is Resource.Success ||
                orderListLiveDataPrivate.value?.data.isNullOrEmpty()
            ) {
                return@launch
            }
            // Joins the rent numbers with commas and drops the trailing one, e.g. orders "A1" and
            // "B2" give "A1,B2," and then "A1,B2".
            val strBuffer = StringBuffer()
            orderListLiveDataPrivate.value?.data?.forEach {
                strBuffer.append(it.rentNo).append(",")
            }
            val rentNos = if (strBuffer.endsWith(",")) {
                strBuffer.substring(0, strBuffer.length - 1)
            } else strBuffer.toString()
            val response = dataRepository.fetchBlockExchangeList(rentNos)
            // Only a Success replaces the global block list. A failed request keeps whatever list
            // was there before.
            if (response is Resource.Success) {
                GlobalRepository.blockOrderList.value = response.data
            }
        }
    }

    /** 获取待支付订单 */
    private fun fetchNeedPayOrder() {
        viewModelScope.launch {
            // Sets the global wait-pay flag: DataError gives false, Success with data gives true
            // and stores the info, Success with null data gives false, and Init or Loading leaves
            // everything unchanged.
            when (val result = dataRepository.fetchNeedPayOrder()) {
                is Resource.DataError -> {
                    GlobalRepository.isNeedExitLeaseWaitPay.value = false
                }
                is Resource.Init, is Resource.Loading -> {
                    return@launch
                }
                is Resource.Success -> {
                    if (result.data != null) {
                        GlobalRepository.isNeedExitLeaseWaitPay.value = true
                        needPayOrderInfoPrivate.value = result.data!!
                        return@launch
                    } else GlobalRepository.isNeedExitLeaseWaitPay.value = false
                }
            }
        }
    }

    fun cleanOrderList() {
        orderListLiveDataPrivate.value = Resource.Init()
    }

    /**
     * A null type is passed through unchanged to the body, which decides what it means.
     */
    fun fetchOrderListByOperate(type: CabinetOperate? = null) {
        if (TextUtils.isEmpty(DataRepository.userToken)) {
            return
        }

        // Same Loading guard as fetchOrderList, but it logs the dropped call.
        if (operateOrderListLiveData.value is Resource.Loading) {
            Log.i("----->", "fetchOrderListByOperate 还在请求")
            return
        }
        viewModelScope.launch {
            fetchOrderListByOperateBody(type)
        }
    }

    /** 取电前，强制校验订单状态和电池电压 */
    fun checkTakeBatteryState(
        rentNo: String,
        anchor: String,
        type: CabinetOperate,
        callback: (BatteryVoltageConfigDTO.BatteryVoltageConfig?, Boolean) -> Unit
    ) {
        if (TextUtils.isEmpty(DataRepository.userToken)) {
            return
        }

        // The guard reads the shared operating-list LiveData, but the request below reads the
        // repository directly and never writes that LiveData.
        if (operateOrderListLiveData.value is Resource.Loading) {
            return
        }
        viewModelScope.launch {
            // Takes a fresh operating list instead of the cached one, so the order's state is
            // checked as of this moment.
            when (val resultList = dataRepository.fetchOperatingOrderList(type)) {
                is Resource.Success -> {
                    val tempV = resultList.data?.firstOrNull { it.rentNo == rentNo }

                    // When no order in the fresh list matches rentNo, the user sees the list
                    // response's message and the voltage step never runs.
                    if (tempV == null) {
                        globalRepository.showToast(resultList.safeErrorMessage)
                        return@launch
                    }

                    // An order whose isTakeBattery is false stops here with the overdue toast.
                    if (!tempV.isTakeBattery) {
                        globalRepository.showToast("您的订单已逾期，续租后可使用取电功能")
                        return@launch
                    }

                    // The callback runs only when both requests succeed. Its Boolean is true only
                    // when config data exists and forceChange is true, so null data gives (null,
                    // false). Every failure ends in a toast with no callback.
                    when (val resultAnchor =
                        dataRepository.fetchBatteryVoltageConfig(rentNo, anchor)) {
                        is Resource.Success -> {
                            callback(
                                resultAnchor.data,
                                resultAnchor.data?.forceChange == true
                            )
                            return@launch
                        }
                        else -> {
                            globalRepository.showToast(resultAnchor.safeErrorMessage)
                        }
                    }
                }
                else -> {
                    globalRepository.showToast(resultList.safeErrorMessage)
                }
            }
        }
    }

    /** 获取可用的跨压电池型号列表 */
    fun fetchCrossVoltageBatteryType(
        rentNo: String,
        devId: String,
        callback: ((List<CrossVoltageBatteryTypeDTO.CrossVoltageBatteryType>?) -> Unit)? = null
    ) {
        if (TextUtils.isEmpty(DataRepository.userToken)) {
            return
        }
        // The loading indicator is switched on outside the coroutine and is not switched off
        // anywhere in this method.
        globalRepository.showLoading(true)
        viewModelScope.launch {
            fetchCrossVoltageBatteryTypeBody(rentNo, devId, callback)
        }
    }

    /** 查询电池电压配置*/
    fun fetchBatteryVoltageConfig(
        rentNo: String,
        anchor: String,
        callback: (BatteryVoltageConfigDTO.BatteryVoltageConfig?, Boolean) -> Unit
    ) {
        // Same voltage step as in checkTakeBatteryState, but with no token, list or overdue
        // checks. The callback again fires only on Success.
        viewModelScope.launch {
            when (val resultAnchor = dataRepository.fetchBatteryVoltageConfig(rentNo, anchor)) {
                is Resource.Success -> {
                    callback(
                        resultAnchor.data,
                        resultAnchor.data?.forceChange == true
                    )
                }
                else -> {
                    globalRepository.showToast(resultAnchor.safeErrorMessage)
                }
            }
        }
    }

    /** 更新跨电池类型 */
    fun fetchUpdateVoltageBatteryType(
        rentNo: String,
        batteryTypeId: Int?,
        resultCallback: (Boolean, String, String?) -> Unit
    ) {
        // Loading is switched on here, and nothing in this method switches it off.
        globalRepository.showLoading(true)
        viewModelScope.launch {
            FetchUpdateVoltageBatteryTypeSuspend(
                this@OrderViewModel,
                rentNo,
                batteryTypeId,
                resultCallback
            ).execute()
        }
    }

    fun fetchUserTakeBattery(order: OrderListDTO.OrderItem, cabinetId: String?) {
        if (TextUtils.isEmpty(DataRepository.userToken)) {
            return
        }

        // Checked before the cabinet id, so a second tap during a running take is ignored with no
        // toast.
        if (takeBatteryLiveData.value is Resource.Loading) {
            return
        }
        // A null cabinet id shows a toast and stores nothing, so the shared take fields keep their
        // previous values.
        if (cabinetId == null) {
            globalRepository.showToast("电池柜数据异常,请重试")
            return
        }
        // Stored before launching so that code reading them after the result arrives sees this
        // order and cabinet.
        takeBatteryOrder = order
        takeCabinetId = cabinetId
        viewModelScope.launch {
            FetchUserTakeBatterySuspend(this@OrderViewModel, order, cabinetId).execute()
        }
    }

    fun fetchExchangeBattery(
        order: OrderListDTO.OrderItem,
        cabinetId: String?,
        noCode: Boolean = false
    ) {
        if (TextUtils.isEmpty(DataRepository.userToken)) {
            return
        }

        if (exchangeBatteryLiveData.value is Resource.Loading) {
            return
        }

        if (cabinetId == null) {
            globalRepository.showToast("电池柜数据异常,请重试")
            return
        }
        // Same guards as fetchUserTakeBattery, but checked against the exchange LiveData. noCode
        // defaults to false, and that value is kept in noCodeExchange.
        takeBatteryOrder = order
        takeCabinetId = cabinetId
        noCodeExchange = noCode
        viewModelScope.launch {
            fetchExchangeBatteryBody(order, cabinetId, noCode)
        }
    }

    /**
     * LiveData.setValue must be called on the main thread, so this is meant for UI callers.
     */
    fun setSelectedCabinet(selectedCabinet: OrderListDTO.OrderItem) {
        selectedOrderItemPrivate.value = selectedCabinet
    }

    fun fetchReturnBattery(
        rentNo: String,
        latitude: String,
        longitude: String,
        callback: (() -> Unit)? = null
    ) {
        if (TextUtils.isEmpty(DataRepository.userToken)) {
            return
        }

        // Same guard as the others; the private field and returnBatteryLiveData are the same
        // object.
        if (returnBatteryLiveDataPrivate.value is Resource.Loading) {
            return
        }

        viewModelScope.launch {
            fetchReturnBatteryBody(rentNo, latitude, longitude, callback)
        }
    }

    fun fetchCancelReturnBattery(rentNo: String, callback: (() -> Unit)? = null) {
        viewModelScope.launch {
            // Loading wraps only the request. The toast below runs on success as well as failure,
            // after any callback, and shows safeErrorMessage either way.
            globalRepository.showLoading(true)
            val result = dataRepository.fetchCancelReturnBattery(rentNo)
            globalRepository.showLoading(false)
            if (result is Resource.Success) {
                callback?.let {
                    it()
                }
            }
            globalRepository.showToast(result.safeErrorMessage)
        }
    }

    fun fetchNoBatterySelfReturnBattery(
        rentNo: String,
        callback: () -> Unit
    ) {
        // No token check and no loading indicator. The callback runs before the toast, and only on
        // Success.
        viewModelScope.launch {
            val result = dataRepository.fetchNoBatterySelfReturn(rentNo)
            if (result is Resource.Success) {
                callback()
            }
            globalRepository.showToast(result.safeErrorMessage)
        }
    }

    fun resetUserTakeBattery() {
        // Resets only the take LiveData and the shared fields. The exchange and deposit LiveData
        // keep their last Resource.
        takeBatteryLiveDataPrivate.value = Resource.Init()
        takeBatteryOrder = null
        takeCabinetId = ""
        noCodeExchange = false
    }

    /**
     * Order-based overload: it records both the order and the cabinet in the shared fields.
     */
    fun fetchDepositBattery(order: OrderListDTO.OrderItem, cabinetId: String) {
        if (TextUtils.isEmpty(DataRepository.userToken)) {
            return
        }

        if (depositBatteryLiveData.value is Resource.Loading) {
            return
        }
        takeBatteryOrder = order
        takeCabinetId = cabinetId
        viewModelScope.launch {
            fetchDepositBatteryBody(order, cabinetId)
        }
    }

    /**
     * Rent-number overload: it updates only takeCabinetId, so takeBatteryOrder keeps whatever an
     * earlier call stored.
     */
    fun fetchDepositBattery(rentNo: String, cabinetId: String) {
        if (TextUtils.isEmpty(DataRepository.userToken)) {
            return
        }

        if (depositBatteryLiveData.value is Resource.Loading) {
            return
        }
        takeCabinetId = cabinetId
        viewModelScope.launch {
            fetchDepositBatteryForRent(rentNo, cabinetId)
        }
    }

    /**
     * Returns the launched Job. Everything else is handled inside NewCloseRenewOrderSuspend.
     */
    fun newCloseRenewOrder(rentNo: String, renew: Boolean) = viewModelScope.launch {
        NewCloseRenewOrderSuspend(this@OrderViewModel, rentNo, renew).execute()
    }

    fun closeRenewCallBack(rentNo: String, callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            globalRepository.showLoading(true)
            // Any non-Success result, whatever its message, becomes callback(false). Loading is
            // hidden only after the callback returns.
            when (dataRepository.fetchCloseRenewOrder(rentNo)) {
                is Resource.Success -> {
                    callback(true)
                }
                else -> {
                    callback(false)
                }
            }
            globalRepository.showLoading(false)
        }
    }

    fun payRenewOrderCallBack(
        activity: Activity,
        rentNo: String,
        rentDetailNo: String,
        rentTotalMoney: Double,
        balancePayMoney: Double,
        givePayMoney: Double,
        waitOtherPayMoney: Double,
        callback: (Boolean, String?) -> Unit,
    ) {
        viewModelScope.launch {
            // Asks the server for renewal payment data for the detail number, with the channel
            // string "aliApp" and the four amounts passed unchanged.
            when (val result = dataRepository.fetchPayRenewOrder(
                rentDetailNo,
                "aliApp",
                rentTotalMoney,
                balancePayMoney,
                givePayMoney,
                waitOtherPayMoney
            )) {
                is Resource.Success -> {
                    // A Success with no pay data is reported as done, callback(true, null), and
                    // Alipay is never opened.
                    if (result.data == null) {
                        callback(true, null)
                        return@launch
                    }
                    // Pays against rentDetailNo but polls by rentNo, and marks the payment as a
                    // renewal.
                    aliPay(
                        activity = activity,
                        payData = result.data,
                        payNo = rentDetailNo,
                        queryNo = rentNo,
                        isRenewRent = true,
                        callback = callback
                    )
                }
                else -> {
                    callback(false, result.message)
                }
            }
        }
    }

    fun renewVerify(rentNo: String, preRenew: IPreRenewAdapter, payMethod: String? = null) {
        viewModelScope.launch {
            val renewUnFinishResult = dataRepository.fetchRenewUnFinishAgree(rentNo)
            if (renewUnFinishResult is Resource.Success) {
                // This path applies only to an unfinished monthly agreement whose rentMonth is
                // exactly 1. Any other mode or month count goes to the renewal screen ("1.2").
                if (renewUnFinishResult.data?.detailInfo?.rentMode == RentModeType.MONTH.value &&
                    renewUnFinishResult.data!!.detailInfo!!.rentMonth == 1
                ) {
                    Log.i("----->", "1.1")
                    if (payMethod == RentMethod.MONTH_PAY.value) {
                        Log.i("----->", "1.1.1")
                        // Even with monthly pay chosen, the dialog opens only when the order
                        // detail reports rentAgree true. A failed detail request has no rentAgree,
                        // so it also goes to the renewal screen.
                        val orderDetailResult = dataRepository.fetchOrderDetail(rentNo)
                        if (orderDetailResult.data?.rentAgree == true) {
                            Log.i("----->", "1.1.1.2")
                            preRenew.showDialogRenewOrderPay(
                                rentNo = rentNo,
                                rentDetailNo = renewUnFinishResult.data!!.detailInfo!!.rentDetailNo,
                                rentTotalMoney = renewUnFinishResult.data!!.detailInfo!!.totalRmb.toDouble(),
                                balancePayMoney = (renewUnFinishResult.data!!.detailInfo!!.balanceMoney
                                    ?: 0).toDouble(),
                                givePayMoney = (renewUnFinishResult.data!!.detailInfo!!.givePayMoney
                                    ?: 0).toDouble(),
                                waitOtherPayMoney = (renewUnFinishResult.data!!.detailInfo!!.rechargeMoney
                                    ?: 0).toDouble(),
                                time = renewUnFinishResult.data!!.remainTime,
                                reNewTime = renewUnFinishResult.data!!.detailInfo!!.reNewTime,
                                overdueSolveTip = renewUnFinishResult.data!!.overdueSolveTip
                            )
                        } else {
                            Log.i("----->", "1.1.1.1")
                            preRenew.gotoRenewOrderFragment(rentNo)
                        }
                    } else {
                        Log.i("----->", "1.1.2")
                        preRenew.gotoRenewOrderFragment(rentNo)
                    }
                } else {
                    Log.i("----->", "1.2")
                    preRenew.gotoRenewOrderFragment(rentNo)
                }
            } else {
                // Runs only when the unfinished-agreement lookup did not succeed. The server
                // status string of the detail lookup then picks the branch.
                val renewDetailResult = dataRepository.fetchRenewDetail(rentNo)
                if (renewDetailResult is Resource.Success) {
                    Log.i("----->", "2.1")
                    preRenew.gotoRenewOrderFragment(rentNo)
                } else {
                    // "Has_MonthPay_Order" creates a one-month renewal order, and on success opens
                    // the pay dialog straight away.
                    if (renewDetailResult.status == "Has_MonthPay_Order") {
                        Log.i("----->", "2.2.1")
                        val result =
                            dataRepository.fetchCreateRenewOrder(rentNo, month = 1)
                        Log.i("----->", "2.2.2")
                        if (result is Resource.Success) {
                            Log.i("----->", "2.2.2.1")
                            preRenew.showDialogRenewOrderPay(
                                rentNo = rentNo,
                                rentDetailNo = result.data?.detailInfo?.reNewProtocolNo ?: "",
                                rentTotalMoney = (result.data?.detailInfo?.totalRmb ?: 0).toDouble(),
                                balancePayMoney = (result.data?.detailInfo?.balanceMoney ?: 0).toDouble(),
                                givePayMoney = (result.data?.detailInfo?.giveBalanceMoney
                                    ?: 0).toDouble(),
                                waitOtherPayMoney = (result.data?.detailInfo?.rechargeMoney
                                    ?: 0).toDouble(),
                                time = result.data?.remainTime ?: 0,
                                reNewTime = result.data?.detailInfo?.reNewTime ?: "",
                                overdueSolveTip = result.data?.overdueSolveTip
                            )
                        } else {
                            // A "Jump_Rent" failure uses the rent number and rent type that come
                            // back with the failed response.
                            if (result.status == "Jump_Rent") {
                                Log.i("----->", "2.2.2.2")
                                preRenew.showHasUnPayOrderDialog(
                                    result.data!!.rentNo!!,
                                    result.data!!.rentType!!
                                )
                            } else {
                                globalRepository.showToast(result.message ?: "续租电池异常")
                            }
                        }
                    } else if (renewDetailResult.status == "Jump_Rent") {
                        val data = renewDetailResult.data
                        Log.i("----->", "2.3")
                        preRenew.showHasUnPayOrderDialog(data!!.rentNo!!, data.rentType!!)
                    } else if (renewDetailResult.status == "Has_WaitPay_RenewOrder") {
                        val data = renewDetailResult.data
                        Log.i("----->", "2.3")
                        preRenew.showHasUnPayOrderDialog(data!!.rentNo!!, data.rentType ?: "renew")
                    } else {
                        Log.i("----->", "2.4")
                        globalRepository.showToast("续租电池异常：" + renewDetailResult.safeErrorMessage)
                    }
                }
            }
        }
    }

    /**
     * queryNo defaults to payNo, so a plain payment polls by the number it paid. aliPayAndPoll
     * takes the callback before isRenewRent, unlike this method's own parameter order.
     */
    fun aliPay(
        activity: Activity,
        payData: String,
        payNo: String,
        queryNo: String = payNo,
        isRenewRent: Boolean = false,
        callback: ((Boolean, String?) -> Unit)? = null
    ) {
        viewModelScope.launch {
            aliPayAndPoll(
                activity,
                payData,
                payNo,
                callback,
                isRenewRent,
                queryNo
            )
        }
    }

    // 新续租支付模式
    fun newRenewAliPay(
        activity: Activity,
        payData: String,
        payNo: String,
        queryNo: String,
        isRenewRent: Boolean = false,
        callback: ((Boolean, String?) -> Unit)? = null
    ) {
        viewModelScope.launch {
            NewRenewAliPaySuspend(
                this@OrderViewModel,
                activity,
                payData,
                payNo,
                callback,
                isRenewRent,
                queryNo
            ).execute()
        }
    }

    // 保存是否开启是否支持扫柜操作开关
    fun saveSupportScanCabinetConfig(isSupportScanCabinet: Boolean) =
        dataRepository.saveSupportScanCabinetConfig(isSupportScanCabinet)

    /**
     * Called from the Timer thread. viewModelScope.launch dispatches to the main thread, so
     * setting the LiveData value here is allowed. Failed requests keep the last list.
     */
    private fun fetchBatteryInfo(batteryIds: String) {
        viewModelScope.launch {
            val result = dataRepository.fetchBatteryInfo(batteryIds)
            if (result is Resource.Success) {
                batteryInfoLiveDataPrivate.value = result.data
            }
        }
    }

    fun startBatteryInfoTimer(batteryIds: String?, delay: Long = 0L) {
        // A null or empty id string returns before the old timer is cleared, so any running poll
        // keeps going.
        if (batteryIds.isNullOrEmpty()) {
            return
        }
        // Cancels any previous timer first, so only one poll runs at a time.
        clearBatteryInfoTimer()
        batteryInfoTimer = Timer()
        // First run after delay ms (0 by default, so at once), then every 5 * 60 * 1000 = 300000
        // ms, which is five minutes.
        batteryInfoTimer?.schedule(object : TimerTask() {
            override fun run() {
                fetchBatteryInfo(batteryIds)
            }
        }, delay, 5 * 60 * 1000L)
    }

    fun clearBatteryInfoTimer() {
        batteryInfoTimer?.cancel()
        batteryInfoTimer = null
    }

    override fun onCleared() {
        // Cancels the timer before the ViewModel goes away, so it stops firing into a cleared
        // scope.
        clearBatteryInfoTimer()
        super.onCleared()
    }

    fun fetchOrderProhibited(
        context: Context,
        companyId: Int,
        batteryTypeId: String? = null,
        callback: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            // On success the order is not limited and the callback gets true. On failure the
            // callback gets false and a bottom sheet shows the message.
            when (val result = dataRepository.fetchOrderProhibited(companyId, batteryTypeId)) {
                is Resource.Success -> {
                    orderLimitLiveData.value = false
                    callback(true)
                }
                else -> {
                    // The order is marked limited only when no batteryTypeId was given. A failed
                    // check for a specific battery type sets the message but leaves the limit
                    // false.
                    orderLimitLiveData.value = batteryTypeId == null
                    orderLimitMsgLiveData.value = result.safeErrorMessage
                    callback(false)
                    MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
                        title(text = "提示")
                        message(text = result.safeErrorMessage)
                        // noAutoDismiss stops button clicks from closing the sheet, so the
                        // positive button closes it itself. cancelable(true) still allows
                        // back-press or outside-tap dismissal.
                        noAutoDismiss()
                        cancelable(true)
                        positiveButton(text = "确定") {
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    fun initOrderLimitLiveData() {
        // Clears the limit state before a new check, so a stale true or an old message is not
        // shown.
        orderLimitLiveData.value = false
        orderLimitMsgLiveData.value = ""
    }

    fun fetchCollectBikeInfo(
        isShowUnForce: Boolean = false,
        collectBikeEntranceType: CollectBikeEntranceType,
        companyId: Int? = null,
        batteryGoods: BatteryGoods? = null,
        callback: () -> Unit = {}
    ) {
        viewModelScope.launch {
            // Only DataError counts as failure here. Any other non-Success result goes on with
            // null data and ends in the final callback.
            val result = dataRepository.fetchCollectBikeInfo(companyId, batteryGoods?.code)
            if (result is Resource.DataError) {
                callback()
                return@launch
            }
            // Writes the caller's company and goods onto the returned object before it is
            // published.
            result.data?.companyId = companyId
            result.data?.batteryGoods = batteryGoods
            // A forced collection is published to the global LiveData whatever isShowUnForce says.
            // In every case where data is published, the callback is not called.
            if (result.data?.isForceCollectBikeInfo() == true
                || result.data?.isForce48VCollectBikeInfo() == true
            ) {
                result.data!!.collectBikeEntranceType = collectBikeEntranceType
                GlobalRepository.collectBikeInfoLiveData.value = result.data
                return@launch
            }
            // When the caller does not want optional prompts, the advisory checks are skipped and
            // the callback runs.
            if (!isShowUnForce) {
                callback()
                return@launch
            }
            if (result.data?.isAdviseMoreCollectBikeInfo() == true) {
                result.data!!.collectBikeEntranceType = collectBikeEntranceType
                GlobalRepository.collectBikeInfoLiveData.value = result.data
                return@launch
            }
            // Single-advice prompts are shown at most once per day. The current date is compared
            // with the cached one and saved when the prompt is published, so a second call on the
            // same date falls through to the callback.
            val nowDate = DateUtil().getCurrentDate()
            val localCachedDate = dataRepository.locationCachedDate
            val isSameDay = nowDate == localCachedDate
            if (result.data?.isAdviseSingleCollectBikeInfo() == true && !isSameDay) {
                dataRepository.saveLocationCachedDate(nowDate)
                result.data!!.collectBikeEntranceType = collectBikeEntranceType
                GlobalRepository.collectBikeInfoLiveData.value = result.data
                return@launch
            }
            callback()
        }
    }

    /**
     * The callback gets the configured days, or 20 when the request fails or the config has no
     * days value.
     */
    fun fetchDepositConfig(callBack: ((Int) -> Unit)? = null) {
        viewModelScope.launch {
            when (val result = dataRepository.fetchDepositConfig()) {
                is Resource.Success -> {
                    depositConfigLiveDataPrivate.value = result.data
                    callBack?.let { it(depositConfigLiveDataPrivate.value?.days ?: 20) }
                }
                else -> callBack?.let { it(20) }
            }
        }
    }

    fun getOrderItemForCabinetOperate(
        resource: Resource<List<OrderListDTO.OrderItem>>? = operateOrderListLiveDataPrivate.value
    ): OrderListDTO.OrderItem? {
        if (resource !is Resource.Success) {
            return null
        }
        if (resource.data.isNullOrEmpty()) {
            return null
        }
        // Takes only the first order whose cabinetStatus maps to a running operation. If that
        // order lacks a send command code or a cabinet id, the result is null, even when a later
        // order would qualify.
        resource.data!!.firstOrNull {
            val operate = CabinetOperate.transformDoing(it.cabinetStatus)
            operate != null
        }?.let {
            if (it.sendCommandCode == null
                || it.cabinetId == null
            ) {
                return null
            }
            return it
        }
        return null
    }

    fun fetchAgreementConfig(
        rentNo: String? = null,
        companyId: Int? = null,
        callBack: (AgreementConfigDTO.AgreementConfig?) -> Unit = {}
    ) {
        viewModelScope.launch {
            // A null rentNo is sent as "". The callback runs only on Success; failures show a
            // toast.
            when (val result = dataRepository.fetchAgreementConfig(rentNo ?: "", companyId)) {
                is Resource.Success -> {
                    callBack(result.data)
                }
                else -> {
                    globalRepository.showToast(result.safeErrorMessage)
                }
            }
        }
    }

    fun fetchOrderFreeze(
        rentNo: String,
        freezeDays: Int,
        callBack: (Boolean, String) -> Unit
    ) {
        viewModelScope.launch {
            // On success the order list is refreshed before the callback. That refresh is dropped
            // if a list load is already marked Loading.
            when (val result = dataRepository.fetchOrderFreeze(rentNo, freezeDays)) {
                is Resource.Success -> {
                    fetchOrderList()
                    callBack(
                        true, if (!TextUtils.isEmpty(result.message)) {
                            result.message!!
                        } else {
                            "冻结成功"
                        }
                    )
                }
                else -> {
                    callBack(false, result.safeErrorMessage)
                }
            }
        }
    }

    fun fetchOrderUnFreeze(rentNo: String, context: Context, callBack: (Boolean, String) -> Unit) {
        // Loading is switched on before the coroutine starts, and fetchOrderUnFreezeBody does the
        // rest.
        globalRepository.showLoading(true)
        viewModelScope.launch {
            fetchOrderUnFreezeBody(rentNo, context, callBack)
        }
    }

    internal fun unfreeze(rentNo: String, context: Context, callBack: (Boolean, String) -> Unit) {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            // The list is refreshed whether or not the unfreeze succeeded, and loading is hidden
            // before the result is handled.
            val result = dataRepository.fetchOrderUnFreeze(rentNo)
            fetchOrderList()
            globalRepository.showLoading(false)
            when (result) {
                is Resource.Success -> {
                    // A null or empty message falls back to the default success text.
                    callBack(
                        true, result.message?.let {
                            if (!TextUtils.isEmpty(it)) {
                                it
                            } else {
                                "解冻成功"
                            }
                        } ?: "解冻成功"
                    )
                }
                else -> {
                    // On failure the callback is never called. The user sees a one-button tips
                    // dialog with the server message instead.
                    CommonTipsDialog(
                        context = context,
                        describe = result.safeErrorMessage,
                        confirmText = "我知道了",
                        hideCancel = true
                    ).show()
                }
            }
        }
    }

    /** 检查线缆开关是否开启 */
    private fun fetchWireOnOff() = viewModelScope.launch {
        // Stores whatever data the result carries, null included, whatever the status. A failed
        // check can therefore clear an earlier value.
        val result = dataRepository.fetchWireOnOff()
        wireOnOffInfoPrivate.value = result.data
    }

    fun fetchSecondConfirmWireOnOff() {
        globalRepository.showLoading(true)
        viewModelScope.launch {
            val result = dataRepository.fetchWireOnOff()
            globalRepository.showLoading(false)
            // DataError shows a toast and Success stores the info. Init and Loading are ignored.
            when (result) {
                is Resource.DataError -> {
                    globalRepository.showToast(result.safeErrorMessage)
                }
                is Resource.Success -> {
                    wireOnOffSecondInfoPrivate.value = result.data
                }
                else -> {}
            }
        }
    }

}
