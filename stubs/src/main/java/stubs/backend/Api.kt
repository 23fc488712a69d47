// Stand-in for the operator's backend (see Backend.kt): one dispatcher answering every EvdavanService path in the
// {success, message, error, data} envelope, computed from the request and the state of Model.kt.
package stubs.backend

import com.google.gson.Gson
import java.net.URLDecoder
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy

internal class Fail(msg: String, val code: String, val http: Int = 200, val data: Any? = null) : Exception(msg)
internal class Msg(val text: String, val data: Any? = null)

internal class Req(val r: RecordedRequest) {
    val url = r.requestUrl!!
    val path = url.encodedPath.removePrefix("/").removePrefix("app_exchange_v1/").removePrefix("app_v1/")
    val slave = r.getHeader("Host").orEmpty().contains("slave")
    val text = r.body.readUtf8()
    val form = if (r.getHeader("Content-Type")?.startsWith("application/x-www-form-urlencoded") != true) emptyMap() else text.split('&').filter { '=' in it }.map { it.split('=', limit = 2) }
        .map { URLDecoder.decode(it[0], "UTF-8") to URLDecoder.decode(it[1], "UTF-8") }.reversed().toMap()
    val json: Map<*, *> = if (text.startsWith("{")) Gson().fromJson(text, Map::class.java) else emptyMap<String, Any>()
    operator fun get(name: String): String? = form[name] ?: url.queryParameter(name) ?: json[name]?.toString()
    fun need(name: String) = get(name)?.takeIf { it.isNotBlank() } ?: throw Fail("缺少参数 $name", "param_error")
    fun num(name: String) = get(name)?.toDoubleOrNull() ?: 0.0
    val lat get() = get("latitude")?.toDoubleOrNull()?.takeIf { it != 0.0 }
    val lng get() = get("longitude")?.toDoubleOrNull()?.takeIf { it != 0.0 }
    val city get() = get("cityId")?.takeIf { it.isNotBlank() } ?: "510100"
    val token get() = r.headers.values("token").lastOrNull { it.isNotEmpty() }
}

internal object Api : Dispatcher() {
    val servers = mutableListOf<MockWebServer>()
    private val gson = Gson()
    private val users = mutableListOf<User>()
    private val sms = mutableMapOf<String, String>()
    private val certifying = mutableMapOf<String, Map<String, String?>>()
    private val faceIds = mutableSetOf<String>()
    private var centre: Pair<Double, Double>? = null
    private val world by lazy { build(centre ?: (30.6598 to 104.0657)) }
    private val shops get() = world.first
    private val cabinets get() = world.second
    private val orders = mutableListOf<Order>()
    private val pays = mutableListOf<Pay>()
    private val cmds = mutableMapOf<String, Cmd>()
    private val recommended = mutableSetOf<String>()
    private val wires = mutableListOf<Wire>()
    private val noticeRead = mutableSetOf<String>()
    private val promoters = mutableMapOf<String, String>()
    private val pushIds = mutableMapOf<String, String>()
    private val socs = mutableMapOf<String, Int>()
    val logs = mutableListOf<Pair<String, String>>()
    private var app: Pair<String, Boolean>? = null
    private var strategy = "never"
    private var down = false
    private var mainDown = false
    private var collectBike = "adviseSingle"
    private var seq = 1000

    private fun no(prefix: String) = "$prefix${System.currentTimeMillis() % 100_000_000}${++seq}"

    override fun peek() = MockResponse().apply { socketPolicy = SocketPolicy.UPGRADE_TO_SSL_AT_END }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        servers.forEach { while (it.takeRequest(0, TimeUnit.SECONDS) != null) Unit }
        if (request.method == "CONNECT") return MockResponse().apply { socketPolicy = SocketPolicy.UPGRADE_TO_SSL_AT_END }
        val q = Req(request)
        val control = q.path.startsWith("_stand-in/") // a test's call, not the app's
        if (mainDown && !q.slave && !control) return MockResponse().apply { socketPolicy = SocketPolicy.DISCONNECT_AT_START }
        if (centre == null && q.lat != null && q.lng != null) centre = q.lat!! to q.lng!!
        // an app call's answer comes back after a network's latency, never before the app's own code that sent it has gone on
        return (try {
            when {
                control -> MockResponse().setBody(admin(q))
                down -> MockResponse().setResponseCode(503)
                q.path.startsWith("h5/") -> page(q)
                q.path.startsWith("download/") -> MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive")
                    .setBody(okio.Buffer().writeUtf8("PK stand-in package ${q.path}\n".repeat(64)))
                q.path.startsWith("files/contract-") -> MockResponse().setHeader("Content-Type", "application/pdf").setBody(pdf(q.path.substringAfter('-').substringBefore(".pdf")))
                q.path == "account/sys/timeStampMillis" -> json("${now()}")
                q.path == "v3/ip" -> json((centre ?: (30.6598 to 104.0657)).let { (lat, lng) ->
                    mapOf("status" to "1", "info" to "OK", "infocode" to "10000", "province" to "四川省", "city" to "成都市", "adcode" to "510100",
                        "rectangle" to "${lng - 0.1},${lat - 0.1};${lng + 0.1},${lat + 0.1}")
                })
                else -> {
                    val out = handle(q)
                    json(mapOf("success" to true, "message" to ((out as? Msg)?.text ?: "操作成功"), "data" to if (out is Msg) out.data else out))
                }
            }
        } catch (f: Fail) {
            json(mapOf("success" to false, "message" to f.message, "error" to f.code, "data" to f.data)).setResponseCode(f.http)
        } catch (e: Exception) {
            json(mapOf("success" to false, "message" to "服务器异常：$e", "error" to "serverError")).setResponseCode(500)
        }).apply { if (!control) setHeadersDelay(LATENCY_MS, TimeUnit.MILLISECONDS) }
    }

    private const val LATENCY_MS = 20L

    private fun json(o: Any?) = MockResponse().setHeader("Content-Type", "application/json;charset=UTF-8").setBody(gson.toJson(o))

    private fun page(q: Req): MockResponse {
        val name = q.path.removePrefix("h5/").substringBefore('?')
        return MockResponse().setHeader("Content-Type", "text/html;charset=UTF-8").setBody(
            "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$name</title></head>" +
                "<body><h1>$name</h1><p>${q.url.query.orEmpty().replace("<", "&lt;")}</p></body></html>"
        )
    }

    /** A one-page PDF naming the order (the lease contract). */
    private fun pdf(rentNo: String): String {
        val text = "BT /F1 14 Tf 20 50 Td (Lease contract ${rentNo.filter { it.isLetterOrDigit() }}) Tj ET"
        val objs = listOf("<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
            "<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 100]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
            "<</Length ${text.length}>>stream\n$text\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>")
        val sb = StringBuilder("%PDF-1.4\n")
        val offsets = objs.mapIndexed { i, o -> sb.length.also { sb.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = sb.length
        sb.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { sb.append("%010d 00000 n \n".format(it)) }
        return sb.append("trailer\n<</Size ${objs.size + 1}/Root 1 0 R>>\nstartxref\n$xref\n%%EOF\n").toString()
    }

    private fun admin(q: Req): String = when (q.path.removePrefix("_stand-in/")) {
        "ping" -> "pong"
        "markPaid" -> (q["no"].orEmpty().let { n -> pays.lastOrNull { !it.paid && (n.isEmpty() || it.no == n || it.ref == n) } }
            ?: throw Fail("没有待支付的单号 ${q["no"]}", "not_found", 404)).also { settle(it) }.no
        "smsCode" -> sms[q["phone"]].orEmpty()
        "publishApp" -> { app = q.need("version") to (q["force"] == "true"); "ok" }
        "emergency" -> { strategy = q.need("strategy"); "ok" }
        "down" -> { down = q["on"] == "true"; "ok" }
        "mainDown" -> { mainDown = q["down"] == "true"; "ok" }
        "collectBike" -> { collectBike = q.need("type"); "ok" }
        "faceCheck" -> { users.first { it.phone == q["phone"] }.faceCheck = true; "ok" }
        "reset" -> {
            listOf(users, orders, pays, wires, logs).forEach { it.clear() }
            listOf(sms, certifying, cmds, promoters, pushIds, socs, faceTries).forEach { it.clear() }
            listOf(faceIds, recommended, noticeRead).forEach { it.clear() }
            app = null; strategy = "never"; down = false; mainDown = false; collectBike = "adviseSingle"
            // six doors full, two empty, as at the start
            cabinets.forEach { c -> for (d in c.doors.indices) c.doors[d] = if (d >= 6) null else c.doors[d]?.apply { soc = 100 } ?: Battery("BT${c.shop.code}${++seq}", if (d < 4) 1 else 2, 100) }; "ok" }
        "soc" -> q.need("batteryNo").let { no ->
            val soc = q.need("soc").toInt()
            // a battery out of the cabinets that gains charge was charged outside them: its user is told at the next Home
            orders.firstOrNull { it.batteryNo == no && soc > socOf(it) }?.let { tip(it.user, "battery_illegal_charge", "检测到您曾非法充电", "电池${no}曾在换电柜外充电，存在安全隐患，请到换电柜换电") }
            socs[no] = soc; "ok"
        }
        "handOver" -> orders.first { it.rentNo == q["rentNo"] }.let { o ->
            o.batteryNo = "BT9${++seq}"; o.battery = "normal"
            tip(o.user, "user_message_tips", "电池已发放", "网点已为您发放电池${o.batteryNo}"); o.batteryNo
        }
        "overdue" -> { orders.first { it.rentNo == q["rentNo"] }.end = now() - DAY; "ok" }
        "selfExchange" -> { orders.first { it.rentNo == q["rentNo"] }.selfExchange = true; "ok" }
        "logs" -> logs.filter { it.first == q["path"] }.joinToString("\n") { it.second }
        "pushUser" -> pushIds[q["cid"]] ?: "-"
        else -> throw Fail("unknown", "not_found", 404)
    }

    /** Shops 101-103, each with cabinet CAB1xx (doors 1-4: 48V, 5-6: 60V, 7-8 empty), around the first location asked about. */
    private fun build(at: Pair<Double, Double>): Pair<List<Shop>, List<Cabinet>> {
        val shops = listOf(Triple("东门大街换电站", 0.004, 0.003), Triple("南湖网点", -0.006, 0.002), Triple("西街网点", 0.002, -0.008))
            .mapIndexed { i, (n, a, b) -> Shop(101 + i, n, at.first + a, at.second + b) }
        return shops to shops.map { s ->
            Cabinet("CAB${s.code}", s, s.lat + 0.0004, s.lng + 0.0004).apply { for (d in 0 until 6) doors[d] = Battery("BT${s.code}0${d + 1}", if (d < 4) 1 else 2, 100 - d) }
        }
    }

    private fun Req.from(lat: Double, lng: Double) = distance(this.lat ?: shops[0].lat, this.lng ?: shops[0].lng, lat, lng)
    private fun shop(id: String?) = shops.firstOrNull { "${it.code}" == id?.substringBefore('.') } ?: throw Fail("网点不存在", "shop_not_found")
    private fun cabinet(id: String?) = cabinets.firstOrNull { it.devId == id } ?: throw Fail("电柜不存在或已离线", "cabinet_not_found")
    private fun battery(no: String) = cabinets.flatMap { it.doors.filterNotNull() }.firstOrNull { it.no == no }
    private fun running(o: Order) = cmds.values.firstOrNull { it.ref == o.rentNo && !it.done && now() - it.at < 120_000 }

    private fun Shop.json(q: Req) = mapOf(
        "code" to code, "id" to "$code", "companyId" to 1, "businessId" to 1, "name" to name, "alias" to name, "companyName" to "换电运营公司",
        "companyType" to type, "cityId" to q.city, "address" to "${name}门前", "latitude" to lat, "longitude" to lng, "principal" to "店长",
        "leadingPhone" to phone, "faqPhone" to phone, "servicePhone" to phone, "workStartTime" to "08:00", "workEndTime" to "22:00", "workTime" to "08:00-22:00",
        "shopTypeId" to "1", "isShow" to true, "isPut" to true, "isDel" to false, "hasRealBike" to false, "freeDeposit" to true, "businessName" to "换电服务",
        "renewPriceType" to "normal", "salesMode" to "rent", "devId" to cabinets.first { it.shop == this }.devId, "distance" to q.from(lat, lng),
        "batteryTypes" to models.joinToString(",") { it.name }, "deviceCompanyName" to "换电柜", "createTime" to time(now() - 90 * DAY)
    )

    /** Shop 101 is run by the operator itself (its deposit can't be waived), the others by franchisees. */
    private val Shop.type get() = if (code == 101) "self-support" else "franchise"

    /** One shape for every cabinet list (BikeCabinet, CacheLowFrequencyList, NoCodeCabinet, the cable cabinets). */
    private fun Cabinet.json(q: Req) = mapOf(
        "devId" to devId, "code" to devId, "shopId" to shop.code, "cityId" to q.city, "companyId" to "1", "name" to "${shop.name}换电柜", "address" to "${shop.name}门前",
        "latitudeManual" to lat, "longitudeManual" to lng, "leadingPhone" to shop.phone, "faqPhone" to shop.phone, "servicePhone" to shop.phone, "principal" to "店长",
        "workTime" to "00:00-24:00", "useNum" to doors.count { it != null && it.soc >= 80 }, "emptyCount" to doors.count { it == null },
        "emptyDoorNum" to doors.count { it == null }, "isRealConnect" to true, "realConnect" to true, "show" to true, "put" to true, "controlled" to false,
        "cabinetErrorStatus" to false, "busy" to false, "errorMsg" to "", "installPosition" to "${shop.name}东侧", "img" to emptyList<String>(),
        "distance" to q.from(lat, lng), "bestNear" to false, "lastConnectStatusTime" to time(now()),
        "cabinetDetail" to models.map { m ->
            mapOf("batteryTypeId" to m.id, "batteryTypeName" to m.name, "useCount" to doors.count { it?.model == m.id && it.soc >= 80 },
                "chargeCount" to doors.count { it?.model == m.id && it.soc < 80 })
        })

    private fun Req.cabinetList(filter: (Cabinet) -> Boolean = { true }) =
        cabinets.filter(filter).map { it.json(this) }.sortedBy { it["distance"] as Double }
            .mapIndexed { i, m -> if (i == 0) m + ("bestNear" to true) else m }

    // ---- users ----
    private fun Req.userOrNull() = users.firstOrNull { it.token.isNotEmpty() && it.token == token }
    private fun Req.user(): User {
        val u = userOrNull() ?: throw Fail("登录已失效，请重新登录", "not_login", 401)
        if (u.faceCheck && !path.startsWith("account/security/")) throw Fail("为保障账户安全，请进行人脸验证", "not_security", 401, security(u))
        return u
    }

    private val faceTries = mutableMapOf<Long, Int>()
    private fun security(u: User) = (faceTries[u.id] ?: 0).let { n ->
        mapOf("editAuth" to true, "authMessage" to "仅有一次修改机会，请谨慎操作", "title" to "安全验证", "message" to "为保障账户安全，请本人刷脸验证",
            "status" to false, "code" to when { n == 0 -> "first"; n < 3 -> "face"; else -> "last" })
    }

    private fun login(phone: String, device: String? = null): Map<String, Any?> {
        if (!Regex("1\\d{10}").matches(phone)) throw Fail("手机号格式不正确", "phone_error")
        val u = users.firstOrNull { it.phone == phone } ?: User(users.size + 10001L, phone).also { users += it }
        u.token = java.util.UUID.randomUUID().toString().replace("-", "")
        // a promoter saved for this device before the login binds the user now
        val bound = device?.let { promoters.remove(it) }?.also { promoters[phone] = it }
        return mapOf("token" to u.token, "bindStatus" to bound?.let { "success" }, "bindMessage" to null, "isRegister" to (u.flows.isEmpty() && orders.none { it.user == u }),
            "userCode" to "U${u.id}", "rentListCache" to orders.filter { it.user == u && it.active }.map { mapOf("rentNo" to it.rentNo, "userToken" to bleToken(u), "companyId" to 1) },
            "userLoginInfo" to mapOf("mobilePhone" to phone, "isIdentity" to certified(u), "openId" to "", "loginAppType" to "android-app-user", "businessId" to 1))
    }

    /** The cabinet token of the user's orders: its first 8 hex digits are the user id (the app reads them so). */
    private fun bleToken(u: User) = "%08x".format(u.id) + u.token

    private fun waitDays(u: User) = if (u.phoneChanged == 0L) 0 else maxOf(0, 30 - ((now() - u.phoneChanged) / DAY).toInt())
    private fun certified(u: User) = u.cert == "shop-reviewed"
    private fun checkSms(phone: String, code: String?) {
        if (sms[phone] == null || sms[phone] != code) throw Fail("验证码错误或已失效", "verify_code_error")
        sms.remove(phone)
    }

    // ---- orders ----
    private fun Req.order(): Order {
        val u = user()
        val rentNo = need("rentNo")
        return orders.firstOrNull { it.rentNo == rentNo && it.user == u } ?: throw Fail("订单不存在", "order_not_found")
    }

    private fun expire() = orders.filter { it.status == "reviewedWaitPay" && now() - it.created > 15 * 60_000 }.forEach {
        it.status = "closed"
        tip(it.user, "rent_expire_auto_end", "订单已关闭", "订单${it.rentNo}超时未支付，已自动关闭")
    }

    /** A message of [type] kept for the user until the app reads it (message/tips/user/readAndRemove). */
    private fun tip(u: User, type: String, title: String, msg: String) { u.messages.getOrPut(type) { mutableListOf() } += mapOf("msg" to msg, "seconds" to 3, "title" to title) }

    private fun remainDay(o: Order) = ((o.end - now()) / DAY).toInt()
    private fun pending(o: Order, kind: String) = pays.lastOrNull { it.ref == o.rentNo && it.kind == kind && !it.paid }

    private fun orderItem(o: Order): Map<String, Any?> {
        val m = model(o.model)
        val cmd = running(o)
        return mapOf(
            "rentNo" to o.rentNo, "batteryNo" to o.batteryNo, "modelType" to m.name, "rentRmb" to o.rent, "depositRmb" to o.deposit,
            "rentMonths" to if (o.mode == "day") 0 else o.units, "status" to o.status, "batteryStatus" to o.battery, "strStatus" to strStatus(o),
            "startTime" to time(o.start), "endTime" to time(o.end), "myself" to true, "overdue" to (o.status == "renting" && o.end < now()),
            "remainTime" to if (o.status == "reviewedWaitPay") maxOf(0, o.created + 15 * 60_000 - now()) else maxOf(0, o.end - now()),
            "rentRemainDay" to remainDay(o), "remainCapacity" to (battery(o.batteryNo)?.soc ?: socOf(o)), "depositRemainDay" to 30 - o.deposits.size,
            "depositSameDay" to false, "shopName" to o.shop.name, "shopId" to o.shop.code, "companyId" to 1, "goodsTypeId" to o.model,
            "needPayRmb" to when (o.status) { "reviewedWaitPay" -> o.total; "returnBattery" -> o.fine; else -> 0 },
            "sendCommandCode" to cmd?.code, "cabinetId" to (cmd?.devId ?: o.cabinetId),
            "cabinetStatus" to cmd?.let { mapOf("take" to "taking", "change" to "exchanging", "return" to "returning", "deposit" to "depositing")[it.type] },
            "leadingPhone" to o.shop.phone, "payMethod" to o.payMethod, "onlineStatus" to "online", "isTakeBattery" to o.batteryNo.isNotEmpty(),
            "cabinetNoCodeExchangeStatus" to 1, "freezeRemainDay" to 30 - o.freezeUsed, "userToken" to bleToken(o.user),
            "rentFreezingBatteryStatus" to o.freezeFrom, "returnPayStatus" to (o.fine == 0.0), "returnRemainTime" to (o.returnUntil?.let { maxOf(0, it - now()) } ?: 0),
            "withholdType" to o.depositMethod, "selfExchange" to o.selfExchange, "specialTip" to "", "selfReturnBattery" to true, "canFreeze" to (o.status == "renting"),
            "freezeRemark" to "冻结期间暂停计费，最多可冻结30天", "cannotFreezeReason" to if (o.status == "renting") "" else "当前订单不可冻结",
            "freezeDay" to 30 - o.freezeUsed, "companyFreeze" to true, "freezeMsg" to "", "freezing" to (o.battery == "freezing"), "wire" to false
        )
    }

    private fun socOf(o: Order) = if (o.batteryNo.isEmpty()) 0 else socs[o.batteryNo] ?: 90
    private fun strStatus(o: Order) = when {
        o.status == "reviewedWaitPay" -> "待支付"
        o.status == "returnApply" -> "退租申请中"
        o.status == "returnBattery" -> "退租待审核"
        o.status == "closed" -> "已关闭"
        o.status == "finish" -> "已完成"
        else -> mapOf("waitTakeBattery" to "待取电", "normal" to "使用中", "deposit" to "暂存中", "freezing" to "冻结中")[o.battery]
    }

    private fun orderDetail(o: Order): Map<String, Any?> = orderItem(o) + mapOf(
        "rentDays" to days(o.mode, o.units), "agreeDays" to days(o.mode, o.units), "isTryout" to false, "changeServiceRmb" to 0, "securityServices" to SECURITY,
        "shopPhone" to o.shop.phone, "hasRealBike" to false, "cerNumber" to o.user.masked(o.user.idNo), "mobilePhone" to o.user.masked(o.user.phone),
        "trueName" to o.user.name, "waitReNewPay" to (pending(o, "renew") != null), "returnApplyStatus" to if (o.status == "returnApply") "wait_return_battery" else null,
        "withholdSuccess" to (o.depositMethod != "user-all"), "freeDepositStatus" to 0, "rmbTotal" to o.total, "depositRmbTotal" to o.deposit,
        "rentRmbTotal" to o.details.sumOf { it["rentRmb"] as Double }, "securityServicesTotal" to SECURITY, "rentAgree" to true, "rentAgreeEndTime" to time(o.end),
        "detailBeans" to o.details, "depositBeans" to o.deposits, "freezeBeans" to o.freezes, "realPayRmbTotal" to o.details.sumOf { it["realRentRmb"] as Double } + o.deposit + SECURITY,
        "userDepositRmb" to o.deposit, "companyType" to o.shop.type, "lost" to false, "canRenew" to (o.status == "renting"), "renewMsg" to "",
        "lastProtocol" to o.details.lastOrNull()?.get("protocol"), "remainCapacity" to (battery(o.batteryNo)?.soc ?: socOf(o))
    )

    private fun detail(o: Order, no: String, type: String, rent: Double, from: Long, to: Long, status: String = "success") = mutableMapOf<String, Any?>(
        "code" to o.details.size + 1, "rentDetailNo" to no, "rentType" to type, "rentMode" to o.mode, "rentNo" to o.rentNo, "rentDays" to ((to - from) / DAY).toInt(),
        "plusDays" to 0, "withholdType" to o.depositMethod, "priceName" to model(o.model).name, "rentRmb" to rent, "changeServiceRmb" to 0.0,
        "depositRmb" to if (type == "rent") o.deposit else 0.0, "securityServicesRmb" to if (type == "rent") SECURITY else 0.0, "bikeRentRmb" to 0.0,
        "bikeDepositRmb" to 0.0, "bikeSecurityServicesRmb" to 0.0, "discountedMoney" to 0.0, "dealerDepositRmb" to 0.0, "rechargeMoney" to rent,
        "balanceMoney" to 0.0, "giveBalanceMoney" to 0.0, "status" to status, "rechargeNo" to no, "paymentType" to "支付宝", "startTime" to time(from),
        "endTime" to time(to), "createTime" to time(now()), "updateTime" to time(now()), "balanceSuccessTime" to time(now()), "rechargeSuccessTime" to time(now()),
        "premiumChangeServiceRmb" to 0.0, "agree" to true, "protocol" to "${Backend.baseHost()}files/contract-${o.rentNo}.pdf", "overdueFineRmb" to 0.0,
        "overdueSolveTip" to null, "realRentRmb" to rent
    )

    /** The payer paid: the effect of each kind of payment. */
    private fun settle(p: Pay) {
        if (p.paid) return
        p.paid = true
        val u = p.user
        u.balance = money(u.balance - p.balance)
        if (p.balance > 0) u.flow(-p.balance, "consume", "余额支付", p.no, p.ref)
        val o = orders.firstOrNull { it.rentNo == p.ref }
        when (p.kind) {
            "rent" -> if (o != null) {
                o.status = "renting"
                o.start = now()
                o.end = o.start + days(o.mode, o.units) * DAY
                o.details += detail(o, p.no, "rent", o.rent, o.start, o.end)
            }
            "renew" -> if (o != null) {
                val from = o.end
                o.end += days(o.mode, p.units) * DAY
                o.details.forEach { it["status"] = "finish" }
                o.details += detail(o, p.no, "renew", p.amount, from, o.end)
            }
            "recharge" -> { u.balance = money(u.balance + p.amount); u.flow(p.amount, "recharge", "余额充值", p.no) }
            "wire" -> wires.firstOrNull { it.orderNo == p.ref }?.status = "waitDelivery"
            "return" -> if (o != null) { o.fine = 0.0; o.status = "finish" }
        }
    }

    private fun newPay(kind: String, u: User, amount: Double, ref: String, useBalance: Boolean, units: Int = 0) =
        split(Pay(no(if (kind == "recharge") "RC" else "D"), kind, 0.0, 0.0, u, ref, units).also { pays += it }, amount, useBalance)

    /** How much of a payment the balance covers; a payment the balance covers whole is paid at once. */
    private fun split(p: Pay, total: Double, useBalance: Boolean): Pay {
        p.balance = money(if (useBalance) minOf(p.user.balance, total) else 0.0)
        p.amount = money(total - p.balance)
        if (p.amount <= 0.0) settle(p)
        return p
    }

    private fun payAnswer(p: Pay, o: Order?) = mapOf(
        "rentNo" to (o?.rentNo ?: p.ref), "orderNo" to p.ref, "rentType" to p.kind, "rentDetailNo" to p.no,
        "jump" to if (p.paid) "balance" else "recharge", "payData" to if (p.paid) null else p.payData
    )

    private fun priceList(m: Model, u: User?) = listOf(
        Triple(11, "月租", "month") to Triple(m.month, 1, 12), Triple(12, "日租", "day") to Triple(m.day, 1, 30), Triple(13, "季租", "month-combine") to Triple(m.month * 2.8, 3, 1)
    ).map { (a, b) ->
        mapOf("goodsPriceId" to a.first, "name" to a.second, "rentMode" to a.third, "unitPrice" to money(b.first), "unit" to b.second, "minLevel" to 1,
            "maxLevel" to b.third, "securityServices" to SECURITY, "depositTypeList" to depositTypes(m, u))
    }

    private fun depositTypes(m: Model, u: User?) = listOf(
        mapOf("name" to "个人支付押金", "type" to "user-all", "deposit" to m.deposit, "status" to "OK", "remark" to "退租后原路退回", "userUsing" to true),
        mapOf("name" to "芝麻信用免押", "type" to "aliPayScore", "deposit" to 0.0, "status" to "OK", "remark" to "芝麻分550以上可免押", "userUsing" to false),
        mapOf("name" to "审核免押", "type" to "unified-deposit", "deposit" to 0.0, "status" to when (u?.unified) { "success" -> "OK"; "wait" -> "wait"; else -> "none" },
            "remark" to "网点审核通过后免押", "userUsing" to false),
        mapOf("name" to "担保免押", "type" to "guarantee-deposit", "deposit" to 0.0, "status" to "OK", "remark" to "扫描担保人二维码", "userUsing" to false)
    )

    private fun preCreate(q: Req, u: User): Map<String, Any?> {
        val shop = shop(q["shopId"] ?: q["shopCode"])
        val goods = (q.json["rentGoodsList"] as? List<*>)?.firstOrNull() as? Map<*, *>
        val m = model((goods?.get("typeCode") ?: goods?.get("goodsCode"))?.toString()?.toDoubleOrNull()?.toInt())
        val price = priceList(m, u).firstOrNull { "${it["goodsPriceId"]}" == q["goodsPriceId"]?.substringBefore('.') } ?: priceList(m, u)[0]
        val units = maxOf(1, (q.num("unitCount").takeIf { it > 0 } ?: q.num("rentDays")).toInt())
        val rent = money((price["unitPrice"] as Double) * if (price["rentMode"] == "day") units else 1)
        val method = q["depositMethod"]?.takeIf { it.isNotEmpty() } ?: "user-all"
        val deposit = if (method == "user-all") m.deposit else 0.0
        val total = money(rent + deposit + SECURITY)
        val bal = minOf(u.balance, total)
        val mode = price["rentMode"] as String
        val n = if (mode == "day") units else (price["unit"] as Int)
        return mapOf("shop" to shop, "model" to m.id, "priceId" to price["goodsPriceId"], "mode" to mode, "units" to n, "rent" to rent, "deposit" to deposit,
            "method" to method, "totalPayRmb" to total, "balancePayRmb" to bal, "thirdPayRmb" to money(total - bal), "companySelfPay" to false,
            "freeDepositRmb" to if (deposit == 0.0) m.deposit else 0.0, "depositRmb" to deposit, "joinActionList" to emptyList<Any>(), "balanceMoney" to bal,
            "rechargeMoney" to money(total - bal), "rentRmb" to rent, "startTime" to time(now()), "endTime" to time(now() + days(mode, n) * DAY),
            "freeDeposit" to (deposit == 0.0), "remark" to null, "rentRmbDescribe" to "${price["name"]} ${m.name}")
    }

    private fun waitPay(o: Order, renew: Boolean): Map<String, Any?> {
        val m = model(o.model)
        val p = if (renew) pending(o, "renew") ?: throw Fail("没有待支付的续租", "no_renew") else pending(o, "rent")
        val amount = if (renew) p!!.amount + p.balance else o.total
        return mapOf(
            "rentNo" to o.rentNo, "status" to o.status, "trueName" to o.user.name, "phone" to o.user.masked(o.user.phone), "shopName" to o.shop.name,
            "rentRmd" to if (renew) amount else o.rent, "rentRmb" to if (renew) amount else o.rent, "changeServiceRmb" to 0, "depositRmb" to if (renew) 0.0 else o.deposit,
            "securityServices" to if (renew) 0.0 else SECURITY, "securityServicesRmb" to if (renew) 0.0 else SECURITY,
            "remainTime" to maxOf(0, (p?.created ?: o.created) + 15 * 60_000 - now()), "payMethod" to "aliApp", "payMethodName" to "支付宝",
            "depositMethod" to o.depositMethod, "depositMethodName" to if (o.depositMethod == "user-all") "个人支付押金" else "免押",
            "freeDepositRmb" to if (o.deposit == 0.0) m.deposit else 0.0, "rentMode" to o.mode, "unit" to 1, "unitCount" to (if (renew) p!!.units else o.units),
            "startTime" to time(if (renew) o.end else o.start), "endTime" to time(if (renew) o.end + days(o.mode, p!!.units) * DAY else o.end),
            "balanceRmb" to o.user.balance, "waitPayRmb" to amount, "priceName" to m.name, "rentTotalRmb" to amount, "companySelfPay" to false,
            "goodsList" to listOf(mapOf("goodsNo" to o.batteryNo, "goodsTypeName" to m.name, "goods" to "battery", "category" to "exchange", "showBatteryType" to m.name)),
            "actionList" to emptyList<Any>(), "rentDetailNo" to (p?.no ?: ""), "totalRmb" to amount, "showDeposit" to "${o.deposit}元", "givePayRmb" to 0,
            "overdueFineRmb" to 0, "aliasCompanyName" to o.shop.name, "overdueSolveTip" to "", "renew" to renew
        )
    }

    /** The price of a renewal and its length in units of the order's mode (days or months). */
    private fun renewPrice(o: Order, priceId: String?, months: Int? = null): Pair<Double, Int> {
        val m = model(o.model)
        val (rmb, days) = when (priceId?.substringBefore('.')) {
            "13" -> money(m.month * 2.8) to 90
            "12" -> m.day to 1
            else -> money(m.month * (months ?: 1)) to 30 * (months ?: 1)
        }
        return rmb to if (o.mode == "day") days else maxOf(1, days / 30)
    }

    /** The days the order's current freeze has lasted (a started day counts). */
    private fun frozenDays(o: Order) = o.freezes.lastOrNull()?.takeIf { o.battery == "freezing" }
        ?.let { maxOf(1, ((now() - java.text.SimpleDateFormat("yyyy-MM-dd").parse(it["startDay"] as String).time) / DAY).toInt()) } ?: 0

    // ---- cabinet commands ----
    private fun command(type: String, o: Order, c: Cabinet, key: String = no("C"), door: Int? = null): Map<String, Any?> {
        if (running(o) != null && cmds[key] == null) throw Fail("电柜正在处理上一操作，请稍候", "cabinet_busy")
        val next = if (type == "take" || type == "change") c.pick(o.model, door)?.value?.no ?: if (type == "change") "" else throw Fail("该电柜暂无可用的${model(o.model).name}电池", "no_battery") else o.batteryNo
        if (type != "take" && c.empty() < 0) throw Fail("该电柜暂无空仓", "no_empty_door")
        val cmd = cmds.getOrPut(key) { Cmd(key, type, o.rentNo, c.devId, door) }
        return mapOf("sendCommandCode" to cmd.code, "batteryNo" to next, "rentNo" to o.rentNo)
    }

    private fun finish(cmd: Cmd) {
        cmd.done = true
        val c = cabinet(cmd.devId)
        val o = orders.firstOrNull { it.rentNo == cmd.ref } ?: return
        val put = { if (o.batteryNo.isNotEmpty()) c.doors[c.empty()] = Battery(o.batteryNo, o.model, 35) }
        val take = { c.pick(o.model, cmd.door)?.let { (i, b) -> c.doors[i] = null; o.batteryNo = b!!.no } }
        o.cabinetId = c.devId
        when (cmd.type) {
            "take" -> {
                o.deposits.lastOrNull()?.let { it["status"] = "finish"; it["endTime"] = time(now()); it["takeTime"] = time(now()) }
                take(); o.battery = "normal"
            }
            "change" -> { put(); take() }
            "deposit" -> {
                put()
                o.deposits += mutableMapOf("code" to o.deposits.size + 1, "depositNo" to no("DP"), "rentNo" to o.rentNo, "userId" to "${o.user.id}",
                    "batteryNo" to o.batteryNo, "startTime" to time(now()), "endTime" to null, "shopId" to "${o.shop.code}", "status" to "deposit",
                    "takeBatteryNo" to "", "createTime" to time(now()), "day" to 0, "depositRemainDay" to 30, "depositSameDay" to true)
                o.batteryNo = ""; o.battery = "deposit"
            }
            "return" -> { put(); o.status = "finish"; o.end = now() }
        }
    }

    private fun result(cmd: Cmd, advance: Boolean, title: String): Map<String, Any?> {
        // an exchange where the cabinet has no full battery of the order's model opens no door: other cabinets are recommended
        if (cmd.type == "change" && !cmd.done && cabinet(cmd.devId).pick(orders.first { it.rentNo == cmd.ref }.model, cmd.door) == null) { cmd.done = true; recommended += cmd.code }
        if (cmd.code in recommended) return mapOf("flag" to false, "countdown" to 0, "sceneValue" to 9, "noticeMsg" to "该电柜暂无满电电池", "continuePolling" to "stop", "businessCode" to 0)
        if (advance && !cmd.done && ++cmd.polls >= 3) if (cmd.type == "wire") cmd.done = true else finish(cmd)
        return if (cmd.done) mapOf("flag" to true, "countdown" to 0, "sceneValue" to 6, "noticeMsg" to "${title}成功", "continuePolling" to "stop", "businessCode" to 1)
        else mapOf("flag" to false, "countdown" to 60, "sceneValue" to 1, "continuePolling" to "continue", "businessCode" to if (cmd.polls > 0) 3 else 0,
            "noticeMsg" to if (cmd.type == "take" || cmd.type == "wire") "柜门已打开，请取出后关好柜门" else "柜门已打开，请放入电池并关好柜门")
    }

    private fun qrTarget(url: String): Map<String, Any?> {
        cabinets.firstOrNull { url.contains(it.devId) }?.let { return mapOf("type" to "c", "promoteNo" to it.devId, "validTime" to null) }
        (cabinets.flatMap { it.doors.filterNotNull().map { b -> b.no } } + orders.map { it.batteryNo }).firstOrNull { it.isNotEmpty() && url.contains(it) }
            ?.let { return mapOf("type" to "qr", "promoteNo" to it, "validTime" to null) }
        Regex("promote(?:r)?No=(\\w+)").find(url)?.let { return mapOf("type" to "extend", "promoteNo" to it.groupValues[1], "validTime" to "${now() + 7 * DAY}") }
        throw Fail("无法识别的二维码", "qr_unknown")
    }

    private fun wireJson(w: Wire) = mapOf("goodsName" to "转接线", "orderNo" to w.orderNo, "rmb" to w.rmb, "status" to w.status, "companyId" to 1,
        "statusName" to mapOf("waitPay" to "待支付", "waitDelivery" to "待取线", "taking" to "取线中", "finish" to "已完成", "refunding" to "退款中", "closed" to "已关闭")[w.status],
        "createTime" to time(w.created), "managerPhone" to shops[0].phone, "closeRemainTime" to maxOf(0, w.created + 15 * 60_000 - now()), "cabinetNoCodeExchange" to true)

    private fun cert(u: User) = mapOf("userId" to "${u.id}", "trueName" to u.name, "sex" to if ((u.idNo.getOrNull(16)?.digitToIntOrNull() ?: 1) % 2 == 1) "男" else "女",
        "cerNumber" to u.masked(u.idNo), "status" to u.cert, "positiveImg" to "", "reverseImg" to "", "holdingImg" to "", "address" to u.address, "businessId" to "1",
        "shopId" to u.shopId, "shopSignImg" to "", "rejectReason" to "", "shopUserId" to "", "createTime" to time(now()), "shopReviewTime" to time(now()),
        "platformReviewTime" to "", "platformUserId" to "", "updateTime" to time(now()), "faceImg" to "", "authMode" to "face", "ocrSame" to "F",
        "mobilePhone" to u.masked(u.phone), "shopName" to (shops.firstOrNull { it.code == u.shopId }?.name ?: ""), "isAllowBigCustomerUser" to "F",
        "closeAgreeSign" to "F", "supportFreeDepositUser" to true, "freeDepositUser" to false, "mobileFreeDepositUser" to false)

    private fun log(q: Req): Any? {
        logs += q.path to q.text
        return "ok"
    }

    private fun handle(q: Req): Any? {
        expire()
        val p = q.path
        return when (p) {
            // ---- account ----
            "message/sms/send/appLogin", "message/sms/send" -> {
                val phone = q.need("phone")
                if (!Regex("1\\d{10}").matches(phone)) throw Fail("手机号格式不正确", "phone_error")
                if (q["sourceType"] == "changePhone" && users.any { it.phone == phone }) throw Fail("该手机号已注册", "phone_exist")
                sms[phone] = (100000 + java.util.Random().nextInt(900000)).toString()
                Msg("验证码已发送")
            }
            "account/user/login/phone/code" -> q.need("phone").let { checkSms(it, q["verifyCode"]); login(it, q["equipmentId"].orEmpty()) }
            "account/user/login/mobile/oneClick", "account/user/login/mobile/unicomOneClick" ->
                login(Regex("1\\d{10}").find(q.need("token"))?.value ?: "138${q.need("token").hashCode().toUInt() % 100_000_000u}".padEnd(11, '0'))
            "account/user/logout" -> { q.user().token = ""; Msg("已退出登录") }
            "account/user/info/ofMask" -> q.user().let {
                mapOf("userId" to it.id, "trueName" to it.name.take(1).padEnd(it.name.length, '*'), "cerNumber" to it.masked(it.idNo), "address" to it.address,
                    "mobilePhone" to it.masked(it.phone), "phoneEncrypt" to it.masked(it.phone), "userCode" to "U${it.id}")
            }
            "account/user/change/phone/check" -> mapOf("days" to waitDays(q.user()))
            "account/user/change/phone" -> q.user().let { u ->
                val phone = q.need("newPhone")
                if (waitDays(u) > 0) throw Fail("${waitDays(u)}天后才能再次更换手机号", "phone_change_limit")
                checkSms(phone, q["verifyCode"])
                u.phone = phone
                u.phoneChanged = now()
                mapOf("changed" to true)
            }
            "account/user/certification/status" -> q.user().let { mapOf("status" to it.cert, "rejectReason" to null, "isMoreThanFail" to false) }
            "account/user/certification/get" -> cert(q.user())
            "account/user/certification/cancel" -> { q.user().cert = "user-cancel"; Msg("已取消实名认证") }
            "account/user/certification/ocrIdCard" -> throw Fail("未能识别身份证信息，请手动填写", "ocr_fail")
            "account/user/verify/identity" -> q.user().let {
                if (it.idNo != q["cerNumber"] || it.name != q["trueName"]) throw Fail("身份信息与实名信息不一致", "identity_error", data = mapOf("verify" to false))
                mapOf("verify" to true)
            }
            "account/livingVerify/initSmartVerify", "account/livingVerify/public/initSmartVerify" -> {
                val u = if (p.contains("public")) q.userOrNull() else q.user()
                val no = q.need("certNo")
                if (!Regex("\\d{17}[\\dXx]").matches(no)) throw Fail("身份证号格式不正确", "cert_no_error")
                if (p.contains("public") && u != null && certified(u) && (u.idNo != no || u.name != q["certName"])) throw Fail("身份信息与实名信息不一致", "cert_mismatch")
                val id = no("CF")
                certifying[id] = mapOf("name" to q.need("certName"), "no" to no, "shop" to q["shopId"], "address" to q["address"])
                if (p.contains("public")) mapOf("verifyEnd" to "1", "certifyId" to id) else id
            }
            "account/livingVerify/describeSmartVerify" -> q.user().let { u ->
                val c = certifying.remove(q["certifyId"]) ?: throw Fail("人脸认证未通过", "face_fail")
                u.name = c["name"]!!; u.idNo = c["no"]!!; u.shopId = c["shop"]?.toIntOrNull() ?: 0; u.address = c["address"].orEmpty()
                u.cert = if (u.shopId == 103) "wait-review" else "shop-reviewed" // shop 103 reviews by hand
                Msg("实名认证成功")
            }
            "account/livingVerify/public/describeSmartVerify" -> mapOf("limit" to false, "verify" to (certifying.remove(q["certifyId"]) != null))
            "account/security/verify/init" -> q.user().let { no("FV").also { id -> faceIds += id }.let { mapOf("tokenStr" to it) } }
            "account/security/verifyFaceResult" -> q.user().let { u ->
                if (!faceIds.remove(q["certifyId"])) {
                    faceTries[u.id] = (faceTries[u.id] ?: 0) + 1
                    throw Fail("人脸验证未通过", "face_fail", data = security(u))
                }
                u.faceCheck = false
                faceTries.remove(u.id)
                Msg("验证通过", security(u) + mapOf("status" to true))
            }
            "account/cos/sign" -> mapOf("credentials" to mapOf("tmpSecretId" to no("AKID"), "tmpSecretKey" to no("KEY"), "sessionToken" to no("TOKEN")),
                "requestId" to no("REQ"), "expiration" to time(now() + 1_800_000), "cosRegion" to "ap-chengdu", "cosBucket" to "stand-in-${q["signCategory"] ?: "app"}",
                "startTime" to now() / 1000, "expiredTime" to now() / 1000 + 1800)
            "account/config/faqInfo" -> mapOf("accessId" to "stand-in-service", "phone" to "400-800-8686")
            "account/app/update" -> app?.takeIf { (v, _) -> newer(v, q["appVersion"].orEmpty()) }?.let { (v, f) ->
                mapOf("url" to "${Backend.baseHost()}download/app-$v.apk", "appVersion" to v, "forceUpdate" to f, "content" to "新版本 $v：修复已知问题")
            }
            "account/extend/bind/promotionrelationship", "account/extend/bind/savepromotionrelationship" -> {
                promoters[q.userOrNull()?.phone ?: q["equipmentId"].orEmpty()] = q.need("promoterNo")
                Msg("绑定成功", "success")
            }
            "account/extend/user/info" -> q.user().let { u ->
                mapOf("status" to u.cert, "signed" to certified(u), "companyName" to "换电运营公司", "companyJoinAction" to false, "promotionNo" to "PR${u.id}",
                    "validPeriod" to 7, "pendingCount" to promoters.values.count { it == "PR${u.id}" }, "stationMaster" to false, "actionOpen" to true,
                    "masterActionOpen" to false, "maskTrueName" to u.name.take(1).padEnd(u.name.length, '*'))
            }
            "account/user/unified/apply" -> { q.user().unified = "success"; Msg("网点已审核通过") }
            "account/scan/analysis" -> qrTarget(q.need("url"))
            // ---- shops and cabinets ----
            "goods/shop/user/shopList" -> q.let {
                val list = shops.map { s -> s.json(q) }.sortedBy { it["distance"] as Double }
                mapOf("closestDistance" to list.first()["distance"], "longestDistance" to list.last()["distance"], "shopList" to list)
            }
            "goods/shop/user/getShopCabinetByLatitudeLongitude" -> shops.map { it.json(q) }.sortedBy { it["distance"] as Double }
            "order/return/manualApplyShop" -> q.order().let { o ->
                shops.map { it.json(q) + ("returnRemainTime" to maxOf(0, (o.returnUntil ?: 0) - now())) }.sortedBy { it["distance"] as Double }
            }
            "goods/shop/common/getPutShopInfoByDevId" -> cabinet(q["devId"]).shop.json(q)
            "goods/cabinet/getAppCabinetListByCity", "goods/cabinet/near/supportWireList", "goods/cabinet/user/wire/list" -> q.cabinetList()
            "goods/cabinet/getCabinetDetailByCity" -> q.cabinetList { it.devId == q["devId"] }.ifEmpty { throw Fail("电柜不存在", "cabinet_not_found") }
            "goods/cabinet/return/list" -> q.cabinetList { it.empty() >= 0 }
            "goods/cabinet/getHighFrequencyCabinetList" -> q.cabinetList()
            "goods/cabinet/getLowFrequencyCabinetList" -> mapOf("cacheLowFrequencyList" to q.cabinetList(), "companyIds" to listOf(1),
                "rentBatteryNos" to orders.filter { it.user == q.userOrNull() && it.batteryNo.isNotEmpty() }.map { it.batteryNo }, "supportDevIds" to cabinets.map { it.devId })
            "goods/cabinet/getRecommendNearByCabinetList", "goods/cabinet/near/list" -> {
                val m = q["batteryTypeId"]?.toIntOrNull() ?: orders.firstOrNull { it.rentNo == q["rentNo"] }?.model
                q.cabinetList { it.full(m) != null }
            }
            "goods/shop/user/newRentGoodsType" -> {
                val c = cabinets.firstOrNull { it.devId == q["devId"] } ?: shop(q["shopId"]).let { s -> cabinets.first { it.shop == s } }
                mapOf("battery" to models.filter { m -> c.doors.any { it?.model == m.id } }.map { it.goods() }, "boxExclude" to emptyList<Any>(),
                    "bike" to emptyList<Any>(), "tips" to null)
            }
            "goods/shop/user/goodsTypePrice" -> model(q["typeCode"]?.toIntOrNull()).let { m ->
                mapOf("prices" to priceList(m, q.userOrNull()).map {
                    mapOf("rentMode" to it["rentMode"], "name" to it["name"], "deposit" to m.deposit, "unifiedDeposit" to 0, "securityServices" to SECURITY,
                        "monthRent" to it["unitPrice"], "monthChangeService" to 0, "supportRentMethods" to listOf("full-pay"), "unit" to it["unit"],
                        "costSource" to "shop", "goodsId" to it["goodsPriceId"])
                }, "rentTimeLevel" to mapOf("minDayLevel" to 1, "minMonthLevel" to 1, "maxDayLevel" to 30))
            }
            "goods/battery/user/model/count" -> models.map { m ->
                mapOf("code" to "${m.id}", "modelType" to m.name, "count" to cabinets.filter { it.shop == shop(q["shopId"]) }.sumOf { c -> c.doors.count { it?.model == m.id } })
            }
            "goods/battery/soc/list" -> q["batteryIds"].orEmpty().split(',').filter { it.isNotBlank() }.map {
                mapOf("batteryNo" to it, "soc" to (battery(it)?.soc ?: socs[it] ?: 90), "onlineStatus" to "online")
            }
            "goods/battery/user/use/info" -> q.need("batteryNo").let { no ->
                val o = orders.firstOrNull { it.batteryNo == no }
                val c = cabinets.firstOrNull { c -> c.doors.any { it?.no == no } }
                val m = model(o?.model ?: battery(no)?.model ?: throw Fail("电池不存在", "battery_not_found"))
                val s = o?.shop ?: c!!.shop
                mapOf("batteryNo" to no, "batteryPid" to no, "remainCapacity" to (battery(no)?.soc ?: 90), "modelType" to m.name, "capacity" to "${m.cap}AH",
                    "voltage" to "${m.volt}V", "batteryStatus" to if (o != null) "renting" else "inCabinet", "rentStatus" to if (o != null) "renting" else null,
                    "shopId" to s.code, "businessId" to 1, "batteryTypeId" to m.id, "companyCode" to 1, "roadStatus" to "normal", "onlineStatus" to "online",
                    "lockStatus" to false, "totalMileage" to "0", "weight" to "10kg", "deviceSize" to "", "name" to m.name, "shopName" to s.name, "shopPhone" to s.phone,
                    "latitude" to (c?.lat ?: s.lat), "longitude" to (c?.lng ?: s.lng), "category" to "exchange", "qrContent" to "https://battery-qr.example/qr?$no", "isHaveRepair" to false)
            }
            // ---- notices, events, configuration ----
            "advert/notice/info" -> mapOf("noticeId" to 1, "currentDay" to day(now()), "content" to "换电柜全天可用，遇到问题请联系客服",
                "dayRemindCount" to if ("${q.userOrNull()?.id}:1:${day(now())}" in noticeRead) 0 else 1)
            "advert/notice/read" -> { noticeRead += "${q.userOrNull()?.id}:${q["noticeId"]}:${day(now())}"; null }
            "advert/notice/typeInfo" -> mapOf("noticeId" to (q["type"].hashCode() and 0xffff), "currentDay" to day(now()), "title" to "温馨提示",
                "content" to "${q["type"]}：请按提示操作", "dayRemindCount" to if ("${q.userOrNull()?.id}:${q["type"].hashCode() and 0xffff}:${day(now())}" in noticeRead) 0 else 1)
            "message/tips/user/readAndRemove" -> q.user().messages.remove(q["type"]).orEmpty()
            "activity/basicInfo/nowOpen" -> listOf(mapOf("code" to 1, "link" to "${Backend.baseHost()}h5/event?code=1", "smallIcon" to "${Backend.baseHost()}h5/event-icon.png"))
            "activity/basicInfo/depositSwitch" -> q.userOrNull()?.let { u -> orders.none { it.user == u } } ?: true
            "order/rent/depositConfig" -> mapOf("days" to 30)
            "order/rent/query/user/canLeasing" -> { q.user(); mapOf("scanOnlyCabinet" to true) }
            "order/rent/query/lease/prohibited" -> { q.user(); null }
            "order/rent/query/rentCompanyCollectBikeType" -> q.user().let {
                mapOf("collectBikeType" to collectBike, "userId" to "${it.id}", "collectBikeForceCount" to 0, "noticeMsg" to "登记车辆信息，换电更顺畅")
            }
            "order/rent/query/promotion/info", "order/rent/query/getBlockExchangeList" -> emptyList<Any>()
            "switch.json" -> mapOf("strategy" to strategy, "companyId" to if (strategy == "company") "1" else null)
            "log/buriedLog/save", "log/startLog/save", "bluetooth/buriedLog/save", "bluetooth/buriedLog/saveList" -> log(q)
            "message/push/user/bind" -> { pushIds[q.need("cid")] = q.userOrNull()?.phone.orEmpty(); null }
            "message/push/user/callback" -> log(q)
            // ---- renting ----
            "order/rent/query/user/depositNewType" -> q.user().let { u ->
                mapOf("companyFree" to true, "freeBattery" to false, "freeApplicationStatus" to u.unified, "wxPayScore" to false, "guaranteeDeposit" to true,
                    "aliPayScore" to mapOf("support" to true, "maxDeposit" to models.maxOf { it.deposit }, "minScoreSupport" to 550))
            }
            "order/user/rent/goods" -> mapOf("priceList" to priceList(model(q["typeCode"]?.toIntOrNull()), q.user()))
            "order/rent/create/user/companyAgreeTemplate" -> mapOf("rentTemplate" to "${Backend.baseHost()}h5/rentAgreement?rentNo=${q["rentNo"].orEmpty()}",
                "companyId" to "1", "newAgree" to true, "needGenerate" to false, "protocolNo" to no("P"), "toastMsg" to null, "renewTimes" to 0, "signTimes" to 0)
            "order/rent/create/user/guarantee/scan" -> q.user().let { u ->
                shop(q["shopId"])
                val g = users.firstOrNull { q.need("qrCodeUrl").endsWith("?U${it.id}") && certified(it) }
                if (g == null || g == u) throw Fail("无效的担保二维码", "guarantee_invalid")
                Msg("担保成功")
            }
            "order/freeDeposit/user/create" -> q.user().let { u ->
                val pay = newPay("score", u, model(q["batteryTypeId"]?.toIntOrNull()).deposit, no("F"), false)
                mapOf("orderNo" to pay.no, "extraData" to pay.payData)
            }
            "order/freeDeposit/user/query" -> mapOf("status" to (pays.firstOrNull { it.no == q["orderNo"] }?.paid ?: false))
            "order/user/rent/preCreate" -> preCreate(q, q.user()).filterKeys { it != "shop" }
            "order/user/rent/create" -> q.user().let { u ->
                val pc = preCreate(q, u)
                val o = Order(no("R"), u, pc["shop"] as Shop, pc["model"] as Int, pc["priceId"] as Int, pc["mode"] as String, pc["units"] as Int,
                    pc["rent"] as Double, pc["deposit"] as Double, pc["method"] as String)
                q["payMethod"]?.takeIf { it.isNotEmpty() }?.let { o.payMethod = it }
                orders += o
                payAnswer(newPay("rent", u, o.total, o.rentNo, listOf("balance", "balanceMoney", "balanceUsed").any { q.num(it) > 0 }), o)
            }
            "order/rent/create/user/waitPayInfo" -> waitPay(q.order(), false)
            "order/user/rent/waitPayInfo" -> waitPay(q.order(), q["renew"] == "true")
            "order/user/rent/pay" -> q.order().let { o ->
                val renew = q["renew"] == "true"
                val old = (if (renew) pending(o, "renew") else pending(o, "rent")) ?: throw Fail("订单已支付", "order_paid")
                payAnswer(split(old, old.amount + old.balance, q["payType"] == "balance" || q.num("balancePayMoney") > 0), o)
            }
            "order/rent/query/user/payStatus" -> {
                logs += q.path to q.url.query.orEmpty()
                val pay = pays.lastOrNull { (q["rentDetailNo"].orEmpty().isNotEmpty() && it.no == q["rentDetailNo"]) || (q["rentDetailNo"].isNullOrEmpty() &&
                    it.ref == q["rentNo"] && it.kind == if (q["queryType"] == "lostOrOverdue") "return" else "rent") }
                    ?: throw Fail("支付单不存在", "pay_not_found")
                mapOf("flag" to pay.paid, "noticeMsg" to if (pay.paid) "支付成功" else "等待支付结果")
            }
            "order/rent/query/user/orderStatus" -> mapOf("rentStatus" to q.order().status)
            "order/user/rent/closed" -> q.order().let { o ->
                if (q["renew"] == "true") pending(o, "renew")?.let { pays.remove(it) } ?: throw Fail("没有待支付的续租", "no_renew")
                else if (o.status == "reviewedWaitPay") { o.status = "closed"; pays.removeAll { it.ref == o.rentNo && !it.paid } }
                else throw Fail("订单已支付，无法取消", "order_paid")
                Msg("订单已取消")
            }
            "order/rent/query/user/myRentList" ->
                q.user().let { u -> orders.filter { it.user == u && it.active }.map(::orderItem) }
            "order/rent/query/listByOperateType" -> q.user().let { u ->
                if (q["operateType"] == "take") // the orders that may take a battery now (isTakeBattery: not overdue)
                    orders.filter { it.user == u && it.status == "renting" && it.battery in listOf("waitTakeBattery", "deposit") }.map { orderItem(it) + ("isTakeBattery" to (it.end >= now())) }
                else orders.filter { it.user == u && it.active && running(it) != null }.map(::orderItem)
            }
            "order/rent/query/user/detail" -> orderDetail(q.order())
            "order/rent/query/user/myFinishList" -> q.user().let { u ->
                page(orders.filter { it.user == u && it.status == "finish" }.reversed().map {
                    mapOf("rentNo" to it.rentNo, "modelType" to model(it.model).name, "batteryNo" to it.batteryNo, "shopName" to it.shop.name,
                        "startTime" to time(it.start), "endTime" to time(it.end))
                }, q.num("pageIndex").toInt(), q.num("pageSize").toInt())
            }
            // ---- the battery at the cabinet ----
            "order/rent/takeBattery" -> q.order().let { o ->
                if (o.status != "renting" || (o.battery != "waitTakeBattery" && o.battery != "deposit")) throw Fail("当前订单不可取电", "order_state")
                command("take", o, cabinet(q["cabinetId"]))
            }
            "order/rent/exchange" -> q.order().let { o ->
                if (o.status != "renting" || o.battery != "normal") throw Fail("当前订单不可换电", "order_state")
                // the app's txnNo does not tell one exchange of the order from the next: a call after the order's command under it has ended is a new command
                val key = generateSequence(0) { it + 1 }.map { "X${o.rentNo}-${q["txnNo"]}-$it" }.first { cmds[it]?.done != true }
                command("change", o, cabinet(q["cabinetId"]), key, q["door"]?.toIntOrNull())
            }
            "order/rent/deposit" -> q.order().let { o ->
                if (o.status != "renting" || o.battery != "normal") throw Fail("当前订单不可暂存", "order_state")
                command("deposit", o, cabinet(q["cabinetId"]))
            }
            "order/rent/selfReturn" -> q.order().let { o ->
                if (o.batteryNo.isEmpty()) throw Fail("当前订单没有电池", "order_state")
                command("return", o, cabinet(q["cabinetId"]))
            }
            "order/rent/nobattery/selfReturn" -> q.order().let { o ->
                o.fine = if (o.batteryNo.isNotEmpty() || o.battery == "normal") model(o.model).price else 0.0
                o.status = if (o.fine > 0) "returnBattery" else "finish"
                Msg(if (o.fine > 0) "已申请退租，请支付电池赔偿费用" else "退租成功", mapOf("sendCommandCode" to "", "batteryNo" to o.batteryNo, "rentNo" to o.rentNo))
            }
            "order/rent/query/searchResultAndCountdown" -> {
                val cmd = cmds[q["sendCommandCode"]] ?: throw Fail("指令不存在", "command_not_found")
                result(cmd, !q.slave, mapOf("take" to "取电", "change" to "换电", "deposit" to "暂存", "return" to "还电")[cmd.type]!!)
            }
            "order/rent/query/user/selfExchangeCabinetDetails" -> q.order().let { o ->
                val c = cabinet(q["devId"])
                mapOf("devId" to c.devId, "rentBatteryNo" to o.batteryNo, "doorNumber" to c.doors.size, "details" to c.doors.mapIndexed { i, b ->
                    mapOf("door" to "${i + 1}", "soc" to b?.soc, "batteryPid" to b?.no.orEmpty(), "showBatteryType" to b?.let { model(it.model).name },
                        "canExchangeStatus" to if (b != null && b.model == o.model && b.soc >= 80) "ok" else "disable", "batterySocket" to "plugIn")
                })
            }
            "order/rent/query/replaced/voltage/list" -> q.order().let { cabinet(q["devId"]).doors.filterNotNull().map { it.model }.distinct().map(::model) }
                .map { mapOf("code" to it.id, "modelType" to it.name, "voltage" to "${it.volt}", "capacity" to "${it.cap}AH") }
            "order/rent/change/battery/type" -> q.order().let { o ->
                if (o.batteryNo.isNotEmpty()) throw Fail("请先归还当前电池", "order_state")
                o.model = model(q["batteryTypeId"]?.toIntOrNull()).id
                Msg("已更换电池型号", model(o.model).name)
            }
            "order/rent/query/replaced/voltage/conf" -> q.order().let { o ->
                mapOf("noticeMsg" to "", "forceChange" to false, "forceByDay" to false, "noticeChoose" to null,
                    "rentInfo" to mapOf("remainDay" to remainDay(o), "overdue" to (o.end < now()), "batteryStatus" to o.battery),
                    "replaceList" to models.map { mapOf("code" to it.id, "modelType" to it.name, "voltage" to it.volt, "capacity" to it.cap, "money" to it.month) })
            }
            // ---- freeze, renew, return ----
            "order/rent/freezeDay" -> mapOf("usingFreezeDay" to frozenDays(q.order()))
            "order/rent/freeze" -> q.order().let { o ->
                val d = q.num("freezeDays").toInt()
                if (o.status != "renting" || o.battery == "freezing") throw Fail("当前订单不可冻结", "order_state")
                if (d < 1 || d > 30 - o.freezeUsed) throw Fail("冻结天数超出可用天数", "freeze_days")
                o.freezeFrom = o.battery; o.battery = "freezing"
                o.freezes += mutableMapOf("freezeRemainDay" to d, "startDay" to day(now()), "endDay" to day(now() + d * DAY), "freezeStatus" to "freezing", "freezeDay" to d)
                Msg("冻结成功", "success")
            }
            "order/rent/unfreeze" -> q.order().let { o ->
                if (o.battery != "freezing") throw Fail("订单未冻结", "order_state")
                val f = o.freezes.last()
                val used = frozenDays(o)
                o.freezeUsed += used; o.end += used * DAY
                f["freezeStatus"] = "finish"; f["endDay"] = day(now()); f["freezeDay"] = used; f["freezeRemainDay"] = 0
                o.battery = o.freezeFrom ?: "normal"; o.freezeFrom = null
                Msg("已解除冻结", "success")
            }
            "order/user/renew/goods" -> q.order().let { o ->
                if (pending(o, "renew") != null) throw Fail("您有一笔支付中的续租订单，请先处理", "Has_WaitPay_RenewOrder")
                val m = model(o.model)
                mapOf("priceList" to priceList(m, o.user), "overdueSolve" to null,
                    "batteryType" to mapOf("capacity" to "${m.cap}AH", "code" to m.id, "modelType" to m.name, "money" to m.price, "voltage" to "${m.volt}V", "showBatteryType" to m.name),
                    "alias" to o.shop.name, "deposit" to o.deposit, "securityServices" to 0, "renewStartTime" to time(o.end), "deviceCompanyName" to "换电柜")
            }
            "order/user/renew/preCreate" -> q.order().let { o ->
                val (rmb, units) = renewPrice(o, q["goodsPriceId"])
                val bal = minOf(o.user.balance, rmb)
                mapOf("balanceMoney" to bal, "overdueFineRmb" to 0, "today" to false, "totalMoney" to rmb, "startTime" to time(o.end), "overdueDeductDays" to 0,
                    "endTime" to time(o.end + days(o.mode, units) * DAY), "actualEndTime" to time(o.end + days(o.mode, units) * DAY), "rechargeMoney" to money(rmb - bal),
                    "rentRmbDescribe" to "续租 ${model(o.model).name}")
            }
            "order/user/renew/create" -> q.order().let { o ->
                if (o.status != "renting") throw Fail("当前订单不可续租", "order_state")
                pending(o, "renew")?.let { pays.remove(it) }
                val (rmb, units) = renewPrice(o, q["goodsPriceId"])
                payAnswer(newPay("renew", o.user, rmb, o.rentNo, q.num("balanceMoney") > 0 || q["payType"] == "balance", units), o)
            }
            "order/renew/user/preCreateActionAndPayInfo" -> q.order().let { o ->
                val rmb = q.num("rmb")
                mapOf("plusDays" to 0, "balanceMoney" to minOf(o.user.balance, rmb), "discountMoney" to 0, "giveBalanceMoney" to 0,
                    "rechargeMoney" to money(rmb - minOf(o.user.balance, rmb)), "joinActionList" to emptyList<Any>())
            }
            "order/renew/user/create" -> q.order().let { o ->
                pending(o, "renew")?.let { pays.remove(it) }
                val month = maxOf(1, q.num("month").toInt())
                val pay = newPay("renew", o.user, q.num("rmb").takeIf { it > 0 } ?: renewPrice(o, null, month).first, o.rentNo, false, renewPrice(o, null, month).second)
                mapOf("totalRmb" to pay.amount, "remainTime" to 15 * 60_000, "rentType" to "renew", "rentNo" to o.rentNo, "overdueSolveTip" to null,
                    "detailInfo" to mapOf("rentDetailNo" to pay.no, "balanceMoney" to 0, "giveBalanceMoney" to 0, "rechargeMoney" to pay.amount, "reNewTime" to time(o.end),
                        "reNewProtocolNo" to pay.no, "totalRmb" to pay.amount, "rentMode" to (q["rentMode"] ?: o.mode), "rentMonth" to month, "overdueSolve" to null))
            }
            "order/renew/user/pay" -> {
                q.user()
                val old = pays.firstOrNull { it.no == q["detailNo"] && !it.paid } ?: throw Fail("续租单不存在或已支付", "pay_not_found")
                if (split(old, old.amount + old.balance, q.num("balancePayMoney") > 0).paid) Msg("续租成功", null) else old.payData
            }
            "order/renew/unfinishAgree" -> q.order().let { o ->
                (pending(o, "renew") ?: throw Fail("没有未完成的续租", "no_renew")).let { pay ->
                    mapOf("remainTime" to maxOf(0, pay.created + 15 * 60_000 - now()), "overdueSolveTip" to null, "detailInfo" to mapOf(
                        "rentDetailNo" to pay.no, "modelType" to model(o.model).name, "rentMode" to o.mode, "rentMonth" to pay.units, "startTime" to time(o.end),
                        "endTime" to time(o.end + days(o.mode, pay.units) * DAY), "totalRmb" to pay.amount + pay.balance, "priceName" to model(o.model).name,
                        "shopAddress" to "${o.shop.name}门前", "reNewPrice" to pay.amount + pay.balance, "balanceMoney" to pay.balance, "givePayMoney" to 0,
                        "rechargeMoney" to pay.amount, "rentDepositRmb" to o.deposit, "reNewTime" to time(o.end), "overdueSolve" to null, "discountMoney" to 0))
                }
            }
            "order/renew/getPriceByRentNo" -> q.order().let { o ->
                // a month-pay order is renewed by paying its next month
                if (o.payMethod == "month-pay") throw Fail("按月付款的订单，请支付下月租金", "Has_MonthPay_Order")
                val m = model(o.model)
                mapOf("agreeConfigInfo" to mapOf("telephone" to o.shop.phone), "rentNo" to o.rentNo, "shopId" to "${o.shop.code}", "originalNo" to o.rentNo,
                    "goodsList" to listOf(mapOf("modelType" to m.name, "depositRmb" to o.deposit)), "startTime" to time(o.start), "endTime" to time(o.end),
                    "shopName" to o.shop.name, "rentType" to o.mode, "remainTime" to maxOf(0, o.end - now()), "renewStartTime" to time(o.end), "overdueSolve" to null,
                    "batteryPrice" to mapOf("monthPrice" to mapOf("monthRent" to m.month, "monthChangeService" to 0),
                        "monthCombinePrices" to listOf(mapOf("name" to "季租", "unit" to 3, "monthRent" to money(m.month * 2.8), "monthChangeService" to 0))))
            }
            "order/renew/user/closed" -> q.order().let { o -> pending(o, "renew")?.let { pays.remove(it) } ?: throw Fail("没有待支付的续租", "no_renew"); Msg("已取消续租") }
            "order/return/manualApply" -> q.order().let { o ->
                if (o.status != "renting") throw Fail("当前订单不可退租", "order_state")
                o.status = "returnApply"; o.returnUntil = now() + 30 * 60_000
                mapOf("returnRemainTime" to o.returnUntil!! - now())
            }
            "order/return/cancelApply" -> q.order().let { o ->
                if (o.status != "returnApply") throw Fail("没有进行中的退租申请", "order_state")
                o.status = "renting"; o.returnUntil = null
                Msg("已取消退租申请")
            }
            "order/newreturn/getNeedPayOrder" -> q.user().let { u -> orders.firstOrNull { it.user == u && it.fine > 0 }?.let { mapOf("rentNo" to it.rentNo) } }
            "order/newreturn/getOrderDetail" -> q.order().let { o ->
                val m = model(o.model)
                mapOf("title" to "退租待支付", "type" to "2", "description" to "电池未归还，需支付电池赔偿费用", "voltageCapacity" to m.name, "depositType" to o.depositMethod,
                    "depositRmb" to "${o.deposit}", "rentStart" to time(o.start), "rentEnd" to time(o.end), "returnTime" to time(now()), "overdueDay" to "0",
                    "overdueFineRmb" to "0", "batteryNo" to o.batteryNo, "damages" to "${o.fine}", "needPayRmb" to o.fine, "rentName" to "${m.name}电池租赁",
                    "rentNo" to o.rentNo, "code" to 1, "otherPayRmb" to "0")
            }
            "order/newreturn/create" -> q.order().let { o ->
                if (o.fine <= 0) throw Fail("没有待支付的费用", "no_fine")
                val pay = pending(o, "return")?.let { split(it, o.fine, q["payType"] == "balance") } ?: newPay("return", o.user, o.fine, o.rentNo, q["payType"] == "balance")
                mapOf("rentNo" to o.rentNo, "payData" to if (pay.paid) null else pay.payData, "jump" to if (pay.paid) "balance" else "recharge")
            }
            // ---- wallet ----
            "order/user/query/balanceNew" -> q.user().let {
                mapOf("rentBalance" to it.balance, "rentBalanceLock" to 0, "depositLock" to orders.filter { o -> o.user == it && o.active }.sumOf { o -> o.deposit },
                    "totalBalance" to it.balance, "totalBalanceLock" to 0, "giveBalance" to 0, "giveBalanceLock" to 0, "totalExtendBalance" to 0, "totalExtendBalanceLock" to 0)
            }
            "order/recharge/user/configLevel" -> listOf(50, 100, 200, 500).mapIndexed { i, r -> mapOf("code" to i + 1, "rechargeRmb" to "$r", "check" to (i == 1)) }
            "order/recharge/user/balance" -> q.user().let { u ->
                val rmb = q.num("rechargeMoney")
                if (rmb <= 0) throw Fail("充值金额不正确", "amount_error")
                newPay("recharge", u, rmb, "", false).payData
            }
            "order/user/query/balance/history" -> q.user().flows.let { f -> page(f, q.num("pageIndex").toInt(), q.num("pageSize").toInt())["list"] }
            "order/user/query/billing/records" -> q.user().let { u ->
                page(pays.filter { it.user == u && it.paid && it.kind != "score" }.reversed()
                    .map { mapOf("rentNo" to it.ref.ifEmpty { it.no }, "money" to if (it.kind == "recharge") it.amount else -money(it.amount + it.balance),
                        "createTime" to time(it.created), "sourceType" to mapOf("rent" to "租电", "renew" to "续租", "recharge" to "余额充值", "wire" to "购买转接线", "return" to "退租费用")[it.kind]) },
                    q.num("pageIndex").toInt(), q.num("pageSize").toInt())
            }
            "order/user/query/balance/withdrawal" -> page(q.user().withdrawals, q.num("pageIndex").toInt(), q.num("pageSize").toInt())
            "order/balance/refund/able/list" -> q.user().let { u ->
                val list = pays.filter { it.user == u && it.kind == "recharge" && it.paid }.map { r ->
                    val refunded = u.withdrawals.filter { it["rechargeNo"] == r.no }.sumOf { it["money"] as Double }
                    mapOf("rechargeNo" to r.no, "code" to pays.indexOf(r), "rechargeMoney" to "${r.amount}", "rechargeTime" to time(r.created),
                        "availableMoney" to "${money(minOf(r.amount - refunded, u.balance))}", "refundRmb" to refunded, "status" to if (money(minOf(r.amount - refunded, u.balance)) > 0) "" else "已提现")
                }
                mapOf("totalRefundRmb" to list.sumOf { (it["availableMoney"] as String).toDouble() }, "list" to list)
            }
            "order/balance/refund/submit/apply" -> q.user().let { u ->
                val r = pays.firstOrNull { it.no == q["rechargeNo"] && it.user == u && it.kind == "recharge" && it.paid } ?: throw Fail("充值单不存在", "recharge_not_found")
                val rmb = q.num("refundRmb")
                val refunded = u.withdrawals.filter { it["rechargeNo"] == r.no }.sumOf { it["money"] as Double }
                if (rmb <= 0 || rmb > minOf(r.amount - refunded, u.balance)) throw Fail("退款金额超出可退金额", "amount_error")
                u.balance = money(u.balance - rmb)
                u.flow(-rmb, "refund", "余额退款", r.no)
                u.withdrawals.add(0, mapOf("money" to rmb, "rechargeNo" to r.no, "createTime" to time(now()), "paymentStatus" to "wait-audit",
                    "paymentStatusDesc" to "待审核", "errorMsg" to null))
                Msg("退款申请已提交", "success")
            }
            "order/user/drawcash/info" -> q.user().let {
                mapOf("defaultPayType" to it.defaultPay, "name" to it.name, "cerNumber" to it.masked(it.idNo), "aliPayNo" to it.ali, "aliPayCode" to it.ali?.let { 1 },
                    "bankCardNo" to it.bank, "bankCardCode" to it.bank?.let { 2 }, "canUnbind" to true, "cannotUnbindShowMsg" to null)
            }
            "order/user/drawcash/addAliPay", "order/user/drawcash/editAliPay" -> q.user().let { u ->
                u.ali = q.need("aliPayAccount"); if (u.defaultPay == null) u.defaultPay = "aliPay"; Msg("保存成功")
            }
            "order/user/drawcash/addBank", "order/user/drawcash/editBank" -> q.user().let { u ->
                val card = q.need("bankCardNo")
                if (!Regex("\\d{12,19}").matches(card)) throw Fail("银行卡号格式不正确", "bank_card_error")
                u.bank = card; if (u.defaultPay == null) u.defaultPay = "bank"; Msg("保存成功")
            }
            "order/user/drawcash/deleteAliPay" -> q.user().let { u -> u.ali = null; if (u.defaultPay == "aliPay") u.defaultPay = u.bank?.let { "bank" }; Msg("已删除") }
            "order/user/drawcash/deleteBank" -> q.user().let { u -> u.bank = null; if (u.defaultPay == "bank") u.defaultPay = u.ali?.let { "aliPay" }; Msg("已删除") }
            "order/user/drawcash/defaultAccount" -> q.user().let { u ->
                val type = q.need("payType")
                if ((type.equals("bank", true) && u.bank == null) || (type.equals("aliPay", true) && u.ali == null)) throw Fail("请先添加该收款账号", "account_not_found")
                u.defaultPay = if (type.equals("bank", true)) "bank" else "aliPay"; Msg("已设为默认")
            }
            // ---- adapter cable ----
            "order/menu/wire" -> mapOf("wire" to true, "renting" to orders.any { it.user == q.userOrNull() && it.status == "renting" }, "companyIdList" to listOf(1))
            "order/wire/info" -> mapOf("wirePrice" to 15.0, "companyId" to 1)
            "order/wire/user/create" -> q.user().let { u ->
                val w = Wire(no("W"), u, 15.0).also { wires += it }
                newPay("wire", u, w.rmb, w.orderNo, q["payType"] == "balance").let { mapOf("orderNo" to w.orderNo, "rentNo" to w.orderNo, "payData" to if (it.paid) null else it.payData, "jump" to if (it.paid) "balance" else "recharge") }
            }
            "order/wire/user/pay" -> q.user().let { u ->
                val w = wires.firstOrNull { it.orderNo == q["orderNo"] && it.user == u && it.status == "waitPay" } ?: throw Fail("订单不存在或已支付", "order_not_found")
                (pays.lastOrNull { it.ref == w.orderNo && !it.paid }?.let { split(it, w.rmb, q["payType"] == "balance") }
                    ?: newPay("wire", u, w.rmb, w.orderNo, q["payType"] == "balance")).let { mapOf("orderNo" to w.orderNo, "rentNo" to w.orderNo, "payData" to if (it.paid) null else it.payData, "jump" to if (it.paid) "balance" else "recharge") }
            }
            "order/wire/user/orderStatus" -> q.user().let { u ->
                wires.firstOrNull { it.orderNo == q["orderNo"] && it.user == u }?.let { w ->
                    if (w.status == "waitPay" && now() - w.created > 15 * 60_000) w.status = "cancel"
                    mapOf("orderStatus" to w.status)
                } ?: throw Fail("订单不存在", "order_not_found")
            }
            "order/wire/user/orderList" -> q.user().let { u ->
                page(wires.filter { it.user == u && (q["status"].isNullOrEmpty() || it.status == q["status"]) }.reversed().map(::wireJson), q.num("pageIndex").toInt(), q.num("pageSize").toInt())
            }
            "order/wire/user/orderRefund" -> q.user().let { u ->
                val w = wires.firstOrNull { it.orderNo == q["orderNo"] && it.user == u && it.status == "waitDelivery" } ?: throw Fail("该订单不可退款", "order_state")
                w.status = "refunding"; Msg("退款申请已提交")
            }
            "order/wire/user/closed" -> q.user().let { u ->
                val w = wires.firstOrNull { it.orderNo == q["orderNo"] && it.user == u && it.status == "waitPay" } ?: throw Fail("该订单不可取消", "order_state")
                w.status = "closed"; pays.removeAll { it.ref == w.orderNo && !it.paid }; Msg("订单已取消")
            }
            "order/wire/take" -> q.user().let { u ->
                val w = wires.firstOrNull { it.orderNo == q["orderNo"] && it.user == u && it.status == "waitDelivery" } ?: throw Fail("订单未支付或已取线", "order_state")
                w.devId = cabinet(q["devId"]).devId; w.status = "taking"
                val cmd = Cmd(no("T"), "wire", w.orderNo, w.devId).also { cmds[it.code] = it }
                mapOf("txnNo" to cmd.code, "orderNo" to w.orderNo)
            }
            "order/wire/searchResultAndCountdown" -> {
                val cmd = cmds[q["txnNo"]]?.takeIf { it.ref == q["orderNo"] } ?: throw Fail("指令不存在", "command_not_found")
                result(cmd, true, "取线").also { if (cmd.done) wires.first { it.orderNo == cmd.ref }.status = "finish" }
            }
            // ---- emergency exchange (switch file host) ----
            "rent/exchange" -> q.user().let { u ->
                if (strategy == "never") throw Fail("应急换电未开启", "emergency_closed")
                val c = cabinets.firstOrNull { q.need("qrUrl").contains(it.devId) } ?: throw Fail("无法识别的电柜二维码", "qr_unknown")
                val o = orders.firstOrNull { it.user == u && it.status == "renting" && it.battery == "normal" } ?: throw Fail("没有可换电的订单", "order_state")
                finish(cmds[command("change", o, c)["sendCommandCode"] as String]!!)
                Msg("换电成功，请取走电池")
            }
            else -> throw Fail("接口不存在：$p", "not_found", 404)
        }
    }

    private fun newer(a: String, b: String): Boolean {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) if (x.getOrElse(i) { 0 } != y.getOrElse(i) { 0 }) return x.getOrElse(i) { 0 } > y.getOrElse(i) { 0 }
        return false
    }
}
