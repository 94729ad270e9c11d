/*
 * Robolectric tests that drive MainActivity's camera screen from end to end. Each test starts the
 * test server, fakes two cameras, grants permissions and opens the screen. It then presses buttons
 * and checks the album folder, the stored settings, the activities started and the views. Photos
 * are judged by counting bright pixels, because the fake camera frame is black. Most tests poll
 * with TestServer.waitFor for asynchronous work and advance the main looper's clock by hand where
 * timing matters.
 */
package com.camera.watermark.app

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Parcel
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.bs.shui.app.R
import com.camera.watermark.app.data.WaterMarkData
import com.camera.watermark.app.dialog.ComposeDialog
import com.camera.watermark.app.fragment.MainFragment
import com.camera.watermark.app.setting.SettingActivity
import com.camera.watermark.app.view.ComposeDemoView
import com.camera.watermark.camera.CameraGlView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.AppSettings
import unnamed.StorageHelper
import unnamed.VipInfoEvent
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CameraScreenTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    private lateinit var screen: MainFragment
    /**
     * Counts VipInfoEvent deliveries while this test object is registered on EventBus; only the
     * official-watermark test registers it.
     */
    private var vipRefreshes = 0

    @Subscribe
    fun onVipInfo(event: VipInfoEvent) {
        vipRefreshes++
    }

    @Before
    fun setUp() {
        TestServer.start()
        // the shutter sound: Robolectric's player plays any source for 200 ms
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        // Only camera, microphone and media-image permissions are granted here.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES)
        val manager = app.getSystemService(CameraManager::class.java)
        // Registers camera id "0" as the back lens and "1" as the front lens, each mounted at 90
        // degrees with a 4000x3000 active array.
        listOf(CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT).forEachIndexed { id, facing ->
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing)
            shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 4000, 3000))
            shadowOf(manager).addCamera("$id", characteristics)
        }
    }

    /**
     * Builds the activity through its whole lifecycle, then waits until the watermark data has
     * loaded and the preview is a CameraGlView, the state every later step relies on.
     */
    private fun open() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        TestServer.waitFor { screen.mWaterMarkData != null && binding().flContent.getChildAt(0) is CameraGlView }
    }

    private fun binding() = screen.binding!!

    /**
     * The album's JPEGs decoded in name order. Names are millisecond timestamps of equal length,
     * so this is the order of saving.
     */
    private fun album(): List<Bitmap> =
        File(StorageHelper.getVideoDir()).listFiles { f -> f.name.endsWith(".jpg") }.orEmpty()
            .sortedBy { it.name }.map { BitmapFactory.decodeFile(it.path) }

    /** Pixels that aren't the black of Robolectric's empty camera frame: the watermark's. */
    private fun marked(photo: Bitmap, rows: IntRange = 0 until photo.height) = (rows step 8).sumOf { y ->
        (0 until photo.width step 8).count { x -> Color.luminance(photo.getPixel(x, y)) > 0.2f }
    }

    /**
     * Taps the shutter and waits until the album holds count photos or more in total.
     */
    private fun shoot(count: Int) {
        binding().ivTake.performClick()
        TestServer.waitFor { album().size >= count }
    }

    @Test
    fun memberShotSavesAPhotoWithTheWatermarkBurnedIn() {
        TestServer.becomeMember("13400000001")
        open()
        shoot(1)
        assertEquals(1, album().size)
        val photo = album()[0]
        // the preview places the watermark at the bottom-left; the photo has it at the same place
        val top = (binding().waterMark.y / binding().waterMarkGroup.height * photo.height).toInt()
        assertTrue(top > photo.height / 2)
        // Leaves a 4-row margin on each side of that edge: above it no pixel may be bright, and
        // below it some pixel must be.
        assertEquals(0, marked(photo, 0 until top - 4))
        assertTrue(marked(photo, top + 4 until photo.height) > 0)
    }

    @Test
    fun photoWithoutWatermarkAlsoSavesAWatermarkedCopy() {
        TestServer.becomeMember("13400000002")
        // With this switch on, one shutter press saves two files, so shoot waits for two.
        AppSettings.putValue("key_photo_without_water", true)
        open()
        shoot(2)
        Thread.sleep(5)
        // In timestamp-name order, the clean photo comes before the watermarked copy.
        val (clean, copy) = album()
        assertEquals(0, marked(clean))
        assertTrue(marked(copy) > 0)
    }

    @Test
    fun nonMemberShutterGoesThroughTheServerToThePaywall() {
        // The user is logged in but is not a member, so the shutter ends at MemberV2Activity and
        // nothing is saved.
        TestServer.login("13400000003")
        open()
        binding().ivTake.performClick()
        // The paywall starts only once the server answers, so the test waits for it rather than
        // expecting it right after the click.
        TestServer.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MemberV2Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(album().isEmpty())
    }

    @Test
    fun fiveSecondTimerCountsDownBeforeTheShot() {
        TestServer.becomeMember("13400000004")
        AppSettings.putValue("key_camera_timer", 5)
        open()
        binding().ivTake.performClick()
        assertEquals("5", binding().tvTimerCount.text.toString())
        // 2.5 s in, half way through the first count.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        // a second tap starts the count again, for one shot
        binding().ivTake.performClick()
        assertEquals("5", binding().tvTimerCount.text.toString())
        // The clock is now at 7 s. The first count would have ended at 5 s, so the empty album
        // below shows that the restart replaced it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(4500))
        assertEquals("1", binding().tvTimerCount.text.toString())
        assertTrue(album().isEmpty())
        // The single photo then arrives, and the countdown label is hidden.
        TestServer.waitFor { album().size == 1 }
        assertEquals(View.GONE, binding().tvTimerCount.visibility)
        // Two more seconds pass with still one photo, so no second count was left running.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, album().size)
    }

    @Test
    fun gridAndCollagePreviewsDrawWhenBuiltInCode() {
        // Both views are built in code with no layout attributes and drawn into a 120x120 bitmap;
        // any non-transparent pixel counts as drawn.
        listOf(com.camera.watermark.app.view.GridView(app), ComposeDemoView(app)).forEach { view ->
            view.layout(0, 0, 120, 120)
            val bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val pixels = IntArray(120 * 120).also { bitmap.getPixels(it, 0, 120, 0, 0, 120, 120) }
            assertTrue(pixels.any { it != 0 })
        }
    }

    @Test
    fun collageSavesOneGridImageAfterNShotsInTheChosenColumns() {
        TestServer.becomeMember("13400000005")
        open()
        // The compose label stays hidden until the build-up mode is chosen.
        assertEquals(View.GONE, binding().tvCompose.visibility)
        binding().tvBuildUp.performClick()
        assertEquals(View.VISIBLE, binding().tvCompose.visibility)
        binding().ivCompose.performClick()
        var dialog: ComposeDialog? = null
        TestServer.waitFor {
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<ComposeDialog>().firstOrNull()
            dialog?.dialogBinding?.recyclerView?.childCount == 3
        }
        // Picks the second layout in the compose dialog; seven presses of minus then leave 2 shots
        // in 2 columns.
        dialog!!.dialogBinding!!.recyclerView.getChildAt(1).performClick()
        repeat(7) { dialog!!.dialogBinding!!.ivMinus.performClick() }
        assertEquals(2, binding().composeView.getColumns())
        assertEquals(2, binding().composeView.getNum())

        // After the first shot the album is still empty; only the second shot saves, and it saves
        // a single image.
        binding().ivTake.performClick()
        TestServer.waitFor { binding().composeView.getNum() == 2 && album().isEmpty() }
        shoot(1)
        val grid = album().single()
        // The collage keeps the width of the photo on the album button, and with its two photos
        // side by side it is wider than tall.
        val photo = (binding().ivAlbum.drawable as BitmapDrawable).bitmap
        assertEquals(photo.width, grid.width)
        assertTrue(grid.height < grid.width)
    }

    @Test
    fun officialWatermarkSwitchInSettingsHidesAndShowsThePreviewBadge() {
        TestServer.becomeMember("13400000007")
        open()
        // The badge shows by default. Toggling the switch in a separately built SettingActivity
        // must change the camera screen's badge straight away.
        assertEquals(View.VISIBLE, binding().officialWatermark.visibility)
        // Registered before Settings opens, so that the VIP refresh it triggers is counted.
        EventBus.getDefault().register(this)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val switch = settings.viewBinding!!.switchOfficialWatermark.findViewById<SwitchCompat>(R.id.view_switch)
        switch.isChecked = true
        assertEquals(View.GONE, binding().officialWatermark.visibility)
        switch.isChecked = false
        assertEquals(View.VISIBLE, binding().officialWatermark.visibility)
        // Settings refreshes the VIP state as it opens; its reply must land here, not in the next test
        TestServer.waitFor { vipRefreshes > 0 }
        EventBus.getDefault().unregister(this)
    }

    @Test
    fun editedNoteOfAParcelledResultSurvivesARatioChange() {
        // Selects the template at position 1, whose data has a 备注 row.
        AppSettings.putValue("key_current_formal_position", 1)
        open()
        binding().waterMark.performClick()
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(WaterMarkEditActivity::class.java.name, sent.component!!.className)
        // Sends the data through a Parcel, as happens between activities, so the edited result is
        // a separate copy and not the same object.
        val parcel = Parcel.obtain()
        parcel.writeParcelable(sent.getParcelableExtra<WaterMarkData>("data"), 0)
        parcel.setDataPosition(0)
        val edited = parcel.readParcelable<WaterMarkData>(WaterMarkData::class.java.classLoader)!!
        parcel.recycle()
        edited.content.first { it.title == "备注" }.content = "新备注"
        // Returns the edited copy as the editor's OK result.
        shadowOf(activity).receiveResult(sent, Activity.RESULT_OK, Intent().putExtra("data", edited))

        // Switching to the second ratio rebuilds the preview; the watermark must still show the
        // edited note afterwards.
        binding().ivRatio.performClick()
        TestServer.waitFor { binding().recyclerView.childCount == 2 }
        binding().recyclerView.getChildAt(1).performClick()
        TestServer.waitFor { binding().waterMark.visibility == View.VISIBLE }
        assertEquals("新备注", binding().waterMark.getWaterMarkData()!!.content.first { it.title == "备注" }.content)
    }

    @Test
    fun recordingWritesTheFileAndShowsItsFirstFrameOnTheAlbumButton() {
        TestServer.becomeMember("13400000006")
        open()
        // Switches to video mode. The first shutter press starts recording and the second stops
        // it.
        binding().tvVideo.performClick()
        binding().ivTake.performClick()
        var video: File? = null
        TestServer.waitFor {
            video = File(StorageHelper.getVideoDir()).listFiles { f -> f.name.endsWith(".mp4") }?.singleOrNull()
            video != null
        }
        // Registers a green 32x24 frame at time 0 for the file. sameAs then compares pixels to
        // confirm that this frame became the album thumbnail.
        val frame = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        ShadowMediaMetadataRetriever.addFrame(video!!.path, 0L, frame)
        binding().ivTake.performClick()
        TestServer.waitFor { (binding().ivAlbum.drawable as? BitmapDrawable)?.bitmap?.sameAs(frame) == true }
        assertTrue(video!!.exists())
    }

    @Test
    fun choosing9by16StoresItAndRelayoutsThePreview() {
        open()
        binding().ivRatio.performClick()
        TestServer.waitFor { binding().recyclerView.childCount == 2 }
        // The second option is 9:16, stored as index 1.
        binding().recyclerView.getChildAt(1).performClick()
        assertEquals(1, AppSettings.getInt("key_camera_ratio", 0))
        assertEquals("9:16", (binding().flContent.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
        TestServer.waitFor { binding().flContent.height > 0 }
        // The laid-out preview is 16/9 times as tall as it is wide, within 0.02, and the ratio
        // list has closed.
        assertEquals(16f / 9, binding().flContent.height.toFloat() / binding().flContent.width, 0.02f)
        assertEquals(View.GONE, binding().flRecycler.visibility)
    }

    /**
     * Opens the album picker, answers it with one media item through the picker's result listener,
     * and returns the class of the activity the screen opened next.
     */
    private fun pick(path: String, mimeType: String): String {
        // the picker ignores a second open within its double-tap window
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding().tvAlbum.performClick()
        // Discards the picker's own start, so that the next read sees what the screen opened for
        // the media.
        shadowOf(activity).nextStartedActivity
        val media = LocalMedia.create().apply {
            this.path = path
            this.mimeType = mimeType
        }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun albumImageOpensPictureEditAndVideoOpensThePlayer() {
        open()
        assertEquals(PicEditActivity::class.java.name, pick(Uri.fromFile(File("a.jpg")).toString(), "image/jpeg"))
        assertEquals(VideoPlayActivity::class.java.name, pick(Uri.fromFile(File("b.mp4")).toString(), "video/mp4"))
        assertFalse(activity.isFinishing)
    }
}
