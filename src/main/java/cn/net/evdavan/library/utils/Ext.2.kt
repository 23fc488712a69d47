package cn.net.evdavan.library.utils

import android.content.ContextWrapper
import java.io.File

/** DP -> PX, as Ext.kt's dp */
fun getDp(value: Number): Float = value.toFloat().dp

@JvmName("dpOf")
fun Number.getDp(): Float = toFloat().dp

/** PX -> DP, as Ext.kt's px */
fun Float.getPx(): Float = px

fun getInstallDir(context: ContextWrapper): File = context.installDir

@JvmName("installDirOf")
fun ContextWrapper.getInstallDir(): File = installDir
