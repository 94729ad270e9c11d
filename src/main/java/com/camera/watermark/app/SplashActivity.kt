package com.camera.watermark.app

import android.content.Intent
import android.view.View
import com.camera.watermark.app.base.BaseActivity
import com.camera.watermark.app.databinding.ActivitySplashBinding
import com.camera.watermark.app.dialog.PrivacyConfirmDialog
import com.umeng.commonsdk.UMConfigure
import unnamed.AppSettings
import unnamed.ChannelHelper

/**
 * The launcher. On the first run the privacy agreement comes first (agreeing is remembered and
 * starts analytics); then the guide on the first run, later the camera screen, which opens the
 * paywall first for non-members.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    override fun viewBind(): View {
        viewBinding = ActivitySplashBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }

    override fun initView() {
        // A stored true means the user already agreed, so the dialog is skipped.
        if (AppSettings.getBoolean("show_privacy_dialog", false)) {
            next()
            return
        }
        showAsDialog(PrivacyConfirmDialog {
            // The agreement is saved before analytics start, so the dialog does not appear on
            // later launches.
            AppSettings.putValue("show_privacy_dialog", true)
            // In this screen analytics start only from this callback, that is, only after the user
            // agrees.
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", ChannelHelper.channel(), UMConfigure.DEVICE_TYPE_PHONE, "")
            next()
        }, 0)
    }

    private fun next() {
        // show_guide_page true means the guide was already shown. from_splash is true for
        // non-members only.
        if (AppSettings.getBoolean("show_guide_page", false)) {
            startActivity(Intent(this, MainActivity::class.java).putExtra("from_splash", !AppSettings.isVip()))
        } else {
            startActivity(Intent(this, GuideActivity::class.java))
        }
        // finish() keeps the splash screen out of the back stack.
        finish()
    }
}
