/*
 * Shows a full-screen CameraX preview that can take a photo, plus an album picker through
 * EasyPhotos, and hands a single result to the static photoCallback before closing. ClickProxy
 * exposes both actions to the binding, and both pass the activity itself as the callback, so each
 * result reaches usePhoto. usePhoto compresses a successful file with Tiny before forwarding it.
 * The imageCapture field is set only after the camera provider's future completes, so a capture
 * requested earlier does nothing. Closing, going back, a denied camera permission and capture or
 * album failures all report failure with a null file.
 */
package cn.net.evdavan.ui.component.photo

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat

import cn.net.evdavan.R
import cn.net.evdavan.databinding.PhotoActivityBinding
import cn.net.evdavan.library.utils.Uri2File
import cn.net.evdavan.library.utils.hideKeyboard
import cn.net.evdavan.library.utils.outputDirectory
import cn.net.evdavan.util.PermissionToastUtil

import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.permissionx.guolindev.PermissionX
import com.zxy.tiny.Tiny

import java.io.File
import java.util.concurrent.Executors

class PhotoActivity : AppCompatActivity(), PhotoCallback {
    /**
     * Assigned in onCreate before any listener that uses it is registered.
     */
    lateinit var binding: PhotoActivityBinding
    /**
     * Null until the listener in startCamera runs; takeCameraPhoto returns early while it is null.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Single thread that receives analysis frames; it is shut down in onDestroy.
     */
    private val analysisExecutor = Executors.newSingleThreadExecutor()
    /**
     * Read from the launching intent on every access; 0 when the extra is absent.
     */
    val requestCode: Int get() = intent.getIntExtra("requestCode", 0)

    companion object {
        // Static, so it is shared by every instance; when it is null, results are dropped but the
        // activity still finishes.
        var photoCallback: PhotoCallback? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 布局延伸到状态栏下方
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        binding = PhotoActivityBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        val proxy = ClickProxy()
        binding.clickProxy = proxy
        binding.photoToolbar.selectPhotos.setOnClickListener {
            proxy.selectPhoto()
        }
        binding.photoToolbar.toolbar.ivForumClose.setOnClickListener {
            // The close button reports failure and closes the page.
            usePhoto(false, null, requestCode)
        }

        // 返回事件
        onBackPressedDispatcher.addCallback(this) {
            // Replaces the default back behaviour with a failure report, so the callback always
            // hears back.
            usePhoto(false, null, requestCode)
        }

        // 隐藏键盘
        hideKeyboard()

        // The camera is started before the permission result arrives.
        startCamera()

        val permissionTips = resources.getString(R.string.tips_permission_exchange)
        // 申请相机权限
        PermissionToastUtil().show(
            this,
            listOf(Manifest.permission.CAMERA),
            "拍摄照片和录制视频",
            permissionTips
        )

        // If the permission is denied permanently, a dialog points to settings with the same tips
        // text; any denial ends the page with a failure result.
        PermissionX.init(this).permissions(Manifest.permission.CAMERA)
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    permissionTips,
                    "前往设置",
                    "取消"
                )
            }.request { allGranted, _, _ ->
                Log.i("----->", "allGranted $allGranted")
                if (!allGranted) {
                    Toast.makeText(this, "请开启权限", Toast.LENGTH_SHORT).show()
                    usePhoto(false, null, requestCode)
                }
            }

    }

    override fun onDestroy() {
        super.onDestroy()
        analysisExecutor.shutdown()
    }

    /**
     * 回传照片结果，成功时先压缩再回调并关闭页面
     */
    override fun usePhoto(success: Boolean, file: File?, requestCode: Int) {
        // Only a success carrying a file is compressed; every other case is forwarded unchanged.
        if (success && file != null) {
            val options = Tiny.FileCompressOptions()
            // Tiny's JPEG quality on its 0–100 scale.
            options.quality = 40
            Tiny.getInstance().source(file).asFile().withOptions(options)
                .compress { isSuccess: Boolean, outfile: String?, _: Throwable? ->
                    val useFile = if (isSuccess) File(outfile) else file
                    photoCallback?.usePhoto(success, useFile, requestCode)
                    // finish runs inside the compress callback, so the page stays open until
                    // compression completes.
                    finish()
                }
        } else {
            photoCallback?.usePhoto(success, file, requestCode)
            finish()
        }
    }

    /**
     * With no saveFile, the image goes to outputDirectory() under a millisecond-timestamp .jpg
     * name.
     */
    private fun takeCameraPhoto(
        saveFile: File? = null,
        callback: PhotoCallback
    ) {
        // Get a stable reference of the modifiable image capture use case
        val imageCapture = imageCapture ?: return

        // Create output file to hold the image
        val photoFile = saveFile ?: File(
            outputDirectory(),
            "${System.currentTimeMillis()}.jpg"
        )

        // Create output options object which contains file + metadata
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // Set up image capture listener, which is triggered after photo has been taken
        binding.takePhoto.isClickable = false
        // The shutter stays unclickable until one of the callbacks below re-enables it, so
        // captures cannot overlap; the callbacks run on the main executor, so touching the binding
        // is done on the UI thread.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    binding.takePhoto.isClickable = true
                    // A failed capture reports failure with no file.
                    callback.usePhoto(false, null, requestCode)
                    exc.printStackTrace()
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    binding.takePhoto.isClickable = true
                    // The saved file goes to usePhoto, which compresses it before forwarding it.
                    callback.usePhoto(true, photoFile, requestCode)
                }
            }
        )
    }

    /**
     * 从相册选取照片
     * @param callback 回调
     */
    private fun takeAlbumPhoto(
        callback: PhotoCallback
    ) {
        // Coil renders the album, and GIFs, videos and the puzzle and clean menus are turned off.
        EasyPhotos.createAlbum(this, false, false, CoilEngine)
            .setGif(false)
            .setVideo(false)
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    // A null or empty selection counts as failure.
                    if (photos == null || photos.size == 0) {
                        callback.usePhoto(false, null, requestCode)
                    } else {
                        // Only the first selected photo is used; a uri that Uri2File cannot turn
                        // into a File counts as failure.
                        val file = Uri2File().convert(this@PhotoActivity, photos.first().uri)
                        if (file == null) callback.usePhoto(false, null, requestCode)
                        else callback.usePhoto(true, file, requestCode)
                    }
                }

                // Cancelling the album reports failure.
                override fun onCancel() {
                    callback.usePhoto(false, null, requestCode)
                }
            })
    }

    /**
     * Initialize CameraX, and prepare to bind the camera use cases
     */
    private fun startCamera() {
        // The provider arrives asynchronously; the listener runs on the main thread once the
        // future completes.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            {
                // get() returns at once here because the listener fires only after completion.
                val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

                // Preview
                val preview = Preview.Builder().build()
                    .also {
                        it.setSurfaceProvider(binding.preview.surfaceProvider)
                    }

                // Setting this field here is what lets takeCameraPhoto proceed.
                imageCapture = ImageCapture.Builder().build()

                // Select back camera as a default
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                val imageAnalyzer = ImageAnalysis.Builder().build()
                    .also {
                        it.setAnalyzer(
                            analysisExecutor,
                            ImageAnalysis.Analyzer { _ ->
                                runOnUiThread {
                                }
                            }
                        )
                    }

                // unbindAll first prevents double binding if this runs again; the use cases follow
                // this activity's lifecycle, and binding errors are only logged.
                try {
                    // Unbind use cases before rebinding
                    cameraProvider.unbindAll()
                    // Bind use cases to camera
                    cameraProvider.bindToLifecycle(
                        this,
                        cameraSelector,
                        preview,
                        imageAnalyzer,
                        imageCapture
                    )
                } catch (exc: Exception) {
                    Log.e("----->", "Use case binding failed", exc)
                    exc.printStackTrace()
                }
            }, ContextCompat.getMainExecutor(this)
        )
    }

    // 点击事件代理
    inner class ClickProxy {
        /**
         * Takes a camera photo into a default timestamped file.
         */
        fun takePhoto() {
            takeCameraPhoto(callback = this@PhotoActivity)
        }

        /**
         * Opens the album picker; the chosen photo goes through usePhoto like a capture.
         */
        fun selectPhoto() {
            takeAlbumPhoto(callback = this@PhotoActivity)
        }
    }
}
