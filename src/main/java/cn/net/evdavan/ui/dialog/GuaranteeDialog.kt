/*
 * Shows a non-cancelable card with a QR code, an expiry text and an ID, then saves a picture of
 * that card and closes itself. The constructor builds the QR from the URL and ID and inflates root
 * once; savePic later draws part of that same root into a bitmap. showDialog sets the order: size
 * the window and show it, capture and save after 300 ms, dismiss after 1000 ms. Saving needs the
 * write-storage permission from PermissionX and picks a save path by Android version.
 */
package cn.net.evdavan.ui.dialog

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import cn.net.evdavan.R
import cn.net.evdavan.library.utils.SaveImageUtils
import cn.net.evdavan.library.utils.getInstallDir
import cn.net.evdavan.util.PermissionToastUtil

import com.huantansheng.easyphotos.utils.bitmap.BitmapUtils
import com.huantansheng.easyphotos.utils.bitmap.SaveBitmapCallBack
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ForwardScope

import java.io.File
import java.io.IOException

import me.velbetra.czxing.code.BarcodeWriter
import me.velbetra.czxing.util.BarCodeUtil

class GuaranteeDialog(context: Context, guaranteeQrUrl: String, effectiveTimeText: String, uniqueId: String) : Dialog(context) {

    private val root = LayoutInflater.from(context).inflate(R.layout.dialog_guarantee, null)

    init {
        val guaranteeQr = root.findViewById<ImageView>(R.id.guarantee_qr)
        val tvEffectiveTime = root.findViewById<TextView>(R.id.tv_effective_time)
        val tvUniqueId = root.findViewById<TextView>(R.id.tv_unique_id)
        val ivRoundLogo = root.findViewById<ImageView>(R.id.iv_round_logo)

        val writer = BarcodeWriter()
        val bitmap = writer.write(
            "${guaranteeQrUrl}?$uniqueId",
            BarCodeUtil.dp2px(context, 200f), BarCodeUtil.dp2px(context, 200f)
        )
        guaranteeQr.setImageBitmap(bitmap)
        tvEffectiveTime.setText(effectiveTimeText)
        tvUniqueId.setText("唯一标识码：" + uniqueId)
        ivRoundLogo.setImageResource(R.mipmap.app_icon)
        this.setContentView(root)
        // Back and outside taps do nothing, so inside this class the dialog closes only through
        // the delayed dismiss in showDialog.
        setCancelable(false)
    }

    private fun reView() {
        window?.setGravity(Gravity.CENTER)
        val lp = window!!.attributes
        window?.setBackgroundDrawable(ColorDrawable(0))
        // Integer division runs before the multiply, so the width is three quarters of the screen
        // rounded down, for example 1080 / 4 = 270, then 270 * 3 = 810 px.
        lp.width = context.resources.displayMetrics.widthPixels / 4 * 3
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp
    }

    private fun savePic(activitys: FragmentActivity) {
        //将布局转换成图片
        val view = root.findViewById<ConstraintLayout>(R.id.cl_guarantee_view)
        // This reads the view's size, so the view must already be laid out. The 300 ms delay in
        // showDialog allows time for that, because a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        val permissionNote = context.resources.getString(R.string.tips_permission_analysis)
        val writeSD = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        PermissionToastUtil().show(
            activitys, writeSD, "读写设备上的照片及文件", permissionNote
        )
        // The bitmap is already captured, so the permission flow can finish after the dialog is
        // dismissed. A denied permission that needs a change in settings leads to a dialog with
        // the same note text.
        PermissionX.init(activitys).permissions(writeSD)
            .onForwardToSettings { scope: ForwardScope, deniedList: List<String> ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    permissionNote,
                    "前往设置",
                    "取消"
                )
            }
            .request { allGranted: Boolean, _: List<String>, _: List<String> ->
                if (!allGranted) {
                    Toast.makeText(context, "请开启权限", Toast.LENGTH_SHORT).show()
                } else {
                    // From Android Q on, the image goes into an "extend" folder under the install
                    // directory and reports back through a callback. Earlier versions use
                    // SaveImageUtils, which returns a boolean at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        BitmapUtils.saveBitmapToDir(
                            activitys,
                            getInstallDir(activitys).absolutePath,
                            "extend",
                            bitmap,
                            true,
                            object :
                                SaveBitmapCallBack {
                                override fun onSuccess(file: File) {
                                    Toast.makeText(activitys, "保存图片成功", Toast.LENGTH_SHORT).show()
                                }

                                override fun onIOFailed(e: IOException) {
                                    Toast.makeText(activitys, "保存图片失败", Toast.LENGTH_SHORT).show()
                                }

                                // Not being able to create the folder shows the same failure toast
                                // as an I/O error.
                                override fun onCreateDirFailed() {
                                    Toast.makeText(activitys, "保存图片失败", Toast.LENGTH_SHORT).show()
                                }
                            })
                    } else {
                        val saveImageUtils = SaveImageUtils()
                        if (saveImageUtils.saveBitmap2Gallery(activitys, bitmap)) {
                            Toast.makeText(activitys, "保存图片成功", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(activitys, "保存图片失败", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
    }

    fun showDialog(activity: FragmentActivity) {
        reView()
        super.show()
        // Both delays count from the same moment, so the save starts at 300 ms and the dismiss
        // comes at 1000 ms, whether or not the permission prompt has been answered.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                savePic(activity)
            }, 300)
        Handler(Looper.getMainLooper()).postDelayed(
            {
                dismiss()
            }, 1000)
    }
}
