/*
 * Shows the order's payment breakdown inside a ConstraintLayout. The total, forfeit, rent and
 * deposit take ready-made strings, while the security service fee is formatted here from a number
 * and hides itself when it is not positive.
 */
package cn.net.evdavan.ui.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cn.net.evdavan.databinding.WidgetOrderPayInfoBinding
import cn.net.evdavan.library.utils.toMoney

class PayInfoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {
    var binding: WidgetOrderPayInfoBinding =
        WidgetOrderPayInfoBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    /**
     * 显示总计
     * @param totalMoney
     */
    fun setPayInfoOfTotalMoney(totalMoney: String) {
        binding.totalMoney.text = totalMoney
    }

    /**
     * 显示违约金
     * @param payForfeit
     */
    fun setPayInfoOfForfeit(payForfeit: String) {
        binding.payForfeit.text = payForfeit
    }

    /**
     * 显示租金
     */
    fun setPayInfoOfRent(payRent: String){
        binding.payRent.text = payRent
    }

    /**
     * 显示押金
     * @param deposit
     */
    fun setPayInfoOfDeposit(deposit: String) {
        binding.payInfoOfDeposit.text = deposit
    }

    /**
     * 违约金显示可见性
     */
    fun setForfeitVisibility(visibility: Int) {
        // Label and amount are toggled together so the forfeit row does not show one without the
        // other.
        binding.payForfeitTxt.visibility = visibility
        binding.payForfeit.visibility = visibility
    }

    /**
     * 安心费可见性
     */
    fun setSecurityServicesVisibility(securityServicesRmb: Number?) {
        // A null amount returns without touching the views, so they keep whatever visibility and
        // text they had.
        securityServicesRmb?.let {
            // Any positive value shows the row, e.g. an Int 12 becomes 12.0, is passed to toMoney
            // and gets 元 appended; zero or a negative amount hides both views and clears the text.
            if (securityServicesRmb.toDouble() > 0) {
                binding.paySecurityServices.visibility = VISIBLE
                binding.paySecurityServicesTxt.visibility = VISIBLE
                binding.paySecurityServices.text = securityServicesRmb.toDouble().toMoney() + "元"
            } else {
                binding.paySecurityServices.visibility = GONE
                binding.paySecurityServicesTxt.visibility = GONE
                binding.paySecurityServices.text = ""
            }
        }
    }
}
