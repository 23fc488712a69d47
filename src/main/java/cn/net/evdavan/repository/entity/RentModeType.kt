/*
 * Rental billing modes keyed by string code; OTHER carries "month-combine".
 */
package cn.net.evdavan.repository.entity

enum class RentModeType(val value:String) {
    DAY("day"),
    DAY_COMBINE("day-combine"),
    MONTH("month"),
    OTHER("month-combine");
}
