/*
 * Draws guide lines across the view's full size with a 1px gray stroke. Type 1 draws two
 * horizontal and two vertical lines at the thirds, type 2 draws a single centered cross, and any
 * other type draws nothing. setLineType switches the type and redraws.
 */
package com.camera.watermark.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.bs.shui.app.R
import androidx.core.content.ContextCompat

/**
 * 栅格
 */
class GridView : View {
    var type: Int = 1
    var paint: Paint? = null
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context,
        attributeSet, defStyle) {
        initView(context)
    }

    private fun initView(context: Context) {
        paint = Paint().apply {
            isAntiAlias = true
        }
        paint?.style = Paint.Style.STROKE
        paint?.strokeWidth = 1f
        paint?.color= ContextCompat.getColor(context, R.color.color_c5c5c5)
    }

    /**
     *  1代表类型是九宫格2代表xy轴
     */
    fun setLineType(type: Int) {
        this.type = type
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height
        val w = width
        when (type) {
            1 -> {
                // The loop runs twice, first at 1/3 and then at 2/3: for a height of 900,
                // horizontal lines fall at 300 and 600.
                var f = 1f / 3f
                for (i in 0..1) {
                    canvas.drawLine(0f, h * 1.0f * f, w * 1.0f, h * 1.0f * f, paint!!)
                    canvas.drawLine(w * 1.0f * f, 0f, w * 1.0f * f, h * 1.0f, paint!!)
                    f = 2f / 3f
                }
            }
            2 -> {
                //xy轴
                canvas.drawLine(0f, h * 0.5f, w * 1.0f, h * 0.5f, paint!!)
                canvas.drawLine(w * 0.5f, 0f, w * 0.5f, h * 1.0f, paint!!)
            }
        }

    }
}
