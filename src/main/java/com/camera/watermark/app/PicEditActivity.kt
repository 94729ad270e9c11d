/*
 * Shows PicEditFragment as the root fragment, reusing the main activity layout as its container.
 * It passes the fragment the image Uri read from the "uri" extra.
 */
package com.camera.watermark.app

import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.bs.shui.app.R
import com.gyf.immersionbar.ImmersionBar
import com.camera.watermark.app.base.BaseActivity
import com.camera.watermark.app.databinding.ActivityMainBinding
import com.camera.watermark.app.fragment.PicEditFragment

class PicEditActivity : BaseActivity<ActivityMainBinding>() {

    override fun initImmersionBar() {
        val barParams = ImmersionBar.with(this)
        barParams.navigationBarColor(R.color.white)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initView() {
        val uriStr = intent.getStringExtra("uri")
        // A missing or empty extra yields null, so the fragment receives no Uri at all.
        val uri = if (!TextUtils.isEmpty(uriStr)) {
            Uri.parse(uriStr)
        } else {
            null
        }
        setActivityRootFragment(PicEditFragment(uri))
    }

    override fun viewBind(): View {
        this.viewBinding = ActivityMainBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }
}
