/*
 * Declares the connection events that the BLE layer reports: connecting, connected, disconnected,
 * timeout, DFU mode and service discovery. initComplete is reported last, once commands can be
 * sent.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

import android.bluetooth.BluetoothGatt;

import com.jaltania.bluetooth.zhjbluetoothsdk.bean.BLEDevice;

/**
 * 蓝牙连接状态监听
 */
public interface AppBleListener {
    void onBLEConnecting(String address);

    void onBLEConnected(BluetoothGatt gatt);

    void onBLEDisConnected(String address);

    void onBLEConnectTimeOut();

    void onInDfuMode(BLEDevice device);

    void onServiceDiscover(BluetoothGatt gatt, int status);

    /** 连接并同步时间完成，可以收发命令 */
    void initComplete();
}
