package cn.net.evdavan.lease

import android.widget.TextView
import cn.net.evdavan.R
import cn.net.evdavan.ui.component.cabinet.CabinetOperateResultFragment
import cn.net.evdavan.ui.component.order.OrderDetailFragment
import cn.net.evdavan.ui.component.returnbattery.ReturnBatteryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/** Return the battery / end the lease from the order detail (ChooseReturnBatteryModeDialog, ReturnBatteryFragment). */
class ReturnBatteryTest : LeaseTest() {

    /** Home with a renting order of [phone], then its detail page through the card, its return button reading [button]. */
    private fun detail(phone: String, button: String = "退租还电"): String {
        val rentNo = renting(phone)
        home(phone)
        openDetail(rentNo)
        waitUntil { view<TextView>(R.id.button_return)?.text == button }
        return rentNo
    }

    @Test
    fun selfReturnAtACabinet() {
        val rentNo = detail("13900000221")
        click(R.id.button_return)
        click(R.id.self_return_battery)
        waitFor { fragment() as? ReturnBatteryFragment }
        click(R.id.scan_switch_bike) // in the list of cabinets with an empty door
        scan("CAB102")
        waitFor { fragment() as? CabinetOperateResultFragment }
        waitUntil(60_000) { view<TextView>(R.id.operate_status)?.text == "还电成功" }
        assertEquals("finish", order(rentNo).getString("status"))
    }

    @Test
    fun returnAtAShopWithinItsTimeThenCancel() {
        val rentNo = detail("13900000222")
        click(R.id.button_return)
        click(R.id.artificial_return_battery)
        click(R.id.tv_confirm) // 申请退租
        waitUntil { view<TextView>(R.id.button_return)?.text == "取消退租" }
        assertEquals("returnApply", order(rentNo).getString("status"))
        click(R.id.shop_return_battery)
        waitFor { fragment() as? ReturnBatteryFragment }
        // the shop list counts down the 30 minutes (hh:mm) left to hand the battery in
        assertTrue(waitFor { dialog<TextView>(R.id.remain_time) }.text in listOf("00:30", "00:29"))
        tapFront(R.id.rl_close)
        waitFor { fragment() as? OrderDetailFragment }
        click(R.id.button_return)
        click(R.id.tv_confirm) // 取消退租
        waitUntil { view<TextView>(R.id.button_return)?.text == "退租还电" }
        assertEquals("renting", order(rentNo).getString("status"))
    }

    /** An overdue order whose battery is stored in a cabinet ends at once with a no-battery self-return from its card. */
    @Test
    fun noBatteryReturnOfAStoredBattery() {
        val rentNo = renting("13900000223")
        val code = api("order/rent/deposit", "rentNo" to rentNo, "cabinetId" to "CAB103").getJSONObject("data").getString("sendCommandCode")
        repeat(3) { api("order/rent/query/searchResultAndCountdown", "sendCommandCode" to code) }
        Backend.overdue(rentNo)
        home("13900000223")
        click(R.id.button_renew) // 退租还电
        click(R.id.self_return_battery)
        click(R.id.tv_confirm) // 申请退租
        waitUntil { ShadowToast.getTextOfLatestToast() == "退租成功" }
        assertEquals("finish", order(rentNo).getString("status"))
    }

    /** A battery's code is no cabinet to return to: nothing is returned. */
    @Test
    fun aBatteryCodeIsNoCabinet() {
        val rentNo = detail("13900000224")
        click(R.id.button_return)
        click(R.id.self_return_battery)
        waitFor { fragment() as? ReturnBatteryFragment }
        click(R.id.scan_switch_bike)
        scan("", "https://battery-qr.example/qr?BT10101")
        waitUntil { ShadowToast.getTextOfLatestToast() == "请扫描正确的换电柜二维码" }
        assertTrue(fragment() is ReturnBatteryFragment)
        assertEquals("renting", order(rentNo).getString("status"))
    }
}
