/*
 * Base for screens that react to band connection changes. onCreate takes the app-wide
 * DeviceViewModel and observes its connectionLiveData for this activity's lifecycle. Each state is
 * passed to the subclass through onConnectionChanged.
 */
package com.cyvoria.gym.ui.device

import android.os.Bundle
import androidx.lifecycle.Observer
import com.my.carey.band.constant.BandConnection
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.utils.LogUtil
import com.cyvoria.gym.base.App

abstract class BaseDeviceActivity : BaseDaggerActivity() {
    lateinit var deviceViewModel: DeviceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every device screen gets the same app-scoped instance, so they all see one connection
        // state.
        deviceViewModel = App.getInstance().getAppScopeViewModel(DeviceViewModel::class.java)
        deviceViewModel.connectionLiveData.observe(this, connectionLiveDataObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        deviceViewModel.connectionLiveData.removeObserver(connectionLiveDataObserver)
    }

    /**
     * Logs each state, then hands it to onConnectionChanged.
     */
    private val connectionLiveDataObserver = object: Observer<BandConnection> {
        override fun onChanged(connection: BandConnection?) {
            LogUtil.e(connection.toString())
            onConnectionChanged(connection!!)
        }
    }

    /**
     * Called on the main thread, including once with the latest state when observing starts.
     */
    abstract fun onConnectionChanged(status: BandConnection)
}
