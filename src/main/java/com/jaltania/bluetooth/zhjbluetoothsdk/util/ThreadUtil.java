/*
 * Runs work on the main thread through one shared main-looper Handler.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.util;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程任务
 */
public class ThreadUtil {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** 在主线程执行（已在主线程时直接执行） */
    public static void runOnMainThread(Runnable runnable) {
        // Already on the main thread, the runnable runs at once, before this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /** 在主线程延时 delayMillis 毫秒执行 */
    public static void delayTask(Runnable runnable, long delayMillis) {
        // Always posted, even from the main thread.
        mainHandler.postDelayed(runnable, delayMillis);
    }
}
