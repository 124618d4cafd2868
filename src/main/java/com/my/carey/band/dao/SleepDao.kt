/*
 * A storage contract for SleepModel rows, with Long begin/end range queries that return per-day
 * groups or the raw day records.
 */
package com.my.carey.band.dao

import com.my.carey.band.model.SleepModel

interface SleepDao {

    fun save(vararg entity: SleepModel)

    fun getDayGroupData(begin: Long, end: Long): List<SleepModel>

    fun getDayData(begin: Long, end: Long): List<SleepModel>

    fun getMaxTime(): Long

    fun getBySyncTime(time: Long): List<SleepModel>
}
