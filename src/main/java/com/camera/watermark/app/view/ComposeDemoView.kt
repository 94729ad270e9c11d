/*
 * Draws a preview grid of mNum fixed-size cells laid out row by row in mColumns columns, each
 * outlined in white. The first mSelectNum cells are also filled with an inset colored rectangle.
 * onMeasure sizes the view from the cell size and counts alone. The update methods request a new
 * layout when the grid's shape changes, and only redraw when just the fill count changes.
 */
package com.camera.watermark.app.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.bs.shui.app.R
import androidx.core.content.ContextCompat

/**
 * 格子布局预览视图，按列数绘制格子并填充已选数量
 */
class ComposeDemoView : View {
    private val mCellWidth
            : Int = SizeUtils.dp2px(18f)
    private val mCellHeight
            : Int = SizeUtils.dp2px(23f)
    private val mStrokeWidth
            : Float = SizeUtils.dp2px(1f).toFloat()
    /**
     * Subtracting the stroke on both sides keeps the fill inside the outline: with an 18dp cell
     * and a 1dp stroke, the fill is 16dp wide.
     */
    private val mInnerCellWidth
            : Float = mCellWidth - mStrokeWidth * 2
    private val mInnerCellHeight
            : Float = mCellHeight - mStrokeWidth * 2
    private var mPaint: Paint? = null
    private var mSelectNum = 0
    private var mColumns = 1
    private var mNum = 9

    private fun initView(context: Context) {
        mPaint = Paint().apply {
            isAntiAlias = true
        }
        mPaint?.strokeWidth = mStrokeWidth
    }


    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        initView(context)
    }

    fun getColumns(): Int {
        return mColumns
    }

    fun getNum(): Int {
        return mNum
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mPaint?.style = Paint.Style.STROKE
        mPaint?.color = ContextCompat.getColor(context, R.color.white)
        for (k in 0 until mNum) {
            // Cell k sits in column k % mColumns and row k / mColumns; with 3 columns, k = 4 lands
            // in column 1, row 1.
            val cellLeft: Float = ((k % mColumns) * mCellWidth).toFloat()
            val cellTop: Float = ((k / mColumns) * mCellHeight).toFloat()
            canvas.drawRect(
                RectF(
                    cellLeft,
                    cellTop,
                    cellLeft + mCellWidth,
                    cellTop + mCellHeight
                ), mPaint!!
            )
        }
        mPaint?.style = Paint.Style.FILL_AND_STROKE
        mPaint?.color = ContextCompat.getColor(context, R.color.color_afbfe1)
        for (i in 0 until mSelectNum) {
            // Shifting by the stroke width starts the fill just inside the cell's outline.
            val cellLeft: Float = (i % mColumns * mCellWidth).toFloat() + mStrokeWidth
            val cellTop: Float = (i / mColumns * mCellHeight).toFloat() + mStrokeWidth
            canvas.drawRect(
                RectF(
                    cellLeft,
                    cellTop,
                    cellLeft + mInnerCellWidth,
                    cellTop + mInnerCellHeight
                ), mPaint!!
            )
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size set by super is replaced right after, so the parent's measure specs have no
        // effect on the final size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredWidth: Int = mCellWidth * mColumns
        // Adding 0.9 before truncating rounds the row count up for most fractions: 9 cells in 2
        // columns gives 4.5 + 0.9 = 5.4, so 5 rows; 7 cells in 3 columns gives 3.23, so 3 rows.
        val measuredHeight: Int = mCellHeight * ((mNum.toFloat() / mColumns + 0.9).toInt())
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    fun update(mColumns: Int, mNum: Int, mSelectNum: Int) {
        this.mColumns = mColumns
        this.mSelectNum = mSelectNum
        this.mNum = mNum
        requestLayout()
        invalidate()
    }

    fun updateColumn(mColumns: Int) {
        this.mColumns = mColumns
        requestLayout()
        invalidate()
    }

    fun updateNum(mNum: Int) {
        this.mNum = mNum
        requestLayout()
        invalidate()
    }

    /**
     * The fill count does not change the measured size, so a redraw is enough here.
     */
    fun updateSelectNum(mSelectNum: Int) {
        this.mSelectNum = mSelectNum
        invalidate()
    }

    fun update(mColumns: Int, mNum: Int) {
        this.mColumns = mColumns
        this.mNum = mNum
        requestLayout()
        invalidate()
    }

}
