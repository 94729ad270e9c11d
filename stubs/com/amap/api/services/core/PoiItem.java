package com.amap.api.services.core;

import amap.Place;

/** Stand-in for AMap's PoiItem (com.amap.api.services.core): a place of stubs/amap/places.json found by a search. */
public class PoiItem {
    private final Place place;
    private final int distance;

    public PoiItem(Place place, int distance) {
        this.place = place;
        this.distance = distance;
    }

    public LatLonPoint getLatLonPoint() {
        return new LatLonPoint(place.lat, place.lon);
    }

    /** Metres from the centre of the search bound. */
    public int getDistance() {
        return distance;
    }

    public String getProvinceName() {
        return place.province;
    }

    public String getCityName() {
        return place.city;
    }

    public String getAdName() {
        return place.district;
    }

    public String getTitle() {
        return place.name;
    }

    public String getSnippet() {
        return place.address;
    }
}
