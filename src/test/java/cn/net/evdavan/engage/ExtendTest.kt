package cn.net.evdavan.engage

import android.graphics.BitmapFactory
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import cn.net.evdavan.AppTest
import cn.net.evdavan.R
import cn.net.evdavan.account.loggedIn
import cn.net.evdavan.ui.component.certification.CertificationFragment
import cn.net.evdavan.ui.component.extend.ExtendBindStatus
import cn.net.evdavan.ui.component.extend.ExtendFragment
import cn.net.evdavan.ui.component.home.getExtendResultFragment
import me.velbetra.czxing.code.BarcodeReader
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/** The promotion page (ExtendFragment) from Home; the promoter's QR code scanned on Home binds the user (ExtendResultFragment). */
class ExtendTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private val promoterCode = "https://promo.example/extend?promoterNo=PR9001"

    @Test
    fun aGuestScansAPromoterCodeLogsInAndIsBound() {
        startApp()
        val home = home()
        tap(R.id.scan_view)
        scan(promoterCode)
        assertEquals("登录绑定", waitFor { shown<TextView>(R.id.button) }.text)
        back() // Back asks before the binding is given up
        assertEquals("是否放弃本次推广关系绑定", waitFor { dialog<TextView>(R.id.md_text_message) }.text.toString())
        click(R.id.md_button_negative) // 继续绑定
        tap(R.id.button)
        waitFor { shown<EditText>(R.id.phone) }.setText("13900350001")
        tap(R.id.sms_button)
        shown<EditText>(R.id.sms)!!.setText(waitFor { Backend.smsCode("13900350001") })
        shown<CheckBox>(R.id.agreement)!!.isChecked = true
        tap(R.id.phone_login_button)
        // the login answers the binding made for this device (Home then opens the e-bike page)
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

    @Test
    fun thePromotionPageSavesItsQrAndStartsTheRegistration() {
        loggedIn("13900350002")
        tap(R.id.extend_common)
        val web = waitFor { fragment() as? ExtendFragment }.binding.webview
        assertTrue(web.url!!.contains("?token=${token()}&special=false"))
        // the page hands its QR code to be saved as a picture
        js(web, "downQr", promoterCode)
        grantPermissions()
        waitUntil { ShadowToast.getTextOfLatestToast() == "保存图片成功" }
        val saved = app.cacheDir.listFiles()!!.single { it.name.startsWith("extend") }
        assertEquals(promoterCode, BarcodeReader.getInstance().read(BitmapFactory.decodeFile(saved.path))!!.text)
        // "reg": an uncertified user goes to the real-name form
        js(web, "goToURL", JSONObject().put("url", "reg"))
        waitFor { fragment() as? CertificationFragment }
    }
}
