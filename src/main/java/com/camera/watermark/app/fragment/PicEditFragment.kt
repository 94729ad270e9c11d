/*
 * Shows a photo, either from the given Uri or from the bitmap held by BitmapHelper, with a
 * watermark view laid over it, and lets the user edit that watermark and save the result. initView
 * loads the image through Glide and resizes the image view to the picture's ratio. It then checks
 * permissions and calls initWater, which applies template 0 and starts a handler loop that
 * refreshes the watermark's time once a second. Edited WaterMarkData comes back from
 * WaterMarkEditActivity and passes through updateWaterMarkView, which puts the watermark at the
 * bottom of its group the first time and keeps its position after that. For VIP users, saving
 * renders the watermark view to a bitmap, scales it to the image's pixel size, draws it onto the
 * image at its scaled on-screen position and stores the image in the album.
 */
package com.camera.watermark.app.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout

import unnamed.StorageHelper
import com.blankj.utilcode.util.ScreenUtils
import com.bs.shui.app.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.camera.watermark.app.MemberV2Activity
import com.camera.watermark.app.WaterMarkEditActivity
import com.camera.watermark.app.data.WaterMarkData
import com.camera.watermark.app.databinding.FragmentPicEditBinding
import com.camera.watermark.app.view.WaterMarkView
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback

import unnamed.AppSettings
import unnamed.BitmapHelper
import unnamed.PermissionChecker
import com.navigation.androidx.Style
import unnamed.UriFileHelper
import unnamed.ViewUtils
import unnamed.WaterMarkTemplates

/**
 * When uri is null, both the preview and the saved image come from BitmapHelper.getBitmap().
 */
class PicEditFragment(val uri: Uri? = null) : BaseEditFragment<FragmentPicEditBinding>() {
    private val MESSAGE_TIME = 1

    override fun bind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = FragmentPicEditBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Stays false until the watermark has had its first bottom placement in updateWaterMarkView.
     * initWater resets it to false so that template 0 gets that placement.
     */
    private var mInitWaterMark = false
    override fun initView() {
        mRootView?.findViewById<ImageView>(R.id.ivBack)?.setOnClickListener {
            activity?.finish()
        }
        val vip: Boolean = AppSettings.isVip()
        if (vip) {
            binding?.tvVipTip?.visibility = View.GONE
        } else {
            binding?.tvVipTip?.visibility = View.VISIBLE
        }
        // Pushes the title bar down by the status bar height so the bar is not drawn under it.
        val lp = binding?.titleBar?.layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin = ImmersionBar.getStatusBarHeight(this)
        binding?.tvVipTip?.setOnClickListener {
            startActivity(Intent(activity, MemberV2Activity::class.java))
        }
        binding?.tvLocation?.setOnClickListener { showLocationDialog() }
        binding?.tvWaterMark?.setOnClickListener { showWaterMarkDialog() }
        binding?.tvSave?.setOnClickListener { save() }
        binding?.titleBar?.setOnRightClick { save() }

        // The result is applied only on RESULT_OK with a non-null "data" extra. It replaces
        // mWaterMarkData and redraws the overlay through the keep-position path.
        val updateWaterMarkActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val data = it.data
                    val waterMarkData = data?.getParcelableExtra<WaterMarkData>("data")
                    if (waterMarkData != null) {
                        mWaterMarkData = waterMarkData
                        updateWaterMarkView(waterMarkData)
                    }
                }
            }
        // Tapping the watermark opens the editor with the view's current data, not with
        // mWaterMarkData.
        binding?.waterMark?.setOnClickListener {
            val intent = Intent(activity, WaterMarkEditActivity::class.java)
            val waterMarkData = binding?.waterMark?.getWaterMarkData()
            intent.putExtra("data", waterMarkData)
            updateWaterMarkActivityLauncher.launch(intent)
        }
        // initImageView runs before setImageDrawable, so the layout params are adjusted to the
        // picture's intrinsic size first.
        if (uri != null) {
            binding?.image?.let { imageView ->
                Glide.with(this).load(uri).into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        drawable: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        initImageView(
                            drawable.intrinsicWidth,
                            drawable.intrinsicHeight
                        )
                        imageView.setImageDrawable(drawable)
                    }
                })
            }
        } else {
            // Same as the Uri branch, except the source is the bitmap held by BitmapHelper.
            binding?.image?.let { imageView ->
                Glide.with(this).load(BitmapHelper.getBitmap()).into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        drawable: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        initImageView(
                            drawable.intrinsicWidth,
                            drawable.intrinsicHeight
                        )
                        imageView.setImageDrawable(drawable)
                    }
                })
            }
        }
        // True only when none of phone state, location and storage is granted.
        val phoneStateLocationPermission: Boolean =
            !PermissionChecker.isPhoneStateGranted() && !PermissionChecker.isLocationGranted() && !PermissionChecker.isStorageGranted()
        checkPhoneStateLocationPermission(
            phoneStateLocationPermission,
            false,
            object : OnPermissionCallback {
                // The watermark is still created when permission is denied, just without a
                // location lookup.
                override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
                    super.onDenied(
                        permissions,
                        doNotAskAgain
                    )
                    initWater()
                }

                // A location is fetched only when every requested permission is granted, and
                // initWater runs in its callback. A partial grant goes straight to initWater.
                override fun onGranted(permissions: List<String?>, all: Boolean) {
                    if (all) {
                        getLocation { initWater() }
                    } else {
                        initWater()
                    }
                }
            })
    }

    /**
     * Acts only while mWaterMarkData is null. A later call, or a result from the editor that
     * arrived first, therefore neither replaces the template nor starts a second timer loop.
     */
    private fun initWater() {
        if (mWaterMarkData == null) {
            mInitWaterMark = false
            mWaterMarkData = WaterMarkTemplates.getTemplate(0)
            updateWaterMarkView(mWaterMarkData!!)
            // Starts the one-second loop; handleTime schedules each later tick.
            this.mHandler.sendEmptyMessageDelayed(MESSAGE_TIME, 1000)
        }
    }

    /**
     * Users who are not VIP are sent to the membership screen and nothing is saved.
     */
    private fun save() {
        val vip: Boolean = AppSettings.isVip()
        if (!vip) {
            startActivity(Intent(activity, MemberV2Activity::class.java))
        } else {
            if (uri != null) {
                // With a Uri, the original file is decoded again at full resolution, rather than
                // reusing the drawable that was shown.
                val file = UriFileHelper.toFile(requireContext(), uri)
                if (file != null) {
                    // Decoded bitmaps are immutable by default; a mutable ARGB_8888 copy is needed
                    // so the Canvas can draw the watermark onto it. A failed decode saves nothing.
                    val copy =
                        BitmapFactory.decodeFile(file.absolutePath)
                            ?.copy(Bitmap.Config.ARGB_8888, true)
                    if (copy != null) {
                        dealBitmap(copy)
                    }
                }
            } else {
                // This bitmap is drawn on in place by dealBitmap, so it must be mutable for the
                // Canvas to accept it.
                val cachedBitmap = BitmapHelper.getBitmap()
                if (cachedBitmap != null) {
                    dealBitmap(cachedBitmap)
                }
            }
        }
    }

    /**
     * Draws onto the given bitmap in place, saves it to the album and closes the activity. If the
     * watermark view has not been measured yet, waterBitmap is null and the image is saved without
     * a watermark.
     */
    private fun dealBitmap(bitmap: Bitmap) {
        val canvas = Canvas(bitmap)
        val waterMarkBitmap = waterBitmap
        if (waterMarkBitmap != null) {
            // Scale the watermark from screen coordinates to the image's pixel size
            val matrix = Matrix()
            // Ratio of image pixels to on-screen pixels, assuming the preview spans the app screen
            // width. Example: a 4000 px wide photo on a 1080 px screen gives scale ≈ 3.70, so the
            // watermark and its x/y offsets are all multiplied by that.
            val scale =
                bitmap.width.toFloat() / ScreenUtils.getAppScreenWidth().toFloat()
            matrix.setScale(scale, scale)
            // The filter flag smooths the enlarged watermark. Example: a 540x200 watermark at
            // scale 3.70 becomes about 1998x740.
            val scaledWaterMarkBitmap =
                Bitmap.createBitmap(waterMarkBitmap, 0, 0, waterMarkBitmap.width, waterMarkBitmap.height, matrix, true)
            // The view's x and y are positions inside its parent, multiplied by the same scale as
            // the watermark's size.
            canvas.drawBitmap(
                scaledWaterMarkBitmap,
                (binding!!.waterMark.getX() * scale),
                (binding!!.waterMark.getY() * scale),
                Paint()
            )
        }
        StorageHelper.saveToAlbum(bitmap)
        // Saving always ends the screen, so nothing runs after the album write.
        activity?.finish()
    }

    /**
     * Renders the watermark view at its measured size into a new ARGB_8888 bitmap. Before the
     * first measure pass, both sizes are 0 and null is returned.
     */
    private val waterBitmap: Bitmap?
        get() {
            val measuredWidth: Int = binding!!.waterMark.measuredWidth
            val measuredHeight: Int = binding!!.waterMark.measuredHeight
            if (measuredWidth > 0 && measuredHeight > 0) {
                val bitmap = Bitmap.createBitmap(
                    measuredWidth,
                    measuredHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                // draw() paints the view from its own origin, so its x and y offsets are left out
                // here and added back in dealBitmap.
                binding!!.waterMark.draw(canvas)
                return bitmap
            }
            return null
        }

    /**
     * Gives the status bar, navigation bar and toolbar a white background.
     */
    override fun onCustomStyle(style: Style) {
        style.setStatusBarColor(Color.WHITE)
        style.setNavigationBarColor(Color.WHITE)
        style.setToolbarBackgroundColor(Color.WHITE)
    }

    /**
     * Shrinks one side of the image view so it keeps the picture's aspect ratio inside its current
     * bounds, comparing width*h with height*w to avoid float division. Example: a 1080x1600 view
     * showing a 4000x3000 photo gives h1=4,320,000 < w1=4,800,000, so height becomes
     * 4,320,000/4000 = 1080. Runs before the view is laid out, it sees 0x0 and both products are
     * 0, so the height branch divides by w and the height is set to 0.
     */
    private fun initImageView(w: Int, h: Int) {
        val width: Int = binding?.image?.width ?: 0
        val height: Int = binding?.image?.height ?: 0
        val h1 = width * h
        val w1 = height * w
        val layoutParams = binding?.image?.layoutParams
        if (h1 > w1) {
            layoutParams?.width = w1 / h
        } else {
            layoutParams?.height = h1 / w
        }
    }

    /**
     * Has two paths: a first placement that pins the watermark to the bottom of its group, and
     * later updates that keep the current x and y.
     */
    override fun updateWaterMarkView(waterMarkData: WaterMarkData) {
        // Falls back to -1 when there is no binding, which never exceeds the height, so the check
        // below leaves the flag as it is.
        val posY = binding?.waterMark?.y ?: -1f
        val measuredHeight = binding?.waterMarkGroup?.measuredHeight ?: 0
        // If the watermark already sits below the group's height, it is treated as placed, so the
        // clamping path below pulls it back inside.
        if (posY > measuredHeight) {
            mInitWaterMark = true
        }
        if (!mInitWaterMark) {
            mInitWaterMark = true
            binding?.waterMark?.setWaterMarkData(waterMarkData, true)
            binding?.waterMark?.setOnViewReadyListener(object :
                WaterMarkView.OnViewReadyListener {
                override fun onPost() {
                    // Sets y to the group height minus the watermark height so the watermark's
                    // bottom edge lines up with the group's. Example: group 1600, watermark 200
                    // gives y = 1400.
                    fun positionWaterMark(fragment: PicEditFragment) {
                        val mH: Int = fragment.binding?.waterMarkGroup?.measuredHeight ?: 0
                        val h: Int = fragment.binding?.waterMark?.height ?: 0
                        val i = mH - h
                        ViewUtils.setYPosition(fragment.binding?.waterMark!!, i)
                    }

                    // Posting waits for the layout pass after setWaterMarkData, so the height read
                    // is the height of the new content.
                    binding?.waterMark?.post {
                        positionWaterMark(this@PicEditFragment)
                    }
                }
            })
        } else {
            // Position is captured before the data changes, because new content can change the
            // watermark's size.
            val x = binding?.waterMark?.x
            var y = binding?.waterMark?.y ?: 0f
            binding?.waterMark?.setWaterMarkData(waterMarkData, true)
            binding?.waterMark?.post {
                val measuredHeight = binding?.waterMarkGroup?.measuredHeight ?: 0
                val height: Int = binding?.waterMark?.height ?: 0
                var i = measuredHeight - height
                ViewUtils.setXPosition(binding?.waterMark!!, x?.toInt() ?: 0)
                // If the saved y would push the resized watermark past the bottom, it moves to 10
                // px above the bottom-aligned spot. Example: group 1600 and new height 300 give
                // 1300 - 10 = 1290.
                if (y > i) {
                    i -= 10
                    y = i.toFloat()
                }
                ViewUtils.setYPosition(binding?.waterMark!!, y.toInt())
            }
        }
    }

    /**
     * Removes pending time messages, which ends the self-rescheduling loop.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Created when the fragment object is built and bound to that thread's Looper. Returning true
     * marks every message as handled.
     */
    private val mHandler = Handler { msg ->
        if (msg.what == MESSAGE_TIME) {
            handleTime()
        }
        true
    }

    /**
     * Refreshes the watermark's time, then schedules the next tick, repeating every second until
     * onDestroy clears the queue.
     */
    private fun handleTime() {
        binding?.waterMark?.updateTime()
        mHandler.sendEmptyMessageDelayed(MESSAGE_TIME, 1000)
    }
}
