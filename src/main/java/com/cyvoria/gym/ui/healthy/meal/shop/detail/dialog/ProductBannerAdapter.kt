/*
 * Banner adapter whose items are already image URLs, so each string is returned as its own URL.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail.dialog

import com.cyvoria.gym.adapter.BannerImageAdapter

class ProductBannerAdapter internal constructor() : BannerImageAdapter<String>() {
    override fun getImageUrl(data: String): String {
        return data
    }
}
