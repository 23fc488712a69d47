/*
 * Runs the cabinet-details service call for rentNo and devId through commonProcessCall.
 */
package cn.net.evdavan.repository.remote

internal suspend fun RemoteData.fetchSelfExchangeCabinetDetails(
    rentNo: String,
    devId: String
) = this.commonProcessCall {
    service.fetchSelfExchangeCabinetDetails(rentNo, devId)
}
