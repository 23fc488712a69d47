/*
 * Holds one battery product's code, model type and display names as a Serializable value.
 */
package cn.net.evdavan.repository.entity.dto

import java.io.Serializable

data class BatteryGoods(
    val code: String,
    val modelType: String,
    val modelTypeName: String,
    val showBatteryType: String,
    val voltage: String
) : Serializable
