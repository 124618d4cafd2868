/*
 * A storage contract for BloodPressureModel rows, with Long begin/end range queries that return
 * readings grouped per day or per hour.
 */
package com.my.carey.band.dao

import com.my.carey.band.model.BloodPressureModel

interface BloodPressureDao {

    fun save(vararg entity: BloodPressureModel)

    fun getDayGroupData(begin: Long, end: Long): List<BloodPressureModel>

    fun getHourGroupData(begin: Long, end: Long): List<BloodPressureModel>

    /**
     * The result is nullable, so callers must handle the case where there is no reading.
     */
    fun getLast(): BloodPressureModel?

    fun getMaxTime(): Long

    fun getBySyncTime(time: Long): List<BloodPressureModel>
}
