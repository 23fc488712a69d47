package cn.net.evdavan.exchange

import android.widget.TextView
import cn.net.evdavan.R
import cn.net.evdavan.library.view.wheel.WheelView
import cn.net.evdavan.ui.component.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Card "取电池" → Scan → order/rent/takeBattery → Result (cross-voltage type choice on the way). */
class TakeBatteryTest : CabinetTest() {

    @Test
    fun takeBattery() {
        val rentNo = homeWithOrder("13800150001")
        val cabinet = stocked()
        click(R.id.button_custom)
        scan(cabinet)
        result("取电成功")
        assertEquals(rentNo, view<TextView>(R.id.order_id)!!.text)
        assertEquals(cabinet, view<TextView>(R.id.cabinet_no)!!.text)
        // the success countdown returns to Home; the order holds a full 48V battery of the cabinet
        waitFor { fragment() as? HomeFragment }
        assertTrue(order(rentNo).getString("batteryNo").startsWith("BT" + cabinet.drop(3)))
        assertEquals("48V20AH", order(rentNo).getString("modelType"))
    }

    /** A stored battery is taken again: the cabinet's voltages are offered, and another one changes the order's battery model. */
    @Test
    fun takeStoredBatteryOfOtherVoltage() {
        val rentNo = homeWithOrder("13800150002") {
            val cabinet = stocked()
            operate("order/rent/takeBattery", it, cabinet)
            operate("order/rent/deposit", it, cabinet)
        }
        click(R.id.button_custom)
        scan(stocked(2))
        val wheel = waitFor { dialog<WheelView>(R.id.wheel) }
        assertEquals("请选择电池电压", dialog<TextView>(R.id.title)!!.text)
        wheel.setCurrentItem(wheel.displayedValues.indexOf("60V"))
        click(R.id.confirm)
        assertEquals("您将更新电池电压为60V电池，以后换电只能更换该电压电池", waitFor { dialog<TextView>(R.id.tv_title) }.text)
        click(R.id.tv_confirm)
        result("取电成功")
        assertEquals("60V24AH", view<TextView>(R.id.battery_model)!!.text)
        assertEquals("60V24AH", order(rentNo).getString("modelType"))
    }

    /** A code the backend doesn't know as a cabinet's takes no battery. */
    @Test
    fun unknownCodeTakesNoBattery() {
        val rentNo = homeWithOrder("13800150003")
        click(R.id.button_custom)
        scan("CAB999")
        waitUntil { ShadowToast.getTextOfLatestToast() == "请扫描正确的换电柜二维码" }
        assertTrue(fragment() is HomeFragment)
        assertEquals("", order(rentNo).getString("batteryNo"))
    }
}
