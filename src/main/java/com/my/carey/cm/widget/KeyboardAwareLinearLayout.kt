/*
 * After start(), checks the window's visible frame on every global layout. Each time the soft
 * keyboard is judged to switch between shown and hidden, it calls every added listener in the
 * order they were added, passing the frame's top and bottom. Watching ends when the view leaves
 * the window, and start() may then be called again.
 */
package com.my.carey.cm.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.LinearLayout

/**
 * 感知软键盘弹出/收起的 LinearLayout：start 后在窗口可见区域变化时判断软键盘状态，
 * 状态改变时通知已添加的 KeyboardUpdateListener
 */
class KeyboardAwareLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val listeners = ArrayList<KeyboardUpdateListener>()
    private var opened = false
    private var started = false
    private val rect = Rect()

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        getWindowVisibleDisplayFrame(rect)
        val screenHeight = resources.displayMetrics.heightPixels
        // 可见区域被遮挡超过屏幕高度 1/4 时认为软键盘已弹出
        val nowOpened = screenHeight - rect.bottom > screenHeight / 4
        if (nowOpened != opened) {
            opened = nowOpened
            // Iterates over a copy, so a listener that adds listeners during the callback does not
            // break the loop.
            listeners.toList().forEach { it.update(opened, rect.top, rect.bottom) }
        }
    }

    fun start() {
        if (!started) {
            started = true
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }

    private fun stop() {
        if (started) {
            started = false
            viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
    }

    fun add(listener: KeyboardUpdateListener) {
        listeners.add(listener)
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }
}
