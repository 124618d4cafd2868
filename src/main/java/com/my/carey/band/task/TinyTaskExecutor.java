/*
 * Lazily creates one Handler bound to the main looper and returns that same instance to every
 * caller; synchronized keeps two threads from each creating one.
 */
package com.my.carey.band.task;

import android.os.Handler;
import android.os.Looper;

/**
 * 任务执行器：提供主线程 Handler 用于回调
 */
public class TinyTaskExecutor {

    private static Handler mainThreadHandler;

    public static synchronized Handler getMainThreadHandler() {
        if (mainThreadHandler == null) {
            mainThreadHandler = new Handler(Looper.getMainLooper());
        }
        return mainThreadHandler;
    }
}
