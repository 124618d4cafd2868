/*
 * Runs block only when more than time ms (800 by default) have passed since the last accepted
 * click on that view; Checkable views always pass.
 */
package com.cyvoria.gym.coach.main

import android.view.View
import android.widget.Checkable
import com.my.carey.cm.ext.lastClickTime

/**
 * 防止重复点击：time 毫秒内同一视图的再次点击不处理
 */
class NoRepeatClickListener(
    private val time: Long = 800L,
    private val block: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - v.lastClickTime > time || v is Checkable) {
            v.lastClickTime = now
            block(v)
        }
    }
}
