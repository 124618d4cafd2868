/*
 * Banner adapter for the nearby shop screen; it loads each banner's image field as the picture
 * URL.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.nearby

import com.my.carey.model.BannerModel
import com.cyvoria.gym.adapter.BannerImageAdapter

/**
 * Description    : 附近店 - 广告位
 */
class NearbyBannerAdapter internal constructor() : BannerImageAdapter<BannerModel>() {

    override fun getImageUrl(data: BannerModel): String {
        return data.image
    }
}
