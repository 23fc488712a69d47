package cn.net.evdavan.util.statistics

/**
 * Top-level constant, so callers use it without any class prefix.
 */
const val USER_TAG = "user"
