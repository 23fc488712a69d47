/*
 * Forwards a checked overdue-solve option and its position to the click proxy's
 * switchOverdueSolveType, so it can serve as a selection callback.
 */
package cn.net.evdavan.ui.component.order.renew

import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO
import cn.net.evdavan.ui.component.order.adapter.CheckData

internal class SetOverdueSolveReference(
    private val proxy: NewRenewOrderFragment.ClickProxy
) : (CheckData<RenewGoodsDTO.OverdueSolveX>, Int) -> Unit {
    override fun invoke(p1: CheckData<RenewGoodsDTO.OverdueSolveX>, p2: Int) {
        proxy.switchOverdueSolveType(p1, p2)
    }
}
