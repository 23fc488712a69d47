package cn.net.evdavan.library.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * The phone's network state for the network diagnostics page.
 */
object NetUtil {

    private fun activeNetwork(context: Context): NetworkInfo? =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

    private fun wifiManager(context: Context) =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    fun isNetWorkConnected(context: Context): Boolean = activeNetwork(context)?.isConnected == true

    fun isWiFiConnected(context: Context): Boolean =
        activeNetwork(context)?.let { it.isConnected && it.type == ConnectivityManager.TYPE_WIFI } == true

    /** "WIFI", the mobile network's subtype (e.g. "LTE"), or "" without a network. */
    fun getNetWorkType(context: Context): String {
        val info = activeNetwork(context)?.takeIf { it.isConnected } ?: return ""
        return if (info.type == ConnectivityManager.TYPE_WIFI) "WIFI" else info.subtypeName.orEmpty().ifEmpty { info.typeName.orEmpty() }
    }

    fun getWiFiName(context: Context): String =
        wifiManager(context).connectionInfo?.ssid?.removeSurrounding("\"") ?: ""

    /** The Wi-Fi gateway as a dotted address, "" when there is none. */
    fun getGateWay(context: Context): String {
        val gateway = wifiManager(context).dhcpInfo?.gateway ?: 0
        if (gateway == 0) return ""
        return (0..3).joinToString(".") { ((gateway shr (it * 8)) and 0xFF).toString() }
    }

    fun getMobileOperator(context: Context): String =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName ?: ""

    /**
     * The address this phone is reached at on its network (no outside service is asked) and the
     * name of that network interface; ("", "") when there is none.
     */
    fun getOutNetIp(): Pair<String, String> {
        NetworkInterface.getNetworkInterfaces()?.toList()?.forEach { networkInterface ->
            networkInterface.inetAddresses.toList().firstOrNull { !it.isLoopbackAddress && it is Inet4Address }?.let {
                return Pair(it.hostAddress ?: "", networkInterface.name)
            }
        }
        return Pair("", "")
    }
}
