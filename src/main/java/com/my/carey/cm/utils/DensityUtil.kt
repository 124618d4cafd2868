/*
 * Converts between dp and pixels using the display density, rounding by adding 0.5 before
 * truncating; e.g. 10 dp at density 2.75 gives 27.5 + 0.5, truncated to 28 px.
 */
package com.my.carey.cm.utils

import android.content.Context

/**
 * dp 与 px 换算
 */
object DensityUtil {

    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    fun dip2px(context: Context, dpValue: Int): Int = dip2px(context, dpValue.toFloat())

    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }
}
