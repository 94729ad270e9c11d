/*
 * Lists the resolutions from ResolutionRatios and highlights the stored choice. Only VIP users can
 * change it; other users who tap a new row are sent to MemberV2Activity, and nothing is saved.
 */
package com.camera.watermark.app.setting

import android.content.Intent
import android.view.View
import com.camera.watermark.app.MemberV2Activity
import com.camera.watermark.app.adapter.SelectAdapter
import com.camera.watermark.app.base.BaseActivity
import com.camera.watermark.app.data.SelectData
import com.camera.watermark.app.databinding.ActivityResolutionRationSettingBinding
import com.gyf.immersionbar.ImmersionBar
import unnamed.AppSettings
import unnamed.ResolutionRatios

class ResolutionRatioSettingActivity : BaseActivity<ActivityResolutionRationSettingBinding>() {

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(viewBinding?.titleBar)
        super.initImmersionBar()
    }

    override fun viewBind(): View {
        viewBinding = ActivityResolutionRationSettingBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }

    override fun initView() {
        val list = ArrayList<SelectData>()
        var selectPos = AppSettings.getInt("key_resolution_ratio", 0)
        // A stored value of 3 is highlighted as row 2. For example, key_resolution_ratio = 3 marks
        // the third row.
        if (selectPos == 3) {
            selectPos = 2
        }
        // Each row's id is its list index, and its label reads like "name（1920x1080）".
        ResolutionRatios.ratios().forEachIndexed { index, resolutionRatio ->
            list.add(SelectData(index, "${resolutionRatio.name}（${resolutionRatio.width}x${resolutionRatio.height}）", true))
        }
        val adapter = SelectAdapter(selectPos, list)
        viewBinding?.recyclerView?.adapter = adapter
        // Tapping the row that is already selected does nothing. A new choice is saved as its
        // position, and selectPos is updated so a repeat tap on it is ignored.
        adapter.setOnItemClickListener { _, _, position ->
            if (selectPos == position) {
                return@setOnItemClickListener
            }
            if (!AppSettings.isVip()) {
                startActivity(Intent(this, MemberV2Activity::class.java))
            } else {
                adapter.setSelect(position)
                selectPos = position
                AppSettings.putValue("key_resolution_ratio", position)
            }
        }
    }
}
