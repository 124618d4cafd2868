/*
 * Runs queued BaseSyncTask instances one at a time: enqueue appends to a FIFO list and starts the
 * head only when no task is current, and each doTask is posted to the main thread. The next task
 * starts only when finish() is called, so a task that never calls it leaves every later task
 * waiting.
 */
package com.my.carey.band.task.onebyone;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;

/**
 * 在主线程逐个执行 BaseSyncTask：当前任务调用 finish() 后才开始下一个
 */
public class TinySyncExecutor {

    private static TinySyncExecutor instance;

    public static synchronized TinySyncExecutor getInstance() {
        if (instance == null) {
            instance = new TinySyncExecutor();
        }
        return instance;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinkedList<BaseSyncTask> pending = new LinkedList<>();
    /**
     * The task whose doTask has been posted and not yet finished; null means the executor is idle.
     */
    private BaseSyncTask current;

    public synchronized void enqueue(BaseSyncTask task) {
        pending.add(task);
        if (current == null) {
            next();
        }
    }

    /** 当前任务完成，执行下一个 */
    public synchronized void finish() {
        current = null;
        next();
    }

    private void next() {
        current = pending.poll();
        if (current != null) {
            // Copied into a final local because the Runnable runs later, when current may already
            // have been cleared or replaced.
            final BaseSyncTask task = current;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    task.doTask();
                }
            });
        }
    }
}
