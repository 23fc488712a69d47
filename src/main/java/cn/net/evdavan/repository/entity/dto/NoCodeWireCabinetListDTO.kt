/*
 * Gives BaseDTO a list of cabinet records as its payload type. Each record is a Data data class
 * whose fields are all optional.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data

/**
 * 换电柜列表dto
 */
class NoCodeWireCabinetListDTO: BaseDTO<List<NoCodeWireCabinetListDTO.NoCodeWireCabinetInfo>>(){

    /**
     * Every parameter has a default, so a record can be built from a partial response. The ids,
     * name and address default to null. The two manual coordinates, distance and installPosition
     * default to non-null values, though each is still typed as nullable.
     */
    data class NoCodeWireCabinetInfo(
        val devId: String ?= null, //换电柜id
        val name: String ?= null, //换电柜名称
        val shopId: Number ?= null, //网点id
        val companyId: Number ?= null, //公司id
        val address: String ?= null, //网点详细地址
        val latitudeManual: Double ?= 0.0, //手动上传换电柜纬度
        val longitudeManual: Double ?= 0.0, //手动上传换电柜经度
        val distance: Double ?= 0.0, //距离
        val installPosition: String ?= "",
    ): Data

}
