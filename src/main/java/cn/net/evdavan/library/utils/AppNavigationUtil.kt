/*
 * Checks the start and end coordinates, finds which of three known map apps are installed and
 * shows a bottom sheet listing them. Tapping an entry builds that app's route URI and opens it
 * with an ACTION_VIEW intent. toAppNavigation returns an error message for the caller to show when
 * it can't go on, and null once the sheet is shown. getInstallMapAppList checks each package
 * through the package manager, and getRoute switches on the same package-name constants to pick
 * the URI format.
 */
package cn.net.evdavan.library.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.net.evdavan.library.R
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration

import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 根据导航方式调整跳转
 */
fun toAppNavigation(context: Context, start: Pair<Double?, Double?>, end: Pair<Double?, Double?>, endAddress: String? = ""): String? {
    // A null or exactly 0.0 latitude or longitude counts as missing; e.g. start = (30.5, 0.0)
    // returns the start error and shows nothing.
    if (start.first == null || start.second == null || start.first == 0.0 || start.second == 0.0) {
        return "起点有误，请重试"
    }
    if (end.first == null || end.second == null || end.first == 0.0 || end.second == 0.0) {
        return "终点有误，请重试"
    }
    val appList = getInstallMapAppList(context)
    // With no map app installed, a message is returned instead of showing an empty sheet.
    if (appList.isEmpty()) {
        return "请先下载地图软件"
    }
    val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
    dialog.setContentView(R.layout.map_navigation_select_layout)
    val rcv: RecyclerView? = dialog.findViewById(R.id.navigation_view)
    rcv?.adapter = NavigationAdapter(appList) {
        // Any failure while parsing the URI or starting the activity, such as no app handling the
        // scheme, becomes a toast instead of a crash.
        try {
            val routeStr = getRoute(it, start, end, endAddress)
            val uri: Uri = Uri.parse(routeStr)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "打开地图软件出错，请稍后重试", Toast.LENGTH_SHORT).show()
        }
    }
    rcv?.layoutManager = LinearLayoutManager(context)
    rcv?.addItemDecoration(DividerWithoutLastItemDecoration(context, 1))
    dialog.findViewById<TextView>(R.id.cancel)?.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
    // Null tells the caller the sheet was shown and there is no error to display.
    return null
}


/**
 * Each template puts the coordinates into the app's own URL scheme, and only the destination name
 * is URI-encoded; a null endAddress becomes an empty name, and an unknown package gives an empty
 * string, which then opens nothing.
 */
private fun getRoute(packName: String, start: Pair<Double?, Double?>, end: Pair<Double?, Double?>, endAddress: String? = ""): String = when (packName) {
    AMAP -> "amapuri://route/plan/?sid=&slat=${start.first}&slon=${start.second}&sname=当前位置&did=&dlat=${end.first}&dlon=${end.second}&dname=${Uri.encode(endAddress ?: "")}&dev=0&t=3&rideType=elebike"
    BAIDU -> "baidumap://map/direction?origin=name:当前位置|latlng:${start.first},${start.second}&destination=${Uri.encode(endAddress ?: "")}|latlng:${end.first},${end.second}&coord_type=gcj02&mode=riding&src=cn.net.evdavan"
    TENCENT -> "qqmap://map/routeplan?type=bike&from=当前位置&fromcoord=${start.first},${start.second}&to=${Uri.encode(endAddress ?: "")}&tocoord=${end.first},${end.second}&referer=$TENCENT_MAP_KEY"
    else -> ""
}

/**
 * 根据包名获取地图软件
 */
private fun getInstallMapAppList(context: Context): List<Pair<String, String>> {
    // getPackageInfo throws when the package is not installed, so reaching the return with
    // installed still true means it was found.
    fun isInstall(pn: String): Boolean {// 判断是否安装了某程序
        val packageManager = context.packageManager
        var installed = true
        try {
            packageManager.getPackageInfo(pn, 1)
        } catch (e: Exception) {
            installed = false
        }

        return installed
    }
    // The list order Baidu, Amap, Tencent becomes the row order in the sheet; each pair holds the
    // package name and its display label.
    return listOf(BAIDU, AMAP, TENCENT).filter { isInstall(it) }.map {
        when (it) {
            AMAP -> Pair(it, "高德地图")
            BAIDU -> Pair(it, "百度地图")
            TENCENT -> Pair(it, "腾讯地图")
            else -> Pair("", "")
        }
    }
}

private const val AMAP = "com.autonavi.minimap"
private const val BAIDU = "com.baidu.BaiduMap"
private const val TENCENT = "com.tencent.map"
private const val TENCENT_MAP_KEY = "YOUR_TENCENT_MAP_KEY"
