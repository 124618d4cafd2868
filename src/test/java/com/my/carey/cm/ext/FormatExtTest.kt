package com.my.carey.cm.ext

import org.junit.Assert.assertEquals
import org.junit.Test

class FormatExtTest {

    @Test
    fun moneyAndDistanceDropNeedlessDigits() {
        assertEquals("￥12", 12.0.formatMoney())
        assertEquals("￥12.5", 12.5.formatMoney())
        assertEquals("850m", 850.4f.formatDistance())
        assertEquals("1.2km", 1234f.formatDistance())
    }

    @Test
    fun datesRoundTripAndBadInputGivesZero() {
        val millis = "2020-03-15".toTimeInMillis()
        assertEquals("2020-03-15", millis.formatDate())
        assertEquals(millis / 1000, "2020-03-15".toTimeInSeconds())
        assertEquals("2020-03-15 00:00:00", (millis / 1000).formatDateTime(second = true))
        assertEquals(0L, "not a date".toTimeInMillis())
        assertEquals(0L, "".toTimeInSeconds())
    }

    @Test
    fun timeSpaceBuckets() {
        val now = System.currentTimeMillis()
        assertEquals("", (now + HOUR_MilliS).formatTimeSpace())
        assertEquals("刚刚", (now - 30_000).formatTimeSpace())
        assertEquals("1分钟前", (now - 90_000).formatTimeSpace())
        assertEquals("2小时前", (now - 2 * HOUR_MilliS - 1000).formatTimeSpace())
        assertEquals("3天前", (now - 3 * DAY_MilliS - 1000).formatTimeSpace())
        assertEquals("6天前", (now - 6 * DAY_MilliS - 1000).formatTimeSpace())
        val tenDaysAgo = now - 10 * DAY_MilliS
        assertEquals(tenDaysAgo.formatDate("MM月dd日"), tenDaysAgo.formatTimeSpace())
        val twoYearsAgo = now - 2 * YEAR_MilliS
        assertEquals(twoYearsAgo.formatDate("yyyy年MM月dd日"), twoYearsAgo.formatTimeSpace())
    }
}
