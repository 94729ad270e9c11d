/*
 * Plays the video at uri with a media controller and, when the title bar's right action is tapped,
 * grabs the frame shown at the current playback position and opens the picture editor. initView
 * starts playback and wires the bar. cutVideo pauses, extracts the frame with
 * MediaMetadataRetriever, passes it to BitmapHelper.cacheBitmap, starts PicEditActivity and
 * finishes this screen. onCustomStyle makes the status and navigation bars transparent, so the
 * title bar is pushed below the status bar.
 */
package com.camera.watermark.app.fragment

import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.MediaController

import androidx.constraintlayout.widget.ConstraintLayout

import com.bs.shui.app.R
import com.camera.watermark.app.PicEditActivity
import com.camera.watermark.app.base.BaseFragment
import com.camera.watermark.app.databinding.FragmentVideoPlayBinding
import com.gyf.immersionbar.ImmersionBar

import com.navigation.androidx.BarStyle
import unnamed.BitmapHelper
import com.navigation.androidx.Style

class VideoPlayFragment(val uri: Uri = Uri.EMPTY) : BaseFragment<FragmentVideoPlayBinding>() {
    override fun bind(inflater: LayoutInflater, group: ViewGroup?): View {
        binding = FragmentVideoPlayBinding.inflate(inflater, group, false)
        // binding is assigned on the previous line, so the non-null assertion relies on that
        // value.
        return binding?.root!!
    }

    override fun initView() {
        (binding?.titleBar?.layoutParams as ConstraintLayout.LayoutParams).topMargin = ImmersionBar.getStatusBarHeight(this)
        binding?.videoView?.setVideoURI(uri)
        val mediaController = MediaController(activity)
        binding?.videoView?.setMediaController(mediaController)
        binding?.videoView?.start()
        // The controller is shown only after the view has been laid out, and show(0) keeps it
        // visible until hide is called.
        binding?.videoView?.post {
            // 让进度条显示出来
            mediaController.show(0)
        }
        binding?.titleBar?.setOnRightClick { cutVideo() }
        binding?.titleBar?.setRightColor(Color.WHITE)
        val ivBack = mRootView?.findViewById<ImageView>(R.id.ivBack)
        ivBack?.setColorFilter(Color.WHITE)
        ivBack?.setOnClickListener { activity?.finish() }
    }

    private fun cutVideo() {
        binding?.videoView?.pause()
        val mmr = MediaMetadataRetriever().apply {
            setDataSource(context, uri)
        }
        binding?.videoView?.let {
            // currentPosition is in milliseconds but getFrameAtTime expects microseconds, so 2500
            // ms becomes 2,500,000 µs; OPTION_CLOSEST picks the nearest frame rather than a sync
            // frame.
            val bitmap = mmr.getFrameAtTime(
                it.currentPosition * 1000L,
                MediaMetadataRetriever.OPTION_CLOSEST
            )
            mmr.release()
            BitmapHelper.cacheBitmap(bitmap)
            startActivity(Intent(activity, PicEditActivity::class.java))
            // Finishing removes the player, so backing out of the editor does not return here.
            activity?.finish()
        }
    }

    override fun onCustomStyle(style: Style) {
        style.setStatusBarStyle(BarStyle.LightContent)//状态栏亮色
        style.setStatusBarColor(Color.TRANSPARENT)//全透明
        style.setNavigationBarColor(Color.TRANSPARENT)//全透明
    }
}
