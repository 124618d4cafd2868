/*
 * One queued write: the characteristic, the bytes, the callback and a command flag, built by
 * newWriteRequest.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * 发送队列里的一条写命令
 */
public class Request {
    public BluetoothGattCharacteristic characteristic;
    public byte[] value;
    public BleCallback callback;
    /** BleContant.FLAG_CMD_* */
    public int flag;
    /**
     * newWriteRequest never sets this, so it stays false unless a caller assigns it.
     */
    public boolean isNwxtDelaySend;

    public static Request newWriteRequest(BluetoothGattCharacteristic characteristic, byte[] value,
                                          BleCallback callback, int flag) {
        Request request = new Request();
        request.characteristic = characteristic;
        request.value = value;
        request.callback = callback;
        request.flag = flag;
        return request;
    }
}
