/*
 * Holds one temperature sample: two temperature readings, a year, month and day, an offset time
 * and a long date value. The class offers setters only and no getters.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.bean;

/**
 * 温度数据
 */
public class TempInfo {
    private int tmpForehead;
    private int tmpHandler;
    private int year;
    private int month;
    private int day;
    private int offTime;
    private long date;

    public void setTmpForehead(int tmpForehead) {
        this.tmpForehead = tmpForehead;
    }

    public void setTmpHandler(int tmpHandler) {
        this.tmpHandler = tmpHandler;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setOffTime(int offTime) {
        this.offTime = offTime;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
