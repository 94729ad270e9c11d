/*
 * Pages a fixed list of LocationSelectItemFragment instances in a ViewPager2. getFragment returns
 * the instance kept at that index, so callers can reach the fragment for a given page.
 */
package com.camera.watermark.app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.camera.watermark.app.fragment.LocationSelectItemFragment

class LocationViewpagerAdapter(private val listFragment: List<LocationSelectItemFragment>, fm: FragmentManager, lf: Lifecycle) :
    FragmentStateAdapter(fm, lf){
    override fun createFragment(position: Int): Fragment {
        return listFragment[position]
    }

    /**
     * Indexes the list directly, so a position outside 0 until the list size throws.
     */
    fun getFragment(position: Int) = listFragment[position]

    override fun getItemCount(): Int {
        return listFragment.size
    }
}
