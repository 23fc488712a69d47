/*
 * Binds a rent number and latitude and longitude held as strings, and invoking the instance
 * forwards them to fetchReturnBattery.
 */
package cn.net.evdavan.repository.remote

class FetchReturnBatteryCommonProcessCall(private val remoteData: RemoteData,
                                          private val rentNo: String,
                                          private val latitude: String,
                                          private val longitude: String) {
    /**
     * The argument order is rent number, latitude, then longitude.
     */
    suspend operator fun invoke() = remoteData.service.fetchReturnBattery(rentNo, latitude, longitude)
}
