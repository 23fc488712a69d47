/*
 * Declares the channel id that NotificationUtil registers and posts to.
 */
@file:JvmName("NotificationUtilKt")

package cn.net.evdavan.util

const val CHANNEL_ID = "COS_BIKE"
