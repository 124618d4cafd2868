/*
 * Builds the label lists a scroll picker shows for daily, weekly and monthly chart ranges,
 * reaching back from the current moment to a fixed earliest bound, and turns a picked label into
 * an inclusive start and end timestamp. The init block fills all three lists, shows the day list
 * and selects its last entry, which is the newest. Each selection runs parseSelectPosition before
 * notifying the listener, so listeners read the new range fields. Changing dateType swaps the
 * picker's list and also notifies the listener. One Calendar serves as scratch space for every
 * method, so each method sets its time before using it.
 */
package com.cyvoria.gym.ui.device.chart

import com.my.carey.cm.ext.formatDate
import com.my.carey.cm.ext.toTimeInMillis
import com.my.carey.cm.view.ScrollPickerView
import java.util.Calendar

class ChartDataUtil(
    val scrollPickerView: ScrollPickerView<CharSequence>
) {

    companion object {
        private val TAG = ChartDataUtil::class.java.name

        /**
         * Labels for the newest periods. The selection handlers match the picked text against
         * these same constants, so a label and its match must stay identical.
         */
        private const val THIS_WEEK = "本周"
        private const val LAST_WEEK = "上周"
        private const val TODAY = "今天"
        private const val YESTERDAY = "昨天"
        private const val THE_DAY_BEFORE_YESTERDAY = "前天"
        private const val THIS_MONTH = "本月"

        /**
         * Joins the first and last day of a range label; a picked week or month range is split
         * back on this same text.
         */
        private const val SEPARATOR = "至"

        /**
         * Equals 86,400,000 ms. Both constants fit in Int (the week is 604,800,000) and are
         * widened to Long when added to timestamps.
         */
        private const val DAY_TIME_MILLIS = 24 * 60 * 60 * 1000
        private const val WEEK_TIME_MILLIS =
            7 * DAY_TIME_MILLIS// 7 * 24 * 60 * 60 * 1000
    }

    /**
     * Earlier calls leave this calendar wherever they stopped, so every method sets its time
     * first.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Earliest bound: the label lists stop once a period starts before it.
     */
    private val startTimeInMillis: Long
    /**
     * Captured once, so the relative labels stay tied to construction time for the whole life of
     * the object.
     */
    private val nowTimeInMillis: Long

    var chartDateChangeListener: ChartDateChangeListener? = null

    /**
     * Inclusive millisecond ranges for the picked period of each type. The init methods first set
     * them to the newest period, and the selection handlers update them afterwards.
     */
    var dayStart = 0L
    var dayEnd = 0L
    /**
     * Labels run from oldest to newest, so the last index is always the current period.
     */
    var days = ArrayList<String>()

    var weekStart = 0L
    var weekEnd = 0L
    var weeks = ArrayList<String>()

    var monthStart = 0L
    var monthEnd = 0L
    var months = ArrayList<String>()

    /**
     * Only a real change acts: the picker gets the matching list with its newest entry selected,
     * then listeners are told. The range fields are not recomputed here and keep their last
     * values.
     */
    var dateType: ChartDateType = ChartDateType.TYPE_DAY
        set(value) {
            if (field != value) {
                field = value
                updateDateView()
                chartDateChangeListener?.onDateChanged()
            }
        }

    /**
     * Both bounds must be set before the init calls, because their loops compare against them.
     */
    init {
        calendar.set(2020, 0, 1, 0, 0, 0)
        startTimeInMillis = calendar.timeInMillis
        nowTimeInMillis = System.currentTimeMillis()

        initDay()
        initWeek()
        initMonth()

        scrollPickerView.setData(days)
        scrollPickerView.setSelectedPosition(days.size - 1)
        // Ranges are updated before the listener fires, so it sees the new values.
        scrollPickerView.setOnSelectedListener { _, _ ->
            parseSelectPosition()
            chartDateChangeListener?.onDateChanged()
        }
    }


    /**
     * Converts milliseconds to whole seconds by integer division, e.g. 1,700,000,000,999 becomes
     * 1,700,000,000.
     */
    fun dayStartSecond(): Long {
        return dayStart / 1000
    }

    fun dayEndSecond(): Long {
        return dayEnd / 1000
    }

    fun weekStartSecond(): Long {
        return weekStart / 1000
    }

    fun weekEndSecond(): Long {
        return weekEnd / 1000
    }

    fun monthStartSecond(): Long {
        return monthStart / 1000
    }

    fun monthEndSecond(): Long {
        return monthEnd / 1000
    }

    private fun parseSelectPosition() {
        // All three lists share one picker, so the picked text is dispatched by the current
        // dateType.
        val selectedItem = scrollPickerView.selectedItem
        when (dateType) {
            ChartDateType.TYPE_DAY -> onDaySelected(selectedItem.toString())
            ChartDateType.TYPE_WEEK -> onWeekSelected(selectedItem.toString())
            ChartDateType.TYPE_MONTH -> onMonthSelected(selectedItem.toString())
        }
    }

    private fun onDaySelected(day: String) {
        // Relative labels are rebuilt from now minus 0, 1 or 2 days through formatDate and
        // toTimeInMillis. Any other label is a formatted date and is parsed directly.
        val start = when (day) {
            TODAY -> nowTimeInMillis.formatDate().toTimeInMillis()
            YESTERDAY -> (nowTimeInMillis - DAY_TIME_MILLIS).formatDate().toTimeInMillis()
            THE_DAY_BEFORE_YESTERDAY -> (nowTimeInMillis - 2 * DAY_TIME_MILLIS).formatDate().toTimeInMillis()
            else -> day.toTimeInMillis()
        }

        dayStart = start
        // Inclusive end: start plus 86,400,000 minus 1 ms.
        dayEnd = start + DAY_TIME_MILLIS - 1
    }

    /**
     * Relative labels set the calendar and fall through to the Monday calculation below. A range
     * label is parsed and returns early, with its end pushed to the last millisecond of its final
     * day.
     */
    private fun onWeekSelected(week: String) {
        when (week) {
            THIS_WEEK -> calendar.timeInMillis = nowTimeInMillis
            LAST_WEEK -> calendar.timeInMillis = nowTimeInMillis - WEEK_TIME_MILLIS
            else -> {
                val split = week.split(SEPARATOR)
                if (split.size == 2) {
                    weekStart = split[0].toTimeInMillis()
                    weekEnd = split[1].toTimeInMillis() + DAY_TIME_MILLIS - 1

                    return
                }
            }
        }

        //计算当前日期的星期（Java中周日是一周的第一天）
        //调整以周一为第一天
        val dayForWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1
        // Example: Sunday gives DAY_OF_WEEK 1, so dayForWeek is 0, becomes 7, and the date moves
        // back 6 days to Monday. Wednesday gives 4, then 3, and the date moves back 2 days.
        val day = if (dayForWeek == 0) 7 else dayForWeek
        calendar.add(Calendar.DATE, -day + 1)

        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        weekStart = calendar.timeInMillis
        // The week ends at Monday's midnight plus 604,800,000 minus 1 ms.
        weekEnd = weekStart + WEEK_TIME_MILLIS - 1
    }

    private fun onMonthSelected(month: String) {
        when (month) {
            // Same first-day-to-last-millisecond calculation as initMonth, rebuilt from now.
            THIS_MONTH -> {
                calendar.timeInMillis = nowTimeInMillis
                calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)//月第一天
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
                monthStart = calendar.timeInMillis
                calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)//月最后一天
                calendar[Calendar.HOUR_OF_DAY] = 23
                calendar[Calendar.MINUTE] = 59
                calendar[Calendar.SECOND] = 59
                calendar[Calendar.MILLISECOND] = 999

                monthEnd = calendar.timeInMillis
            }

            else -> {
                val split = month.split(SEPARATOR)
                if (split.size == 2) {
                    monthStart = split[0].toTimeInMillis()
                    // The end of a range label is pushed to the last millisecond of its final day.
                    monthEnd = split[1].toTimeInMillis() + DAY_TIME_MILLIS - 1
                }
            }
        }
    }

    private fun initDay() {
        calendar.timeInMillis = nowTimeInMillis
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        // This local copy steps back one day per pass, while the field keeps today's range.
        var dayStart = calendar.timeInMillis

        this.dayStart = dayStart
        this.dayEnd = dayStart + DAY_TIME_MILLIS  - 1


        val temp = ArrayList<String>()
        while (dayStart >= startTimeInMillis) {
            // Each day is tested for holding now, now minus one day or now minus two days. The
            // first hit picks the relative label; otherwise the formatted date is used.
            if (nowTimeInMillis >= dayStart && nowTimeInMillis <= dayStart + DAY_TIME_MILLIS - 1) {
                temp.add(TODAY)
            } else if (nowTimeInMillis - DAY_TIME_MILLIS >= dayStart && nowTimeInMillis - DAY_TIME_MILLIS <= dayStart + DAY_TIME_MILLIS - 1) {
                temp.add(YESTERDAY)
            } else if (nowTimeInMillis - 2 * DAY_TIME_MILLIS >= dayStart && nowTimeInMillis - 2 * DAY_TIME_MILLIS <= dayStart + DAY_TIME_MILLIS - 1) {
                temp.add(THE_DAY_BEFORE_YESTERDAY)
            } else {
                temp.add(dayStart.formatDate())
            }

            dayStart -= DAY_TIME_MILLIS
        }

        days.clear()
        // The list is built newest first, so reversing it puts the oldest first.
        days.addAll(temp.asReversed())
    }

    private fun initWeek() {
        calendar.timeInMillis = nowTimeInMillis

        //计算当前日期的星期（Java中周日是一周的第一天）
        //调整以周一为第一天
        val dayForWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1
        // Same Monday shift as in onWeekSelected.
        val day = if (dayForWeek == 0) 7 else dayForWeek
        calendar.add(Calendar.DATE, -day + 1)

        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        var weekStart = calendar.timeInMillis

        this.weekStart = weekStart
        this.weekEnd = weekStart + WEEK_TIME_MILLIS - 1


        val temp = ArrayList<String>()
        while (weekStart >= startTimeInMillis) {
            val weekEnd = weekStart + WEEK_TIME_MILLIS - 1
            // The current week contains now, and the previous week contains now minus 604,800,000.
            if (weekStart <= nowTimeInMillis && weekEnd >= nowTimeInMillis) {
                temp.add(THIS_WEEK)
            } else if (weekStart <= nowTimeInMillis - WEEK_TIME_MILLIS && weekEnd >= nowTimeInMillis - WEEK_TIME_MILLIS) {
                temp.add(LAST_WEEK)
            } else {
                // Older weeks are labelled from their Monday to their Sunday.
                temp.add(weekStart.formatDate() + SEPARATOR + weekEnd.formatDate())
            }

            weekStart -= WEEK_TIME_MILLIS
        }

        weeks.clear()
        weeks.addAll(temp.asReversed())
    }


    private fun initMonth() {
        calendar.timeInMillis = nowTimeInMillis
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)//月第一天
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        monthStart = calendar.timeInMillis
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)//月最后一天
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        monthEnd = calendar.timeInMillis

        // Restarts from day 1 of the current month, while the monthStart and monthEnd fields keep
        // the current month's range.
        calendar.timeInMillis = monthStart


        val temp = ArrayList<String>()
        while (calendar.timeInMillis >= startTimeInMillis) {
            val monthStart = calendar.timeInMillis
            // Each pass moves to the last millisecond of its month to get the end, which varies
            // with month length.
            calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)//月最后一天
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            calendar[Calendar.SECOND] = 59
            calendar[Calendar.MILLISECOND] = 999
            val monthEnd = calendar.timeInMillis
            if (monthStart <= nowTimeInMillis && monthEnd >= nowTimeInMillis) {
                temp.add(THIS_MONTH)
            } else {
                temp.add(monthStart.formatDate() + SEPARATOR + monthEnd.formatDate())
            }

            // Returns to day 1 before stepping a month back, so the add never starts from a day
            // the previous month lacks.
            calendar.timeInMillis = monthStart
            calendar.add(Calendar.MONTH, -1)
        }

        months.clear()
        months.addAll(temp.asReversed())
    }

    /**
     * Shows the list for the current dateType and selects its last, newest label.
     */
    private fun updateDateView() {
        when (dateType) {
            ChartDateType.TYPE_DAY -> {
                scrollPickerView.setData(days)
                scrollPickerView.setSelectedPosition(days.size - 1)
            }

            ChartDateType.TYPE_WEEK -> {
                scrollPickerView.setData(weeks)
                scrollPickerView.setSelectedPosition(weeks.size - 1)
            }

            ChartDateType.TYPE_MONTH -> {
                scrollPickerView.setData(months)
                scrollPickerView.setSelectedPosition(months.size - 1)
            }
        }
    }

    /**
     * Called after a picker selection, once the range fields hold the new period, and after a
     * dateType change.
     */
    interface ChartDateChangeListener {
        fun onDateChanged()
    }
}
