/*
 * Drives location lookup and the place-picking dialog end to end under Robolectric. A simulated
 * GPS fix on the platform LocationManager is turned into an address, cached in LocationCache and
 * written into the watermark template rows. setUp grants fine location and starts an
 * AwesomeActivity that hosts each dialog. The helpers set the fix, cache it, open the dialog and
 * reach its pages by fragment tag. Results arrive asynchronously, so every step that depends on a
 * callback or the network waits through TestServer.waitFor. The last test builds a WaterMarkView
 * directly to check which rows are displayed.
 */
package com.camera.watermark.app

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.bs.shui.app.R
import com.camera.watermark.app.adapter.POIAdapter
import com.camera.watermark.app.data.POIData
import com.camera.watermark.app.dialog.LocationSelectDialog
import com.camera.watermark.app.fragment.LocationSelectItemFragment
import com.camera.watermark.app.view.WaterMarkView
import com.navigation.androidx.AwesomeActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.AddressFormatter
import unnamed.AppSettings
import unnamed.LocationCache
import unnamed.TimeFormatter
import unnamed.WaterMarkTemplates

@RunWith(RobolectricTestRunner::class)
class LocationTest {
    /**
     * A getter rather than a stored value, so each access fetches the application of the current
     * test run.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: AwesomeActivity

    @Before
    fun setUp() {
        // Granted before the activity is built, so any permission check during setup or while the
        // dialog opens sees it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity = Robolectric.buildActivity(AwesomeActivity::class.java).setup().get()
    }

    /** The platform's fix: by the Bund in Shanghai, 88 m from 外滩. */
    private fun setFix() {
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.2405
            longitude = 121.4895
            // Both timestamps are set to the present, one on the wall clock and one on the
            // elapsed-realtime clock.
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
    }

    /** Caches the fix as the camera screen does before it opens the dialog. */
    private fun locate() {
        setFix()
        AddressFormatter.requestLocation(object : AddressFormatter.Listener {
            // The listener only caches the result; the waitFor below returns once the cache holds
            // a custom location.
            override fun onLocated(location: AMapLocation) = LocationCache.saveAMapLocation(location)
        })
        TestServer.waitFor { LocationCache.getCustomLocation() != null }
    }

    private fun openDialog(picked: (POIData) -> Unit = {}): LocationSelectDialog {
        // The second lambda is passed empty; only the pick callback is observed.
        val dialog = LocationSelectDialog(picked) {}
        activity.showAsDialog(dialog, 0)
        // Waits until the second page's fragment exists with a view binding; page(0) and page(1)
        // are dereferenced with !! afterwards.
        TestServer.waitFor { page(1)?.binding != null }
        return dialog
    }

    /**
     * Pages are looked up by the tag "f" followed by the index; a page that does not exist yields
     * null through the nullable cast.
     */
    private fun page(i: Int) = activity.supportFragmentManager.findFragmentByTag("f$i") as LocationSelectItemFragment?

    private fun names(i: Int) = (page(i)!!.binding!!.recyclerView.adapter as POIAdapter).items.map { it.poiName }

    @Test
    fun fixFillsTheDefaultTemplateWithTheNearestPlaceAndItsCityWeather() {
        // The expected location and weather texts below correspond to these two stored format
        // values.
        AppSettings.putValue("key_form_location", 1)
        AppSettings.putValue("key_form_weather", 2)
        setFix()
        val dialog = openDialog()
        // Tapping refresh on the first page starts a new lookup; the wait then lasts until the
        // weather city is cached.
        page(0)!!.binding!!.tvRefresh.performClick()
        TestServer.waitFor { LocationCache.getWeatherCity() != null }
        // 上海市 is its own province: written once
        assertEquals("上海市黄浦区", dialog.dialogBinding!!.tvLocation.text.toString())
        // Template 0, read back from WaterMarkTemplates, already carries the place and the
        // weather, so the lookup updates the template data and not only the dialog text.
        val rows = WaterMarkTemplates.getTemplate(0).content
        assertEquals("上海市黄浦区·外滩", rows[0].content)
        assertEquals("小雨 22° 东风5级", rows[1].content)
    }

    @Test
    fun dialogListsNearbyPlacesNearestFirstAndFiltersByKeyword() {
        locate()
        val dialog = openDialog()
        TestServer.waitFor { names(0).isNotEmpty() }
        val places = (page(0)!!.binding!!.recyclerView.adapter as POIAdapter).items
        assertEquals("外滩", places[0].poiName)
        // Comparing the distances with a sorted copy checks ascending order without knowing the
        // exact values.
        assertEquals(places.map { it.distance }.sorted(), places.map { it.distance })
        // Every nearby place lies within 2000 m, and a place the test expects to be outside that
        // radius is absent.
        assertTrue(places.all { it.distance <= 2000 } && "静安寺" !in names(0))

        // Typing a keyword shows the dialog's separate search list; clearing the text hides it
        // again with GONE.
        dialog.dialogBinding!!.editSearch.setText("博物馆")
        val search = dialog.dialogBinding!!.recyclerView
        assertEquals(View.VISIBLE, search.visibility)
        assertEquals(listOf("上海博物馆"), (search.adapter as POIAdapter).items.map { it.poiName })
        dialog.dialogBinding!!.editSearch.setText("")
        assertEquals(View.GONE, search.visibility)
    }

    @Test
    fun starInSearchResultsSavesAndRemovesAFavourite() {
        locate()
        val dialog = openDialog()
        TestServer.waitFor { names(0).isNotEmpty() }
        dialog.dialogBinding!!.editSearch.setText("豫园")
        val search = dialog.dialogBinding!!.recyclerView
        fun tapStar() {
            // Waits until the single search result is laid out, so its star view exists before it
            // is clicked.
            TestServer.waitFor { search.childCount == 1 && !search.isLayoutRequested }
            search.getChildAt(0).findViewById<View>(R.id.iv_collect).performClick()
        }

        tapStar()
        // Starring keeps the dialog open and adds the place to the second page, the favourites
        // list.
        assertTrue(dialog.isAdded)
        assertEquals(listOf("豫园"), names(1))
        MMKV.initialize(app) // as after a restart
        // Reading the favourites back after re-initialising MMKV shows they were written to
        // storage and not only held by the page.
        assertEquals(listOf("豫园"), LocationCache.collectedPois()!!.map { it.poiName })

        // Tapping the same star on a place that is already saved removes it, which empties both
        // the page and the cached list.
        tapStar()
        assertEquals(emptyList<String>(), names(1))
        assertEquals(emptyList<POIData>(), LocationCache.collectedPois())
    }

    @Test
    fun pickingAPlaceRefillsTheWatermark() {
        locate()
        var picked: POIData? = null
        // as the camera screen's callback: the picked place becomes the current one
        val dialog = openDialog { picked = it; LocationCache.saveSelectedPoi(it) }
        val list = page(0)!!.binding!!.recyclerView
        TestServer.waitFor { list.childCount > 1 }
        // The second row is clicked rather than the first, so the picked name is not simply the
        // nearest place that the fix already put in the template.
        list.getChildAt(1).performClick()
        // Picking a row dismisses the dialog; by then the pick callback has run.
        TestServer.waitFor { !dialog.isAdded }
        assertEquals(names(0)[1], picked!!.poiName)
        assertEquals(picked!!.poiName, LocationCache.getCustomLocation()!!.poiName)
        // The place row keeps the district prefix and puts the picked name after the separator.
        assertEquals("上海市黄浦区·${picked!!.poiName}", WaterMarkTemplates.getTemplate(0).content[0].content)
    }

    @Test
    fun withoutAFixTheRowsShowTheFailureText() {
        // No fix is simulated in this test, so the refresh request can only time out.
        openDialog()
        page(0)!!.binding!!.tvRefresh.performClick()
        // the platform gives up waiting for a fix after 30 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertNull(LocationCache.getCustomLocation())
        val rows = WaterMarkTemplates.getTemplate(1).content
        // In template 1 (location, coordinates, time, weather, note) the location row gets its own
        // failure text, and rows 1 and 3, coordinates and weather, get the shorter one.
        assertEquals("网络不佳，获取地点失败", rows[0].content)
        assertEquals("网络不佳，获取失败", rows[1].content)
        assertEquals("网络不佳，获取失败", rows[3].content)
    }

    @Test
    fun timeGoesToTheTimeRowWhenEarlierRowsAreUnticked() {
        // Stores time format value 4; formatTime(4) below produces the expected text for the same
        // value.
        AppSettings.putValue("key_form_time", 4)
        // location, coordinates, time, weather, note
        val data = WaterMarkTemplates.getTemplate(1)
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
        val view = WaterMarkView(app).apply { layoutParams = FrameLayout.LayoutParams(-2, -2) }
        val rows = { view.findViewById<LinearLayout>(R.id.llContent) }
        // Each displayed row is either a plain TextView or a group whose child at index 1 holds
        // the text; shown() collects those texts in display order.
        fun shown() = (0 until rows().childCount).map {
            val row = rows().getChildAt(it)
            ((row as? TextView) ?: (row as ViewGroup).getChildAt(1) as TextView).text.toString()
        }

        // With the location row unticked, rows 1 to 4 are expected to display in order, and
        // updateTime fills in the time row.
        data.content[0].select = false
        view.setWaterMarkData(data)
        view.updateTime()
        assertEquals(TimeFormatter.formatTime(4), data.content[2].content)
        assertEquals(data.content.drop(1).map { it.content }, shown())

        data.content[2].select = false
        view.setWaterMarkData(data)
        view.updateTime()
        // With both location and time unticked, only rows 1, 3 and 4 (coordinates, weather and
        // note) remain.
        assertEquals(listOf(1, 3, 4).map { data.content[it].content }, shown())
    }
}
