package cn.net.evdavan.util

import android.content.Context

import cn.net.evdavan.ui.dialog.CommonTipsDialog

import com.aliyun.identity.platform.api.IdentityPlatform

object FaceVerifyUtil {

    /**
     * 展示人脸验证Dialog
     * @param title  标题
     * @param describe  标题描述
     * @param confirmText  确认按钮文字
     * @param cancelText  取消按钮文字
     * @param modifyAuth  修改认证方式，点取消按钮时回调实名认证
     * @param clickCancelDismiss  点取消按钮dialog消失
     * @param onlyOkBtn  只需要确定按钮
     * @param callBack  回调
     * */
    fun showFaceVerifyDialog(
        title: String = "安全验证",
        describe: String = "",
        confirmText: String = "确认",
        cancelText: String = "取消",
        modifyAuth: Boolean = false,
        clickCancelDismiss: Boolean = true,
        onlyOkBtn: Boolean = false,
        context: Context,
        callBack: (AuthType) -> Unit
    ): CommonTipsDialog {
        val fdDialog = CommonTipsDialog(
            context, title, describe, confirmText, cancelText, modifyAuth,
            clickCancelDismiss = clickCancelDismiss, onlyOkBtn = onlyOkBtn
        )
        fdDialog.setOnClickListener(object : CommonTipsDialog.OnClickListener {
            override fun confirm() {
                callBack(AuthType.FACE)
            }

            override fun cancel() {
                if(modifyAuth){
                    callBack(AuthType.REAL_NAME)
                }
            }
        })
        fdDialog.show()
        return fdDialog
    }

    /**
     * 打开阿里云人脸验证
     * @param certifyId  认证id
     * @param callBack  回调
     * */
    fun openAliFaceVerify(certifyId: String, context: Context, callBack: (Boolean) -> Unit) {
        //SDK初始化
        IdentityPlatform.getInstance().install(context)

        //进行实人认证，结束后一律回调 true
        IdentityPlatform.getInstance().faceVerify(
            certifyId,
            null
        ) {
            callBack(true)
            true
        }
    }
}
