/*
 * Data source for AdvertSwitcher. Within it, getItem is only asked for positions below getCount,
 * and bindView may receive nulls.
 */
package com.my.carey.cm.widget.advert

import android.view.View

/**
 * AdvertSwitcher 的数据适配器
 */
interface IAdvertAdapter<T> {
    fun getCount(): Int

    fun getItem(position: Int): T

    /** 创建一个条目视图（AdvertSwitcher 持有两个轮流显示） */
    fun makeView(): View

    fun bindView(view: View?, data: T?)
}
