/*
 * Cycles a ViewSwitcher through the adapter's items with fades. Every 3 seconds it binds the next
 * item into the hidden view and shows it, wrapping back to the first item. setAdapter installs the
 * adapter's view factory and calls refresh. refresh binds item 0 and starts the timer, or stops
 * the timer when there are no items. The timer also stops on detach.
 */
package com.my.carey.cm.widget.advert

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.ViewSwitcher

/**
 * 公告/广告轮播：多于一条时每 SWITCH_INTERVAL 毫秒切换到下一条
 */
class AdvertSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewSwitcher(context, attrs) {

    companion object {
        const val SWITCH_INTERVAL = 3000L
    }

    private var adapter: IAdvertAdapter<*>? = null
    private var position = 0
    private var running = false

    private val switchTask = object : Runnable {
        override fun run() {
            val count = adapter?.getCount() ?: 0
            // The task re-posts itself even with one item or none, so it keeps running until
            // stop() removes it.
            if (count > 1) {
                // With 3 items, position runs 1, 2, 0, 1 and so on.
                position = (position + 1) % count
                bind(nextView, position)
                showNext()
            }
            postDelayed(this, SWITCH_INTERVAL)
        }
    }

    init {
        inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
    }

    fun setAdapter(adapter: IAdvertAdapter<*>) {
        this.adapter = adapter
        // Removes the views of any earlier adapter before setFactory builds the two views from the
        // new one.
        removeAllViews()
        setFactory { adapter.makeView() }
        refresh()
    }

    /**
     * 数据变化后从第一条重新显示
     */
    fun refresh() {
        val adapter = adapter ?: return
        position = 0
        if (adapter.getCount() > 0) {
            bind(currentView, 0)
            start()
        } else {
            stop()
        }
    }

    fun start() {
        if (!running) {
            running = true
            postDelayed(switchTask, SWITCH_INTERVAL)
        }
    }

    fun stop() {
        running = false
        removeCallbacks(switchTask)
    }

    @Suppress("UNCHECKED_CAST")
    private fun bind(view: android.view.View?, position: Int) {
        val adapter = adapter as IAdvertAdapter<Any?>
        adapter.bindView(view, adapter.getItem(position))
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }
}
