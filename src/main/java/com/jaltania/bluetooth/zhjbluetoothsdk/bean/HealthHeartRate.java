/*
 * Holds a current heart-rate reading with its time in seconds and two further values.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.bean;

/**
 * 当前心率、血压
 */
public class HealthHeartRate {
    /** 秒 */
    public long date;
    public int silentHeart;
    public int fz;
    public int ss;
}
