package cn.net.evdavan.exchange

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.net.evdavan.R
import cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListFragment
import cn.net.evdavan.ui.component.cabinet.SelfExchangeCabinetDetailFragment
import cn.net.evdavan.ui.widget.cabinet.CabinetDetailView
import me.velbetra.czxing.code.BarcodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.Backend

/** Home "扫码换电" → Scan → order/rent/exchange → Result (+ BikeQrCodeDialog); no-code exchange from the card;
 *  the self-select exchange (SelfExchangeCabinetDetailFragment's door pick); an exchange at a cabinet without a full battery
 *  of the model leads to RecommendBikeCabinetListFragment. */
class ExchangeTest : CabinetTest() {

    @Test
    fun scanExchange() {
        val rentNo = homeWithOrder("13800160001") { operate("order/rent/takeBattery", it, stocked()) }
        // the order exchanges twice, at two cabinets: each time a door opens and the order ends with the battery of that cabinet
        for (cabinet in listOf("CAB101", "CAB102", "CAB103").filter { full(it, 1) > 0 }.take(2)) {
            val old = order(rentNo).getString("batteryNo")
            home()
            clickText("扫码换电")
            scan(cabinet)
            // the door steps of the result poll, then its end
            waitUntil { view<TextView>(R.id.operationDescription)?.text == "柜门已打开，请放入电池并关好柜门" }
            result("换电成功")
            assertEquals(cabinet, view<TextView>(R.id.cabinet_no)!!.text)
            // the battery handed in: its number and its QR code
            click(R.id.battery_qr_code)
            assertEquals(old, waitFor { dialog<TextView>(R.id.content) }.text)
            val qr = (dialog<ImageView>(R.id.qrcode)!!.drawable as BitmapDrawable).bitmap
            assertEquals("https://battery-qr.example/qr?$old", BarcodeReader.getInstance().read(qr)!!.text)
            dialog()!!.dismiss()
            assertTrue(order(rentNo).getString("batteryNo").startsWith("BT" + cabinet.drop(3)))
        }
    }

    /** An exchange still running when the user logs in: its result screen opens by itself (order/rent/query/listByOperateType) and polls on. */
    @Test
    fun runningExchangeReopensItsResult() {
        var cabinet = ""
        val rentNo = homeWithOrder("13800160002") {
            operate("order/rent/takeBattery", it, stocked())
            cabinet = stocked()
            operate("order/rent/exchange", it, cabinet, "txnNo" to "1", poll = false)
        }
        result("换电成功")
        assertEquals(rentNo, view<TextView>(R.id.order_id)!!.text)
        assertEquals(cabinet, view<TextView>(R.id.cabinet_no)!!.text)
    }

    @Test
    fun noCodeExchange() {
        val rentNo = homeWithOrder("13800170001") { operate("order/rent/takeBattery", it, stocked()) }
        click(R.id.no_code_exchange)
        // the cabinets near the user with a full battery of the order's model, nearest first
        click(R.id.chip_no_code_exchange)
        result("换电成功")
        assertEquals(rentNo, view<TextView>(R.id.order_id)!!.text)
        assertTrue(order(rentNo).getString("batteryNo").startsWith("BT"))
    }

    @Test
    fun selfSelectedDoor() {
        val rentNo = homeWithOrder("13800180002") { operate("order/rent/takeBattery", it, stocked()); Backend.selfExchange(it) }
        val cabinet = stocked()
        clickText("自选换电")
        scan(cabinet)
        waitFor { fragment() as? SelfExchangeCabinetDetailFragment }
        val doors = waitFor { view<CabinetDetailView>(R.id.cabinetDetailView)?.takeIf { it.cabinetBatteryInfoList.size > 1 } }
        // the full batteries of the order's model, fullest first: the user takes the last one, not the one the cabinet would give
        val picked = doors.cabinetBatteryInfoList.last()
        doors.binding.recyclerView.run { measure(0, 0); layout(0, 0, 1080, 4000) }
        doors.binding.recyclerView.getChildAt(doors.cabinetBatteryInfoList.size - 1).findViewById<View>(R.id.exchange_battery).performClick()
        result("换电成功")
        assertEquals(picked.batteryPid, order(rentNo).getString("batteryNo"))
    }

    @Test
    fun recommendOtherCabinets() {
        homeWithOrder("13800180001", model = 2) {
            operate("order/rent/takeBattery", it, stocked(2))
            // the 60V batteries of CAB103 are swapped for the order's until none there is full
            while (full("CAB103", 2) > 0) operate("order/rent/exchange", it, "CAB103", "txnNo" to "${System.nanoTime()}")
        }
        clickText("扫码换电")
        scan("CAB103")
        val screen = waitFor { fragment() as? RecommendBikeCabinetListFragment }
        val list = waitFor { (screen.binding.bikeCabinetList.adapter as RecommendBikeCabinetListFragment.BikeCabinetViewAdapter).bikeCabinetList.ifEmpty { null } }
        assertEquals("推荐换电柜", screen.binding.title)
        // the cabinets that hold a full 60V battery, CAB103 not among them
        assertEquals(listOf("CAB101", "CAB102").filter { full(it, 2) > 0 }, list.mapNotNull { it.devId }.sorted())
    }
}
