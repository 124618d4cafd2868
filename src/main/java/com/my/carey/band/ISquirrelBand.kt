package com.my.carey.band

import android.app.Activity

import com.my.carey.band.callback.ConnectCallback
import com.my.carey.band.callback.DataCallback
import com.my.carey.band.callback.ScanDeviceCallback
import com.my.carey.band.model.BloodPressureModel
import com.my.carey.band.model.DeviceModel
import com.my.carey.band.model.DeviceStateModel
import com.my.carey.band.model.HeartRateModel
import com.my.carey.band.model.SleepModel
import com.my.carey.band.model.StepModel
import com.my.carey.band.model.UserModel

/** 28800 秒，即 8 小时 */
val SLEEP_OFFSET_TIME: Int = 28800

/**
 * 手环控制接口
 */
interface ISquirrelBand {

    /**
     * 扫描设备
     * 通过 [callback] 返回搜索到的设备，可能会多次返回
     */
    fun scanDevice(callback: ScanDeviceCallback)

    /**
     * 停止扫描
     */
    fun stopScanDevice()

    /**
     * 连接设备
     * 通过注册 ConnectCallback 接收连接状态的监听回调
     */
    fun connectDevice(device: DeviceModel)

    /**
     * 断开设备连接
     */
    fun disconnectDevice()

    /**
     * 手环是否绑定
     */
    fun isBind(): Boolean

    /**
     * 主动保存绑定的设备信息
     */
    fun saveDevice(device: DeviceModel)

    /**
     * 获取绑定的设备信息
     */
    val bindDevice: DeviceModel?

    /**
     * 手环是否已连接
     */
    val isConnected: Boolean

    /**
     * 注册连接回调
     *
     * @param register true=注册， false=反注册
     */
    fun registerConnectionListener(callback: ConnectCallback, register: Boolean)

    /**
     * 重新连接最后一次绑定（已连接）设备
     */
    fun reconnectDevice()

    /**
     * 同步手环时间
     */
    fun syncDateTime()

    /**
     * 获取设备信息
     */
    fun getDeviceInfo(callback: DataCallback<DeviceModel>)

    /**
     * 获取用户信息
     */
    fun getUserInfo(callback: DataCallback<UserModel>)

    /**
     * 设置用户信息
     */
    fun setUserInfo(userModel: UserModel)

    /**
     * 获取手环设置
     */
    fun getDeviceState(callback: DataCallback<DeviceStateModel>)

    /**
     * 设置手环设置
     */
    fun setDeviceState(deviceStateModel: DeviceStateModel)

    /**
     * 获取当前电量
     */
    fun getBattery(callback: DataCallback<Int>)

    /**
     * 获取当前步数
     */
    fun getCurrentSteps(callback: DataCallback<StepModel>)

    /**
     * 获取实时心率数据
     */
    fun getCurrentHeartRate(heartRateCallback: DataCallback<HeartRateModel>,
                            bloodPressureCallback: DataCallback<BloodPressureModel>)

    /**
     * 获取历史数据
     */
    fun getHistory(stepCallback: DataCallback<List<StepModel>>,
                   sleepCallback: DataCallback<List<SleepModel>>,
                   heartRateCallback: DataCallback<List<HeartRateModel>>,
                   bloodPressureCallback: DataCallback<List<BloodPressureModel>>)

    /**
     * 蓝牙是否开启
     */
    val isBluetoothOpen: Boolean

    /**
     * 打开蓝牙
     */
    fun openBluetooth(activity: Activity)

    /**
     * 是否打开心率测量
     */
    fun isHeartRateOpen(callback: DataCallback<Boolean>)

    /**
     * 打开心率测量
     */
    fun openHeartRate(open: Boolean)
}
