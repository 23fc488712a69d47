/*
 * Maps an order's raw status strings to a single OrderState for both order detail and order list
 * items, and adds exact-match string predicates. The extension properties only pass their fields
 * on to getState or getFreezingBatteryStatus, so both DTO types map the same way.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.repository.entity.OrderState

val OrderDetailDTO.OrderDetail.combineStatus: OrderState
	get() {
		return getState(status, batteryStatus, overdue)
	}

val OrderListDTO.OrderItem.combineStatus: OrderState
	get() {
		return getState(status, batteryStatus, overdue)
	}

val OrderListDTO.OrderItem.freezingBatteryStatus: OrderState
	get() {
		return getFreezingBatteryStatus(status, rentFreezingBatteryStatus)
	}

val OrderDetailDTO.OrderDetail.freezingBatteryStatus: OrderState
	get() {
		return getFreezingBatteryStatus(status, rentFreezingBatteryStatus)
	}

/**
 * The order status is checked first, and batteryStatus is read only for "renting". Null or
 * unmatched input falls through to ERROR; for example, "renting" with an unknown batteryStatus
 * misses every branch.
 */
fun getState(status: String?, batteryStatus: String?, overdue: Boolean?): OrderState {
	if (status == "waitReview")
		return OrderState.WAIT_REVIEW
	if (status == "returnApply")
		return OrderState.RETURN_APPLY
	if (status == "auditReturnPass")
		return OrderState.AUDIT_RETURN_PASS
	if (status == "returnBattery")
		return OrderState.RETURN_BATTERY
	if (status == "renting") {
		if (batteryStatus == "waitTakeBattery")
			return OrderState.WAIT_TAKE_BATTERY
		if (batteryStatus == "normal")
			// Because overdue is nullable, only true counts: "renting" plus "normal" with a null
			// overdue gives RENTING.
			return if (overdue == true) {
				OrderState.OVERDUE
			} else {
				OrderState.RENTING
			}
		if (batteryStatus == "deposit")
			return OrderState.DEPOSIT
		if (batteryStatus == "freezing")
			return OrderState.FREEZING
		if (batteryStatus == "unbind")
			return OrderState.UNBIND
	}
	if (status == "reviewedWaitPay")
		return OrderState.REVIEWED_WAIT_PAY
	return OrderState.ERROR
}

/**
 * Works like the renting branch of getState but reads rentFreezingBatteryStatus, has no "freezing"
 * case and ignores overdue.
 */
fun getFreezingBatteryStatus(status: String?, rentFreezingBatteryStatus: String?): OrderState {
	if (status == "renting") {
		if (rentFreezingBatteryStatus == "waitTakeBattery")
			return OrderState.WAIT_TAKE_BATTERY
		if (rentFreezingBatteryStatus == "normal")
			return OrderState.RENTING
		if (rentFreezingBatteryStatus == "deposit")
			return OrderState.DEPOSIT
		if (rentFreezingBatteryStatus == "unbind")
			return OrderState.UNBIND
	}
	return OrderState.ERROR
}

/**
 * This calls the top-level one-argument isWaitTakeBattery below, not itself, because the argument
 * lists differ.
 */
fun OrderDetailDTO.OrderDetail.isWaitTakeBattery(): Boolean {
	return isWaitTakeBattery(this.batteryStatus)
}

fun OrderDetailDTO.OrderDetail.isBatteryDeposit(): Boolean {
	return isBatteryDeposit(this.batteryStatus)
}

fun OrderDetailDTO.OrderDetail.isWaitPlatformReview(): Boolean {
	return isWaitPlatformReview(this.status)
}

fun OrderDetailDTO.OrderDetail.isWaitShopReview(): Boolean {
	return isWaitShopReview(this.status)
}

/**
 * These predicates compare exact, case-sensitive strings, so any other spelling or case gives
 * false.
 */
fun isWaitTakeBattery(batteryStatus: String): Boolean {
	return batteryStatus == "waitTakeBattery"
}

fun isBatteryDeposit(batteryStatus: String): Boolean {
	return batteryStatus == "deposit"
}

fun isBatteryNormal(batteryStatus: String): Boolean {
	return batteryStatus == "normal"
}

fun isBatteryUnbind(batteryStatus: String): Boolean {
	return batteryStatus == "unbind"
}

fun isWaitPlatformReview(status: String): Boolean {
	return status == "returnBattery"
}

fun isWaitShopReview(status: String): Boolean {
	return status == "returnApply"
}

fun isStatusRenting(status: String): Boolean {
	return status == "renting"
}

fun isStatusFinish(status: String): Boolean {
	return status == "finish"
}
