/*
 * Feeds product banner images whose items are already URL strings, which are returned unchanged as
 * the image address.
 */
package com.cyvoria.gym.ui.mall.product.detail

import com.cyvoria.gym.adapter.BannerImageAdapter

class ProductBannerAdapter : BannerImageAdapter<String>() {
    override fun getImageUrl(data: String): String {
        return data
    }
}
