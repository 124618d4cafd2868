/*
 * Keeps a Room cache of band history for each member and fills it from the SSDB service.
 * getInstance keeps one shared manager and runs init on every call, so the handlers and the
 * database follow the latest memberId. init must run before syncHistory. syncHistory works on the
 * worker thread: it finds the newest cached time, asks scanEx for entries starting a day before
 * that time, and merges the decoded lists. It then saves them on the worker thread and posts
 * completion to the main handler.
 */
package com.my.carey.band

import android.content.Context
import android.os.Handler
import android.os.HandlerThread

import androidx.room.Room

import com.google.gson.Gson
import com.my.carey.band.callback.SyncDataCallback
import com.my.carey.band.model.BloodPressureModel
import com.my.carey.band.model.DataSyncModel
import com.my.carey.band.model.HeartRateModel
import com.my.carey.band.model.SleepModel
import com.my.carey.band.model.StepModel
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.ext.formatDate
import com.my.carey.cm.ext.toTimeInMillis
import com.my.carey.model.ssdb.SSDBData

/**
 * 控制手表缓存
 */
class SquirrelBandCacheManager : BaseChartDataSource() {
    /**
     * Holds 0 until the first database opens, which lets init tell a first call apart from a
     * change of member.
     */
    var lastMemberId: Long = 0
    var gson: Gson = Gson()
    private var workThread: HandlerThread? = null

    companion object {
        @Volatile
        var instance: SquirrelBandCacheManager? = null
        var memberId: Long = 0

        /**
         * Creation is double-checked under the class lock. init runs outside the lock on every
         * call, even when the instance already exists.
         */
        fun getInstance(context: Context, memberId: Long): SquirrelBandCacheManager {
            if (instance == null) {
                synchronized(SquirrelBandCacheManager::class.java) {
                    if (instance == null) {
                        instance = SquirrelBandCacheManager()
                    }
                }
            }
            instance!!.init(context, memberId)
            return instance!!
        }
    }

    /**
     * memberId must be positive; otherwise a NullPointerException is thrown before any state
     * changes.
     */
    fun init(context: Context, memberId: Long) {
        if (memberId <= 0) {
            throw NullPointerException("memberId mast not null")
        }

        // Handler() binds to the calling thread's Looper, so init needs a thread with a Looper,
        // such as the main thread. Completion callbacks are posted here later.
        mainHandler = Handler()
        if (workThread == null) {
            val handlerThread = HandlerThread("workHandler")
            handlerThread.start()
            workHandler = Handler(handlerThread.looper)
            workThread = handlerThread
        }

        // 非首次初始化，且 memberId 有变化
        if (lastMemberId > 0 && memberId != lastMemberId) {
            // 跟据新 memberId 创建对应的缓存库
            database?.close()
            database = null
        }
        // This is null on the first call or after a member change. For example, member 7 followed
        // by member 9 closes squirrel_band_cache_7.db and opens squirrel_band_cache_9.db.
        if (database == null) {
            lastMemberId = memberId
            // Each member gets its own file. fallbackToDestructiveMigration drops and recreates
            // the tables when no migration covers the stored version, so the cached rows are lost.
            val databaseName = "squirrel_band_cache_$memberId.db"
            // 数据库创建高版本的不兼容低本版时执行
            database = Room.databaseBuilder(
                context,
                SquirrelBandDatabase::class.java,
                databaseName
            )
                .fallbackToDestructiveMigration()
                .build()
        }
    }

    /** 同步历史数据 */
    fun syncHistory(code: String, callback: SyncDataCallback) {
        workHandler.post(object : Runnable {
            override fun run() {
                // The largest of the four tables' max times marks the newest cached record of any
                // kind.
                var maxTime = database!!.heartRateDao().getMaxTime()
                maxTime = maxOf(maxTime, database!!.stepDao().getMaxTime())
                maxTime = maxOf(maxTime, database!!.sleepDao().getMaxTime())
                maxTime = maxOf(maxTime, database!!.bloodPressureDao().getMaxTime())

                var beginTime = ""
                // A non-positive maxTime leaves beginTime empty. Otherwise the value goes through
                // formatDate(second = true) and toTimeInMillis, and then 86,400,000 ms
                // (24*3600*1000) is subtracted.
                if (maxTime > 0) {
                    // 以最后一条数据的时间往前一天作为开始时间
                    beginTime =
                        (maxTime.formatDate(second = true).toTimeInMillis() - 24 * 3600 * 1000).toString()
                }
                // Each result path ends in one onSyncComplete call. For null data and fail, that
                // call runs directly on the thread that delivers the result, not through
                // mainHandler.
                BandApiHolder.SSDB.scanEx(beginTime, code, object : CmCallback<List<SSDBData>>() {
                    override fun success(data: List<SSDBData>?) {
                        if (data != null) {
                            // 汇总数据
                            val heartRates: MutableList<HeartRateModel> = ArrayList()
                            val sleeps: MutableList<SleepModel> = ArrayList()
                            val steps: MutableList<StepModel> = ArrayList()
                            val bloodPressures: MutableList<BloodPressureModel> = ArrayList()
                            // Each entry's value is parsed as one DataSyncModel, and its four
                            // lists are appended in entry order.
                            for (ssdbData in data) {
                                val model = gson.fromJson(
                                    ssdbData.value,
                                    DataSyncModel::class.java
                                )
                                heartRates.addAll(model.heartRates)
                                sleeps.addAll(model.sleeps)
                                steps.addAll(model.steps)
                                bloodPressures.addAll(model.bloodPressures)
                            }

                            // 分线程持久化
                            workHandler.post(object : Runnable {
                                // Saving is posted back to the worker thread, so database writes
                                // run there rather than on the thread that delivered the scanEx
                                // result.
                                override fun run() {
                                    // 持久化数据，并且时间从毫秒转为秒级
                                    if (!heartRates.isEmpty()) {
                                        // Fetched times are in milliseconds and are stored in
                                        // seconds by integer division, so 5,999 becomes 5. Sleep
                                        // offsetTime is converted the same way, and empty lists
                                        // skip their save.
                                        for (item in heartRates) {
                                            item.time = item.time / 1000
                                        }
                                        database?.heartRateDao()
                                            ?.save(*heartRates.toTypedArray<HeartRateModel>())
                                    }
                                    if (!sleeps.isEmpty()) {
                                        for (item in sleeps) {
                                            item.time = item.time / 1000
                                            item.offsetTime = item.offsetTime / 1000
                                        }
                                        database?.sleepDao()?.save(*sleeps.toTypedArray<SleepModel>())
                                    }
                                    if (!steps.isEmpty()) {
                                        for (item in steps) {
                                            item.time = item.time / 1000
                                        }
                                        database?.stepDao()?.save(*steps.toTypedArray<StepModel>())
                                    }
                                    if (!bloodPressures.isEmpty()) {
                                        for (item in bloodPressures) {
                                            item.time = item.time / 1000
                                        }
                                        database?.bloodPressureDao()
                                            ?.save(*bloodPressures.toTypedArray<BloodPressureModel>())
                                    }
                                    // Completion is posted only after all four saves, so the
                                    // callback runs on init's thread once the cache is written.
                                    mainHandler.post { callback.onSyncComplete() }
                                }
                            })
                        } else {
                            callback.onSyncComplete()
                        }
                    }

                    override fun fail(code: Int, msg: String?) {
                        callback.onSyncComplete()
                    }
                })
            }
        })
    }
}
