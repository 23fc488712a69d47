/*
 * Exercises the phone and SMS-code login reached from Home's login tip. openLogin starts the app
 * and waits for the phone field. Each test then types into the form and checks the token, the
 * toasts and the orders that load once logged in. A third test takes the main host down after
 * start and logs in through the login helper.
 */
package cn.net.evdavan.account

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import cn.net.evdavan.AppTest
import cn.net.evdavan.R
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.ui.component.OrderViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/** Log in (one-click falls back to phone + SMS code; backup-host failover). */
class LoginTest : AppTest() {

    private fun openLogin() {
        startApp()
        click(R.id.tip_layout)
        waitFor { view<EditText>(R.id.phone) }
    }

    @Test
    fun smsCodeLogin() {
        openLogin()
        // the carrier one-click is not available: the phone form stands alone, with no switch back
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.switch_login).visibility)
        type(R.id.phone, "13900000201")
        click(R.id.sms_button)
        type(R.id.sms, waitFor { Backend.smsCode("13900000201") })
        // The login button stays disabled until the agreement checkbox is ticked.
        assertFalse(view<View>(R.id.phone_login_button)!!.isEnabled) // the agreement is not ticked yet
        view<CheckBox>(R.id.agreement)!!.isChecked = true
        click(R.id.phone_login_button)
        // token() turns non-null once the login has stored the user's token.
        waitUntil { token() != null }
        // Asking the provider on the MainActivity answers the same OrderViewModel instance the
        // activity uses, so its live data shows the order list fetched after login.
        val orders = ViewModelProvider(activity as MainActivity)[OrderViewModel::class.java]
        waitUntil { orders.orderListLiveData.value is Resource.Success }
        assertNull(view<View>(R.id.phone)) // the login form is closed
    }

    @Test
    fun refusedInput() {
        openLogin()
        type(R.id.phone, "1390000")
        click(R.id.sms_button)
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast())
        type(R.id.phone, "13900000202")
        view<CheckBox>(R.id.agreement)!!.isChecked = true
        click(R.id.phone_login_button)
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        click(R.id.sms_button)
        waitUntil { Backend.smsCode("13900000202") != null }
        // Whichever of 000000 and 111111 differs from the code sent is typed, so the code is wrong
        // in every run.
        type(R.id.sms, "000000".takeIf { it != Backend.smsCode("13900000202") } ?: "111111")
        click(R.id.phone_login_button)
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误或已失效" }
        assertNull(token())
    }

    @Test
    fun backupHostWhenTheMainIsDown() {
        startApp()
        // The main host goes down only after startApp, so only the calls made from here on meet it
        // down.
        Backend.mainDown(true)
        login("13900000203")
    }
}
