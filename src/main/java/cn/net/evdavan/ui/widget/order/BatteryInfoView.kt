/*
 * A LinearLayout that inflates the battery order widget and offers setters for battery type,
 * deposit, loss-assessment fee and shop name, and for toggling which of two battery layouts and
 * which renew-only elements show. User actions reach the code through ClickProxy, which is set on
 * the binding. Scanning reports cabinet codes to scanCabinetListener. Choosing a type from
 * batteryTypeList updates showBatteryType and then calls selectedBatteryTypeListener. Assign
 * batteryTypeList and both listeners before the user taps: the list starts empty and the listeners
 * do nothing.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import cn.net.evdavan.databinding.WidgetOrderBatteryInfoBinding
import cn.net.evdavan.library.utils.SelectDialog
import cn.net.evdavan.library.utils.showToast
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.ui.component.scanner.QrScannerListener
import cn.net.evdavan.ui.component.scanner.startScanner

class BatteryInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Inflated without a parent; the init block attaches its root to this view.
     */
    var binding: WidgetOrderBatteryInfoBinding = WidgetOrderBatteryInfoBinding.inflate(LayoutInflater.from(context))

    var batteryTypeList: List<BatteryGoods> = emptyList()

    var selectedBatteryTypeListener: ((BatteryGoods) -> Unit) = {}

    var scanCabinetListener: ((String) -> Unit) = {}

    /**
     * Label of the current choice, matched against each item's showBatteryType to preselect a
     * dialog row; only a dialog selection overwrites it.
     */
    var showBatteryType = ""

    init {
        addView(binding.root)
        binding.clickProxy = ClickProxy()
        // Runs with the default false, so both battery layouts start non-clickable with their
        // arrow icons hidden.
        setBatteryClickable()
    }

    // 设置换电相关元素展示，true:换电，false:续航
    fun setSelectBatteryLayoutShowState(isShowSelectBattery: Boolean) {
        // true shows batteryLayout and hides selectBatteryLayout, and false does the reverse, so
        // exactly one of the two is visible after each call.
        if (isShowSelectBattery) {
            binding.selectBatteryLayout.visibility = GONE
            binding.batteryLayout.visibility = VISIBLE
        } else {
            binding.selectBatteryLayout.visibility = VISIBLE
            binding.batteryLayout.visibility = GONE
        }
    }

    // 设置续航相关元素隐藏
    fun setRenewHiddenElement() {
        binding.selectBatteryIcon.visibility = GONE
        binding.scanBatteryCabinet.visibility = GONE
        binding.batteryTypeIcon.visibility = GONE
        binding.lossServiceTitle.visibility = GONE
        binding.lossServiceValue.visibility = GONE
    }

    // 设置电池类型
    fun setBatteryType(batteryType: String = "-") {
        binding.batteryType.text = batteryType
    }

    // 电池类型是否可点击
    private fun setBatteryClickable(isClickable: Boolean = false) {

        binding.batteryLayout.isClickable = isClickable
        binding.selectBatteryLayout.isClickable = isClickable

        if (isClickable) {
            binding.batteryTypeIcon.visibility = VISIBLE
            binding.selectBatteryIcon.visibility = VISIBLE
        } else {
            binding.batteryTypeIcon.visibility = GONE
            binding.selectBatteryIcon.visibility = GONE
        }

    }

    // 设置电池押金
    fun setBatteryDepositRmb(depositRmb: String = "-") {
        binding.depositValue.text = depositRmb
    }

    // 设置电池定损费
    fun setBatteryLossServiceRmbValue(lossServiceRmb: String = "-", isShow: Boolean = true) {
        // When hidden, the value is also reset to "-", so a later show without an argument
        // displays the dash rather than an old fee.
        if (isShow) {
            binding.lossServiceTitle.visibility = VISIBLE
            binding.lossServiceValue.visibility = VISIBLE
            binding.lossServiceValue.text = lossServiceRmb
        } else {
            binding.lossServiceTitle.visibility = GONE
            binding.lossServiceValue.visibility = GONE
            binding.lossServiceValue.text = "-"
        }
    }

    // 设置电池归属网点
    fun setShopOutletName(name: String = "") {
        binding.shop.text = name
    }

    fun setShopOutletChangeState(supportChangeShop: Boolean) {
        binding.shop.isClickable = supportChangeShop
    }

    inner class ClickProxy {

        fun openScan() {

            startScanner(this@BatteryInfoView.context, "请扫描换电柜二维码", qrScannerListener = object : QrScannerListener {
                override fun result(detail: QrDetail) {
                    when (detail) {
                        is QrDetail.Cabinet -> {
                            // A cabinet result with null data is passed on as an empty string, so
                            // the listener always receives a non-null value.
                            scanCabinetListener(detail.data ?: "")
                        }
                        is QrDetail.NoScanner -> {
                            // ignore
                        }
                        else -> {
                            // Any other result shows an error toast, while NoScanner is ignored
                            // without feedback.
                            this@BatteryInfoView.showToast(this@BatteryInfoView.context, "请扫描正确的换电柜二维码")
                        }
                    }
                }
            })
        }

        fun switchBatteryType() {
            // With no types loaded, the dialog is not shown at all.
            if (batteryTypeList.isEmpty()) return

            // currentIndex is the last item whose label equals showBatteryType, or -1 when none
            // matches, as with the initial empty label. selectorIndex can index batteryTypeList
            // directly because dataArray is mapped from it in the same order.
            SelectDialog().show(this@BatteryInfoView.context, "请选择电池",
                    dataArray = batteryTypeList.map { it.showBatteryType },
                    currentIndex = batteryTypeList.indexOfLast { it.showBatteryType == showBatteryType }) { _, _, selectorIndex ->
                val selectedBatteryType = batteryTypeList[selectorIndex]
                // Stored before notifying, so both the listener and the next dialog opening see
                // the new choice.
                showBatteryType = selectedBatteryType.showBatteryType
                selectedBatteryTypeListener(selectedBatteryType)
            }

        }

    }

}
