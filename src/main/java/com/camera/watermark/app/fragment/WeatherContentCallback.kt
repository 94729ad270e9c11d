/*
 * Ends the location-and-weather chain: it saves the weather, then runs the caller's callback.
 * After that it refills and redraws the fragment's current watermark, but only when its first
 * content item still equals one fixed string.
 */
package com.camera.watermark.app.fragment

import com.amap.api.services.weather.LocalWeatherLive
import unnamed.CityWeatherQuery
import unnamed.LocationCache
import unnamed.WaterMarkTemplates

class WeatherContentCallback(
    private val callBack: () -> Unit,
    private val fragment: BaseEditFragment<*>
) : CityWeatherQuery.WeatherCallback {
    override fun onWeather(weather: LocalWeatherLive) {
        LocationCache.saveWeather(weather)
        callBack.invoke()
        fragment.mWaterMarkData?.let { wData ->
            if (wData.content[0].content == "网络不佳，获取地点失败") {
                WaterMarkTemplates.fillDynamicContent(wData)
                fragment.updateWaterMarkView(wData)
            }
        }
    }
}
