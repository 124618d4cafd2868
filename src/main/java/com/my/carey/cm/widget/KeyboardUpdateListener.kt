package com.my.carey.cm.widget

/**
 * 软键盘状态变化回调
 * @param opened 软键盘是否弹出
 * @param top 可见区域上边界（屏幕坐标）
 * @param bottom 可见区域下边界（屏幕坐标）
 */
interface KeyboardUpdateListener {
    fun update(opened: Boolean, top: Int, bottom: Int)
}
