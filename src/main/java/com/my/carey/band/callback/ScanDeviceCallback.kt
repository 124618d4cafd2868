/*
 * A scan listener that receives each found DeviceModel on its own, plus a separate signal when
 * scanning ends.
 */
package com.my.carey.band.callback

import com.my.carey.band.model.DeviceModel

/**
 * 扫描回调
 */
interface ScanDeviceCallback {

    fun onScanResult(device: DeviceModel)

    fun onScanCompleted()
}
