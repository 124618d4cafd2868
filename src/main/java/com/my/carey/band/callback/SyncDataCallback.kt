/*
 * A single notification that data synchronisation has finished; it carries no result or error.
 */
package com.my.carey.band.callback

/**
 * 数据同步状态回调接口
 */
interface SyncDataCallback {

    fun onSyncComplete()
}
