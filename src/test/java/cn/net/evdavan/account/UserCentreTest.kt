/*
 * Checks the user centre for users made by userCentre, which logs in (certified as 张三 or not),
 * recharges ¥50 through the API, marks the payment paid and opens the page. The tests read the
 * certification state and the shown balance. They try the update check, the about page, and the
 * wallet and phone entries that need certification. The page is also opened logged out, where it
 * offers the login.
 */
package cn.net.evdavan.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.net.evdavan.AppTest
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.ui.component.about.AboutFragment
import cn.net.evdavan.ui.component.usercenter.UserCenterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/** The user centre (certification state, balance, check for update, about). */
class UserCentreTest : AppTest() {

    /** A logged-in user with ¥50 recharged opens the user centre. */
    private fun userCentre(phone: String, certified: Boolean) {
        // takeIf yields null when uncertified, so loggedIn then also goes past the certification
        // form.
        loggedIn(phone, "张三".takeIf { certified })
        api("order/recharge/user/balance", "rechargeMoney" to "50", "payType" to "aliApp")
        Backend.markPaid()
        openUserCentre()
    }

    private fun balance() = view<TextView>(R.id.balance)!!.text.toString()

    @Test
    fun userCentre() {
        userCentre("13900000701", certified = true)
        waitFor { text("已认证") }
        waitUntil { balance() == "¥50" }
        click(R.id.check_update)
        waitUntil { ShadowToast.getTextOfLatestToast() == "当前为最新版本" }
        click(R.id.about_us)
        val about = waitFor { fragment() as? AboutFragment }
        // The about page shows the app version with a V in front.
        assertEquals("V" + Constants.appVersionName, about.requireView().findViewById<TextView>(R.id.version).text)
    }

    @Test
    fun uncertifiedUserSeesNoBalanceAndNoWallet() {
        userCentre("13900000702", certified = false)
        waitFor { text("未认证") }
        // The ¥50 recharged is not shown to an uncertified user: the balance reads ¥0.
        waitUntil { balance() == "¥0" }
        click(R.id.user_amount_layout)
        assertEquals("请先实名注册", ShadowToast.getTextOfLatestToast())
        click(R.id.change_phone)
        assertEquals("请先实名注册", ShadowToast.getTextOfLatestToast())
        // Both refusals leave the user centre in front.
        assertNotNull(fragment() as? UserCenterFragment)
    }

    @Test
    fun updateOffered() {
        userCentre("13900000703", certified = false)
        Backend.publishApp("99.0", false)
        click(R.id.check_update)
        // The title is searched in the dialog's own window, because text() by default looks only
        // at the activity's.
        waitFor { dialog()?.let { text("更新提示", it.window!!.decorView) } }
    }

    @Test
    fun loggedOutUserCentreOffersLogin() {
        startApp()
        openUserCentre()
        // Logged out, neither the logout button nor the balance is in the view tree.
        assertNull(view<View>(R.id.logout_btn))
        assertNull(view<View>(R.id.balance))
        click(R.id.login_register)
        waitFor { view<EditText>(R.id.phone) }
    }
}
