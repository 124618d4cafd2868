/*
 * Lets the user find nearby band devices over Bluetooth, then connect to one and save it. onCreate
 * sets up the list and checks that GPS or network location is on. If it is off, the user is sent
 * to location settings and onActivityResult checks again; if it is on, location permissions are
 * requested, and once they are granted isOpenBle makes sure Bluetooth is on before scan fills
 * deviceList. Tapping a row stops scanning and starts a connection, and isConnecting holds off
 * further taps, refreshes and a single back press until onConnectionChanged reports CONNECTED
 * (save and finish) or TIMEOUT (clear the list and scan again). The adapter is built on deviceList
 * itself, so list changes appear after notifyDataSetChanged.
 */
package com.cyvoria.gym.ui.device.scan

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.band.SquirrelBandManager
import com.my.carey.band.callback.ScanDeviceCallback
import com.my.carey.band.constant.BandConnection
import com.my.carey.band.model.DeviceModel
import com.my.carey.cm.widget.Toasty
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.device.BaseDeviceActivity
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_cm_swipe_refresh_recycler.*

/**
 * 说明: 扫描设备
 */
class ScanDeviceActivity : BaseDeviceActivity() {

    companion object {
        val TAG: String = ScanDeviceActivity::class.java.simpleName

        /**
         * Starts this screen from any Activity without extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ScanDeviceActivity::class.java))
        }
    }

    // Kept so onDestroy can dispose the permission subscription.
    var disposable: Disposable? = null      // 权限请求
    // The device tapped last; it is saved with !! when the connection succeeds and set to null on
    // timeout.
    private var connectDevice: DeviceModel? = null
    // Set true on a tap and false on any connection status. While it is true, taps are ignored,
    // pull-to-refresh only shows a message and back needs two presses.
    private var isConnecting = false        // 是否正在绑定
    private val mHandler = Handler()
    // The same list instance backs the adapter; scan adds to it and the timeout path clears it.
    private val deviceList = ArrayList<DeviceModel>()

    lateinit var deviceAdapter: LeDeviceAdapter

    // Registered by the dialog's request to turn Bluetooth on; scans once the adapter is on.
    private val bluetoothOnReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
                unregisterReceiver(this)
                scan()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cm_swipe_refresh_recycler)
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).title = ""
        lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).text = "绑定设备"
        setSupportActionBar(lay_toolbar.findViewById<Toolbar>(R.id.toolbar))
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        // 适配器
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = linearLayoutManager
        // Refreshing does not rescan while a connection is in progress, so the list and the
        // connecting row stay in place.
        swipeRefresh.setOnRefreshListener {
            if (isConnecting)
                Toasty.info(this, R.string.scan_device_binding)
            else
                isOpenBle()
        }

        deviceAdapter = LeDeviceAdapter(deviceList)
        // i is the adapter position. It marks the row as connecting and fetches the device to
        // connect.
        deviceAdapter.setOnItemClickListener { _, _, i ->
            if (!SquirrelBandManager.getInstance().isBluetoothOpen())
                Toasty.error(this, R.string.scan_device_blu_not_open)
            else
                if (!isConnecting) {
                    isConnecting = true
                    deviceAdapter.connecting(i)
                    connectDevice = deviceAdapter.getItem(i)
                    // Scanning stops and any existing connection is dropped before connecting, so
                    // only one device is handled at a time.
                    SquirrelBandManager.getInstance().stopScanDevice()
                    if (SquirrelBandManager.getInstance().isConnected()) {
                        SquirrelBandManager.getInstance().disconnectDevice()
                    }
                    SquirrelBandManager.getInstance().connectDevice(connectDevice!!)
                }
        }
        // The adapter shows this view when deviceList is empty; its button is hidden, so pulling
        // down to rescan is the only action.
        val emptyView = this.layoutInflater.inflate(R.layout.view_adapter_empty, recyclerView, false)
        val operatorBtn = emptyView.findViewById<Button>(R.id.operatorBtn)
        val emptyMsg = emptyView.findViewById<TextView>(R.id.emptyMsg)
        emptyMsg.text = "没有搜索到设备，下拉重新搜索~"
        operatorBtn.visibility = View.GONE
        deviceAdapter.setEmptyView(emptyView)
        recyclerView.adapter = deviceAdapter

        // Location must be on before permissions are asked for; cancelling this dialog closes the
        // screen.
        if (!isOPen()) {
            val dialog = MaterialDialog(this)
            dialog.title(R.string.permisson_location_title)
            dialog.message(R.string.permisson_location_tips)
            // Request code 1000 is matched in onActivityResult.
            dialog.positiveButton(R.string.permisson_location_open) {
                val intent = Intent()
                intent.action = android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
                // 使用 startActivityForResult 是因为点设置到再返回，应该重新校验一遍是否打开权限
                startActivityForResult(intent, 1000)

                dialog.dismiss()
            }
            dialog.negativeButton(R.string.cancel, click = LocationDialogCancelAction(dialog, this))
            dialog.show()
        } else {
            requestBasicPermission()
        }
    }

    // Every status ends the connecting state; statuses other than CONNECTED and TIMEOUT only clear
    // the flag and leave the list and spinner as they are.
    override fun onConnectionChanged(status: BandConnection) {
        isConnecting = false
        if (status == BandConnection.CONNECTED) {
            Toasty.success(this, "连接成功")
            SquirrelBandManager.getInstance().saveDevice(connectDevice!!)
            finish()
        } else if (status == BandConnection.TIMEOUT) {
            Toasty.error(this, "连接失败")
            connectDevice = null
            // -1 matches no position, so every row shows its signal icon again.
            deviceAdapter.connecting(-1)
            deviceList.clear()
            deviceAdapter.notifyDataSetChanged()
            scan()
        }
    }

    // Stops the refresh spinner on the dialog path because no scan runs there until the user
    // agrees. If the user refuses to turn Bluetooth on, the screen closes.
    private fun isOpenBle() {
        if (!SquirrelBandManager.getInstance().isBluetoothOpen()) {
            swipeRefresh.isRefreshing = false
            val dialog = MaterialDialog(this)
            dialog.title(R.string.scan_device_blu_not_open)
            dialog.message(R.string.scan_device_open_set)
            dialog.positiveButton(R.string.scan_device_set) {
                // Bluetooth takes a moment to come on, so the scan waits for its STATE_ON broadcast.
                registerReceiver(bluetoothOnReceiver, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
                SquirrelBandManager.getInstance().openBluetooth(this)
                dialog.dismiss()
            }
            dialog.negativeButton(R.string.cancel) {
                dialog.dismiss()
                this.finish()
            }
            dialog.show()
        } else {
            scan()
        }
    }

    @SuppressLint("CheckResult")
    private fun requestBasicPermission() {
        // requestEachCombined emits one result for both location permissions: granted only if both
        // are, rationale if either can still be asked, and otherwise the settings dialog is shown.
        disposable = RxPermissions(this)
                .requestEachCombined(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe({ permission ->
                    when {
                        permission.granted -> isOpenBle()
                        permission.shouldShowRequestPermissionRationale -> Toasty.error(
                                this@ScanDeviceActivity, "需要访问 \"位置权限\",否则将会导致部分功能无法正常运行。")
                        else -> showPermissionDialog("需要访问\"位置权限\",否则将会导致部分功能无法正常运行！ 请到 \"应用信息 -> 权限\" 中设置！")
                    }
                })
    }

    /**
     * 扫描
     */
    internal fun scan() {
        // The spinner shows until the first result or the completion callback arrives.
        swipeRefresh.isRefreshing = true
        SquirrelBandManager.getInstance().scanDevice(object : ScanDeviceCallback {
            override fun onScanResult(device: DeviceModel) {
                swipeRefresh.isRefreshing = false
                // contains uses DeviceModel equality, so a device reported again is not added
                // twice; the list is re-sorted by DeviceModel's own ordering after each new
                // device.
                if (!deviceList.contains(device)) {
                    deviceList.add(device)
                    deviceList.sort()
                }
                deviceAdapter.notifyDataSetChanged()
            }

            override fun onScanCompleted() {
                swipeRefresh.isRefreshing = false
            }
        })
    }


    /**
     * 是否打开了GPS或网络定位
     */
    private fun isOPen(): Boolean {
        val manager = this.getSystemService(LOCATION_SERVICE) as LocationManager
        val gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val net = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // One enabled provider is enough; false only when both are off.
        return gps || net
    }


    override fun onPause() {
        super.onPause()
        swipeRefresh.isRefreshing = false
        // Scanning stops whenever the screen leaves the foreground; coming back does not restart
        // it until the user pulls to refresh.
        SquirrelBandManager.getInstance().stopScanDevice()
    }

    // Time of the last warned back press while connecting.
    private var exitTime: Long = 0
    override fun onBackPressed() {
        if (isConnecting) {
            // A second press within 2000 ms leaves. For example, a warning at t=0 and a press at
            // 1500 exits, but a press at 2500 warns again and resets the time.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toasty.info(this, "正在绑定，再按一次退出绑定")
                exitTime = System.currentTimeMillis()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Disposes the permission subscription and stops scanning before the activity is
        // destroyed.
        disposable?.dispose()
        SquirrelBandManager.getInstance().stopScanDevice()
        // still registered if Bluetooth did not come on while the screen was open
        runCatching { unregisterReceiver(bluetoothOnReceiver) }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the location settings request is handled here. If location is still off the screen
        // closes; otherwise location permissions are requested as in onCreate.
        if (requestCode == 1000) {
            if (!isOPen()) {
                finish()
            } else {
                requestBasicPermission()
            }
        }
    }

    class LeDeviceAdapter(deviceList: ArrayList<DeviceModel>) : BaseQuickAdapter<DeviceModel, BaseViewHolder>(R.layout.item_bluetooth_device, deviceList) {

        /**
         * Position of the row that shows the connecting progress bar; -1 means no row does.
         */
        private var connPosition: Int = -1

        /**
         * Redraws all rows so the row marked before loses its spinner.
         */
        fun connecting(position: Int) {
            connPosition = position
            notifyDataSetChanged()
        }

        override fun convert(helper: BaseViewHolder, item: DeviceModel) {
            helper.setText(R.id.tv_device_name, item.deviceName)
            helper.setText(R.id.tv_device_address, item.address)
            when {
                // Buckets by absolute RSSI, where a larger magnitude is a weaker signal. For
                // example, -55 gives three bars, -65 two, -85 one and -95 none.
                Math.abs(item.rssi) <= 60 -> helper.setImageResource(R.id.iv_rssi, R.mipmap.ic_rssi_3_bar)
                Math.abs(item.rssi) <= 70 -> helper.setImageResource(R.id.iv_rssi, R.mipmap.ic_rssi_2_bar)
                Math.abs(item.rssi) <= 90 -> helper.setImageResource(R.id.iv_rssi, R.mipmap.ic_rssi_1_bar)
                else -> helper.setImageResource(R.id.iv_rssi, R.mipmap.ic_rssi_0_bar)
            }

            // The connecting row swaps its signal icon for the progress bar. Other rows are set
            // back both ways because their views are recycled.
            if (connPosition == helper.adapterPosition) {
                helper.setVisible(R.id.probar_connecting, true)
                helper.setVisible(R.id.iv_rssi, false)
            } else {
                helper.setVisible(R.id.probar_connecting, false)
                helper.setVisible(R.id.iv_rssi, true)
            }
        }
    }

}
