/*
 * Shows one video full screen: the activity's root is a VideoPlayFragment built from the "uri"
 * extra, and the system bars are made transparent so the picture shows behind them.
 */
package com.camera.watermark.app

import android.net.Uri
import android.view.View
import com.bs.shui.app.R
import com.camera.watermark.app.base.BaseActivity
import com.camera.watermark.app.databinding.ActivityMainBinding
import com.camera.watermark.app.fragment.VideoPlayFragment
import com.gyf.immersionbar.ImmersionBar

/**
 * Plays the video given by the "uri" extra in VideoPlayFragment, edge to edge.
 */
class VideoPlayActivity : BaseActivity<ActivityMainBinding>() {

    override fun initImmersionBar() {
        // Both bars use the translate colour, and the status bar keeps light icons (dark font off)
        // over the video.
        ImmersionBar.with(this).navigationBarColor(R.color.translate)
            .statusBarColor(R.color.translate)
            .statusBarDarkFont(false)
            .init()
    }

    override fun initView() {
        // Callers must put the "uri" extra, because its string goes to Uri.parse as is.
        setActivityRootFragment(VideoPlayFragment(Uri.parse(intent.getStringExtra("uri"))))
    }

    override fun viewBind(): View {
        viewBinding = ActivityMainBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }
}
