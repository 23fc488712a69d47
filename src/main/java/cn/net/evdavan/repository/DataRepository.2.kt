package cn.net.evdavan.repository

import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.BlockOrderListDTO
import cn.net.evdavan.repository.entity.dto.CertificationOcrDTO
import cn.net.evdavan.repository.entity.dto.HomeShopOutletsDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.TxCosSignDTO
import cn.net.evdavan.repository.entity.dto.UpdateDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.entity.dto.UserMaskDTO
import cn.net.evdavan.repository.entity.po.BuriedLogPO
import cn.net.evdavan.repository.entity.po.CityInfoPO
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Routes cache and config access through local and network calls through remote. remote is public,
 * so callers can also reach it directly.
 */
class DataRepository(
    private val local: LocalData,
    val remote: RemoteData
) {
    companion object {
        /**
         * Held in the companion object, so every DataRepository instance shares one token.
         * requestLogout resets it.
         */
        var userToken: String = ""
    }

    // Falls back to the default city id when no cached city matches
    suspend fun getCityInfoPO(cityName: String?): String = local.getCityInfoPO(cityName)?.id ?: "110000"

    suspend fun saveCityInfoPO(cityInfoPO: List<CityInfoPO>?) {
        local.saveCityInfoPO(cityInfoPO)
    }

    suspend fun saveBuriedLogPO(buriedLogPO: BuriedLogPO?) {
        local.saveBuriedLogPO(buriedLogPO)
    }

    suspend fun getBuriedLog(): List<BuriedLogPO> = local.getBuriedLog()

    suspend fun deleteAllBuriedLog() {
        local.deleteAllBuriedLog()
    }

    suspend fun deleteLimitExceededBuriedLog() {
        local.deleteLimitExceededBuriedLog()
    }

    fun getConfigRechargeAmount(): String = local.getConfigRechargeAmount()

    fun saveConfigRechargeAmount(amounts: String): Boolean = local.saveConfigRechargeAmount(amounts)

    fun hasRentScanCabinetConfig(): Boolean = local.hasRentScanCabinetConfig()

    /**
     * This writes through local.saveRentScanCabinetConfig, the same setting that
     * hasRentScanCabinetConfig reads, even though the method names differ.
     */
    fun saveSupportScanCabinetConfig(isSupportScanCabinet: Boolean): Boolean = local.saveRentScanCabinetConfig(isSupportScanCabinet)

    suspend fun getCityCount(): Int = local.getCityCount()

    /**
     * The token is cleared only after remote.logout() returns, and it is cleared whatever the
     * returned Resource reports. If the call throws, userToken keeps its value.
     */
    suspend fun requestLogout(): Resource<Any> {
        val resource = remote.logout()
        userToken = ""
        return resource
    }

    /**
     * When the argument is omitted, an empty string is passed on rather than null.
     */
    suspend fun requestTxCosSign(signCategory: String? = ""): Resource<TxCosSignDTO.TxCosSign> = remote.fetchTxCosSign(signCategory)

    suspend fun requestCertificationOcr(imageUrl: String?): Resource<CertificationOcrDTO.CertificationOcr> = remote.fetchCertificationOcr(imageUrl)

    suspend fun fetchShopOutlets(cityId: String?, latitude: String?, longitude: String?): Resource<List<ShopOutlet>> = remote.fetchShopOutlets(cityId, latitude, longitude)

    /**
     * Makes the same request as fetchShopOutlets, but the request runs inside the loadingFlow
     * block and the result is delivered as a Flow.
     */
    suspend fun fetchShopOutletsFlow(cityId: String?, latitude: String?, longitude: String?): Flow<Resource<List<ShopOutlet>>> =
        loadingFlow { remote.fetchShopOutlets(cityId, latitude, longitude) }

    /**
     * companyId defaults to null, so callers that have no company still compile and send no value
     * for it.
     */
    suspend fun fetchHomeShopOutlets(
        cityId: String?,
        latitude: String?,
        longitude: String?,
        companyId: String? = null
    ): Resource<HomeShopOutletsDTO.HomeShopOutlet> = remote.fetchHomeShopOutlets(cityId, latitude, longitude, companyId)

    suspend fun fetchHomeBikeCabinet(cityId: String?, latitude: String?, longitude: String?): Flow<Resource<List<BikeCabinet>>> =
        loadingFlow { remote.fetchHomeBikeCabinet(cityId, latitude, longitude) }

    suspend fun fetchBikeCabinetDetail(cityId: String?, devId: String?): Resource<List<BikeCabinet>> =
        remote.fetchBikeCabinetDetail(cityId, devId)

    suspend fun fetchUserMask(): Resource<UserMaskDTO.UserMask> = remote.fetchUserMask()

    suspend fun fetchUserCertificationStatus(): Resource<UserCertificationStatusDTO.UserCertificationStatus> = remote.fetchUserCertificationStatus()

    suspend fun fetchCertificationDetail(): Resource<UserCertificationDetailDTO.UserCertificationDetail> = remote.fetchCertificationDetail()

    suspend fun fetchCertificationDetailFlow(): Flow<Resource<UserCertificationDetailDTO.UserCertificationDetail>> =
        loadingFlow { remote.fetchCertificationDetail() }

    suspend fun fetchCertificationStatusFlow(): Flow<Resource<UserCertificationStatusDTO.UserCertificationStatus>> =
        loadingFlow { remote.fetchUserCertificationStatus() }

    suspend fun fetchUpdate(): Resource<UpdateDTO.Update> = remote.fetchUpdate()

    suspend fun postCertificationCancelFlow(): Flow<Resource<Any>> = loadingFlow { remote.postCertificationCancel() }

    suspend fun fetchOrderListFlow(): Flow<Resource<List<OrderListDTO.OrderItem>>> = loadingFlow { remote.fetchOrderList() }

    suspend fun fetchBlockExchangeList(rentNos: String?): Resource<List<BlockOrderListDTO.BlockOrder>> = remote.fetchBlockExchangeList(rentNos)
}
