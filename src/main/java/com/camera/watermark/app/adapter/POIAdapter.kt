/*
 * Lists points of interest, each with its name, a line giving distance and address, and a collect
 * icon that is selected when the place is collected.
 */
package com.camera.watermark.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bs.shui.app.R
import com.camera.watermark.app.data.POIData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder

class POIAdapter : BaseQuickAdapter<POIData, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_poi_item, parent, false))
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, data: POIData?) {
        holder.setText(R.id.tvName, data?.poiName)
        // The distance is shown in meters before the address; for example distance 120 and address
        // "A Street" give "120米，A Street".
        holder.setText(R.id.tvAddress, "${data?.distance}米，${data?.address}")
        // The icon is selected only when collect is exactly true; false and null both leave it
        // unselected.
        holder.itemView.findViewById<View>(R.id.iv_collect).isSelected = data?.collect==true
    }
}
