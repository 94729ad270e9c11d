/*
 * Tests of CameraGlView on Robolectric's camera2. addCameras registers two cameras, each with a
 * 4000×3000 active array and a 4x maximum zoom. The SessionLog shadow records the latest repeating
 * request and the device of its session, and the tests assert on that request's flash, crop and
 * focus fields and on the bitmaps takePhoto returns. open() puts the view in an activity and waits
 * for a preview request and a layout, and photo() calls takePhoto from a posted runnable and waits
 * for its callback. AppSettings values written before open() choose the resolution and the aspect
 * ratio.
 */
package com.camera.watermark.camera

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.impl.CameraCaptureSessionImpl
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.camera.watermark.app.TestServer
import com.tencent.mmkv.MMKV
import java.io.File
import java.time.Duration
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import unnamed.AppSettings
import unnamed.BitmapOffset

/**
 * CameraGlView in an activity, as MainFragment adds it, on Robolectric's camera2 with a back ("0") and a front ("1")
 * camera. Native graphics and the session shadow make this class a Robolectric sandbox of its own, where
 * AppApplication's System.loadLibrary would fail (the JVM loads a library in one class loader only): a plain
 * Application with MMKV runs instead.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, shadows = [CameraGlViewTest.SessionLog::class])
class CameraGlViewTest {

    /** Robolectric's capture session, also keeping the preview request it repeats and its camera. */
    @Implements(value = CameraCaptureSessionImpl::class, isInAndroidSdk = false)
    class SessionLog : ShadowCameraCaptureSessionImpl() {
        /**
         * Robolectric injects the real session object this shadow belongs to, and its device is
         * the camera that opened it.
         */
        @RealObject
        lateinit var session: CameraCaptureSession

        @Implementation
        override fun setRepeatingRequest(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?): Int {
            SessionLog.request = request
            camera = session.device
            return 1
        }

        /**
         * These fields are shared by every session, so they hold what the latest session set, and
         * addCameras clears them before each test.
         */
        companion object {
            var request: CaptureRequest? = null
            var camera: CameraDevice? = null
        }
    }

    @Before
    fun addCameras() {
        SessionLog.request = null
        SessionLog.camera = null
        // The plain Application from @Config does nothing at start, so MMKV is initialised here,
        // before the view or AppSettings runs.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        // The list index becomes the camera id: back is "0" with sensor orientation 90, and front
        // is "1" with 90 + 180 = 270.
        listOf(CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT).forEachIndexed { id, facing ->
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            shadowOf(characteristics).apply {
                set(CameraCharacteristics.LENS_FACING, facing)
                set(CameraCharacteristics.SENSOR_ORIENTATION, 90 + 180 * id)
                set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 4000, 3000))
                set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f)
            }
            shadowOf(manager).addCamera("$id", characteristics)
        }
    }

    private fun open(): CameraGlView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = FrameLayout(activity)
        activity.setContentView(root)
        val view = CameraGlView(activity)
        root.addView(view, MATCH_PARENT, MATCH_PARENT)
        // Waits until the camera is open with a repeating preview request and the view has been
        // laid out.
        TestServer.waitFor { SessionLog.request != null && view.width > 0 }
        return view
    }

    private fun photo(view: CameraGlView): Bitmap {
        var photo: Bitmap? = null
        // Posted so that takePhoto runs on the main looper while waitFor idles it, and the
        // callback hands over the bitmap.
        view.post { view.takePhoto { photo = it } }
        TestServer.waitFor { photo != null }
        return photo!!
    }

    @Test
    fun photoCarriesTheOverlayScaledToItsSize() {
        val view = open()
        val mark = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        // The 40×30 red mark at (10, 20) in view pixels covers x 10–50 and y 20–50.
        view.setBitmap(listOf(BitmapOffset(10, 20, mark)))
        val photo = photo(view)
        // The photo size with default settings.
        assertEquals(listOf(960, 1280), listOf(photo.width, photo.height))
        // k turns view pixels into photo pixels. For a 480 px wide view k = 2, so (30, 35), inside
        // the mark, becomes (60, 70), and (60, 35), to the right of it, becomes (120, 70).
        val k = 960f / view.width
        assertEquals(Color.RED, photo.getPixel((30 * k).toInt(), (35 * k).toInt()))
        assertNotEquals(Color.RED, photo.getPixel((60 * k).toInt(), (35 * k).toInt()))

        view.setBitmap(null)
        // A null list removes the overlay from the next photo.
        assertNotEquals(Color.RED, photo(view).getPixel((30 * k).toInt(), (35 * k).toInt()))
    }

    @Test
    fun photoSizeIsTheResolutionCroppedToTheScreenRatio() {
        // As the asserts below show, these values give a 9:16 view and a 1080×1920 photo, and
        // camera ratio 2 then gives a square view and a 1440×1440 photo.
        AppSettings.putValue("key_resolution_ratio", 1)
        AppSettings.putValue("key_camera_ratio", 1)
        val view = open()
        assertEquals(9f / 16, view.width.toFloat() / view.height, 0.01f)
        val tall = photo(view)
        assertEquals(listOf(1080, 1920), listOf(tall.width, tall.height))

        AppSettings.putValue("key_camera_ratio", 2)
        // Re-reads the ratio. The relayout happens on later looper passes, hence the wait for a
        // square view.
        view.updateScreen()
        TestServer.waitFor { view.width == view.height }
        val square = photo(view)
        assertEquals(listOf(1440, 1440), listOf(square.width, square.height))
    }

    /**
     * camera2 throws IllegalStateException from createCaptureRequest on a closed device, so
     * success or any other exception counts as open.
     */
    private fun closed(camera: CameraDevice) =
        runCatching { camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW) }.exceptionOrNull() is IllegalStateException

    @Test
    fun flashAndCameraSwitchReachTheOpenCameraWhichDetachingCloses() {
        val view = open()
        // The first session belongs to the back camera, "0".
        val back = SessionLog.camera!!
        assertEquals("0", back.id)
        assertFalse(view.flashLight)
        assertEquals(CaptureRequest.FLASH_MODE_OFF, SessionLog.request!![CaptureRequest.FLASH_MODE])

        view.switchFlashLight()
        assertTrue(view.flashLight)
        // The new repeating request carries torch mode at once, with no wait.
        assertEquals(CaptureRequest.FLASH_MODE_TORCH, SessionLog.request!![CaptureRequest.FLASH_MODE])

        view.switchCamera()
        TestServer.waitFor { SessionLog.camera?.id == "1" }
        // Switching opens camera "1" and closes the back camera.
        assertTrue(closed(back))
        (view.parent as FrameLayout).removeView(view)
        // Removing the view from its parent closes the camera in use.
        assertTrue(closed(SessionLog.camera!!))
    }

    /** 2x zoom shows the sensor's middle half; a tap at a quarter of the view focuses there, turned as the sensor is. */
    @Test
    fun zoomAndFocusPointMapOntoTheSensor() {
        val view = open()
        view.setZoom(20)
        // 2x keeps a 2000×1500 window centred in the 4000×3000 array: its left edge is (4000 −
        // 2000) / 2 = 1000 and its top edge is (3000 − 1500) / 2 = 750.
        assertEquals(Rect(1000, 750, 3000, 2250), SessionLog.request!![CaptureRequest.SCALER_CROP_REGION])

        var focused: Boolean? = null
        view.handleFocus(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.width / 4f, view.height / 4f, 0)) {
            // The result callback must arrive on the main looper.
            assertEquals(Looper.getMainLooper(), Looper.myLooper())
            focused = it
        }
        // With the 90° sensor, a quarter down the view becomes sensor x 1000 + 2000 / 4 = 1500. A
        // quarter across, counted from the far side, becomes sensor y 750 + 1500 × 3/4 = 1875.
        assertFocusAt(1500, 1875)
        // Robolectric's camera reports no focus state: the 3 s limit answers
        TestServer.waitFor { focused != null }
        // With no focus state reported, the time limit reports failure.
        assertEquals(false, focused)

        view.switchCamera()
        TestServer.waitFor { SessionLog.camera?.id == "1" }
        // Zoom 10 is 1x here, which uses the full array.
        view.setZoom(10)
        view.handleFocus(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.width / 4f, view.height / 4f, 0)) {}
        // For the front camera at 1x, both fractions land at three quarters: 4000 × 3/4 = 3000 and
        // 3000 × 3/4 = 2250.
        assertFocusAt(3000, 2250)
    }

    /** Within a few sensor pixels: the view's 3:4 is rounded to whole pixels. */
    private fun assertFocusAt(x: Int, y: Int) {
        // single() requires the request to carry exactly one focus region.
        val region = SessionLog.request!![CaptureRequest.CONTROL_AF_REGIONS]!!.single().rect
        assertTrue("$region", abs(region.centerX() - x) <= 4 && abs(region.centerY() - y) <= 4)
    }

    @Test
    fun recordingLeavesAFileAtThePath() {
        val view = open()
        // An 8×8 overlay is set, so recording runs with an overlay present.
        view.setBitmap(listOf(BitmapOffset(0, 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))))
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4")
        view.startRecord(file.path)
        // Gives the recording one second of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.stopRecord()
        // Only the file's existence is checked, not its contents.
        assertTrue(file.exists())
    }
}
