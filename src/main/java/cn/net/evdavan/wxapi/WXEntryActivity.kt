/*
 * Receives WeChat's callback after a share, shows a toast for the result and closes itself.
 * onCreate hands the launching intent to the WeChat API, which calls back onReq or onResp on this
 * activity. onResume then finishes it, so the screen never stays open.
 */
package cn.net.evdavan.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import cn.net.evdavan.R
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信的分享回调
 * 分享回调类必须放在包名目录下的"wxapi"文件夹位置，且类名必须为WXEntryActivity
 */
class WXEntryActivity : Activity(),IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app id comes from a string resource. handleIntent must run here, before onResume
        // finishes the activity.
        WXAPIFactory.createWXAPI(this, resources.getString(R.string.wechat_app_id), true).also {
            it.handleIntent(intent, this)
        }
    }


    /**
     * Requests sent from WeChat are ignored.
     */
    override fun onReq(baseReq: BaseReq?) {
    }

    override fun onResume() {
        super.onResume()
        this.finish()
    }

    /**
     * Only send-message responses are handled; other types produce no toast.
     */
    override fun onResp(baseResp: BaseResp?) {
        // 应用发送到微信的请求处理完成后，响应结果会回调到该方法
        // 判断baseResp的类型如果是一样的话，那么肯定就是分享消息到微信了
        if (baseResp?.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // A response that is not a SendMessageToWX.Resp gives a null code and falls through to
            // the unknown-error toast.
            when ((baseResp as? SendMessageToWX.Resp)?.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    // 用户同意分享到微信聊天界面
                    Toast.makeText(this,"分享成功",Toast.LENGTH_SHORT).show()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    // 用户取消了分享
                    Toast.makeText(this,"您取消了分享",Toast.LENGTH_SHORT).show()
                }
                BaseResp.ErrCode.ERR_SENT_FAILED -> {
                    // 分享发送失败
                    Toast.makeText(this,"分享失败",Toast.LENGTH_SHORT).show()
                }
                else -> {
                    Toast.makeText(this,"未知错误",Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
