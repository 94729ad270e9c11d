/*
 * Shows a list of text options with a check on the selected row, dividers between rows, and a VIP
 * badge on options that need VIP for users who are not VIP. The selection starts at the
 * constructor's select value, and setSelect moves it and redraws every row.
 */
package com.camera.watermark.app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bs.shui.app.R
import com.camera.watermark.app.data.SelectData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import unnamed.AppSettings

class SelectAdapter(private val select: Int, val list: List<SelectData>) : BaseQuickAdapter<SelectData?, QuickViewHolder>(list) {

    /**
     * Starts from the constructor argument and is changed only through setSelect.
     */
    private var selectPos = select

    @SuppressLint("NotifyDataSetChanged")
    fun setSelect(pos: Int) {
        selectPos = pos
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_select_item, parent, false))
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, data: SelectData?) {
        holder.setVisible(R.id.ivSelect, selectPos == position)
        holder.setText(R.id.tvSelect, data?.text)
        // The divider is hidden on the last row only; with 3 items, rows 0 and 1 show it and row 2
        // does not.
        holder.setVisible(R.id.line, position < list.size - 1)
        // The badge appears only when the option sets checkVip and AppSettings.isVip() returns
        // false, so VIP users never see it.
        holder.setVisible(R.id.iv_vip, data?.checkVip == true && !AppSettings.isVip())
    }
}
