/*
 * Four fixed constants, HOME, ORDER, CABINET and WIRE, with no data.
 */
package cn.net.evdavan.ui.component

enum class EnterFaqType {
    HOME,
    ORDER,
    CABINET,
    WIRE
}
