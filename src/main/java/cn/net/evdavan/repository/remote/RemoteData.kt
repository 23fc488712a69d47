package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService

/**
 * Each call forwards its arguments unchanged to the service inside one of three wrappers (list,
 * common or empty), so callers never call the service directly.
 */
class RemoteData constructor(private val service: EvdavanService) {
    suspend fun fetchCouponList(shopId: String) = listProcessCall { service.fetchCouponList(shopId) }
    suspend fun fetchCollectBikeInfo(companyId: Int?, batteryTypeId: String) =
        commonProcessCall { service.fetchCollectBikeInfo(companyId, batteryTypeId) }

    suspend fun fetchCrossVoltageBatteryType(rentNo: String, devId: String) =
        listProcessCall { service.fetchCrossVoltageBatteryType(rentNo, devId) }

    suspend fun fetchDepositType(shopId: String, hasBattery: Boolean) =
        commonProcessCall { service.fetchDepositType(shopId, hasBattery) }

    suspend fun fetchDepositConfig() = commonProcessCall { service.fetchDepositConfig() }

    suspend fun fetchCloseWireOrder(orderNo: String) = commonProcessCall { service.fetchCloseWireOrder(orderNo) }

    /**
     * Null wireRmb or payType is passed to the service as given.
     */
    suspend fun fetchCreateWireOrder(wireRmb: Number?, payType: String?) =
        commonProcessCall { service.fetchCreateWireOrder(wireRmb, payType) }
    suspend fun fetchCreateRenewOrder(
        rentNo: String,
        rmb: String,
        month: Int,
        rentMode: String,
        overdueSolveType: String?
    ) =
        commonProcessCall { service.fetchCreateRenewOrder(rentNo, rmb, month, rentMode, overdueSolveType) }
    /**
     * Unlike creating a renew order, closing one goes through emptyProcessCall.
     */
    suspend fun fetchCloseRenewOrder(rentNo: String) = emptyProcessCall { service.fetchCloseRenewOrder(rentNo) }
}
