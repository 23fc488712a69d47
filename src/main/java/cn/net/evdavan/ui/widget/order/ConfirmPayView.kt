/*
 * A ConstraintLayout for the pay-confirmation bar that shows the total amount and an optional
 * description, and lets the caller change the pay button's text, selected state and container
 * visibility. Taps reach the code through ClickProxy, set on the binding. Its surePay forwards to
 * surePayListener, which does nothing until assigned.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import cn.net.evdavan.databinding.WidgetOrderConfirmPayBinding

class ConfirmPayView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : ConstraintLayout(context, attributeSet) {

    var binding: WidgetOrderConfirmPayBinding = WidgetOrderConfirmPayBinding.inflate(LayoutInflater.from(context))

    var surePayListener: () -> Unit = {}

    init {
        addView(binding.root)
        binding.clickProxy = ClickProxy()
    }

    // 设置支付确认页面的必要元素 如：支付金额(不为空)，金额说明(为空时隐藏)
    fun setConfirmPayInfo(totalMoney: String, moneyDesc: String? = "") {
        binding.paySureTotalMoney.text = totalMoney
        binding.moneyDesc.visibility = VISIBLE
        binding.moneyDesc.text = moneyDesc
        // The description is hidden when it is null or empty, because the safe call then yields
        // null or true, and neither equals false. For example, "" and null both hide it, while any
        // non-empty text keeps it visible.
        if (moneyDesc?.isEmpty() != false) binding.moneyDesc.visibility = GONE
    }

    fun setPayButtonContentVisibility(visibility: Int) {
        binding.payButtonContent.visibility = visibility
    }

    fun setPayButtonSelected(selected: Boolean) {
        binding.payButton.isSelected = selected
    }

    fun setPayButtonText(text: String) {
        binding.payButton.text = text
    }

    inner class ClickProxy {
        fun surePay() {
            surePayListener()
        }

    }

}
