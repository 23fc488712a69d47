/*
 * Describes one way of settling an overdue order, by type, name and remark.
 */
package cn.net.evdavan.repository.entity.dto

data class OverdueSolveType(
    val type: String, // "overdue_solve_pay_money"
    val name: String,
    val remark: String
) {
    /**
     * True only when type exactly matches this text, compared case-sensitively; any other type
     * gives false.
     */
    val isOverdueSolvePay: Boolean
        get() = type == "overdue_solve_pay_money"
}
