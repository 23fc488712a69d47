package cn.net.evdavan.repository.entity.domain

/**
 * One place found by the map's input tips search.
 */
data class GeoSearchDO(
    val name: String?,
    val district: String?,
    val adcode: String?,
    val address: String?,
    val longitude: Double,
    val latitude: Double
)
