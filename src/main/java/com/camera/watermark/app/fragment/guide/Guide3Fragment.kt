/*
 * One guide page: it inflates its layout and, in initView, passes the third image and third text
 * from GuideContent to GuideRenderer.trackEvent. The bars are made fully transparent with light
 * status bar content, matching the other guide pages.
 */
package com.camera.watermark.app.fragment.guide

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.camera.watermark.app.base.BaseFragment
import com.camera.watermark.app.databinding.FragmentGuide3Binding

import com.navigation.androidx.BarStyle
import unnamed.GuideContent
import unnamed.GuideRenderer
import com.navigation.androidx.Style

class Guide3Fragment : BaseFragment<FragmentGuide3Binding>() {
    override fun bind(inflater: LayoutInflater, group: ViewGroup?): View {
        binding = FragmentGuide3Binding.inflate(inflater, group, false)
        // binding was set on the line above, so the non-null assertion relies on that assignment.
        return binding?.root!!
    }

    override fun initView() {
        GuideRenderer.trackEvent(GuideContent.thirdImage(), GuideContent.thirdText())
    }

    override fun onCustomStyle(style: Style) {
        style.setStatusBarStyle(BarStyle.LightContent)//状态栏亮色
        style.setStatusBarColor(Color.TRANSPARENT)//全透明
        style.setNavigationBarColor(Color.TRANSPARENT)//全透明
    }
}
