package unnamed

import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.camera.watermark.app.base.AppApplication
import com.camera.watermark.app.data.CustomLocationData

/**
 * The address formats of the watermark's place row, and one-shot location fixes through AMap.
 * key_form_location holds the chosen format one-based (item 0 is stored as 1); 0, unset, is the
 * first format.
 */
object AddressFormatter {

    /** Receives a fix with its address; a failed fix calls nothing. */
    interface Listener {
        fun onLocated(location: AMapLocation)
    }

    /**
     * The stored key_form_location is this position plus one, so 2 is 市区 and 5 is 不显示地址.
     */
    fun getItems(): List<String> = listOf("省市区", "市区", "区县", "市区+街道门牌", "不显示地址")

    /**
     * The address of loc in the chosen format, without the place name. A province that is its own
     * city (上海市, 北京市) is written once.
     */
    fun format(loc: CustomLocationData): String {
        // A province equal to its city is dropped, e.g. 上海市, 上海市, 浦东新区 gives 上海市浦东新区.
        val province = if (loc.province == loc.city) "" else loc.province
        // Both 0 (unset) and 1 fall through to the else branch, the province format.
        return when (AppSettings.getInt("key_form_location", 0)) {
            2 -> loc.city + loc.district
            3 -> loc.district
            4 -> loc.city + loc.district + loc.address
            5 -> ""
            else -> province + loc.city + loc.district
        }
    }

    /** Whether the device's location setting is on. */
    fun isLocationEnabled(): Boolean = LocationManagerCompat.isLocationEnabled(
        AppApplication.instance.getSystemService(LocationManager::class.java)!!
    )

    /**
     * Asks AMap for one fix. With useCache a last known fix answers at once; without, a new fix is
     * awaited.
     */
    fun requestLocation(listener: Listener, useCache: Boolean = true) {
        val client = AMapLocationClient(AppApplication.instance)
        client.setLocationOption(
            AMapLocationClientOption().setOnceLocation(true).setLocationCacheEnable(useCache)
        )
        // Each request owns its client, destroyed on the first callback; a fix with a non-zero
        // errorCode reaches no one.
        client.setLocationListener { location ->
            client.onDestroy()
            if (location.errorCode == 0) listener.onLocated(location)
        }
        client.startLocation()
    }
}
