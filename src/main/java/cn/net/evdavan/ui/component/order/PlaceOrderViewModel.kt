/*
 * Holds the state of a battery rental order screen as LiveData and turns the user's choices into
 * repository requests. The screen writes the shop, battery type, deposit type, rent type and day
 * count through the setters. The fetch methods load battery types, deposit types and prices for
 * the selected shop and publish each result as a Resource. getNewBasePayInfoRequestBody combines
 * the selections with the last pre-create payInfo into a PayInfoBody, which fetchOrderPreCreate
 * and fetchNewRentCreate send. aliScore runs the Alipay credit deposit-free flow, polls for
 * authorization, then creates the order with the same body.
 */
package cn.net.evdavan.ui.component.order

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.ApplyDepositStatus
import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.entity.RentModeType
import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.repository.entity.body.DepositMethodExt
import cn.net.evdavan.repository.entity.body.PayInfoBody
import cn.net.evdavan.repository.entity.body.RentGoods
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.OrderPriceListDTO
import cn.net.evdavan.repository.entity.dto.PayInfoDTO
import cn.net.evdavan.repository.entity.dto.PutShopInfoDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.order.conversion.conversionToDepositShowList
import cn.net.evdavan.ui.component.order.conversion.conversionToGoodsPricesShowList

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet

import com.alipay.sdk.app.PayTask

import javax.inject.Inject

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaceOrderViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val globalRepository: GlobalRepository
) : ViewModel() {
    private val selectShopPrivate = MutableLiveData<ShopOutlet>()
    val selectShop: LiveData<ShopOutlet>
        get() = selectShopPrivate

    private val selectBatteryTypePrivate = MutableLiveData<BatteryGoods>()
    val selectBatteryType: LiveData<BatteryGoods>
        get() = selectBatteryTypePrivate

    /**
     * Written only by fetchBatteryTypes: Loading first, then either Success with the shop goods or
     * a DataError that copies the repository's message, status and error type.
     */
    private val shopBatteryListPrivate = MutableLiveData<Resource<ShopGoodsTypeDTO.ShopGoodsType>>()
    val shopBatteryList: LiveData<Resource<ShopGoodsTypeDTO.ShopGoodsType>>
        get() = shopBatteryListPrivate


    /**
     * Three writers share this list: fetchDepositType from the network, setDepositTypeList
     * directly, and setDepositList from price-list deposit entries.
     */
    private val shopDepositTypeListPrivate = MutableLiveData<Resource<List<DepositShowType>>>()
    val shopDepositTypeList: LiveData<Resource<List<DepositShowType>>>
        get() = shopDepositTypeListPrivate

    private val selectShopDepositTypePrivate = MutableLiveData<DepositShowType>()

    val selectShopDepositType: LiveData<DepositShowType>
        get() = selectShopDepositTypePrivate


    private val rentTypeListPrivate = MutableLiveData<Resource<List<RentType>>>()
    val rentTypeList: LiveData<Resource<List<RentType>>>
        get() = rentTypeListPrivate

    private val selectRentTypePrivate = MutableLiveData<RentType>()
    val selectRentType: LiveData<RentType>
        get() = selectRentTypePrivate


    private val selectRentDatePrivate = MutableLiveData<Int>()
    val selectRentDate: LiveData<Int>
        get() = selectRentDatePrivate


    /**
     * Starts at Init rather than empty, and fetchOrderPreCreate resets it to Init before each
     * request, so observers can tell "no result yet" from Loading.
     */
    private val payInfoPrivate = MutableLiveData<Resource<PayInfoDTO.PayInfo>>(Resource.Init())
    val payInfo: LiveData<Resource<PayInfoDTO.PayInfo>>
        get() = payInfoPrivate


    private val applyShopDepositTypeListPrivate = MutableLiveData<Resource<List<DepositShowType>>>()
    val applyShopDepositTypeList: LiveData<Resource<List<DepositShowType>>>
        get() = applyShopDepositTypeListPrivate

    private val applyResultPrivate = MutableLiveData<Resource<Any>>()
    val applyResult: LiveData<Resource<Any>>
        get() = applyResultPrivate

    private val rentCreatePrivate = MutableLiveData<Resource<RentCreateDTO.RentCreate>>()
    val rentCreate: LiveData<Resource<RentCreateDTO.RentCreate>>
        get() = rentCreatePrivate

    /**
     * Keeps the raw price DTO, while rentTypeList gets the converted rent types built from the
     * same response.
     */
    private val priceListPrivate = MutableLiveData<OrderPriceListDTO.PriceList>()
    val priceList: LiveData<OrderPriceListDTO.PriceList>
        get() = priceListPrivate

    private val cabinetFindShopInfoForDevIdPrivate = MutableLiveData<Resource<PutShopInfoDTO.PutShopInfo>>()
    val cabinetFindShopInfoForDevId: LiveData<Resource<PutShopInfoDTO.PutShopInfo>>
        get() = cabinetFindShopInfoForDevIdPrivate


    /**
     * 扫码获取当前的店铺信息
     */
    val currentScanQrShopOutlet = MutableLiveData<ShopOutlet>()


    /**
     * Covers only the battery-type request; a new call to fetchBatteryTypes cancels the previous
     * one, so only the latest shop result reaches shopBatteryList.
     */
    private var fetchBatteryTypesAndRentTypesJob: Job? = null

    fun fetchBatteryTypes(devId: String?) {
        if (fetchBatteryTypesAndRentTypesJob != null && fetchBatteryTypesAndRentTypesJob?.isActive == true) {
            fetchBatteryTypesAndRentTypesJob?.cancel()
        }

        // Started lazily so the job is stored in the field before its body runs; start() is called
        // right after.
        fetchBatteryTypesAndRentTypesJob = viewModelScope.launch(start = CoroutineStart.LAZY) {
            // Reads the scanned shop, not selectShop; setSelectShop writes both, and if neither
            // was set no request is made and the list stays unchanged.
            val shopOutlet = currentScanQrShopOutlet.value ?: return@launch

            // 获取柜子可租借的电池种类
            shopBatteryListPrivate.value = Resource.Loading()

            val shopBatteryData = dataRepository.fetchShopGoods(
                shopOutlet.code.toString(),
                devId ?: ""
            )
            if (shopBatteryData is Resource.DataError) {
                shopBatteryListPrivate.value = Resource.DataError(
                    shopBatteryData.message,
                    shopBatteryData.status,
                    shopBatteryData.errorType
                )
                return@launch
            }
            shopBatteryListPrivate.value = Resource.Success(shopBatteryData.data)

        }

        fetchBatteryTypesAndRentTypesJob?.start()
    }

    fun fetchDepositType() {
        viewModelScope.launch {
            val shopOutlet = selectShopPrivate.value ?: return@launch
            shopDepositTypeListPrivate.value = Resource.Loading()
            // 获取店铺的押金类型
            val depositTypeData =
                dataRepository.fetchDepositType(shopOutlet.code.toString(), true)
            // A response with null data counts as an error even when it is not a DataError, so
            // Success below always has data to convert.
            if (
                depositTypeData is Resource.DataError ||
                depositTypeData.data == null
            ) {
                shopDepositTypeListPrivate.value = Resource.DataError(
                    depositTypeData.message,
                    depositTypeData.status, depositTypeData.errorType
                )
                return@launch
            }

            // Saved so that aliScore can choose which failure dialog to show after an unsuccessful
            // credit authorization.
            isSupportWXPayScore.value = depositTypeData.data!!.wxPayScore

            shopDepositTypeListPrivate.value = Resource.Success(
                depositTypeData.data!!.conversionToDepositShowList()
            )
        }
    }

    fun setDepositTypeList(list: List<DepositShowType>) {
        shopDepositTypeListPrivate.value = Resource.Success(list)
    }

    fun fetchUnifiedApply() {
        val shopOutlet = selectShopPrivate.value ?: return
        viewModelScope.launch {
            // Each value the repository flow emits, including intermediate states, is copied to
            // applyResult in order.
            dataRepository.fetchUnifiedApply(
                shopOutlet.companyId.toString(),
                shopOutlet.code.toString()
            ).collect {
                applyResultPrivate.value = it
            }
        }
    }

    /**
     * Sends the same deposit-type request as fetchDepositType but publishes to
     * applyShopDepositTypeList and leaves isSupportWXPayScore untouched.
     */
    fun fetchApplyDepositType() {
        viewModelScope.launch {
            val shopOutlet = selectShopPrivate.value ?: return@launch
            applyShopDepositTypeListPrivate.value = Resource.Loading()
            val depositTypeData =
                dataRepository.fetchDepositType(shopOutlet.code.toString(), true)
            if (
                depositTypeData is Resource.DataError ||
                depositTypeData.data == null
            ) {
                applyShopDepositTypeListPrivate.value = Resource.DataError(
                    depositTypeData.message,
                    depositTypeData.status, depositTypeData.errorType
                )
                return@launch
            }

            applyShopDepositTypeListPrivate.value = Resource.Success(
                depositTypeData.data!!.conversionToDepositShowList()
            )
        }
    }


    /**
     * 选择商店的电池种类
     */

    fun setSelectGoodsType(goodsType: BatteryGoods?) {
        // Passing null clears the selection but keeps lastSelectBatteryType at the last non-null
        // code.
        selectBatteryTypePrivate.value = goodsType
        goodsType?.let {
            lastSelectBatteryType.value = it.code
        }
    }


    /**
     * 选择商店的押金
     */

    fun setSelectDepositType(type: DepositShowType?) {
        selectShopDepositTypePrivate.value = type
    }

    /**
     * 选择店铺
     */
    fun setSelectShop(shopOutlet: ShopOutlet?) {
        selectShopPrivate.value = shopOutlet
        // 现在扫码选中的店铺就是选择的店铺
        currentScanQrShopOutlet.value = shopOutlet
    }

    /**
     * 选择电池的租赁方式
     */
    fun setSelectRentType(selectRentType: RentType?) {
        selectRentTypePrivate.value = selectRentType
    }

    /**
     * 选择时间
     */
    fun setSelectRentDate(num: Int) {
        selectRentDatePrivate.value = num
    }


    /**
     * Returns the launched Job. goodsCode becomes -1 when no battery type is selected or its code
     * is not a number. The deposit sent is taken from the first RentGoods entry of payBody.
     */
    fun aliScore(
        activity: Activity,
        payBody: PayInfoBody
    ) = viewModelScope.launch {
        val scene = "aliPayScore"
        val shopOutlet = selectShopPrivate.value ?: return@launch
        globalRepository.showLoading(true)
        val goodsCode = try {
            selectBatteryType.value?.code?.toInt() ?: -1
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        }


        val aliPayScore = dataRepository.fetchAliPayScore(
            freeDeposit = payBody.rentGoodsList[0].deposit.toString(),
            shopId = shopOutlet.code.toString(),
            depositMethod = scene,
            batteryTypeId = goodsCode
        )

        // Any non-Success result ends the flow; a non-empty server message is shown in a dialog,
        // otherwise the safe error message is shown as a toast.
        if (aliPayScore !is Resource.Success) {
            globalRepository.showLoading(false)
            if (!TextUtils.isEmpty(aliPayScore.message)) {
                showErrorDialog(
                    context = activity,
                    errorMessage = aliPayScore.message ?: "",
                    btnText = "确定"
                )
            } else {
                globalRepository.showToast(aliPayScore.safeErrorMessage)
            }

            return@launch
        }

        if (aliPayScore.data == null) {
            globalRepository.showLoading(false)
            globalRepository.showToast(aliPayScore.safeErrorMessage)
            return@launch
        }

        // 防止UI线程被阻塞
        withContext(Dispatchers.IO) {
            // 唤起支付宝
            PayTask(activity).payV2(aliPayScore.data!!.extraData, true)
        }
        // The loading indicator is hidden and shown again around reading the order number, then
        // stays on through polling.
        globalRepository.showLoading(false)
        // 支付宝免密完成
        val orderString = aliPayScore.data!!.orderNo
        globalRepository.showLoading(true)
        var result = false
        // 轮询免押授权结果，每次间隔一秒
        for (i in 0..5) {
            val fetchQueryPayScore =
                dataRepository.fetchQueryPayScore(rentNo = orderString, depositMethod = scene)
            val isAuth = fetchQueryPayScore.data
            if (isAuth != null && isAuth.status == true) {
                result = true
                break
            }
            delay(1000)
        }
        if (!result) {
            globalRepository.showLoading(false)
            // isSupportWXPayScore is false until fetchDepositType has stored the shop's flag, so
            // the second dialog is shown by default.
            if (isSupportWXPayScore.value == true) {
                showErrorDialog(
                    context = activity,
                    errorMessage = "1. 前往微信小程序尝试其他信用免押方式\n2. 自行支付押金",
                    title = "芝麻信用免押失败，您可以"
                )
            } else {
                showErrorDialog(
                    context = activity,
                    errorMessage = "芝麻信用免押未授权，可使用其他押金方式租赁"
                )
            }
            return@launch
        }

        // The same order number goes into both ext fields; if depositMethodExt is null neither is
        // set and the body is sent without them.
        payBody.depositMethodExt?.aliPayScoreNo = orderString
        payBody.depositMethodExt?.wxPayScoreNo = orderString

        // The created order is published through rentCreate, as with any other call to
        // fetchNewRentCreate.
        fetchNewRentCreate(payBody)
    }


    private fun showErrorDialog(
        context: Context,
        errorMessage: String,
        title: String = "提示",
        btnText: String = "我知道了"
    ) {
        // noAutoDismiss keeps the sheet open when the button is pressed until its handler
        // dismisses it, while cancelable still allows closing it from outside.
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        dialog.title(text = title)
        dialog.message(text = errorMessage)
        dialog.noAutoDismiss()
        dialog.cancelable(true)
        dialog.negativeButton(text = btnText) { dialog.dismiss() }
        dialog.show()
    }


    /**
     * Set by fetchDepositType; read only by aliScore.
     */
    private val isSupportWXPayScore = MutableLiveData(false)
    private val guaranteeQrCodeContent = MutableLiveData("")
    /**
     * Filled by generateDayLevel from the chosen price entry; both stay 0 until it is called with
     * a non-null price.
     */
    var minRentDay = 0
    var maxRentDay = 0
    /**
     * devId and protocolNo are copied into every PayInfoBody built by
     * getNewBasePayInfoRequestBody.
     */
    val devId = MutableLiveData("")
    val protocolNo = MutableLiveData("")
    /**
     * When true, setDepositList marks every deposit entry with status "OK".
     */
    val unifiedDepositState = MutableLiveData(false)

    /**
     * Updated by setSelectGoodsType with the code of each non-null battery type chosen.
     */
    val lastSelectBatteryType = MutableLiveData("")

    fun fetchShopInfoForCabinetCard(devId: String) {
        viewModelScope.launch {
            // The repository result is published as-is, so any error state reaches the observer
            // unchanged.
            cabinetFindShopInfoForDevIdPrivate.value =
                dataRepository.fetchPutShopInfo(devId)
        }
    }

    fun fetchQueryOrderStatus(
        rentNo: String,
        callback: () -> Unit
    ) {
        viewModelScope.launch {
            // The callback runs only for a successful query whose rent status is
            // "reviewedWaitPay"; any other status or an error does nothing.
            val result = dataRepository.fetchQueryOrderStatus(rentNo)
            if (result is Resource.Success) {
                if (result.data?.rentStatus == "reviewedWaitPay") {
                    callback()
                }
            }
        }
    }

    fun fetchGuaranteeScan(
        qrCodeUrl: String,
        shopId: String,
        callback: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            val result =
                dataRepository.fetchGuaranteeScan(
                    qrCodeUrl,
                    shopId
                )
            if (result is Resource.Success) {
                // The QR content is stored only after a successful scan. It is later sent as
                // qrCodeUrl in the order body.
                guaranteeQrCodeContent.value = qrCodeUrl
                callback(true)
            } else {
                // On failure the stored QR content keeps its previous value, the error is shown as
                // a toast, and the callback gets false.
                globalRepository.showToast(result.safeErrorMessage)
                callback(false)
            }
        }

    }

    fun fetchNewOrderPriceList(typeCode: String, shopId: Int) {
        viewModelScope.launch {
            val resource = dataRepository.fetchNewOrderPriceList(
                typeCode,
                shopId
            )

            // Errors and null data are reported through rentTypeList, and priceList keeps its
            // previous value.
            if (resource is Resource.DataError || resource.data == null) {
                rentTypeListPrivate.value =
                    Resource.DataError(resource.message, resource.status, resource.errorType)
                return@launch
            }

            if (resource is Resource.Success) {
                priceListPrivate.value = resource.data

                // The converted list is copied into an ArrayList before being wrapped in Success.
                rentTypeListPrivate.value =
                    Resource.Success(
                        resource.data!!.conversionToGoodsPricesShowList()
                            .map { it }.toCollection(ArrayList())
                    )
            } else {
                // A non-error, non-Success resource that still carries data, such as Loading, only
                // shows a toast.
                globalRepository.showToast(resource.safeErrorMessage)

            }
        }
    }

    fun generateDayLevel(priceObj: OrderPriceListDTO.Price?) {
        // A null price leaves the previous bounds in place.
        if (priceObj == null) {
            return
        }

        minRentDay = priceObj.minLevel
        maxRentDay = priceObj.maxLevel
    }

    /**
     * Replaces shopDepositTypeList with entries built from the price list; a null list leaves it
     * unchanged. The name is passed as both the second and third argument.
     */
    fun setDepositList(list: List<OrderPriceListDTO.DepositType>?) {
        list ?: return
        shopDepositTypeListPrivate.value = Resource.Success(list.map {
            DepositShowType.typeToDepositShowTypeV2(
                it.type,
                it.name,
                it.name,
                it.remark,
                it.deposit,
                if (unifiedDepositState.value == true) "OK" else it.status
            )
        })
    }

    // 读取电池接口 生成payInfo所需的参数

    private var fetchPayInfoJob: Job? = null

    fun fetchOrderPreCreate() {
        val selectDepositType = selectShopDepositType.value
        // A guarantee deposit that has not reached SUCCESS blocks the pre-create request, and
        // payInfo keeps its previous value.
        if (selectDepositType != null &&
            (selectDepositType.isGuaranteeDeposit) &&
            selectDepositType.status != ApplyDepositStatus.SUCCESS
        ) {
            return
        }
        // payInfo is reset before the body is built, so balanceMoney, rechargeMoney and the
        // RentGoods deposit come out null, null and 0 for this request.
        payInfoPrivate.value = Resource.Init()
        // The body is built before the job is launched, so building it also cancels any pre-create
        // job still running.
        val body = getNewBasePayInfoRequestBody()
        fetchPayInfoJob = viewModelScope.launch(start = CoroutineStart.LAZY) {
            payInfoPrivate.value = Resource.Loading()

            if (body != null) {
                // If the body is null the request is skipped.
                payInfoPrivate.value = dataRepository.fetchOrderPreCreate(body)
            }
        }
        fetchPayInfoJob?.start()
    }

    /**
     * The default body is built at call time, so it reflects the current selections and cancels
     * any running pre-create job; a null body sends nothing.
     */
    fun fetchNewRentCreate(payInfoBody: PayInfoBody? = getNewBasePayInfoRequestBody()) {
        payInfoBody ?: return

        viewModelScope.launch {
            dataRepository.fetchOrderCreate(payInfoBody).collect {
                rentCreatePrivate.value = it
            }
        }
    }

    /**
     * Returns null when no shop or deposit type is selected, or when a unified or guarantee
     * deposit has not reached SUCCESS.
     */
    fun getNewBasePayInfoRequestBody(): PayInfoBody? {
        // Cancelling the running pre-create keeps its result from overwriting payInfo after the
        // body has been read from it.
        if (fetchPayInfoJob != null && fetchPayInfoJob?.isActive == true) {
            fetchPayInfoJob?.cancel()
        }
        val shopOutlet = selectShopPrivate.value ?: return null
        val selectDepositType = selectShopDepositTypePrivate.value ?: return null

        if (
            (selectDepositType.isUnifiedDeposit || selectDepositType.isGuaranteeDeposit) &&
            selectDepositType.status != ApplyDepositStatus.SUCCESS
        ) {
            return null
        }

        // Only day rental uses the chosen number of days, for example 7 selected gives unitCount 7,
        // or 1 if nothing was chosen. Any other mode, or no rent type, counts as 1.
        val rentCnt = if (selectRentTypePrivate.value?.rentModeType == RentModeType.DAY) {
            selectRentDatePrivate.value ?: 1
        } else {
            1
        }


        // Balance, recharge and deposit come from the latest pre-create result and are null while
        // payInfo holds no data.
        val balance = payInfoPrivate.value?.data?.balanceMoney
        val recharge = payInfoPrivate.value?.data?.rechargeMoney
        val deposit = payInfoPrivate.value?.data?.depositRmb
        // Kept as the raw string code, unlike aliScore, which converts it to a number.
        val goodsCode = selectBatteryType.value?.code

        // A null shop code is sent as "0". The top-level goodsPriceId is the rent type's goodsId. The
        // battery type code goes into the RentGoods entry instead.
        return PayInfoBody(
            shopId = (shopOutlet.code ?: 0).toString(),
            depositMethod = selectShopDepositType.value?.type ?: "",
            payMethod = "full-pay",
            depositMethodExt = DepositMethodExt(
                qrCodeUrl = guaranteeQrCodeContent.value
            ),
            unitCount = rentCnt,
            devId = devId.value,
            goodsPriceId = selectRentType.value?.goodsId ?: 0,
            protocolNo = protocolNo.value,
            rentGoodsList = listOf(
                RentGoods(
                    goodsCode ?: "",
                    0,
                    0,
                    deposit ?: 0,
                    0,
                    "",
                    selectRentType.value?.goodsId ?: 0
                )
            ),
            balanceMoney = balance,
            rechargeMoney = recharge
        )
    }
}
