/*
 * Forwards the integer city ID, the nullable company ID and rent battery number strings, and the
 * coordinate strings unchanged to service.fetchHighFrequencyCabinetList; nulls are passed through
 * as given.
 */
package cn.net.evdavan.repository.remote

@Suppress("RedundantSuspendModifier")
suspend fun RemoteData.fetchHighFrequencyCabinetListCall(
    cityId: Int, companyIds: String?, rentBatteryNos: String?, latitude: String,
    longitude: String
) = this.service.fetchHighFrequencyCabinetList(cityId, companyIds, rentBatteryNos, latitude, longitude)
