/*
 * A storage contract for HeartRateModel rows, with Long begin/end range queries that return
 * readings grouped per day or per hour.
 */
package com.my.carey.band.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.my.carey.band.model.HeartRateModel

@Dao
interface HeartRateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(vararg entity: HeartRateModel)

    @Query("SELECT MIN(time) AS time, CAST(AVG(heartRate) AS INTEGER) AS heartRate FROM heart_rate WHERE heart_rate.time BETWEEN :begin AND :end GROUP BY date(heart_rate.time, 'unixepoch', 'localtime') ORDER BY time")
    fun getDayGroupData(begin: Long, end: Long): List<HeartRateModel>

    @Query("SELECT MIN(time) AS time, CAST(AVG(heartRate) AS INTEGER) AS heartRate FROM heart_rate WHERE heart_rate.time BETWEEN :begin AND :end GROUP BY strftime('%Y-%m-%d %H', heart_rate.time, 'unixepoch', 'localtime') ORDER BY time")
    fun getHourGroupData(begin: Long, end: Long): List<HeartRateModel>

    /**
     * The result is nullable, so callers must handle the case where there is no reading.
     */
    @Query("SELECT * FROM heart_rate ORDER BY time DESC LIMIT 1")
    fun getLast(): HeartRateModel?

    @Query("SELECT IFNULL(MAX(time), 0) FROM heart_rate")
    fun getMaxTime(): Long

    @Query("SELECT * FROM heart_rate WHERE time >= :time ORDER BY time")
    fun getBySyncTime(time: Long): List<HeartRateModel>
}
