/*
 * Tracks the device location with the AMap location client and publishes it as LiveData, falling
 * back to a remotely fetched city centre when a fix fails. Construction starts high-accuracy
 * location updates with this object as listener and, in parallel, requests the city centre.
 * onLocationChanged then writes either the real fix or the centre into locationMutableLiveData.
 * Both city-id lookups strip one trailing 市 and resolve the name through local storage; getCityId
 * uses the latest published location.
 */
package cn.net.evdavan.repository

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.repository.entity.dto.CityCenterLocationDTO
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.remote.RemoteData

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class LocationRepository @Inject constructor(
    @ApplicationContext val context: Context,
    internal val remote: RemoteData,
    private val local: LocalData
) : AMapLocationListener {

    /**
     * Written only by onLocationChanged; consumers observe the read-only locationLiveData below.
     */
    private val locationMutableLiveData = MutableLiveData<LocationDO>()

    val locationLiveData: LiveData<LocationDO> = locationMutableLiveData

    // 城市中心
    internal val cityCenterLocationMutableLiveData = MutableLiveData<CityCenterLocationDTO>()

    init {
        // Any failure while creating or starting the client is swallowed, so no location is
        // published and only the city-centre request still runs.
        try {
            // 初始化定位
            val mLocationClient = AMapLocationClient(context)
            // 初始化定位参数
            val mLocationOption = AMapLocationClientOption()
            // 设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            mLocationClient.setLocationOption(mLocationOption)
            mLocationClient.setLocationListener(this)
            mLocationClient.startLocation()
        } catch (ex: Exception) {

        }

        // Runs in GlobalScope, unbound to any lifecycle; if no data comes back the centre stays
        // null and failed fixes publish nothing.
        GlobalScope.launch {
            // 查询城市中心位置
            val resource = remote.fetchAMapCityLocation("YOUR_AMAP_KEY")
            val data = resource.data
            // Switches to Main because LiveData.value may only be set on the main thread.
            GlobalScope.launch(Dispatchers.Main) {
                if (data != null) {
                    cityCenterLocationMutableLiveData.value = data
                }
            }
        }
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        amapLocation?.apply {
            // Error code 0 means a successful fix; any other code while no city centre is known
            // leaves the previous location unchanged.
            if (errorCode == 0) {
                // 定位成功，回调信息
                locationMutableLiveData.value = LocationDO(
                    latitude,
                    longitude,
                    city,
                    cityCode,
                    errorCode
                )
            } else if (cityCenterLocationMutableLiveData.value != null) {
                // 定位失败时，以城市中心地址作为定位结果
                val value = cityCenterLocationMutableLiveData.value
                // The centre pair is read with second as latitude and first as longitude; a centre
                // arriving after a failed fix is not published until the next callback.
                val cityCenterLocation = value?.getCityCenterLocation()
                locationMutableLiveData.value = LocationDO(
                    cityCenterLocation?.second,
                    cityCenterLocation?.first,
                    value?.city,
                    value?.provinceCode,
                    amapLocation.errorCode
                )
            }
        }
    }

    suspend fun getCityInfoPO(cityName: String?): String? {
        if (cityName.isNullOrEmpty()) {
            return null
        } else {
            var cityNameSearch: String = cityName
            // Removes one trailing 市, e.g. 广州市 becomes 广州, before the local lookup; null or empty
            // names return null without querying.
            if (cityNameSearch.endsWith("市")) {
                cityNameSearch = cityNameSearch.substring(0, cityNameSearch.length - 1)
            }
            return local.getCityInfoPO(cityNameSearch)?.id
        }
    }

    suspend fun getCityId(): String? {
        val value = locationLiveData.value

        if (value == null) {
            return null
        }
        // Null is returned when nothing has been published yet or the location has no city name.
        var cityName: String? = value.getCityName()

        if (cityName == null) {
            return null
        } else {
            if (cityName.endsWith("市")) {
                cityName = cityName.substring(0, cityName.length - 1)
            }
            return local.getCityInfoPO(cityName)?.id
        }
    }

}
