package cn.net.evdavan.repository

import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import kotlinx.coroutines.flow.Flow

class DataRepository(
    internal val remote: RemoteData,
) {
    /**
     * Held across calls on this repository instance, so a value set during one operation stays
     * until resetExchangePollingType restores this same "all" value.
     */
    private var exchangePollingType: String = "all"

    suspend fun fetchTakeBatteryFlow(
        rentNo: String,
        cabinetId: String,
    ): Flow<Resource<TakeBatteryDTO.TakeBattery>> = loadingFlow {
        remote.fetchTakeBattery(rentNo, cabinetId)
    }

    suspend fun fetchReturnBatteryFlow(
        rentNo: String,
        latitude: String,
        longitude: String,
    ): Flow<Resource<ReturnBatteryDTO.ReturnBattery>> = loadingFlow {
        remote.fetchReturnBattery(rentNo, latitude, longitude)
    }

    suspend fun fetchBatteryDepositFlow(
        rentNo: String,
        cabinetId: String,
    ): Flow<Resource<TakeBatteryDTO.TakeBattery>> = loadingFlow {
        remote.fetchBatteryDeposit(rentNo, cabinetId)
    }

    suspend fun fetchSelfReturnFlow(
        rentNo: String,
        cabinetId: String,
    ): Flow<Resource<TakeBatteryDTO.TakeBattery>> = loadingFlow {
        remote.fetchSelfReturn(rentNo, cabinetId)
    }

    /**
     * Unlike its neighbours, this returns the remote Resource directly rather than wrapping it in
     * loadingFlow, so callers get a single result instead of a Flow.
     */
    suspend fun fetchNoBatterySelfReturn(
        rentNo: String,
    ): Resource<TakeBatteryDTO.TakeBattery> = remote.fetchNoBatterySelfReturn(rentNo)

    fun resetExchangePollingType() {
        exchangePollingType = "all"
    }

    suspend fun fetchCabinetResultFlow(
        type: CabinetOperate,
        rentNo: String,
        sendCommandCode: String,
    ): Flow<Resource<CabinetResultDTO.CabinetResult>> = loadingFlow {
        // Other operations pass only type.type and a fixed 0 to the remote call, while Exchange
        // receives the whole CabinetOperate value.
        when (type) {
            // Exchange results go through the repository's own polling logic
            is CabinetOperate.Exchange -> exchangeResult(type, rentNo, sendCommandCode)
            else -> remote.fetchCabinetResult(type.type, rentNo, sendCommandCode, 0)
        }
    }
}
