/*
 * Base adapter for an image banner: it inflates one layout per page and loads each page's image
 * with Glide, so subclasses only map an item to its URL.
 */
package com.cyvoria.gym.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyvoria.gym.R
import com.cyvoria.gym.utils.GlideUtil
import com.youth.banner.adapter.BannerAdapter

abstract class BannerImageAdapter<T> : BannerAdapter<T, BannerViewHolder>(null) {

    /**
     * Notifies after storing the list so every page is rebound with the new data.
     */
    override fun setDatas(datas: List<T>?) {
        super.setDatas(datas)
        notifyDataSetChanged()
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.lay_banner, parent, false)
        )
    }

    override fun onBindView(holder: BannerViewHolder, data: T, position: Int, size: Int) {
        GlideUtil.loadImage(holder.imageView.context, holder.imageView, getImageUrl(data))
    }

    abstract fun getImageUrl(data: T): String
}
