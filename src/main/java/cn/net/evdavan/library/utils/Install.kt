package cn.net.evdavan.library.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/**
 * Result code shared by the update flow. It must not clash with other codes it is compared
 * against.
 */
const val UPDATE_RESULT = 0x3E9

/**
 * Opens the system installer for a downloaded apk; from N on the file is shared through the
 * app's FileProvider ("<package>.fileprovider").
 */
class Install {

    fun installIntent(context: Context, file: File): Intent {
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
        return Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    fun installApk(context: Context, file: File) {
        context.startActivity(installIntent(context, file))
    }
}
