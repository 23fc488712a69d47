/*
 * Marks which screen opened the saved-bike list: the home page, order creation, or anywhere else.
 */
package cn.net.evdavan.repository.entity.dto

import java.io.Serializable

enum class CollectBikeEntranceType : Serializable {
    HOME,//在主页进入收藏车辆
    CREATE_ORDER,//在下单看车界面进入收藏车辆
    NONE//其它位置进入收藏车辆

}
