/*
 * Each test logs in a certified user, opens the order page for a cabinet's shop and picks a
 * deposit option. It then checks the total shown and the withholdType that the backend stored for
 * the resulting order. CAB102's shop offers the deposit-free options; CAB101's shop is expected to
 * fall back to a personal deposit. PayTask.nextResultStatus is set before paying and reads null
 * once the app has opened Alipay. await polls until its block gives a non-null value, so false
 * conditions are turned into null with takeIf.
 */
package cn.net.evdavan.rent

import android.view.View
import android.widget.TextView
import cn.net.evdavan.R
import cn.net.evdavan.ui.component.order.NewPlaceOrderFragment
import com.alipay.sdk.app.PayTask
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/** The deposit-free options of the order page (Alipay credit, guarantor QR, shop approval). */
class DepositFreeTest : RentFlow() {

    /** 48V20AH monthly at a franchise shop (CAB102) without deposit: rent 199 + security 10. */
    private val free = "209.0元"

    /**
     * Reads the order's deposit kind from the backend with the app's session token.
     */
    private fun depositOf(rentNo: String) = api("order/rent/query/user/detail", token(), "rentNo" to rentNo).getJSONObject("data").getString("withholdType")

    @Test
    fun alipayCredit() {
        certifiedLogin("13900139021")
        orderPage("CAB102")
        pickDeposit("芝麻信用免押")
        await { (total() == free).takeIf { it } }
        PayTask.nextResultStatus = "9000"
        tap(R.id.pay_button)
        await { (PayTask.nextResultStatus == null).takeIf { it } }
        Backend.markPaid() // the user authorised the credit deposit in Alipay
        // ifEmpty turns a blank field into null, so the test waits until the page has filled in
        // the rent number.
        val rentNo = await { view<TextView>(R.id.rent_No_value)?.text?.toString()?.ifEmpty { null } }
        assertEquals("aliPayScore", depositOf(rentNo))
        // After the credit authorisation the order still waits for its rent payment.
        assertEquals("reviewedWaitPay", orderStatus(rentNo))
        // closing the wait-pay page leads back to the order page, where another deposit can be chosen
        tap(R.id.rl_close)
        await { fragment() as? NewPlaceOrderFragment }
        pickDeposit("审核免押")
        assertEquals("申请免押资格，需等待网点审核", await { dialog<TextView>(R.id.md_text_message) }.text.toString())
        tap(R.id.md_button_positive)
        await { dialog<TextView>(R.id.md_text_message)?.text?.toString()?.takeIf { it.startsWith("申请成功") } }
    }

    @Test
    fun aSelfRunShopTakesOnlyAPersonalDeposit() {
        certifiedLogin("13900139027")
        orderPage("CAB101")
        pickDeposit("芝麻信用免押")
        // Waits until the view model falls back to the personal deposit, which raises the total
        // above the deposit-free 209.0.
        await { (fragment() as NewPlaceOrderFragment).placeOrderViewModel.selectShopDepositType.value?.takeIf { it.isUserAll } }
        assertEquals("509.0元", total())
    }

    @Test
    fun alipayCreditNotAuthorised() {
        certifiedLogin("13900139022")
        orderPage("CAB102")
        pickDeposit("芝麻信用免押")
        await { (total() == free).takeIf { it } }
        // No PayTask result status is set here; the test expects the refusal dialog and no order
        // in the user's rent list.
        tap(R.id.pay_button)
        assertEquals("芝麻信用免押未授权，可使用其他押金方式租赁", await { dialog<TextView>(R.id.md_text_message) }.text.toString())
        assertEquals(0, api("order/rent/query/user/myRentList", token()).getJSONArray("data").length())
    }

    @Test
    fun guarantorQr() {
        val guarantor = certifiedUser("13900139023")
        certifiedLogin("13900139024")
        orderPage("CAB102")
        pickDeposit("担保免押")
        // The guarantor's identifier from certifiedUser forms the query of the scanned guarantee
        // QR.
        scan("${Backend.start()}h5/guarantee?$guarantor")
        await { (total() == free).takeIf { it } }
        assertEquals("guarantee-deposit", depositOf(payLeft()))
    }

    @Test
    fun ownQrIsNoGuarantee() {
        val me = certifiedUser("13900139025")
        certifiedLogin("13900139025")
        orderPage("CAB102")
        pickDeposit("担保免押")
        // Scanning one's own guarantee QR is rejected with a toast, and the order keeps the
        // personal deposit.
        scan("${Backend.start()}h5/guarantee?$me")
        await { (ShadowToast.getTextOfLatestToast() == "无效的担保二维码").takeIf { it } }
        assertEquals("user-all", depositOf(payLeft()))
    }

    @Test
    fun shopApproval() {
        certifiedLogin("13900139026")
        orderPage("CAB102")
        pickDeposit("审核免押")
        assertEquals("申请免押资格，需等待网点审核", await { dialog<TextView>(R.id.md_text_message) }.text.toString())
        tap(R.id.md_button_positive)
        assertEquals("申请成功，请联系网点核实结果", await { dialog<TextView>(R.id.md_text_message)?.text?.toString()?.takeIf { it.startsWith("申请成功") } })
        // Closing the success dialog and picking shop approval again hides the deposit type row
        // and shows the deposit-free total.
        tap(R.id.md_button_negative)
        pickDeposit("审核免押")
        await { (total() == free && view<View>(R.id.depositType) == null).takeIf { it } }
        assertEquals("unified-deposit", depositOf(payLeft()))
    }
}
