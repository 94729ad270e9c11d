/*
 * Shows the camera settings screen. Each stored preference is loaded into its switch or row, and
 * each switch writes its change back to AppSettings at once. The camera-line and
 * watermark-direction rows open SelectSettingActivity with type 0 or 1 and close this screen.
 * Their row text is therefore read again from AppSettings only when this screen is opened again.
 */
package com.camera.watermark.app.setting

import android.content.Intent
import android.view.View
import com.camera.watermark.app.base.BaseActivity
import com.camera.watermark.app.databinding.ActivityCameraSettingBinding
import com.gyf.immersionbar.ImmersionBar
import unnamed.AppSettings
import org.greenrobot.eventbus.EventBus
import unnamed.SelectDataSource
import unnamed.OfficialWaterMarkEvent

class CameraSettingActivity : BaseActivity<ActivityCameraSettingBinding>() {

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(viewBinding?.titleBar)
        super.initImmersionBar()
    }

    override fun viewBind(): View {
        viewBinding = ActivityCameraSettingBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }

    override fun initView() {
        val hiddenWatermark = AppSettings.getBoolean("key_photo_without_water", false)
        viewBinding?.switchPhoto?.setSwitchChecked(hiddenWatermark)
        val officialWatermark = AppSettings.getBoolean("key_official_watermark", false)
        viewBinding?.switchOfficialWatermark?.setSwitchChecked(officialWatermark)
        val line = AppSettings.getInt("key_camera_line", 0)
        // The stored value is used as an index into cameraLines(), so the default 0 shows the
        // first entry's text.
        viewBinding?.formCameraLine?.setRightText(SelectDataSource.cameraLines()[line].text)
        val waterDirection = AppSettings.getInt("key_water_direction", 1)
        // The default 1 shows the second entry of waterDirections().
        viewBinding?.formWaterDirection?.setRightText(SelectDataSource.waterDirections()[waterDirection].text)
        val voice = AppSettings.getBoolean("key_camera_voice", true)
        viewBinding?.switchVoice?.setSwitchChecked(voice)
        val flip = AppSettings.getBoolean("key_photo_flip", false)
        viewBinding?.switchFlip?.setSwitchChecked(flip)

        viewBinding?.switchPhoto?.setOnCheckedChangeListener { _, isChecked ->
            AppSettings.putValue("key_photo_without_water", isChecked)
        }

        // This is the only switch that also posts an event, so listeners can react to the
        // official-watermark change right away.
        viewBinding?.switchOfficialWatermark?.setOnCheckedChangeListener { _, isChecked ->
            AppSettings.putValue("key_official_watermark", isChecked)
            EventBus.getDefault().post(OfficialWaterMarkEvent())
        }

        viewBinding?.switchVoice?.setOnCheckedChangeListener { _, isChecked ->
            AppSettings.putValue("key_camera_voice", isChecked)
        }

        viewBinding?.switchFlip?.setOnCheckedChangeListener { _, isChecked ->
            AppSettings.putValue("key_photo_flip", isChecked)
        }

        viewBinding?.formCameraLine?.setOnRightClick {
            // Type 0 selects camera lines and type 1 selects watermark direction. This screen
            // finishes here instead of waiting for a result.
            startActivity(Intent(this, SelectSettingActivity::class.java).putExtra("type", 0))
            finish()
        }

        viewBinding?.formWaterDirection?.setOnRightClick {
            startActivity(Intent(this, SelectSettingActivity::class.java).putExtra("type", 1))
            finish()
        }
    }
}
