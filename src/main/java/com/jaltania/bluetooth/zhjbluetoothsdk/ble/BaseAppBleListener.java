/*
 * Implements every AppBleListener method with an empty body, so a listener can extend this class
 * and override only the events it needs, such as initComplete. If a method is added to
 * AppBleListener, it needs a matching empty method here, or this class stops compiling.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

import android.bluetooth.BluetoothGatt;

import com.jaltania.bluetooth.zhjbluetoothsdk.bean.BLEDevice;

/**
 * AppBleListener 的空实现，按需覆写
 */
public class BaseAppBleListener implements AppBleListener {
    @Override
    public void onBLEConnecting(String address) {
    }

    @Override
    public void onBLEConnected(BluetoothGatt gatt) {
    }

    @Override
    public void onBLEDisConnected(String address) {
    }

    @Override
    public void onBLEConnectTimeOut() {
    }

    @Override
    public void onInDfuMode(BLEDevice device) {
    }

    @Override
    public void onServiceDiscover(BluetoothGatt gatt, int status) {
    }

    @Override
    public void initComplete() {
    }
}
