/*
 * Reads the newest heart rate row on whatever thread runs it, then posts it, or null without a
 * database, to the callback through source.mainHandler.
 */
package com.my.carey.band

import com.my.carey.band.callback.DataCallback
import com.my.carey.band.model.HeartRateModel

/**
 * 最后一条心率数据任务
 */
internal class LoadLastHeartRateRunnable(
    val source: BaseChartDataSource,
    val callback: DataCallback<HeartRateModel?>
) : Runnable {
    override fun run() {
        val resultModel = source.database?.heartRateDao()?.getLast()
        source.mainHandler.post(DeliverLastHeartRateRunnable(this, resultModel))
    }
}
