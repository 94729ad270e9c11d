/*
 * Robolectric tests of the settings, guide-line choice and about screens. Each test instance
 * registers on the default EventBus in setUp and unregisters in tearDown, so its two subscriber
 * methods collect every RatioEvent and CameraLineEvent posted while the test runs, and tests then
 * require exactly one with single(). Screens are driven through their viewBinding fields, and
 * their effects are read back from AppSettings, in one test across a destroyed and a rebuilt
 * activity.
 */
package com.camera.watermark.app

import android.content.Intent
import androidx.appcompat.widget.SwitchCompat
import com.bs.shui.app.R
import com.camera.watermark.app.setting.AboutUsActivity
import com.camera.watermark.app.setting.SelectSettingActivity
import com.camera.watermark.app.setting.SettingActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppSettings
import unnamed.CameraLineEvent
import unnamed.RatioEvent

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * JUnit builds a new instance for each test method, so the list starts empty in every test.
     */
    private val events = mutableListOf<Any>()

    @Subscribe
    fun onRatio(event: RatioEvent) {
        events.add(event)
    }

    @Subscribe
    fun onLine(event: CameraLineEvent) {
        events.add(event)
    }

    @Before
    fun setUp() {
        // TestServer.start returns at once when the server already runs, so repeated calls leave
        // the running server in place.
        TestServer.start()
        // Registering before any activity is built lets events posted straight from click handlers
        // reach onRatio and onLine.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        // Without this the default bus, shared by all tests, would keep this instance and deliver
        // later events to it.
        EventBus.getDefault().unregister(this)
    }

    /**
     * The SwitchCompat is looked up by R.id.view_switch inside the switchFlip view of the binding.
     */
    private fun flipSwitch(activity: SettingActivity) =
        activity.viewBinding!!.switchFlip.findViewById<SwitchCompat>(R.id.view_switch)

    @Test
    fun switchIsStoredAndShownCheckedWhenTheScreenOpensAgain() {
        val first = Robolectric.buildActivity(SettingActivity::class.java).setup()
        assertFalse(flipSwitch(first.get()).isChecked)
        // The assertion right after shows the value is stored as soon as the switch changes, with
        // no separate save step.
        flipSwitch(first.get()).isChecked = true
        assertTrue(AppSettings.getBoolean("key_photo_flip", false))
        // The first activity is fully torn down, so the rebuilt one can only learn the state from
        // the stored key_photo_flip.
        first.pause().stop().destroy()

        val again = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertTrue(flipSwitch(again).isChecked)
    }

    @Test
    fun ratioRowPostsTheEventTheCameraScreenSubscribesTo() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        activity.viewBinding!!.ratio.performClick()
        // single() also fails when no event or more than one event was posted.
        assertTrue(events.single() is RatioEvent)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun choosingAGuideLineStoresItAndPostsCameraLineEvent() {
        // Type 0 opens the guide-line list, which the test expects to show three rows.
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectSettingActivity::class.java).putExtra("type", 0)
        val activity = Robolectric.buildActivity(SelectSettingActivity::class.java, intent).setup().get()
        val list = activity.viewBinding!!.recyclerView
        // The rows are bound on later main-looper passes, so waitFor idles the looper until all
        // three exist.
        TestServer.waitFor { list.childCount == 3 }
        list.getChildAt(1).performClick()
        // Choosing the row at index 1 stores 1 under key_camera_line.
        assertEquals(1, AppSettings.getInt("key_camera_line", 0))
        assertTrue(events.single() is CameraLineEvent)
    }

    @Test
    fun accountRemovalClearsUserAndTokenAndFetchesANewDeviceToken() {
        // Gives a logged-in state with a known token to compare against later.
        TestServer.login("13600000001")
        val oldToken = AppSettings.getString("key_token")
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals("V1.0.0", activity.viewBinding!!.tvDes.text.toString())
        activity.viewBinding!!.destroy.performClick()
        // The screen finishes only after server replies that arrive on other threads, hence the
        // wait.
        TestServer.waitFor { activity.isFinishing }
        assertFalse(AppSettings.isLogin)
        // Afterwards the user is logged out, yet a device uuid and a token different from the
        // login token are stored.
        assertNotNull(AppSettings.getString("key_uuid"))
        assertNotNull(AppSettings.getString("key_token"))
        assertNotEquals(oldToken, AppSettings.getString("key_token"))
    }
}

