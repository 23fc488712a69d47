package cn.net.evdavan.account

import android.view.View
import cn.net.evdavan.AppTest
import cn.net.evdavan.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** Log out from the user centre. */
class LogoutTest : AppTest() {

    @Test
    fun logout() {
        loggedIn("13900000301")
        val token = token()!!
        openUserCentre()
        click(R.id.logout_btn)
        click(R.id.cancel) // a second thought keeps the user
        assertEquals(token, token())
        click(R.id.logout_btn)
        click(R.id.confirm)
        home()
        waitUntil { token() == null }
        waitFor { view<View>(R.id.tip_layout) } // Home offers the login again
        assertEquals("not_login", api("account/user/info/ofMask", token = token).getString("error")) // the token is void
    }
}
