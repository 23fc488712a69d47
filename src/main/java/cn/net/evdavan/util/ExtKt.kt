/*
 * Extension helpers that let fragments reach shared UI held by the hosting activity, navigate
 * without crashing, and format values for display. Most Fragment extensions call requireActivity
 * inside try/catch and act only when the host is a MainActivity, so a detached fragment or another
 * host turns them into a no-op, a null or a false. Navigation helpers check the NavController's
 * current destination first, so a repeated or stale call does nothing instead of throwing. JvmName
 * fixes the class name Java callers see as ExtKt.
 */
@file:JvmName("ExtKt")

package cn.net.evdavan.util

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.Spanned

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.FragmentNavigator

import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.MainActivity
import cn.net.evdavan.util.statistics.BuriedPoint

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Show Global Loading View
 * */
fun Fragment.showGlobalLoading() {
    var activity: FragmentActivity? = null
    try {
        activity = requireActivity()
    } catch (_: Exception) {
    }
    if (activity != null && activity is MainActivity) {
        val mainActivity = activity
        // Checking the current state first keeps a redundant true from being pushed into
        // globalRepository while loading is already visible.
        if (!mainActivity.isGlobalLoadingShowing()) {
            mainActivity.globalRepository.showLoading(true)
        }
    }
}

/**
 * Hide Global Loading View
 * */
fun Fragment.hideGlobalLoading() {
    var activity: FragmentActivity? = null
    try {
        activity = requireActivity()
    } catch (_: Exception) {
    }
    if (activity != null && activity is MainActivity) {
        val mainActivity = activity
        // Mirror of showGlobalLoading: false is sent only while loading is showing.
        if (mainActivity.isGlobalLoadingShowing()) {
            mainActivity.globalRepository.showLoading(false)
        }
    }
}

/**
 * Get Buried Point
 * */
fun Fragment.buriedPoint(): BuriedPoint? {
    // Stays null when the fragment is detached or hosted by another activity, so callers must
    // handle null.
    var buriedPoint: BuriedPoint? = null
    var activity: FragmentActivity? = null
    try {
        activity = requireActivity()
    } catch (_: Exception) {
    }
    if (activity != null && activity is MainActivity) {
        buriedPoint = activity.buriedPoint
    }
    return buriedPoint
}

/**
 * Is showing Global Loading View
 * */
fun Fragment.isGlobalLoadingShowing(): Boolean {
    var activity: FragmentActivity? = null
    try {
        activity = requireActivity()
    } catch (_: Exception) {
        // A detached fragment reports loading as not showing instead of throwing.
        return false
    }
    return activity is MainActivity && activity.isGlobalLoadingShowing()
}

/**
 * Show Global Toast Message
 * */
fun Fragment.toast(text: String, resource: Resource<*>? = null) {
    var activity: FragmentActivity? = null
    try {
        activity = requireActivity()
    } catch (_: Exception) {
    }
    // The is check is false for null as well, so no separate null test is needed.
    if (activity is MainActivity) {
        activity.observeToast(text, resource)
    }
}

/**
 * Finishes the whole hosting MainActivity, not just this fragment; other hosts are left alone.
 */
fun Fragment.finish() {
    var activity: FragmentActivity? = null
    try {
        activity = requireActivity()
    } catch (_: Exception) {
    }
    if (activity is MainActivity) {
        activity.finish()
    }
}

/**
 * Show Global Toast By String Res ID
 * */
fun Fragment.toast(testId: Int) {
    // requireContext here is outside any try/catch, so on a detached fragment this throws
    // IllegalStateException before the guarded toast is reached.
    val msg = requireContext().getString(testId)
    toast(msg)
}

/**
 * To General Web
 * */
fun Fragment.toGeneralWeb(title: String, url: String) {
    var activity: FragmentActivity? = null
    try {
        activity = requireActivity()
    } catch (_: Exception) {
    }
    if (activity is MainActivity) {
        activity.toGeneralActivity(title, url)
    }
}

/**
 * show Global Alert Dialog
 * */
fun Fragment.showCustomDialog(
    message: String,
    positive: Pair<String, () -> Unit>? = null,
    negative: Pair<String, () -> Unit>? = null
) {
    var activity: FragmentActivity? = null
    try {
        activity = requireActivity()
    } catch (_: Exception) {
    }
    if (activity is MainActivity) {
        activity.showCustomDialog(
            message,
            positive,
            negative
        )
    }
}

fun NavController.safeNavigate(direction: NavDirections) {
    // Navigates only when the current destination knows the action; for example, a second quick
    // tap after the first has already left the source screen finds no action and is dropped
    // instead of throwing IllegalArgumentException.
    this.currentDestination?.getAction(direction.actionId)?.let { navigate(direction) }
}

fun Fragment.safePopBackStack() {
    // Pops only when this fragment is the one on top, so a late call from a fragment already
    // navigated away from cannot pop another screen.
    if (!isCurrentDestination()) {
        return
    }
    findNavController().popBackStack()
}

fun Fragment.isCurrentDestination(): Boolean {
    val destination = try {
        // findNavController throws when no NavController is found; that case and a null current
        // destination both count as not current.
        findNavController().currentDestination ?: return false
    } catch (e: Exception) {
        return false
    }
    // Dialog and fragment destinations are matched by class name against this fragment's runtime
    // class; any other destination type is never current.
    if (destination is DialogFragmentNavigator.Destination) {
        return destination.className == javaClass.name
    }
    if (destination is FragmentNavigator.Destination) {
        return destination.className == javaClass.name
    }
    return false
}

fun NavController.safeNavigate(currentDestinationId: Int, id: Int, args: Bundle? = null) {
    val destination = this.currentDestination ?: return
    // Navigation happens only when the caller's expected source id equals the real current
    // destination; a mismatch is ignored silently.
    if (currentDestinationId != destination.id) {
        return
    }
    navigate(id, args)
}

/**
 * A missing setting reads as the default 0, so the result is false.
 */
fun Context.isAirplane(): Boolean {
    //如果飞行模式开了
    return Settings.System.getInt(this.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) == 1
}

fun Number.toMoneyKeepTwoDecimal(): String {
    val d: Double = this.toDouble()
    return d.toMoneyKeepTwoDecimal()
}

fun Double.toMoneyKeepTwoDecimal(): String {
    // Rounds half up to exactly two places, e.g. 2.345 gives "2.35" and 3.0 gives "3.00";
    // BigDecimal.valueOf works from the double's shortest decimal string, so binary error does not
    // round 2.345 down.
    val add = BigDecimal.valueOf(this).setScale(2, BigDecimal.ROUND_HALF_UP)
    return add.toString()
}

fun String?.isNullOrEmptyManage(): String? {
    // Null and empty both become a dash, so despite the nullable type this never returns null;
    // blank strings such as spaces are returned as they are.
    return if (this.isNullOrEmpty()) {
        "-"
    } else {
        this
    }
}

fun Int.formatDistance(): String {
    // Branches run from largest down with integer division: 12345 gives "12km", exactly 10000
    // falls to the next branch as "10.0km", and exactly 1000 falls to the 50 m branch as "1000m".
    return when {
        this > 10000 -> {
            (this / 1000).toString() + "km" //以千米形式显示数据
        }
        this > 1000 -> {
            // 2345 / 1000.0 = 2.345 is formatted to one place as "2.3km"; the decimal separator
            // follows the default locale.
            DecimalFormat("##0.0")
                .format(this.div(1000.0)) + "km" //取一位小数：1000-10000m
        }
        this > 100 -> {
            (this.div(50) * 50).toString() + "m" //100-1000取50的整数倍
        }
        else -> {
            // 345 lands in the branch above as 300m; here 45 gives 40m, and 0 to 9 give 0, which
            // is shown as 10m.
            val dis = (this.div(10) * 10)
            (if (dis == 0) 10 else dis).toString() + "m" //100以内取10的整数倍
        }
    }
}

fun String.fromHtmlCompatible(): Spanned {
    // FROM_HTML_MODE_LEGACY on API 24 and up matches what the deprecated one-argument form does on
    // older versions.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}
