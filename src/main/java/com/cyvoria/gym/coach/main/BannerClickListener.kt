/*
 * Routes a banner tap. NotifyNavigatorUtils gets the first try at the link; if it reports the link
 * as unhandled, the link opens in BrowserActivity under the banner's title.
 */
package com.cyvoria.gym.coach.main

import com.my.carey.cm.activity.BrowserActivity
import com.my.carey.model.BannerModel
import com.cyvoria.gym.utils.NotifyNavigatorUtils
import com.youth.banner.listener.OnBannerListener

/**
 * 点击轮播图：应用内的链接（商品、健身房等）打开对应页面，其它链接在浏览器页中打开
 */
class BannerClickListener(private val fragment: WorkFragment) : OnBannerListener<BannerModel> {
    override fun OnBannerClick(data: BannerModel, position: Int) {
        // Does nothing once the fragment has no activity, or when the banner's link is null or
        // empty.
        val activity = fragment.activity ?: return
        val url = data.url
        if (url.isNullOrEmpty()) return
        if (!NotifyNavigatorUtils.parseNotifyUrl(url, activity)) {
            BrowserActivity.start(activity, data.title, url)
        }
    }
}
