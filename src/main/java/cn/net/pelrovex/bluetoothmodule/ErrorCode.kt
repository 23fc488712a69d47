package cn.net.pelrovex.bluetoothmodule

/**
 * 1xxx codes cover scan and connect, 2001 covers auth, 3xx and 4xx cover emergency exchange steps,
 * and small values are cabinet or battery states.
 */
object ErrorCode {
    const val DEVICE_INVALID = 1001
    const val SCAN_REPEAT = 1002// 重复获取到响应的蓝牙设备
    const val SCAN_NOT_FOUND = 1003// 未扫描到对应的device
    const val CONNECT_SERVICE_ERROR = 1004// 数据交换服务的serviceUUId未找到，读写节点未找到 通用
    const val DEVICE_NO_PERMISSION = 1005// 权限未开启

    const val AUTH_ERROR = 2001

    /**
     * Used when no more specific code applies.
     */
    const val UNKNOWN_ERROR = 500

    // 获取成功后或者创建命令失败
    const val EMERGENCY_CHANGE_STEP_ONE_SEND = 301  //向柜机发送换电指令
    const val FIRST_RECEIVE_ERROR = 302  // 第一次蓝牙响应接收
    const val WAIT_CLOSE_DOOR = 400      //等待关门
    const val SECOND_RECEIVE_ERROR = 402 // 第二次蓝牙响应接收

    /**
     * Cabinet states use 1–7 and battery states use 21–39. CABINET_LAST_PROCESS_NOT_END and
     * BATTERY_FULLY_CHARGED_FAILED2 are both 3, so a reader must know which series a code came
     * from.
     */
    const val CABINET_OPEN_SUCCESS1 = 1
    const val CABINET_OPEN_SUCCESS2 = 2
    const val CABINET_LAST_PROCESS_NOT_END = 3 //柜门打开过来 上一流程没有结束 ，装入中/取出中
    const val CABINET_NO_EMPTY_DOOR = 4 //柜机无空门
    const val CABINET_NO_FULLY_CHARGED_BATTERY = 5 //柜机无满电电池
    const val CABINET_NO_CORRESPONDING_VOLTAGE_BATTERY = 6 //柜机无对应电压
    const val CABINET_OPEN_FAILED = 7 //柜机打开失败

    const val BATTERY_FULLY_CHARGED_FAILED2 = 3 // 电池充满电失败
    const val BATTERY_NOT_PLACED = 21 //电池未放入， 打开电池仓 未放入电池
    const val BATTERY_MISMATCH = 22 //电池不匹配
    const val BATTERY_UNRECOGNIZED = 23//电池未识别
    const val BATTERY_FULLY_CHARGED_FAILED = 24//电池充满电失败
    const val BATTERY_UNCLOSED_DOOR_SUCCESS = 25//电池已识别，充满电，电池门未关
    const val BATTERY_CLOSED_DOOR_SUCCESS = 26//电池已识别，充满电，电池门已关
    const val BATTERY_UNABLE_TO_CHARGE = 31 //电池无法充电
    const val BATTERY_ABNORMAL_OPENING = 32 //电池异常打开
    const val BATTERY_NO_AVAILABLE = 38//电池无可用
    const val BATTERY_OPEN_DOOR_FAILED = 39//电池开门失败
    const val CABINET_FIRST_OPEN_DOOR_FAILED = 30 //第一次开门失败
}
