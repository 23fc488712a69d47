/*
 * Renders a folded order card whose two text slots, extra text slot and charge icon are filled
 * from one OrderItem. The caller passes the item to setOrderState, which resets the views and then
 * checks the freezing flag first and combineStatus second. Some states return early; the rest go
 * on to fill the remaining-days text and the charge icon. The private helpers only write into the
 * shared binding. The layout's click handlers go through ClickProxy to the two callback
 * properties.
 */
package cn.net.evdavan.ui.widget.order.cardview

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import cn.net.evdavan.R
import cn.net.evdavan.databinding.WidgetOrderCardFoldedBinding
import cn.net.evdavan.library.utils.dp
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.dto.OrderListDTO.OrderItem
import cn.net.evdavan.repository.entity.dto.combineStatus
import cn.net.evdavan.util.fromHtmlCompatible
import kotlin.math.abs

class OrderCardFoldedView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : RelativeLayout(context, attributeSet) {
    /**
     * Inflated with no parent, so it is attached only by the addView call in init.
     */
    var binding: WidgetOrderCardFoldedBinding = WidgetOrderCardFoldedBinding.inflate(
        LayoutInflater.from(
            context
        )
    )

    /**
     * Both callbacks default to no-op lambdas, so a click does nothing until the host assigns
     * them.
     */
    var expandBtnOnClick: () -> Unit = {}
    var orderDetail: () -> Unit = {}

    init {
        addView(binding.root)
        // The layout's click bindings call into this proxy, which forwards to the callback
        // properties below.
        binding.clickProxy = ClickProxy()
    }

    /**
     * Every call first restores the default visibility and text colour, because later branches
     * hide views or recolour text and those changes would otherwise carry over from a previous
     * item.
     */
    fun setOrderState(order: OrderItem) {
        binding.ivCharge.visibility = View.VISIBLE
        binding.exitLeaseWaitPay.visibility = View.GONE

        binding.batteryElectricity.setTextColor(ContextCompat.getColor(context, R.color.text_common))
        binding.rentRemainText.setTextColor(ContextCompat.getColor(context, R.color.text_common))
        binding.batteryElectricity.visibility = View.VISIBLE
        binding.rentRemainText.visibility = View.VISIBLE

        // A frozen order skips combineStatus entirely. It shows capacity plus the frozen label
        // when battery data exists, otherwise only the frozen label in the extra slot. Either way
        // it then sets the icon and returns.
        if (order.freezing == true) {
            if (!order.isNoBatteryState && order.remainCapacity != null) {
                setBatteryElectricityInfo(order)
                binding.rentRemainText.text = "冻结中"
            } else {// 无电池信息时只显示冻结中
                binding.batteryElectricity.visibility = View.GONE
                binding.rentRemainText.visibility = View.GONE
                binding.exitLeaseWaitPay.visibility = View.VISIBLE
                binding.exitLeaseWaitPay.text = "冻结中"
                // The frozen-only layout gets left padding, while the pay-amount layout below sets
                // zero padding, so each branch must set its own.
                binding.exitLeaseWaitPay.setPadding(25.dp.toInt(), 0, 0, 0)
            }
            setPowerInfo(order)
            return
        }
        
        when (order.combineStatus) {
            // 待支付：待支付金额 | 剩余支付时间
            OrderState.REVIEWED_WAIT_PAY -> {
                binding.ivCharge.visibility = View.GONE

                binding.batteryElectricity.text = order.waitPayAmountInfo.fromHtmlCompatible()
                binding.rentRemainText.text = order.waitPayRemainTime.fromHtmlCompatible()
                return
            }
            // 待取电：电池待取电 | 电池型号
            OrderState.WAIT_TAKE_BATTERY -> {
                binding.batteryElectricity.text = getSpannedText("电池待取电", order.modelType)
            }
            // 电池暂存中 | 电池型号
            OrderState.DEPOSIT -> {
                binding.batteryElectricity.text = getSpannedText("电池暂存中", order.modelType)
            }
            
            // 暂无电池 | 电池型号
            OrderState.UNBIND -> {
                binding.batteryElectricity.text = getSpannedText("暂无电池", order.modelType)
            }
            // 电池退租中 | 电池型号
            OrderState.RETURN_APPLY -> {
                binding.batteryElectricity.text = getSpannedText("电池退租中", order.modelType)
            }
            // 退租：有待支付金额时只显示金额
            OrderState.RETURN_BATTERY -> {
                // A missing needPayRmb counts as 0.0. For example, "12.5" shows only the pay
                // amount, while null or "0" falls to the awaiting-review texts with the icon
                // updated.
                if ((order.needPayRmb?.toDouble() ?: 0.0) > 0) {
                    binding.batteryElectricity.visibility = View.GONE
                    binding.rentRemainText.visibility = View.GONE
                    binding.ivCharge.visibility = View.GONE
                    binding.exitLeaseWaitPay.visibility = View.VISIBLE
                    binding.exitLeaseWaitPay.text = order.waitPayAmountInfo.fromHtmlCompatible()
                    binding.exitLeaseWaitPay.setPadding(0, 0, 0, 0)
                }
                // 退租后等待审核
                else {
                    // 电池型号 | 电池退租待审核
                    binding.batteryElectricity.text = order.modelType
                    binding.rentRemainText.text = "电池退租待审核"
                    setPowerInfo(order)
                }
                return
            }
            else -> {
                // States not listed above, and the four listed state-label states, all continue to
                // the remaining-days text and the icon below.
                setBatteryElectricityInfo(order)
            }
        }
        setRentRemainDay(order)
        setPowerInfo(order)
    }
    
    private fun getSpannedText(batteryState: String, modelType: String): Spanned {
        // Builds a small HTML string with a coloured separator between the state and the model
        // type. The model type is inserted as it stands, so any markup in it is parsed too.
        return (batteryState + " <font color='#D8D8D8'>|</font> " + modelType).fromHtmlCompatible()
    }

    /**
     * For example, -2 gives the overdue text with 2 from abs, 2 gives the "tomorrow" text in red,
     * and 0 or 10 fall to the generic remaining-days text.
     */
    private fun setRentRemainDay(order: OrderItem) {
        when {
            // 剩余天数小于0为逾期
            order.rentRemainDay < 0 -> binding.rentRemainText.text =
                ("逾期 <font color='#F1521F'>" + abs(order.rentRemainDay) + "</font> 天").fromHtmlCompatible();
            // 3天内服务到期,文字变红
            order.rentRemainDay in 1..3 -> {
                binding.rentRemainText.setTextColor(ContextCompat.getColor(context, R.color.stroke_red10))
                when (order.rentRemainDay) {
                    1 -> {
                        binding.rentRemainText.text = "今天到期"
                    }
                    2 -> {
                        binding.rentRemainText.text = "明天到期"
                    }
                    3 -> {
                        binding.rentRemainText.text = "后天到期"
                    }
                }
            }
            else -> binding.rentRemainText.text =
                ("服务期剩余 <font color='#F1521F'>" + order.rentRemainDay + "</font> 天").fromHtmlCompatible() // 剩余天数为0或大于3时显示服务期剩余
        }
    }

    private fun setPowerInfo(order: OrderItem) {
        // With no battery or no capacity, the icon is forced to green. A capacity outside 0..100
        // matches no branch and leaves the previous drawable in place.
        if (order.isNoBatteryState || order.remainCapacity == null) {
            binding.ivCharge.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_green_charge))
        } else {
            when (order.remainCapacity) {
                in 0..38 -> binding.ivCharge.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_red_charge))
                in 39..69 -> binding.ivCharge.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_yellow_charge
                    )
                )
                in 70..100 -> binding.ivCharge.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icon_green_charge
                    )
                )
            }
        }
    }

    /**
     * Online shows the raw percentage in the reset default colour. Offline uses the same 0..38,
     * 39..69 and 70..100 bands as setPowerInfo, and each band recolours the text as a side effect
     * before returning its label.
     */
    private fun setBatteryElectricityInfo(order: OrderItem) {
        val remainCapacity = order.remainCapacity
        // 在线时显示剩余电量, 否则显示文字说明
        binding.batteryElectricity.text = if (order.inOnline()) {
            "剩余电量${remainCapacity}%"
        } else {
            when (remainCapacity) {
                in 0..38 -> {
                    binding.batteryElectricity.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.stroke_red16
                        )
                    )
                    "电量低，请及时换电"
                }
                in 39..69 -> {
                    binding.batteryElectricity.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.orange6
                        )
                    )
                    "电量不足"
                }
                in 70..100 -> {
                    binding.batteryElectricity.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.bg_common_green4
                        )
                    )
                    "电量充足"
                }
                else -> "- -"
            }
        }
    }

    inner class ClickProxy {
        fun expand() {
            // Hides the whole folded card before notifying the host, which is expected to show the
            // expanded form.
            this@OrderCardFoldedView.visibility = GONE
            expandBtnOnClick()
        }
        fun gotoOrderDetail() {
            orderDetail()
        }
    }
}
