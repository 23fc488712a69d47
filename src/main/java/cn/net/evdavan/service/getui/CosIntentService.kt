/*
 * Handles Getui push callbacks in a Hilt-injected service. A new client id is bound on the server
 * through PushRepository. A pass-through message is parsed from JSON and shown as a notification
 * that opens MainActivity. It is then reported to the server, may store a flag from its nested
 * payload JSON, and is finally acknowledged to the SDK. The remaining callbacks only delegate to
 * the superclass.
 */
package cn.net.evdavan.service.getui

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import cn.net.evdavan.repository.PushRepository
import cn.net.evdavan.repository.entity.po.PayLoad
import cn.net.evdavan.repository.entity.po.PushMessagePO
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.util.NotificationUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 继承 GTIntentService 接收来自个推的消息, 所有消息在线程中回调, 如果注册了该服务, 则务必要在 AndroidManifest中声明, 否则无法接受消息<br>
 * onReceiveMessageData 处理透传消息<br>
 * onReceiveClientId 接收 cid <br>
 * onReceiveOnlineState cid 离线上线通知 <br>
 * onReceiveCommandResult 各种事件处理回执 <br>
 */
@AndroidEntryPoint
class CosIntentService : Hilt_CosIntentService() {

    @Inject
    lateinit var pushRepository: PushRepository

    override fun onReceiveClientId(context: Context, clientId: String) {
        super.onReceiveClientId(context, clientId)
        // This guards against the callback arriving before injection has set the field; in that
        // case the id is not bound here.
        if (::pushRepository.isInitialized) {
            pushRepository.postPushClientIdBind(cid = clientId)
        }
    }

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        super.onReceiveMessageData(context, msg)
        try {
            // Kotlin's String(ByteArray) decodes the payload bytes as UTF-8.
            val messageStr = String(msg.payload)
            Log.i("PushService", "===onReceiveMessageData=======messageStr=$messageStr")
            // An empty payload ends the callback with no notification, server report or SDK
            // feedback.
            if (TextUtils.isEmpty(messageStr)) return

            //显示通知
            val pushMessagePO =
                Gson().fromJson<PushMessagePO>(messageStr, object : TypeToken<PushMessagePO>() {}.type)
            // The notification is shown before the server report, so it still appears if the
            // report call throws.
            NotificationUtil(context).show(
                pushMessagePO.title,
                pushMessagePO.body,
                pendingIntent
            )

            //上传服务器成功返回
            pushRepository.postMessagePushSuccess(requestId = pushMessagePO.requestId)
            //提取payload，存储是否显示弹窗的标记
            if (!pushMessagePO.payload.isNullOrEmpty()) {
                // The payload field is itself a JSON string; only its openNotify value is used,
                // and it is persisted through the repository.
                val payLoad = Gson().fromJson<PayLoad>(
                    pushMessagePO.payload,
                    object : TypeToken<PayLoad>() {}.type
                )
                //设置标记
                pushRepository.saveOpenPushDialogFlag(payLoad.openNotify)
            }
            // Feedback is sent only after every step above succeeds. Any exception skips it and is
            // logged by the catch below.
            PushManager.getInstance().sendFeedbackMessage(context, msg.taskId, msg.messageId, 60002)

        } catch (e: Exception) {
            // Errors are only logged, not rethrown, so the SDK callback returns normally whatever
            // failed.
            Log.e("PushService", "onReceiveMessageData failed", e)
        }
    }

    /**
     * This override and the ones below only call GTIntentService and add no handling of their own.
     */
    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
        super.onReceiveOnlineState(context, online)
    }

    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage?) {
        super.onReceiveCommandResult(context, cmdMessage)
    }

    override fun onNotificationMessageArrived(
        context: Context?,
        message: GTNotificationMessage?
    ) {
        super.onNotificationMessageArrived(context, message)
    }

    override fun onNotificationMessageClicked(context: Context?, message: GTNotificationMessage?) {
        super.onNotificationMessageClicked(context, message)
    }

    override fun onReceiveDeviceToken(context: Context?, token: String?) {
        super.onReceiveDeviceToken(context, token)
    }

    /**
     * A new intent is built on each read. With request code 0 and FLAG_UPDATE_CURRENT, all
     * notifications share one PendingIntent, and the extras of the latest one replace the earlier
     * extras.
     */
    private val pendingIntent: PendingIntent
        get() {
            var intent: Intent = Intent(this, MainActivity::class.java)
            // NEW_TASK is required because the activity is started from a service context rather
            // than from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // This extra marks the launch of MainActivity as coming from a push notification.
            intent.putExtra("intent_type", "push")
            return PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

}
