/*
 * Receives the PermissionX location request result. The map moves to the current location only
 * when every permission is granted and the view model already holds a location; otherwise nothing
 * happens.
 */
package cn.net.evdavan.ui.component.home

import com.permissionx.guolindev.callback.RequestCallback

internal class LocationPermissionResultCallback(
    private val proxy: HomeFragment.ClickProxy
) : RequestCallback {
    override fun onResult(
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        if (allGranted) {
            proxy.fragment.locationViewModel.locationLiveData.value?.let {
                proxy.fragment.binding.map.showCurrentLocation(it)
            }
        }
    }
}
