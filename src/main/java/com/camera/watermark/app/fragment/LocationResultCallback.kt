/*
 * Stores each location fix in LocationCache, then queries weather for the fix's city. It hands the
 * caller's callback and the fragment on to WeatherContentCallback, which finishes the chain.
 */
package com.camera.watermark.app.fragment

import com.amap.api.location.AMapLocation
import unnamed.AddressFormatter
import unnamed.CityWeatherQuery
import unnamed.LocationCache

class LocationResultCallback(
    private val callBack: () -> Unit,
    private val fragment: BaseEditFragment<*>
) : AddressFormatter.Listener {
    override fun onLocated(location: AMapLocation) {
        // 地址入库
        LocationCache.saveAMapLocation(location)
        // 获取天气
        CityWeatherQuery.queryWeather(location.city,
            WeatherContentCallback(callBack, fragment)
        )
    }
}
