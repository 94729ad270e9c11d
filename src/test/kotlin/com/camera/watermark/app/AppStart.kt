/*
 * Renders the app's first screen to a PNG. It launches the launcher activity in Robolectric with
 * native graphics on a 360x740dp xhdpi screen, then composites every window of positive size onto
 * one bitmap in window-type order. The test server starts first so that calls made at launch get
 * answers. With no launcher activity, the method prints a note and returns without an image.
 */
package com.camera.watermark.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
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
        // Runs every task queued on the main looper, so the layout, dialogs and callbacks posted
        // during setup settle before drawing.
        shadowOf(Looper.getMainLooper()).idle()

        // the activity's window first, then dialogs over it (dimmed behind, placed by their gravity)
        val views = WindowManagerGlobal.getInstance().windowViews.filter { it.width > 0 && it.height > 0 }
            .sortedBy { (it.layoutParams as WindowManager.LayoutParams).type }
        // The canvas is as wide as the widest window and as tall as the tallest.
        val width = views.maxOf { it.width }
        val height = views.maxOf { it.height }
        val screen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(screen)
        views.forEach { view ->
            val params = view.layoutParams as WindowManager.LayoutParams
            // A window that dims what is behind it darkens everything drawn so far by its
            // dimAmount; for example, 0.5 gives black at alpha 127.
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            // Bottom-gravity windows sit flush with the bottom and all others are centred
            // vertically. For example, a 300px window on a 1480px canvas moves down 590px. No
            // window is shifted sideways.
            val bottom = params.gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM
            canvas.save()
            canvas.translate(0f, if (bottom) (height - view.height).toFloat() else (height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        val out = File("target/screens/start.png")
        out.parentFile.mkdirs()
        out.outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${out.absolutePath} (${launch.component!!.className})")
    }
}
