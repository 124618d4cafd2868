package com.jaltania.bluetooth.zhjbluetoothsdk.bean;

/**
 * 通知开关：bit n 对应 BleContant 中消息类型 n
 */
public class AppNotice {
    public int switches;

    public boolean isOpen(int msgType) {
        return msgType < 32 && (switches & (1 << msgType)) != 0;
    }
}
