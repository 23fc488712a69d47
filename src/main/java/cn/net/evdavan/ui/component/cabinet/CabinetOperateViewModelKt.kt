/*
 * Holds the initial value of this package's countdown LiveData.
 */
@file:JvmName("CabinetOperateViewModelKt")

package cn.net.evdavan.ui.component.cabinet

const val INIT_STATUS_NUM = -1000
