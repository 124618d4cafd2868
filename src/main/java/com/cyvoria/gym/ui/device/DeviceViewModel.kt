/*
 * Keeps one app-wide link to the band. On creation it registers a connect callback with
 * SquirrelBandManager and starts reconnecting. The callback turns connect, disconnect and timeout
 * events into BandConnection values posted to connectionLiveData. On connect it also turns on
 * heart rate, pushes a new device state, syncs the clock and, when logged in, syncs local history.
 * onCleared passes the same callback with false.
 */
package com.cyvoria.gym.ui.device

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.my.carey.band.SquirrelBandManager
import com.my.carey.band.callback.ConnectCallback
import com.my.carey.band.constant.BandConnection
import com.my.carey.band.model.DeviceStateModel
import com.my.carey.cm.di.AppScoped
import com.cyvoria.gym.base.App
import com.cyvoria.gym.base.BaseViewModel
import javax.inject.Inject

@AppScoped
class DeviceViewModel @Inject constructor(private val sp: SharedPreferences) : BaseViewModel() {

    // 连接状态数据
    val connectionLiveData = MutableLiveData<BandConnection>()

    // 全局连接回调，将设备连接状态保存到 connectionLiveData
    private val globalConnectCallback: ConnectCallback = object : ConnectCallback {
        override fun connected() {
            // These setup calls are issued before CONNECTED is posted, so observers only hear of
            // the connection afterwards.
            SquirrelBandManager.getInstance().openHeartRate()
            val deviceStateModel = DeviceStateModel()
            SquirrelBandManager.getInstance().setDeviceState(deviceStateModel)
            SquirrelBandManager.getInstance().syncDateTime()

            // 登录状态下，同步历史记录数据
            if(App.getInstance().isLogin) {
                SquirrelBandManager.getInstance().syncLocalHistory()
            }

            // postValue lets the callback run off the main thread; several posts made before
            // delivery collapse into the last one.
            connectionLiveData.postValue(BandConnection.CONNECTED)
        }

        override fun disconnect() {
            connectionLiveData.postValue(BandConnection.DISCONNECTED)

            // 直接重连
            SquirrelBandManager.getInstance().reconnectDevice()
        }

        override fun timeout() {
            connectionLiveData.postValue(BandConnection.TIMEOUT)
        }
    }

    init {
        // onCleared calls this again with the same object and false.
        SquirrelBandManager.getInstance().registerConnectCallback(globalConnectCallback, true)
        SquirrelBandManager.getInstance().reconnectDevice()
    }

    /**
     * ViewModel消亡时，解除对整个APP生命周期的deviceViewModel 持有的 ConnectCallback 引用
     */
    override fun onCleared() {
        super.onCleared()
        SquirrelBandManager.getInstance().registerConnectCallback(globalConnectCallback, false)
    }
}
