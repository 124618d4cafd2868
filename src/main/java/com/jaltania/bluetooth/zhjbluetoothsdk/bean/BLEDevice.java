/*
 * Holds one band found by a scan or bound by the app. It is Serializable so that SPHelper can
 * store the bound device.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.bean;

import java.io.Serializable;

/**
 * 手环设备信息（SPHelper 以序列化方式保存绑定的设备）
 */
public class BLEDevice implements Serializable {
    private static final long serialVersionUID = 1L;

    public String mDeviceName;
    public String mDeviceAddress;
    public String mDeviceProduct;
    public String mDeviceVersion;
    public int mRssi;
    public int power;
}
