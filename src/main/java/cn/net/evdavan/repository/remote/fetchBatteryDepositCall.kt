/*
 * Suspending RemoteData extension that forwards the rent number and cabinet id to
 * service.fetchBatteryDeposit.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchBatteryDepositCall(rentNo: String, cabinetId: String)
= service.fetchBatteryDeposit(rentNo, cabinetId)
