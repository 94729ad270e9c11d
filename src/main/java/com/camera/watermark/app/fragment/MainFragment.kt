/*
 * Runs the camera home screen: it adds a CameraGlView preview once camera permission is granted,
 * lays a draggable watermark view and an optional official badge over it, and captures single
 * photos, videos or a multi-shot set that is composed into one grid image. One Handler drives
 * three repeating one-second ticks: the watermark clock, the video elapsed-time label (which also
 * re-renders the overlay into the GL view) and the shutter countdown. A shutter tap goes through
 * the optional countdown, then checkVip, then shut, then a permission check, and finally takePhoto
 * or takeVideo, which hand the overlay from getBitmapData to the camera view before capture.
 * Watermark placement follows mSurfaceRotation, and a position remembered per rotation is saved
 * whenever the rotation changes and cleared whenever the watermark content changes. AppSettings
 * keys and EventBus events received on the main thread keep the timer, ratio, direction, grid
 * line, VIP and badge controls in step.
 */
package com.camera.watermark.app.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bs.shui.app.R
import com.camera.watermark.app.MemberV2Activity
import com.camera.watermark.app.PicEditActivity
import com.camera.watermark.app.VideoPlayActivity
import com.camera.watermark.app.WaterMarkEditActivity
import com.camera.watermark.app.adapter.RatioAdapter
import com.camera.watermark.app.adapter.TimerAdapter
import com.camera.watermark.app.data.RatioData
import com.camera.watermark.app.data.VipInfo
import com.camera.watermark.app.data.WaterMarkData
import com.camera.watermark.app.databinding.FragmentMainBinding
import com.camera.watermark.app.dialog.ComposeDialog
import com.camera.watermark.app.dialog.NoticeDialog
import com.camera.watermark.app.net.HttpResultData
import com.camera.watermark.app.setting.SettingActivity
import com.camera.watermark.app.view.MoveViewGroup
import com.camera.watermark.app.view.WaterMarkView
import com.camera.watermark.camera.CameraGlView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ApiManager
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.AppSettings
import unnamed.BitmapOffset
import unnamed.CameraLineEvent
import unnamed.ComposeUtils
import unnamed.DensityUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.luck.picture.lib.basic.PictureSelector
import unnamed.OfficialWaterMarkEvent
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import androidx.camera.view.RotationProvider
import unnamed.PermissionConfig
import unnamed.BitmapHelper
import com.luck.picture.lib.style.BottomNavBarStyle
import unnamed.PickerImageEngine
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.TitleBarStyle
import unnamed.RatioEvent
import androidx.core.content.ContextCompat
import unnamed.RotationOffset
import com.navigation.androidx.Style
import unnamed.StorageHelper
import unnamed.TimerEvent
import unnamed.ViewUtils
import unnamed.VipInfoEvent
import unnamed.WaterDirectionEvent
import unnamed.WaterMarkTemplates
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class MainFragment : BaseEditFragment<FragmentMainBinding?>() {
    /**
     * Stays null until addCameraView runs after camera permission is granted. Every use is
     * null-safe, so flash, zoom, focus and capture controls do nothing before then.
     */
    private var mCameraGlView: CameraGlView? = null
    /**
     * Capture mode: 0 is a single photo, 1 is video and 2 is a multi-shot compose set. It is set
     * only through updateTakeModelOrToast and read by updateTab, shut and takePhoto.
     */
    private var mTakeModel = 0
    /**
     * Countdown seconds still to show. handleTimerCount displays the value and then decrements it,
     * so a timer of 5 shows 5, 4, 3, 2, 1 and fires on the tick where it reaches 0.
     */
    private var mCount = 0
    /**
     * Pixel inset from the group's edges that updateWaterMarkPosition uses for every default
     * watermark corner.
     */
    private val waterMarkPadding = 10

    /**
     * Grid settings for compose mode. They are passed into ComposeDialog together with a
     * ComposeUpdater, and mTitle is first loaded from key_photo_title in initView and is drawn by
     * ComposeUtils.compose when the set is saved.
     */
    var mColumns = 1
    var mNum = 9
    var mTitle = ""

    /**
     * Flipped by takeVideo. While it is true, mode switching shows a toast instead, watermark taps
     * are ignored, and checkVip skips the VIP lookup so a stop tap always reaches takeVideo.
     */
    private var mRecording = false

    /**
     * False until the watermark has been placed once. updateWaterMarkView uses it to choose
     * between the first placement, where the view stays visible, and a re-layout where the view is
     * hidden until it is ready. onResume re-applies the data while it is still false.
     */
    private var mInitWaterMark = false

    /*******************
     * Handler
     */
    private val MESSAGE_COUNT = 1
    private val MESSAGE_VIDEO = 2
    private val MESSAGE_TIME = 3
    /**
     * The Handler takes no Looper argument, so it binds to the looper of the thread that
     * constructs the fragment. All three tick messages come back through handleMessage, and
     * removeCallbacksAndMessages(null) cancels all of them at once.
     */
    private val mHandler = Handler(Handler.Callback { msg: Message -> handleMessage(msg) })

    /**
     * Elapsed recording seconds. handleVideo increments it and stopVideo resets it to 0.
     */
    private var mVideoTime = 0L

    /**
     * Returning true marks every message as handled, including unknown what values, which are
     * silently ignored.
     */
    private fun handleMessage(msg: Message): Boolean {
        if (msg.what == MESSAGE_COUNT) {
            handleTimerCount()
        } else if (msg.what == MESSAGE_VIDEO) {
            handleVideo()
        } else if (msg.what == MESSAGE_TIME) {
            handleTime()
        }
        return true
    }

    /**
     * Re-posts itself every second, so the clock keeps ticking until a removeCallbacksAndMessages
     * call. It is started by initWater, and stopVideo restarts it because stopVideo's clear-all
     * also removes it.
     */
    private fun handleTime() {
        binding?.waterMark?.updateTime()
        mHandler.sendEmptyMessageDelayed(MESSAGE_TIME, 1000L)
    }

    /**
     * Formats mVideoTime before incrementing it, so the first tick, sent without delay by
     * takeVideo, shows 00:00:00. Each tick also re-renders the overlay, so the live watermark
     * clock appears in the recorded frames.
     */
    private fun handleVideo() {
        var str = ""
        // Values of exactly 60 and 3600 reach the next branch.
        str = if (mVideoTime < 60) {
            "00:00:" + formNum(mVideoTime)
        } else if (mVideoTime < 60 * 60) {
            "00:" + formNum(mVideoTime / 60) + ":" + formNum(
                mVideoTime % 60
            )
        } else if (mVideoTime <= 24 * 60 * 60) {
            // Hours, minutes and seconds. For example, 3725 gives 3725/3600=1, 3725%3600/60=2 and
            // 3725%60=5, shown as 01:02:05.
            formNum(mVideoTime / 60 / 60) + ":" + formNum(
                mVideoTime % (60 * 60) / 60
            ) + ":" + formNum(
                mVideoTime % 60
            )
        } else {
            "00:00:00"
        }
        binding?.tvVideoTime?.text = str
        mVideoTime += 1
        // Rebuilds the full overlay bitmap on every tick, so any change to the watermark view
        // during recording reaches the video within about a second.
        mCameraGlView?.setBitmap(getBitmapData())
        mHandler.sendEmptyMessageDelayed(MESSAGE_VIDEO, 1000L)
    }

    /**
     * Pads single digits only. For example, 7 becomes "07" and 42 stays "42". Values of 100 or
     * more are printed as they are.
     */
    private fun formNum(time: Long): String {
        return if (time < 10) "0$time" else "$time"
    }

    /**
     * Shows the current count and schedules the next tick before decrementing. When the count
     * reaches 0 it hides the label and continues to checkVip, so a 5-second timer fires about five
     * seconds after the tap.
     */
    private fun handleTimerCount() {
        if (mCount == 0) {
            binding?.tvTimerCount?.visibility = View.GONE
            checkVip()
        } else {
            binding?.tvTimerCount?.visibility = View.VISIBLE
            binding?.tvTimerCount?.text = "" + mCount
            mHandler.sendEmptyMessageDelayed(MESSAGE_COUNT, 1000L)
            mCount--
        }
    }

    /**
     * Applies the stored settings to the controls, wires every listener, loads the shutter sound
     * and starts the camera and location permission flows. mRotationProvider must exist before
     * addCameraView runs, because addCameraView calls updateWaterDirection, which may register the
     * rotation listener on it.
     */
    override fun initView() {
        updateTab()
        updateTimer()
        updateRatio()
        updateCameraLine()
        // Fresh event objects are passed in so that the EventBus handlers also set the initial VIP
        // and badge state.
        updateVipInfo(VipInfoEvent())
        updateOfficialWaterMark(OfficialWaterMarkEvent())
        mTitle = AppSettings.getString("key_photo_title") ?: ""
        mRotationProvider = RotationProvider(requireContext())

        (binding?.rlTopNav?.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            ImmersionBar.getStatusBarHeight(this)
        binding?.ivSetting?.setOnClickListener { v: View? ->
            startActivity(Intent(activity, SettingActivity::class.java))
        }

        binding?.tvVipTip?.setOnClickListener { v: View? ->
            startActivity(
                Intent(
                    activity,
                    MemberV2Activity::class.java
                )
            )
        }
        binding?.ivVip?.setOnClickListener { v: View? ->
            startActivity(
                Intent(
                    activity,
                    if (AppSettings.isVip()) SettingActivity::class.java else MemberV2Activity::class.java
                )
            )
        }
        binding?.tvCancel?.setOnClickListener { v: View? ->
            binding?.netContent?.visibility = View.GONE
        }
        // Retries location lookup once location permission has been granted in full.
        binding?.tvTry?.setOnClickListener { v: View? ->
            checkPhoneStateLocationPermission(
                true
            ) { permissions: MutableList<String?>?, all: Boolean ->
                if (all) {
                    getLocation()
                }
            }
        }


        binding?.ivTimer?.setOnClickListener { v: View? -> showTimerRecyclerView() }
        binding?.ivRatio?.setOnClickListener { v: View? -> showRatioRecyclerView() }
        binding?.flRecycler?.setOnClickListener { v: View? ->
            binding?.flRecycler?.visibility = View.GONE
        }
        // The icon is chosen from flashLight as it was before switchFlashLight toggles it.
        binding?.ivLight?.setOnClickListener { v: View? ->
            binding?.ivLight?.setImageResource(if (mCameraGlView?.flashLight == true) R.drawable.ic_light else R.drawable.ic_stop_light)
            mCameraGlView?.switchFlashLight()
        }
        binding?.tvChange?.setOnClickListener { v: View? -> mCameraGlView?.switchCamera() }

        binding?.tvPhoto?.setOnClickListener { v: View? -> updateTakeModelOrToast(0) }
        binding?.tvVideo?.setOnClickListener { v: View? -> updateTakeModelOrToast(1) }
        binding?.tvBuildUp?.setOnClickListener { v: View? -> updateTakeModelOrToast(2) }
        // Passes the current grid settings to the dialog as they are at the time of the tap.
        binding?.ivCompose?.setOnClickListener { v: View? ->
            val dialog = ComposeDialog(mColumns, mNum, mTitle, ComposeUpdater(this))
            showAsDialog(dialog, 0)
        }
        binding?.tvCompose?.setOnClickListener { v: View? -> binding?.ivCompose?.performClick() }
        // Saving does nothing until at least one compose shot has been taken.
        binding?.tvSave?.setOnClickListener { v: View? ->
            if (mComposeBitmapList.isEmpty()) {
                return@setOnClickListener
            }
            savePhotos()
        }
        // When storage permission is needed and missing, a notice dialog is shown first, and the
        // picker opens only through its handler.
        binding?.tvAlbum?.setOnClickListener { v: View? ->
            if (PermissionConfig.needStorage() && !hasStoragePermission()) {
                val noticeDialog =
                    NoticeDialog("需要开启以下权限：\n*存储：把处理后的文件保存到您的手机中", PhotoClickHandler(this))
                showAsDialog(noticeDialog, 0)
                return@setOnClickListener
            }
            onPhotoClick()
        }
        binding?.ivAlbum?.setOnClickListener { v: View? -> binding?.tvAlbum?.performClick() }
        // The timer is read at tap time, so a new value chosen in the timer picker applies to the
        // next tap.
        binding?.ivTake?.setOnClickListener { v: View? ->
            val timer = AppSettings.getInt("key_camera_timer", 0)
            if (timer > 0) {
                // A tap during a countdown restarts it rather than starting a second one.
                mHandler.removeMessages(MESSAGE_COUNT)
                mCount = timer
                handleTimerCount()
            } else {
                checkVip()
            }
        }
        binding?.tvLocation?.setOnClickListener { v: View? -> showLocationDialog() }
        binding?.tvWaterMark?.setOnClickListener { v: View? -> showWaterMarkDialog() }
        // registerForActivityResult must be called before the fragment reaches STARTED, so the
        // launcher has to stay in this setup path and not move into a click handler.
        var updateWaterMarkActivityLauncher = registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A returned WaterMarkData replaces the current data and goes through
                // updateWaterMarkView, which also clears the remembered per-rotation positions.
                val intent = result.data
                val data =
                    intent?.getParcelableExtra<WaterMarkData>("data")
                if (data != null) {
                    mWaterMarkData = data
                    updateWaterMarkView(data)
                }
            }
        }
        binding?.waterMark?.setOnClickListener {
            if (mRecording) return@setOnClickListener
            updateWaterMarkActivityLauncher.launch(
                Intent(
                    activity,
                    WaterMarkEditActivity::class.java
                ).putExtra("data", binding?.waterMark?.getWaterMarkData())
            )
        }

        binding?.zoomView?.setOnZoom { percent: Float ->
            if (mCameraGlView != null) {
                // ZoomView's 1.0..10.0 times 10, truncated: the zoom ratio x10 (10..100).
                mCameraGlView!!.setZoom((percent * 10).toInt())
            }
        }
        // Each touch reported by the group moves the focus ring to the touch point and asks the
        // camera to focus there. The callback hides the ring and then shows success or failure.
        binding?.waterMarkGroup?.setTouchListener(object : MoveViewGroup.OnCustomTouchListener {
            override fun onTouchEvent(event: MotionEvent) {
                binding?.focusView?.setDisappear(false)
                binding?.focusView?.startFocus(
                    Point(
                        event.getX().toInt(), event.getY().toInt()
                    )
                )
                if (mCameraGlView != null) {
                    mCameraGlView!!.handleFocus(event) {
                        binding?.focusView?.setDisappear(true)
                        if (it) {
                            binding?.focusView?.onFocusSuccess()
                        } else {
                            binding?.focusView?.onFocusFailed()
                        }
                    }
                }
            }
        })
        // Undoes the last compose shot. Both lists are popped on their own, so when no overlay
        // copies were made only the raw list shrinks.
        binding?.tvBack?.setOnClickListener { v: View? ->
            if (mComposeBitmapList.isNotEmpty()) {
                mComposeBitmapList.removeAt(mComposeBitmapList.size - 1)
            }
            if (mComposeOtherBitmapList.isNotEmpty()) {
                mComposeOtherBitmapList.removeAt(mComposeOtherBitmapList.size - 1)
            }
            updateComposeSize()
        }
        // This button is shown only after the initial camera permission request is denied.
        binding?.getPermission?.setOnClickListener { v: View? ->
            checkCameraPermission { permissions: MutableList<String?>?, all: Boolean ->
                addCameraView()
            }
        }

        // Loads the shutter sound from assets once. The asset descriptor can be closed right after
        // setDataSource returns, and the player stays prepared for every mMediaPlayer.start call
        // until onDestroy releases it.
        var afd = activity?.assets?.openFd("take_photo.mp3");
        if (afd != null) {
            mMediaPlayer.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            afd.close()
            mMediaPlayer.prepare()
        }

        // A denial leaves the preview absent and shows the getPermission button as the way to
        // retry.
        checkCameraPermission(
            !PermissionConfig.needStorage() && !PermissionConfig.needCamera(),
            false,
            object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    addCameraView()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    binding?.getPermission?.visibility = View.VISIBLE
                }
            }
        )
        // Every callback branch leads to initWater. The fully granted one waits for getLocation's
        // callback first, so the watermark can show location data on its first layout.
        checkPhoneStateLocationPermission(
            !PermissionConfig.needStorage() && !PermissionConfig.needCamera() && !PermissionConfig.needLocation(),
            false,
            object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        getLocation { initWater() }
                    } else {
                        initWater()
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    initWater()
                }
            }
        )
    }

    /**
     * Does anything only while there is no watermark data yet, so a second call cannot reset the
     * chosen template or start a second clock chain. mInitWaterMark is set to false so that
     * updateWaterMarkView takes the first-placement path.
     */
    fun initWater() {
        if (mWaterMarkData == null) {
            mInitWaterMark = false
            mPos = AppSettings.getInt("key_current_formal_position", 0)
            mWaterMarkData = WaterMarkTemplates.getTemplate(mPos)
            updateWaterMarkView(mWaterMarkData!!)
            mHandler.sendEmptyMessageDelayed(MESSAGE_TIME, 1000L)
        }
    }

    /**
     * Opens a styled single-item picker. A picked image goes to PicEditActivity and a picked video
     * to VideoPlayActivity, both with the item's path passed as a Uri string. Other MIME types and
     * cancellation do nothing.
     */
    fun onPhotoClick() {
        val style = PictureSelectorStyle()
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_7D7DFF))
        val bottomBarStyle = BottomNavBarStyle()
        bottomBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(requireActivity(), R.color.color_9b9b9b))
        bottomBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(requireActivity(), R.color.color_7D7DFF))
        bottomBarStyle.setBottomSelectNumTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
        bottomBarStyle.setBottomSelectNumResources(R.drawable.ps_demo_blue_num_selected)
        bottomBarStyle.setBottomNarBarBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_53575e))
        bottomBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_53575e))
        val mainStyle = SelectMainStyle()
        mainStyle.setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.color_7D7DFF))
        mainStyle.setSelectNumberStyle(true)
        mainStyle.setPreviewSelectNumberStyle(true)
        mainStyle.setSelectBackground(R.drawable.ps_demo_blue_num_selector)
        mainStyle.setMainListBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white))
        mainStyle.setPreviewSelectBackground(R.drawable.ps_demo_preview_blue_num_selector)
        mainStyle.setSelectNormalTextColor(ContextCompat.getColor(requireActivity(), R.color.color_9b9b9b))
        mainStyle.setSelectTextColor(ContextCompat.getColor(requireActivity(), R.color.color_7D7DFF))
        mainStyle.setSelectText("完成")
        style.setTitleBarStyle(titleBarStyle)
        style.setBottomBarStyle(bottomBarStyle)
        style.setSelectMainStyle(mainStyle)
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAll())
            .setSelectorUIStyle(style)
            .setMaxSelectNum(1)
            .setImageEngine(PickerImageEngine.create())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val uris = ArrayList<Uri>()
                    if (result != null) {
                        for (media in result) {
                            uris.add(Uri.parse(media?.path))
                        }
                    }
                    // Only the first result's MIME type decides the target, which matches the
                    // maximum selection count of 1.
                    if (result?.get(0)?.mimeType?.startsWith("image/") == true) {
                        BitmapHelper.cacheBitmap(null)
                        val intent = Intent(activity, PicEditActivity::class.java)
                        intent.putExtra("uri", uris[0].toString())
                        startActivity(intent)
                    } else if (result?.get(0)?.mimeType?.startsWith("video/") == true) {
                        val intent = Intent(activity, VideoPlayActivity::class.java)
                        intent.putExtra("uri", uris[0].toString())
                        startActivity(intent)
                    }
                }

                override fun onCancel() {}
            })
    }

    @SuppressLint("CheckResult")
    private fun addCameraView() {
        binding?.getPermission?.visibility = View.GONE
        if (mCameraGlView == null) {
            mCameraGlView = CameraGlView(requireContext())
            // Index 0 puts the preview beneath every other child of flContent, so the watermark,
            // grid lines and focus ring draw on top of it.
            binding?.flContent?.addView(mCameraGlView, 0)
            var layoutParams = mCameraGlView?.layoutParams
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            mCameraGlView?.layoutParams = layoutParams
            updateWaterDirection()
        }
    }

    private var mRotationProvider: RotationProvider? = null

    private val mRotationListener = RotationProvider.Listener { rotation: Int ->
        this.onRotationChanged(rotation)
    }

    /**
     * Reacts only to a real change while the group allows moving. takePhoto and takeVideo set
     * mMove to false, so turns of the device during a capture or a recording are dropped, not
     * queued. Surface rotation 3 maps to -90, not 270, which matches the -90f checks in
     * getBitmapData.
     */
    private fun onRotationChanged(rotation: Int) {
        // The old rotation is captured before the update so that updateWaterMarkPosition can save
        // the current position under the rotation it was dragged in.
        val oldSurfaceRotation = mSurfaceRotation
        if (rotation != mSurfaceRotation) {
            if (binding?.waterMarkGroup?.mMove == true) {
                mSurfaceRotation = rotation
                var newRotation = 0f
                if (rotation == 0) {
                    newRotation = 0f
                } else if (rotation == 1) {
                    newRotation = 90f
                } else if (rotation == 2) {
                    newRotation = 180f
                } else if (rotation == 3) {
                    newRotation = -90f
                }

                // Posted so that the rotation and the new position are applied after any pending
                // layout of the watermark view.
                binding?.waterMark?.post {
                    ViewUtils.setRotation(binding?.waterMark, newRotation)
                    updateWaterMarkPosition(mSurfaceRotation, oldSurfaceRotation)
                }
            }
        }
    }

    override fun onCustomStyle(style: Style) {
        style.setStatusBarColor(Color.WHITE)
        style.setNavigationBarColor(Color.WHITE)
        style.setToolbarBackgroundColor(Color.WHITE)
    }

    /**
     * mRegisterEvent is set before super.onCreate, so it is already true when the base class's
     * onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mRegisterEvent = true
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Stops every pending tick and frees the shutter player. After this the player cannot be
     * started again.
     */
    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
        mMediaPlayer.release()
    }

    /**
     * The network listener is registered only between onResume and onPause, so the offline banner
     * is never updated while the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        NetworkUtils.unregisterNetworkStatusChangedListener(mNetStatusListener)
    }

    /**
     * Re-checks camera permission on every resume, so a permission granted in system settings adds
     * the preview without a restart.
     */
    override fun onResume() {
        super.onResume()
        NetworkUtils.registerNetworkStatusChangedListener(mNetStatusListener)
        checkCameraPermission(false, false) { permissions: List<String?>?, all: Boolean ->
            if (all) {
                if (mCameraGlView == null) {
                    addCameraView()
                }
            }
        }
        // Re-applies the watermark when its first placement has not happened yet, for example when
        // the view was not ready during initWater.
        if (!mInitWaterMark && mWaterMarkData != null) {
            updateWaterMarkView(mWaterMarkData!!)
        }
    }

    /**
     * Both events reuse the button click paths, so external screens open the same pickers as the
     * toolbar buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showRatio(event: RatioEvent) {
        binding?.ivRatio?.performClick()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showTimer(event: TimerEvent) {
        binding?.ivTimer?.performClick()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateLine(event: CameraLineEvent) {
        updateCameraLine()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateVipInfo(event: VipInfoEvent) {
        if (AppSettings.isVip()) {
            binding?.tvVipTip?.visibility = View.GONE
            binding?.ivVip?.setImageResource(R.drawable.ic_svip_small)
        } else {
            binding?.tvVipTip?.visibility = View.VISIBLE
            binding?.ivVip?.setImageResource(R.drawable.ic_vip)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateWaterDirectionEvent(event: WaterDirectionEvent) {
        updateWaterDirection()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateOfficialWaterMark(event: OfficialWaterMarkEvent) {
        // The same key makes getOfficialBitmap return null, so the on-screen badge and the
        // captured badge stay in agreement.
        val hide = AppSettings.getBoolean("key_official_watermark", false)
        binding?.officialWatermark?.visibility = if (hide) View.GONE else View.VISIBLE
    }

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Clears all four remembered positions, so new content always starts at the default corner for
     * every rotation. The first call keeps the view visible while it lays out. Later calls hide it
     * until its ready callback, so it does not show at a stale spot with its new size.
     */
    override fun updateWaterMarkView(waterMarkData: WaterMarkData) {
        // A watermark whose y lies below the group's height, for example after the preview
        // shrinks, forces the later hidden path. With no binding, -1 > 0 is false.
        if ((binding?.waterMark?.y ?: -1f) > (binding?.waterMarkGroup?.measuredHeight ?: 0)) {
            mInitWaterMark = true
        }
        mRotationOffset0.isSet = false
        mRotationOffset90.isSet = false
        mRotationOffset180.isSet = false
        mRotationOffset270.isSet = false
        if (!mInitWaterMark) {
            mInitWaterMark = true
            binding?.waterMark?.setWaterMarkData(waterMarkData, true)
            binding?.waterMark?.setOnViewReadyListener(object : WaterMarkView.OnViewReadyListener {
                override fun onPost() {
                    binding?.waterMark?.post {
                        updateWaterMarkPosition(mSurfaceRotation, mSurfaceRotation)
                    }
                }
            })
        } else {
            val oldX = binding?.waterMark?.x
            val oldY = binding?.waterMark?.y

            binding?.waterMark?.visibility = View.INVISIBLE
            binding?.waterMark?.setWaterMarkData(waterMarkData, true)
            binding?.waterMark?.setOnViewReadyListener(object : WaterMarkView.OnViewReadyListener {
                override fun onPost() {
                    binding?.waterMark?.post {
                        binding?.waterMark?.visibility = View.VISIBLE
                        updateWaterMarkPosition(mSurfaceRotation, mSurfaceRotation)
                    }
                }
            })
        }
    }

    private var mRotationOffset0 = RotationOffset()
    private var mRotationOffset90 = RotationOffset()
    private var mRotationOffset180 = RotationOffset()
    private var mRotationOffset270 = RotationOffset()

    private var mSurfaceRotation = Surface.ROTATION_0
    /**
     * Chooses the target top-left for newRotation, either a remembered position or a default
     * corner, then records where the view is now under oldRotation and moves it by translation.
     * Default corners are bottom-left for 0, top-left for 1, top-right for 2 and bottom-right for
     * 3. The (height-width)/2 terms correct for the view rotating about its centre.
     */
    private fun updateWaterMarkPosition(newRotation: Int, oldRotation: Int) {
        var x = 0
        var y = 0
        val width = binding?.waterMark?.width ?: 0
        val height = binding?.waterMark?.height ?: 0
        val padding = waterMarkPadding
        if (newRotation == 0) {
            if (mRotationOffset0.isSet) {
                x = mRotationOffset0.x
                y = mRotationOffset0.y
            } else {
                x = padding
                y = (binding?.waterMarkGroup?.measuredHeight ?: 0) - (binding?.waterMark?.height ?: 0) - padding
                // 横幅：宽高比：3:5
                if ((binding?.waterMarkGroup?.measuredHeight ?: 0) * 9 > (binding?.waterMarkGroup?.measuredWidth ?: 0) * 15) {
                    y = (binding?.waterMarkGroup?.measuredWidth ?: 0) * 4 / 3 - (binding?.waterMark?.height ?: 0) - padding
                }
            }
        } else if (newRotation == 1) {
            if (!mRotationOffset90.isSet) {
                // Worked example for rotation 1 with width 300, height 100 and padding 10:
                // x=-100+10=-90 and y=100+10=110. The rotated box's visible left is -90+100=10 and
                // its visible top is 110-100=10.
                x = (height - width) / 2
                x += padding

                y = -(height - width) / 2
                y += padding
            } else {
                x = mRotationOffset90.x
                y = mRotationOffset90.y
            }
        } else if (newRotation == 2) {
            if (!mRotationOffset180.isSet) {
                x = (binding?.waterMarkGroup?.measuredWidth ?: 0) - (binding?.waterMark?.width ?: 0) - padding
                y = 0
                y += padding
            } else {
                x = mRotationOffset180.x
                y = mRotationOffset180.y
            }
        } else if (newRotation == 3) {
            if (!mRotationOffset270.isSet) {
                // The visible box after rotation is height wide and width tall, so this puts its
                // right and bottom edges padding away from the group's edges.
                x = (binding?.waterMarkGroup?.measuredWidth ?: 0) - width - (height - width) / 2 - padding
                y = (binding?.waterMarkGroup?.measuredHeight ?: 0) - height - (width - height) / 2 - padding

                // 横幅：宽高比：3:5
                if ((binding?.waterMarkGroup?.measuredHeight ?: 0) * 9 > (binding?.waterMarkGroup?.measuredWidth ?: 0) * 15) {
                    y = (binding?.waterMarkGroup?.measuredWidth ?: 0) * 4 / 3 - height - (width - height) / 2 - padding
                }
            } else {
                x = mRotationOffset270.x
                y = mRotationOffset270.y
            }
        }
        // 记录旧方向下的水印位置
        val oldX = binding?.waterMark?.x?.toInt() ?: 0
        // These read the drawn position, which is layout position plus translation.
        val oldY = binding?.waterMark?.y?.toInt() ?: 0
        // A drawn position of 0 on either axis is treated as "not laid out yet", so nothing is
        // recorded. A watermark really placed at x=0 or y=0 is not remembered either.
        if (oldX != 0 && oldY != 0) {
            if (oldRotation == 0) {
                mRotationOffset0.x = oldX
                mRotationOffset0.y = oldY
                mRotationOffset0.isSet = true
            } else if (oldRotation == 1) {
                mRotationOffset90.x = oldX
                mRotationOffset90.y = oldY
                mRotationOffset90.isSet = true
            } else if (oldRotation == 2) {
                mRotationOffset180.x = oldX
                mRotationOffset180.y = oldY
                mRotationOffset180.isSet = true
            } else if (oldRotation == 3) {
                mRotationOffset270.x = oldX
                mRotationOffset270.y = oldY
                mRotationOffset270.isSet = true
            }
        }
        // A view's x equals left plus translationX, so translating by the target minus left and
        // top lands x and y exactly on the target, whatever translation was set before.
        val transY = y - binding?.waterMark!!.top
        val transX = x - binding?.waterMark!!.left
        ViewUtils.setTranslationX(binding?.waterMark!!, transX)
        ViewUtils.setTranslationY(binding?.waterMark!!, transY)
    }

    @SuppressLint("CheckResult")
    private fun updateWaterDirection() {
        val type = AppSettings.getInt("key_water_direction", 1)
        if (type == 0) {
            mRotationProvider?.addListener(ContextCompat.getMainExecutor(requireContext()), mRotationListener)
        } else if (type == 1) {
            mRotationProvider?.removeListener(mRotationListener)
            val oldSurfaceRotation = mSurfaceRotation
            mSurfaceRotation = Surface.ROTATION_0
            binding?.waterMark?.post {
                ViewUtils.setRotation(binding?.waterMark, 0f)
                updateWaterMarkPosition(mSurfaceRotation, oldSurfaceRotation)
            }
        } else if (type == 2) {
            mRotationProvider?.removeListener(mRotationListener)
            val oldSurfaceRotation = mSurfaceRotation
            mSurfaceRotation = Surface.ROTATION_90
            binding?.waterMark?.post {
                ViewUtils.setRotation(binding?.waterMark, 90f)
                updateWaterMarkPosition(mSurfaceRotation, oldSurfaceRotation)
            }
        }
    }

    /**
     * Set when a recording starts and read when it stops, to pull the thumbnail frame.
     */
    private var mVideoPath = ""

    /**
     * Renders the watermark snapshot and the official badge into one transparent bitmap the size
     * of waterMarkGroup and returns it as a single entry at 0,0, so the camera view always
     * receives one full-frame overlay. Positions come from the drawn x and y, so any drag and
     * rotation translation is included.
     */
    private fun getBitmapData(): MutableList<BitmapOffset> {
        val list: MutableList<BitmapOffset> = ArrayList()
        val waterMarkBitmap = getWaterBitmap()
        if (waterMarkBitmap != null) {
            val w = binding?.waterMark?.width ?: 0
            val h = binding?.waterMark?.height ?: 0
            var left = binding?.waterMark?.x?.toInt() ?: 0
            var top = binding?.waterMark?.y?.toInt() ?: 0
            var rotation = binding?.waterMark?.rotation
            if (rotation == 0f) {
                rotation = 0f
            } else if (rotation == 90f) {
                rotation = 90f
                // For ±90 degrees the rotated bitmap has swapped dimensions, while x/y are
                // still those of the unrotated view. Shifting by (w-h)/2 moves the origin to the
                // visible box. For example, w=300 and h=100 give left+100 and top-100.
                val margin = (w - h) / 2
                left += margin
                top -= margin
            } else if (rotation == 180f) {
                rotation = 180f
            } else if (rotation == -90f) {
                rotation = -90f
                val margin = (w - h) / 2
                left += margin
                top -= margin
            }
            list.add(BitmapOffset(left, top, waterMarkBitmap))
        }

        val officialBitmap = getOfficialBitmap()
        if (officialBitmap != null) {
            // The badge sits 4 dp inside a corner chosen by rotation: bottom-right at 0,
            // bottom-left at 90, top-left at 180 and top-right at -90. Any other angle leaves it
            // at the top-left margin.
            val margin = DensityUtils.dp2px(requireContext(), 4f)
            var x = margin
            var y = margin
            if (binding?.waterMark?.rotation == 0f) {
                x = binding?.waterMarkGroup?.measuredWidth!! - officialBitmap.width - margin
                y = binding?.waterMarkGroup?.measuredHeight!! - officialBitmap.height - margin
            } else if (binding?.waterMark?.rotation == 90f) {
                x = margin
                y = binding?.waterMarkGroup?.measuredHeight!! - officialBitmap.height - margin
            } else if (binding?.waterMark?.rotation == 180f) {
                x = margin
                y = margin
            } else if (binding?.waterMark?.rotation == -90f) {
                x = binding?.waterMarkGroup?.measuredWidth!! - margin - officialBitmap.width
                y = margin
            }
            list.add(BitmapOffset(x, y, officialBitmap))
        }

        // Bitmap.createBitmap throws on a zero width or height, so the group must already be
        // measured when this runs. Callers post to the watermark view before calling it.
        val bitmap = Bitmap.createBitmap(
            binding?.waterMarkGroup!!.measuredWidth,
            binding?.waterMarkGroup!!.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        for (bo in list) {
            canvas.drawBitmap(bo.bitmap, bo.x.toFloat(), bo.y.toFloat(), Paint())
        }

        return arrayListOf(BitmapOffset(0, 0, bitmap))
    }

    /**
     * Returns null until the watermark is measured. Otherwise it draws the view into a bitmap of
     * its own size and rotates it by the view's angle, so w=300 and h=100 at 90 degrees give a
     * 100x300 bitmap.
     */
    private fun getWaterBitmap(): Bitmap? {
        if (binding?.waterMark!!.measuredWidth <= 0 || binding?.waterMark!!.measuredHeight <= 0) return null

        val rotation = binding?.waterMark?.rotation ?: 0f
        val bitmap = Bitmap.createBitmap(
            binding?.waterMark!!.measuredWidth,
            binding?.waterMark!!.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        binding?.waterMark!!.draw(canvas)

        val matrix = Matrix()
        matrix.setRotate(rotation)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
    }

    /**
     * Scales the badge so its width becomes 45 dp with the aspect ratio kept, then rotates it like
     * the watermark. For example, a 200 px wide resource and 45 dp of 135 px give a scale of
     * 0.675.
     */
    private fun getOfficialBitmap(): Bitmap? {
        if (AppSettings.getBoolean("key_official_watermark", false)) return null

        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_official_water)

        val matrix = Matrix()
        val scale = DensityUtils.dp2px(requireContext(), 45f) / bitmap.width.toFloat()
        matrix.setScale(scale, scale)
        matrix.postRotate(binding?.waterMark?.rotation ?: 0f)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Raw compose shots in capture order. Each one is added in takePhoto, popped by tvBack, and
     * cleared only after a successful compose in savePhotos.
     */
    private val mComposeBitmapList: MutableList<Bitmap> = ArrayList()
    /**
     * Copies of compose shots with the overlay drawn on. They are filled only when
     * key_photo_without_water is on, so this list can be shorter than the raw one.
     */
    private val mComposeOtherBitmapList: MutableList<Bitmap> = ArrayList()

    /**
     * Clears every message, including any countdown, and then restarts only the clock tick,
     * because that tick is removed along with the video tick.
     */
    private fun stopVideo() {
        mVideoTime = 0
        binding?.tvVideoTime?.visibility = View.GONE
        mHandler.removeCallbacksAndMessages(null)
        mHandler.sendEmptyMessageDelayed(MESSAGE_TIME, 1000L)
    }

    /**
     * Optionally saves each raw shot, saves a grid of the overlay copies when there are any, then
     * composes the raw shots with composeView's column count and mTitle. A null compose result
     * keeps the lists, so the same shots can be saved again later.
     */
    private fun savePhotos() {
        if (AppSettings.getBoolean("key_save_photo_source", false)) {
            for (bitmap in mComposeBitmapList) {
                StorageHelper.saveToAlbum(bitmap)
            }
        }
        if (mComposeOtherBitmapList.isNotEmpty()) {
            val bitmap2 =
                ComposeUtils.compose(mComposeOtherBitmapList, binding?.composeView?.getColumns()!!, mTitle)
            if (bitmap2 != null) {
                StorageHelper.saveToAlbum(bitmap2)
                mComposeOtherBitmapList.clear()
            }
        }
        val bitmap = ComposeUtils.compose(mComposeBitmapList, binding?.composeView?.getColumns()!!, mTitle)
        if (bitmap != null) {
            binding?.ivAlbum?.setImageBitmap(bitmap)
            StorageHelper.saveToAlbum(bitmap)
            ToastUtils.showLong("保存成功")
            mComposeBitmapList.clear()
            updateComposeSize()
        }
    }

    /**
     * Blocks mode changes during a recording, so the shutter cannot switch from stopping a video
     * to taking a photo.
     */
    private fun updateTakeModelOrToast(model: Int) {
        if (mRecording) {
            ToastUtils.showLong("正在录制中")
        } else {
            this.mTakeModel = model
            updateTab()
        }
    }

    private var mMediaPlayer: MediaPlayer = MediaPlayer()

    /**
     * Posted to the watermark view so that the overlay is rendered after pending layout. Dragging
     * is frozen during capture, and the camera callback's work is moved onto the UI thread before
     * it touches views or the lists.
     */
    private fun takePhoto() {
        binding?.waterMark?.post {
            val photoWithoutWater = AppSettings.getBoolean("key_photo_without_water", false)
            // When key_photo_without_water is on, nothing is handed to the camera, so the saved
            // shot is clean, and a watermarked copy is produced separately afterwards.
            if (!photoWithoutWater) {
                mCameraGlView?.setBitmap(getBitmapData())
            }
            binding?.waterMarkGroup?.mMove = false

            if (AppSettings.getBoolean("key_camera_voice", true)) {
                mMediaPlayer.start()
            }
            mCameraGlView?.post {
                mCameraGlView?.takePhoto {
                    activity?.runOnUiThread {
                        // The overlay is cleared after every capture so that the live preview is
                        // not left with a frozen snapshot.
                        mCameraGlView?.setBitmap(null)
                        binding?.waterMarkGroup?.mMove = true
                        if (mTakeModel == 2) {
                            mComposeBitmapList.add(it)
                            if (photoWithoutWater) {
                                // Scales the screen-sized overlay up to the capture's width. For
                                // example, a 3024 px capture on a 1080 px screen gives 2.8.
                                val zoom: Float = it.width.toFloat() / ScreenUtils.getAppScreenWidth()
                                // Canvas needs a mutable bitmap, so the capture is copied as
                                // mutable ARGB_8888 before the overlay is drawn on it.
                                val copy = Bitmap.createBitmap(it).copy(Bitmap.Config.ARGB_8888, true)
                                val canvas = Canvas(copy)
                                val list = getBitmapData()
                                val m = Matrix()
                                m.setScale(zoom, zoom)
                                for (cb in list) {
                                    canvas.drawBitmap(cb.bitmap, m, Paint())
                                }
                                mComposeOtherBitmapList.add(copy)
                            }
                            // Reaching the count set in composeView saves the set at once, and
                            // savePhotos then resets the compose controls.
                            if (mComposeBitmapList.size == binding?.composeView?.getNum()) {
                                savePhotos()
                                return@runOnUiThread
                            }
                            updateComposeSize()
                        } else {
                            binding?.ivAlbum?.setImageBitmap(it)
                            StorageHelper.saveToAlbum(it)

                            if (photoWithoutWater) {
                                val zoom: Float = it.width.toFloat() / ScreenUtils.getAppScreenWidth()
                                val copy = Bitmap.createBitmap(it).copy(Bitmap.Config.ARGB_8888, true)
                                val canvas = Canvas(copy)
                                val list = getBitmapData()
                                val m = Matrix()
                                m.setScale(zoom, zoom)
                                for (cb in list) {
                                    canvas.drawBitmap(cb.bitmap, m, Paint())
                                }

                                StorageHelper.saveToAlbum(copy)
                            }

                            ToastUtils.showLong("保存成功")
                        }
                    }
                }
            }
        }
    }

    /**
     * Toggles recording. Stopping ends the recorder, resets the ticks, clears the overlay,
     * restores dragging and the shutter icon, and shows the first frame as the album thumbnail.
     * Starting renders the overlay, freezes dragging and records to a timestamped mp4 in the video
     * directory.
     */
    private fun takeVideo() {
        val date = Date()
        // Names are dot-separated from year down to second, so two recordings started within the
        // same second get the same path.
        val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd.HH.mm.ss", Locale.getDefault())
        val name = simpleDateFormat.format(date)

        if (mRecording) {
            binding?.waterMark?.post {
                mCameraGlView?.stopRecord()
                stopVideo()
                mCameraGlView?.setBitmap(null)
                binding?.waterMarkGroup?.mMove = true
                binding?.ivTake?.setImageResource(R.drawable.bg_take_video)
                ToastUtils.showLong("录制成功")
                try {
                    val media = MediaMetadataRetriever()
                    media.setDataSource(mVideoPath)
                    // The frame at time 0 becomes the thumbnail. Any failure to read the file is
                    // caught and printed, and the thumbnail is left as it was.
                    val vBitmap = media.getFrameAtTime(0)
                    media.release()
                    binding?.ivAlbum?.setImageBitmap(vBitmap)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            val path = StorageHelper.getVideoDir()
            FileUtils.createOrExistsDir(path)
            binding?.waterMark?.post {
                mCameraGlView?.setBitmap(getBitmapData())
                binding?.waterMarkGroup?.mMove = false
                val file = path + File.separator + name + ".mp4"
                mVideoPath = file
                mCameraGlView?.startRecord(file)
                binding?.ivTake?.setImageResource(R.drawable.bg_stop_video)
                binding?.tvVideoTime?.visibility = View.VISIBLE
                // The first tick is sent with no delay, so the label shows 00:00:00 at once and
                // then advances every second.
                mHandler.sendEmptyMessage(MESSAGE_VIDEO)
            }
        }
        // Flipped at once, even though the work above is posted, so the guards in checkVip and
        // updateTakeModelOrToast see the new state straight away.
        mRecording = !mRecording
    }

    private fun updateCameraLine() {
        val type = AppSettings.getInt("key_camera_line", 0)
        // 0 hides the grid lines. Any other value shows them and is passed on as the line type.
        binding?.cameraLine?.visibility = if (type == 0) View.GONE else View.VISIBLE
        binding?.cameraLine?.setLineType(type)
    }

    /**
     * Switches between the normal controls and the compose toolbar. While any shot is held, the
     * mode tabs are made invisible, so the mode cannot change partway through a set.
     */
    private fun updateComposeSize() {
        val size = mComposeBitmapList.size
        binding?.composeView?.updateSelectNum(size)
        if (size == 0) {
            binding?.tvNum?.visibility = View.GONE
            binding?.group?.visibility = View.VISIBLE
            binding?.groupBuild?.visibility = View.INVISIBLE
            binding?.llTab?.visibility = View.VISIBLE
        } else {
            binding?.tvNum?.visibility = View.VISIBLE
            binding?.tvNum?.text = "已拍摄：" + size + "张"
            binding?.group?.visibility = View.INVISIBLE
            binding?.groupBuild?.visibility = View.VISIBLE
            binding?.llTab?.visibility = View.INVISIBLE
        }
    }

    /**
     * 0 is 3:4 and 1 is 9:16, both below the top bar; 2 is 1:1, centred between the top bar and
     * the tabs; 3 is full screen with no constraints. A height of 0 means match-constraints, which
     * lets dimensionRatio size the preview. Any other value keeps the old layout but shows the 3:4
     * icon.
     */
    private fun updateRatio() {
        val ratio = AppSettings.getInt("key_camera_ratio", 0)
        val layoutParams = binding?.flContent?.layoutParams as ConstraintLayout.LayoutParams
        var drawable = R.drawable.ratio_3_4
        if (ratio == 0) {
            layoutParams.dimensionRatio = "3:4"
            layoutParams.topToBottom = R.id.rlTopNav
            layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            layoutParams.height = 0
        } else if (ratio == 1) {
            layoutParams.dimensionRatio = "9:16"
            drawable = R.drawable.ratio_9_16
            layoutParams.topToBottom = R.id.rlTopNav
            layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            layoutParams.height = 0
        } else if (ratio == 2) {
            layoutParams.dimensionRatio = "1:1"
            drawable = R.drawable.ratio_1_1
            layoutParams.topToBottom = R.id.rlTopNav
            layoutParams.bottomToTop = R.id.llTab
            layoutParams.height = 0
        } else if (ratio == 3) {
            drawable = R.drawable.ratio_full
            layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
            layoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        }
        binding?.flContent?.layoutParams = layoutParams
        binding?.ivRatio?.setImageResource(drawable)

        // Re-applies the watermark so its default corner is worked out again for the new preview
        // size. This also clears the remembered per-rotation positions.
        val data = mWaterMarkData
        if (data != null) {
            updateWaterMarkView(data)
        }
    }

    private fun updateTab() {
        binding?.tvPhoto?.setActivated(mTakeModel == 0)
        binding?.tvVideo?.setActivated(mTakeModel == 1)
        binding?.tvBuildUp?.setActivated(mTakeModel == 2)
        // On API 29 and below the video tab is hidden and the shutter icon is not changed here.
        if (Build.VERSION.SDK_INT <= 29) {
            binding?.tvVideo?.visibility = View.GONE
        } else {
            binding?.tvVideo?.visibility = View.VISIBLE
            binding?.ivTake?.setImageResource(if (mTakeModel == 1) R.drawable.bg_take_video else R.drawable.bg_take_photo)
        }

        // The compose controls are visible only in mode 2.
        if (mTakeModel == 2) {
            binding?.ivCompose?.visibility = View.VISIBLE
            binding?.tvCompose?.visibility = View.VISIBLE
            binding?.composeView?.visibility = View.VISIBLE
        } else {
            binding?.ivCompose?.visibility = View.GONE
            binding?.tvCompose?.visibility = View.GONE
            binding?.composeView?.visibility = View.GONE
        }
    }

    private fun updateTimer() {
        val type = AppSettings.getInt("key_camera_timer", 0)
        // The icon is tinted black. A timer of 0 shows the closed icon with an empty label, and
        // any other value shows the seconds, such as "5s".
        binding?.ivTimer?.setColorFilter(Color.BLACK)
        if (type == 0) {
            binding?.tvTimer?.text = ""
            binding?.ivTimer?.setImageResource(R.drawable.ic_timer_close)
        } else {
            binding?.ivTimer?.setImageResource(R.drawable.ic_timer)
            binding?.tvTimer?.text = type.toString() + "s"
        }
    }

    /**
     * Only VIP users or a running recording go straight to shut. Logged-in users are checked
     * against the server on an io thread, with the result handled on the main thread. Everyone
     * else, and any non-zero result code, is sent to MemberV2Activity. Errors go to
     * NetworkErrorHandler.
     */
    private fun checkVip() {
        if (AppSettings.isVip() || mRecording) {
            shut()
            return
        }
        if (AppSettings.isLogin) {
            ApiManager.getInstance().apiService.vipInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ info: HttpResultData<VipInfo> ->
                    val data = info.data
                    // The count is stored whatever the result code is, before the code decides
                    // whether capture goes ahead.
                    AppSettings.setVipCount(data?.count)
                    if (info.code == 0) {
                        shut()
                        return@subscribe
                    }

                    if (activity != null) {
                        activity!!.startActivity(Intent(activity, MemberV2Activity::class.java))
                    }
                }) { throwable: Throwable ->
                    NetworkErrorHandler(
                        throwable
                    )
                }
        } else {
            if (activity != null) {
                activity!!.startActivity(Intent(activity, MemberV2Activity::class.java))
            }
        }
    }

    /**
     * Video needs camera, audio and storage permissions, and the other modes need camera and
     * storage. When they are missing, a full grant runs the capture 1000 ms later, posted on the
     * watermark view, while a partial grant does nothing.
     */
    private fun shut() {
        if (mTakeModel == 1) {
            if (checkCameraAudioStoragePermission()) {
                takeVideo()
            } else {
                checkCameraAudioStoragePermission { permissions: MutableList<String?>?, all: Boolean ->
                    if (all) {
                        binding?.waterMark?.postDelayed(
                            { this.takeVideo() }, 1000
                        )
                    }
                }
            }
        } else {
            if (checkCameraStoragePermission()) {
                takePhoto()
            } else {
                checkCameraStoragePermission { permissions: MutableList<String?>?, all: Boolean ->
                    if (all) {
                        binding?.waterMark?.postDelayed(
                            { this.takePhoto() }, 1000
                        )
                    }
                }
            }
        }
    }

    /**
     * Shows the offline banner on disconnect and hides it on connect. tvCancel also hides it by
     * hand.
     */
    private val mNetStatusListener: NetworkUtils.OnNetworkStatusChangedListener =
        object : NetworkUtils.OnNetworkStatusChangedListener {
            override fun onDisconnected() {
                binding?.netContent?.visibility = View.VISIBLE
            }

            override fun onConnected(networkType: NetworkUtils.NetworkType) {
                binding?.netContent?.visibility = View.GONE
            }
        }

    /**
     * Offers the two ratios 0 and 1 in a four-column grid. A pick is stored, re-laid out, passed
     * to the camera view so it recalculates its screen, and then the picker is closed.
     */
    private fun showRatioRecyclerView() {
        binding?.flRecycler?.visibility = View.VISIBLE
        val data: MutableList<RatioData> = ArrayList()
        data.add(RatioData(R.drawable.ratio_3_4, 0))
        data.add(RatioData(R.drawable.ratio_9_16, 1))
        val ratioAdapter = RatioAdapter(data)
        binding?.recyclerView?.layoutManager = GridLayoutManager(context, 4)
        binding?.recyclerView?.adapter = ratioAdapter
        ratioAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val ratio = adapter.getItem(position) as RatioData?
            AppSettings.putValue("key_camera_ratio", ratio?.type)
            updateRatio()
            if (mCameraGlView != null) {
                mCameraGlView!!.updateScreen()
            }
            // The click goes through flRecycler's own listener, which hides the picker.
            binding?.flRecycler?.performClick()
        }
    }

    /**
     * Offers 0, 5, 10 and 15 seconds. The chosen value is stored under key_camera_timer, which
     * ivTake reads on its next tap.
     */
    private fun showTimerRecyclerView() {
        binding?.flRecycler?.visibility = View.VISIBLE
        val timerAdapter = TimerAdapter(mutableListOf(0, 5, 10, 15))
        binding?.recyclerView?.layoutManager = GridLayoutManager(context, 4)
        binding?.recyclerView?.adapter = timerAdapter
        timerAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            AppSettings.putValue("key_camera_timer", adapter.getItem(position))
            updateTimer()
            binding?.flRecycler?.performClick()
        }
    }
}
