/*
 * Stores each live weather result from CityWeatherQuery in LocationCache; the location dialog uses
 * it after relocating.
 */
package com.camera.watermark.app.dialog

import com.amap.api.services.weather.LocalWeatherLive
import unnamed.CityWeatherQuery
import unnamed.LocationCache

class WeatherCallback : CityWeatherQuery.WeatherCallback {
    override fun onWeather(weather: LocalWeatherLive) {
        LocationCache.saveWeather(weather)
    }
}
