/*
 * Selects which period list and range fields ChartDataUtil uses.
 */
package com.cyvoria.gym.ui.device.chart

enum class ChartDateType {
    TYPE_DAY, TYPE_WEEK, TYPE_MONTH
}
