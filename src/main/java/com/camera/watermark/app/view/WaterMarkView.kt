/*
 * Renders one watermark overlay from a WaterMarkData. setWaterMarkData stores the data, loads the
 * saved form time and rebuilds the view, choosing one of three layouts by type. The default layout
 * fills time, date, weekday and address from the clock and from content items. The other two
 * layouts get a rounded title box in bgColor, the title and second title, and one row per selected
 * content item. updateTime later refreshes the clock text and the form-time item without
 * rebuilding, so setWaterMarkData must come first.
 */
package com.camera.watermark.app.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.bs.shui.app.R
import com.camera.watermark.app.data.ContentData
import com.camera.watermark.app.data.WaterMarkData
import java.text.SimpleDateFormat
import unnamed.AppSettings
import unnamed.DensityUtils
import unnamed.TimeFormatter
import unnamed.WaterMarkType

@SuppressLint("CustomViewStyleable")
class WaterMarkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Null until setWaterMarkData. updateView returns early and updateTime changes nothing while
     * it is null.
     */
    private var data: WaterMarkData? = null
    /**
     * Returns the same object that updateTime mutates (secondTitle and content), so callers see
     * those refreshed values.
     */
    fun getWaterMarkData(): WaterMarkData? {
        return this.data
    }
    /**
     * Loaded from AppSettings key "key_form_time" (default 0) on each setWaterMarkData. It is
     * turned into text by TimeFormatter.formatTime.
     */
    private var mFormTime: Int = 0

    private fun getTextView(text: String, color: Int): TextView {
        val textView = TextView(context)
        textView.text = text
        textView.textSize = 12f
        textView.setTextColor(color)
        return textView
    }

    /**
     * Without a title the row is one TextView. With a title it is a horizontal LinearLayout
     * holding the title plus "：" at index 0 and the content at index 1, a shape updateFormTime
     * depends on.
     */
    private fun getView(contentData: ContentData): View {
        val view: View
        if (contentData.title.isNullOrEmpty()) {

            view = this.getTextView(contentData.content, resources.getColor(R.color.white))
        } else {
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.HORIZONTAL
            val title = this.getTextView(contentData.title + "：", resources.getColor(R.color.white))
            layout.addView(title)
            val content = this.getTextView(contentData.content, resources.getColor(R.color.white))
            layout.addView(content)
            view = layout
        }
        return view
    }

    /**
     * index is the data index; llContent holds only the selected items, so the row's child index
     * is the count of selected items before it. An unselected time row is not shown: skipped.
     */
    private fun updateFormTime(index: Int) {
        val items = data?.content ?: return
        if (!items[index].select) return
        //formTime
        val linearLayout = findViewById<LinearLayout>(R.id.llContent)
        val formTimeStr = TimeFormatter.formatTime(mFormTime)
        // Example: with select flags [true, false, true] and index 2, take(2) counts one selected
        // item, so the row is child 1 of llContent.
        val child = linearLayout.getChildAt(items.take(index).count { it.select })
        if (child is TextView) {
            child.text = formTimeStr
        } else {
            // Index 1 is the content TextView of a titled row built by getView.
            val contentView = (child as ViewGroup).getChildAt(1)
            (contentView as TextView).text = formTimeStr
        }
    }

    /**
     * Only def == true fixes the width at 200dp. Both null and false give wrap content.
     */
    private fun updateView(def: Boolean? = false) {
        if (data == null) return
        // Each call inflates a layout into this view again, so old children are removed first.
        // Otherwise the layouts would stack.
        removeAllViews()
        when (data?.type) {
            WaterMarkType.WATER_MARK_TIME,
            WaterMarkType.WATER_MARK_CLOCK,
            WaterMarkType.WATER_MARK_DAILY,
            WaterMarkType.WATER_MARK_EXPRESS,
            WaterMarkType.WATER_MARK_ESTATE,
            WaterMarkType.WATER_MARK_DOMESTIC -> {
                val layoutInflater = LayoutInflater.from(context)
                layoutInflater.inflate(R.layout.view_water_mode1, this, true)

            }
            WaterMarkType.WATER_MARK_EXPATRIATE,
            WaterMarkType.WATER_MARK_HOUSE,
            WaterMarkType.WATER_MARK_MEETING,
            WaterMarkType.WATER_MARK_TASK,
            WaterMarkType.WATER_MARK_CARE,
            WaterMarkType.WATER_MARK_ENGINEERING -> {
                val layoutInflater = LayoutInflater.from(context)
                layoutInflater.inflate(R.layout.view_water_mode2, this, true)
            }
            WaterMarkType.WATER_MARK_DEF -> {
                val layoutInflater = LayoutInflater.from(context)
                layoutInflater.inflate(R.layout.view_water_mark_def, this, true)
                val dateStr = TimeUtils.millis2String(
                    System.currentTimeMillis(),
                    SimpleDateFormat("yyyy/MM/dd")

                )
                val timeStr = TimeUtils.millis2String(
                    System.currentTimeMillis(),
                    SimpleDateFormat("HH:mm")
                )
                val week = TimeUtils.getChineseWeek(System.currentTimeMillis())
                val tvTime = findViewById<TextView>(R.id.tvTime)
                tvTime?.text = timeStr
                val tvData = findViewById<TextView>(R.id.tvData)
                tvData?.text = dateStr
                val contents = data?.content
                if (contents != null) {

                    for (item in contents) {
                        // editType 2 fills the address. editType 4 fills the weekday followed by a
                        // space and the item's content. A later item with the same editType
                        // overwrites an earlier one.
                        if (item.editType == 2) {
                            val tvAddress = findViewById<TextView>(R.id.tvAddress)
                            tvAddress?.text = item.content
                        } else if (item.editType == 4) {
                            val tvWeek = findViewById<TextView>(R.id.tvWeek)
                            tvWeek?.text = "$week ${item.content}"
                        }
                    }

                }
                if (tvTime != null) {
                    // The posted block runs after measuring, so measuredWidth is real. The time
                    // view is widened by 10sp in pixels, then onPost notifies the listener.
                    tvTime.post {
                        tvTime.width = tvTime.measuredWidth + SizeUtils.sp2px(10f)
                        mOnViewReadyListener?.onPost()
                    }
                }
            }

            else -> {}
        }
        // These lookups expect ll_title, tv_title, tv_sub_title, line and llContent in whichever
        // of the two non-default layouts was inflated.
        if (data?.type != WaterMarkType.WATER_MARK_DEF) {
            val titleLayout = findViewById<LinearLayout>(R.id.ll_title)
            //title1
            val title1 = findViewById<TextView>(R.id.tv_title)
            //title2
            val title2 = findViewById<TextView>(R.id.tv_sub_title)
            //line
            val line = findViewById<View>(R.id.line)

            // A fresh GradientDrawable is built on every rebuild. Its colour, and the divider's,
            // are set only when bgColor is non-null, and its corners are always rounded to 6dp.
            val drawable = GradientDrawable()
            val bgColor = this.data?.bgColor
            if (bgColor != null) {
                drawable.setColor(bgColor)
                line.setBackgroundColor(bgColor)
            }
            drawable.cornerRadius = DensityUtils.dp2px(context, 6f).toFloat()
            titleLayout.background = drawable
            title1?.text = data?.title
            title2?.text = data?.secondTitle
            val contents = findViewById<LinearLayout>(R.id.llContent)
            // Cleared so that only the current data's rows remain.
            contents.removeAllViews()
            data?.content?.let {
                for (item in it) {
                    // Unselected items get no row, which is why updateFormTime counts only
                    // selected items to find a child index.
                    if (item.select) {
                        val view = this.getView(item)
                        contents.addView(view)

                        // addView has already given the child default LinearLayout params, so the
                        // cast holds. The 7dp top margin applies at the next layout.
                        val layoutParams = view.layoutParams as LinearLayout.LayoutParams
                        layoutParams.topMargin = DensityUtils.dp2px(context, 7f)
                    }
                }
            }
            //维持200宽度不改变
            if (def == true) {
                // This sets this view's own width inside its parent, not the width of a child.
                layoutParams.width = DensityUtils.dp2px(context, 200f)
            } else {
                layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT
            }

            // Same widening as the default layout: after layout, the second title grows by 10sp
            // and onPost fires.
            title2.post {
                title2.width = title2.measuredWidth + SizeUtils.sp2px(10f)
                mOnViewReadyListener?.onPost()
            }
        }else{
            // The default layout always wraps its content, whatever def says.
            layoutParams.width=FrameLayout.LayoutParams.WRAP_CONTENT
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * The def value is passed straight to updateView. The form time is read again here, so a
     * changed key_form_time shows on the next call.
     */
    fun setWaterMarkData(data: WaterMarkData, def: Boolean? = false) {
        this.data = data
        mFormTime = AppSettings.getInt("key_form_time", 0)
        this.updateView(def)

    }

    fun updateTime() {
        // Dots separate the date here, while the default layout's rebuild uses slashes, so the two
        // can differ until the next setWaterMarkData.
        val dateStr = TimeUtils.millis2String(
            System.currentTimeMillis(),
            SimpleDateFormat("yyyy.MM.dd")
        )
        val timeStr = TimeUtils.millis2String(
            System.currentTimeMillis(),
            SimpleDateFormat("HH:mm")
        )
        val week = TimeUtils.getChineseWeek(System.currentTimeMillis())
        val format = "$dateStr $week $timeStr"
        //title2
        val title2 = findViewById<TextView>(R.id.tv_sub_title)
        when (data?.type) {
            // For these types the second title becomes the HH:mm time in both the data and the
            // view. WATER_MARK_EXPRESS is absent, so its second title is left as it was.
            WaterMarkType.WATER_MARK_TIME, WaterMarkType.WATER_MARK_CLOCK, WaterMarkType.WATER_MARK_DAILY, WaterMarkType.WATER_MARK_ESTATE, WaterMarkType.WATER_MARK_DOMESTIC -> {
                data?.secondTitle = timeStr
                title2?.text = timeStr
            }
            WaterMarkType.WATER_MARK_EXPATRIATE, WaterMarkType.WATER_MARK_HOUSE, WaterMarkType.WATER_MARK_MEETING, WaterMarkType.WATER_MARK_TASK, WaterMarkType.WATER_MARK_CARE, WaterMarkType.WATER_MARK_ENGINEERING -> {
                // Only the data changes here. The shown second title takes the date, weekday and
                // time string on the next rebuild.
                data?.secondTitle = format
            }
            WaterMarkType.WATER_MARK_DEF -> {
                // Only the time is refreshed. Date and weekday keep their values from the last
                // rebuild.
                val time = findViewById<TextView>(R.id.tvTime)
                time?.text = timeStr
            }
            else -> {}
        }
        //formTime
        val formTimeStr = TimeFormatter.formatTime(mFormTime)
        // Each type keeps its form-time item at a fixed index: 2 for TIME and CLOCK, 3 for DAILY,
        // 0 for EXPRESS, ESTATE and DOMESTIC. The data is written even when that item is
        // unselected, but updateFormTime then leaves the view alone.
        when (data?.type) {
            WaterMarkType.WATER_MARK_TIME, WaterMarkType.WATER_MARK_CLOCK -> {
                data?.content?.get(2)?.content = formTimeStr
                updateFormTime(2)
            }
            WaterMarkType.WATER_MARK_DAILY -> {
                data?.content?.get(3)?.content = formTimeStr
                updateFormTime(3)
            }
            WaterMarkType.WATER_MARK_EXPRESS, WaterMarkType.WATER_MARK_ESTATE, WaterMarkType.WATER_MARK_DOMESTIC -> {
                data?.content?.get(0)?.content = formTimeStr
                updateFormTime(0)
            }

            else -> {}
        }


    }

    /**
     * Called from the posted width adjustment in updateView, after layout.
     */
    private var mOnViewReadyListener: OnViewReadyListener? = null

    /**
     * Passing null stops further notifications.
     */
    fun setOnViewReadyListener(mOnViewReadyListener: OnViewReadyListener?) {
        this.mOnViewReadyListener = mOnViewReadyListener
    }

    /**
     * Declared as a fun interface so a Kotlin lambda can be passed to setOnViewReadyListener.
     */
    fun interface OnViewReadyListener {
        fun onPost()
    }

}
