/*
 * Forwards a checked overdue-solve option and its index to switchOverdueSolveType; it behaves
 * exactly like SetOverdueSolveReference and calls the same proxy method.
 */
package cn.net.evdavan.ui.component.order.renew

import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO
import cn.net.evdavan.ui.component.order.adapter.CheckData

internal class SwitchOverdueSolveReference(
    private val proxy: NewRenewOrderFragment.ClickProxy
) : (CheckData<RenewGoodsDTO.OverdueSolveX>, Int) -> Unit {
    override fun invoke(p1: CheckData<RenewGoodsDTO.OverdueSolveX>, p2: Int) {
        proxy.switchOverdueSolveType(p1, p2)
    }
}
