package cn.net.evdavan.wire

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.AppTest
import cn.net.evdavan.R
import cn.net.evdavan.ui.component.home.HomeFragment
import cn.net.evdavan.ui.component.scanner.ScannerActivity
import cn.net.evdavan.ui.component.wire.WireFragment
import cn.net.evdavan.ui.component.wire.WireResultFragment
import cn.net.evdavan.ui.component.wire.history.TakeWireHistoryFragment
import cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetFragment
import cn.net.evdavan.util.DateUtil
import com.alipay.sdk.app.PayTask
import me.velbetra.czxing.code.BarcodeFormat
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/** The adapter cable (转接线) from a renting order's card: buy, pay, take at a cabinet, the cable orders. */
class WireTest : AppTest() {

    @Test
    fun buyACableAndTakeItWithoutCode() {
        openWire("13900003001")
        repeat(2) { // a second cable after Back from the first one's result
            PayTask.nextResultStatus = "9000"
            tapFront(R.id.chip_buy_wire)
            // the app polls the order until Alipay's payment reaches the backend
            waitUntil { runCatching { Backend.markPaid() }.isSuccess }
            waitUntil { row()?.findViewById<TextView>(R.id.order_state)?.text == "待取线" }
            tap(R.id.wire_btn1) // 无码取线
            waitFor { fragment() as? NoCodeWireCabinetFragment }
            tapFront(R.id.chip_take_wire) // the nearest cabinet
            assertEquals("您已到达换电柜前？", waitFor { dialog<TextView>(R.id.tv_title) }.text.toString())
            click(R.id.tv_confirm)
            // back at WireFragment the take is sent and polled until the cabinet has given the cable
            waitFor(60_000) { fragment() as? WireResultFragment }
            assertEquals("取线成功", frontText(R.id.result_tv))
            back()
            waitUntil { fragment() is WireFragment && frontView<TextView>(R.id.chip_buy_wire)?.isEnabled == true }
        }
    }

    @Test
    fun takingACableByScanningTheCabinetCode() {
        openWire("13900003003") { buyPaid(it) }
        waitUntil { row()?.findViewById<TextView>(R.id.order_state)?.text == "待取线" }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val wire = activity
        scan("https://qr.backend.example/b/BT10101") // a battery's code
        waitUntil { ShadowToast.getTextOfLatestToast() == "请扫描正确的换电柜二维码" }
        activity = wire
        scan("https://qr.backend.example/c/CAB102")
        activity = wire
        waitFor(60_000) { fragment() as? WireResultFragment }
        assertEquals("取线成功", frontText(R.id.result_tv))
    }

    /** Taps 扫码取线 and the camera (ScanView's listener) reads [code]. */
    private fun scan(code: String) {
        tap(R.id.wire_btn2)
        (follow() as ScannerActivity).onScanSuccess(code, BarcodeFormat.QR_CODE)
        idle()
    }

    @Test
    fun anUnpaidOrderIsPaidLaterOrCancelled() {
        openWire("13900003002")
        tapFront(R.id.chip_buy_wire) // Alipay is left (6001)
        waitUntil { row()?.findViewById<TextView>(R.id.wire_btn1)?.text?.startsWith("去支付") == true }
        assertEquals(false, frontView<TextView>(R.id.chip_buy_wire)!!.isEnabled) // one order at a time
        PayTask.nextResultStatus = "9000"
        tap(R.id.wire_btn1)
        val asked = System.currentTimeMillis() // the app sends the payment and polls the order
        waitUntil { System.currentTimeMillis() - asked > 2000 }
        Backend.markPaid()
        waitUntil { row()?.findViewById<TextView>(R.id.order_state)?.text == "待取线" }
        // a second order, cancelled before paying, once its rows have settled: the app loads them again when Alipay is left and
        // 2 s after the order is made (a tap before that would change rows the next load replaces)
        var loads = 0
        (fragment() as WireFragment).wireViewModel.wireOrderList.observeForever { loads++ }
        tapFront(R.id.chip_buy_wire)
        waitUntil(30_000) { loads == 3 && row()?.findViewById<TextView>(R.id.cancel_order)?.text == "取消订单" }
        tap(R.id.cancel_order_layout)
        assertEquals("您确定取消订单？", waitFor { dialog<TextView>(R.id.tv_title) }.text.toString())
        click(R.id.tv_confirm)
        waitUntil(30_000) { row()?.findViewById<TextView>(R.id.order_state)?.text == "已关闭" } // a loaded machine may be slow
    }

    @Test
    fun cableOrdersRefundHistoryAndCallTheAdministrator() {
        openWire("13900003101") { token ->
            take(token, buyPaid(token)) // a cable taken earlier
            buyPaid(token) // a cable paid and not taken yet
        }
        waitUntil { row()?.findViewById<TextView>(R.id.cancel_order)?.text == "申请退款" }
        tap(R.id.cancel_order_layout)
        click(R.id.tv_confirm)
        waitUntil { row()?.findViewById<TextView>(R.id.order_state)?.text == "退款中" }
        tapFront(R.id.tv_take_wire_history) // the finished orders
        val list = waitFor { (fragment() as? TakeWireHistoryFragment)?.binding?.recyclerView?.takeIf { it.childCount > 0 } }
        assertEquals("已完成", list.getChildAt(0).findViewById<TextView>(R.id.wire_order_status).text.toString())
        list.getChildAt(0).findViewById<View>(R.id.cl_call_administrators).performClick()
        assertEquals("联系管理员", waitFor { dialog<TextView>(R.id.title) }.text.toString())
        assertEquals("02880001010", dialog<TextView>(R.id.phone_faq)!!.text.toString()) // the shop's phone
    }

    @Test
    fun noCableBeforeTheRentalIsPaid() {
        orderCard("13900003004", false)
        assertEquals("请您完成电池租赁后再购买转接线", waitFor { dialog<TextView>(R.id.tv_describe) }.text.toString())
        assertEquals(true, fragment() is HomeFragment)
    }

    /** Taps the view [id] of the first order row after a second's pause (the rows' taps are throttled). */
    private fun tap(id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row()!!.findViewById<View>(id).performClick()
        idle()
    }

    private fun row() = frontView<RecyclerView>(R.id.rc_wire_order_list)?.getChildAt(0)

    /** A certified user with a paid battery rental opens the cable screen from the order card. */
    private fun openWire(phone: String, before: (String) -> Unit = {}) {
        orderCard(phone, true, before)
        // the price and the cabinets that sell cables are in
        waitUntil { (fragment() as? WireFragment)?.wireViewModel?.wireMapInfoList?.value?.data?.size == 3 && frontText(R.id.chip_buy_wire) == "购买转接线（15元）" }
    }

    /** A certified user with a battery rental (paid or not) logs in (today's e-bike prompt seen) and taps the cable entry of the order card. */
    private fun orderCard(phone: String, paid: Boolean, before: (String) -> Unit = {}) {
        val token = certifiedToken(phone)
        call("order/user/rent/create", token, "shopId" to 101)
        if (paid) Backend.markPaid()
        before(token)
        RuntimeEnvironment.getApplication().getSharedPreferences("cos_bike_sp", 0).edit()
            .putString("location_cached_date", DateUtil().getCurrentDate()).commit()
        startApp()
        login(phone)
        click(R.id.cl_wire)
    }

    /** A cable order paid through Alipay, as the backend records it. */
    private fun buyPaid(token: String): String {
        val no = (call("order/wire/user/create", token, "wireRmb" to 15, "payType" to "aliApp") as JSONObject).getString("orderNo")
        Backend.markPaid()
        return no
    }

    /** The cable of the paid order [no] taken at cabinet CAB101 without code, as the app asks and polls it. */
    private fun take(token: String, no: String) {
        val txn = (call("order/wire/take", token, "orderNo" to no, "devId" to "CAB101", "noCode" to "1") as JSONObject).getString("txnNo")
        repeat(3) { call("order/wire/searchResultAndCountdown", token, "orderNo" to no, "txnNo" to txn) }
    }
}
