/*
 * Runs the take-battery service call for rentNo and cabinetId through commonProcessCall.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.fetchTakeBattery(
    rentNo: String,
    cabinetId: String
) = this.commonProcessCall {
    service.fetchTakeBattery(rentNo, cabinetId)
}
