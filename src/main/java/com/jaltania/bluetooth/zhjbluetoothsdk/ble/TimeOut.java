/*
 * Wraps a Handler that keeps at most one pending timeout: posting a new one cancels anything
 * queued before, and removeTimeOutTask cancels it.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.ble;

import android.os.Handler;

/**
 * 超时设置
 */
public class TimeOut {
    private Handler handler ;
    public TimeOut(){
        // The no-argument Handler binds to the Looper of the constructing thread, so the runnable
        // runs there.
        handler = new Handler();
    }
    protected void poseTimeOut(Runnable sendTimeOut,int t){
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(sendTimeOut, t);
    }
    protected void removeTimeOutTask(){
        handler.removeCallbacksAndMessages(null);
    }
}
