/*
 * Names the two home map modes, shops or cabinets, that HomeViewModel switches between.
 */
package cn.net.evdavan.ui.component.home

enum class HomeShowType {
    SHOP,
    CABINET
}
