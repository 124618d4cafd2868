/*
 * Keeps one shared manager that hands band operations (Bluetooth, scanning, connecting, device and
 * user settings, live readings) to a band implementation and copies synced history up to a remote
 * store. A sync run begins in syncLocalHistory, which asks the band for step, sleep, heart-rate
 * and blood-pressure history at once, each with its own callback. isSyncComplete gathers one flag
 * bit per finished kind; after all four it notifies listeners and starts syncRemoteHistory. That
 * step reads records from a per-member Room database, groups them by time and uploads them as
 * JSON. After a successful upload it saves the newest time in per-member SharedPreferences so the
 * next upload starts from there.
 */
package com.my.carey.band

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.HandlerThread
import android.util.Log

import androidx.room.Room

import com.google.gson.Gson
import com.my.carey.band.callback.ConnectCallback
import com.my.carey.band.callback.DataCallback
import com.my.carey.band.callback.ScanDeviceCallback
import com.my.carey.band.callback.SyncDataCallback
import com.my.carey.band.model.BloodPressureModel
import com.my.carey.band.model.DataSyncModel
import com.my.carey.band.model.DeviceModel
import com.my.carey.band.model.DeviceStateModel
import com.my.carey.band.model.HeartRateModel
import com.my.carey.band.model.StepModel
import com.my.carey.band.model.UserModel
import com.my.carey.band.zhj.ZhjBand
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.ext.formatDate
import com.my.carey.cm.ext.toTimeInMillis
import com.my.carey.model.ssdb.SSDBData

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.max

class SquirrelBandManager : BaseChartDataSource() {
  companion object {
    /**
     * Built on first use under a lock, so every caller of getInstance shares one instance and
     * therefore one bandImpl, database and sync state.
     */
    private val lazyInstance: SquirrelBandManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SquirrelBandManager() }
    fun getInstance(): SquirrelBandManager = lazyInstance
    /**
     * Distinct single bits (2, 4, 8, 16), so OR-ing them into syncFlag records each finished kind
     * on its own.
     */
    var FLAG_SYNC_STEP = 1 shl 1
    var FLAG_SYNC_SLEEP = 1 shl 2
    var FLAG_SYNC_HEART_RATE = 1 shl 3
    var FLAG_SYNC_BLOOD_PRESSURE = 1 shl 4

    const val REMOTE_SYNC_TIME = "remote_sync_time"
  }

  lateinit var bandImpl: ISquirrelBand
  lateinit var sp: SharedPreferences
  var syncFlag = 0
  /**
   * True while a local history sync is running; syncLocalHistory only flips it from false to true,
   * and isSyncComplete clears it.
   */
  private var synchronizing = AtomicBoolean()

  fun init(app: Application, memberId: Long) {
    // Only the first call creates the band and the two handlers, so calling init again, such as
    // for a new member, reuses them.
    if (!this::bandImpl.isInitialized) {
      bandImpl = ZhjBand(app)
      mainHandler = Handler()
      val thread = HandlerThread("workHandler")
      thread.start()
      workHandler = Handler(thread.looper)
    }

    // A non-positive member id leaves sp and database unset; sp is lateinit, so syncRemoteHistory
    // would throw until a valid id is given.
    if (memberId <= 0) {
      return
    }

    sp = app.getSharedPreferences("squirrel_band_$memberId", Context.MODE_PRIVATE)
    database =
        Room.databaseBuilder(app, SquirrelBandDatabase::class.java, "squirrel_band_$memberId.db")
            .fallbackToDestructiveMigration()
            .build()
  }

  fun close(){
    database?.close()
    // After this, database is null and the DAO reads in syncRemoteHistory return empty lists, so
    // no upload happens.
    database = null
  }

  fun registerConnectCallback(callback: ConnectCallback, register: Boolean) {
    bandImpl.registerConnectionListener(callback, register)
  }

  fun isBluetoothOpen(): Boolean {
    return bandImpl.isBluetoothOpen
  }

  fun openBluetooth(activity: Activity) {
    bandImpl.openBluetooth(activity)
  }

  fun isBind(): Boolean {
    return bandImpl.isBind()
  }

  fun isConnected(): Boolean {
    return bandImpl.isConnected
  }

  fun reconnectDevice() {
    bandImpl.reconnectDevice()
  }


  fun scanDevice(callback: ScanDeviceCallback) {
    bandImpl.scanDevice(callback)
  }

  fun stopScanDevice() {
    bandImpl.stopScanDevice()
  }

  fun connectDevice(device: DeviceModel) {
    bandImpl.connectDevice(device)
  }

  fun disconnectDevice() {
    bandImpl.disconnectDevice()
  }

  fun bindDevice(device: DeviceModel) {
    bandImpl.connectDevice(device)
  }

  fun saveDevice(device: DeviceModel) {
    bandImpl.saveDevice(device)
  }

  fun getBindDevice(): DeviceModel? {
    return bandImpl.bindDevice
  }

  fun setDeviceState(deviceStateModel: DeviceStateModel) {
    bandImpl.setDeviceState(deviceStateModel)
  }

  fun syncDateTime() {
    bandImpl.syncDateTime()
  }

  fun getDeviceInfo(callback: DataCallback<DeviceModel>) {
    bandImpl.getDeviceInfo(callback)
  }

  fun setUserInfo(userModel: UserModel) {
    bandImpl.setUserInfo(userModel)
  }

  fun getUserInfo(callback: DataCallback<UserModel>) {
    bandImpl.getUserInfo(callback)
  }

  fun openHeartRate() {
    bandImpl.openHeartRate(true)
  }

  fun getBattery(callback: DataCallback<Int>) {
    bandImpl.getBattery(callback)
  }

  fun getCurrentSteps(callback: DataCallback<StepModel>) {
    bandImpl.getCurrentSteps(callback)
  }

  fun getCurrentHeartRate(
      heartRateCallback: DataCallback<HeartRateModel>,
      bloodPressureCallback: DataCallback<BloodPressureModel>
  ) {
    bandImpl.getCurrentHeartRate(heartRateCallback, bloodPressureCallback)
  }

  val syncDataCallbacks = ArrayList<SyncDataCallback>()

  fun registerSyncDataCallback(callback: SyncDataCallback, register: Boolean) {
    if (register) {
      // Registering the same callback twice adds it only once, so it gets one onSyncComplete per
      // sync.
      if (!syncDataCallbacks.contains(callback)) {
        syncDataCallbacks.add(callback)
      }
    } else {
      syncDataCallbacks.remove(callback)
    }
  }

  @Synchronized
  fun syncLocalHistory() {
    // A second call while a sync is running returns at once instead of starting overlapping
    // history requests.
    if (!synchronizing.compareAndSet(false, true)) {
      return
    }
    // Cleared so that bits left over from an earlier run cannot complete this one early.
    syncFlag = 0
    bandImpl.getHistory(
        StepHistorySyncCallback(this),
        SleepHistorySyncCallback(this),
        HeartRateHistorySyncCallback(this),
        BloodPressureHistorySyncCallback(this)
    )
  }

  @Synchronized
  internal fun isSyncComplete(flag: Int) {
    // OR-ing is idempotent, so a repeated flag changes nothing; for example step (2) then sleep
    // (4) gives 6, and after heart rate (8) and blood pressure (16) it gives 30, which passes the
    // check.
    syncFlag = syncFlag or flag
    Log.e("sync_band", "flag:$syncFlag")
    if ((syncFlag and FLAG_SYNC_STEP != 0 && (syncFlag and FLAG_SYNC_SLEEP) != 0
            && (syncFlag and FLAG_SYNC_HEART_RATE) != 0 && (syncFlag and FLAG_SYNC_BLOOD_PRESSURE) != 0)
    ) {
      synchronizing.set(false)
      Log.e("sync_band", "sync_end")
      for (callback in syncDataCallbacks) {
        callback.onSyncComplete()
      }
      // The remote upload only starts after the local history for all four kinds has been
      // gathered.
      syncRemoteHistory()
    }
  }

  val gson: Gson = Gson()

  @Synchronized
  fun syncRemoteHistory() {
    // A missing key reads as 0, which counts as the first sync.
    val remoteSyncTime = AtomicReference<Long?>(sp.getLong(REMOTE_SYNC_TIME, 0))
    if (remoteSyncTime.get()!! <= 0) {// 第一次同步
      BandApiHolder.SSDB.scan(RemoteHistorySyncCallback(this, remoteSyncTime))
    } else {
      // Posted to the work thread so the database reads and the upload request do not run on the
      // caller's thread.
      workHandler.post { syncRemoteHistory(remoteSyncTime.get()!!) }
    }
  }

  fun syncRemoteHistory(remoteSyncTime: Long) {
    val compareTime =
        remoteSyncTime.formatDate().toTimeInMillis()
    // The DAOs take seconds, so the millisecond compare time is divided by 1000.
    val heartRateModels = database?.heartRateDao()?.getBySyncTime(compareTime / 1000) ?: emptyList()
    val sleepModels = database?.sleepDao()?.getBySyncTime(compareTime / 1000) ?: emptyList()
    val stepModels = database?.stepDao()?.getBySyncTime(compareTime / 1000) ?: emptyList()
    val bloodPressureModels = database?.bloodPressureDao()?.getBySyncTime(compareTime / 1000) ?: emptyList()
    val map: MutableMap<Long, DataSyncModel> = HashMap()
    for (heartRate in heartRateModels) {
      val time = heartRate.time.formatDate(second = true).toTimeInMillis()
      // Records that map to the same key share one DataSyncModel, so one upload entry can hold
      // several data kinds.
      val model = map[time] ?: DataSyncModel().apply { map[time] = this }
      // The entity is changed in place from seconds to milliseconds before it is serialized.
      heartRate.time *= 1000 // 转成毫秒
      model.heartRates.add(heartRate)
    }
    for (sleep in sleepModels) {
      val time = sleep.time.formatDate(second = true).toTimeInMillis()
      val model = map[time] ?: DataSyncModel().apply { map[time] = this }
      sleep.time *= 1000 // 转成毫秒
      sleep.offsetTime *= 1000 // 转成毫秒
      model.sleeps.add(sleep)
    }
    for (step in stepModels) {
      val time = step.time.formatDate(second = true).toTimeInMillis()
      val model = map[time] ?: DataSyncModel().apply { map[time] = this }
      step.time *= 1000 // 转成毫秒
      model.steps.add(step)
    }
    for (bloodPressure in bloodPressureModels) {
      val time = bloodPressure.time.formatDate(second = true).toTimeInMillis()
      val model = map[time] ?: DataSyncModel().apply { map[time] = this }
      bloodPressure.time *= 1000 // 转成毫秒
      model.bloodPressures.add(bloodPressure)
    }
    // When nothing new is found, nothing is uploaded and the stored sync time stays the same.
    if (map.isEmpty()) {
      return
    }

    var lastTime: Long = compareTime
    val list = ArrayList<SSDBData>()
    for ((time, value) in map) {
      // Starts at compareTime, so the saved time never goes backwards; for example, with
      // compareTime 1000 and keys 500 and 3000, lastTime becomes 3000.
      lastTime = max(lastTime, time)
      list.add(SSDBData(time.toString(), gson.toJson(value)))
    }
    BandApiHolder.SSDB.upload(gson.toJson(list), object : CmCallback<Void>() {
      override fun success(data: Void?) {
        // Saved only on success; after a failed upload the same range is queried and sent again
        // next time.
        sp.edit().putLong(REMOTE_SYNC_TIME, lastTime).apply()
      }
    })
  }
}
