/*
 * Turns typed text into up to 20 place suggestions using AMap input tips, biased to the city of
 * the repository's latest location. fetchGeoSearch starts an asynchronous query. Its listener maps
 * the tips into GeoSearchDO and publishes them as Success on geoSearchListLiveData.
 * initGeoSearchListLiveData puts that LiveData back to Init, the same state it starts in.
 */
package cn.net.evdavan.ui.component.home.search

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.domain.GeoSearchDO
import cn.net.evdavan.repository.remote.Resource

import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip

import javax.inject.Inject

class HomeGeoSearchListViewModel @Inject constructor(
    private val locationRepository: LocationRepository,
) : ViewModel() {
    /**
     * Private mutable backing field; observers only get the read-only geoSearchListLiveData.
     */
    private val geoSearchListLiveDataPrivate =
        MutableLiveData<Resource<List<GeoSearchDO>>>(Resource.Init())
    val geoSearchListLiveData: LiveData<Resource<List<GeoSearchDO>>>
        get() = geoSearchListLiveDataPrivate

    fun fetchGeoSearch(context: Context, geoName: String) {
        val currentLocation = locationRepository.locationLiveData.value
        // When no location has been received yet, the query uses an empty city.
        val city = currentLocation?.city ?: ""
        val inputQuery = InputtipsQuery(geoName, city)
        // Results are not confined to the given city.
        inputQuery.cityLimit = false
        val inputTips = Inputtips(context, inputQuery)
        inputTips.setInputtipsListener(object : Inputtips.InputtipsListener {
            override fun onGetInputtips(tipList: MutableList<Tip>?, rCode: Int) {
                val geoSearchDOList = ArrayList<GeoSearchDO>()
                tipList?.forEach {
                    // Tips without a point are skipped, because their coordinates are needed
                    // below.
                    if (it.point != null) {
                        val geoSearchDO = GeoSearchDO(
                            name = it.name,
                            district = it.district,
                            adcode = it.adcode,
                            address = it.address,
                            longitude = it.point.longitude,
                            latitude = it.point.latitude
                        )
                        // Tips are kept in order until 20 are stored. With 30 tips that have
                        // points, only the first 20 are kept.
                        if (geoSearchDOList.size < 20) {
                            geoSearchDOList.add(geoSearchDO)
                        }
                    }
                }

                // A null tipList still publishes Success, with an empty list.
                geoSearchListLiveDataPrivate.value = Resource.Success(geoSearchDOList)
            }
        })
        // Each call sends a separate request. If calls overlap, whichever response arrives last
        // sets the LiveData.
        inputTips.requestInputtipsAsyn()
    }

    fun initGeoSearchListLiveData() {
        this.geoSearchListLiveDataPrivate.value = Resource.Init()
    }
}
