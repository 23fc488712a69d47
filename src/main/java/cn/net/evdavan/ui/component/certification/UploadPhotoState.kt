/*
 * Upload states for one ID photo. Each subclass fills only the base fields it uses, leaving the
 * others at 0, "" or null.
 */
package cn.net.evdavan.ui.component.certification

import java.io.File

sealed class UploadPhotoState(var progress: Int = 0, var url: String = "", var file: File? = null) {
    class Success(url: String, file: File? = null): UploadPhotoState(url = url, file = file)

    class Uploading(progress: Int): UploadPhotoState(progress = progress)

    class Reset: UploadPhotoState()

    class Fail: UploadPhotoState()

    class Loading: UploadPhotoState()
}
