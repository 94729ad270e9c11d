/*
 * Lists POIs to pick a location from, in either a collect-page mode or a normal mode, and keeps
 * the list in step with collect changes. initView sets up the buttons for each mode and the item
 * clicks, which go to callback. It also sets up the collect toggle, which writes LocationCache and
 * posts a CollectChangedEvent. Subscribed instances receive that event on the main thread in
 * updateCollectPoiData and rebuild their lists. updateData replaces the list from outside, and
 * every path ends in refreshEmpty.
 */
package com.camera.watermark.app.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bs.shui.app.R
import com.camera.watermark.app.adapter.POIAdapter
import com.camera.watermark.app.base.BaseFragment
import com.camera.watermark.app.data.POIData
import com.camera.watermark.app.databinding.FragmentLocationSelectItemBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CollectChangedEvent
import unnamed.LocationCache
import com.navigation.androidx.Style

/** 定位选择页面的一个item的页面
 * collectPage是否是收集页面
 * */
class LocationSelectItemFragment(
    private val collectPage: Boolean? = false,
    private val selectFirstTab: () -> Unit = {},
    private val refreshLocation: () -> Unit = {},
    private val callback: (POIData) -> Unit = {}
) :
    BaseFragment<FragmentLocationSelectItemBinding>() {

    /** Made with the fragment, so a list given to updateData before the view exists shows once it does. */
    private var mAdapter: POIAdapter? = POIAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so the base class's onCreate already sees it.
        mRegisterEvent = true
        super.onCreate(savedInstanceState)
    }

    override fun onCustomStyle(style: Style) {
        style.setToolbarBackgroundColor(Color.WHITE)
        style.setNavigationBarColor(Color.WHITE)
        style.setStatusBarColor(Color.WHITE)
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentLocationSelectItemBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // collectPage is nullable, so null falls into the normal mode with the same result as
        // false.
        if (collectPage == true) {
            binding?.tvJump?.visibility = View.VISIBLE
            binding?.tvTip?.visibility = View.VISIBLE
            binding?.tvRefresh?.visibility = View.GONE
        } else {
            binding?.tvJump?.visibility = View.GONE
            binding?.tvTip?.visibility = View.GONE
            binding?.tvRefresh?.visibility = View.VISIBLE
        }
        binding?.tvRefresh?.setOnClickListener {
            refreshLocation()
        }
        binding?.tvJump?.setOnClickListener {
            selectFirstTab()
        }
        binding?.recyclerView?.adapter = mAdapter
        // A tap hands that row's POI to callback, and a null item is ignored.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)?.let {
                callback(it)
            }
        }
        mAdapter?.addOnItemChildClickListener(R.id.iv_collect) { adapter, view, position ->
            adapter.getItem(position)?.let {
                // Flips the flag on the listed object itself, then stores or removes it in
                // LocationCache and tells other pages through the event.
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
        refreshEmpty()
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCollectPoiData(event: CollectChangedEvent) {
        val data = event.poi
        // Matches by exact latitude and longitude rather than identity, because the event's POI
        // may be a different object; the first match wins.
        var exist = mAdapter?.items?.find {
            it.latitude == data.latitude && it.longitude == data.longitude
        }
        // Edits a copy and assigns it back, so the adapter gets a new list instead of its current
        // one changed in place.
        val tempData = ArrayList<POIData>()
        mAdapter?.items?.let { items ->
            tempData.addAll(items)
        }
        // An unknown POI is appended only to a collect page, when collected; a known one takes the
        // new flag, and on a collect page it is dropped when uncollected.
        if (exist == null) {
            // For example, on a collect page a newly collected POI at coordinates not yet listed
            // becomes the last row, while a normal page ignores it.
            if (collectPage == true && data.collect) tempData.add(data)
        } else {
            exist.collect = data.collect
            if (!data.collect && collectPage == true) {
                tempData.remove(exist)
            }
        }
        mAdapter?.items = tempData
        mAdapter?.notifyDataSetChanged()
        refreshEmpty()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: ArrayList<POIData>) {
        // Replaces the whole list, so an empty list on a collect page brings up the empty text.
        mAdapter?.items = list
        mAdapter?.notifyDataSetChanged()
        refreshEmpty()
    }

    private fun refreshEmpty() {
        // Normal pages always hide it; null items give null == true as false, so it also stays
        // hidden.
        binding?.tvEmpty?.visibility = if (collectPage == true && mAdapter?.items?.isEmpty() == true) View.VISIBLE else View.GONE
    }

}
