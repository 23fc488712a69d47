/*
 * Compile-time string constants for the renew and takeBattery request types.
 */
package cn.net.evdavan.repository.entity.dto

object BatteryVoltageConfigRequestType {
    const val RENEW_TYPE = "renew"
    const val TAKE_BATTERY_TYPE = "takeBattery"
}
