/*
 * Writes each received step record on the manager's work handler, then reports the step sync flag
 * to the manager without waiting for the write.
 */
package com.my.carey.band

import com.my.carey.band.callback.DataCallback
import com.my.carey.band.model.StepModel

class StepHistorySyncCallback(val manager: SquirrelBandManager) : DataCallback<List<StepModel>> {
    override fun onResult(data: List<StepModel>) {
        manager.workHandler.post {
            // When database is null, the posted task saves nothing.
            manager.database?.stepDao()?.save(*data.toTypedArray())
        }
        manager.isSyncComplete(SquirrelBandManager.FLAG_SYNC_STEP)
    }
}
