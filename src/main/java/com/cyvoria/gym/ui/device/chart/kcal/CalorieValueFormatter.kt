package com.cyvoria.gym.ui.device.chart.kcal

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * 칼로리 Y축 값을 포매팅하는 ValueFormatter.
 * 값을 정수로 자른 뒤 단위("卡路里")를 붙여 표시합니다.
 */
class CalorieValueFormatter internal constructor() : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return "${value.toInt()}\u5361\u8def\u91cc"
    }
}
