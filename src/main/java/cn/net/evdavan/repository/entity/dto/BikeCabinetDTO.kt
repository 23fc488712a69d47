package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO

/**
 * 获取兑换电柜机数据
 *
 */
class BikeCabinetDTO : BaseDTO<List<BikeCabinet>>()
