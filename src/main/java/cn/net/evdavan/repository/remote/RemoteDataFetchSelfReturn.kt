/*
 * Runs the self-return service call for rentNo and cabinetId through commonProcessCall.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.fetchSelfReturn(
    rentNo: String,
    cabinetId: String
) = this.commonProcessCall {
    service.fetchSelfReturn(rentNo, cabinetId)
}
