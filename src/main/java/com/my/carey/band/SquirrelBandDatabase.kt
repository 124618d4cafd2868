/*
 * The Room database for the band cache holds four entity tables at schema version 3. Each abstract
 * getter returns the DAO for one table, which SquirrelBandCacheManager uses to read max times and
 * save synced rows.
 */
package com.my.carey.band

import androidx.room.Database
import androidx.room.RoomDatabase

import com.my.carey.band.dao.BloodPressureDao
import com.my.carey.band.dao.HeartRateDao
import com.my.carey.band.dao.SleepDao
import com.my.carey.band.dao.StepDao
import com.my.carey.band.model.BloodPressureModel
import com.my.carey.band.model.HeartRateModel
import com.my.carey.band.model.SleepModel
import com.my.carey.band.model.StepModel

@Database(
    entities = [SleepModel::class, StepModel::class, HeartRateModel::class,
        BloodPressureModel::class],
    version = 3
)
abstract class SquirrelBandDatabase : RoomDatabase() {
    abstract fun heartRateDao(): HeartRateDao
    abstract fun sleepDao(): SleepDao
    abstract fun stepDao(): StepDao
    abstract fun bloodPressureDao(): BloodPressureDao
}
