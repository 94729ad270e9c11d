/*
 * Pages a fixed list of AwesomeFragment instances in a ViewPager2 tied to an activity, and
 * getFragments hands the same list back to callers.
 */
package com.camera.watermark.app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.navigation.androidx.AwesomeFragment

class ViewPager2Adapter(activity: FragmentActivity, list: List<AwesomeFragment>) : FragmentStateAdapter(activity) {
    private val list = list
    override fun getItemCount(): Int { //需要在构造函数中注入fragment
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

    fun getFragments(): List<AwesomeFragment> {
        return list
    }

}
