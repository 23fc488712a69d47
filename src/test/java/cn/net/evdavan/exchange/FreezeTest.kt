package cn.net.evdavan.exchange

import android.widget.TextView
import cn.net.evdavan.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Freeze and unfreeze an order from its card: FreezeTipsDialog → order/rent/freeze; "疫情解冻" → freezeDay → unfreeze. */
class FreezeTest : CabinetTest() {

    @Test
    fun freezeAndUnfreeze() {
        val rentNo = homeWithOrder("13800200001")
        click(R.id.freeze_btn)
        assertEquals("冻结后暂停计租，冻结期间无法换电", waitFor { dialog<TextView>(R.id.tv_describe) }.text)
        click(R.id.tv_confirm)
        waitUntil { toast() == "冻结成功" }
        waitUntil { view<TextView>(R.id.order_state)?.text == "冻结中" }
        assertEquals("freezing", order(rentNo).getString("batteryStatus"))
        click(R.id.button_custom)
        assertEquals("您当前已冻结1天，是否现在解冻？", waitFor { dialog<TextView>(R.id.tv_describe) }.text)
        click(R.id.tv_confirm)
        waitUntil { toast() == "已解除冻结" }
        waitUntil { view<TextView>(R.id.order_state)?.text == "电池待取电" }
        assertEquals("waitTakeBattery", order(rentNo).getString("batteryStatus"))
    }

    /** The text of the last toast: the freeze toasts show it in their own view. */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.freeze_success_text)?.text
}
