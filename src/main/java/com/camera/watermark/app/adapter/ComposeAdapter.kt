/*
 * Shows a list of drawable images, looked up by the resource names in the list, and marks the one
 * at selectPos as selected. selectPos is a public var, and changing it does not refresh the list,
 * so the caller must notify the adapter afterwards.
 */
package com.camera.watermark.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bs.shui.app.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder

class ComposeAdapter(var selectPos: Int, private val list: List<String?>) :
    BaseQuickAdapter<String?, QuickViewHolder>(list) {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_compose_item, parent, false))
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        val iv = holder.getView<ImageView>(R.id.image_view)
        // The drawable is looked up by name at bind time; a name with no matching drawable gives
        // id 0.
        iv.setImageResource(holder.itemView.resources.getIdentifier(item, "drawable", holder.itemView.context.packageName))
        iv.isSelected = selectPos == position
    }
}
