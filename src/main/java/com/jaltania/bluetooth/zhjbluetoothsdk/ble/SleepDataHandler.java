/*
 * Takes a sleep data packet and ignores it, because the handler body is empty.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

public class SleepDataHandler {
    public void handlerSleepData(byte[] value) {
    }

}
