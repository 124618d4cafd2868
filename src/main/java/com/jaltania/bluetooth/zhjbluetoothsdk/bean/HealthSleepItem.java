package com.jaltania.bluetooth.zhjbluetoothsdk.bean;

/**
 * 历史睡眠记录：从 hour:minuter 开始，sleepStatus 状态持续 offsetMinute 分钟
 */
public class HealthSleepItem {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minuter;
    public int sleepStatus;
    public int offsetMinute;
}
