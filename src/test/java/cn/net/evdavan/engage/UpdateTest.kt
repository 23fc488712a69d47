package cn.net.evdavan.engage

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import cn.net.evdavan.AppTest
import cn.net.evdavan.R
import cn.net.evdavan.ui.service.DownService
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** The update offered by account/app/update is downloaded from the stand-in and handed to the installer. */
class UpdateTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    @After fun forgetFileProviderRoots() {
        // FileProvider keeps each authority's roots in a static, which outlives this test's data folder
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /** Waits for the installer intent and checks the downloaded file it hands over. */
    private fun installed(version: String) {
        val install = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content://cn.net.xfxbike.fileprovider", install.data.toString().substringBeforeLast("/").substringBeforeLast("/"))
        assertEquals("PK stand-in package download/app-$version.apk", File(app.cacheDir, "cos_bike.apk").readLines().first())
    }

    @Test
    fun forcedUpdateDownloadsInTheDialogAndInstalls() {
        Backend.publishApp("99.0", true)
        launch()
        // the phone turns as the download starts: it closes, and the splash offers the update again
        waitFor { dialog<View>(R.id.md_button_positive) }.performClick()
        rotate()
        click(R.id.md_button_positive)
        installed("99.0")
    }

    @Test
    fun optionalUpdateDownloadsInTheServiceAndTheTermsFollow() {
        Backend.publishApp("99.1", false)
        launch()
        click(R.id.md_button_positive)
        val start = waitFor { shadowOf(app).nextStartedService }
        Robolectric.buildService(DownService::class.java, start).create().startCommand(0, 1)
        installed("99.1")
        val done = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("下载完成", shadowOf(done).contentTitle)
        waitFor { dialog<android.view.View>(R.id.tv_agree_privacy_agreement) }
    }
}
