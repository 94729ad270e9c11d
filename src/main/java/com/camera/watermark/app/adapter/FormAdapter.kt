/*
 * Shows a list of text options with a check mark on the chosen one. Nothing is chosen at first,
 * and setSelect moves the choice and redraws every row.
 */
package com.camera.watermark.app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bs.shui.app.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder

class FormAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    /**
     * -1 matches no position, so no row shows a check until setSelect is called.
     */
    private var selectPos = -1

    @SuppressLint("NotifyDataSetChanged")
    fun setSelect(pos: Int) {
        selectPos = pos
        // Every row is rebound so that the old row loses its mark and the new one gains it.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_form_item, parent, false))
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        holder.setVisible(R.id.iv_check, selectPos == position)
        holder.setText(R.id.tv_title, item)
        // The title's activated state follows the selection, so the layout can style the chosen
        // title differently.
        holder.itemView.findViewById<View>(R.id.tv_title).isActivated = selectPos == position
    }
}
