/*
 * Holds three heart-rate thresholds and the user's maximum heart rate.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.bean;

/**
 * 心率区间
 */
public class HeartRateInterval {
    public int burnFatThreshold;
    public int aerobicThreshold;
    public int limintThreshold;
    public int userMaxHR;
}
