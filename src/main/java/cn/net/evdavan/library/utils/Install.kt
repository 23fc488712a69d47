package cn.net.evdavan.library.utils

/**
 * Result code shared by the update flow. It must not clash with other codes it is compared
 * against.
 */
const val UPDATE_RESULT = 0x3E9
