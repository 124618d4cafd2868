/*
 * Declares one callback, doTask, taking no arguments and returning nothing.
 */
package com.my.carey.band.task.onebyone;

public interface SyncTask {
    void doTask();
}
