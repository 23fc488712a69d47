package cn.net.evdavan.account

import android.widget.EditText
import cn.net.evdavan.AppTest
import cn.net.evdavan.R
import cn.net.evdavan.ui.component.certification.CertificationFragment
import cn.net.evdavan.ui.component.certification.result.CertificationResultFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Real-name certification from the user centre (shop, ID photos, COS upload, OCR, face check), result and cancel. */
class CertificationTest : AppTest() {

    private fun openCertification(phone: String) {
        loggedIn(phone)
        openUserCentre()
        waitFor { text("未认证") }
        click(R.id.certification_state_layout)
        waitFor { fragment() as? CertificationFragment }
        waitUntil { view<EditText>(R.id.shop)!!.text.toString() == "东门大街换电站" } // the nearest shop is picked
    }

    private fun status() = api("account/user/certification/status").getJSONObject("data").getString("status")

    /** Fills the form at the shop it shows and submits it; the result page of this application follows. */
    private fun apply() {
        type(R.id.address, "成都市锦江区东大街1号")
        takePhoto(R.id.submit_certification_positive)
        waitUntil { ShadowToast.getTextOfLatestToast() == "未能识别身份证信息，请手动填写" } // the OCR reads nothing: typed by hand
        takePhoto(R.id.submit_certification_back)
        type(R.id.card_name, "李四")
        type(R.id.card_id, "510104198505054328")
        click(R.id.verify)
        waitFor { fragment() as? CertificationResultFragment }
        waitFor { text("实名注册通过") }
        assertEquals("shop-reviewed", status())
    }

    @Test
    fun certification() {
        openCertification("13900000401")
        apply()
    }

    @Test
    fun refusedInput() {
        openCertification("13900000402")
        fun submit(toast: String) {
            click(R.id.verify)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        submit("请输入本市住址")
        type(R.id.address, "成都市锦江区东大街1号")
        submit("请上传身份证人像面")
        takePhoto(R.id.submit_certification_positive)
        waitUntil { ShadowToast.getTextOfLatestToast() == "未能识别身份证信息，请手动填写" }
        submit("请上传身份证国徽面")
        takePhoto(R.id.submit_certification_back)
        submit("请输入真实姓名")
        type(R.id.card_name, "Li Si")
        submit("请输入正确的真实姓名")
        type(R.id.card_name, "李四")
        submit("请输入身份证号码")
        type(R.id.card_id, "5101041990")
        submit("请输入正确身份证号码")
        assertEquals("not-certification", status())
    }

    @Test
    fun cancelWhileTheShopReviews() {
        loggedIn("13900000403", "张三", shopId = "103") // this shop reviews by hand
        openUserCentre()
        waitFor { text("认证审核中") }
        click(R.id.certification_state_layout)
        waitFor { fragment() as? CertificationResultFragment }
        waitFor { text("等待网点审核") }
        click(R.id.repeal)
        waitFor { fragment() as? CertificationFragment }
        assertEquals("user-cancel", status())
        // applied again at the nearest shop: the result page shows the new application, not the one cancelled
        waitUntil { view<EditText>(R.id.shop)!!.text.toString() == "东门大街换电站" }
        apply()
    }
}
