package cn.net.evdavan.engage

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.AppTest
import cn.net.evdavan.R
import cn.net.evdavan.ui.component.subscription.SubscriptionDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Job 37: prompts on Home: the city notice (advert/notice/info), the official-account dialog (the notification prompt a push asks for: PushTest). */
class NoticesTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun theCityNoticeShowsOnHome() {
        startApp()
        assertEquals("换电柜全天可用，遇到问题请联系客服", waitFor { shown<TextView>(R.id.tv_notice_info) }.text)
        tap(R.id.tv_notice_confirm)
        assertEquals(null, shown<TextView>(R.id.tv_notice_info))
    }

    @Test
    fun afterATakenBatteryTheOfficialAccountDialogCopiesItsName() {
        startApp()
        // the take-battery result hands "take_battery_success" back to Home
        home().findNavController().currentBackStackEntry!!.savedStateHandle["take_battery_success"] = true
        waitFor { home().parentFragmentManager.findFragmentByTag("subscriptionDialog") as? SubscriptionDialog }
        tap(R.id.chip_copy)
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        assertEquals("换电服务号", (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
    }
}
