package com.my.carey.band

import com.my.carey.band.model.HeartRateModel

// Delivers the last heart rate record to the callback on the main thread.
internal class DeliverLastHeartRateRunnable(
    private val outer: LoadLastHeartRateRunnable,
    private val last: HeartRateModel?
) : Runnable {
    override fun run() {
        outer.callback.onResult(last)
    }
}
