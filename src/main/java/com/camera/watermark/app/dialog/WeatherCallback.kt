package com.camera.watermark.app.dialog

import com.amap.api.services.weather.LocalWeatherLive
import unnamed.CityWeatherQuery
import unnamed.LocationCache

/**
 * Writes the live weather result into LocationCache.
 */
class WeatherCallback : CityWeatherQuery.Listener {
    override fun saveWeather(it: LocalWeatherLive) {
        LocationCache.saveWeather(it)
    }
}
