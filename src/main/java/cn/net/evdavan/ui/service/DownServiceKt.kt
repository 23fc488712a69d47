/*
 * Shared constants for the update service's notification and start intent.
 */
@file:JvmName("DownServiceKt")

package cn.net.evdavan.ui.service

const val CHANNEL_ID = "COS_BIKE_UPDATE_APP"
const val NOTIFICATION_ID = 10010

const val SERVICE_DOWNLOAD_URL = "SERVICE_DOWNLOAD_URL"
const val UPDATE_APK_NAME = "cos_bike.apk"
