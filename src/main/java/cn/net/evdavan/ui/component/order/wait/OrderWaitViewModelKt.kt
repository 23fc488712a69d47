/*
 * Holds the initial countdown value, which is negative so it differs from any timer reading.
 */
@file:JvmName("OrderWaitViewModelKt")

package cn.net.evdavan.ui.component.order.wait

const val INIT_STATUS_NUM = -1000L
