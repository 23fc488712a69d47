/*
 * Relays each resource of the battery deposit flow for a given rentNo and cabinet into
 * depositBatteryLiveDataPrivate until the flow ends.
 */
package cn.net.evdavan.ui.component

import kotlinx.coroutines.flow.collect

internal suspend fun OrderViewModel.fetchDepositBatteryForRent(rentNo: String, cabinetId: String) {
    val flow = dataRepository.fetchBatteryDepositFlow(rentNo, cabinetId)
    flow.collect { resource -> depositBatteryLiveDataPrivate.value = resource }
}
