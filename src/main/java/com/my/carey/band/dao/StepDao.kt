/*
 * A storage contract for StepModel rows, with Long begin/end range queries that return totals
 * grouped per day or per hour.
 */
package com.my.carey.band.dao

import com.my.carey.band.model.StepModel

interface StepDao {

    fun save(vararg entity: StepModel)

    fun getDayGroupData(begin: Long, end: Long): List<StepModel>

    fun getHourGroupData(begin: Long, end: Long): List<StepModel>

    fun getMaxTime(): Long

    fun getBySyncTime(time: Long): List<StepModel>
}
