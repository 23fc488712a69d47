package cn.net.evdavan.ui.component.home

/**
 * Holds a lambda that takes no arguments and does nothing.
 */
val TopButtonClickAction: () -> Unit = {}
