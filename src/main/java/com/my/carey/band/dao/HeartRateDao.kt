/*
 * A storage contract for HeartRateModel rows, with Long begin/end range queries that return
 * readings grouped per day or per hour.
 */
package com.my.carey.band.dao

import com.my.carey.band.model.HeartRateModel

interface HeartRateDao {

    fun save(vararg entity: HeartRateModel)

    fun getDayGroupData(begin: Long, end: Long): List<HeartRateModel>

    fun getHourGroupData(begin: Long, end: Long): List<HeartRateModel>

    /**
     * The result is nullable, so callers must handle the case where there is no reading.
     */
    fun getLast(): HeartRateModel?

    fun getMaxTime(): Long

    fun getBySyncTime(time: Long): List<HeartRateModel>
}
