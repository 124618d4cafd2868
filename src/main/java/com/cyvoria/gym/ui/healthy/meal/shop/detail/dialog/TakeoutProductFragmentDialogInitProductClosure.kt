package com.cyvoria.gym.ui.healthy.meal.shop.detail.dialog

import com.cyvoria.gym.adapter.BannerImageAdapter

class TakeoutProductFragmentDialogInitProductClosure internal constructor() : BannerImageAdapter<String>() {
    override fun getImageUrl(data: String): String {
        return data
    }
}
