package cn.net.evdavan.exchange

import android.widget.TextView
import cn.net.evdavan.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** Store the battery (暂存): Card → order detail "暂存" → order/rent/depositConfig → Scan → order/rent/deposit → Result. */
class StoreBatteryTest : CabinetTest() {

    @Test
    fun storeBattery() {
        val cabinet = stocked()
        val rentNo = homeWithOrder("13800190001") { operate("order/rent/takeBattery", it, cabinet) }
        click(R.id.power_bar)
        click(R.id.button_deposit)
        // the stored days of order/rent/depositConfig fill the confirmation
        assertEquals("寄存期限为30天，超过30天未取回将按规则处理，确定寄存电池吗？", waitFor { dialog<TextView>(R.id.content) }.text.toString())
        click(R.id.confirm)
        scan(cabinet)
        result("暂存成功")
        assertEquals(cabinet, view<TextView>(R.id.cabinet_no)!!.text)
        order(rentNo).let {
            assertEquals("deposit", it.getString("batteryStatus"))
            assertEquals("", it.getString("batteryNo"))
        }
    }
}
