package com.camera.watermark.app.view

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The zoom slider: a 0..10 seek bar turned upright (0 at the bottom). The layout gives its length
 * as the width; rotation keeps the touch mapping right.
 */
class VerticalSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle,
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    /**
     * The default does nothing, so changes made before setListener go nowhere.
     */
    private var listener: (seekBar: VerticalSeekBar, progress: Int, fromUser: Boolean) -> Unit = { _, _, _ -> }

    init {
        max = 10
        // The view turns -90° around its centre, which puts 0 at the bottom. Layout still uses the
        // unrotated bounds, so the parent must leave room for the turned view.
        rotation = -90f
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser is passed on, so zoom set from code can be told apart from a drag.
                listener.invoke(this@VerticalSeekBar, progress, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * Only one listener is kept; a new one replaces the old.
     */
    fun setListener(listener: (seekBar: VerticalSeekBar, progress: Int, fromUser: Boolean) -> Unit) {
        this.listener = listener
    }
}
