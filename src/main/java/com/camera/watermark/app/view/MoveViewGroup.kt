/*
 * A FrameLayout whose children can be dragged through ViewDragHelper, clamped so that each child's
 * visible box stays inside the container. Any rotation other than 0 or 180 is treated as a quarter
 * turn about the child's center, with its width and height swapped. mMove decides whether a drag
 * may start. Touch events go to the helper, the listener hears only ACTION_DOWN, and onTouchEvent
 * keeps the whole gesture.
 */
package com.camera.watermark.app.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * 可拖动子视图的容器，拖动范围限制在自身边界内
 */
class MoveViewGroup : FrameLayout {
    private lateinit var mViewDragHelper: ViewDragHelper
    private var mDownX = 0
    private var mDownY = 0
    private var mDownTime: Long = 0
    private var mTouchListener: OnCustomTouchListener? = null
    var mMove = true
    private fun initView() {
        mViewDragHelper = ViewDragHelper.create(this, 1.0f, object : ViewDragHelper.Callback() {
            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                // Any child under any pointer can be captured whenever mMove is true.
                return mMove
            }

            override fun getViewHorizontalDragRange(child: View): Int {
                // A drag range above zero lets the helper treat horizontal motion past the touch
                // slop as a drag when deciding to intercept.
                return measuredWidth - child.measuredWidth
            }

            override fun getViewVerticalDragRange(child: View): Int {
                return measuredHeight - child.measuredHeight
            }

            override fun clampViewPositionHorizontal(
                child: View,
                left: Int,
                dx: Int
            ): Int {
                // Rotating about the center shifts the drawn box by (width - height) / 2 from the
                // layout box. For a 200×100 child turned 90° in a 1000-wide parent, offset is -50
                // and the visible width is 100, so left is kept within -50..950 and the drawn box
                // within 0..1000.
                var offset = (child.measuredHeight - child.measuredWidth) / 2
                if (child.rotation == 0f || child.rotation == 180f) {
                    offset = 0
                }
                if (left < offset) {
                    return offset
                } else {
                    var visibleWidth = child.measuredWidth
                    if (child.rotation != 0f && child.rotation != 180f) {
                        visibleWidth = child.measuredHeight
                    }
                    if (left > width - visibleWidth + offset) {
                        return width - visibleWidth + offset
                    }
                }
                return left
            }

            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                // This mirrors the horizontal clamp with width and height swapped: a 200×100 child
                // turned 90° gives an offset of 50, and a visible height of 200, so top stays
                // within 50..height - 150.
                var offset = (child.measuredWidth - child.measuredHeight) / 2
                if (child.rotation == 0f || child.rotation == 180f) {
                    offset = 0
                }
                if (top < offset) {
                    return offset
                } else {
                    var visibleHeight = child.measuredHeight
                    if (child.rotation != 0f && child.rotation != 180f) {
                        visibleHeight = child.measuredWidth
                    }
                    if (top > height - visibleHeight + offset) {
                        return height - visibleHeight + offset
                    }
                }
                return top
            }

            override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
                super.onViewCaptured(capturedChild, activePointerId)
                // Records the child's layout position and the time at which each drag begins.
                mDownX = capturedChild.left
                mDownY = capturedChild.top
                mDownTime = System.currentTimeMillis()
            }
        })
    }


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * 计算两点之间的距离
     * @param point1 点1
     * @param point2 点2
     * @return 距离
     */
    fun getDistanceBetween2Points(point1: PointF, point2: PointF): Float {
        // The Euclidean distance between the points: (0, 0) and (3, 4) give 5.
        return sqrt((point1.y - point2.y).toDouble().pow(2.0) + (point1.x - point2.x).toDouble().pow(2.0))
            .toFloat()
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return mViewDragHelper.shouldInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        mViewDragHelper.processTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mTouchListener?.onTouchEvent(event)
            }
        }
        // Returning true keeps the following MOVE and UP events coming, so the helper can drag a
        // child even when nothing consumed the DOWN.
        return true
    }

    fun setTouchListener(listener: OnCustomTouchListener) {
        mTouchListener = listener
    }

    /**
     * 按下时的触摸回调
     */
    interface OnCustomTouchListener {
        fun onTouchEvent(event: MotionEvent)
    }
}
