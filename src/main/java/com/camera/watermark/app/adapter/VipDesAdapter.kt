/*
 * Binds PrivilegeBanner items into adapter_vip_des_item rows, each with an icon and a title. The
 * icon is a drawable named by resIdName when that is set, and is loaded from the url otherwise.
 * Glide loads both.
 */
package com.camera.watermark.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bs.shui.app.R
import com.bumptech.glide.Glide
import com.camera.watermark.app.data.PrivilegeBanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder

class VipDesAdapter :
    BaseQuickAdapter<PrivilegeBanner, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, data: PrivilegeBanner?) {
        val imageView = holder.itemView.findViewById<ImageView>(R.id.ivIcon)
        // An empty or null resIdName, or a null item, takes the url branch; a null url is passed
        // to Glide as it is.
        if (data?.resIdName.isNullOrEmpty()) {
            val url = data?.url
            Glide.with(imageView).load(url).into(imageView)
        } else {
            // Looks up the drawable by name in the app's own package; getIdentifier returns 0 when
            // no drawable has that name.
            val resId = holder.itemView.resources.getIdentifier(
                data?.resIdName,
                "drawable",
                holder.itemView.context.packageName
            )
            Glide.with(imageView).load(resId).into(imageView)
        }
        val textView = holder.itemView.findViewById<TextView>(R.id.tv_name)
        textView.text = data?.title
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.adapter_vip_des_item, parent, false)
        return QuickViewHolder(view)
    }
}
