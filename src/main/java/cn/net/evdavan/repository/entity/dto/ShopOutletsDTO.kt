/*
 * Response type whose payload is a plain list of ShopOutlet entries.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet

class ShopOutletsDTO : BaseDTO<List<ShopOutlet>>()
