/*
 * Supplies the pages of an image banner from ScrollBanner items, with one full-size,
 * center-cropped ImageView per page. When a banner has a drawable name, the bundled drawable is
 * shown; otherwise its url is loaded with Glide.
 */
package com.camera.watermark.app.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.camera.watermark.app.data.ScrollBanner
import com.youth.banner.adapter.BannerAdapter

class ImageAdapter(private val list: List<ScrollBanner?>) :
    BannerAdapter<ScrollBanner?, ImageAdapter.BannerViewHolder>(
        list
    ) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: ScrollBanner?,
        position: Int,
        size: Int
    ) {
        holder?.itemView?.let {
            // A null or empty resIdName means the image comes from data.url; if data itself is
            // null, Glide is given a null model.
            if(data?.resIdName.isNullOrEmpty()){
                Glide.with(it).load(data?.url).into(holder.imageView)
            }else{
                // The drawable is found by name in this package; a name that matches nothing gives
                // id 0.
                val resourceId: Int = holder.imageView.resources.getIdentifier(
                    data?.resIdName,
                    "drawable",
                    holder.imageView.context.packageName
                )
                Glide.with(it).load(resourceId).into(holder.imageView)
            }
        }
    }

    /**
     * Holds the page's ImageView so that onBindView can load into it without casting itemView.
     */
    class BannerViewHolder(view: ImageView) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view
    }
}
