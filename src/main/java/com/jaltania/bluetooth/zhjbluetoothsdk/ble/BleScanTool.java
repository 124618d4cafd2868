/*
 * Runs timed BLE scans as a singleton and passes results to registered listeners. init must come
 * first to obtain the adapter; until then isBluetoothOpen is false and a start request returns
 * silently. scanLeDevice(true, period) starts the LE scan and schedules stopTask on a main-thread
 * handler. stopTask calls scanLeDevice(false, 0), which stops the scan and reports onFinish. Each
 * result is posted to the main thread, wrapped in a new BLEDevice and handed to every listener.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jaltania.bluetooth.zhjbluetoothsdk.bean.BLEDevice;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 蓝牙扫描
 */
public class BleScanTool {

    public interface ScanDeviceListener {
        void onFind(BLEDevice device);

        void onFinish();
    }

    private static final BleScanTool instance = new BleScanTool();

    public static BleScanTool getInstance() {
        return instance;
    }

    private BluetoothAdapter bluetoothAdapter;
    private boolean scanning;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<ScanDeviceListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Posted by scanLeDevice to end a scan once its period has passed, and it runs on the main
     * thread.
     */
    private final Runnable stopTask = new Runnable() {
        @Override
        public void run() {
            scanLeDevice(false, 0);
        }
    };

    private final BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, final int rssi, byte[] scanRecord) {
            // Posting makes every onFind run on the main thread, the same thread that stopTask
            // runs on.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    BLEDevice bleDevice = new BLEDevice();
                    // getName can return null for a device that advertises no name.
                    bleDevice.mDeviceName = device.getName();
                    bleDevice.mDeviceAddress = device.getAddress();
                    bleDevice.mRssi = rssi;
                    for (ScanDeviceListener listener : listeners) {
                        listener.onFind(bleDevice);
                    }
                }
            });
        }
    };

    public void init(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // Falls back to the default adapter when the system service is unavailable.
        bluetoothAdapter = manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    public boolean isBluetoothOpen() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    public void openBluetooth() {
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable();
        }
    }

    public boolean isScanning() {
        return scanning;
    }

    public void addScanDeviceListener(ScanDeviceListener listener) {
        // Null and duplicate listeners are ignored. CopyOnWriteArrayList iterates over a snapshot,
        // so listeners can be added or removed while a notification loop runs.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeScanDeviceListener(ScanDeviceListener listener) {
        listeners.remove(listener);
    }

    /**
     * 开始扫描 period 毫秒后自动停止并回调 onFinish；enable=false 立即停止
     */
    public void scanLeDevice(boolean enable, long period) {
        if (enable) {
            if (!isBluetoothOpen()) {
                return;
            }
            // A running scan is stopped first so that the callback is not registered twice, and
            // restarting this way does not call onFinish.
            if (scanning) {
                bluetoothAdapter.stopLeScan(leScanCallback);
            }
            // Cancels the earlier timer so that it cannot end the new scan early.
            handler.removeCallbacks(stopTask);
            // scanning mirrors startLeScan's result; if the start fails, no timer is scheduled and
            // no onFinish follows.
            scanning = bluetoothAdapter.startLeScan(leScanCallback);
            if (scanning) {
                // For example, a period of 10000 stops the scan and calls onFinish about ten
                // seconds later, while a period of 0 runs stopTask as soon as the main thread is
                // free.
                handler.postDelayed(stopTask, period);
            }
        } else if (scanning) {
            // The flag is cleared before listeners run, so a listener that starts a new scan from
            // onFinish finds no scan in progress, and a second stop request does nothing.
            scanning = false;
            handler.removeCallbacks(stopTask);
            if (bluetoothAdapter != null) {
                bluetoothAdapter.stopLeScan(leScanCallback);
            }
            for (ScanDeviceListener listener : listeners) {
                listener.onFinish();
            }
        }
    }
}
