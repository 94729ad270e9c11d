package unnamed

import com.amap.api.location.AMapLocation
import com.amap.api.services.weather.LocalWeatherLive
import com.camera.watermark.app.data.CustomLocationData
import com.camera.watermark.app.data.POIData
import com.camera.watermark.app.data.POIDataList
import com.camera.watermark.app.data.ReportOrderInfo
import com.camera.watermark.app.data.UserInfo
import com.google.gson.Gson
import com.camera.watermark.app.data.VipInfo
import com.tencent.mmkv.MMKV

/**
 * Cached account and location state, kept in MMKV beside AppSettings.
 */
object LocationCache {
    private const val KEY_USER_INFO = "user_info_key"
    private const val KEY_VIP_INFO = "vip_info_key"
    private const val KEY_REPORT_ORDER = "report_order_key"
    private const val KEY_LOCATION = "custom_location_key"
    private const val KEY_WEATHER = "weather_key"
    private const val KEY_COLLECT = "collect_poi_key"

    /**
     * This is the same default store as AppSettings, so AppSettings.clear also erases these keys.
     */
    private val kv: MMKV
        get() = MMKV.defaultMMKV()

    /** The logged-in user that LoginActivity stored, or null. */
    fun getUserInfo(): UserInfo? = kv.decodeParcelable(KEY_USER_INFO, UserInfo::class.java)

    /** Keeps the server's VIP info when it answered code 0; any other answer drops it. */
    fun saveVipInfo(code: Int, data: VipInfo?) {
        // Any answer other than code 0 with data removes the stored info, so getVipInfo then
        // returns null.
        if (code == 0 && data != null) {
            kv.encode(KEY_VIP_INFO, data)
        } else {
            kv.removeValueForKey(KEY_VIP_INFO)
        }
    }

    fun getVipInfo(): VipInfo? = kv.decodeParcelable(KEY_VIP_INFO, VipInfo::class.java)

    /** Keeps the latest order the user started (pay way, order id, plan). */
    fun reportOrder(info: ReportOrderInfo) {
        // Stored as a JSON string; each call overwrites the previous order.
        kv.encode(KEY_REPORT_ORDER, Gson().toJson(info))
    }

    /** The place the watermark shows: the last fix or the place picked since; null before either. */
    fun getCustomLocation(): CustomLocationData? =
        kv.decodeParcelable(KEY_LOCATION, CustomLocationData::class.java)

    /** Makes a location fix, with its address, the current place. */
    fun saveAMapLocation(loc: AMapLocation) {
        // A fix and a picked place share KEY_LOCATION, so whichever was saved last is the current
        // place.
        kv.encode(
            KEY_LOCATION,
            CustomLocationData(loc.latitude, loc.longitude, loc.province, loc.city, loc.district, loc.address, loc.poiName)
        )
    }

    /** Makes a place picked in the location dialog the current place. */
    fun saveSelectedPoi(p: POIData) {
        kv.encode(
            KEY_LOCATION,
            CustomLocationData(p.latitude, p.longitude, p.provinceName, p.cityName, p.district, p.address, p.poiName)
        )
    }

    fun saveWeather(w: LocalWeatherLive) {
        // Stored as Gson JSON and read back by getWeather, so the fields must survive a Gson round
        // trip.
        kv.encode(KEY_WEATHER, Gson().toJson(w))
    }

    /** The last live weather received, or null. */
    fun getWeather(): LocalWeatherLive? =
        kv.decodeString(KEY_WEATHER)?.let { Gson().fromJson(it, LocalWeatherLive::class.java) }

    /** The city of the last live weather, or null before any arrived. */
    fun getWeatherCity(): String? = getWeather()?.city

    /** The favourite places, oldest first; null before the first was saved. */
    fun collectedPois(): List<POIData>? = kv.decodeParcelable(KEY_COLLECT, POIDataList::class.java)?.list

    /** Saves p as a favourite. */
    fun addCollect(p: POIData) {
        // Removing a match first keeps each place at most once. Saving a place again moves it to
        // the end.
        val list = collectedPoisOtherThan(p)
        // The copy is marked collected, so stored favourites always read collect = true.
        list.add(p.copy(collect = true))
        kv.encode(KEY_COLLECT, POIDataList(list))
    }

    fun removeCollect(p: POIData) {
        // Before any favourite this writes an empty list, so collectedPois then returns an empty
        // list, not null.
        kv.encode(KEY_COLLECT, POIDataList(collectedPoisOtherThan(p)))
    }

    /** The favourites without p; a place is one by its coordinates. */
    private fun collectedPoisOtherThan(p: POIData) =
        ArrayList(collectedPois().orEmpty().filterNot { it.latitude == p.latitude && it.longitude == p.longitude })
}
