/*
 * Countdown tick callback for the shop-return button. Each tick shows the label followed by the
 * remaining time. The finishing tick restores the plain label and reloads the order detail.
 */
package cn.net.evdavan.ui.component.order

internal class ShopReturnBatteryAction(private val owner: OrderDetailUpdateHandler) : (Boolean, String, Long) -> Unit {
    override fun invoke(isFinish: Boolean, remainTime: String, millisUntilFinished: Long) {
        val fragment = owner.fragment
        if (isFinish) {
            fragment.binding.shopReturnBattery.text = "网点还电"
            fragment.orderDetailViewModel.fetchOrderDetail(fragment.args.rentNo)
        } else {
            fragment.binding.shopReturnBattery.text = "网点还电" + " " + remainTime
        }
    }
}
