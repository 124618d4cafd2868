/*
 * Holds the ten values that BleSdkWrapper.setDeviceState sends in field order, with each value
 * sent as one byte.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.bean;

/**
 * 设备状态（0x82 命令的 10 个字段，顺序同帧内顺序）
 */
public class DeviceState {
    public int screenLight;
    public int screenTime;
    public int theme;
    public int language;
    public int unit;
    public int timeFormat;
    public int upHander;
    public int isMusic;
    public int isNotice;
    public int handHabits;
}
