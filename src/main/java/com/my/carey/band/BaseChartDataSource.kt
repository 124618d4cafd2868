/*
 * Runs band history queries on the work handler's thread and returns results through the main
 * handler. Each getter posts a task to workHandler that reads one DAO from database, then posts a
 * second task to mainHandler that invokes the callback. This keeps the DAO read off the caller's
 * thread. Both handlers must be assigned before any getter is called. When database is null, list
 * getters deliver an empty list.
 */
package com.my.carey.band

import android.os.Handler
import com.my.carey.band.callback.DataCallback
import com.my.carey.band.model.BloodPressureModel
import com.my.carey.band.model.HeartRateModel
import com.my.carey.band.model.SleepModel
import com.my.carey.band.model.StepModel

open class BaseChartDataSource {
    /**
     * Must be assigned before any getter runs, since reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainHandler: Handler
    /**
     * Queues every DAO read, so the reads run in the order the getters were called.
     */
    lateinit var workHandler: Handler

    /**
     * Read inside each work task rather than when the getter is called, so a value assigned before
     * the task runs is used.
     */
    var database: SquirrelBandDatabase? = null

    fun getDayStepHistory(begin: Long, end: Long, callback: DataCallback<List<StepModel>>) {
        workHandler.post {
            val data = database?.stepDao()?.getHourGroupData(begin, end)
            mainHandler.post {
                // A null database or DAO becomes an empty list, so list callbacks never receive
                // null.
                callback.onResult(data ?: emptyList())
            }
        }
    }

    fun getDayGroupStepHistory(begin: Long, end: Long, callback: DataCallback<List<StepModel>>) {
        workHandler.post {
            val data = database?.stepDao()?.getDayGroupData(begin, end)
            mainHandler.post {
                callback.onResult(data ?: emptyList())
            }
        }
    }

    fun getDaySleepHistory(startTime: Long, endTime: Long, callback: DataCallback<List<SleepModel>>) {
        workHandler.post {
            val data = database?.sleepDao()?.getDayData(startTime, endTime)
            mainHandler.post {
                callback.onResult(data ?: emptyList())
            }
        }
    }

    fun getDayGroupSleepHistory(startTime: Long, endTime: Long, callback: DataCallback<List<SleepModel>>) {
        workHandler.post {
            val data = database?.sleepDao()?.getDayGroupData(startTime, endTime)
            mainHandler.post {
                callback.onResult(data ?: emptyList())
            }
        }
    }

    fun getLastHeartRate(callback: DataCallback<HeartRateModel?>) {
        // Only the posting to workHandler happens here; LoadLastHeartRateRunnable gets this source
        // and the callback.
        workHandler.post(LoadLastHeartRateRunnable(this, callback))
    }

    fun getLastBloodPressure(callback: DataCallback<BloodPressureModel?>) {
        workHandler.post {
            val data = database?.bloodPressureDao()?.getLast()
            mainHandler.post {
                // Unlike the list getters, this passes null through when database is null or
                // getLast finds nothing, so the callback must handle null.
                callback.onResult(data)
            }
        }
    }

    fun getDayHeartRateHistory(
        begin: Long,
        end: Long,
        callback: DataCallback<List<HeartRateModel>>
    ) {
        workHandler.post {
            val data = database?.heartRateDao()?.getHourGroupData(begin, end)
            mainHandler.post {
                callback.onResult(data ?: emptyList())
            }
        }
    }

    fun getDayGroupHeartRateHistory(begin: Long, end: Long, callback: DataCallback<List<HeartRateModel>>) {
        workHandler.post {
            val data = database?.heartRateDao()?.getDayGroupData(begin, end)
            mainHandler.post {
                callback.onResult(data ?: emptyList())
            }
        }
    }

    fun getDayBloodPressureHistory(
        begin: Long,
        end: Long,
        callback: DataCallback<List<BloodPressureModel>>
    ) {
        workHandler.post {
            val data = database?.bloodPressureDao()?.getHourGroupData(begin, end)
            mainHandler.post {
                callback.onResult(data ?: emptyList())
            }
        }
    }

    fun getDayGroupBloodPressureHistory(begin: Long, end: Long, callback: DataCallback<List<BloodPressureModel>>) {
        workHandler.post {
            val data = database?.bloodPressureDao()?.getDayGroupData(begin, end)
            mainHandler.post {
                callback.onResult(data ?: emptyList())
            }
        }
    }

}
