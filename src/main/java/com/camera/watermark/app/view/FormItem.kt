/*
 * A settings row that inflates form_item into itself and sets its title, left icon, height, arrow
 * visibility and VIP flag from XML attributes. With the VIP flag on, a badge shows for users who
 * are not VIP. A click on the arrow then runs the callback only for VIP users and opens
 * MemberV2Activity for everyone else. The badge is refreshed only during inflation and on explicit
 * calls to updateVIPState.
 */
package com.camera.watermark.app.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bs.shui.app.R
import com.camera.watermark.app.MemberV2Activity
import com.bs.shui.app.R.styleable
import unnamed.AppSettings

/**
 * 表单元素
 */
class FormItem : FrameLayout {
    private var mCheckVip = false

    /**
     * The constructors chain into the three-argument one, so initView runs exactly once however
     * the view is created.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }


    private fun initView(context: Context, attrs: AttributeSet?) {
        // Attaching to this is what lets the findViewById calls below find the row's child views.
        LayoutInflater.from(context).inflate(R.layout.form_item, this, true)
        // With no attributes, none of this setup runs: mCheckVip stays false and the badge keeps
        // the layout's own visibility.
        attrs?.let {
            val a = context.obtainStyledAttributes(attrs, styleable.FormItem)
            // Index 0 of the FormItem styleable is check_vip.
            val title = a.getString(styleable.FormItem_form_title)
            // -1 is the "no icon" sentinel, checked below before any drawable is loaded.
            val icon = a.getResourceId(styleable.FormItem_form_icon, -1)
            val viewHeight = a.getDimension(styleable.FormItem_form_height, -1f)
            val nextGone = a.getBoolean(styleable.FormItem_hide_next, false)
            mCheckVip = a.getBoolean(0, false)
            val titleView = findViewById<TextView>(R.id.tv_title)
            titleView.text = title
            if (icon != -1) {
                // setCompoundDrawables draws using the drawable's own bounds, so the bounds must
                // first be set to the intrinsic size or the icon does not show.
                val drawable: Drawable? = resources.getDrawable(icon)
                drawable?.setBounds(
                    0,
                    0,
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight
                )
                titleView.setCompoundDrawables(drawable, null, null, null)
            }
            // -1 means the attribute was absent, and the layout's own height is kept.
            if (viewHeight != -1f) {
                val root = findViewById<View>(R.id.root_view)
                root.layoutParams.height = viewHeight.toInt()
            }
            if (nextGone)
                findViewById<View>(R.id.iv_next).visibility = View.GONE

            updateVIPState()
            // The typed array is recycled only after every attribute has been read.
            a.recycle()
        }
    }


    fun setIcon(icon: Drawable) {
        icon.setBounds(
            0,
            0,
            icon.intrinsicWidth,
            icon.intrinsicHeight
        )
        findViewById<TextView>(R.id.tv_title).setCompoundDrawables(icon, null, null, null)
    }

    fun setOnRightClick(callBack: () -> Unit) {
        // The nullable lookup means no listener is set if the layout has no iv_next view.
        val next = findViewById<View?>(R.id.iv_next)
        next?.setOnClickListener {
            // VIP status is checked at click time, so a membership change after setup is honoured
            // without rebinding.
            if (mCheckVip) {
                if (AppSettings.isVip()) {
                    callBack.invoke()
                } else {
                    context?.startActivity(Intent(context, MemberV2Activity::class.java))
                }
            } else {
                callBack.invoke()
            }
        }
    }

    fun setNextVisibility(visibility: Int) {
        val next = findViewById<View>(R.id.iv_next)
        next.visibility = visibility
    }

    fun setRightText(text: String?) {
        val nextTextView = findViewById<TextView>(R.id.tv_right)
        nextTextView.text = text
        // Setting any text, even null, also makes the right-hand text visible.
        nextTextView.visibility = View.VISIBLE
    }

    fun setTitle(title: String?) {
        val titleView = findViewById<TextView>(R.id.tv_title)
        titleView.text = title
    }

    fun updateVIPState() {
        val vipIcon = findViewById<View?>(R.id.iv_vip)
        vipIcon?.let {
            it.visibility = if (mCheckVip) {
                if (AppSettings.isVip()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            } else {
                View.GONE
            }
        }
    }
}
