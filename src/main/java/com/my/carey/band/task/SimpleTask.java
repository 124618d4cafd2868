/*
 * Base for Runnable work that carries a priority fixed at construction; the no-argument
 * constructor uses Priority.NORMAL.
 */
package com.my.carey.band.task;

/**
 * 带优先级的任务
 */
public abstract class SimpleTask implements Runnable {

    protected final Priority priority;

    public SimpleTask() {
        this(Priority.NORMAL);
    }

    public SimpleTask(Priority priority) {
        this.priority = priority;
    }
}
