// Stand-in for the operator's backend (see Backend.kt): its state for a run (users, shops and cabinets,
// orders, payments, cabinet commands, cable orders) and the answer shapes built from it.
package stubs.backend

import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

internal const val DAY = 86_400_000L
internal fun now() = System.currentTimeMillis()
internal fun time(ms: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(ms))
internal fun day(ms: Long): String = time(ms).substring(0, 10)
internal fun money(d: Double) = Math.round(d * 100) / 100.0

/** Battery models: id, name, voltage, capacity, price of a lost battery, month rent, day rent, deposit. */
internal class Model(val id: Int, val name: String, val volt: Int, val cap: Int, val price: Double, val month: Double, val day: Double, val deposit: Double) {
    fun goods() = mapOf("code" to "$id", "modelType" to name, "modelTypeName" to "${name}锂电池", "showBatteryType" to name, "voltage" to "$volt")
}

internal val models = listOf(Model(1, "48V20AH", 48, 20, 800.0, 199.0, 9.0, 300.0), Model(2, "60V24AH", 60, 24, 1000.0, 239.0, 11.0, 400.0))
internal fun model(id: Int?) = models.firstOrNull { it.id == id } ?: models[0]
internal const val SECURITY = 10.0

internal class User(val id: Long, var phone: String) {
    var token = ""
    var cert = "not-certification"
    var name = ""
    var idNo = ""
    var shopId = 0
    var address = ""
    var balance = 0.0
    var ali: String? = null
    var bank: String? = null
    var defaultPay: String? = null
    var unified: String? = null
    var faceCheck = false
    var phoneChanged = 0L
    val flows = mutableListOf<Map<String, Any?>>()
    val withdrawals = mutableListOf<Map<String, Any?>>()
    val messages = mutableMapOf<String, MutableList<Map<String, Any?>>>()
    fun masked(s: String) = if (s.length > 7) s.take(3) + "*".repeat(s.length - 7) + s.takeLast(4) else s
    fun flow(rmb: Double, type: String, name: String, no: String, rentNo: String = "") {
        flows.add(0, mapOf("code" to flows.size + 1, "rmb" to rmb, "sourceType" to type, "strSourceType" to name, "createTime" to time(now()),
            "sourceNo" to no, "rentNo" to rentNo, "status" to "success", "businessName" to "换电服务", "businessId" to "1"))
    }
}

internal class Shop(val code: Int, val name: String, val lat: Double, val lng: Double) {
    val phone = "0288000${code}0"
}

internal class Battery(val no: String, val model: Int, var soc: Int)

internal class Cabinet(val devId: String, val shop: Shop, val lat: Double, val lng: Double) {
    val doors = arrayOfNulls<Battery>(8)
    fun full(model: Int? = null) = doors.withIndex().filter { (_, b) -> b != null && b.soc >= 80 && (model == null || b.model == model) }.maxByOrNull { it.value!!.soc }
    fun pick(model: Int, door: Int?) = full(model).takeIf { door == null } ?: doors.withIndex().firstOrNull { (i, b) -> i + 1 == door && b?.model == model && b.soc >= 80 }
    fun empty() = doors.indexOfFirst { it == null }
}

internal class Order(val rentNo: String, val user: User, val shop: Shop, var model: Int, val priceId: Int, val mode: String, val units: Int,
                     val rent: Double, val deposit: Double, val depositMethod: String) {
    var status = "reviewedWaitPay"
    var battery = "waitTakeBattery"
    var batteryNo = ""
    var cabinetId: String? = null
    val created = now()
    var start = created
    var end = created + days(mode, units) * DAY
    var freezeFrom: String? = null
    var freezeUsed = 0
    var returnUntil: Long? = null
    var fine = 0.0
    /** How the rent is paid: full-pay (the whole term at once, as the app orders), month-pay (month by month, signed elsewhere). */
    var payMethod = "full-pay"
    /** The company lets this order's user pick the door at an exchange (self-select exchange). */
    var selfExchange = false
    val details = mutableListOf<MutableMap<String, Any?>>()
    val deposits = mutableListOf<MutableMap<String, Any?>>()
    val freezes = mutableListOf<MutableMap<String, Any?>>()
    val active get() = status != "finish" && status != "closed"
    val total get() = money(rent + deposit + SECURITY)
}

internal fun days(mode: String, units: Int) = if (mode == "day") units else 30 * units

/** A payment waiting for the payer: kinds rent, renew, recharge, wire, return, score. */
internal class Pay(val no: String, val kind: String, var amount: Double, var balance: Double, val user: User, val ref: String, val units: Int = 0) {
    var paid = false
    val created = now()
    val payData get() = "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=$no&total_amount=${"%.2f".format(amount)}&subject=$kind"
}

/** A command sent to a cabinet: take, change, deposit, return (and wire for cables); polled until done. */
internal class Cmd(val code: String, val type: String, val ref: String, val devId: String, val door: Int? = null) {
    val at = now()
    var polls = 0
    var done = false
}

internal class Wire(val orderNo: String, val user: User, val rmb: Double) {
    var status = "waitPay"
    val created = now()
    var devId = ""
}

/** Metres between two points. */
internal fun distance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val r = Math.PI / 180
    val a = sin((lat2 - lat1) * r / 2).let { it * it } + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).let { it * it }
    return Math.round(6_371_000 * 2 * atan2(sqrt(a), sqrt(1 - a))).toDouble()
}

internal fun page(list: List<Any?>, index: Int, size: Int): Map<String, Any?> {
    val s = if (size > 0) size else 10
    val pages = (list.size + s - 1) / s
    val i = index.coerceAtLeast(1)
    return mapOf("list" to list.drop((i - 1) * s).take(s), "total" to list.size, "pages" to pages, "pageNum" to i, "pageSize" to s,
        "nextPage" to if (i < pages) i + 1 else 0, "prePage" to i - 1, "startRow" to (i - 1) * s + 1, "endRow" to minOf(i * s, list.size))
}
