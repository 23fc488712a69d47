package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO

/**
 * CollectBikeInfo DTO
 */
class CollectBikeInfoDTO : BaseDTO<CollectBikeInfo>()
