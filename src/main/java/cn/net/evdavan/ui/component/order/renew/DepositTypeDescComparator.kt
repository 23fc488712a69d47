package cn.net.evdavan.ui.component.order.renew

import cn.net.evdavan.repository.entity.dto.RenewGoodsDTO

// Deposit types the user is currently using sort first
class DepositTypeDescComparator : Comparator<RenewGoodsDTO.DepositType> {
    override fun compare(o1: RenewGoodsDTO.DepositType, o2: RenewGoodsDTO.DepositType): Int {
        // Arguments are swapped to reverse the order; compareValues orders a null userUsing last.
        return compareValues(o2.userUsing, o1.userUsing)
    }
}
