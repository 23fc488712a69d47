/*
 * Carries the closest and longest distances plus a mutable list of ShopOutlet items as a BaseDTO
 * payload.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet

class HomeShopOutletsDTO : BaseDTO<HomeShopOutletsDTO.HomeShopOutlet>() {
    data class HomeShopOutlet(
        val closestDistance: Double,
        val longestDistance: Double,
        val shopList: MutableList<ShopOutlet>,
        ) : Data
}
