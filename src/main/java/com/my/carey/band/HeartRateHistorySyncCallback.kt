/*
 * Queues synced heart rate records for saving on the work thread, skipped without a database, and
 * marks heart rate sync complete without waiting.
 */
package com.my.carey.band

import com.my.carey.band.callback.DataCallback
import com.my.carey.band.model.HeartRateModel

class HeartRateHistorySyncCallback(val manager: SquirrelBandManager) : DataCallback<List<HeartRateModel>> {
    override fun onResult(data: List<HeartRateModel>) {
        manager.workHandler.post {
            manager.database?.heartRateDao()?.save(*data.toTypedArray())
        }
        manager.isSyncComplete(SquirrelBandManager.FLAG_SYNC_HEART_RATE)
    }
}
