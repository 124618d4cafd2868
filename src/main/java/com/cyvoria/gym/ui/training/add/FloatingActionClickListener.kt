package com.cyvoria.gym.ui.training.add

import android.view.View

/**
 * 添加饮食记录页的悬浮按钮：选择新的餐次（time 毫秒内的重复点击不处理）
 */
class FloatingActionClickListener(
    target: View,
    time: Long = 800L,
    activity: AddDietActivity
) : View.OnClickListener by AddDietGroupClickListener(target, time, activity)
