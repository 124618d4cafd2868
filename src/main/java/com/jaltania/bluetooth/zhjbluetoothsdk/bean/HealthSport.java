/*
 * Holds the day's totals for steps, calories and distance, with the time given in seconds.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.bean;

/**
 * 当天运动汇总（当前步数）
 */
public class HealthSport {
    /** 秒 */
    public long date;
    public int totalStepCount;
    public int totalCalory;
    public int totalDistance;
}
