package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;

import amap.Place;

/**
 * Stand-in for AMap's place search (com.amap.api.services.poisearch), a remote service: searches
 * the places of stubs/amap/places.json, by keyword (in the name or address) and city when the
 * query gives them, within the bound's radius, nearest first, one page of PAGE_SIZE. The answer
 * arrives on the main thread, as AMap's does.
 */
public class PoiSearch {
    private static final int PAGE_SIZE = 20;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        // Without a bound this answers 1901; AMap's search then matches by keyword and city alone.
        if (bound == null) {
            answer(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
            return;
        }
        double lat = bound.center.getLatitude();
        double lon = bound.center.getLongitude();
        ArrayList<PoiItem> found = new ArrayList<>();
        for (Place place : Place.all()) {
            int distance = place.distanceTo(lat, lon);
            boolean keyword = query.query.isEmpty()
                    || place.name.contains(query.query) || place.address.contains(query.query);
            boolean city = query.city.isEmpty() || place.city.startsWith(query.city);
            if (distance <= bound.radius && keyword && city) {
                found.add(new PoiItem(place, distance));
            }
        }
        found.sort(Comparator.comparingInt(PoiItem::getDistance));
        answer(new PoiResult(new ArrayList<>(found.subList(0, Math.min(PAGE_SIZE, found.size())))),
                AMapException.CODE_AMAP_SUCCESS);
    }

    private void answer(PoiResult result, int code) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(result, code));
    }

    /** Keyword, category (not used by the stand-in) and city; empty strings match every place. */
    public static class Query {
        final String query;
        final String city;

        public Query(String query, String ctgr, String city) {
            this.query = query == null ? "" : query;
            this.city = city == null ? "" : city;
        }
    }

    /** A circle of radius metres around center. */
    public static class SearchBound {
        final com.amap.api.services.core.LatLonPoint center;
        final int radius;

        public SearchBound(com.amap.api.services.core.LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
    }
}
