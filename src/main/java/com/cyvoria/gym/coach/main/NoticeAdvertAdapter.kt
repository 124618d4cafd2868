/*
 * Supplies the work fragment's noticeModels to the advert widget as title-only rows, reading count
 * and items live from that list; every row opens the notice list.
 */
package com.cyvoria.gym.coach.main

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.my.carey.cm.widget.advert.IAdvertAdapter
import com.my.carey.model.NoticeModel
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.notice.NoticeListActivity

/**
 * 工作台的公告栏：轮流显示公告标题，点击打开公告列表
 */
class NoticeAdvertAdapter(private val fragment: WorkFragment) : IAdvertAdapter<NoticeModel> {

    override fun getCount(): Int = fragment.noticeModels.size

    override fun getItem(position: Int): NoticeModel = fragment.noticeModels[position]

    override fun makeView(): View {
        val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_notice, null, false)
        // INVISIBLE rather than GONE, so the hidden detail still keeps its space in the row.
        view.findViewById<TextView>(R.id.tv_notice_detail).visibility = View.INVISIBLE
        return view
    }

    override fun bindView(view: View?, data: NoticeModel?) {
        // A null view or notice leaves the row unbound.
        view ?: return
        data ?: return
        view.findViewById<TextView>(R.id.tv_notice_title).text = data.title
        view.setOnClickListener { fragment.activity?.let { NoticeListActivity.start(it) } }
    }
}
