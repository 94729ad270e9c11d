package com.amap.api.services.weather;

/** Stand-in for AMap's LocalWeatherLiveResult (com.amap.api.services.weather): see {@link WeatherSearch}. */
public class LocalWeatherLiveResult {
    private final LocalWeatherLive liveResult;

    LocalWeatherLiveResult(LocalWeatherLive liveResult) {
        this.liveResult = liveResult;
    }

    public LocalWeatherLive getLiveResult() {
        return liveResult;
    }
}
