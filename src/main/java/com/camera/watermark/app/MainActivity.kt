/*
 * Hosts MainFragment as the root screen after initializing GuideRenderer. When the screen is
 * opened from the splash path, it first launches MemberV2Activity and leaves the fragment out.
 * addFragment creates the fragment at most once, and onResume calls it on every resume after the
 * first, so the fragment is attached when the user comes back.
 */
package com.camera.watermark.app

import android.content.Intent
import android.view.View
import com.bs.shui.app.R
import com.gyf.immersionbar.ImmersionBar
import com.camera.watermark.app.base.BaseActivity
import com.camera.watermark.app.databinding.ActivityMainBinding
import com.camera.watermark.app.fragment.MainFragment
import unnamed.GuideContent
import unnamed.GuideRenderer

class MainActivity : BaseActivity<ActivityMainBinding>() {

    private var mMainFragment: MainFragment? = null

    private var mFirstInit = true

    /**
     * The null check keeps repeated onResume calls from creating or attaching a second fragment.
     */
    private fun addFragment() {
        if (mMainFragment == null) {
            mMainFragment = MainFragment()
            setActivityRootFragment(mMainFragment!!)
        }
    }

    override fun initImmersionBar() {
        val barParams = ImmersionBar.with(this)
        barParams.navigationBarColor(R.color.white)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initView() {

        GuideRenderer.init(GuideContent.first(), GuideContent.second())

        if (intent.getBooleanExtra("from_splash", false)) {
            val intent = Intent(this, MemberV2Activity::class.java)
            intent.putExtra("from_splash", true)
            startActivity(intent)
        } else {
            addFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume is skipped, so on the splash path the fragment waits for a later
        // resume.
        if(!mFirstInit){
            addFragment()
        } else {
            mFirstInit = false
        }
    }

    override fun viewBind(): View {
        this.viewBinding = ActivityMainBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }
}
