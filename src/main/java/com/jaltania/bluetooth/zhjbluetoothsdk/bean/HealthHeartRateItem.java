/*
 * Holds one heart-rate history record stamped to the minute, plus two further values.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.bean;

/**
 * 历史心率、血压记录
 */
public class HealthHeartRateItem {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minuter;
    public int heartRaveValue;
    public int fz;
    public int ss;
}
