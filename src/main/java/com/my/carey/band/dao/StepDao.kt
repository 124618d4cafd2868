/*
 * A storage contract for StepModel rows, with Long begin/end range queries that return totals
 * grouped per day or per hour.
 */
package com.my.carey.band.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.my.carey.band.model.StepModel

@Dao
interface StepDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(vararg entity: StepModel)

    @Query("SELECT MIN(time) AS time, SUM(steps) AS steps, SUM(calories) AS calories, SUM(distance) AS distance FROM step WHERE step.time BETWEEN :begin AND :end GROUP BY date(step.time, 'unixepoch', 'localtime') ORDER BY time")
    fun getDayGroupData(begin: Long, end: Long): List<StepModel>

    @Query("SELECT MIN(time) AS time, SUM(steps) AS steps, SUM(calories) AS calories, SUM(distance) AS distance FROM step WHERE step.time BETWEEN :begin AND :end GROUP BY strftime('%Y-%m-%d %H', step.time, 'unixepoch', 'localtime') ORDER BY time")
    fun getHourGroupData(begin: Long, end: Long): List<StepModel>

    @Query("SELECT IFNULL(MAX(time), 0) FROM step")
    fun getMaxTime(): Long

    @Query("SELECT * FROM step WHERE time >= :time ORDER BY time")
    fun getBySyncTime(time: Long): List<StepModel>
}
