/*
 * Shows a zoom control with three preset buttons and a vertical slider whose progress runs from 0
 * to 10, and reports the chosen zoom factor through a callback. Tapping a preset moves the slider,
 * applies the value and reveals the slider. Slider changes go through the same setSelect. Each
 * selection resizes the buttons, relabels them and shows a current-zoom label. A main-thread
 * handler hides that label and the slider two seconds after the last change.
 */
package com.camera.watermark.app.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bs.shui.app.R
import java.util.Locale
import unnamed.DensityUtils

class ZoomView : FrameLayout {

    private var tv1: TextView? = null
    private var tv2: TextView? = null
    private var tv10: TextView? = null

    private var seekBar: VerticalSeekBar? = null

    private var bg: View? = null

    /**
     * Does nothing until setOnZoom replaces it, then receives each zoom factor computed by
     * setSelect.
     */
    private var callback: (Float) -> Unit = {}

    private var currentZoom: TextView? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_zoom, this, true)
        tv1 = findViewById(R.id.tv_1)
        tv2 = findViewById(R.id.tv_2)
        tv10 = findViewById(R.id.tv_10)
        bg = findViewById(R.id.bg)
        seekBar = findViewById(R.id.seek_bar)
        // Each progress report is applied whatever the value of fromUser.
        seekBar?.setListener { seekBar, progress, fromUser ->
            (setSelect(progress))
        }
        tv1?.setOnClickListener {
            seekBar?.setProgress(0)
            setSelect(0)
            showPb()
        }
        tv2?.setOnClickListener {
            seekBar?.setProgress(5)
            setSelect(5)
            showPb()
        }
        tv10?.setOnClickListener {
            seekBar?.setProgress(10)
            setSelect(10)
            showPb()
        }
    }

    // Hides the zoom label and the slider after the delay posted in setSelect
    private val mHandler = Handler(Looper.getMainLooper()) {
        currentZoom?.visibility = View.GONE
        bg?.visibility = View.GONE
        seekBar?.visibility = View.GONE
        // Returning true marks the hide message as handled.
        true
    }

    private fun setSelect(progress: Int) {

        // Progress above 10 is clamped to 10, and zero or negative progress falls to the 1.0
        // branch.
        var pro: Int = progress.coerceAtMost(10)
        var zoomText = "1.0"

        if (pro > 5) {
            setSelect(tv1, false)
            setSelect(tv2, false)
            setSelect(tv10, true)
            tv1?.text = "1.0"
            tv2?.text = "2.0"
            // Maps 6..10 linearly onto 2..10, e.g. progress 7 gives 2 + 2*8/5 = 5.2.
            val v = 2 + (pro - 5) *8f / 5
            zoomText = String.format(Locale.US, "%.1f",v).let{
                // The top end is shown as 10 rather than 10.0.
                if (pro == 10) "10" else it
            }
            tv10?.text = "$zoomText" + "x"
        }else if (pro > 0){
            setSelect(tv1, false)
            setSelect(tv2, true)
            setSelect(tv10, false)
            tv1?.text = "1.0"
            // Maps 1..5 onto 1.2..2.0, e.g. progress 3 gives 1 + 3/5 = 1.6.
            val v = 1 +(pro*1)/ 5f
            zoomText = String.format(Locale.US, "%.1f",v)
            tv2?.text = "$zoomText" + "x"
            tv10?.text = "10"
        }else{
            setSelect(tv1, true)
            setSelect(tv2, false)
            setSelect(tv10, false)
            tv1?.text = "1.0x"
            tv2?.text = "2.0"
            tv10?.text = "10"
            zoomText = "1.0"
        }
        // Locale.US keeps a dot as the decimal separator so the text parses back, e.g. "10"
        // becomes 10.0f.
        callback.invoke(zoomText.toFloat())
        currentZoom= findViewById(R.id.tv_current_zoom)
        currentZoom?.visibility = View.VISIBLE
        currentZoom?.text = "$zoomText" + "x"

        // Cancelling the pending hide before reposting restarts the two-second timer, so the label
        // stays up while changes keep coming.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.sendEmptyMessageDelayed(0, 2000)
    }

    private fun setSelect(view: TextView?, select: Boolean) {
        // The selected preset gets 30 dp and the others 25 dp.
        val size = DensityUtils.dp2px(context, if (select) 30f else 25f)
        view?.layoutParams?.height = size
        view?.layoutParams?.width = size
    }

    fun setOnZoom(callback: (Float) -> Unit) {
        this.callback = callback
    }

    private fun showPb(){
        bg?.visibility = View.VISIBLE
        seekBar?.visibility = View.VISIBLE
    }


}
