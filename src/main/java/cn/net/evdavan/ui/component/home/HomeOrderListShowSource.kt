/*
 * Lists the sources that can be recorded for opening the home order list, plus NONE.
 */
package cn.net.evdavan.ui.component.home

enum class HomeOrderListShowSource {
    CABINET_CARD, SHOP_CARD, NEW_ORDER_CARD, EXCHANGE_BATTERY, NONE
}
