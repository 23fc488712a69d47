/*
 * PermissionX result callback that shows the fragment's current location on its map, but only when
 * all requested permissions were granted.
 */
package cn.net.evdavan.ui.component.wire

import com.permissionx.guolindev.callback.RequestCallback

internal class LocationResultCallback(private val proxy: WireFragment.EventProxy) :
    RequestCallback {

    override fun onResult(
        granted: Boolean,
        grantedList: MutableList<String>,
        deniedList: MutableList<String>
    ) {
        // On any denial nothing happens; neither list is read here.
        if (granted) {
            proxy.fragment.binding.locationMap.showCurrentLocation(proxy.fragment.currentLocation)
        }
    }
}
