// Stand-in for the operator's backend that EvdavanService calls (the app_exchange_v1 API, its backup hosts, the
// emergency switch file, the public-IP service, the log collector, the h5 pages and the app download): a local
// HTTP server with its state in memory for a run (Api). The absolute https URLs reach it through a JVM proxy
// selector and a trusted local certificate.
package stubs.backend

import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.security.KeyStore
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.mockwebserver.MockWebServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

object Backend {

    /** The one setting (the same as Constants.baseHost): the plain server listens there, its TLS proxy one port up. */
    private val base: HttpUrl get() = System.getProperty("evdavan.backend", "http://127.0.0.1:8686/").toHttpUrl()
    private var servers: List<MockWebServer>? = null
    internal fun baseHost() = base.toString()

    /**
     * Starts the stand-in once per JVM (a copy of this class in another class loader finds it running) and
     * sends the hosts of EvdavanService's absolute URLs to it. Returns the base address.
     */
    @JvmStatic
    @Synchronized
    fun start(): String {
        val url = base
        if (servers != null || ping()) return url.toString()
        val host = InetAddress.getByName(url.host)
        val ca = HeldCertificate.Builder().certificateAuthority(0).commonName("backend stand-in").build()
        val cert = HeldCertificate.Builder().signedBy(ca).commonName("backend.example")
            .addSubjectAlternativeName("*.backend.example").addSubjectAlternativeName("restapi.amap.com").build()
        val tls = HandshakeCertificates.Builder().heldCertificate(cert, ca.certificate).build()
        servers = Api.servers.apply {
            addAll(listOf(
            MockWebServer().apply { dispatcher = Api; start(host, url.port) },
            MockWebServer().apply {
                dispatcher = Api
                protocols = listOf(Protocol.HTTP_1_1)
                useHttps(tls.sslSocketFactory(), true)
                start(host, url.port + 1)
            },
        )) }
        val trust = File.createTempFile("backend-stand-in", ".p12").apply { deleteOnExit() }
        KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("backend-stand-in", ca.certificate)
            trust.outputStream().use { store(it, "stand-in".toCharArray()) }
        }
        System.setProperty("javax.net.ssl.trustStore", trust.path)
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        val proxy = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress(host, url.port + 1)))
        val others = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> {
                val h = uri.host ?: ""
                return if (h.endsWith(".backend.example") || h == "restapi.amap.com") proxy
                else others?.select(uri) ?: listOf(Proxy.NO_PROXY)
            }

            override fun connectFailed(uri: URI?, sa: SocketAddress?, e: java.io.IOException?) {}
        })
        return url.toString()
    }

    /** Test only: the payment (order, renewal detail, recharge, cable order, deposit-free authorisation) is paid; "" = the latest unpaid one. */
    @JvmStatic
    @JvmOverloads
    fun markPaid(no: String = "") = admin("markPaid", "no" to no)

    /** Test only: the SMS code last sent to the phone (null if none is waiting). */
    @JvmStatic
    fun smsCode(phone: String): String? = admin("smsCode", "phone" to phone).ifEmpty { null }

    /** Test only: publishes an app version; account/app/update offers it to older apps. */
    @JvmStatic
    fun publishApp(version: String, force: Boolean) = admin("publishApp", "version" to version, "force" to "$force")

    /** Test only: the emergency switch file's strategy (never, all, company). */
    @JvmStatic
    fun emergency(strategy: String) = admin("emergency", "strategy" to strategy)

    /** Test only: the backend as new (no users, orders or payments; publishApp, emergency, down, mainDown and collectBike at their
     *  defaults) after a night in the cabinets: every battery charged, the empty battery doors (1-6) filled with new full ones. */
    @JvmStatic
    fun reset() = admin("reset")

    /** Test only: while on, the backend answers every app call 503 (unreachable). */
    @JvmStatic
    fun down(on: Boolean) = admin("down", "on" to "$on")

    /** Test only: the main hosts drop every connection (the backup "slave" hosts still answer) until called with false. */
    @JvmStatic
    fun mainDown(down: Boolean) = admin("mainDown", "down" to "$down")

    /** Test only: the company's e-bike registration rule (close, adviseSingle, adviseMore, force, force48V). */
    @JvmStatic
    fun collectBike(type: String) = admin("collectBike", "type" to type)

    /** Test only: the user must pass a face re-check; calls needing login answer 401 not_security until then. */
    @JvmStatic
    fun requireFaceCheck(phone: String) = admin("faceCheck", "phone" to phone)

    /** Test only: a battery out of the cabinets reports its charge level (percent). */
    @JvmStatic
    fun soc(batteryNo: String, soc: Int) = admin("soc", "batteryNo" to batteryNo, "soc" to "$soc")

    /** Test only: the shop hands a battery of the paid order's model to its user (no cabinet's); returns its number. */
    @JvmStatic
    fun handOver(rentNo: String) = admin("handOver", "rentNo" to rentNo)

    /** Test only: the order's service period ended a day ago. */
    @JvmStatic
    fun overdue(rentNo: String) = admin("overdue", "rentNo" to rentNo)

    /** Test only: the company lets the order's user pick the cabinet door at an exchange (self-select exchange). */
    @JvmStatic
    fun selfExchange(rentNo: String) = admin("selfExchange", "rentNo" to rentNo)

    /** Test only: the bodies the log collector received at [path] (e.g. log/startLog/save), oldest first. */
    @JvmStatic
    fun logs(path: String): List<String> = admin("logs", "path" to path).lines().filter { it.isNotEmpty() }

    /** Test only: the phone a push client id was bound to ("" without login, null when not bound). */
    @JvmStatic
    fun pushUser(cid: String): String? = admin("pushUser", "cid" to cid).takeIf { it != "-" }

    private val client by lazy { OkHttpClient.Builder().proxy(Proxy.NO_PROXY).build() }

    private fun ping() = try {
        admin("ping") == "pong"
    } catch (e: java.io.IOException) {
        false
    }

    private fun admin(op: String, vararg params: Pair<String, String>): String {
        val url = base.newBuilder().addPathSegments("_stand-in/$op")
        params.forEach { url.addQueryParameter(it.first, it.second) }
        return client.newCall(Request.Builder().url(url.build()).build()).execute().use {
            it.body!!.string().also { body -> check(it.isSuccessful) { body } }
        }
    }
}
