/*
 * Holds one banner page and caches its image view so binding skips repeated lookups.
 */
package com.cyvoria.gym.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cyvoria.gym.R

class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    var imageView: ImageView = view.findViewById(R.id.bannerImage)

}
