/*
 * Runs doInBackground on whatever thread calls run, then passes its result, or anything it throws,
 * to onSuccess or onFail inside a Runnable posted to TinyTaskExecutor's main-thread handler.
 */
package com.my.carey.band.task;

public abstract class Task<T> extends SimpleTask {

    public Task() {
    }

    public Task(Priority priority) {
        super(priority);
    }

    @Override
    public void run() {
        try {
            final T t = doInBackground();
            TinyTaskExecutor.getMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    Task.this.onSuccess(t);
                }
            });
        } catch (final Throwable throwable) {
            // Catching Throwable sends Errors as well as exceptions to onFail; onSuccess runs
            // later in its own posted Runnable, so a failure there is not caught here.
            TinyTaskExecutor.getMainThreadHandler().post(new Runnable() {
                @Override
                public void run() {
                    Task.this.onFail(throwable);
                }
            });
        }
    }


    public abstract T doInBackground();

    /**
     * running in the main thread
     */
    public abstract void onSuccess(T t);

    /**
     * running in the main thread
     */
    public abstract void onFail(Throwable t);

}
