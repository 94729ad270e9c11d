/*
 * Shows the self-timer choices in seconds, highlighting the one equal to the saved
 * "key_camera_timer" setting. The value 0 is shown as the off choice, and any other value is shown
 * with its number of seconds.
 */
package com.camera.watermark.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bs.shui.app.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import unnamed.AppSettings

class TimerAdapter(list: List<Int>) : BaseQuickAdapter<Int?, QuickViewHolder>(list) {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_timer_item, parent, false))
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Int?) {
        // Read on every bind and defaults to 0, so with nothing saved the off entry is the
        // highlighted one.
        val timer = AppSettings.getInt("key_camera_timer", 0)
        holder.getView<ImageView>(R.id.ivTimer).setColorFilter(if (item?.equals(timer) == true) context.getColor(R.color.color_4472E6) else context.getColor(R.color.black))
        // 0 shows the closed-timer icon, the label "关闭" and an empty count; any other value, for
        // example 3, shows the timer icon, "3s" and "3".
        if (item == 0) {
            holder.setImageResource(R.id.ivTimer, R.drawable.ic_timer_close)
            holder.setText(R.id.tvTimer, "关闭")
            holder.setText(R.id.tvTimerCount, "")
        } else {
            holder.setImageResource(R.id.ivTimer, R.drawable.ic_timer)
            holder.setText(R.id.tvTimer, item.toString() + "s")
            holder.setText(R.id.tvTimerCount, item.toString())
        }
    }
}
