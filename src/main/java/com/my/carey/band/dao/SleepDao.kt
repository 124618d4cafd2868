/*
 * A storage contract for SleepModel rows, with Long begin/end range queries that return per-day
 * groups or the raw day records.
 */
package com.my.carey.band.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.my.carey.band.model.SleepModel

@Dao
interface SleepDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(vararg entity: SleepModel)

    @Query("SELECT MIN(sleep.offsetTime) AS time, MIN(sleep.offsetTime) AS offsetTime, status, SUM(duration) AS duration FROM sleep WHERE sleep.offsetTime BETWEEN :begin AND :end GROUP BY date(sleep.offsetTime, 'unixepoch', 'localtime'), status ORDER BY time")
    fun getDayGroupData(begin: Long, end: Long): List<SleepModel>

    @Query("SELECT * FROM sleep WHERE sleep.offsetTime BETWEEN :begin AND :end ORDER BY time")
    fun getDayData(begin: Long, end: Long): List<SleepModel>

    @Query("SELECT IFNULL(MAX(time), 0) FROM sleep")
    fun getMaxTime(): Long

    @Query("SELECT * FROM sleep WHERE time >= :time ORDER BY time")
    fun getBySyncTime(time: Long): List<SleepModel>
}
