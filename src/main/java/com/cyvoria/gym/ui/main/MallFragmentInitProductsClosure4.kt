package com.cyvoria.gym.ui.main

import com.my.carey.model.BannerModel
import com.cyvoria.gym.adapter.BannerImageAdapter

/**
 * banner
 */
class MallFragmentInitProductsClosure4 : BannerImageAdapter<BannerModel>() {
    override fun getImageUrl(data: BannerModel): String {
        return data.image
    }
}
