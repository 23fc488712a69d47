package cn.net.evdavan.util.statistics

/**
 * Entry points into emergency exchange. Reordering them changes their ordinal values.
 */
enum class EmergencyBlueEnterType {
    ORDER,//应急换电-输入订单
    SCAN,//应急换电-扫描订单
    CABINET_OFFLINE,//应急换电-换电柜离线
    CHANGE_RESULT,//应急换电-换电结果
    BLOCK_CHANGE_RESULT,//应急换电-换电结果（无格档位）
    NO_QR,//应急换电-租电未点击二维码
    NO_QR_SEND_COMMAND,//应急换电-租电未通过二维码向换电柜发送指令
    SELF_EXCHANGE,//应急换电-租电自主换电
    SELF_EXCHANGE_COMMAND,//应急换电-租电自主换电发送指令
    NO_FULL_BATTERY_SELF_EXCHANGE,//应急换电-未满电自主换电
    NO_FULL_BATTERY_SELF_EXCHANGE_COMMAND,//应急换电-未满电自主换电发送指令
    RECOMMEND_CABINET//应急换电-推荐终端
}
