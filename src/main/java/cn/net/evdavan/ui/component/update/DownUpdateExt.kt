/*
 * Shows app update prompts as non-cancelable bottom sheets built from an Update, and routes the
 * user's choice. A forced update downloads inside a DownloadingDialog and passes the resulting
 * file to Install. An optional update first checks that notifications are enabled, or offers to
 * enable them, and then starts DownService with the download URL (as a foreground service on
 * Android 8.0 and later). Caller callbacks run through
 * ViewBindingClickAdapter.blockDoubleFunction, so the screen can move on while the download
 * continues. A null Update shows nothing.
 */
package cn.net.evdavan.ui.component.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentManager

import cn.net.evdavan.library.utils.Install
import cn.net.evdavan.repository.entity.dto.UpdateDTO.Update
import cn.net.evdavan.ui.dialog.DownloadingDialog
import cn.net.evdavan.ui.service.DownService
import cn.net.evdavan.util.ViewBindingClickAdapter

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet

import java.io.File

/**
 * 展示应用更新弹出框
 *
 * @param fragmentManager FragmentManager
 * @param context Context
 * @param update Update?
 * @param isHome 是否是主页
 */

fun splashUpdateDialog(fragmentManager: FragmentManager, context: Context, update: Update?, isHome: Boolean,enterPrivacyOrHome :()->Unit) {
    // Passes everything unchanged to observeUpdate; the splash and user-center entry points differ
    // only in the isHome value the caller supplies.
    observeUpdate(fragmentManager, context, update, isHome,enterPrivacyOrHome )
}
/**
 * 展示应用更新弹出框
 *
 * @param fragmentManager FragmentManager
 * @param context Context
 * @param update Update?
 * @param isHome 是否是主页
 */
fun showUserCenterUpdateDialog(fragmentManager: FragmentManager, context: Context, update: Update?, isHome: Boolean,enterPrivacyOrHome :()->Unit) {
    observeUpdate(fragmentManager, context, update, isHome,enterPrivacyOrHome)
}


/**
 * Builds the update sheet; isEnterHome decides whether the update and skip buttons also call
 * enterPrivacyOrHome.
 */
private fun observeUpdate(
    fragmentManager: FragmentManager,
    context: Context,
    update: Update?,
    isEnterHome: Boolean,
    enterPrivacyOrHome: () -> Unit
) {
    // A null update returns before any dialog, so enterPrivacyOrHome is not called either; the
    // caller must handle that path itself.
    val data = update ?: return
    val sheet = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        .cancelable(false)
        .title(text = "更新提示")
        .message(text = data.content)
        .positiveButton(text = "更新") { dialog ->
            if (data.forceUpdate) {
                DownloadingDialog(data.url, finish = { path ->
                    if (path != null) {
                        // A null path from DownloadingDialog installs nothing, and this branch
                        // offers no other way forward.
                        Install().installApk(context, File(path))
                    }
                }).show(fragmentManager, null)

            } else {
                // If notifications are already on, navigation and the service start happen
                // immediately; otherwise showOpenPushDialog runs the same two steps once the user
                // picks either of its buttons.
                if (checkPushStatus(context)) {
                    if (isEnterHome) {
                        ViewBindingClickAdapter.blockDoubleFunction(5000) {
                            enterPrivacyOrHome()
                        }
                    }
                    startDownloadService(context, data.url)
                } else {
                    showOpenPushDialog(context) {
                        if (isEnterHome) {
                            ViewBindingClickAdapter.blockDoubleFunction(5000) {
                                enterPrivacyOrHome()
                            }
                        }
                        startDownloadService(context, data.url)
                    }
                }
            }

        }
    // Example cases: an optional update from home gets a skip button that navigates. Any sheet
    // with isEnterHome false gets a skip button that only closes, even for a forced update. A
    // forced update from home gets no skip button.
    if (!data.forceUpdate && isEnterHome) {
        sheet.negativeButton(text = "跳过") {
            ViewBindingClickAdapter.blockDoubleFunction(5000) {
                enterPrivacyOrHome()
            }
        }

    } else if (!isEnterHome) {
        sheet.negativeButton(text = "跳过") {}
    }

    sheet.show()
}

/**
 * Same sheet without the home flag; a null passSuspend means skip only closes the sheet and update
 * only starts the download.
 */
fun showUpdateDialog(
    fragmentManager: FragmentManager,
    context: Context,
    update: Update?,
    passSuspend: (() -> Unit)? = null
) {
    val data = update ?: return

    val sheet = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        .cancelable(false)
        .title(text = "更新提示")
        .message(text = data.content)
        .positiveButton(text = "更新") { dialog ->

            // 强制更新 (无权限的时候 还是 强制更新）
            if (data.forceUpdate) {
                DownloadingDialog(data.url, finish = { path ->
                    if (path != null) {
                        Install().installApk(context, File(path))
                    }
                }).show(fragmentManager, null)
            } else {
                // Here optional updates always go through showOpenPushDialog, which runs the block
                // at once when notifications are enabled.
                showOpenPushDialog(context) {
                    ViewBindingClickAdapter.blockDoubleFunction(1000) {
                        passSuspend?.invoke()
                    }
                    startDownloadService(context, data.url)
                }
            }
        }
    // Forced updates get no skip button, so downloading is the only way out of the sheet.
    if (!data.forceUpdate) {
        sheet.negativeButton(text = "跳过") {
            ViewBindingClickAdapter.blockDoubleFunction(1000) {
                passSuspend?.invoke()
            }
        }
    }
    sheet.show()
}

/**
 * 启动服务前台下载apk
 *
 * @param context Context
 * @param url String?
 */
private fun startDownloadService(context: Context, url: String?) {
    // DownService is expected to read the URL from the "SERVICE_DOWNLOAD_URL" extra; a null url is
    // put as is.
    val service = Intent(context, DownService::class.java).apply {
        putExtra("SERVICE_DOWNLOAD_URL", url)
    }
    // 8.0后使用前台服务
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // A service started this way must call startForeground shortly after it starts.
        context.startForegroundService(service)
    } else {
        context.startService(service)
    }
}

/**
 * 通知未开启时先提示开启通知, 然后执行回调
 */
internal fun showOpenPushDialog(context: Context, click:()-> Unit){
    val notificationManagerCompat = NotificationManagerCompat.from(context)
     //如果通知已开启, 直接执行回调
    if(notificationManagerCompat.areNotificationsEnabled()){
        click()
    }else{
        MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
            .cancelable(false)
            .title(text = "开启通知权限")
            .message(text = "查看 App 下载更新进度")
            .positiveButton(text = "开启") {
                openNotification(context)
                // click runs right after the settings screen is launched, not after the user
                // returns, so the download starts whether or not notifications end up enabled.
                click()
            }.negativeButton(text = "跳过") {
                click()
            }.show()
    }

}

private fun openNotification(context: Context) {
    val intent = Intent()
    // First tries the app notification settings screen; any exception from building or launching
    // it falls through to the app details page.
    try {
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            intent.putExtra("android.provider.extra.CHANNEL_ID", context.applicationInfo.uid)
        } else {
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        }
        context.startActivity(intent)
    } catch (e: java.lang.Exception) {
        // The intent keeps the extras set above, and this second startActivity is not wrapped, so
        // a failure here propagates to the caller.
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.putExtra("package", context.packageName)
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }
}
//返回false == 没有开启通知
private fun checkPushStatus(context: Context):Boolean{
    val notificationManagerCompat = NotificationManagerCompat.from(context)
    return notificationManagerCompat.areNotificationsEnabled()
}
