/*
 * Renders the VIP plan cards with a title, a price with a small ¥ sign, and an optional monthly
 * price, struck-through old price and description. The card at selectPos is marked selected and
 * its price and description turn the accent color. setSelect moves that mark and redraws every
 * card. Each optional field is shown or hidden on every bind, so recycled views do not keep old
 * content.
 */
package com.camera.watermark.app.adapter

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bs.shui.app.R
import com.camera.watermark.app.data.VipConfigData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder

class VipConfigAdapter : BaseQuickAdapter<VipConfigData, QuickViewHolder>() {
    /**
     * Starts at 0, so the first card is selected until setSelect is called.
     */
    private var selectPos = 0

    fun setSelect(pos: Int) {
        selectPos = pos
        // All cards are rebound so that the old card loses its highlight colors and the new one
        // gains them.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_vip_config_item, parent, false))
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, data: VipConfigData?) {
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = data?.title
        val spannableStringBuilder = SpannableStringBuilder()
        // The ¥ sign is drawn at half the text size; for totalPrice "68" the view shows "¥68" with
        // a smaller ¥.
        val dollar = SpannableString("¥")
        dollar.setSpan(RelativeSizeSpan(0.5f), 0, dollar.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(dollar)
        spannableStringBuilder.append(data?.totalPrice)
        holder.itemView.findViewById<TextView>(R.id.tv_price).text = spannableStringBuilder
        // Null or empty hides the field. Both branches set visibility because a recycled view may
        // have been hidden for an earlier item.
        if (data?.monthPrice.isNullOrEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.tv_month_price).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_month_price).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_month_price).text = data?.monthPrice
        }
        if (data?.deletePrice.isNullOrEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.tv_delete_price).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_delete_price).visibility = View.VISIBLE
            // The old price is wrapped in <s> tags so that Html.fromHtml draws it struck through.
            holder.itemView.findViewById<TextView>(R.id.tv_delete_price).text = Html.fromHtml("<s>" + data?.deletePrice + "</s>")
        }
        if (data?.desc.isNullOrEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.tv_des).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.tv_des).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_des).text = data?.desc
        }
        // Both branches set the selected state and the colors, so a recycled card never keeps
        // another card's highlight; unselected descriptions use the grey color.
        if (selectPos == position) {
            holder.itemView.isSelected = true
            holder.itemView.findViewById<TextView>(R.id.tv_price).setTextColor(context.resources.getColor(R.color.color_4472E6))
            holder.itemView.findViewById<TextView>(R.id.tv_des).setTextColor(context.resources.getColor(R.color.color_4472E6))
        } else {
            holder.itemView.isSelected = false
            holder.itemView.findViewById<TextView>(R.id.tv_price).setTextColor(context.resources.getColor(R.color.black))
            holder.itemView.findViewById<TextView>(R.id.tv_des).setTextColor(context.resources.getColor(R.color.color_AFA6A7))
        }
    }
}
