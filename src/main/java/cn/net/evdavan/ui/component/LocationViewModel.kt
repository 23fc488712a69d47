/*
 * Exposes the location repository's LiveData to the UI without transforming it.
 */
package cn.net.evdavan.ui.component

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.repository.LocationRepository

import javax.inject.Inject

class LocationViewModel @Inject constructor(private val location: LocationRepository) : ViewModel() {
    /**
     * Read from the repository on each access, not stored here.
     */
    val locationLiveData: LiveData<LocationDO>
        get() = location.locationLiveData
    
}
