package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

/**
 * 心电测量应答处理
 */
public class EcgDataHandler {
    /** BleContant.ECG_STATE_* */
    int ecgState;

    /**
     * (byte0)0xA2 (byte1)0x01 (byte2)0x00 (byte3)信号状态
     */
    public void handler(byte[] value) {
        ecgState = value[3] & 0xFF;
    }
}
