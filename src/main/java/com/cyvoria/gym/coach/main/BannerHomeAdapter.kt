/*
 * Gives BannerImageAdapter each banner's image field as the picture URL to show.
 */
package com.cyvoria.gym.coach.main

import com.my.carey.model.BannerModel
import com.cyvoria.gym.adapter.BannerImageAdapter

/**
 * 工作台顶部的轮播图
 */
class BannerHomeAdapter : BannerImageAdapter<BannerModel>() {
    override fun getImageUrl(data: BannerModel): String = data.image
}
