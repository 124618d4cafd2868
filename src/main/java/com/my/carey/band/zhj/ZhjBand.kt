/*
 * Implements ISquirrelBand on top of the BleSdkWrapper, BleManager and BleScanTool SDK singletons,
 * converting the app's models to and from the SDK's beans field by field. Connection events from
 * the SDK reach the registered ConnectCallback through one BaseAppBleListener built in init, and
 * each initComplete also queues a time sync. Device reads and writes are wrapped in task objects
 * handed to TinySyncExecutor.enqueue, and no SDK call is made directly in those methods. History
 * sync asks the SDK for one day at a time, walking a Calendar backwards while the SDK reports more
 * pages and collecting items into instance lists. It then converts them, drops zero readings,
 * calls back once and calls finish() on the executor, so getHistory resets those lists and flags
 * before it queues the work.
 */
package com.my.carey.band.zhj

import android.app.Activity
import android.content.Context
import android.util.Log
import com.my.carey.band.ISquirrelBand
import com.my.carey.band.SLEEP_OFFSET_TIME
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
import com.my.carey.band.task.onebyone.BaseSyncTask
import com.my.carey.band.task.onebyone.TinySyncExecutor
import com.my.carey.cm.ext.formatDateTime
import com.my.carey.cm.ext.toTimeInSeconds
import com.my.carey.cm.utils.LogUtil
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.BLEDevice
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.DeviceState
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.HealthHeartRateItem
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.HealthSleepItem
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.HealthSportItem
import com.jaltania.bluetooth.zhjbluetoothsdk.bean.UserBean
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.BaseAppBleListener
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.BleManager
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.BleScanTool
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.BleSdkWrapper
import com.jaltania.bluetooth.zhjbluetoothsdk.ble.HandlerBleDataResult
import com.jaltania.bluetooth.zhjbluetoothsdk.util.SPHelper
import java.util.ArrayList
import java.util.Calendar

/**
 * The context passed in is stored on BleSdkWrapper.mContext, given to the scan tool and manager in
 * init, and reused for every SPHelper read and write.
 */
class ZhjBand(val context: Context) : ISquirrelBand {

    /**
     * Set by registerConnectionListener. Until then it is null, and the listener's ?. calls skip
     * every connection event.
     */
    var callback: ConnectCallback? = null

    /**
     * Built once in init so that the same instance is both added and removed by
     * registerConnectionListener.
     */
    private val baseAppBleListener: BaseAppBleListener

    init {
        BleSdkWrapper.mContext = context
        BleScanTool.getInstance().init(context)
        BleManager.getInstance().init(context)

        // Each override calls the SDK's base method first and then forwards the event to the
        // current callback.
        baseAppBleListener = object :BaseAppBleListener(){
            override fun initComplete() {
                super.initComplete()
                callback?.connected()
                // Each completed connection queues a SyncDateTimeTask, so the band's clock is set
                // again after every reconnect.
                syncDateTime()
            }

            override fun onBLEDisConnected(address: String) {
                super.onBLEDisConnected(address)
                callback?.disconnect()
            }

            override fun onBLEConnectTimeOut() {
                super.onBLEConnectTimeOut()
                callback?.timeout()
            }
        }
    }

    override fun registerConnectionListener(callback: ConnectCallback, register: Boolean) {
        // The callback is replaced even when register is false, so unregistering also swaps in the
        // callback passed with that call.
        this.callback = callback
        if (register) {
            BleSdkWrapper.setBleListener(baseAppBleListener)
        } else {
            BleSdkWrapper.removeListener(baseAppBleListener)
        }
    }

    override fun saveDevice(device: DeviceModel) {
        // Only the name, address and rssi are copied into the stored BLEDevice. Version, product
        // and power are not saved here.
        val zhjDevice = BLEDevice()
        zhjDevice.mDeviceName = device.deviceName
        zhjDevice.mDeviceAddress = device.address
        zhjDevice.mRssi = device.rssi
        SPHelper.saveBLEDevice(context, zhjDevice)
    }

    override fun reconnectDevice(){
        BleManager.getInstance().reConnect()
    }

    override fun isBind(): Boolean {
        return BleSdkWrapper.isBind()
    }

    override val isBluetoothOpen: Boolean get() {
        return BleScanTool.getInstance().isBluetoothOpen
    }

    override fun openBluetooth(activity: Activity) {
        BleScanTool.getInstance().openBluetooth()
    }

    override val isConnected: Boolean get() {
        return BleSdkWrapper.isConnected()
    }

    /**
     * Holds the listener from the latest scanDevice call so stopScanDevice can remove it. Starting
     * a new scan overwrites it.
     */
    private var scanCallback : BleScanTool.ScanDeviceListener? = null
    override fun scanDevice(callback: ScanDeviceCallback) {
        // Each found BLEDevice becomes a DeviceModel in the order name, address, version, product,
        // power, rssi, the same order bindDevice uses.
        BleSdkWrapper.startScanDevices(object : BleScanTool.ScanDeviceListener {
            override fun onFind(bleDevice: BLEDevice) {
                callback.onScanResult(
                    DeviceModel(
                        bleDevice.mDeviceName,
                        bleDevice.mDeviceAddress,
                        bleDevice.mDeviceVersion,
                        bleDevice.mDeviceProduct,
                        bleDevice.power,
                        bleDevice.mRssi
                    )
                )
            }

            override fun onFinish() {
                callback.onScanCompleted()
                // Completion is reported before stopping. stopScanDevice also removes this
                // listener from the scan tool.
                stopScanDevice() // 主动停止扫描
            }
        }.also {
            scanCallback = it
        })
    }

    override fun stopScanDevice() {
        BleSdkWrapper.stopScanDevices()
        BleScanTool.getInstance().removeScanDeviceListener(scanCallback);
    }

    override fun connectDevice(device: DeviceModel) {
        // If a device is already connected, it goes through disconnectDevice, and so
        // BleSdkWrapper.unBind, before the new device is built and connected.
        if (isConnected)
            disconnectDevice()

        // Unlike saveDevice, every DeviceModel field is copied here, including version, product
        // model and power.
        val bleDevice = BLEDevice()
        bleDevice.mRssi = device.rssi
        bleDevice.mDeviceAddress = device.address;
        bleDevice.mDeviceName = device.deviceName;
        bleDevice.mDeviceVersion = device.version
        bleDevice.mDeviceProduct = device.productModel
        bleDevice.power = device.power

        BleSdkWrapper.connect(bleDevice);
    }

    override val bindDevice: DeviceModel? get() {
        // Read from SPHelper on each access, so the value follows whatever the SDK has stored as
        // bound. It is null when nothing is bound.
        val bleDevice = SPHelper.getBindBLEDevice(context)
        if (bleDevice != null) {
            return DeviceModel(
                bleDevice.mDeviceName,
                bleDevice.mDeviceAddress,
                bleDevice.mDeviceVersion,
                bleDevice.mDeviceProduct,
                bleDevice.power,
                bleDevice.mRssi
            )
        }

        return null
    }

    override fun disconnectDevice() {
        // Goes through unBind, not a plain link drop, and connectDevice relies on this to clear
        // the current device.
        BleSdkWrapper.unBind()
    }

    @Synchronized
    override fun getDeviceInfo(callback: DataCallback<DeviceModel>) {
        TinySyncExecutor.getInstance().enqueue(GetDeviceInfoTask(callback));
    }

    @Synchronized
    override fun setDeviceState(deviceStateModel: DeviceStateModel) {
        // A straight field copy. The model's upHandler goes into the SDK field spelled upHander.
        val deviceState = DeviceState()
        deviceState.screenLight = deviceStateModel.screenLight
        deviceState.screenTime = deviceStateModel.screenTime
        deviceState.theme = deviceStateModel.theme
        deviceState.language = deviceStateModel.language
        deviceState.unit = deviceStateModel.unit
        deviceState.timeFormat = deviceStateModel.timeFormat
        deviceState.upHander = deviceStateModel.upHandler
        deviceState.isMusic = deviceStateModel.isMusic
        deviceState.isNotice = deviceStateModel.isNotice
        deviceState.handHabits = deviceStateModel.handHabits
        LogUtil.e("设置设备状态")
        TinySyncExecutor.getInstance().enqueue(SetDeviceStateTask(deviceState));
    }

    @Synchronized
    public override fun syncDateTime() {
        LogUtil.e("同步设备时间")
        TinySyncExecutor.getInstance().enqueue(SyncDateTimeTask());
    }

    @Synchronized
    override fun getDeviceState(callback: DataCallback<DeviceStateModel>) {
        LogUtil.e("获取设备状态")
        TinySyncExecutor.getInstance().enqueue(GetDeviceStateTask(callback))
    }

    @Synchronized
    override fun setUserInfo(userModel: UserModel) {
        // The SDK bean is filled through setters: age, gender, height, weight and step distance.
        val userBean = UserBean()
        userBean.setAge(userModel.age)
        userBean.setGender(userModel.gender)
        userBean.setHeight(userModel.height)
        userBean.setWeight(userModel.weight)
        userBean.setStepDistance(userModel.stepDistance)
        LogUtil.e("设置用户信息")
        TinySyncExecutor.getInstance().enqueue(SetUserInfoTask(userBean))
    }

    @Synchronized
    override fun getUserInfo(callback: DataCallback<UserModel>) {
        LogUtil.e("获取用户信息")
        TinySyncExecutor.getInstance().enqueue(GetUserInfoTask(callback))
    }

    @Synchronized
    override fun isHeartRateOpen(callback: DataCallback<Boolean>) {
        LogUtil.e("获取心率监测开关")
        TinySyncExecutor.getInstance().enqueue(CheckHeartRateOpenTask(callback))
    }

    @Synchronized
    override fun openHeartRate(open: Boolean) {
        LogUtil.e("开启心率检测")
        TinySyncExecutor.getInstance().enqueue(OpenHeartRateTask(open))
    }

    @Synchronized
    override fun getBattery(callback: DataCallback<Int>) {
        LogUtil.e("获取电量")
        TinySyncExecutor.getInstance().enqueue(GetBatteryTask(callback))
    }

    @Synchronized
    override fun getCurrentSteps(callback: DataCallback<StepModel>) {
        LogUtil.e("获取当前步数")
        TinySyncExecutor.getInstance().enqueue(GetCurrentStepsTask(callback));
    }

    @Synchronized
    override fun getCurrentHeartRate(
        heartRateCallback: DataCallback<HeartRateModel>,
        bloodPressureCallback: DataCallback<BloodPressureModel>
    ) {
        LogUtil.e("获取当前心率 血压")
        // One task serves both callbacks, so current heart rate and blood pressure come from the
        // same request.
        TinySyncExecutor.getInstance()
            .enqueue(GetCurrentHeartRateTask(heartRateCallback, bloodPressureCallback))
    }

    /**
     * The day the next heart-rate history request asks for. Each sync creates it fresh on its
     * first call and moves it back one day per page.
     */
    var heartRateCalendar: Calendar? = null

    /**
     * Step and sleep counterpart of heartRateCalendar, stepped back in the same way.
     */
    var stepCalendar: Calendar? = null

    /**
     * Each flag makes its history sync deliver its callbacks and call finish() only once, even if
     * a complete, no-next result arrives more than once.
     */
    var syncStepBacked = false
    var syncHeartRateBacked = false

    /**
     * Accumulators filled across the recursive page requests and cleared in getHistory.
     * bloodPressureList is cleared there, but the heart-rate sync builds its blood pressure list
     * locally.
     */
    var heartRateList: ArrayList<HealthHeartRateItem> = ArrayList();
    var bloodPressureList = ArrayList<BloodPressureModel>()

    var stepList: ArrayList<HealthSportItem> = ArrayList();
    var sleepList: ArrayList<HealthSleepItem> = ArrayList();

    @Synchronized
    override fun getHistory(
        stepCallback: DataCallback<List<StepModel>>,
        sleepCallback: DataCallback<List<SleepModel>>,
        heartRateCallback: DataCallback<List<HeartRateModel>>,
        bloodPressureCallback: DataCallback<List<BloodPressureModel>>
    ) {
        // The reset runs when getHistory is called, not when the queued task later starts.
        syncStepBacked = false
        stepList.clear()
        sleepList.clear()
        LogUtil.e("获取历史计步睡眠")

        // doTask only starts the first SDK request. The task's end is signalled later, from the
        // SDK callback, through TinySyncExecutor.finish().
        TinySyncExecutor.getInstance().enqueue(object : BaseSyncTask() {
            override fun doTask() {
                syncStepHistory(true, stepCallback, sleepCallback);
            }
        })

        syncHeartRateBacked=false
        heartRateList.clear()
        bloodPressureList.clear()
        LogUtil.e("获取历史心率血压")
        TinySyncExecutor.getInstance().enqueue(object : BaseSyncTask() {
            override fun doTask() {
                syncHeartRateHistory(true, heartRateCallback, bloodPressureCallback)
            }
        })
    }

    @Synchronized
    private fun syncStepHistory(
        isFirst: Boolean,
        stepCallback: DataCallback<List<StepModel>>,
        sleepCallback: DataCallback<List<SleepModel>>
    ) {
        if (isFirst)
            // Only the first call starts from the current time. Recursive calls reuse the same
            // Calendar after it has been moved back a day.
            stepCalendar = Calendar.getInstance()
        val year = stepCalendar!!.get(Calendar.YEAR)
        // Calendar months are zero-based, so January (0) is sent as month 1.
        val month = stepCalendar!!.get(Calendar.MONTH) + 1
        val day = stepCalendar!!.get(Calendar.DAY_OF_MONTH)

        BleSdkWrapper.getStepOrSleepHistory(year, month, day, object : BleCallbackImpl() {
            // Results act only when p1 is a HandlerBleDataResult with isComplete true. Any other
            // result is logged and ignored, and no further request or callback follows from it.
            override fun complete(p0: Int, p1: Any?) {
                Log.e("Sync","getStepOrSleepHistory  BleCallback")
                if (p1 is HandlerBleDataResult) {
                    Log.e("Sync","getStepOrSleepHistory p1 is HandlerBleDataResult")
                    if (p1.isComplete) {
                        Log.e("Sync","getStepOrSleepHistory p1 isComplete")
                        // Only pages with hasNext true feed the lists. The page that reports
                        // hasNext false ends the walk and triggers conversion of everything
                        // collected so far.
                        if (p1.hasNext) {
                            Log.e("Sync","p1 hasNext")
                            p1.data?.let {
                                // Elements of data that are not HealthSportItem are skipped, and a
                                // non-list data value adds nothing.
                                if (it is List<*>) {
                                    for (data in it) {
                                        if (data is HealthSportItem) {
                                            stepList.add(data)
                                        }
                                    }
                                }
                            }
                            p1.sleepItems?.let {
                                sleepList.addAll(it)
                            }

                            // Calendar.add rolls across month and year bounds. For example,
                            // stepping back from the 1st gives the last day of the previous month,
                            // with the month field updated.
                            stepCalendar!!.add(Calendar.DAY_OF_MONTH, -1)
                            syncStepHistory(
                                false,
                                stepCallback,
                                sleepCallback
                            ) // 递归，获取其他之前的历史数据
                        } else {
                            Log.e("Sync","getStepOrSleepHistory p1 hasNext2")
                            val steps = ArrayList<StepModel>()
                            for (step in stepList) {
                                // The timestamp is built as the text year-month-day hour:minuter
                                // from the item's fields and turned into seconds by
                                // toTimeInSeconds with the pattern given. The same recipe is used
                                // for sleep and heart-rate items.
                                val timeInSeconds =("${step.year}-${step.month}-${step.day} ${step.hour}:${step.minuter}").toTimeInSeconds("yyyy-MM-dd HH:mm")
                                // Slots with zero steps are dropped, so an idle day yields no
                                // StepModel entries.
                                if (step.stepCount > 0) {
                                    steps.add(
                                        StepModel(
                                            timeInSeconds,
                                            step.stepCount,
                                            step.calory,
                                            step.distance
                                        )
                                    )
                                    LogUtil.e(
                                        "${timeInSeconds.formatDateTime(second = true)}" +
                                                " | steps=${step.stepCount}" +
                                                " | calory=${step.calory}" +
                                                " | distance=${step.distance}"
                                    )
                                }
                            }

                            val sleeps = ArrayList<SleepModel>()
                            for (sleep in sleepList) {
                                val timeInSeconds = ("${sleep.year}-${sleep.month}-${sleep.day} ${sleep.hour}:${sleep.minuter}").toTimeInSeconds("yyyy-MM-dd HH:mm")
                                // Entries with sleepStatus 0 are dropped. Each kept entry ends
                                // SLEEP_OFFSET_TIME after its start, and offsetMinute is passed
                                // through unchanged.
                                if (sleep.sleepStatus > 0) {
                                    sleeps.add(
                                        SleepModel(
                                            timeInSeconds,
                                            timeInSeconds + SLEEP_OFFSET_TIME,
                                            sleep.sleepStatus,
                                            sleep.offsetMinute
                                        )
                                    )
                                    LogUtil.e(
                                        "${timeInSeconds.formatDateTime(second = true)}" +
                                                " | sleepStatus=${sleep.sleepStatus}" +
                                                " | offsetMinute=${sleep.offsetMinute}"
                                    )
                                }
                            }

                            // Both callbacks get their lists before finish() is called, so the
                            // executor is released only after delivery.
                            if(!syncStepBacked){
                                LogUtil.e("获取历史计步睡眠完成")
                                syncStepBacked = true
                                stepCallback.onResult(steps)
                                sleepCallback.onResult(sleeps)
                                TinySyncExecutor.getInstance().finish()
                            }
                        }
                    } else {
                        Log.e("Sync","getStepOrSleepHistory p1 isComplete2")
                    }
                }else{
                    Log.e("Sync","getStepOrSleepHistory p1 is HandlerBleDataResult2")
                }
            }
        })
    }

    @Synchronized
    private fun syncHeartRateHistory(
        isFirst: Boolean,
        heartRateCallback: DataCallback<List<HeartRateModel>>,
        bloodPressureCallback: DataCallback<List<BloodPressureModel>>
    ) {
        // Mirrors syncStepHistory but with its own Calendar and flag, so the two queued history
        // tasks do not move each other's day.
        if (isFirst)
            heartRateCalendar = Calendar.getInstance()
        val year = heartRateCalendar!!.get(Calendar.YEAR)
        val month = heartRateCalendar!!.get(Calendar.MONTH) + 1
        val day = heartRateCalendar!!.get(Calendar.DAY_OF_MONTH)
        BleSdkWrapper.getHistoryHeartRateData(year, month, day, object : BleCallbackImpl() {
            override fun complete(p0: Int, p1: Any?) {
                Log.e("Sync","getHistoryHeartRateData  BleCallback")
                if (p1 is HandlerBleDataResult) {
                    Log.e("Sync","getHistoryHeartRateData p1 is HandlerBleDataResult")
                    if (p1.isComplete) {
                        Log.e("Sync","getHistoryHeartRateData p1 isComplete")
                        if (p1.hasNext) {
                            Log.e("Sync","getHistoryHeartRateData p1 hasNext")
                            // Only HealthHeartRateItem elements are kept, and no separate blood
                            // pressure items are read. Blood pressure comes from the fz and ss
                            // fields of these same records.
                            p1.data?.let {
                                if (it is List<*>) {
                                    for (data in it) {
                                        if (data is HealthHeartRateItem) {
                                            heartRateList.add(data)
                                        }
                                    }
                                }
                            }

                            heartRateCalendar!!.add(Calendar.DAY_OF_MONTH, -1)
                            syncHeartRateHistory(
                                false,
                                heartRateCallback,
                                bloodPressureCallback
                            ) // 递归，获取其他之前的历史数据
                        } else {
                            Log.e("Sync","getHistoryHeartRateData p1 hasNext2")
                            val heartRates = ArrayList<HeartRateModel>()
                            val bloodPressures = ArrayList<BloodPressureModel>()
                            for (heartRate in heartRateList) {
                                val timeInSeconds = ("${heartRate.year}-${heartRate.month}-${heartRate.day} ${heartRate.hour}:${heartRate.minuter}").toTimeInSeconds("yyyy-MM-dd HH:mm")
                                // A single check on heartRaveValue decides both outputs. A record
                                // with heart rate 0 adds neither a HeartRateModel nor a
                                // BloodPressureModel, even if fz and ss are set, so both lists
                                // always have the same length and timestamps.
                                if (heartRate.heartRaveValue > 0){
                                    heartRates.add(
                                        HeartRateModel(
                                            timeInSeconds,
                                            heartRate.heartRaveValue
                                        )
                                    )

                                    // fz and ss are passed to BloodPressureModel in that order,
                                    // with the same timestamp as the heart-rate entry.
                                    bloodPressures.add(
                                        BloodPressureModel(
                                            timeInSeconds,
                                            heartRate.fz,
                                            heartRate.ss
                                        )
                                    )
                                    LogUtil.e(
                                        "${timeInSeconds.formatDateTime(second = true)}" +
                                                " | heartRaveValue=${heartRate.heartRaveValue}" +
                                                " | fz=${heartRate.fz}" +
                                                " | ss=${heartRate.ss}"
                                    )
                                }
                            }

                            LogUtil.e("syncHeartRateHistory complete")
                            // As with steps, the callbacks and finish() run only for the first
                            // completed result after getHistory reset the flag.
                            if(!syncHeartRateBacked){
                                LogUtil.e("获取历史心率血压完成")
                                syncHeartRateBacked = true
                                heartRateCallback.onResult(heartRates)
                                bloodPressureCallback.onResult(bloodPressures)
                                TinySyncExecutor.getInstance().finish()
                            }
                        }
                    } else {
                        Log.e("Sync","getHistoryHeartRateData p1 isComplete2")
                    }
                }else{
                    Log.e("Sync","getHistoryHeartRateData p1 is HandlerBleDataResult2")
                }
            }
        })
    }
}
