/*
 * Reports user actions as analytics events. Each public method sends one fixed event to Baidu's
 * StatService, to App Center Analytics, or to both. Many go through private helpers that build a
 * one-entry string map, call StatService.onEvent with an event id, an empty label, the integer 1
 * and that map, and then call Analytics.trackEvent with a Chinese event name and the same map.
 * Events without details use the label-only StatService overload and the name-only trackEvent. The
 * class keeps no state besides the application context, so its methods can be called in any order.
 */
package cn.net.evdavan.util.statistics

import android.content.Context

import com.baidu.mobstat.StatService
import com.microsoft.appcenter.analytics.Analytics

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

const val USER_TAG = "user"

/**
 * 埋点：每个事件同时上报到百度统计 (StatService) 和 App Center (Analytics)。
 * */

@Singleton
class BuriedPoint @Inject constructor(@ApplicationContext val context: Context) {

    /**
     * Both navigation methods use Baidu id navigation with label "user", which is the only
     * non-empty label passed next to a map here. They differ only in the 地点类别 value.
     */
    fun navigation2Shop() {
        val params: MutableMap<String, String> = HashMap()
        params["地点类别"] = "网点"
        StatService.onEvent(context, "navigation", "user", 1, params)
        Analytics.trackEvent("导航", params)
    }

    fun navigation2Cabinet() {
        val params: MutableMap<String, String> = HashMap()
        params["地点类别"] = "电池柜"
        StatService.onEvent(context, "navigation", "user", 1, params)
        Analytics.trackEvent("导航", params)
    }

    /**
     * Each gotoLogin4 method passes only a fixed entry name, so reports group login visits by that
     * name.
     */
    fun gotoLogin4HomeUserCenter() {
        gotoLogin("个人中心")
    }

    fun gotoLogin4HomeTopTip() {
        gotoLogin("首页立即登录")
    }

    fun gotoLogin4HomeRent() {
        gotoLogin("首页租赁")
    }

    fun gotoLogin4MyBattery() {
        gotoLogin("我的电池")
    }

    fun gotoLogin4HomeChangeBattery() {
        gotoLogin("首页换电")
    }

    fun gotoLogin4CabinetCardScan() {
        gotoLogin("换电柜卡片--扫码换电")
    }

    fun gotoLogin4CabinetCardRent() {
        gotoLogin("换电柜卡片--租赁")
    }

    fun gotoLogin4ShopCardRent() {
        gotoLogin("网点卡片--租赁")
    }

    fun gotoLogin4Extend() {
        gotoLogin("推广")
    }

    /**
     * One map instance feeds both SDKs under key 触发入口. Baidu gets id gotoLogin and App Center gets
     * 前往登录.
     */
    private fun gotoLogin(enterType: String) {
        val params: MutableMap<String, String> = HashMap()
        params["触发入口"] = enterType
        StatService.onEvent(context, "gotoLogin", "", 1, params)
        Analytics.trackEvent("前往登录", params)
    }

    /**
     * login4Quick and login4Sms share Baidu id login and App Center name 登录. Only the 登录方式 value
     * tells them apart.
     */
    fun login4Quick() {
        val params: MutableMap<String, String> = HashMap()
        params["登录方式"] = "一键登录"
        StatService.onEvent(context, "login", "", 1, params)
        Analytics.trackEvent("登录", params)
    }

    fun login4Sms() {
        val params: MutableMap<String, String> = HashMap()
        params["登录方式"] = "验证码登录"
        StatService.onEvent(context, "login", "", 1, params)
        Analytics.trackEvent("登录", params)
    }

    /**
     * Each gotoCertification4 wrapper only fixes the entry name passed to gotoCertification.
     */
    fun gotoCertification4Login() {
        gotoCertification("登录后-直接进入实名")
    }

    fun gotoCertification4HomeTip() {
        gotoCertification("首页-点击前往实名")
    }

    fun gotoCertification4HomeRent() {
        gotoCertification("首页租赁")
    }

    fun gotoCertification4Extend() {
        gotoCertification("推广")
    }

    fun gotoCertification4UserCenter() {
        gotoCertification("个人中心")
    }

    /**
     * Same shape as gotoLogin, under Baidu id gotoCertification and App Center name 前往实名.
     */
    private fun gotoCertification(enterType: String) {
        val params: MutableMap<String, String> = HashMap()
        params["触发入口"] = enterType
        StatService.onEvent(context, "gotoCertification", "", 1, params)
        Analytics.trackEvent("前往实名", params)
    }

    fun certificationWithNoCertification() {
        certificationWithStatus("未认证")
    }

    fun certificationWithFailCertification() {
        // Several failure outcomes are reported as one combined value, so the data cannot tell
        // them apart.
        certificationWithStatus("撤销/网点拒绝/卡证不通过/活体不通过")
    }

    fun certificationWithNeedSupply() {
        certificationWithStatus("复审不通过")
    }

    /**
     * Keyed 提交类别 rather than 触发入口.
     */
    private fun certificationWithStatus(status: String) {
        val params: MutableMap<String, String> = HashMap()
        params["提交类别"] = status
        StatService.onEvent(context, "submitCertification", "", 1, params)
        Analytics.trackEvent("提交实名", params)
    }

    /**
     * No details are sent: it uses the three-argument StatService overload and the name-only
     * trackEvent.
     */
    fun cancelCertification() {
        StatService.onEvent(context, "cancelCertification", "")
        Analytics.trackEvent("撤销实名")
    }

    fun gotoRent4Home() {
        gotoRent("首页")
    }

    fun gotoRent4ShopCard() {
        gotoRent("网点卡片")
    }

    fun gotoRent4CabinetCard() {
        gotoRent("换电柜卡片")
    }

    /**
     * Same shape as gotoLogin, under gotoRent and 进入租赁.
     */
    private fun gotoRent(enterType: String) {
        val params: MutableMap<String, String> = HashMap()
        params["触发入口"] = enterType
        StatService.onEvent(context, "gotoRent", "", 1, params)
        Analytics.trackEvent("进入租赁", params)
    }

    /**
     * The placeOrder4 wrappers use the same entry names as the gotoRent wrappers, so the two
     * events line up entry by entry.
     */
    fun placeOrder4Home() {
        placeOrder("首页")
    }

    fun placeOrder4ShopCard() {
        placeOrder("网点卡片")
    }

    fun placeOrder4CabinetCard() {
        placeOrder("换电柜卡片")
    }

    /**
     * Keyed 触发路径 instead of 触发入口, unlike the other entry helpers.
     */
    private fun placeOrder(path: String) {
        val params: MutableMap<String, String> = HashMap()
        params["触发路径"] = path
        StatService.onEvent(context, "placeOrder", "", 1, params)
        Analytics.trackEvent("租赁下单", params)
    }

    /**
     * Name-only event: neither SDK receives a map.
     */
    fun cancelOrder() {
        StatService.onEvent(context, "cancelOrder", "")
        Analytics.trackEvent("取消订单")
    }

    fun gotoTakeBattery() {
        StatService.onEvent(context, "gotoTakeBattery", "")
        Analytics.trackEvent("进入取电")
    }

    /**
     * The boolean becomes one of two fixed 结果 values. java.util.HashMap here is the same type the
     * other methods get through Kotlin's HashMap alias.
     */
    fun takeBatteryResult(success: Boolean) {
        val text: String = if (success) "取电成功" else "取电失败"
        val params: MutableMap<String, String> = java.util.HashMap()
        params["结果"] = text
        StatService.onEvent(context, "takeBatteryResult", "", 1, params)
        Analytics.trackEvent("取电结果", params)
    }

    fun gotoChangeBattery4Home() {
        gotoChangeBattery("首页")
    }

    fun gotoChangeBattery4OrderCard() {
        // The entry value keeps its leading space, so both reports record it as a different string
        // from one without the space.
        gotoChangeBattery(" 订单卡片")
    }

    fun gotoChangeBattery4CabinetCard() {
        gotoChangeBattery("换电柜卡片")
    }

    fun gotoChangeBattery4NoCodeCard() {
        gotoChangeBattery("点击无码换电")
    }

    fun gotoChangeBattery4UseNoCodeCard() {
        gotoChangeBattery("执行无码换电")
    }

    /**
     * Same shape as gotoLogin, under gotoChangeBattery and 进入换电.
     */
    private fun gotoChangeBattery(enterType: String) {
        val params: MutableMap<String, String> = HashMap()
        params["触发入口"] = enterType
        StatService.onEvent(context, "gotoChangeBattery", "", 1, params)
        Analytics.trackEvent("进入换电", params)
    }

    /**
     * Same two-value result scheme as takeBatteryResult, under changeBatteryResult and 换电结果.
     */
    fun changeBatteryResult(success: Boolean) {
        val text: String = if (success) "换电成功" else "换电失败"
        val params: MutableMap<String, String> = HashMap()
        params["结果"] = text
        StatService.onEvent(context, "changeBatteryResult", "", 1, params)
        Analytics.trackEvent("换电结果", params)
    }

    fun gotoDepositBattery() {
        StatService.onEvent(context, "gotoDepositBattery", "")
        Analytics.trackEvent("进入暂存")
    }

    /**
     * Same two-value result scheme, under depositBatteryResult and 暂存结果.
     */
    fun depositBatteryResult(success: Boolean) {
        val text: String = if (success) "暂存成功" else "暂存失败"
        val params: MutableMap<String, String> = HashMap()
        params["结果"] = text
        StatService.onEvent(context, "depositBatteryResult", "", 1, params)
        Analytics.trackEvent("暂存结果", params)
    }

    /**
     * Sends to Baidu only, under the same id gotoReturnBattery that gotoReturnBattery uses. Baidu
     * therefore counts both methods together, while App Center sees only the latter.
     */
    fun tryReturnBattery() {
        StatService.onEvent(context, "gotoReturnBattery", "")
    }

    fun selfReturnBatteryResult(success: Boolean) {
        val text: String = if (success) "还电成功" else "还电失败"
        val params: MutableMap<String, String> = HashMap()
        params["结果"] = text
        StatService.onEvent(context, "selfReturnBatteryResult", "", 1, params)
        Analytics.trackEvent("还电结果", params)
    }

    /**
     * Baidu receives no details. App Center gets 还电方式, where only the exact string
     * selfReturnBattery maps to 自主还电 and any other value maps to 人工还电.
     */
    fun gotoReturnBattery(returnBatteryType: String) {
        StatService.onEvent(context, "gotoReturnBattery", "")
        val params: MutableMap<String, String> = HashMap()
        params["还电方式"] =
            if (returnBatteryType == "selfReturnBattery") "自主还电" else "人工还电"
        Analytics.trackEvent("进入还电", params)
    }

    /**
     * The first argument is both the Baidu event id and the channel switch that startFaq reads.
     */
    fun faqPhone4Home() {
        startFaq("faqForPhone", "首页")
    }

    fun faqPhone4CabinetDetail() {
        startFaq(
            "faqForPhone",
            "换电柜详情页面"
        )
    }

    fun faqPhone4CabinetResult() {
        startFaq(
            "faqForPhone",
            "轮训页面"
        )
    }

    fun faqPhone4Order() {
        startFaq(
            "faqForPhone",
            "订单页面"
        )
    }

    fun faqPhone4EmergencyBluetooth() {
        startFaq(
            "faqForPhone",
            "应急蓝牙换电页面"
        )
    }

    fun faqOnline4Home() {
        startFaq("faqForOnline", "首页")
    }

    fun faqOnline4CabinetResult() {
        startFaq(
            "faqForOnline",
            "轮训页面"
        )
    }

    fun faqOnline4Order() {
        startFaq(
            "faqForOnline",
            "订单页面"
        )
    }

    fun faqOnline4Wire() {
        startFaq(
            "faqForOnline",
            "转接线页面"
        )
    }

    fun faqPhone4Wire() {
        startFaq(
            "faqForPhone",
            "转接线页面"
        )
    }

    /**
     * The App Center name is 在线客服 only for faqForOnline. Every other id, including faqForPhone,
     * becomes 电话客服.
     */
    private fun startFaq(eventId: String, enterType: String) {
        val params: MutableMap<String, String> = HashMap()
        params["触发入口"] = enterType
        StatService.onEvent(context, eventId, "", 1, params)
        Analytics.trackEvent(
            if (eventId == "faqForOnline") "在线客服" else "电话客服",
            params
        )
    }

    fun clickLogout() {
        StatService.onEvent(context, "clickLogout", "")
        Analytics.trackEvent("点击退出")
    }

    /**
     * Uses Baidu id gotoExtend, the same id that commonBuriedPoint maps to 进入推广, with 推广类型 set to
     * 普通推广.
     */
    fun gotoCommonExtend() {
        val params: MutableMap<String, String> = HashMap()
        params["推广类型"] = "普通推广"
        StatService.onEvent(context, "gotoExtend", "", 1, params)
        Analytics.trackEvent("进入推广", params)
    }

    /**
     * 通用埋点：百度统计直接按 eventId 上报，App Center 只上报下列已知的推广相关事件。
     */
    fun commonBuriedPoint(eventId: String, eventParams: Map<String, String>? = null) {
        // Null or empty params fall back to the overload without a map.
        if (eventParams.isNullOrEmpty()) {
            StatService.onEvent(context, eventId, "")
        } else {
            StatService.onEvent(context, eventId, "", 1, eventParams)
        }

        // Ids not listed here reach Baidu only. The last three listed ids drop any params passed
        // in.
        when (eventId) {
            "gotoExtend" -> Analytics.trackEvent(
                "进入推广",
                eventParams
            )
            "signedExtendAgreement" -> Analytics.trackEvent(
                "签署推广协议",
                eventParams
            )
            "openExtendQr" -> Analytics.trackEvent(
                "查看推广码",
                eventParams
            )
            "gotoPromotionWithdrawal" -> Analytics.trackEvent(
                "查看推广流水"
            )
            "gotoBankExtend" -> Analytics.trackEvent(
                "进入银行卡"
            )
            "bindBankExtend" -> Analytics.trackEvent(
                "绑定银行卡"
            )
        }
    }

    fun gotoEmergencyBlue(type: EmergencyBlueEnterType) {
        // The when covers every EmergencyBlueEnterType constant with no else branch, so adding a
        // constant fails to compile until it gets a text here.
        val text = when (type) {
            EmergencyBlueEnterType.ORDER -> "获取订单"
            EmergencyBlueEnterType.SCAN -> "扫码换电"
            EmergencyBlueEnterType.CABINET_OFFLINE -> "电柜离线"
            EmergencyBlueEnterType.CHANGE_RESULT -> "换电结果页"
            EmergencyBlueEnterType.BLOCK_CHANGE_RESULT -> "轮询卡单"
            EmergencyBlueEnterType.NO_QR -> "无码换电"
            EmergencyBlueEnterType.NO_QR_SEND_COMMAND -> "无码换电指令"
            EmergencyBlueEnterType.SELF_EXCHANGE -> "选仓换电"
            EmergencyBlueEnterType.NO_FULL_BATTERY_SELF_EXCHANGE ->
                "无满电电池，选仓换电列表"
            EmergencyBlueEnterType.SELF_EXCHANGE_COMMAND ->
                "主动选仓换电指令"
            EmergencyBlueEnterType.NO_FULL_BATTERY_SELF_EXCHANGE_COMMAND ->
                "无满电电池，选仓换电指令"
            EmergencyBlueEnterType.RECOMMEND_CABINET -> "推荐换电柜"
        }

        // Baidu gets the entry text as the label, while App Center gets it as the 触发入口 property.
        StatService.onEvent(context, "emergencyBlueEnter", text)
        Analytics.trackEvent("进入紧急蓝牙换电", mapOf("触发入口" to text))
    }

    /**
     * Sends to App Center only.
     */
    fun gotoSelfExchange() {
        Analytics.trackEvent("进入选仓换电")
    }

    /**
     * Sends to App Center only. A null errorMessage reports 成功; otherwise the message itself
     * becomes the 点击结果 value.
     */
    fun selfExchangeResult(errorMessage: String? = null) {
        Analytics.trackEvent("选仓换电点击仓门", mapOf(
            "点击结果"
                    to (if (errorMessage == null) "成功" else errorMessage)))
    }

    /**
     * The property key is 成功 itself, and the value records whether the door closed.
     */
    fun emergencyBlueResultSuccess(isClose: Boolean) {
        val text1 = if (isClose) "关门" else "未关门"
        StatService.onEvent(
            context,
            "emergencyBlueResult",
            "",
            1,
            mapOf("成功" to text1)
        )
        Analytics.trackEvent("应急蓝牙换电结果", mapOf("成功" to text1))
    }

    /**
     * Carries no cause. Baidu gets label 失败, and App Center gets a 失败 key with the same value.
     */
    fun emergencyBlueResultFail() {
        StatService.onEvent(
            context,
            "emergencyBlueResult",
            "失败"
        )
        Analytics.trackEvent(
            "应急蓝牙换电结果",
            mapOf("失败" to "失败")
        )
    }

    /**
     * Sends to Baidu only, with the failed step as the label.
     */
    fun emergencyBlueFail4Unable() {
        StatService.onEvent(
            context,
            "emergencyBlueErrorStep",
            "开启蓝牙"
        )
    }

    /**
     * Scan and connect failures share key 扫描连接柜子 and differ only in its value.
     */
    fun emergencyBlueFail4ScanBlue() {
        StatService.onEvent(
            context,
            "emergencyBlueErrorStep",
            "",
            1,
            mapOf("扫描连接柜子" to "扫描失败")
        )
        Analytics.trackEvent(
            "应急蓝牙失败节点",
            mapOf("扫描连接柜子" to "扫描失败")
        )
    }

    fun emergencyBlueFail4ConnectBlue() {
        StatService.onEvent(
            context,
            "emergencyBlueErrorStep",
            "",
            1,
            mapOf("扫描连接柜子" to "连接失败")
        )
        Analytics.trackEvent(
            "应急蓝牙失败节点",
            mapOf("扫描连接柜子" to "连接失败")
        )
    }

    /**
     * Baidu reports the step as a label, while App Center reports it as a 鉴权指令 property.
     */
    fun emergencyBlueFail4Auth() {
        StatService.onEvent(
            context,
            "emergencyBlueErrorStep",
            "鉴权指令"
        )
        Analytics.trackEvent(
            "应急蓝牙失败节点",
            mapOf("鉴权指令" to "鉴权失败")
        )
    }

    /**
     * result is sent verbatim under 开门指令 to both SDKs.
     */
    fun emergencyBlueFail4Open(result: String) {
        StatService.onEvent(
            context,
            "emergencyBlueErrorStep",
            "",
            1,
            mapOf("开门指令" to result)
        )
        Analytics.trackEvent(
            "应急蓝牙失败节点",
            mapOf("开门指令" to result)
        )
    }

    /**
     * Same as the open case, under key 关门回复.
     */
    fun emergencyBlueFail4Close(result: String) {
        StatService.onEvent(
            context,
            "emergencyBlueErrorStep",
            "",
            1,
            mapOf("关门回复" to result)
        )
        Analytics.trackEvent(
            "应急蓝牙失败节点",
            mapOf("关门回复" to result)
        )
    }

    /**
     * Sends to App Center only, with no properties.
     */
    fun loginInvalidTag() {
        Analytics.trackEvent("其他设备登录")
    }
}
