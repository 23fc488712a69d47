package cn.net.evdavan

import cn.net.evdavan.util.statistics.EmergencyBlueEnterType

/**
 * Event names of the Bluetooth exchange buried logs.
 */
object BuriedLogConstants {

    /** The entry of the emergency Bluetooth exchange, e.g. "trigger_entry_scan" */
    fun getOpenBluetoothEvent(type: EmergencyBlueEnterType) = "trigger_entry_${type.name.lowercase()}"

    /** The failure of the door-opening step for a code of BluetoothController, "" for other codes */
    fun getBluetoothOneStepStateEvent(errorCode: Int) = when (errorCode) {
        3 -> "exchange_fail_open_door_instruct_last_process_not_end"
        4 -> "exchange_fail_open_door_instruct_no_empty_door"
        5 -> "exchange_fail_open_door_instruct_no_full_battery"
        6 -> "exchange_fail_open_door_instruct_no_voltage_battery"
        7 -> "exchange_fail_open_door_instruct_open_door_fail"
        30 -> "exchange_fail_open_door_instruct_first_open_door_fail"
        302 -> "exchange_fail_open_door_instruct_unknown_reply"
        else -> ""
    }

    /** The failure of the door-closing step for a code of BluetoothController, "" for other codes */
    fun getBluetoothTwoStepStateEvent(errorCode: Int) = when (errorCode) {
        21 -> "exchange_fail_close_door_reply_no_battery_put"
        22 -> "exchange_fail_close_door_reply_battery_not_match"
        23 -> "exchange_fail_close_door_reply_battery_unknown"
        24 -> "exchange_fail_close_door_reply_full_door_open_fail"
        31 -> "exchange_fail_close_door_reply_charge_line_error"
        32 -> "exchange_fail_close_door_reply_put_door_open_error"
        38 -> "exchange_fail_close_door_reply_no_exchangeable_battery"
        39 -> "exchange_fail_close_door_reply_empty_door_open_fail"
        402 -> "exchange_fail_close_door_reply_unknown_reply"
        else -> ""
    }
}
