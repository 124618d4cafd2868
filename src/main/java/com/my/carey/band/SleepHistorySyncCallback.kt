/*
 * Saves received sleep records on the manager's work handler, then marks the sleep sync step as
 * done.
 */
package com.my.carey.band

import com.my.carey.band.callback.DataCallback
import com.my.carey.band.model.SleepModel

class SleepHistorySyncCallback(val manager: SquirrelBandManager) : DataCallback<List<SleepModel>> {

    override fun onResult(data: List<SleepModel>) {
        manager.workHandler.post {
            // Nothing is saved when database is null.
            manager.database?.sleepDao()?.save(*data.toTypedArray())
        }
        manager.isSyncComplete(SquirrelBandManager.FLAG_SYNC_SLEEP)
    }
}
