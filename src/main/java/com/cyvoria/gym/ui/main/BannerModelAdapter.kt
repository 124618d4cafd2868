/*
 * Home banner adapter that loads each BannerModel's image field as the picture URL.
 */
package com.cyvoria.gym.ui.main

import com.my.carey.model.BannerModel
import com.cyvoria.gym.adapter.BannerImageAdapter

/**
 * banner
 */
class BannerModelAdapter : BannerImageAdapter<BannerModel>() {
    override fun getImageUrl(data: BannerModel): String {
        return data.image
    }
}
