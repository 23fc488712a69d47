package cn.net.evdavan.wallet

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.AppTest
import cn.net.evdavan.R
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.balance.BalanceRefundListFragment
import cn.net.evdavan.ui.component.balance.WalletFragment
import cn.net.evdavan.ui.component.balance.WalletViewModel
import cn.net.evdavan.ui.component.balance.bindaccount.BindReceivingAccountFragment
import cn.net.evdavan.ui.component.balance.receivingaccount.ReceivingAccountFragment
import cn.net.evdavan.ui.component.balance.records.WalletRecordsFragment
import cn.net.evdavan.ui.component.recharge.RechargeFragment
import cn.net.evdavan.ui.component.usercenter.UserCenterFragment
import cn.net.evdavan.util.DateUtil
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.button.MaterialButton
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/** The wallet (我的 → 余额), its records, receiving accounts, withdrawal as refunds, recharge. */
class WalletTest : AppTest() {

    @Test
    fun balanceAndPagedRecords() {
        val token = certifiedToken("13900002601")
        (1..11).forEach { recharge(token, it.toDouble()) }
        openWallet("13900002601")
        // Eleven recharges of 1 to 11 yuan: 1+2+…+11 = 66, shown without decimals.
        assertEquals("66", frontText(R.id.balance_value))
        val list = frontView<RecyclerView>(R.id.recyclerView)!!
        waitUntil { list.childCount == 3 } // the latest three: 11, 10, 9
        assertEquals("+11.00", list.getChildAt(0).findViewById<TextView>(R.id.amount).text.toString())
        assertEquals("余额充值", list.getChildAt(0).findViewById<TextView>(R.id.title).text.toString())
        assertEquals("全部交易明细", frontText(R.id.tv_all_info))
        tapFront(R.id.tv_all_info)
        waitFor { fragment() as? WalletRecordsFragment }
        // The full list starts with one page of 10 of the 11 records.
        val records = waitFor { frontView<RecyclerView>(R.id.recyclerView)?.takeIf { (it.adapter as BaseQuickAdapter<*, *>).data.size == 10 } }
        records.scrollToPosition(records.adapter!!.itemCount - 1) // the load-more view asks for page 2
        // The 11th record, alone on page 2, is appended.
        waitUntil { (records.adapter as BaseQuickAdapter<*, *>).data.size == 11 }
    }

    @Test
    fun withdrawTabIsEmptyUntilARefund() {
        certifiedToken("13900002602")
        openWallet("13900002602")
        // No refund was made, so the withdrawal tab shows its empty state.
        tapFront(R.id.tv_with_draw_text)
        waitUntil { frontText(R.id.empty_title) == "暂无提现记录" && frontView<View>(R.id.wallet_empty_layout) != null }
    }

    @Test
    fun receivingAccountsAddEditDefaultDelete() {
        certifiedToken("13900002701")
        openWallet("13900002701")
        // add a bank card from the wallet
        tapFront(R.id.tv_bank_bind)
        waitFor { fragment() as? BindReceivingAccountFragment }
        assertEquals("张三", frontText(R.id.tv_real_name_value))
        submitAccount("6222020200112233445")
        waitFor { fragment() as? WalletFragment }
        // The first account bound becomes the receiving account, marked by the default icon.
        waitUntil { frontText(R.id.tv_bank_value) == "6222020200112233445" && frontView<View>(R.id.iv_icon_bank_default) != null }
        // add Alipay from the receiving accounts, make it the default, edit it, delete the card
        tapFront(R.id.cl_collection_account)
        waitFor { fragment() as? ReceivingAccountFragment }
        assertEquals("已设为收款账号", frontText(R.id.tv_bank_default_bind))
        tapFront(R.id.tv_alipay_bind)
        submitAccount("zhangsan@example.com")
        waitUntil { fragment() is ReceivingAccountFragment && frontText(R.id.tv_alipay_card_encryption) == "zhangsan@example.com" }
        tapFront(R.id.cl_alipay_card)
        // Tapping the Alipay card asks to make it the receiving account; confirming moves the mark
        // from the card to Alipay.
        click(R.id.tv_confirm)
        waitUntil { frontText(R.id.tv_alipay_default_bind) == "已设为收款账号" && frontText(R.id.tv_bank_default_bind) == "设为收款账号" }
        tapFront(R.id.tv_alipay_exchange)
        // The exchange reuses the bind form, with its submit titled 更换.
        assertEquals("更换", waitFor { fragment() as? BindReceivingAccountFragment }.binding.submit.text.toString())
        // The Alipay account is replaced by a phone number.
        submitAccount("13900002701")
        waitUntil { fragment() is ReceivingAccountFragment && frontText(R.id.tv_alipay_card_encryption) == "13900002701" }
        tapFront(R.id.tv_bank_bind) // 解绑
        // The first confirm removes the card; the second closes the 已删除 result dialog.
        click(R.id.tv_confirm)
        assertEquals("已删除", waitFor { dialog<TextView>(R.id.tv_title)?.text?.toString() })
        click(R.id.tv_confirm)
        // With no card left, its row falls back to the bind prompt.
        waitUntil { frontText(R.id.tv_bank_card_encryption) == "请绑定银行卡账号" && frontText(R.id.tv_bank_bind) == "绑定" }
    }

    @Test
    fun bindingRefusesAnEmptyOrMalformedCard() {
        certifiedToken("13900002702")
        openWallet("13900002702")
        tapFront(R.id.tv_bank_bind)
        waitFor { fragment() as? BindReceivingAccountFragment }
        tapFront(R.id.submit)
        // This toast is read right after the tap with no wait, unlike the malformed number's toast
        // below.
        assertEquals("请填写银行卡号", ShadowToast.getTextOfLatestToast())
        frontView<EditText>(R.id.et_receiving_account_value)!!.setText("12345")
        tapFront(R.id.submit)
        waitUntil { ShadowToast.getTextOfLatestToast() == "银行卡号格式不正确" }
        // Neither refusal leaves the form.
        assertEquals(true, fragment() is BindReceivingAccountFragment)
    }

    @Test
    fun withdrawRefundsARecharge() {
        val token = certifiedToken("13900002801")
        recharge(token, 50.0)
        // Binds the Alipay account through the API, so the wallet opens with a receiving account.
        call("order/user/drawcash/addAliPay", token, "aliPayAccount" to "zhangsan@example.com")
        openWallet("13900002801")
        waitUntil { frontText(R.id.tv_alipay_value) == "zhangsan@example.com" }
        tapFront(R.id.tv_withdraw)
        val list = waitFor { fragment() as? BalanceRefundListFragment }.binding.recyclerView
        // The 50-yuan recharge is the one refundable row.
        assertEquals("可提 ¥50.0", waitFor { list.getChildAt(0)?.findViewById<TextView>(R.id.title) }.text.toString())
        tapFront(R.id.refund)
        click(R.id.tv_confirm)
        // Confirming turns the row's button text into the status 已提现.
        waitUntil { list.getChildAt(0)?.findViewById<TextView>(R.id.refund)?.text == "已提现" }
        tapFront(R.id.refund) // the status is no button: the row's earlier 提现 does not refund again
        assertEquals(null, dialog())
        // The whole 50 left the balance and waits as a withdrawal under review (待审核).
        assertEquals(0.0, (call("order/user/query/balanceNew", token()) as JSONObject).getDouble("totalBalance"), 0.0)
        assertEquals("待审核", ((call("order/user/query/balance/withdrawal", token()) as JSONObject).getJSONArray("list").getJSONObject(0)).getString("paymentStatusDesc"))
    }

    @Test
    fun withdrawNeedsAReceivingAccount() {
        certifiedToken("13900002802")
        openWallet("13900002802")
        // The bind button showing means no receiving account is bound.
        waitFor { frontView<View>(R.id.tv_alipay_bind) }
        tapFront(R.id.tv_withdraw)
        // Withdrawal is stopped by a dialog and the wallet stays in front.
        assertEquals("请先绑定收款账号后再提现", waitFor { dialog<TextView>(R.id.tv_title) }.text.toString())
        assertEquals(true, fragment() is WalletFragment)
    }

    /** Nothing in the app navigates to RechargeFragment: it opens through its graph action from the wallet. */
    @Test
    fun rechargeThroughAlipay() {
        certifiedToken("13900002901")
        openWallet("13900002901")
        fragment()!!.findNavController().navigate(R.id.action_walletFragment_to_RechargeFragment)
        val recharge = waitFor { fragment() as? RechargeFragment }
        // the levels of configLevel; the first is chosen and fills the amount
        waitUntil { frontView<RecyclerView>(R.id.recharge_amount_list)?.childCount == 4 && frontText(R.id.recharge_amount) == "50" }
        // The pay button is found as the first MaterialButton in the recharge layout, not by id.
        val pay = findButton(recharge.binding.root)
        tap(pay) // Alipay is left (6001)
        waitUntil { ShadowToast.getTextOfLatestToast() == "支付失败，请重试" }
        assertEquals(true, fragment() is RechargeFragment)
        // Empty and zero amounts are refused with toasts read right after the tap, each with its
        // own message.
        frontView<EditText>(R.id.recharge_amount)!!.setText("")
        tap(pay)
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast())
        frontView<EditText>(R.id.recharge_amount)!!.setText("0")
        tap(pay)
        assertEquals("请输入正确的充值金额", ShadowToast.getTextOfLatestToast())
        frontView<EditText>(R.id.recharge_amount)!!.setText("80")
        PayTask.nextResultStatus = "9000"
        PayTask.onNextPay = Runnable { Backend.markPaid() } // Alipay tells the backend as the user pays
        tap(pay)
        waitUntil { ShadowToast.getTextOfLatestToast() == "充值成功" && fragment() is WalletFragment }
        // The paid 80 is now the wallet balance.
        waitUntil { frontText(R.id.balance_value) == "80" }
        // back in 我的, 余额 shows the new balance
        back()
        // The user center writes it as ¥80.
        waitUntil { frontText(R.id.balance) == "¥80" }
    }

    /**
     * Depth-first search: a leaf that is not a MaterialButton fails the ViewGroup cast, and
     * runCatching turns that into null so the search moves on. A tree with no button at all makes
     * firstNotNullOf throw NoSuchElementException, and a root that is neither a button nor a group
     * throws ClassCastException.
     */
    private fun findButton(v: View): MaterialButton = v as? MaterialButton
        ?: (0 until (v as android.view.ViewGroup).childCount).firstNotNullOf { runCatching { findButton(v.getChildAt(it)) }.getOrNull() }

    /** Taps [v] after a second's pause, as [click] does. */
    private fun tap(v: View) {
        // Runs the main looper's work due within one second of simulated time, so the tap comes a
        // second after the last.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        v.performClick()
        idle()
    }

    /** Types the account into the bind form, submits it and confirms the success dialog. */
    private fun submitAccount(account: String) {
        waitFor { frontView<EditText>(R.id.et_receiving_account_value) }.setText(account)
        tapFront(R.id.submit)
        click(R.id.tv_confirm)
    }

    /** Starts the app, logs in as [phone] (who saw today's e-bike registration prompt already) and opens 我的 → 余额. */
    private fun openWallet(phone: String): WalletFragment {
        // Today's date under location_cached_date in cos_bike_sp (mode 0, private) marks the
        // prompt as seen; commit writes it before startApp so the app reads it at start.
        RuntimeEnvironment.getApplication().getSharedPreferences("cos_bike_sp", 0).edit()
            .putString("location_cached_date", DateUtil().getCurrentDate()).commit()
        startApp()
        login(phone)
        click(R.id.user_center)
        // The user center's certification status must have loaded before the balance entry is
        // tapped.
        waitUntil { (fragment() as? UserCenterFragment)?.userViewModel?.userCertificationStatusLiveData?.value?.data != null }
        click(R.id.user_amount_layout)
        // The activity-scoped WalletViewModel, read for its receiving-account info.
        val accounts = ViewModelProvider(activity as FragmentActivity)[WalletViewModel::class.java].drawCashInfo
        // Answers only when the balance is shown and the account info has loaded, so callers may
        // read both rows at once.
        return waitFor { (fragment() as? WalletFragment)?.takeIf { frontText(R.id.balance_value)?.isNotEmpty() == true && accounts.value is Resource.Success } }
    }

    /** A recharge paid through Alipay (as the backend records it). */
    private fun recharge(token: String, rmb: Double) {
        call("order/recharge/user/balance", token, "rechargeMoney" to rmb, "payType" to "aliApp")
        // Each recharge is paid before the next one is created.
        Backend.markPaid()
    }
}
