/*
 * Declares a package-level function value taking a String and a Long; both are ignored.
 */
package cn.net.evdavan.ui.component.home

internal val startBatteryInfoTimer: ((String, Long) -> Unit) = { _, _ ->
}
