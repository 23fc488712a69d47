package cn.net.evdavan.service.getui

import com.igexin.sdk.PushService

/**
 * 继承GTPushService 提供个推 Android SDK 基础推送服务<br>
 * 如果注册了该服务，则务必要在 AndroidMainifest 中声明，否则无法启动服务
 */
class CosPushService : PushService() {
}
