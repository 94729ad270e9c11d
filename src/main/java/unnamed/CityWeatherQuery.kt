package unnamed

import com.amap.api.services.core.AMapException
import com.amap.api.services.weather.LocalWeatherLive
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import com.camera.watermark.app.base.AppApplication

/**
 * A city's live weather through AMap, and the weather formats of the watermark's weather row; the
 * stored key_form_weather is an index into them.
 */
object CityWeatherQuery {

    /** Receives the live weather; a failed query calls nothing. */
    interface WeatherCallback {
        fun onWeather(weather: LocalWeatherLive)
    }

    fun queryWeather(city: String?, cb: WeatherCallback) {
        val search = WeatherSearch(AppApplication.instance)
        search.setQuery(WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE))
        search.setOnWeatherSearchListener(object : WeatherSearch.OnWeatherSearchListener {
            override fun onWeatherLiveSearched(result: LocalWeatherLiveResult?, rCode: Int) {
                val live = result?.liveResult
                // Only a successful query with a live result reaches cb. A null result or any
                // other rCode is dropped.
                if (rCode == AMapException.CODE_AMAP_SUCCESS && live != null) cb.onWeather(live)
            }
        })
        search.searchWeatherAsyn()
    }

    /**
     * Same order as getWeatherTexts; key_form_weather indexes both lists.
     */
    fun getItems(): List<String> = listOf("天气 温度", "温度", "天气 温度 风向风力", "天气 温度 湿度")

    /** The cached weather in every format, e.g. "多云 26°"; empty before any weather arrived. */
    fun getWeatherTexts(): List<String> {
        // With no cached weather the list is empty, so an index into it must be checked against
        // its size.
        val w = LocationCache.getWeather() ?: return emptyList()
        val text = "${w.weather} ${w.temperature}°"
        // E.g. "多云 26°", "26°", "多云 26° 东风3级", "多云 26° 湿度65%".
        return listOf(
            text,
            "${w.temperature}°",
            "$text ${w.windDirection}风${w.windPower}级",
            "$text 湿度${w.humidity}%"
        )
    }
}
