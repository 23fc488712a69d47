/*
 * Reuses FrequencyCabinetDTO.CacheLowFrequencyList as its list element type and adds no fields.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO

class RecommendCabinetDTO:BaseDTO<List<FrequencyCabinetDTO.CacheLowFrequencyList>>()
