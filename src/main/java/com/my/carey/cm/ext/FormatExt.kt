/*
 * Turns numbers into display strings for money, dates, distances and elapsed time, and parses date
 * strings back to epoch values, all with the China locale. The millisecond constants set the
 * bounds of the elapsed-time buckets in formatTimeSpace.
 */
package com.my.carey.cm.ext

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.roundToInt

const val MINUTE_MilliS = 60 * 1000L
const val HOUR_MilliS = 60 * MINUTE_MilliS
const val DAY_MilliS = 24 * HOUR_MilliS
const val WEEK_MilliS = 7 * DAY_MilliS
const val YEAR_MilliS = 365 * DAY_MilliS

/**
 * The # digits drop zero fractions: 12.0 gives "￥12" and 12.5 gives "￥12.5".
 */
fun Double.formatMoney(pattern: String = "￥##.##") =
        DecimalFormat(pattern).format(this)

fun Double.formatMoneyWithCurrency() =
        NumberFormat.getCurrencyInstance(Locale.CHINA)
                .format(this)

/**
 * With second set, the receiver is taken as epoch seconds and multiplied by 1000 first.
 */
fun Long.formatDateTime(pattern: String = "yyyy-MM-dd HH:mm:ss", second: Boolean = false) =
        SimpleDateFormat(pattern, Locale.CHINA)
                .format(if (second) this * 1000 else this)

fun Long.formatDate(pattern: String = "yyyy-MM-dd", second: Boolean = false) =
        SimpleDateFormat(pattern, Locale.CHINA)
                .format(if (second) this * 1000 else this)

/**
 * Unparseable input yields 0 instead of throwing.
 */
fun String.toTimeInMillis(pattern: String = "yyyy-MM-dd") = try {
    SimpleDateFormat(pattern, Locale.CHINA).parse(this)?.time ?: 0L
} catch (e: Exception) {
    0L
}

fun String.toTimeInSeconds(pattern: String = "yyyy-MM-dd") = try {
    (SimpleDateFormat(pattern, Locale.CHINA).parse(this)?.time ?: 0L) / 1000
} catch (e: Exception) {
    0L
}

fun Float.formatDistance(): String {
    return when {
        // Example: 1234f gives "1.2km" and 850.4f gives "850m".
        this < 1000 -> this.roundToInt().toString() + "m"
        else -> "%.1f".format(this / 1000) + "km"
    }
}

fun Long.formatTimeSpace(): String {
    var timeStr = ""
    // Timestamps in the future give a negative difference and return an empty string.
    val divisionTime = System.currentTimeMillis() - this
    when {
        divisionTime < 0 -> return timeStr
        divisionTime in 0..MINUTE_MilliS -> timeStr = "刚刚"
        // The ranges are inclusive and integer division rounds down, so a difference of 90000 ms
        // falls here and gives "1分钟前".
        divisionTime in (MINUTE_MilliS + 1)..HOUR_MilliS -> timeStr = ((divisionTime / MINUTE_MilliS).toString()) + "分钟前"
        divisionTime in (HOUR_MilliS + 1)..DAY_MilliS -> timeStr = ((divisionTime / HOUR_MilliS).toString()) + "小时前"
        divisionTime in (DAY_MilliS + 1)..WEEK_MilliS -> timeStr = ((divisionTime / DAY_MilliS).toString()) + "天前"
        // Older differences show only a date, with the receiver still read as milliseconds.
        divisionTime in (WEEK_MilliS + 1)..YEAR_MilliS -> timeStr = formatDate("MM月dd日")
        divisionTime > YEAR_MilliS -> timeStr = formatDate("yyyy年MM月dd日")
    }
    return timeStr
}
