/*
 * Turns the band's notification-switch reply into an AppNotice, reading bytes 3 to 6 as one int
 * bitmask of per-type switches.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

import com.jaltania.bluetooth.zhjbluetoothsdk.bean.AppNotice;

/**
 * 通知开关数据处理
 */
public class NoticeDataHandler {

    /**
     * (byte0)0x89 (byte1)0x04 (byte2)0x00 (byte3-6)通知开关，bit n 为消息类型 n（高位在前）
     */
    public AppNotice handlerNoticeData(byte[] value) {
        AppNotice notice = new AppNotice();
        notice.switches = ByteDataConvertUtil.BinToInt(value, 3, 4);
        return notice;
    }
}
