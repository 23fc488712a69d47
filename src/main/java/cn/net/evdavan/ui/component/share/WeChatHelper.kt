/*
 * Sends text, image or web-page messages to WeChat through its open SDK. The API handle is created
 * once per helper from the app id in resources. share() checks that WeChat is installed, maps the
 * ShareChannel to an SDK scene constant and hands off to one private builder based on the
 * ShareType. Each builder fills a WXMediaMessage and wraps it in a SendMessageToWX.Req with a
 * time-based transaction id and the scene. It returns the result of sendReq, which share()
 * ignores. Web-page thumbnails come from imgUrl and are compressed, with the app icon as a
 * fallback.
 */
package cn.net.evdavan.ui.component.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.widget.Toast
import cn.net.evdavan.R
import cn.net.evdavan.util.WechatUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zxy.tiny.Tiny

class WeChatHelper(val context: Context) {

    /**
     * The third argument is the SDK's checkSignature flag, set to true.
     */
    private val wxAPI = WXAPIFactory.createWXAPI(
        context,
        context.resources.getString(R.string.wechat_app_id),
        true
    )

    /**
     * Every parameter has a default, so callers pass only what their type reads. TEXT reads desc,
     * IMAGE reads bmp, and WEB_PAGE reads link, title, desc and imgUrl.
     */
    fun share(
        shareType: ShareType = ShareType.NONE,
        shareChannel: ShareChannel = ShareChannel.SESSION,
        title: String = "",
        desc: String = "",
        link: String = "",
        imgUrl: String = "",
        bmp: Bitmap? = null
    ) {
        // Without WeChat installed, only a toast is shown and nothing is sent.
        if (!wxAPI.isWXAppInstalled) {
            Toast.makeText(context, "未安装微信", Toast.LENGTH_SHORT).show()
            return
        }

        val scene = when (shareChannel) {
            ShareChannel.SESSION -> SendMessageToWX.Req.WXSceneSession
            ShareChannel.TIME_LINE -> SendMessageToWX.Req.WXSceneTimeline
        }
        // NONE falls into the empty else branch, so nothing is sent.
        when (shareType) {
            ShareType.TEXT -> shareText(scene, desc)
            ShareType.IMAGE -> shareImage(scene, bmp)
            ShareType.WEB_PAGE -> shareWebPage(scene, link, title, desc, imgUrl)
            else -> {}
        }
    }

    /**
     * The Int parameter holds the SDK scene value, not a ShareChannel. The same content fills both
     * the text and the description.
     */
    private fun shareText(shareChannel: Int, content: String): Boolean {
        val textObj = WXTextObject()
        textObj.text = content
        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        msg.description = content
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = shareChannel
        return wxAPI.sendReq(req)
    }

    private fun shareImage(shareChannel: Int, bmp: Bitmap?): Boolean {
        // A null bitmap returns false without building a request.
        if (bmp == null) return false
        val imgObj = WXImageObject(bmp)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        // The thumbnail is always 150x150, so a 300x600 image is squashed into a square. The
        // caller's bitmap is recycled right after, so it must not be used once share returns.
        var thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
        bmp.recycle()
        msg.thumbData = WechatUtil.bmpToByteArray(thumbBmp, true)

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = msg
        req.scene = shareChannel
        return wxAPI.sendReq(req)
    }

    /**
     * The id is the type prefix followed by the current milliseconds, for example "img" plus the
     * millis; with a null type it is the millis alone.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis()
            .toString() else type + System.currentTimeMillis()
    }

    private fun shareWebPage(
        shareChannel: Int,
        webPageUrl: String,
        title: String,
        description: String,
        imgUrl: String
    ): Boolean {
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = webPageUrl
        // The app-icon fallback bytes are decoded on every call, even when the downloaded
        // thumbnail later succeeds.
        val bs = WechatUtil.bmpToByteArray(
            BitmapFactory.decodeResource(context.resources, R.mipmap.app_icon),
            true
        )
        val msg = WXMediaMessage(webpageObject)
        msg.title = title
        msg.description = description
        var bytes = WechatUtil.getHtmlByteArray(imgUrl)
        // A null result from getHtmlByteArray goes straight to the icon bytes.
        if (bytes != null) {
            // Tiny compresses synchronously on the calling thread at quality 70. If compression
            // fails, the icon bytes are used instead.
            val result = Tiny.getInstance().source(bytes).asBitmap()
                .withOptions(Tiny.FileCompressOptions().apply {
                    quality = 70
                }).compressSync()
            Log.d("----->", "压缩成功*-*-**-*-*-*:${result.success}")
            bytes = if (result.success) WechatUtil.bmpToByteArray(result.bitmap, true) else bs
        } else
            bytes = bs
        msg.thumbData = bytes
        val req = SendMessageToWX.Req()
        // Builds the same "webpage" plus milliseconds id that buildTransaction("webpage") would
        // give.
        req.transaction = String.format("webpage%s", System.currentTimeMillis())
        req.message = msg
        req.scene = shareChannel
        return wxAPI.sendReq(req)
    }
}
