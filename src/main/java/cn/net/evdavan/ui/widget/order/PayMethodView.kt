/*
 * Compound view that inflates its pay-method layout, attaches it as a child, shows a fixed default
 * description and lets callers replace that text.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import cn.net.evdavan.databinding.WidgetOrderPayMethodBinding

class PayMethodView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    var binding: WidgetOrderPayMethodBinding

    init {
        binding = WidgetOrderPayMethodBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)

        binding.payMethodDesc.text = "当您点击“确认并支付订单”后系统将在您的注册账户余额中自动扣缴。"
    }

    /**
     * Overwrites the default text set in init and may be called any time after construction.
     */
    fun setPayMethodDesc(msg: String) {
        binding.payMethodDesc.text = msg
    }
}
