/*
 * Payment schedules for a rental term, each pairing a display title with its code.
 */
package cn.net.evdavan.repository.entity

enum class RentMethod(val title:String,val value: String) {
    FULL_PAY("按租期一次性支付","full-pay"),
    MONTH_PAY("按租期分月支付","month-pay")
}
