/*
 * Lists a watermark's ContentData entries for editing, one row each with a title, content, an
 * arrow and a checkbox. The checkbox is read from and written back to each item's select flag, so
 * the caller's list ends up holding the user's choices.
 */
package com.camera.watermark.app.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox

import com.bs.shui.app.R
import com.camera.watermark.app.data.ContentData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder

import java.util.ArrayList

class WaterEditAdapter(list :ArrayList<ContentData>):BaseQuickAdapter<ContentData,QuickViewHolder>(list){


    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, data: ContentData?) {
        // A blank title falls back to fakeTitle; the arrow shows for every editType other than 0,
        // and also when the item is null.
        holder.setText(R.id.tvTitle,if(TextUtils.isEmpty(data?.title)) data?.fakeTitle else data?.title)
        holder.setText(R.id.tvContent,data?.content)
        holder.setVisible(R.id.iv_next,data?.editType!=0)
        holder.setSelected(R.id.checkBox,data?.select?:true)
        // The listener of the row's previous item is dropped first, so setting isChecked below
        // does not flip that item.
        holder.getView<CheckBox>(R.id.checkBox).setOnCheckedChangeListener(null)
        holder.getView<CheckBox>(R.id.checkBox).isChecked=data?.select?:true
        // Each change inverts select rather than copying checked, so the flag follows the box only
        // while the two start out equal.
        holder.getView<CheckBox>(R.id.checkBox).setOnCheckedChangeListener{ _, checked ->
            data?.select=!(data?.select?:false)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_water_edit_item,parent,false)
        return QuickViewHolder(view)
    }
}
