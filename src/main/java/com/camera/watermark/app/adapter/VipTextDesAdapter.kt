/*
 * Shows a plain list of strings, one adapter_vip_text_des_item row each. onCreateViewHolder
 * inflates the row, and binding writes the string into its tv_name view; a null string leaves the
 * text empty.
 */
package com.camera.watermark.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.bs.shui.app.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder

class VipTextDesAdapter:BaseQuickAdapter<String, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, data: String?) {
        val textView = holder.itemView.findViewById<TextView>(R.id.tv_name)
        textView.text = data
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.adapter_vip_text_des_item, parent, false)
        return QuickViewHolder(view)
    }
}
