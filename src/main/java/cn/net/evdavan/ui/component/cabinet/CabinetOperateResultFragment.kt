/*
 * Shows the outcome of a cabinet battery operation (take, return, exchange or deposit) and keeps
 * polling the view model until a result can be acted on. onCreateView fills the header from the
 * navigation arguments and wires the buttons. onViewCreated then subscribes to the result and both
 * countdown streams. observeResult drives the loop: Init starts the first fetch, and network
 * errors or results with a false flag trigger another fetch while the countdown runs. Settled
 * results end in showSuccess, showError or navigation to another screen, and both outcome paths
 * report through sendExchangeResult.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.CabinetOperateResultFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.ui.component.EnterFaqType
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.home.HomeOrderListShowSource
import cn.net.evdavan.ui.component.home.HomeOrderListShowSourceViewModel
import cn.net.evdavan.ui.dialog.BikeQrCodeDialog
import cn.net.evdavan.util.ViewBindingClickAdapter
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.statistics.EmergencyBlueEnterType
import cn.net.evdavan.util.toast
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CabinetOperateResultFragment : Hilt_CabinetOperateResultFragment(){
    /**
     * requireArguments throws when the fragment has no arguments, so this lazy value must first be
     * read no earlier than onCreateView.
     */
    private val args: CabinetOperateResultFragmentArgs by lazy {
        CabinetOperateResultFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Scoped to this fragment, so its polling and countdown state belong to this screen, while the
     * next three view models are shared with the activity.
     */
    private val cabinetOperateResultViewModel: CabinetOperateViewModel by viewModels()
    private val faqViewModel by activityViewModels<FaqViewModel>()
    private val homeCardTypeViewModel: HomeOrderListShowSourceViewModel by activityViewModels()
    private val buriedLogViewModel by activityViewModels<BuriedLogViewModel>()

    //只在取电池的时候使用
    private var takeBatterySuccess = false

    /**
     * Assigned in onCreateView; every observer and dialog helper below reads it, so none may run
     * before the view is created.
     */
    private lateinit var binding: CabinetOperateResultFragmentBinding

    /**
     * Kept only so onDestroy can dismiss a QR dialog that is still open.
     */
    private var bikeQrCodeDialog: BikeQrCodeDialog? =null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CabinetOperateResultFragmentBinding.inflate(inflater, container, false)

        binding.cabinetNo.text = args.cabinetId
        binding.batteryModel.text = args.batteryModel
        binding.cabinetToolbar.setTitle(args.type.title)
        binding.orderId.text = args.rentNo

        setBatteryChartShowType()

        ViewBindingClickAdapter.setOnClick(binding.faq) {
            toFaq()
        }

        ViewBindingClickAdapter.setOnClick(binding.cabinetToolbar.rlClose) {
            findNavController().popBackStack()
        }

        // Take operations, or a null or empty battery number, hide the QR button; INVISIBLE keeps
        // its layout space. Otherwise each tap builds a new dialog and replaces the stored
        // reference.
        val batteryNo = args.batteryNo
        if (args.type is CabinetOperate.Take || batteryNo.isNullOrEmpty()){
            binding.batteryQrCode.visibility = View.INVISIBLE
        }else{
            binding.batteryQrCode.setOnClickListener {
                bikeQrCodeDialog = BikeQrCodeDialog()
                bikeQrCodeDialog?.show(
                    requireActivity(),
                    args.batteryNo,
                    "https://battery-qr.example/qr?" + args.batteryNo
                )
            }
        }
        // Registered with the fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed; back simply pops this screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        // Called before the observers are attached in onViewCreated, so the first emissions they
        // see follow this reset.
        cabinetOperateResultViewModel.resetExchangePollingType()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(
            cabinetOperateResultViewModel.resultLiveData,
            ::observeResult
        )
        observe(
            cabinetOperateResultViewModel.countDownNumLiveData,
            ::observeResultCountDown
        )
        observe(
            cabinetOperateResultViewModel.successCountDownNum,
            ::observeSuccessCountDown
        )
    }

    /**
     * Handles each polling response and picks the next step. Non-business errors are retried while
     * the countdown is null or non-zero. If the countdown value is -1000, an 11-second countdown
     * is started first. At 0 the error dialog opens with "net_error", which later selects the
     * CHANGE_RESULT emergency type. Business errors stop the countdown and only show a toast.
     * Example: a first network error with the value at -1000 calls startCountDown(11) and
     * refetches. Later errors at 4 just refetch. An error at 0 shows the dialog.
     */
    private fun observeResult(resource: Resource<CabinetResultDTO.CabinetResult>) {
        when (resource) {
            is Resource.DataError -> {
                resource.errorType.apply {

                    if (this != ErrorType.BUSINESS){
                        val countDownNum = cabinetOperateResultViewModel.countDownNumLiveData.value
                        if (countDownNum == null || countDownNum != 0){
                            if (cabinetOperateResultViewModel.countDownNumLiveData.value == -1000){
                                cabinetOperateResultViewModel.startCountDown(11)
                            }
                            cabinetOperateResultViewModel.fetchCabinetResult(
                                args.type,
                                args.rentNo,
                                args.sendCommandCode,
                                true
                            )
                        }else{
                            //倒计时结束仍未成功，按网络错误处理
                            showError(null,"net_error")
                        }
                        // Returning here keeps the retry path from also clearing the countdown and
                        // showing a toast.
                        return
                    }
                    cabinetOperateResultViewModel.cleanCountDown()
                    toast(resource.safeErrorMessage)
                }
            }
            is Resource.Init -> {
                // The first fetch omits the fourth argument that every retry passes as true.
                cabinetOperateResultViewModel.fetchCabinetResult(
                    args.type,
                    args.rentNo,
                    args.sendCommandCode
                )
            }
            is Resource.Loading -> {
                binding.loading.visibility = View.VISIBLE
            }
            is Resource.Success -> {
                // Success with null data falls through to the run block and shows the generic
                // error dialog.
                resource.data?.let { cabinetResult ->
                    if (cabinetResult.isTurnBluetooth){
                        // A Bluetooth result stops polling; for Exchange, showError then labels
                        // its button "柜子换电".
                        cabinetOperateResultViewModel.cleanCountDown()
                        showError(null)
                        return
                    }

                    if (!cabinetResult.flag){
                        // A false flag with a countdown of 0 ends polling. Scenes 7, 8 and 9
                        // navigate away, and any other scene opens the error dialog with the
                        // server message.
                        if (cabinetResult.countdown == 0){
                            cabinetOperateResultViewModel.cleanCountDown()
                            if (cabinetResult.sceneValue == 7) {
                                //跳到自助换电页面
                                gotoSelfExchangeFragment()
                            } else if (cabinetResult.sceneValue == 8){
                                //跳转等待支付页
                                gotoLeaseWaitPayFragment()
                            } else if (cabinetResult.sceneValue == 9){
                                //跳转推荐电柜列表页
                                gotoRecommendBikeCabinetListFragment()
                            } else {
                                showError(cabinetResult)
                            }
                            return
                        }

                        // Scene 1 shows its notice, and scene 6 clears the text; any other scene
                        // leaves the text unchanged.
                        if (cabinetResult.sceneValue == 1 && cabinetResult.noticeMsg != null){
                            binding.operationDescription.text = cabinetResult.noticeMsg
                        }else if (cabinetResult.sceneValue == 6){
                            binding.operationDescription.text = ""
                        }

                        // The server countdown seeds the timer only while the value is -1000.
                        // Example: a first poll returning 30 calls startCountDown(30); a later
                        // poll returning 25 does not restart it unless the value is still -1000.
                        if (cabinetOperateResultViewModel.countDownNumLiveData.value == -1000){
                            cabinetOperateResultViewModel.startCountDown(cabinetResult.countdown)
                        }
                        cabinetOperateResultViewModel.fetchCabinetResult(
                            args.type,
                            args.rentNo,
                            args.sendCommandCode,true
                        )
                    }else{
                        // With flag true, scenes 7 to 9 navigate directly without calling
                        // cleanCountDown.
                        if (cabinetResult.sceneValue == 7) {
                            //跳到自助换电页面
                            gotoSelfExchangeFragment()
                            return
                        }else if (cabinetResult.sceneValue == 8) {
                            //跳转等待支付页
                            gotoLeaseWaitPayFragment()
                            return
                        }else if (cabinetResult.sceneValue == 9){
                            //跳转推荐电柜列表页
                            gotoRecommendBikeCabinetListFragment()
                            return
                        } else {
                            // Every other settled scene stops the countdown and records a per-type
                            // statistic. Only scene 6 counts as success; any other scene opens the
                            // error dialog.
                            cabinetOperateResultViewModel.cleanCountDown()
                            val isLock = cabinetResult.sceneValue == 6
                            when (args.type) {
                                is CabinetOperate.Take -> {
                                    // buriedPoint() may return null, in which case the safe call
                                    // records nothing.
                                    buriedPoint()?.takeBatteryResult(isLock)
                                }
                                is CabinetOperate.Return -> {
                                    buriedPoint()?.selfReturnBatteryResult(isLock)
                                }
                                is CabinetOperate.Exchange -> {
                                    buriedPoint()?.changeBatteryResult(isLock)
                                }
                                is CabinetOperate.Deposit -> {
                                    buriedPoint()?.depositBatteryResult(isLock)
                                }
                                else -> {}
                            }
                            if (isLock){
                                showSuccess(cabinetResult)
                                binding.operationDescription.text = ""
                                // Marks the shared operation state in GlobalRepository;
                                // gotoLeaseWaitPayFragment sets the same flag.
                                GlobalRepository.batteryOperateState.value = true
                            }else{
                                showError(cabinetResult)
                            }
                        }
                    }
                }?: kotlin.run {
                    showError(null)
                }
            }
            else -> Unit
        }
    }

    /**
     * Each tick resets the status to "<title>中" and shows the spinner. -1000 hides the counter;
     * any other value is shown with a suffix, so 7 displays "7s".
     */
    private fun observeResultCountDown(countDownNum: Int) {
        binding.operateStatus.text = "${args.type.title}中"
        binding.loading.visibility = View.VISIBLE
        if (countDownNum == -1000){
            binding.countDown.visibility = View.GONE
        }else{
            binding.countDown.visibility = View.VISIBLE
            binding.countDown.text = "${countDownNum}s"
        }
    }

    /**
     * Drives the success screen's exit. At zero or below, it hands takeBatterySuccess to the
     * previous back stack entry and leaves. Coming from "returnBattery", it also sets
     * isDirectCloseDetail and pops back to homeFragment, keeping home on the stack. Any other
     * source pops just this screen.
     */
    private fun observeSuccessCountDown(countDownNum: Int){
        if (countDownNum == -1000){
            binding.countDown.visibility = View.GONE
        }else{
            binding.countDown.visibility = View.VISIBLE
            binding.countDown.text = "${countDownNum}s"
            if (countDownNum <= 0){
                setCallBackValue(takeBatterySuccess)
                //从归还电池页过来的
                if (args.fromType == "returnBattery"){
                    GlobalRepository.isDirectCloseDetail.value = true
                    //返回到首页
                    findNavController().popBackStack(R.id.homeFragment, false)
                }else{
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * Stops the spinner and counter, marks the status "<title>失败" and opens a non-cancelable
     * bottom sheet. A null or empty noticeMsg falls back to a message built from the operation
     * title. noAutoDismiss means the contact button leaves the sheet open while toFaq runs; only
     * the left button dismisses it. The failure is then reported with the result, or an empty
     * string when there is none.
     */
    private fun showError(cabinetResult: CabinetResultDTO.CabinetResult? = null,isException:String="") {
        binding.loading.visibility = View.GONE
        binding.countDown.visibility = View.GONE
        binding.operateStatus.text = "${args.type.title}失败"
        val errorMessage = if (cabinetResult?.noticeMsg == null || TextUtils.isEmpty(cabinetResult?.noticeMsg)){
            "${args.type.title}流程异常，请联系客服"
        }else{
            cabinetResult?.noticeMsg
        }
        val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
        var submitText = if (args.fromType == "returnBattery"){
            "返回"
        }else{
            "回到首页"
        }
        // Exchange gets the "柜子换电" label only when the result is null, or has countdown 0 or the
        // Bluetooth flag, and its flag is not true. Example: Exchange with countdown 0 and flag
        // false matches; a flag-true result with a scene other than 6 keeps the default label.
        if ((cabinetResult == null || cabinetResult.countdown == 0 || cabinetResult.isTurnBluetooth) && (cabinetResult == null || !cabinetResult.flag) && args.type is CabinetOperate.Exchange){
            submitText = "柜子换电"
        }
        dialog.title(text = "提示").message(text = errorMessage).noAutoDismiss().cancelable(false)
            .negativeButton(text = submitText) {
                dialog.dismiss()
                // Exceptions from navigation, such as findNavController failing once the fragment
                // is detached, are caught and ignored.
                try {
                    // Both labels pop this screen. The exchange label also raises the
                    // emergency-Bluetooth count, with a type chosen by whether the error came from
                    // the network timeout.
                    if (submitText.contains("柜子换电")){
                        findNavController().popBackStack()
                        if ("net_error" == isException){
                            GlobalRepository.isEmergencyBluetoothPlusOne(EmergencyBlueEnterType.CHANGE_RESULT)
                        }else{
                            GlobalRepository.isEmergencyBluetoothPlusOne(EmergencyBlueEnterType.BLOCK_CHANGE_RESULT)
                        }
                    } else{
                        findNavController().popBackStack()
                    }
                } catch (e: Exception) {

                }
            }.positiveButton(text = "联系客服") {
                toFaq()
            }
        dialog.show()
        sendExchangeResult(cabinetResult,"失败")
    }

    /**
     * Shows the server notice or "<title>成功" and starts the exit countdown only while its value is
     * -1000. It then switches the home list to the new-order card. A Take operation sets the flag
     * that the exit countdown passes back.
     */
    private fun showSuccess(cabinetResult: CabinetResultDTO.CabinetResult?) {
        binding.loading.visibility = View.GONE
        binding.operateStatus.text = cabinetResult?.noticeMsg?: "${args.type.title}成功"
        if (cabinetOperateResultViewModel.successCountDownNum.value == -1000){
            cabinetOperateResultViewModel.startSuccessCountDown()
        }
        homeCardTypeViewModel.setHomeOrderListShowSource(HomeOrderListShowSource.NEW_ORDER_CARD)
        if (args.type is CabinetOperate.Take) {
            takeBatterySuccess = true
        }
        sendExchangeResult(cabinetResult,"成功")
    }

    /**
     * Sets both shared flags after requesting navigation to the wait-pay screen, passing the rent
     * number and true.
     */
    private fun gotoLeaseWaitPayFragment() {
        findNavController().safeNavigate(
            CabinetOperateResultFragmentDirections.actionCabinetOperateResultFragmentToExitLeaseWaitPayFragment(args.rentNo, true)
        )
        GlobalRepository.batteryOperateState.value = true
        GlobalRepository.isDirectCloseDetail.value = true
    }

    /**
     * Always passes an Exchange operation, whatever args.type was, along with this screen's
     * cabinet, battery and source arguments.
     */
    private fun gotoSelfExchangeFragment() {
        findNavController().safeNavigate(
            CabinetOperateResultFragmentDirections.actionCabinetOperateResultFragmentToSelfExchangeCabinetDetailFragment(
                CabinetOperate.Exchange(),
                args.rentNo,
                args.cabinetId,
                args.batteryModel,
                args.fromType
            )
        )
    }

    /**
     * Same arguments as the self-exchange route, but the rent number and cabinet id come before
     * the operation.
     */
    private fun gotoRecommendBikeCabinetListFragment() {
        findNavController().safeNavigate(
            CabinetOperateResultFragmentDirections.actionCabinetOperateResultFragmentToRecommendBikeCabinetListFragment(
                args.rentNo,
                args.cabinetId,
                CabinetOperate.Exchange(),
                args.batteryModel,
                args.fromType
            )
        )
    }

    /**
     * Take matches no branch here, so it keeps the layout's default chart and tip.
     */
    private fun setBatteryChartShowType(){
        when(args.type){
            is CabinetOperate.Exchange -> {
                binding.tipsFirst.text = "旧仓门关不上时，请重新插拔充电线。"
                binding.batteryChart.setImageResource(R.drawable.exchange_battery_chart)
            }
            is CabinetOperate.Deposit -> {
                binding.batteryChart.setImageResource(R.drawable.deposit_battery_chart)
            }
            is CabinetOperate.Return -> {
                binding.batteryChart.setImageResource(R.drawable.return_battery_chart)
            }
            else -> {}
        }
    }

    /**
     * Reports only for self-exchange flows whose source is one of three exchange types. The result
     * is serialized with Gson, or sent as an empty string when null. The fromType fallback to ""
     * cannot apply, because null already returned above.
     */
    private fun sendExchangeResult(cabinetResult: CabinetResultDTO.CabinetResult?, operateStatus: String) {
        if (!args.isFromSelfExchange){
            return
        }
        val type = args.fromType
        if (type == null || (type != "selfExchangeBattery" && type != "exchangeBattery" && type != "noCodeExchangeBattery")) {
            return
        }
        val resultJson = if (cabinetResult != null) Gson().toJson(cabinetResult) else ""
        buriedLogViewModel.sendSelfExchangeResult(operateStatus, resultJson,args.rentNo,args.sendCommandCode,args.fromType?:"")
    }

    /**
     * Writes the flag into the previous entry's SavedStateHandle under "take_battery_success" for
     * that screen to read. If there is no previous entry, nothing is written.
     */
    private fun setCallBackValue(success:Boolean){
        val callBackKey = "take_battery_success"
        findNavController().previousBackStackEntry?.savedStateHandle?.set(callBackKey, success)
    }

    /**
     * Closes a QR dialog left open when the fragment goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        bikeQrCodeDialog?.dismiss()
    }

    /**
     * Requests the customer hotline from the activity-scoped FaqViewModel with the cabinet entry
     * type.
     */
    private fun toFaq() {
        faqViewModel.fetchConsumerHotLine(
            enterFaqType = EnterFaqType.CABINET,
        )
    }
}
