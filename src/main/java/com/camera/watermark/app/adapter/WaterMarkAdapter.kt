/*
 * Renders watermark templates in a list; position 0 is set apart from the others, and pos marks
 * the row shown in edit state. Each row passes its WaterMarkData to a WaterMarkView, then sets
 * padding, name label, background, VIP tag and edit overlay by position.
 */
package com.camera.watermark.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.bs.shui.app.R
import com.camera.watermark.app.data.WaterMarkData
import com.camera.watermark.app.view.WaterMarkView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder

import java.util.ArrayList

import unnamed.AppSettings
import unnamed.DensityUtils

class WaterMarkAdapter(val pos:Int ,list :ArrayList<WaterMarkData>):BaseQuickAdapter<WaterMarkData,QuickViewHolder>(list){


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, data: WaterMarkData?) {
        data?.let {
            val waterMarkView = holder.itemView.findViewById<WaterMarkView>(R.id.waterMark)
            waterMarkView.setWaterMarkData(it)
            // Row 0 gets 6dp padding on all sides; every other row gets 6dp on three sides and
            // 46dp at the bottom.
            val padding = DensityUtils.dp2px(context,6f)
            val bottomPadding = DensityUtils.dp2px(context,46f)
            waterMarkView.setPadding(padding,padding,padding,if(position==0) padding else bottomPadding)
            val textView = holder.itemView.findViewById<TextView>(R.id.tvName)
            textView.text = it.title
        }
        holder.setGone(R.id.tvName,position==0)
        holder.setGone(R.id.ivBg,position==0)
        holder.setBackgroundResource(R.id.rootView,if(position==0) R.drawable.bg_b33c3c3c_radius_15 else R.drawable.bg_water_mark_mask)
        // The VIP tag shows on rows after the first only when AppSettings.isVip() is false.
        holder.setVisible(R.id.iv_vip_tag,!AppSettings.isVip()&& position!=0)
        //编辑状态显示
        holder.setVisible(R.id.flEdit,if(pos==position && pos!=0)true else false)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): QuickViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_water_mark_item,parent,false)
        return QuickViewHolder(view)
    }
}
