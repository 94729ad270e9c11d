/*
 * Tests the picture editor and the hand-off of a video frame to it. picture() writes a 720 by 960
 * solid blue PNG to the cache directory and returns its file URI. openEditor passes that URI as a
 * string extra to PicEditActivity and waits until its PicEditFragment shows the image and a
 * measured watermark. The saving tests make the user a member through TestServer, then inspect the
 * single file in StorageHelper.getVideoDir(), sampling pixels to tell the watermark from the
 * background. The last test registers a frame with ShadowMediaMetadataRetriever and follows it
 * through BitmapHelper into an editor opened with no URI.
 */
package com.camera.watermark.app

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.bs.shui.app.R
import com.camera.watermark.app.fragment.PicEditFragment
import com.camera.watermark.app.fragment.VideoPlayFragment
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import unnamed.BitmapHelper
import unnamed.StorageHelper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PictureTest {
    /**
     * A getter, so each use fetches the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.start()
        // storage only: the editor then asks for nothing on opening and shows the first template
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    private fun picture(): Uri {
        val file = File(app.cacheDir, "source.png")
        val bitmap = Bitmap.createBitmap(720, 960, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        // PNG is lossless whatever the quality value, so every source pixel stays exactly blue.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    private fun openEditor(uri: Uri?): PicEditFragment {
        // A null uri becomes a null extra; the video test expects the editor then to take its
        // bitmap from BitmapHelper.
        val intent = Intent(app, PicEditActivity::class.java).putExtra("uri", uri?.toString())
        val activity = Robolectric.buildActivity(PicEditActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<PicEditFragment>().single()
        TestServer.waitFor {
            // Waits for all three: the decoded image, the template data on the watermark view, and
            // a measured watermark height, because the pixel checks need the watermark's position
            // and size.
            fragment.binding!!.image.drawable != null && fragment.binding!!.waterMark.getWaterMarkData() != null &&
                fragment.binding!!.waterMark.height > 0
        }
        return fragment
    }

    @Test
    fun pictureShowsWithTheWatermark() {
        val fragment = openEditor(picture())
        val image = fragment.binding!!.image
        // The drawable keeps the source width of 720 px.
        assertEquals(720, image.drawable.intrinsicWidth)
        TestServer.waitFor { image.height > 0 }
        assertEquals(View.VISIBLE, fragment.binding!!.waterMark.visibility)
    }

    @Test
    fun savingAsNonMemberOpensThePaywall() {
        val fragment = openEditor(picture())
        // There is no becomeMember call here, so the save click is expected to open
        // MemberV2Activity.
        fragment.binding!!.tvSave.performClick()
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(MemberV2Activity::class.java.name, started.component!!.className)
    }

    @Test
    fun savingAsMemberWritesThePictureWithTheWatermarkBurnedIn() {
        TestServer.becomeMember("13500000001")
        val fragment = openEditor(picture())
        val mark = fragment.binding!!.waterMark
        fragment.binding!!.tvSave.performClick()
        // This is checked straight after the click with no wait, so saving and finishing are
        // expected to happen synchronously.
        assertTrue(fragment.requireActivity().isFinishing)

        val saved = BitmapFactory.decodeFile(File(StorageHelper.getVideoDir()).listFiles()!!.single().path)
        assertEquals(720, saved.width)
        // v converts on-screen positions to pixels of the saved 720 px wide picture. For example,
        // on a 1080 px wide screen v is 720/1080 ≈ 0.667, so a watermark at x = 300 maps to pixel
        // 200.
        val v = 720f / ScreenUtils.getAppScreenWidth()
        // Samples 20 points at the watermark's vertical centre, spread across its width at
        // fractions (i + 0.5) / 20 (2.5 %, 7.5 % … 97.5 %), and counts those that are no longer
        // blue.
        val changed = (0 until 20).count { i ->
            val x = ((mark.x + mark.width * (i + 0.5f) / 20) * v).toInt()
            val y = ((mark.y + mark.height / 2f) * v).toInt()
            !isBlue(saved.getPixel(x, y))
        }
        // One changed sample is enough to pass; the message reports how many changed.
        assertTrue("pixels under the watermark: $changed of 20 differ", changed > 0)
        // The corner pixel at (2, 2) is expected to stay blue, so the watermark was not painted
        // over the whole picture.
        assertTrue(isBlue(saved.getPixel(2, 2)))
    }

    @Test
    fun savingAPictureWhoseFileNoLongerDecodesSavesNothingAndStays() {
        TestServer.becomeMember("13500000002")
        val uri = picture()
        val fragment = openEditor(uri)
        // Overwriting the source with 16 bytes that are not an image, after the editor has shown
        // it, leaves a file that no longer decodes when saving.
        File(uri.path!!).writeBytes(ByteArray(16))
        fragment.binding!!.tvSave.performClick()
        assertFalse(fragment.requireActivity().isFinishing)
        // listFiles returns null when the directory does not exist, so isNullOrEmpty accepts both
        // a missing directory and an empty one.
        assertTrue(File(StorageHelper.getVideoDir()).listFiles().isNullOrEmpty())
    }

    /** Blue within the JPEG's rounding. */
    private fun isBlue(pixel: Int) = Color.red(pixel) < 16 && Color.green(pixel) < 16 && Color.blue(pixel) > 239

    @Test
    fun videoCutHandsTheFrameToThePictureEditor() {
        // The frame comes from the one registered with ShadowMediaMetadataRetriever for this URI
        // at time 0, not from the file's bytes.
        val video = Uri.fromFile(File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(16)) })
        val frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        ShadowMediaMetadataRetriever.addFrame(app, video, 0L, frame)
        val intent = Intent(app, VideoPlayActivity::class.java).putExtra("uri", video.toString())
        val activity = Robolectric.buildActivity(VideoPlayActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<VideoPlayFragment>().single()
        // The title bar's right-hand text is expected to start the picture editor, finish this
        // screen and leave the frame in BitmapHelper.
        fragment.binding!!.titleBar.findViewById<View>(R.id.tv_right).performClick()

        assertEquals(PicEditActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertTrue(BitmapHelper.getBitmap()!!.sameAs(frame))
        // Opened with no URI, the editor is expected to show the handed-over frame, 64 px wide.
        val editor = openEditor(null)
        assertEquals(64, editor.binding!!.image.drawable.intrinsicWidth)
    }
}
