/*
 * Feeds the shop's notices to an AdvertSwitcher. Item and count are read from
 * activity.noticeModels on each call, makeView builds a title-only row, and bindView fills in the
 * title and makes any tap open the notice list.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.my.carey.cm.widget.advert.AdvertSwitcher
import com.my.carey.cm.widget.advert.IAdvertAdapter
import com.my.carey.model.NoticeModel
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.notice.NoticeListActivity

class ShopNoticeAdapter internal constructor(private val activity: TakeoutShopActivity) : IAdvertAdapter<NoticeModel> {

    override fun getItem(position: Int): NoticeModel = activity.noticeModels[position]

    override fun makeView(): View {
        // The switcher is passed as parent only for layout parameters; with attachToRoot false,
        // adding the view is left to the switcher.
        val view = LayoutInflater.from(activity).inflate(R.layout.item_notice, activity.findViewById<AdvertSwitcher>(R.id.advertSwitcher),false)
        //公告栏中不显示详情
        view.findViewById<TextView>(R.id.tv_notice_detail).visibility = View.INVISIBLE
        return view
    }

    override fun bindView(view: View?, data: NoticeModel?) {
        view ?: return
        data ?: return
        view.findViewById<TextView>(R.id.tv_notice_title).text = data.title
        view.setOnClickListener {NoticeListActivity.start(activity)}
    }

    override fun getCount(): Int = activity.noticeModels.size
}
