/*
 * Every argument here is nullable, and invoke passes the rent number, latitude and longitude to
 * fetchReturnBatteryShopList unchanged, so nulls reach the service as given.
 */
package cn.net.evdavan.repository.remote

class FetchReturnBatteryShopListListProcessCall(private val remoteData: RemoteData,
                                                private val rentNo: String?,
                                                private val latitude: Double?,
                                                private val longitude: Double?) {
    /**
     * Unlike the return-battery call, the coordinates here are Double values, not strings.
     */
    suspend operator fun invoke() = remoteData.service.fetchReturnBatteryShopList(rentNo, latitude, longitude)
}
