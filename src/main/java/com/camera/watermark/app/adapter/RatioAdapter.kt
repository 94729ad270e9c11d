/*
 * Shows the camera ratio choices as icons, tinting the one whose type equals the saved
 * "key_camera_ratio" setting in the accent color and the others black. Each item's root view must
 * be an ImageView, since it is cast directly.
 */
package com.camera.watermark.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bs.shui.app.R
import com.camera.watermark.app.data.RatioData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import unnamed.AppSettings

class RatioAdapter(list: List<RatioData>) : BaseQuickAdapter<RatioData?, QuickViewHolder>(list) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_ratio_item, parent, false))
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, data: RatioData?) {
        // The setting is read on every bind and defaults to 0, so with nothing saved the entry
        // whose type is 0 is highlighted.
        val ratio = AppSettings.getInt("key_camera_ratio", 0)
        (holder.itemView as ImageView).setColorFilter(if (data?.type == ratio) context.getColor(R.color.color_4472E6) else context.getColor(R.color.black))
        // When res is null the image is not set, so a recycled view keeps the drawable it showed
        // before.
        data?.res?.let { (holder.itemView as ImageView).setImageResource(it) }
    }
}
