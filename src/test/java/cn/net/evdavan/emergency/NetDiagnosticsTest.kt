package cn.net.evdavan.emergency

import android.view.View
import android.widget.TextView
import cn.net.evdavan.AppTest
import cn.net.evdavan.R
import cn.net.evdavan.ui.component.netdiagnostics.NetDiagnosticsActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test

/** Network diagnostics from the user centre (the phone's ping: stubs/bin/ping). */
class NetDiagnosticsTest : AppTest() {

    @Test
    fun netDiagnostics() {
        startApp()
        click(R.id.user_center)
        click(R.id.net_diagnostics)
        val page = follow() as NetDiagnosticsActivity
        // once ping, DNS, IP and the trace are done, the JSON report goes up through COS under net_error_log/<requestId>
        val report = JSONObject(waitFor(30_000) {
            page.filesDir.resolve("cos").walk().firstOrNull { it.isFile && it.parentFile.name == "net_error_log" }
        }.readText())
        // the backend's host answers ping; the outside host does not (no outside network here)
        assertEquals(listOf("正常", "平台连接成功", "失败", "网络连接失败"),
            listOf(R.id.appNetworkState, R.id.appNetworkStateDesc, R.id.networkState, R.id.networkStateDesc).map { view<TextView>(it)!!.text.toString() })
        assertEquals(listOf("127.0.0.1", "成都市"), listOf(item(R.id.dns), item(R.id.city)))
        val basic = report.getJSONObject("basicInfos")
        assertEquals("127.0.0.1", basic.getString("DNSServerIP"))
        assertEquals(item(R.id.ip), basic.getString("IPNetworksOutside"))
        val servers = report.getJSONArray("manualServer")
        assertEquals("error" to "normal", servers.getJSONObject(0).getString("status") to servers.getJSONObject(1).getString("status"))
        val trace = report.getJSONArray("tracerouteDiagnose")
        assertEquals("127.0.0.1", trace.getJSONObject(trace.length() - 1).getString("ip"))
    }

    private fun item(id: Int) = view<View>(id)?.findViewById<TextView>(R.id.description)?.text?.toString()
}
