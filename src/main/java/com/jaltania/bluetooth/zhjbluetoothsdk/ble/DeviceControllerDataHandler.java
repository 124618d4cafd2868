/*
 * Passes control frames that the band starts to every registered DeviceCallback. A caller first
 * checks a frame with isDeviceControl and then calls handlerData, which reads the type and value
 * bytes and notifies each callback. Callbacks sit in a CopyOnWriteArrayList, so one can be removed
 * during delivery.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 手环发起的控制（音乐、拍照、来电等）
 */
public class DeviceControllerDataHandler {
    private static final int KEY_DEVICE_CONTROL = 0x90;

    private final CopyOnWriteArrayList<DeviceCallback> callbacks = new CopyOnWriteArrayList<>();

    public void addDeviceCallback(DeviceCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeDeviceCallback(DeviceCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * (byte0)0x90 (byte1)长度 (byte2)0x00 (byte3)控制类型（非 0） (byte4)控制值；
     * 控制类型为 0 的 0x90 帧是对 app 命令的应答
     */
    public boolean isDeviceControl(byte[] value) {
        // For example, 90 02 00 03 01 counts as a control frame, while 90 01 00 00 is an ordinary
        // reply. value must hold at least four bytes.
        return (value[0] & 0xFF) == KEY_DEVICE_CONTROL && value[3] != 0;
    }

    public Object handlerData(byte[] value) {
        int type = value[3] & 0xFF;
        int data = value[4] & 0xFF;
        for (DeviceCallback callback : callbacks) {
            callback.onControl(type, data);
        }
        // Always returns null, because the event reaches only the callbacks.
        return null;
    }
}
