package cn.net.evdavan.account

import android.widget.TextView
import cn.net.evdavan.AppTest
import cn.net.evdavan.R
import cn.net.evdavan.repository.GlobalRepository
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/** The security face re-check after a 401 not_security. */
class FaceCheckTest : AppTest() {

    /** A certified user whom the backend asks for a face re-check opens the user centre: its first call is refused. */
    private fun refused(phone: String) {
        loggedIn(phone, "张三")
        Backend.requireFaceCheck(phone)
        openUserCentre()
        waitFor { dialog<TextView>(R.id.tv_title)?.takeIf { it.text == "安全验证" } }
    }

    @Test
    fun faceRecheck() {
        refused("13900000501")
        click(R.id.tv_confirm) // 去验证: the face is taken and sent
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证通过" }
        assertTrue(api("order/user/query/balanceNew").getBoolean("success")) // the backend serves the user again
    }

    @Test
    fun cancelledRecheckMasksTheBalanceAndIsAskedAgain() {
        refused("13900000502")
        click(R.id.tv_cancel)
        activity.onBackPressed()
        home()
        openUserCentre()
        waitUntil { view<TextView>(R.id.balance)?.text == "**" }
        assertEquals("not_security", api("order/user/query/balanceNew").getString("error"))
        click(R.id.user_amount_layout) // the wallet stays closed: the check is asked for again
        waitFor { dialog<TextView>(R.id.tv_title)?.takeIf { it.text == "安全验证" } }
        click(R.id.tv_confirm)
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证通过" }
    }

    /** The check asked for is app-wide state: a test that fails with it pending does not hand it on. */
    @After
    fun clear() = GlobalRepository.clearData()
}
