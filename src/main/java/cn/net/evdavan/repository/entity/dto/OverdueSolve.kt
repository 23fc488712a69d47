package cn.net.evdavan.repository.entity.dto

/**
 * Holds an order's overdue days, fine days and fine amount, with a tip and the ways to settle.
 */
data class OverdueSolve(val overdueSolveTip: String,
						val overdueDays: Number,
						val overdueFineDays: Number,
						val overdueFine: Number,
						val overdueSolveList: List<OverdueSolveType>)
