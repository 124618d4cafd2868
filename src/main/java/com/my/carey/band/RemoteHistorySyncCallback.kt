/*
 * Handles one page of remotely stored history. Each entry's value is JSON for a DataSyncModel
 * whose four lists are merged, and the largest entry key seen becomes the new sync time. On the
 * work thread the records get their times divided by 1000 and are saved. The time is then stored
 * under remote_sync_time, and the next page is requested from that time.
 */
package com.my.carey.band

import com.my.carey.band.model.BloodPressureModel
import com.my.carey.band.model.DataSyncModel
import com.my.carey.band.model.HeartRateModel
import com.my.carey.band.model.SleepModel
import com.my.carey.band.model.StepModel
import com.my.carey.cm.data.CmCallback
import com.my.carey.model.ssdb.SSDBData
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max

class RemoteHistorySyncCallback(val manager: SquirrelBandManager, val remoteSyncTime: AtomicReference<Long?>) : CmCallback<List<SSDBData>>() {

    override fun success(data: List<SSDBData>?) {
        data?.apply {
            val heartRates = arrayListOf<HeartRateModel>()
            val sleeps = arrayListOf<SleepModel>()
            val steps = arrayListOf<StepModel>()
            val bloodPressures = arrayListOf<BloodPressureModel>()

            for (d in this) {
                // Keys that are not numbers count as 0, so the shared time never goes down.
                remoteSyncTime.set(max(remoteSyncTime.get() ?: 0L, d.key.toLongOrNull() ?: 0L))

                val dataSync: DataSyncModel = manager.gson.fromJson(d.value, DataSyncModel::class.java)
                heartRates.addAll(dataSync.heartRates)
                sleeps.addAll(dataSync.sleeps)
                steps.addAll(dataSync.steps)
                bloodPressures.addAll(dataSync.bloodPressures)
            }

            manager.workHandler.post {
                if (heartRates.isNotEmpty()) {
                    // map is used only for its side effect, changing each record in place; 5000
                    // becomes 5.
                    heartRates.map { it.time /= 1000 }
                    manager.database?.heartRateDao()?.save(*heartRates.toTypedArray())
                }
                if (sleeps.isNotEmpty()) {
                    sleeps.map {
                        it.time /= 1000
                        it.offsetTime /= 1000
                    }
                    manager.database?.sleepDao()?.save(*sleeps.toTypedArray())
                }
                if (steps.isNotEmpty()) {
                    steps.map { it.time /= 1000 }
                    manager.database?.stepDao()?.save(*steps.toTypedArray())
                }
                if (bloodPressures.isNotEmpty()) {
                    bloodPressures.map { it.time /= 1000 }
                    manager.database?.bloodPressureDao()?.save(*bloodPressures.toTypedArray())
                }

                // An empty page still reaches here and asks again from an unchanged time; only a
                // null list stops the calls here.
                manager.sp.edit().putLong("remote_sync_time", remoteSyncTime.get() ?: 0L).apply()
                // 繼續同步下一頁
                manager.syncRemoteHistory(remoteSyncTime.get() ?: 0L)
            }
        }

    }

}
