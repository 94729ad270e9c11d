package com.camera.watermark.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.WindowManagerGlobal
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not a test): starts the stand-in server, runs AppApplication and the
 * manifest's launcher activity in Robolectric, then saves what the screen shows, every window drawn in order, to
 * target/screens/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        TestServer.start()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (launch == null) {
            println("The manifest declares no launcher activity yet.")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        Robolectric.buildActivity(activityClass, launch).setup()
        shadowOf(Looper.getMainLooper()).idle()

        val views = WindowManagerGlobal.getInstance().windowViews.filter { it.width > 0 && it.height > 0 }
        val screen = Bitmap.createBitmap(views.maxOf { it.width }, views.maxOf { it.height }, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(screen)
        views.forEach { view ->
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        val out = File("target/screens/start.png")
        out.parentFile.mkdirs()
        out.outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${out.absolutePath} (${launch.component!!.className})")
    }
}
