/*
 * Runs the rental scenarios on RentFlow's helpers, each test with its own phone number: it taps
 * through the order and wait-pay pages and checks toasts, dialogs and the rentStatus the backend
 * reports. Setting PayTask.nextResultStatus before a tap decides how the next Alipay pay ends.
 */
package cn.net.evdavan.rent

import android.widget.TextView
import cn.net.evdavan.R
import cn.net.evdavan.ui.component.order.wait.OrderWaitPayFragment
import com.alipay.sdk.app.PayTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/** Place a rental order and pay; cancel an unpaid order. */
class RentOrderTest : RentFlow() {

    @Test
    fun rentAndPay() {
        certifiedLogin("13900139011")
        orderPage()
        // 48V20AH monthly: rent 199 + deposit 300 + security 10
        assertEquals("509.0元", total())
        val rentNo = payLeft()
        assertEquals("reviewedWaitPay", orderStatus(rentNo))
        // 9000 makes this second pay succeed, unlike the one payLeft made.
        PayTask.nextResultStatus = "9000"
        tap(R.id.pay_button)
        // Waits until the set status has been used up (null again), so the backend learns of the
        // payment only after the app's pay ran.
        waitUntil(60_000) { PayTask.nextResultStatus == null }
        Backend.markPaid(rentNo)
        // Done when the wait-pay page is leaving or another page is in front.
        await { (fragment() as? OrderWaitPayFragment)?.takeIf { it.isRemoving } ?: fragment().takeIf { it !is OrderWaitPayFragment } }
        assertTrue(ShadowToast.showedToast("租赁电池成功"))
        assertEquals("renting", orderStatus(rentNo))
    }

    @Test
    fun rentNeedsLogin() {
        startApp()
        tap(R.id.bike_lease_layout)
        await { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<TextView>(R.id.md_text_message)?.text?.toString() == "请登录后使用平台服务" } }
    }

    @Test
    fun aWrongCodeIsRefused() {
        certifiedLogin("13900139013")
        tap(R.id.bike_lease_layout)
        tap(R.id.confirm)
        // This code does not have the cabinet-QR form that pickBattery scans, so the scan is
        // refused.
        scan("https://battery-qr.example/unknown")
        waitUntil(60_000) { ShadowToast.getTextOfLatestToast() == "请扫描正确的换电柜二维码" }
    }

    @Test
    fun cancelUnpaidOrder() {
        certifiedLogin("13900139014")
        orderPage()
        val rentNo = payLeft()
        tap(R.id.cancel_pay)
        tap(R.id.md_button_positive)
        waitUntil(60_000) { ShadowToast.showedToast("取消订单成功") }
        assertEquals("closed", orderStatus(rentNo))
    }

    @Test
    fun aPaidOrderCannotBeCancelled() {
        certifiedLogin("13900139015")
        orderPage()
        val rentNo = payLeft()
        // The order is paid on the backend only, so the page still offers cancel and the cancel
        // meets a paid order.
        Backend.markPaid(rentNo)
        tap(R.id.cancel_pay)
        tap(R.id.md_button_positive)
        waitUntil(60_000) { ShadowToast.showedToast("订单已支付，无法取消") }
        assertEquals("renting", orderStatus(rentNo))
        assertTrue(fragment() is OrderWaitPayFragment)
    }
}
