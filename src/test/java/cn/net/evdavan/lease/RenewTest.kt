package cn.net.evdavan.lease

import android.widget.TextView
import cn.net.evdavan.R
import cn.net.evdavan.ui.component.home.HomeFragment
import cn.net.evdavan.ui.component.order.renew.RenewPayDialog
import cn.net.evdavan.ui.component.order.renew.NewRenewOrderFragment
import cn.net.evdavan.ui.component.order.wait.OrderWaitPayFragment
import com.alipay.sdk.app.PayTask
import java.text.SimpleDateFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/** Renew an order (its card's renew shortcut, NewRenewOrderFragment, OrderWaitPayFragment; RenewPayDialog for month-pay). */
class RenewTest : LeaseTest() {

    /** The renew page of the card's order, priced (the first price: a month of 199 yuan). */
    private fun renewPage() {
        click(R.id.goto_renew)
        waitFor { fragment() as? NewRenewOrderFragment }
        waitUntil { frontView<TextView>(R.id.pay_sure_total_money)?.text == "199.0元" }
    }

    /** Pays in Alipay, which tells the backend as the user pays (a renewal left in Alipay is pending before the app pays it again). */
    private fun pay(rentNo: String) {
        PayTask.nextResultStatus = "9000"
        PayTask.onNextPay = Runnable { Backend.markPaid(rentNo) }
        tapFront(R.id.pay_button)
        waitUntil { ShadowToast.getTextOfLatestToast() == "续租电池成功" }
    }

    @Test
    fun renew() {
        val rentNo = renting("13900000021", 3)
        home("13900000021")
        assertEquals("明天到期", view<TextView>(R.id.rent_remain_text)!!.text)
        renewPage()
        pay(rentNo)
        waitFor { fragment() as? HomeFragment }
        waitUntil { view<TextView>(R.id.rent_remain_day)?.text == "32" }
    }

    /** A renewal whose payment was left in Alipay waits on its wait-pay page; renewing again leads there. */
    @Test
    fun aRenewalLeftInAlipayIsPaidOnItsWaitPayPage() {
        val rentNo = renting("13900000022", 3)
        home("13900000022")
        renewPage()
        tapFront(R.id.pay_button)
        waitFor { fragment() as? OrderWaitPayFragment }
        // closing the wait-pay page leads back to the renew page, and Back from there Home
        tapFront(R.id.rl_close)
        waitFor { fragment() as? NewRenewOrderFragment }
        back()
        waitFor { fragment() as? HomeFragment }
        click(R.id.goto_renew)
        assertEquals("您有一笔支付中的续租订单，请先处理", waitFor { dialog<TextView>(R.id.md_text_message) }.text)
        click(R.id.md_button_positive)
        waitFor { fragment() as? OrderWaitPayFragment }
        waitUntil { frontView<TextView>(R.id.pay_sure_total_money)?.text == "199.0元" }
        pay(rentNo)
        waitFor { fragment() as? NewRenewOrderFragment } // the page it came from
        back()
        waitFor { fragment() as? HomeFragment }
        waitUntil { view<TextView>(R.id.rent_remain_day)?.text == "32" }
    }

    /** An order paid month by month (signed through another channel: the app orders full-pay) renews from its detail page by paying
     *  its next month in RenewPayDialog. */
    @Test
    fun aMonthPayOrderPaysItsNextMonthInTheDialog() {
        certified("13900000023")
        val rentNo = api("order/user/rent/create", "shopId" to "101", "goodsPriceId" to "11", "payMethod" to "month-pay").getJSONObject("data").getString("rentNo")
        Backend.markPaid(rentNo)
        Backend.handOver(rentNo)
        val end = order(rentNo).getString("endTime")
        home("13900000023")
        openDetail(rentNo)
        tapFront(R.id.button_custom)
        val month = waitFor { dialog() as? RenewPayDialog }
        assertEquals("199", month.findViewById<TextView>(R.id.pay_money).text.toString())
        PayTask.nextResultStatus = "9000"
        click(R.id.pay_button)
        waitUntil { PayTask.nextResultStatus == null } // Alipay was opened for the month
        Backend.markPaid(rentNo)
        waitUntil(30_000) { ShadowToast.showedToast("续租电池成功") } // the app polls the payment
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        assertEquals(30 * 86_400_000L, format.parse(order(rentNo).getString("endTime"))!!.time - format.parse(end)!!.time) // a month more
    }
}
