/*
 * Drives the phone-number change through the user centre. verifyIdentity logs in a user certified
 * as 王五, opens 更换手机号, uploads both ID photos and submits a name with ID_NO. newPhone then types
 * the new number on ChangePhoneFragment and asks for its SMS code. The tests chain these two
 * helpers and check the outcome in toasts and on the backend: a full change, a name that differs
 * from the certified one, a number already registered, and the 30-day wait after a change made
 * straight through the API.
 */
package cn.net.evdavan.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.net.evdavan.AppTest
import cn.net.evdavan.R
import cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneFragment
import cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneOrFaceResultFragment
import cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationFragment
import cn.net.evdavan.ui.component.usercenter.replacephone.PersonalVerificationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/** Change the phone number (identity photos and face check, new phone with SMS code, result). */
class ChangePhoneTest : AppTest() {

    /** A user certified as 王五 goes UC → 更换手机号 → identity check with [name]. */
    private fun verifyIdentity(phone: String, name: String = "王五") {
        // Certifying beforehand keeps loggedIn from passing through the certification form, and it
        // makes the user centre show 已认证.
        loggedIn(phone, "王五")
        openUserCentre()
        waitFor { text("已认证") }
        click(R.id.change_phone)
        waitFor { fragment() as? IdentityAuthenticationFragment }
        click(R.id.start_change)
        waitFor { fragment() as? PersonalVerificationFragment }
        // Here the button that opens the camera and the upload tip that hides are different views,
        // so both ids are given.
        takePhoto(R.id.positive_bg, R.id.submit_certification_positive)
        takePhoto(R.id.back_bg, R.id.submit_certification_back)
        type(R.id.name, name)
        // ID_NO is the number loggedIn certified with, so only the name decides whether the
        // identity matches.
        type(R.id.card_id, ID_NO)
        click(R.id.verification)
    }

    private fun newPhone(phone: String) {
        waitFor { fragment() as? ChangePhoneFragment }
        type(R.id.new_phone, phone)
        click(R.id.get_verify_code)
    }

    @Test
    fun changePhone() {
        verifyIdentity("13900000601")
        newPhone("13900000611")
        // waitFor returns the code as soon as the backend holds one for the new number.
        type(R.id.verify_code, waitFor { Backend.smsCode("13900000611") })
        click(R.id.change)
        waitFor { fragment() as? ChangePhoneOrFaceResultFragment }
        assertEquals("更换手机号成功", view<TextView>(R.id.result_tips)!!.text)
        assertEquals("139****0611", api("account/user/info/ofMask").getJSONObject("data").getString("mobilePhone"))
        click(R.id.back) // logs in again, with the new phone
        waitFor { view<EditText>(R.id.phone) }
    }

    @Test
    fun identityNotMatching() {
        // 赵六 differs from the certified 王五 while the ID number still matches.
        verifyIdentity("13900000602", name = "赵六")
        waitUntil { ShadowToast.getTextOfLatestToast() == "身份信息与实名信息不一致" }
        assertTrue(fragment() is PersonalVerificationFragment) // no way on to the new phone
    }

    @Test
    fun registeredPhoneRefused() {
        verifyIdentity("13900000603")
        newPhone("13900000603")
        waitUntil { ShadowToast.getTextOfLatestToast() == "该手机号已注册" }
        // No code is stored for a refused number.
        assertNull(Backend.smsCode("13900000603"))
    }

    @Test
    fun waitAfterAChange() {
        loggedIn("13900000604", "王五")
        api("message/sms/send", "phone" to "13900000614", "sourceType" to "changePhone")
        // The first change is made through the API, so the page opened next must already show the
        // wait and a disabled start button.
        assertTrue(api("account/user/change/phone", "newPhone" to "13900000614", "verifyCode" to Backend.smsCode("13900000614")!!).getBoolean("success"))
        openUserCentre()
        waitFor { text("已认证") }
        click(R.id.change_phone)
        waitFor { fragment() as? IdentityAuthenticationFragment }
        waitFor { text("30天后才能再次更换") }
        assertFalse(view<View>(R.id.start_change)!!.isEnabled)
    }
}
