/*
 * Builds a settings row from the switch_form_item layout, with a title and optional icon, an
 * optional subtitle and divider, a switch and a VIP badge. All of these are set from XML
 * attributes while the view is constructed. When the row is marked VIP-only and
 * AppSettings.isVip() is false, the badge shows, and any switch change is reverted and opens
 * MemberV2Activity instead of reaching the caller's listener. The switch is only looked up inside
 * the attribute branch, so a row created without attributes leaves setOnCheckedChangeListener and
 * setSwitchChecked with no effect.
 */
package com.camera.watermark.app.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bs.shui.app.R
import com.camera.watermark.app.MemberV2Activity
import com.bs.shui.app.R.styleable
import unnamed.AppSettings

/**
 *     desc   :switch+表单的item。
 */
class SwitchFormItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read once from the attributes. Together with AppSettings.isVip(), it decides both the badge
     * visibility and whether switch changes are blocked.
     */
    private var mCheckVip = false
    /**
     * Stays null unless attributes were supplied, because it is only assigned inside the attrs
     * branch of initView.
     */
    private var mViewSwitch: SwitchCompat? = null

    init {
        initView(context, attrs)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(context: Context, attrs: AttributeSet?) {
        val layoutInflater = LayoutInflater.from(context)
        // Attaching to this FrameLayout makes the layout's views children of this view, which is
        // why the findViewById calls below can reach them.
        layoutInflater.inflate(R.layout.switch_form_item, this, true)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, styleable.SwitchFormItem)

            // Index 0 of styleable.SwitchFormItem is switch_check_vip.
            val drawableId = typedArray.getResourceId(styleable.SwitchFormItem_switch_form_icon, -1)
            val title = typedArray.getString(styleable.SwitchFormItem_switch_form_title)
            val subStr = typedArray.getString(styleable.SwitchFormItem_switch_form_sub_title)
            val line = typedArray.getBoolean(styleable.SwitchFormItem_switch_form_line, false)
            // -1f means keep the layout's own height. Any other dimension replaces the height of
            // root_view.
            val itemHeight = typedArray.getDimension(styleable.SwitchFormItem_switch_form_height, -1f)
            mCheckVip = typedArray.getBoolean(0, false)

            val tvTitle = findViewById<TextView>(R.id.tv_title)
            tvTitle.text = title
            if (drawableId != -1) {
                val drawable = resources.getDrawable(drawableId)
                // setCompoundDrawables draws with the drawable's current bounds, so the bounds are
                // set to the intrinsic size first. Without this the icon would have zero size.
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                tvTitle.setCompoundDrawables(drawable, null, null, null)
            }
            // 设置布局高度
            if (itemHeight != -1f) {
                val rootView = findViewById<View>(R.id.root_view)
                rootView.layoutParams.height = itemHeight.toInt()
            }
            val tvSubTitle = findViewById<TextView>(R.id.tv_sub_title)
            val lineView = findViewById<View>(R.id.line)
            mViewSwitch = findViewById(R.id.view_switch)

            tvSubTitle.text = subStr
            lineView?.visibility = if (line) View.VISIBLE else View.GONE
            // A null or empty subtitle hides the subtitle view entirely instead of leaving an
            // empty line.
            tvSubTitle.visibility = if (TextUtils.isEmpty(subStr)) View.GONE else View.VISIBLE
            // Must run after mCheckVip has been read above, or the badge would follow the default
            // false value.
            updateVIPState()
            // Recycled only after the last attribute read.
            typedArray.recycle()
        }
    }

    /**
     * 设置switch状态变化的监听器。
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        // Replaces any earlier wrapper, so only the most recently passed listener is ever called.
        mViewSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (mCheckVip && !AppSettings.isVip()) {
                // Unchecking from inside this callback is not broadcast again, so listener hears
                // nothing of the blocked attempt and the member screen opens once.
                buttonView.isChecked = false
                context?.startActivity(Intent(context, MemberV2Activity::class.java))
                return@setOnCheckedChangeListener
            }
            listener.onCheckedChanged(buttonView, isChecked)
        }
    }

    /**
     * 设置Switch的check状态。
     */
    fun setSwitchChecked(checked: Boolean) {
        // This goes through the wrapped listener too, so on a VIP-only row for a non-VIP user,
        // passing true is reverted and opens the member screen.
        mViewSwitch?.isChecked = checked
    }

    /**
     * Re-reads AppSettings.isVip() on every call. The badge therefore reflects a membership change
     * only when this is called again.
     */
    fun updateVIPState() {
        findViewById<View>(R.id.iv_vip)?.apply {
            visibility = if (mCheckVip && !AppSettings.isVip()) View.VISIBLE else View.GONE
        }
    }
}
