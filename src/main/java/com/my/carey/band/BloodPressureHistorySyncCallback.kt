/*
 * Saves synced blood pressure records on the manager's work thread, then marks that sync flag done
 * at once, without waiting for the save.
 */
package com.my.carey.band

import com.my.carey.band.callback.DataCallback
import com.my.carey.band.model.BloodPressureModel

class BloodPressureHistorySyncCallback(val manager: SquirrelBandManager) : DataCallback<List<BloodPressureModel>> {

    override fun onResult(data: List<BloodPressureModel>) {
        manager.workHandler.post {
            manager.database?.bloodPressureDao()?.save(*data.toTypedArray())
        }
        manager.isSyncComplete(SquirrelBandManager.FLAG_SYNC_BLOOD_PRESSURE)
    }
}
