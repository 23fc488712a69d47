/*
 * Reports the push client id and push receipts to the server and passes the push-dialog flag
 * through to local storage. The client id and app id live in companion fields shared across the
 * process. A cid stored before login can therefore be bound by a later call that relies on the
 * default argument.
 */
package cn.net.evdavan.repository

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils

import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.remote.RemoteData

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class PushRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val remote: RemoteData,
    private val local: LocalData
) {

    /**
     * 上报推送cid
     */
    fun postPushClientIdBind(channel: String = "geTui", cid: String = PUSH_CID) {

        // An empty cid returns before anything is stored or sent.
        if (TextUtils.isEmpty(cid)) {
            return
        }

        if (TextUtils.isEmpty(PUSH_APP_ID)) {
            // Loaded from the GETUI_APPID manifest meta-data; it stays empty, and is read again on
            // the next call, if the key is missing.
            PUSH_APP_ID = getPushAppId()
        }

        PUSH_CID = cid

        // Without a user token the cid is kept but not bound.
        if (TextUtils.isEmpty(DataRepository.getUserToken())) {
            return
        }

        // Fire-and-forget in GlobalScope; the result of the remote call is ignored.
        GlobalScope.launch {
            remote.postPushClientIdBind(channel, PUSH_APP_ID, cid)
        }
    }

    fun postMessagePushSuccess(channel: String = "geTui", requestId: String) {

        GlobalScope.launch {
            remote.postMessagePushSuccess(channel, requestId)
        }
    }

    private fun getPushAppId(): String {
        val appInfo = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        return appInfo.metaData.getString("GETUI_APPID") ?: ""
    }

    /**
     * 是否已经打开了推送弹框
     */
    fun isOpenPushDialog(): Boolean {
        return local.isOpenPushDialog()
    }

    /**
     * 保存打开了推送弹框的标记
     */
    fun saveOpenPushDialogFlag(flag: Boolean): Boolean {
        return local.saveOpenPushDialogFlag(flag)
    }

    companion object {
        var PUSH_CID = ""
        var PUSH_APP_ID = ""
    }
}
