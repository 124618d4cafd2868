/*
 * Holds sleep, step, calorie and distance goals, and pairs each goal with a companion state field.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.bean;

/**
 * 目标信息
 */
public class Goal {
    public int sleepstate;
    public int goalSleep;
    public int stepstate;
    public int goalStep;
    public int calstate;
    public int goalCal;
    public int distancestate;
    public int goalDistanceKm;
}
