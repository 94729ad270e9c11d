/*
 * Shows a single-choice list for either the shooting guide line or the watermark direction, picked
 * by the "type" intent extra. The current index is read from AppSettings and handed to
 * SelectAdapter as the initial selection. A click on a different row moves the adapter's
 * highlight, writes the new index back under the matching key and posts an EventBus event, so
 * other screens can react without polling.
 */
package com.camera.watermark.app.setting

import android.view.View
import com.camera.watermark.app.adapter.SelectAdapter
import com.camera.watermark.app.base.BaseActivity
import com.camera.watermark.app.data.SelectData
import com.camera.watermark.app.databinding.ActivitySelectSettingBinding
import com.gyf.immersionbar.ImmersionBar
import unnamed.AppSettings
import unnamed.CameraLineEvent
import unnamed.SelectDataSource
import unnamed.WaterDirectionEvent
import org.greenrobot.eventbus.EventBus

/**
 * 拍摄参考线、水印方向选择设置
 */
class SelectSettingActivity : BaseActivity<ActivitySelectSettingBinding>() {

    override fun viewBind(): View {
        viewBinding = ActivitySelectSettingBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }

    public override fun initImmersionBar() {
        ImmersionBar.with(this).also { impl ->
            impl.titleBar(viewBinding?.titleBar)
            super.initImmersionBar()
        }
    }


    override fun initView() {
        // A missing extra means 0 (guide lines); any value other than 0 or 1 leaves the title
        // unset and the list empty.
        val type = intent.getIntExtra("type", 0)
        val data = ArrayList<SelectData>()
        var selectPos = 0
        when (type) {
            0 -> {
                viewBinding?.titleBar?.setTitle("拍摄参考线设置")
                data.addAll(SelectDataSource.cameraLines())
                selectPos = AppSettings.getInt("key_camera_line", 0)
            }
            1 -> {
                viewBinding?.titleBar?.setTitle("水印方向设置")
                data.addAll(SelectDataSource.waterDirections())
                // The defaults differ: the guide line starts at index 0, while the watermark
                // direction starts at index 1 when nothing is stored yet.
                selectPos = AppSettings.getInt("key_water_direction", 1)
            }
        }
        val adapter = SelectAdapter(selectPos, data)
        viewBinding?.recyclerView?.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (selectPos != position) {
                adapter.setSelect(position)
                selectPos = position
                when (type) {
                    0 -> {
                        // The index is stored before the event is posted, so a subscriber that
                        // reads this key when handling the event gets the new value.
                        AppSettings.putValue("key_camera_line", position)
                        EventBus.getDefault().post(CameraLineEvent())
                    }
                    1 -> {
                        AppSettings.putValue("key_water_direction", position)
                        EventBus.getDefault().post(WaterDirectionEvent())
                    }
                }
            }
        }
    }


}
