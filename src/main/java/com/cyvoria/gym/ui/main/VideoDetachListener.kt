/*
 * Stops video playback when a list item holding the current Jzvd player is detached from the
 * window.
 */
package com.cyvoria.gym.ui.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.cyvoria.gym.R

/**
 * 正在播放的视频所在的条目滑出列表时，停止播放
 */
class VideoDetachListener : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        // Rows without a video_player view are ignored.
        val player = view.findViewById<Jzvd>(R.id.video_player) ?: return
        // Detaching a row with any other player leaves playback running.
        if (Jzvd.CURRENT_JZVD != null && player === Jzvd.CURRENT_JZVD) {
            Jzvd.releaseAllVideos()
        }
    }
}
