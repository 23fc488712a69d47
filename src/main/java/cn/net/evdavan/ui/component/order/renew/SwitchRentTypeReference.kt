/*
 * Passes a checked rent price option and its position to the click proxy's switchRentType, fitting
 * a two-argument selection callback.
 */
package cn.net.evdavan.ui.component.order.renew

import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO
import cn.net.evdavan.ui.component.order.adapter.CheckData

internal class SwitchRentTypeReference(
    private val proxy: NewRenewOrderFragment.ClickProxy
) : (CheckData<RenewGoodsDTO.Price>, Int) -> Unit {
    override fun invoke(p1: CheckData<RenewGoodsDTO.Price>, p2: Int) {
        proxy.switchRentType(p1, p2)
    }
}
