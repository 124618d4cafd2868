/*
 * Holds one step-history record. ActivityDataHandler.receiverHistory fills it from a single packet
 * with a timestamp, steps, calories and distance.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.bean;

/**
 * 历史步数记录（一个时间段）
 */
public class HealthSportItem {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minuter;
    public int stepCount;
    public int calory;
    public int distance;
}
