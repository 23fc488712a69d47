/*
 * Immutable value holding an icon id, title, type and checked flag.
 */
package cn.net.evdavan.ui.component.recharge

data class RechargeTypeData(
    val icon: Int,
    val title: String,
    val type: String,
    val isChecked: Boolean
)
