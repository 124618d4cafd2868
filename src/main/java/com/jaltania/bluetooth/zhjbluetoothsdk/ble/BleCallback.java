/*
 * Callback for BLE operations: a success hook, plus completion with a state and a payload.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

public interface BleCallback {
    void setSuccess();
    void complete(int state,Object object);
}
