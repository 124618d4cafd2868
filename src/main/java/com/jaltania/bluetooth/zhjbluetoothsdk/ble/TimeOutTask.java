/*
 * A lazily created, process-wide TimeOut; postTimeOut and remove only forward to the inherited
 * poseTimeOut and removeTimeOutTask.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

/**
 * 命令应答超时
 */
public class TimeOutTask extends TimeOut {
    private static TimeOutTask instance;

    /**
     * synchronized so two threads cannot create two instances.
     */
    public static synchronized TimeOutTask getInstance() {
        if (instance == null) {
            instance = new TimeOutTask();
        }
        return instance;
    }

    public void postTimeOut(Runnable timeOut, int millis) {
        poseTimeOut(timeOut, millis);
    }

    public void remove(Runnable timeOut) {
        removeTimeOutTask();
    }
}
