package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * Response wrapper for creating a rent. rentNo, jump and orderNo are always present, while
 * rentType, payData and rentDetailNo may be null.
 */
class RentCreateDTO : BaseDTO<RentCreateDTO.RentCreate>() {

    /**
     *
     * @property rentNo String
     * @property rentType String?
     * @property payData String?
     * @property rentDetailNo String?
     * @property jump String
     * @property orderNo String
     * @constructor
     */
    data class RentCreate(
        val rentNo: String,
        val rentType: String?,
        val payData: String?,
        val rentDetailNo: String?,
        val jump: String,
        val orderNo: String,
    ) : Data
}
