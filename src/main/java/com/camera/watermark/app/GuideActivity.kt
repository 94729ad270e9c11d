/*
 * Shows a five-page onboarding pager and, once the user moves past the last page, opens
 * MainActivity and closes itself. initView records that the guide was shown, fills the ViewPager2
 * with the guide fragments, and registers one callback that both highlights the matching indicator
 * child and tracks scroll states to detect a drag at the end. The Next button advances one page
 * or, on the last page, leaves through the same showMemberActivity path, which adds a from_splash
 * extra only for non-VIP users.
 */
package com.camera.watermark.app

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.bs.shui.app.R
import com.gyf.immersionbar.ImmersionBar
import com.camera.watermark.app.adapter.ViewPager2Adapter
import com.camera.watermark.app.base.BaseActivity
import com.camera.watermark.app.databinding.ActivityGuideBinding
import com.camera.watermark.app.fragment.guide.Guide1Fragment
import com.camera.watermark.app.fragment.guide.Guide2Fragment
import com.camera.watermark.app.fragment.guide.Guide3Fragment
import com.camera.watermark.app.fragment.guide.Guide4Fragment
import com.camera.watermark.app.fragment.guide.Guide5Fragment
import com.navigation.androidx.AwesomeFragment
import unnamed.AppSettings

class GuideActivity : BaseActivity<ActivityGuideBinding>() {

    /**
     * Cleared when a drag starts and set when the pager settles or goes idle, so false at idle
     * means the drag ended without settling.
     */
    private var mMisScrolled = false

    override fun layoutId() = R.layout.activity_guide

    override fun initImmersionBar() {
        ImmersionBar.with(this).fullScreen(true).init()
    }

    override fun viewBind(): View {
        viewBinding = ActivityGuideBinding.inflate(layoutInflater)
        // `!!` relies on the line above having stored the binding.
        return viewBinding!!.root
    }

    override fun initView() {
        // Saved as soon as the guide opens, so the flag is set even if the guide is left before
        // its last page.
        AppSettings.putValue("show_guide_page", true)
        val fragments = ArrayList<AwesomeFragment>()
        fragments.add(Guide1Fragment())
        fragments.add(Guide2Fragment())
        fragments.add(Guide3Fragment())
        fragments.add(Guide4Fragment())
        fragments.add(Guide5Fragment())

        val adapter = ViewPager2Adapter(this, fragments)
        viewBinding?.viewpager?.adapter = adapter

        viewBinding?.viewpager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                // With five pages the last index is 4; an IDLE there that directly follows
                // DRAGGING, with no SETTLING between, triggers the exit.
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // A drag on the last page that ends without settling leaves the guide
                        if (viewBinding?.viewpager?.currentItem == (viewBinding?.viewpager?.adapter?.itemCount
                                ?: 0) - 1 && !mMisScrolled
                        ) {
                            showMemberActivity()
                        }
                        // Set after every idle so that a later idle with no new drag does not
                        // start MainActivity a second time.
                        mMisScrolled = true
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        mMisScrolled = false
                    }
                    ViewPager2.SCROLL_STATE_SETTLING -> {
                        mMisScrolled = true
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Indicator children are matched to pages by index, so selecting page 2 marks only
                // child 2; a missing indicator container gives zero iterations.
                for (index in 0 until (viewBinding?.llIndicator?.childCount ?: 0)) {
                    viewBinding?.llIndicator?.getChildAt(index)?.isSelected =
                        position == index
                }
            }
        })

        viewBinding?.tvNext?.setOnClickListener {
            val current = viewBinding?.viewpager?.currentItem ?: 0
            // With five fragments, pages 0 to 3 advance by one and page 4 exits.
            if (current < fragments.size - 1) {
                viewBinding?.viewpager?.setCurrentItem(
                    (viewBinding?.viewpager?.currentItem ?: 0) + 1
                )
            } else {
                showMemberActivity()
            }
        }
    }

    private fun showMemberActivity() {
        val in1 = Intent(this@GuideActivity, MainActivity::class.java)
        // VIP users are started without the from_splash extra.
        if (!AppSettings.isVip()){
            in1.putExtra("from_splash",true)
        }
        startActivity(in1)
        // Finishing keeps Back in MainActivity from returning to the guide.
        finish()
    }
}
