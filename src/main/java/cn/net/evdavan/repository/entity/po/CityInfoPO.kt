package cn.net.evdavan.repository.entity.po

/**
 * Only id is required and fixed; cityName defaults to null and may change later.
 */
data class CityInfoPO(
    val id: String,
    var cityName: String? = null
)
