package com.camera.watermark.app.view

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bs.shui.app.R

/**
 * The focus ring of the camera preview: shown centred on the tapped point while focusing, then
 * the success or failure image, hidden a second later unless disappear is off. Starts gone.
 */
class FocusImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var disappear = true
    private val mHandler = Handler(Looper.getMainLooper())

    init {
        visibility = GONE
    }

    fun setDisappear(disappear: Boolean) {
        this.disappear = disappear
    }

    /** point is in the parent's coordinates. */
    fun startFocus(point: Point) {
        // The fixed layout size if there is one, else the measured size. Both are 0 before the
        // first layout, which puts the ring's corner, not its centre, at the point.
        val w = layoutParams?.width?.takeIf { it > 0 } ?: width
        val h = layoutParams?.height?.takeIf { it > 0 } ?: height
        x = point.x - w / 2f
        y = point.y - h / 2f
        // Drops a pending hide from an earlier focus so that it cannot hide this one.
        mHandler.removeCallbacksAndMessages(null)
        setImageResource(R.mipmap.focus_focusing)
        visibility = VISIBLE
        // The ring starts at 130% and shrinks to full size over 300 ms.
        scaleX = 1.3f
        scaleY = 1.3f
        animate().scaleX(1f).scaleY(1f).setDuration(300).start()
    }

    fun onFocusSuccess() = showResult(R.mipmap.focus_focused)

    fun onFocusFailed() = showResult(R.mipmap.focus_failed)

    private fun showResult(image: Int) {
        setImageResource(image)
        // Each new result restarts the one-second hide.
        mHandler.removeCallbacksAndMessages(null)
        if (disappear) {
            mHandler.postDelayed({ visibility = GONE }, 1000)
        }
    }
}
