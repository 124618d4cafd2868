/*
 * A storage contract for BloodPressureModel rows, with Long begin/end range queries that return
 * readings grouped per day or per hour.
 */
package com.my.carey.band.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.my.carey.band.model.BloodPressureModel

@Dao
interface BloodPressureDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(vararg entity: BloodPressureModel)

    @Query("SELECT MIN(time) AS time, CAST(AVG(high) AS INTEGER) AS high, CAST(AVG(low) AS INTEGER) AS low FROM blood_pressure WHERE blood_pressure.time BETWEEN :begin AND :end GROUP BY date(blood_pressure.time, 'unixepoch', 'localtime') ORDER BY time")
    fun getDayGroupData(begin: Long, end: Long): List<BloodPressureModel>

    @Query("SELECT MIN(time) AS time, CAST(AVG(high) AS INTEGER) AS high, CAST(AVG(low) AS INTEGER) AS low FROM blood_pressure WHERE blood_pressure.time BETWEEN :begin AND :end GROUP BY strftime('%Y-%m-%d %H', blood_pressure.time, 'unixepoch', 'localtime') ORDER BY time")
    fun getHourGroupData(begin: Long, end: Long): List<BloodPressureModel>

    /**
     * The result is nullable, so callers must handle the case where there is no reading.
     */
    @Query("SELECT * FROM blood_pressure ORDER BY time DESC LIMIT 1")
    fun getLast(): BloodPressureModel?

    @Query("SELECT IFNULL(MAX(time), 0) FROM blood_pressure")
    fun getMaxTime(): Long

    @Query("SELECT * FROM blood_pressure WHERE time >= :time ORDER BY time")
    fun getBySyncTime(time: Long): List<BloodPressureModel>
}
