/*
 * Mutable holder for a map destination: coordinates and address, all nullable, default null.
 */
package cn.net.evdavan.repository.entity.domain

class MapNavigationDO(
    var latitude: Double? = null,
    var longitudu: Double? = null,
    var endAddress: String? = null
)
