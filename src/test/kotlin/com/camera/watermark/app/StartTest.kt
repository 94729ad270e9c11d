/*
 * Robolectric tests of the start-up path. SplashActivity shows the privacy dialog, agreeing leads
 * to GuideActivity, and the guide's last page leads to MainActivity; a later start skips both and,
 * for a non-member, opens MemberV2Activity over the camera screen. The AppSettings flags
 * show_privacy_dialog and show_guide_page record the first two steps, and the last test sets them
 * to start past those steps. Robolectric never chains activities here: each test reads the intent
 * an activity started from its shadow and builds the next activity from that intent.
 */
package com.camera.watermark.app

import android.app.Activity
import android.content.Intent
import com.camera.watermark.app.dialog.PrivacyConfirmDialog
import com.camera.watermark.app.fragment.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import unnamed.AppSettings

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A getter, so the application of the current test's sandbox is read on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.start()
        // Every MediaPlayer source reports a 200 ms duration and prepares with no delay, so any
        // playback ends quickly on the looper clock.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
    }

    /** Starts the manifest's launcher as the system does. */
    private fun launch(): Activity {
        // This is the manifest's launcher entry, and the next line pins it to SplashActivity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call yields the next started
     * activity only once.
     */
    private fun Activity.next(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun firstStartShowsThePrivacyDialogAndAfterAgreeingTheGuide() {
        val splash = launch() as SplashActivity
        // The dialog is added on a later main-looper pass, so the test waits for it.
        TestServer.waitFor { splash.supportFragmentManager.fragments.any { it is PrivacyConfirmDialog } }
        // peekNextStartedActivity leaves the queue untouched, and nothing may start before the
        // user agrees.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity())
        val dialog = splash.supportFragmentManager.fragments.filterIsInstance<PrivacyConfirmDialog>().single()
        dialog.dialogBinding!!.tvAgree.performClick()
        // Agreeing stores true under show_privacy_dialog, which the later-start test sets to skip
        // the dialog.
        assertTrue(AppSettings.getBoolean("show_privacy_dialog", false))
        assertEquals(GuideActivity::class.java.name, splash.next().component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun nextMovesThroughTheFivePagesAndTheLastLeadsToTheCameraScreen() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val pager = guide.viewBinding!!.viewpager
        repeat(4) {
            guide.viewBinding!!.tvNext.performClick()
            // The value of it runs from 0 to 3, so the pages reached are 1 to 4, and the fifth
            // page is index 4.
            TestServer.waitFor { pager.currentItem == it + 1 }
        }
        assertTrue(guide.viewBinding!!.llIndicator.getChildAt(4).isSelected)
        // On the last page the button starts MainActivity instead of moving to another page.
        guide.viewBinding!!.tvNext.performClick()
        val main = guide.next()
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.getBooleanExtra("from_splash", false))
        assertTrue(AppSettings.getBoolean("show_guide_page", false))
    }

    @Test
    fun laterStartSkipsBothAndOpensThePaywallOverTheCameraScreenForNonMembers() {
        // Both flags are set as they would be after a completed first start.
        AppSettings.putValue("show_privacy_dialog", true)
        AppSettings.putValue("show_guide_page", true)
        val splash = launch()
        val main = splash.next()
        assertEquals(MainActivity::class.java.name, main.component!!.className)

        // The activity is built from the intent the splash sent, so its extras reach MainActivity.
        val controller = Robolectric.buildActivity(MainActivity::class.java, main).setup()
        assertEquals(MemberV2Activity::class.java.name, controller.get().next().component!!.className)
        // The paywall comes first, and MainFragment is not attached while it shows.
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is MainFragment })
        // back from the paywall: the camera screen is attached
        controller.pause().resume()
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is MainFragment })
    }
}
