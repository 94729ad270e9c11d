package com.amap.api.services.weather;

/** Stand-in for AMap's LocalWeatherLive (com.amap.api.services.weather): a city's live weather, see {@link WeatherSearch}. */
public class LocalWeatherLive {
    private String city;
    private String weather;
    private String temperature;
    private String windDirection;
    private String windPower;
    private String humidity;

    LocalWeatherLive(String city, String weather, String temperature, String windDirection,
                     String windPower, String humidity) {
        this.city = city;
        this.weather = weather;
        this.temperature = temperature;
        this.windDirection = windDirection;
        this.windPower = windPower;
        this.humidity = humidity;
    }

    public String getCity() {
        return city;
    }

    public String getWeather() {
        return weather;
    }

    /** Degrees Celsius. */
    public String getTemperature() {
        return temperature;
    }

    public String getWindDirection() {
        return windDirection;
    }

    /** Wind force on the Beaufort scale, e.g. "≤3". */
    public String getWindPower() {
        return windPower;
    }

    /** Relative humidity in percent. */
    public String getHumidity() {
        return humidity;
    }
}
