/*
 * Smoke-tests app startup and the settings store under Robolectric. It checks three things: the
 * manifest's application class is created and published as AppAplication.instance, a layout's
 * title bar takes its texts from attributes, and AppSettings values are still readable after
 * MMKV.initialize runs again but fall back to defaults after clear. Each test fetches the
 * application from RuntimeEnvironment itself.
 */
package com.camera.watermark.app

import android.view.LayoutInflater
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.bs.shui.app.R
import com.camera.watermark.app.base.AppApplication
import com.camera.watermark.app.data.UserInfo
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppSettings

@RunWith(RobolectricTestRunner::class)
class FoundationTest {

    @Test
    fun applicationStartsFromTheManifest() {
        val app = RuntimeEnvironment.getApplication() as AppApplication
        // The cast succeeding and assertSame together show that the runner built the manifest's
        // application class and that its startup set the static instance.
        assertSame(app, AppApplication.instance)
        // onCreate ran past MMKV to System.loadLibrary("msaoaidsec"), its last line
        AppSettings.putValue("k", 1)
        // A write and read of key "k" with default 0 passes only if the store behind AppSettings
        // is usable right after startup.
        assertEquals(1, AppSettings.getInt("k", 0))
    }

    @Test
    fun titleBarShowsTitleAndRightTextFromLayoutAttributes() {
        val app = RuntimeEnvironment.getApplication() as AppApplication
        // A null parent is enough here, because only the texts and visibility of the title bar
        // views are checked, not their layout params.
        val root = LayoutInflater.from(app).inflate(R.layout.activity_water_mark_edit, null)
        assertEquals("编辑水印", root.findViewById<TextView>(R.id.tv_title).text.toString())
        val right = root.findViewById<TextView>(R.id.tv_right)
        assertEquals("完成", right.text.toString())
        // isShown is false for a view tree that is not attached to a window, so the VISIBLE flag
        // alone is also accepted.
        assertTrue(right.isShown || right.visibility == android.view.View.VISIBLE)
    }

    @Test
    fun appSettingsSurviveReopeningAndClearEmptiesThem() {
        val app = RuntimeEnvironment.getApplication() as AppApplication
        AppSettings.putValue("key_camera_voice", false)
        AppSettings.putValue("key_photo_title", "工地")
        AppSettings.putValue("key_last_request_permission_time", 1234L)
        // The test expects this stored UserInfo to make isLogin true below, and setVipCount(2) to
        // make isVip true.
        AppSettings.putValue("user_info_key", UserInfo(1, "13800000000", "n", "u"))
        AppSettings.setVipCount(2)

        // Re-initialising MMKV between the writes and the reads means the values must come back
        // from storage, as after a restart.
        MMKV.initialize(app)
        assertFalse(AppSettings.getBoolean("key_camera_voice", true))
        assertEquals("工地", AppSettings.getString("key_photo_title"))
        assertEquals(1234L, AppSettings.getLong("key_last_request_permission_time"))
        assertTrue(AppSettings.isLogin)
        assertTrue(AppSettings.isVip())

        // After clear, every read falls back to its default: true for the boolean, null for the
        // string, and false for both login and member status.
        AppSettings.clear()
        assertTrue(AppSettings.getBoolean("key_camera_voice", true))
        assertNull(AppSettings.getString("key_photo_title"))
        assertFalse(AppSettings.isLogin)
        assertFalse(AppSettings.isVip())
    }
}
