/*
 * Receives control events that the band starts, as a type and value pair delivered by
 * DeviceControllerDataHandler.handlerData.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

/**
 * 手环发起的控制（音乐、拍照、来电等，见 Constants）
 */
public interface DeviceCallback {
    void onControl(int type, int value);
}
