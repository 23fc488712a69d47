package cn.net.evdavan.engage

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import cn.net.evdavan.AppTest
import cn.net.evdavan.R
import cn.net.evdavan.ui.component.extend.ExtendBindStatus
import cn.net.evdavan.ui.component.home.getExtendResultFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/** Job 35: the promoter's QR code scanned on Home binds the user (ExtendResultFragment). */
class ExtendTest : AppTest() {

    private val promoterCode = "https://promo.example/extend?promoterNo=PR9001"

    @Test
    fun aGuestScansAPromoterCodeLogsInAndIsBound() {
        startApp()
        val home = home()
        tap(R.id.scan_view)
        scan(promoterCode)
        assertEquals("登录绑定", waitFor { shown<TextView>(R.id.button) }.text)
        tap(R.id.button)
        waitFor { shown<EditText>(R.id.phone) }.setText("13900350001")
        tap(R.id.sms_button)
        shown<EditText>(R.id.sms)!!.setText(waitFor { Backend.smsCode("13900350001") })
        shown<CheckBox>(R.id.agreement)!!.isChecked = true
        tap(R.id.phone_login_button)
        // the login answers the binding made for this device (Home then opens the e-bike page, job 14)
        waitUntil { home.homeViewModel.extendBindStatusLiveData.value is ExtendBindStatus.Success }
        assertEquals("绑定成功", home.getExtendResultFragment().binding.extendBindStatusTitle.text)
    }

    @Test
    fun anotherCodeIsRefused() {
        startApp()
        tap(R.id.scan_view)
        scan("https://promo.example/other")
        waitUntil { ShadowToast.getTextOfLatestToast() == "请扫描正确二维码" }
    }
}
