/*
 * When the map requests data, it stores the location on the fragment and reloads home map data for
 * it, then clears isGeoSearchMoveMap in the completion callback.
 */
package cn.net.evdavan.ui.component.home

import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.ui.widget.map.CosMapView

class MapDataRequestListener(private val fragment: HomeFragment) : CosMapView.OnRequestListener {
    override fun onRequest(currentLocation: LocationDO) {
        fragment.moveToCityLocation = currentLocation
        fragment.homeViewModel.refreshHomeMapData(currentLocation) {
            fragment.binding.map.isGeoSearchMoveMap = false
        }
    }
}
