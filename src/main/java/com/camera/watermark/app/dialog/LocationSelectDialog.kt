/*
 * Lets the user choose a nearby point of interest, or a saved one, and hands the chosen POIData to
 * the caller's callback before closing. initView builds a two-page pager, wires the search box,
 * list and collect-icon clicks, then calls getData. getData shows the cached custom location and
 * starts a POI search around it. PoiLoadCallback fills the shared list and collectList and pushes
 * them to the two pages. refreshLocation requests a fresh fix, caches it, repeats getData and
 * stores the weather for the new city.
 */
package com.camera.watermark.app.dialog

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.amap.api.location.AMapLocation
import com.bs.shui.app.R
import com.camera.watermark.app.adapter.LocationViewpagerAdapter
import com.camera.watermark.app.adapter.POIAdapter
import com.camera.watermark.app.base.BaseFragmentDialog
import com.camera.watermark.app.data.POIData
import com.camera.watermark.app.databinding.DialogLocatioonSelectBinding
import com.camera.watermark.app.fragment.LocationSelectItemFragment
import com.google.android.material.tabs.TabLayout
import unnamed.AddressFormatter
import unnamed.CityWeatherQuery
import unnamed.CollectChangedEvent
import org.greenrobot.eventbus.EventBus
import unnamed.LocationCache
import unnamed.PoiSearcher

class LocationSelectDialog(
    private val callback: (POIData) -> Unit = {},
    val updateAddressForm: () -> Unit = {}
) : BaseFragmentDialog<DialogLocatioonSelectBinding>() {
    // Every POI from the latest search; the search box filters this list.
    private val list = arrayListOf<POIData>()
    // Only the nearby POIs that match a saved entry; it is rebuilt on each search, so saved places
    // outside the results are not in it.
    private val collectList = arrayListOf<POIData>()
    private var mAdapter: POIAdapter? = null

    @SuppressLint("NotifyDataSetChanged")
    private fun filterResult() {
        // The match is a case-sensitive substring of poiName, so typing "Park" skips a POI named
        // "park". An empty keyword shows the full list.
        val keyword = dialogBinding?.editSearch?.text.toString()
        if (keyword.isEmpty()) {
            mAdapter?.items = list
        } else {
            mAdapter?.items = list.filter { it.poiName.contains(keyword) }
        }
        mAdapter?.notifyDataSetChanged()
    }

    private var mPagerAdapter: LocationViewpagerAdapter? = null

    // Search-result handler: it hides the spinner shown by refreshLocation and rebuilds both lists
    // from scratch.
    private inner class PoiLoadCallback : (ArrayList<POIData>) -> Unit {

        override fun invoke(data: ArrayList<POIData>) {
            onPoiLoaded(data)
        }

        fun onPoiLoaded(pois: ArrayList<POIData>) {

            dialogBinding?.progress?.visibility = View.GONE

            list.clear()
            collectList.clear()

            // Mark nearby POIs that are already saved as collected
            val collects = LocationCache.collectedPois()
            pois.forEach { poi ->
                val find = collects?.firstOrNull { c ->
                    c.latitude == poi.latitude && c.longitude == poi.longitude
                }
                // Only an exact match on both latitude and longitude counts; a saved point at a
                // slightly different coordinate stays unmarked.
                if (find != null) {
                    poi.collect = true
                    collectList.add(poi)
                }
            }

            list.addAll(pois)
            // Page 0 gets every result and page 1 only the marked ones, matching the order of
            // fragmentList in initUiView.
            mPagerAdapter?.getFragment(0)?.updateData(list)
            mPagerAdapter?.getFragment(1)?.updateData(collectList)
        }
    }

    private fun getData() {
        val location = LocationCache.getCustomLocation()
        dialogBinding?.tvLocation?.text = location?.let { AddressFormatter.format(it) }
        // With no cached custom location the search runs at 0.0, 0.0 rather than being skipped.
        PoiSearcher.search(location?.latitude ?: 0.0, location?.longitude ?: 0.0, PoiLoadCallback())
    }

    private fun initTab() {
        // Tab index must match fragment index: selecting tab n shows pager page n.
        val tabTitles = listOf<String>("推荐地点", "常用地点")
        dialogBinding?.tabLayout?.apply {
            for (tabTitle in tabTitles) {
                val tab = newTab()
                tab.text = tabTitle

                this.addTab(tab)
            }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    dialogBinding?.viewPager?.currentItem = tab?.position ?: 0
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
        }
    }

    private fun initUiView() {
        initTab()

        val fragmentList = listOf(
            LocationSelectItemFragment(
                refreshLocation = object : () -> Unit {
                    override fun invoke() {
                        refreshLocation()
                    }
                },
                callback = object : (POIData) -> Unit {
                    override fun invoke(poi: POIData) {
                        onPoiPicked(poi)
                    }

                    fun onPoiPicked(poi: POIData) {
                        callback.invoke(poi)
                        hideAsDialog()
                    }
                },
            ),

            LocationSelectItemFragment(
                true,
                selectFirstTab = object : () -> Unit {
                    override fun invoke() {
                        selectFirstTab()
                    }

                    private fun selectFirstTab() {
                        dialogBinding?.tabLayout?.let {
                            it.selectTab(it.getTabAt(0))
                        }
                    }
                },
                callback = object : (POIData) -> Unit {
                    override fun invoke(poi: POIData) {
                        onCollectPicked(poi)
                    }

                    fun onCollectPicked(poi: POIData) {
                        callback.invoke(poi)
                        hideAsDialog()
                    }

                },
            ),
        )

        mPagerAdapter = LocationViewpagerAdapter(
            fragmentList,
            requireActivity().supportFragmentManager,
            lifecycle
        ).also {
            dialogBinding?.viewPager?.adapter = it
            // With the limit equal to the page count, both pages are kept, so PoiLoadCallback can
            // update the page that is not shown.
            dialogBinding?.viewPager?.offscreenPageLimit = fragmentList.size
            // Swiping is off, so pages change only through the tabs and the selected tab cannot
            // fall out of step with the page shown.
            dialogBinding?.viewPager?.isUserInputEnabled = false
        }
    }

    private fun refreshLocation() {
        // Hidden again in PoiLoadCallback once the search that getData starts comes back.
        dialogBinding?.progress?.visibility = View.VISIBLE

        AddressFormatter.requestLocation(object : AddressFormatter.Listener {
            override fun onLocated(location: AMapLocation) {
                LocationCache.saveAMapLocation(location)
                // Caching first means getData reads the new fix as the custom location and
                // searches around it.
                getData()
                // WeatherCallback stores the live weather for the new city in LocationCache.
                CityWeatherQuery.queryWeather(location.city, WeatherCallback())
            }
        }, false)
    }

    private fun showSearchResult(show: Boolean) {
        if (!show) {
            dialogBinding?.recyclerView?.visibility = View.GONE
        } else {
            dialogBinding?.recyclerView?.visibility = View.VISIBLE
            filterResult()
        }
    }

    override fun dialogBind(view: View?) {
        dialogBinding = view?.let { DialogLocatioonSelectBinding.bind(it) }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        initUiView()

        dialogBinding?.ivClose?.setOnClickListener { hideAsDialog() }

        dialogBinding?.editSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any text shows the result list filtered by filterResult; clearing the box hides
                // it.
                showSearchResult(!s.toString().isEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        mAdapter = POIAdapter()
        dialogBinding?.recyclerView?.adapter = mAdapter

        // Picking a search result passes it to the caller and closes, just as a pick from either
        // page does.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)?.let { poi ->
                callback.invoke(poi)
                hideAsDialog()
            }
        }
        // A tap on the collect icon toggles the saved state; a tap elsewhere picks the POI.
        mAdapter?.addOnItemChildClickListener(R.id.iv_collect) { adapter, view, position ->
            val data = adapter.getItem(position)
            data?.let {
                // The flag and the stored collection are changed together, and the event tells
                // other listeners of the change; this does not rebuild collectList.
                it.collect = !it.collect
                if (it.collect) {
                    LocationCache.addCollect(it)
                } else {
                    LocationCache.removeCollect(it)
                }
                EventBus.getDefault().post(CollectChangedEvent(it))
                mAdapter?.notifyDataSetChanged()
            }
        }

        dialogBinding?.tvModify?.setOnClickListener {
            // After the form is confirmed, ConfirmLocationAction refreshes the location label,
            // runs updateAddressForm and closes this dialog.
            FormDialog(
                callBack = ConfirmLocationAction(this)
            ).also {
                showAsDialog(it, 0)
            }
        }

        // Runs after initUiView so the pager adapter exists when search results reach
        // PoiLoadCallback.
        getData()
    }

    override fun getContentLayout(): Int {
        return R.layout.dialog_locatioon_select
    }
}
