/*
 * Base type for service implementations. It holds, per thread, the RequestRunnable being executed,
 * so an implementation method can fetch its request with get() while TransExec invokes it.
 */
package com.netease.nimlib.core;

public abstract class Future {

    private static final ThreadLocal<RequestRunnable> runnables = new ThreadLocal<RequestRunnable>();

    public static final void set(RequestRunnable req) {
        runnables.set(req);
    }

    public static final void reset() {
        runnables.set(null);
    }

    /**
     * 返回当前线程中传递的RequestRunnable请求
     *
     * @return runnable
     */
    protected static RequestRunnable get() {
        return runnables.get();
    }

}
