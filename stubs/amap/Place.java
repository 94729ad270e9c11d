package amap;

import android.location.Location;

import com.google.gson.Gson;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the stand-in for AMap's location and search SDKs (com.amap.api.location,
 * com.amap.api.services), whose answers come from AMap's remote services: one place of
 * stubs/amap/places.json, the data the stand-in answers from, read once from the project directory.
 */
public final class Place {
    public String name;
    public String district;
    public String address;
    public double lat;
    public double lon;
    /** Filled from the city the place is listed under. */
    public transient String province;
    public transient String city;

    /** A city of the data file, with its live weather. */
    public static final class City {
        public String province;
        public String city;
        public Weather weather;
        public List<Place> places;
    }

    public static final class Weather {
        public String weather;
        public String temperature;
        public String windDirection;
        public String windPower;
        public String humidity;
    }

    private static final class Data {
        List<City> cities;
    }

    private static List<City> cities;

    public static synchronized List<City> cities() {
        if (cities == null) {
            try (Reader in = new FileReader("stubs/amap/places.json", StandardCharsets.UTF_8)) {
                cities = new Gson().fromJson(in, Data.class).cities;
            } catch (IOException e) {
                throw new IllegalStateException("stubs/amap/places.json unreadable", e);
            }
            for (City city : cities) {
                for (Place place : city.places) {
                    place.province = city.province;
                    place.city = city.city;
                }
            }
        }
        return cities;
    }

    public static List<Place> all() {
        List<Place> all = new ArrayList<>();
        for (City city : cities()) {
            all.addAll(city.places);
        }
        return all;
    }

    /** Metres from lat/lon to this place, on the WGS84 ellipsoid. */
    public int distanceTo(double lat, double lon) {
        float[] result = new float[1];
        Location.distanceBetween(lat, lon, this.lat, this.lon, result);
        return Math.round(result[0]);
    }
}
