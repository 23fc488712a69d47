/*
 * Declares a package-level function value with no arguments; calling it runs an empty body.
 */
package cn.net.evdavan.ui.component.home

internal val refreshOrderList: (() -> Unit) = {
}
