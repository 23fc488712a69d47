/*
 * Applies each freshly loaded OrderDetail to the views of the given OrderDetailFragment, acting as
 * a function object that is invoked with the detail. It recolours and fills the battery gauge,
 * reloads the battery usage list through the fragment's adapter, and starts the battery-info timer
 * once per fragment. It then shows the optional fee and the shop-return countdown, asks the view
 * model for return-apply records, and shows or hides the return button. It reads and writes
 * fragment state directly, so the fragment's binding and list adapter must already be set up when
 * it runs.
 */
package cn.net.evdavan.ui.component.order

import android.graphics.Color
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO.OrderDetail
import cn.net.evdavan.repository.entity.dto.isWaitPlatformReview
import cn.net.evdavan.util.CountDownTimerUtil

internal class OrderDetailUpdateHandler(val fragment: OrderDetailFragment) :
    (OrderDetail) -> Unit {
    override fun invoke(orderDetail: OrderDetail) {
        // An abnormal order gets a grey icon and grey stroke. Otherwise the icon is red for low
        // power and blue for normal power, and both of those cases use the same stroke colour.
        if (!orderDetail.isAbnormalState()) {
            when (orderDetail.isLowPower()) {
                true -> {
                    fragment.binding.batteryPercentageLayout.setIconRes(R.drawable.lightning_red)
                    fragment.binding.batteryPercentageLayout.setOuterStrokeColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.electricity_bg_color
                        )
                    )
                }
                false -> {
                    fragment.binding.batteryPercentageLayout.setIconRes(R.drawable.lightning_blue)
                    fragment.binding.batteryPercentageLayout.setOuterStrokeColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.electricity_bg_color
                        )
                    )
                }
            }
        } else {
            fragment.binding.batteryPercentageLayout.setIconRes(R.drawable.lightning_grey)
            fragment.binding.batteryPercentageLayout.setOuterStrokeColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.text_common_grey)
            )
        }
        // The text and progress are set in every state, including the abnormal one.
        fragment.binding.batteryPercentageLayout.setIconShowState(false)
        fragment.binding.batteryPercentageLayout.setText(orderDetail.showRemainCapacity())
        fragment.binding.batteryPercentageLayout.setProgress(orderDetail.remainCapacity)

        //电池详情
        fragment.binding.batteryUsageList.setNestedScrollingEnabled(false)
        // This cast fails if the list's adapter is anything other than the fragment's
        // OrderDetailViewAdapter.
        val orderDetailViewAdapter =
            fragment.binding.batteryUsageList.adapter as OrderDetailFragment.OrderDetailViewAdapter
        orderDetailViewAdapter.batteryUsageDetailList = orderDetail.getBatteryUsageList()
        // The whole list is replaced, so the adapter is told that all of its data changed.
        orderDetailViewAdapter.notifyDataSetChanged()

        // The flag is cleared before the timer starts, so later updates, such as forced ones, do
        // not start it again. The interval is 5 * 60 * 1000 = 300000 ms. The battery number is
        // read from the view model's current value and may be null.
        if (fragment.isFirstRequestBatteryElectricity) {
            fragment.isFirstRequestBatteryElectricity = false
            fragment.orderViewModel.startBatteryInfoTimer(
                fragment.orderDetailViewModel.orderDetail.value?.batteryNo,
                5 * 60 * 1000L
            )
        }

        //是否需要显示安心服务费
        if (orderDetail.securityServicesTotal > 0) {
            // These views are only ever made visible here, and only when the total is positive.
            fragment.binding.lossServiceTxt.visibility = View.VISIBLE
            fragment.binding.lossService.visibility = View.VISIBLE
            fragment.binding.lossService.text = orderDetail.securityServicesTotalStr
        }

        //网点待还电池状态下处理
        if (orderDetail.isWaitShopReview()) {
            val remainTime = orderDetail.returnRemainTime
            // A null or zero remaining time shows the plain label without starting a countdown.
            if (remainTime != null && remainTime > 0) {
                //代表还有倒计时
                val formatTime = CountDownTimerUtil.getCountDownTime(remainTime)
                fragment.binding.shopReturnBattery.text = "网点还电 $formatTime"
                // The countdown runs over the remaining time with a 60000 ms step, and it passes
                // this handler to ShopReturnBatteryAction.
                fragment.countDownTimerUtil.delayStartCountDown(
                    remainTime,
                    1000 * 60L,
                    ShopReturnBatteryAction(this)
                )
            } else {
                fragment.binding.shopReturnBattery.text = "网点还电"
            }
        }

        //拉取用户提交申请信息
        fragment.orderDetailViewModel.fetchUserReadAndRemove(orderDetail)

        //待平台确认且未支付时显示还电按钮
        if (orderDetail.isWaitPlatformReview() && orderDetail.returnPayStatus == false) {
            // The background and text colour change only if the drawable resolves, but the button
            // is made visible either way.
            AppCompatResources.getDrawable(
                fragment.requireContext(),
                R.drawable.button_scan_theme_able
            )?.let { drawable ->
                fragment.binding.buttonReturn.background = drawable
                fragment.binding.buttonReturn.setTextColor(Color.WHITE)
            }
            fragment.binding.buttonReturn.visibility = View.VISIBLE
        }

        //正在还电且支付完成后隐藏按钮
        if (orderDetail.isWaitPlatformReview() && orderDetail.returnPayStatus == true) {
            // The explicit true and false checks mean a null pay status matches neither branch and
            // leaves the button as it was. INVISIBLE keeps the button's layout space.
            fragment.binding.buttonReturn.visibility = View.INVISIBLE
        }
    }
}
