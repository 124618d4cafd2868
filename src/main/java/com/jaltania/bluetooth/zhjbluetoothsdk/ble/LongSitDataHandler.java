package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

/**
 * 久坐提醒数据处理
 */
public class LongSitDataHandler {

    /**
     * (byte0)0x86 (byte1)0x05 (byte2)0x00 (byte3)开始时 (byte4)开始分 (byte5)结束时 (byte6)结束分 (byte7)提醒间隔（分钟）
     * 返回 int[]{开始时, 开始分, 结束时, 结束分, 间隔}
     */
    public int[] handlerLongSitData(byte[] value) {
        int[] longSit = new int[5];
        for (int i = 0; i < longSit.length; i++) {
            longSit[i] = value[3 + i] & 0xFF;
        }
        return longSit;
    }
}
