/*
 * Provides static checks used around connecting. They test whether the device exposes the upgrade
 * service named by BleManager.RX_UPDATE_UUID and whether the platform is below Android 5.0. A
 * reflective call to BluetoothGatt's hidden refresh method clears the cached services.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

import android.bluetooth.BluetoothGatt;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * 连接辅助
 */
public class BleHelper {

    /** 设备是否处于升级（DFU）模式：有升级服务 */
    public static boolean isInDfuMode(BluetoothGatt gatt) {
        return gatt != null && gatt.getService(BleManager.RX_UPDATE_UUID) != null;
    }

    /** 重连前是否要先扫描：5.0 以下直接连绑定地址不可靠 */
    public static boolean isNeedScan() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }

    /** 清除系统缓存的服务（隐藏方法 BluetoothGatt.refresh） */
    public static boolean refreshDeviceCache(BluetoothGatt gatt) {
        if (gatt == null) {
            return false;
        }
        try {
            Method refresh = gatt.getClass().getMethod("refresh");
            // Any failure, such as the method not being found, yields false instead of throwing.
            return (Boolean) refresh.invoke(gatt);
        } catch (Exception e) {
            return false;
        }
    }
}
