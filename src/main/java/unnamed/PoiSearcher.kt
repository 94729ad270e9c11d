/*
 * Runs an asynchronous AMap place search limited to a circle around a point and turns each hit
 * into a POIData for the callback. The callback runs from the search listener with whatever list
 * was built.
 */
package unnamed

import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.camera.watermark.app.base.AppApplication
import com.camera.watermark.app.data.POIData

/** Places near a point, through AMap's place search. */
object PoiSearcher {
    private const val RADIUS = 2000

    /** The places within RADIUS metres of lat/lon, nearest first; an empty list when the search fails. */
    fun search(lat: Double, lon: Double, cb: (ArrayList<POIData>) -> Unit) {
        // The query names no keyword, type or city; the bound set on the next line gives the area.
        val search = PoiSearch(AppApplication.instance, PoiSearch.Query("", "", ""))
        search.setBound(PoiSearch.SearchBound(LatLonPoint(lat, lon), RADIUS))
        search.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                val list = ArrayList<POIData>()
                // On any failure code, or a null result or pois list, the list stays empty and the
                // callback still runs.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    result?.pois?.mapTo(list) {
                        POIData(
                            it.latLonPoint.latitude, it.latLonPoint.longitude, it.distance,
                            it.provinceName, it.cityName, it.adName, it.title, it.snippet
                        )
                    }
                }
                cb(list)
            }
        })
        search.searchPOIAsyn()
    }
}
