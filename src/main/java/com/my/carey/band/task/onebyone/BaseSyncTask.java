package com.my.carey.band.task.onebyone;

/**
 * 逐个执行的同步任务：doTask 发出请求，收到结果后调用 TinySyncExecutor.getInstance().finish()
 */
public abstract class BaseSyncTask implements SyncTask {
}
