/*
 * The future returned to callers of asynchronous service methods. InvocationMgr stores the outcome
 * with setResult on the completing thread, then calls callback on the main looper. callback routes
 * the outcome to the RequestCallback the caller set.
 */
package com.netease.nimlib.core;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

/**
 * Service Future
 */
public class ServiceFutureImpl implements AbortableFuture {
    private RequestRunnable runnable;
    private RequestCallback callback;

    public ServiceFutureImpl(RequestRunnable runnable) {
        this.runnable = runnable;
    }

    public void setResult(int code, Object result) {
        runnable.setCode(code);
        runnable.setResult(result);
    }

    public void callback() {
        // If no callback has been set by the time the result is delivered, the outcome is dropped.
        if (null == callback) return;
        int code = runnable.result.code;
        Object result = runnable.result.result;

        if (200 == code) {
            callback.onSuccess(result);
        } else {
            if (result instanceof Throwable) {
                callback.onException((Throwable) result);
            } else {
                callback.onFailed(code);
            }
        }
    }

    @Override
    public boolean abort() {
        return InvocationMgr.abort(runnable);
    }


    @Override
    public void setCallback(RequestCallback callback) {
        this.callback = callback;
    }
}
