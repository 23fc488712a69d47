package cn.net.evdavan.ui.component.returnbattery

/**
 * 个人归还电池
 */
const val RETURN_BATTERY_PERSON = "personReturnBattery"

/**
 * 自助归还电池
 */
const val RETURN_BATTERY_SELF = "selfReturnBattery"
