/*
 * Title bar built from the title_bar layout. Its title, back button visibility, right-hand text
 * and background come from XML attributes at construction, and the title and right-hand text can
 * be changed later through the setters. Every right-hand setter also makes tv_right visible, as a
 * non-empty right_text attribute does at construction.
 */
package com.camera.watermark.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.bs.shui.app.R
import com.bs.shui.app.R.styleable

class TitleBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val layoutInflater = LayoutInflater.from(context)
        // Attached to this view, so the lookups below search the inflated title bar.
        layoutInflater.inflate(R.layout.title_bar, this, true)

        if (attrs != null) {
            val styledAttrs = context.obtainStyledAttributes(attrs, styleable.TitleBar)
            val title = styledAttrs.getString(styleable.TitleBar_title)
            val hideBack = styledAttrs.getBoolean(styleable.TitleBar_hide_back, false)
            val rightText = styledAttrs.getString(styleable.TitleBar_right_text)
            // -1 means no background resource was given. In that case root_view keeps whatever the
            // layout sets.
            val rootBackground = styledAttrs.getResourceId(styleable.TitleBar_background, -1)

            val tvTitle = findViewById<TextView>(R.id.tv_title)
            tvTitle?.text = title

            // A null or empty right_text leaves tv_right untouched.
            if (rightText.isNullOrEmpty().not()) {
                val tvRight = findViewById<TextView>(R.id.tv_right)
                tvRight?.visibility = View.VISIBLE
                tvRight?.text = rightText
            }
            if (hideBack) {
                // Only hides the back button. Nothing in this class shows it again.
                findViewById<View>(R.id.ivBack)?.visibility = View.GONE
            }
            if (rootBackground != -1) {
                findViewById<View>(R.id.root_view)?.setBackgroundResource(rootBackground)
            }
            // Recycled after all attribute values have been read.
            styledAttrs.recycle()
        }

    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.tv_title)?.apply {
            text = title
        }
    }

    /**
     * tv_right is made visible even if no text was ever set, so a click target appears with
     * whatever text the layout holds.
     */
    fun setOnRightClick(listener: OnClickListener) {
        val tvRight = findViewById<TextView>(R.id.tv_right)
        tvRight?.visibility = View.VISIBLE
        tvRight?.setOnClickListener(listener)
    }

    fun setTvRight(text: String) {
        val tvRight = findViewById<TextView>(R.id.tv_right)
        tvRight?.visibility = View.VISIBLE
        tvRight?.text = text
    }

    /**
     * Changes only the text colour, but it still forces tv_right visible.
     */
    fun setRightColor(@ColorInt color: Int) {
        val tvRight = findViewById<TextView>(R.id.tv_right)
        tvRight?.visibility = View.VISIBLE
        tvRight?.setTextColor(color)
    }

}
