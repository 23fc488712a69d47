package cn.net.evdavan.ui.component.home

/**
 * Declares a package-level function value taking a Boolean; calling it runs an empty body.
 */
internal val saveOrderFoldedState: ((Boolean) -> Unit) = {
}
