package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import amap.Place;

/**
 * Stand-in for AMap's weather search (com.amap.api.services.weather), a remote service: the live
 * weather of a city of stubs/amap/places.json, found by its name ("苏州市" or "苏州"); any other city,
 * or a forecast query, answers CODE_AMAP_CLIENT_INVALID_PARAMETER. The answer arrives on the main
 * thread, as AMap's does.
 */
public class WeatherSearch {
    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public WeatherSearch(Context context) {
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void searchWeatherAsyn() {
        LocalWeatherLive live = null;
        if (query != null && query.type == WeatherSearchQuery.WEATHER_TYPE_LIVE
                && query.city != null && !query.city.isEmpty()) {
            for (Place.City city : Place.cities()) {
                // An adcode matches no city here; AMap's weather query takes one as well as a
                // name.
                if (city.city.startsWith(query.city)) {
                    Place.Weather w = city.weather;
                    live = new LocalWeatherLive(city.city, w.weather, w.temperature, w.windDirection,
                            w.windPower, w.humidity);
                }
            }
        }
        LocalWeatherLiveResult result = live == null ? null : new LocalWeatherLiveResult(live);
        int code = live == null ? AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER : AMapException.CODE_AMAP_SUCCESS;
        new Handler(Looper.getMainLooper()).post(() -> listener.onWeatherLiveSearched(result, code));
    }

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);
    }
}
