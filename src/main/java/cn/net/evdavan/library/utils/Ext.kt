/*
 * Android helper extensions: a LiveData observer that skips nulls, dp/px conversion using the
 * system display metrics, money formatting, full-width to half-width text conversion, keyboard
 * hiding, choice of output and cache directories, and dark-mode detection. The plain functions at
 * the end wrap the properties under @JvmName, so Java callers get names that don't clash with the
 * property getters' JVM names.
 */
package cn.net.evdavan.library.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import java.io.File
import java.math.BigDecimal

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Unit) {
    // Null values are dropped, so action only ever sees non-null data.
    liveData.observe(this, Observer { it?.let { t -> action(t) } })
}

/**
 * From M on this is the internal cache; below M it is the external cache, falling back to the
 * internal one when external storage is unavailable.
 */
val ContextWrapper.installDir: File
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        //data/data/cache
        cacheDir
    } else {
        //storage/sdcard0/Android/data/cn.net.evdavan/cache
        externalCacheDir ?: cacheDir
    }

/**
 * DP -> PX 分辨率
 */
val Float.dp: Float
    get() {
        // Uses the system metrics, not the app's configuration; e.g. 10f.dp at density 3.0 gives
        // 30f.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics
        )
    }



/**
 * PX -> DP 分辨率
 */
val Float.px: Float
    get() = this.div(Resources.getSystem().displayMetrics.density)

/**
 * 将数字转换为金额（如果有小数，则保留两位小数）
 */
fun Double.toMoney(): String {
    // toInt truncates, so any fractional part gives two decimals rounded half-up: 12.345 becomes
    // "12.35", 12.5 becomes "12.50", and 12.0 becomes "12".
    val resInt = this.toInt()
    val minus = this - resInt
    return if (minus != 0.0) {
        BigDecimal.valueOf(this).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
    } else resInt.toString()
}

fun Number.toMoney(): String {
    return this.toDouble().toMoney()
}

fun BigDecimal.toMoney(): String {
    return this.toDouble().toMoney()
}

fun String.toMoney(): String {
    return this.toDouble().toMoney()
}

/**
 * 全角转半角
 */
fun String.toDBC(): String {
    val c = this.toCharArray()
    for (i in c.indices) {
        // The ideographic space U+3000 is mapped to an ordinary space.
        if (c[i] == 12288.toChar()) {
            c[i] = 32.toChar()
            continue
        }
        // The strict bounds cover 65281..65374 (U+FF01..U+FF5E); subtracting 65248 gives ASCII
        // 33..126, e.g. 'Ａ' (65313) becomes 'A' (65).
        if (c[i].toString().toCharArray()[0] > 65280.toChar()
            && c[i].toString().toCharArray()[0] < 65375.toChar()
        ) c[i] = (c[i] - 65248)
    }
    return String(c)
}

/** 整数转化为dp */
val Int.dp: Float
    get() {
        return this.toFloat().dp
    }

fun Activity.hideKeyboard() {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // With no focused view there is no window token, and nothing happens.
    currentFocus?.let {
        inputMethodManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

/**
 * Uses a named subfolder of the first external media dir, creating it; if there is no such dir or
 * the folder doesn't exist after mkdirs, falls back to filesDir.
 */
fun Activity.outputDirectory(name: String = "default") = externalMediaDirs.firstOrNull()?.let { mediaDir ->
    File(mediaDir, name).apply { mkdirs() }
}.takeIf { it?.exists() == true } ?: filesDir

/**
 * requireActivity throws when the fragment isn't attached.
 */
fun Fragment.outputDirectory(name: String = "default") = requireActivity().outputDirectory(name)

/** 获取系统是否为暗黑模式 */
fun Context.getDarkModeStatus(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

fun View.showToast(context: Context, msg: String, time: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, msg, time).show()
}

/** DP -> PX, as [dp] */
fun getDp(value: Number): Float = value.toFloat().dp

/**
 * Without the rename this would compile to getDp(Number), just like the top-level getDp above.
 */
@JvmName("dpOf")
fun Number.getDp(): Float = toFloat().dp

/** PX -> DP, as [px] (whose getter has the JVM name getPx) */
@JvmName("pxOf")
fun Float.getPx(): Float = px

/** As [installDir] (whose getter has the JVM name getInstallDir) */
@JvmName("installDirFor")
fun getInstallDir(context: ContextWrapper): File = context.installDir

/**
 * Renamed because the installDir getter already compiles to getInstallDir(ContextWrapper), as
 * would this extension.
 */
@JvmName("installDirOf")
fun ContextWrapper.getInstallDir(): File = installDir
