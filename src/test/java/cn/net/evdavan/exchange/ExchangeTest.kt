package cn.net.evdavan.exchange

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import cn.net.evdavan.R
import me.velbetra.czxing.code.BarcodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 16: Home "扫码换电" → Scan → order/rent/exchange → Result (+ BikeQrCodeDialog); job 17: no-code exchange from the card. */
class ExchangeTest : CabinetTest() {

    @Test
    fun scanExchange() {
        val rentNo = homeWithOrder("13800160001") { operate("order/rent/takeBattery", it, "CAB101") }
        val old = order(rentNo).getString("batteryNo")
        clickText("扫码换电")
        scan("CAB102")
        result("换电成功")
        assertEquals("CAB102", view<TextView>(R.id.cabinet_no)!!.text)
        // the battery handed in: its number and its QR code
        click(R.id.battery_qr_code)
        assertEquals(old, waitFor { dialog<TextView>(R.id.content) }.text)
        val qr = (dialog<ImageView>(R.id.qrcode)!!.drawable as BitmapDrawable).bitmap
        assertEquals("https://battery-qr.example/qr?$old", BarcodeReader.getInstance().read(qr)!!.text)
        assertTrue(order(rentNo).getString("batteryNo").startsWith("BT102"))
    }

    @Test
    fun noCodeExchange() {
        val rentNo = homeWithOrder("13800170001") { operate("order/rent/takeBattery", it, "CAB103") }
        click(R.id.no_code_exchange)
        // the cabinets near the user with a full battery of the order's model, nearest first
        click(R.id.chip_no_code_exchange)
        result("换电成功")
        assertEquals(rentNo, view<TextView>(R.id.order_id)!!.text)
        assertTrue(order(rentNo).getString("batteryNo").startsWith("BT"))
    }
}
