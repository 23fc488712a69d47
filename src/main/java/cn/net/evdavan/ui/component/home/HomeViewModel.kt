package cn.net.evdavan.ui.component.home

/**
 * 180,000 ms, which is three minutes.
 */
const val HIGH_FREQUENCY_CABINET_REFRESH_INTERVAL = 180_000L
