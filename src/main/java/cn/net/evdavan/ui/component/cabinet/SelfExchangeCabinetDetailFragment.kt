/*
 * Shows a self-exchange cabinet's battery doors and sends the exchange request for the door the
 * user picks. onViewCreated subscribes to the cabinet-detail and exchange-result LiveData of the
 * screen's view model, then requests the cabinet details. Each detail delivery fills the door view
 * and sends an enter-page log. A door tap starts the exchange, and its Resource states drive the
 * global loading indicator, error dialogs, toasts and emergency-Bluetooth counters, or navigation
 * to the result screen. Every way of leaving (back, close button, error dialog) pops the back
 * stack first and then sends the quit log.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.databinding.SelfExchangeCabinetFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CabinetBatteryDetailDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.ui.component.EnterFaqType
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.showGlobalLoading
import cn.net.evdavan.util.toast
import cn.net.evdavan.util.statistics.EmergencyBlueEnterType
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelfExchangeCabinetDetailFragment : Hilt_SelfExchangeCabinetDetailFragment() {
    private lateinit var binding: SelfExchangeCabinetFragmentBinding
    /**
     * Read lazily because requireArguments only works once the fragment has arguments; it throws
     * if none were set.
     */
    private val args: SelfExchangeCabinetDetailFragmentArgs by lazy {
        SelfExchangeCabinetDetailFragmentArgs.fromBundle(requireArguments())
    }

    private val exchangeCabinetDetailViewModel: SelfExchangeCabinetDetailViewModel by viewModels()
    private val faqViewModel: FaqViewModel by activityViewModels()
    private val buriedLogViewModel: BuriedLogViewModel by activityViewModels()
    private var findBtSn: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SelfExchangeCabinetFragmentBinding.inflate(inflater, container, false)
        //拦截返回
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()//退出当前页
            quitPage()
        }
        binding.cabinetToolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()//退出当前页
            quitPage()
        }
        // The door string is turned into an Int with toInt, so a non-numeric door throws here. The
        // exchange request and the selection log both use the same rentNo and cabinetId from the
        // navigation arguments.
        binding.cabinetDetailView.openCabinetListener = { info ->
            //选择仓门
            exchangeCabinetDetailViewModel.fetchExchangeBattery(
                args.rentNo,
                args.cabinetId,
                info.door.toInt(),
                info.batteryPid
            )
            //发送埋点
            buriedLogViewModel.sendSelfExchangeSelectDoor(
                Gson().toJson(
                    CabinetBatteryDetailDTO.SelectBatteryDoor(
                        args.rentNo,
                        args.cabinetId,
                        info
                    )
                ), args.fromType ?: ""
            )
        }
        // Requests the details again. The enter-page log is sent from the detail observer, so it
        // goes out once for every refresh.
        binding.refresh.setOnClickListener {
            refreshCabinetDetail()
        }
        //换电柜页面埋点
        buriedPoint()?.gotoSelfExchange()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // observe receives each emitted value, so every new detail and every exchange state change
        // reaches the handlers below.
        observe(
            exchangeCabinetDetailViewModel.cabinetBatteryLiveData,
            ::observeCabinetDetail
        )
        observe(
            exchangeCabinetDetailViewModel.exchangeBatteryLiveData,
            ::observeExchangeBattery
        )
        refreshCabinetDetail()

    }

    /**
     * Called after popBackStack on every exit path. A null fromType is sent as an empty string, as
     * in the other logs.
     */
    private fun quitPage() {
        buriedLogViewModel.sendQuitSelfExchangePage(
            args.rentNo,
            args.cabinetId,
            args.fromType ?: ""
        )
    }

    private fun sendEnterPageBuriedLog() {

        // Serializes the current cabinet-detail value. It is called from the detail observer, so
        // that value is the detail that was just delivered.
        buriedLogViewModel.sendEnterSelfExchangePage(
            Gson().toJson(exchangeCabinetDetailViewModel.cabinetBatteryLiveData.value).toString(),
            args.rentNo,
            args.cabinetId,
            args.fromType ?: ""
        )
    }

    /**
     * 刷新换电柜状态
     */
    private fun refreshCabinetDetail() {
        // Unlike the log calls, fromType is passed on here as possibly null.
        exchangeCabinetDetailViewModel.fetchSelfExchangeCabinetDetails(
            args.rentNo,
            args.cabinetId,
            args.fromType
        )
    }

    /**
     * Each delivery replaces the door data and both labels, then logs page entry.
     */
    private fun observeCabinetDetail(cabinetDetail: CabinetBatteryDetailDTO.CabinetBatteryDetail) {
        binding.cabinetDetailView.setData(cabinetDetail.details)
        binding.cabinetId.text = cabinetDetail.devId
        binding.batteryNo.text = cabinetDetail.rentBatteryNo
        //进入页面埋点
        sendEnterPageBuriedLog()
    }

    private fun observeExchangeBattery(resource: Resource<TakeBatteryDTO.TakeBattery>) {
        // Init does nothing, and Loading shows the global loading indicator. DataError and Success
        // both hide it before handling the result.
        when (resource) {
            is Resource.DataError -> {
                hideGlobalLoading()
                // The status string picks the handling. For example, status "statusError" with a
                // message containing "已离线" bumps the CABINET_OFFLINE counter and shows a toast.
                // Any other "statusError" message opens a dialog whose confirm button leaves the
                // page.
                when (resource.status) {
                    "door-error-refresh" ->
                        CommonTipsDialog(
                            requireActivity(),
                            title = "仓门异常",
                            describe = resource.safeErrorMessage,
                            confirmText = "立即刷新",
                            tipsConfirm = {
                                refreshCabinetDetail()
                            },
                            hideCancel = true
                        ).show()

                    "statusError" ->
                        if (resource.safeErrorMessage.contains("已离线")) {
                            GlobalRepository.isEmergencyBluetoothPlusOne(EmergencyBlueEnterType.CABINET_OFFLINE)
                            toast(resource.safeErrorMessage, resource)
                        } else CommonTipsDialog(
                            requireActivity(),
                            title = "换电柜异常",
                            describe = resource.safeErrorMessage,
                            confirmText = "确定",
                            tipsConfirm = {
                                findNavController().popBackStack()//退出当前页
                                quitPage()
                            },
                            hideCancel = true
                        ).show()

                    "contact_customer_service" -> {
                        // The cancel button stays visible in this dialog. Confirming fetches the
                        // customer-service hotline with the ORDER entry type.
                        CommonTipsDialog(
                            requireActivity(),
                            title = resource.message ?: "提示",
                            confirmText = "联系客服",
                            tipsConfirm = {
                                faqViewModel.fetchConsumerHotLine(enterFaqType = EnterFaqType.ORDER)
                            }
                        ).show()
                    }

                    else -> if (resource.errorType == ErrorType.NET) {
                        // In the fallback branch, network errors bump a counter whose type depends
                        // on fromType. "selfExchangeBattery" gives SELF_EXCHANGE_COMMAND, and any
                        // other value, including null, gives
                        // NO_FULL_BATTERY_SELF_EXCHANGE_COMMAND. No toast is shown on this path.
                        GlobalRepository.isEmergencyBluetoothPlusOne(
                            when(args.fromType) {
                                "selfExchangeBattery" -> EmergencyBlueEnterType.SELF_EXCHANGE_COMMAND
                                else -> EmergencyBlueEnterType.NO_FULL_BATTERY_SELF_EXCHANGE_COMMAND
                            }
                        )
                    } else if (resource.safeErrorMessage.contains("已离线")) {
                        // Offline messages that are not network errors only bump the counter and
                        // show no toast here.
                        GlobalRepository.isEmergencyBluetoothPlusOne(EmergencyBlueEnterType.CABINET_OFFLINE)
                    } else {
                        toast(resource.safeErrorMessage, resource)
                    }
                }
                // Runs after every DataError branch, so each failure is recorded together with its
                // message.
                buriedPoint()?.selfExchangeResult(resource.safeErrorMessage)
            }

            is Resource.Init -> {
            }

            is Resource.Loading -> {
                showGlobalLoading()
            }

            is Resource.Success -> {
                hideGlobalLoading()
                val takeBattery = resource.data
                // A Success without data counts as a failure: it shows a toast, records the result
                // and returns before navigating.
                if (takeBattery == null) {
                    toast(resource.safeErrorMessage)
                    buriedPoint()?.selfExchangeResult(resource.safeErrorMessage)
                    return
                }
                buriedPoint()?.selfExchangeResult()
                // Opens the result screen for an Exchange operation. rentNo and the command code
                // come from the response, and the battery number comes from the latest cabinet
                // detail; it is null if no detail has arrived yet.
                findNavController().safeNavigate(
                    SelfExchangeCabinetDetailFragmentDirections.actionSelfExchangeCabinetDetailFragmentToCabinetOperateResultFragment(
                        CabinetOperate.Exchange(),
                        rentNo = takeBattery.rentNo,
                        sendCommandCode = takeBattery.sendCommandCode,
                        batteryModel = args.batteryModel,
                        cabinetId = args.cabinetId,
                        batteryNo = exchangeCabinetDetailViewModel.cabinetBatteryLiveData.value?.rentBatteryNo,
                        fromType = args.fromType,
                        isFromSelfExchange = true,
                    )
                )
            }
        }
    }
}
