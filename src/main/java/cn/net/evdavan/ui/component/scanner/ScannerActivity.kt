/*
 * Runs a camera barcode scan, with an album-photo fallback, and turns every outcome into a
 * QrDetail posted to ScannerViewModel. Camera hits arrive through the ScanListener callbacks.
 * Album picks go from EasyPhotos to a File, then Tiny compression, then a BarcodeReader decode.
 * The close button, back key, permission denial, camera error and no-code button also post a
 * QrDetail. Each value observed on qrContentLiveData goes to the listener held by
 * ScanActivityDelegate, and then the activity finishes. The camera is opened and scanning started
 * in onResume, and both are stopped in onPause.
 */
package cn.net.evdavan.ui.component.scanner

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ScanActivityBinding
import cn.net.evdavan.library.utils.Uri2File
import cn.net.evdavan.library.utils.getDp
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.dto.QrDetail
import cn.net.evdavan.ui.component.photo.CoilEngine
import cn.net.evdavan.ui.widget.LoadingDialog
import cn.net.evdavan.util.PermissionToastUtil
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.permissionx.guolindev.PermissionX
import com.zxy.tiny.Tiny
import com.zxy.tiny.callback.FileCallback
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import me.velbetra.czxing.code.BarcodeFormat
import me.velbetra.czxing.code.BarcodeReader
import me.velbetra.czxing.view.ScanListener

@AndroidEntryPoint
class ScannerActivity : BaseScannerActivity(), ScanListener {

    private lateinit var binding: ScanActivityBinding
    /**
     * Local record of the torch state, starting false. It is flipped before acting, so successive
     * taps alternate between open and close.
     */
    private var isOpenFlashLight = false
    private val scanViewModel: ScannerViewModel by viewModels()
    /**
     * When true, decoded text goes to fetchQrResult. When false, the raw text is wrapped in
     * QrDetail.BaseQr. onCreate overwrites this from the intent.
     */
    private var isAnalyzeQrCode = true
    /**
     * Lazy, so the dialog is built on the first loading emission rather than at construction.
     */
    private val loading: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val decorView = window.decorView
        // Lets the layout extend behind the status bar.
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        decorView.systemUiVisibility = option

        binding = DataBindingUtil.setContentView(this, R.layout.scan_activity)
        // Posts a result instead of calling finish, so the listener is told "not scanned" before
        // observeQrResult closes the activity.
        binding.scanToolbar.rlClose.setOnClickListener {
            // 返回(未扫码）
            scanViewModel.setQrResult(QrDetail.NoScanner())
        }
        binding.clickProxy = ClickProxy()
        binding.scanToolbar.title = intent.getStringExtra("title")
        binding.tips.text = intent.getStringExtra("tips")
        // Defaults to true, matching startScanner's default, when the extra is absent or null.
        isAnalyzeQrCode = intent.getBooleanExtra("isAnalyzeQrCode",true)

        if (intent.getBooleanExtra("hidePhoto", false)) {
            binding.photoAlbumIv.visibility = View.GONE
        } else {
            binding.photoAlbumIv.visibility = View.VISIBLE
        }

        if (intent.getBooleanExtra("showNoCode", false)) {
            binding.tvNoCodeExchange.visibility = View.VISIBLE
        } else {
            binding.tvNoCodeExchange.visibility = View.GONE
        }

        checkCameraPermission()
        initCameraScan()
        // Any QrDetail emitted here ends the activity, so every exit path below goes through the
        // view model.
        observe(scanViewModel.qrContentLiveData, ::observeQrResult)
        // Shows or hides the loading dialog from the view model's loading flag.
        observe(scanViewModel.loading) {
            if (it) {
                loading.showLoadingDialog()
            } else {
                loading.dismiss()
            }
        }
    }

    //重写监听手机返回键方法
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // For the back key, super.onKeyDown is skipped, so default back handling is bypassed and
        // the activity closes only through the posted NoScanner result.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回(未扫码）
            scanViewModel.setQrResult(QrDetail.NoScanner())
            return false
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * Notifies first, then finishes, so the listener sees the result before the activity goes
     * away.
     */
    private fun observeQrResult(result: QrDetail) {
        ScanActivityDelegate.getInstance().qrScannerListener.result(result)
        finish()
    }

    private fun initCameraScan() {
        binding.scanView.setScanMode(2) // 设置扫描类型
        binding.scanView.setScanListener(this)
        // Mask, corner and border are all set transparent, so the library's own scan-box frame is
        // not visible.
        binding.scanView.scanBox.setMaskColor(
            ContextCompat.getColor(
                this,
                R.color.transparent
            )
        )
        binding.scanView.scanBox.setCornerColor(
            ContextCompat.getColor(
                this,
                R.color.transparent
            )
        )
        binding.scanView.scanBox.setBorderColor(
            ContextCompat.getColor(
                this,
                R.color.transparent
            )
        )
        // Hides the library's built-in torch icon and blanks its notice text; the layout supplies
        // tips and ClickProxy toggles the torch.
        binding.scanView.scanBox.invisibleFlashLightIcon()
        binding.scanView.scanBox.setScanNoticeText("")
        // 二维码位置整体上移
        // 需设置扫描框大小时，此方法必须在setBorderSize方法前执行
        binding.scanView.scanBox.setBoxTopOffset(-getDp(60f).toInt())
        // Border size is screen size minus fixed margins. For example, at density 3 a 1080x2340 px
        // screen gives 1080−240 = 840 px wide and 2340−840 = 1500 px high.
        binding.scanView.scanBox.setBorderSize(
            windowManager.defaultDisplay.width - getDp(80f).toInt(),
            windowManager.defaultDisplay.height - getDp(280f).toInt()
        )
    }

    /**
     * Shows a PermissionToastUtil notice alongside the PermissionX request. Permanently denied
     * permissions lead to a dialog that sends the user to settings.
     */
    private fun checkCameraPermission() {
        val tips = this@ScannerActivity.resources.getString(R.string.tips_permission_exchange)
        val permissionList = listOf(
            Manifest.permission.CAMERA
        )
        val utils = PermissionToastUtil()
        utils.show(this, permissionList, "拍摄照片和录制视频", tips)
        PermissionX.init(this)
            .permissions(permissionList)
            .onForwardToSettings { scope, deniedList: List<String> ->
                run {
                    scope.showForwardToSettingsDialog(deniedList, tips, "前往设置", "取消")
                }
            }
            .request { allGranted: Boolean, grantedList: List<String?>, deniedList: List<String?> ->
                run {
                    // Any denial ends the scan with QrDetail.None. Granting posts nothing, and
                    // scanning proceeds.
                    if (!allGranted) {
                        scanViewModel.setQrResult(QrDetail.None())
                    }
                    Log.i("---grantedList-->", grantedList.toString())
                    Log.i("---deniedList-->", deniedList.toString())

                }
            }
    }

    /**
     * Assigned to binding.clickProxy, so the layout calls these methods from its click bindings.
     */
    inner class ClickProxy {

        // 是否开启闪光灯
        fun toggleTorchState() {
            isOpenFlashLight = !isOpenFlashLight

            if (isOpenFlashLight) {
                binding.scanView.openFlashlight()
            } else {
                binding.scanView.closeFlashlight()
            }
        }

        // 选择相册图片
        fun selectPhoto() {
            takeAlbumPhoto()
        }

        // 立即兑换
        fun noCodeExchange() {
            scanViewModel.setQrResult(QrDetail.NoCodeExchange())
        }
    }

    private fun takeAlbumPhoto() {
        // Single-photo album flow with no camera button and no width/height data, using CoilEngine
        // to load images.
        EasyPhotos.createAlbum(
            this,
            false, false,
            CoilEngine
        ) // 参数说明：上下文，是否显示相机按钮，是否使用宽高数据，图片加载引擎
            .setMinFileSize(0) //最小文件限制
            .setGif(false) //是否支持显示Gif
            .setVideo(false) //是否支持显示视频
            .setPuzzleMenu(false) //是否显示拼图选项
            .setCleanMenu(false) //是否显示清空选项
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    photos?.let {
                        // An empty list, or a null list or cancel, returns without a result,
                        // leaving the scanner open.
                        if (photos.size == 0) {
                            return
                        }
                        // Only the first selected photo is used. A null File here is handled by
                        // compressQrPhoto's toast.
                        val photoFile = Uri2File().convert(
                            this@ScannerActivity,
                            photos.first().uri
                        )
                        compressQrPhoto(photoFile)
                    }
                }

                override fun onCancel() {
                }
            })


    }

    /**
     * Compresses the file at quality 60 before decoding. A decoded code follows the same
     * isAnalyzeQrCode split as camera scans. No code or a failed compression posts None. A null
     * file shows a toast and keeps the scanner open.
     */
    private fun compressQrPhoto(file: File?) {
        file?.let {
            val options = Tiny.FileCompressOptions()
            options.quality = 60
            Tiny.getInstance().source(file).asFile().withOptions(options)
                .compress(object : FileCallback {
                    override fun callback(isSuccess: Boolean, outfile: String?, t: Throwable?) {
                        if (isSuccess) {
                            // read returns null when no barcode is found in the bitmap, which
                            // falls through to the None branch.
                            BarcodeReader.getInstance().read(BitmapFactory.decodeFile(outfile))?.let { result ->
                                if (isAnalyzeQrCode) {
                                    scanViewModel.fetchQrResult(result.text)
                                } else {
                                    scanViewModel.setQrResult(QrDetail.BaseQr(result.text))
                                }
                            } ?: run {
                                scanViewModel.setQrResult(QrDetail.None())
                            }
                        } else if (!isSuccess) {
                            scanViewModel.setQrResult(QrDetail.None())
                        }
                    }
                })
        
        } ?: run {
            Toast.makeText(this, "获取本地图片失败", Toast.LENGTH_SHORT).show()
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the camera restarts after returning from the album picker or
        // settings.
        binding.scanView.openCamera()
        binding.scanView.startScan()
    }

    override fun onPause() {
        super.onPause()
        // Stops scanning before closing the camera, the reverse of the order in onResume.
        binding.scanView.stopScan()
        binding.scanView.closeCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the scan view's resources after the activity's own teardown.
        binding.scanView.onDestroy()
    }

    /*
     * 扫描成功回调
     */
    override fun onScanSuccess(result: String?, format: BarcodeFormat?) {
        // fetchQrResult is called straight from the callback. The BaseQr branch switches to the UI
        // thread before posting, and a null result posts nothing there.
        if (isAnalyzeQrCode) {
            scanViewModel.fetchQrResult(result)
        } else {
            runOnUiThread {
                val qr = result?.let { QrDetail.BaseQr(it) }
                qr?.let { scanViewModel.setQrResult(it) }
            }
        }

    }

    /**
     * A camera that fails to open ends the scan with None, which the observer turns into a finish.
     */
    override fun onOpenCameraError() {
        scanViewModel.setQrResult(QrDetail.None())
    }
}
