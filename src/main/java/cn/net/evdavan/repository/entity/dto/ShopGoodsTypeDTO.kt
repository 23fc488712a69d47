package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * battery and boxExclude share BatteryGoods. tips defaults to null. BikeGoods.code is typed
 * Number, so convert it before comparing with an integer.
 */
class ShopGoodsTypeDTO : BaseDTO<ShopGoodsTypeDTO.ShopGoodsType>() {

    /**
     *
     * @property battery List<BatteryGoods>
     * @property boxExclude List<BatteryGoods>
     * @property bike List<BikeGoods>
     * @property tips String?
     * @constructor
     */
    data class ShopGoodsType(
        val battery: List<BatteryGoods>,
        val boxExclude: List<BatteryGoods>,
        val bike: List<BikeGoods>,
        val tips: String? = null,
    ) : Data

    /**
     *
     * @property code Number
     * @property name String
     * @constructor
     */
    data class BikeGoods(
        val code: Number,
        val name: String,
    )
}
