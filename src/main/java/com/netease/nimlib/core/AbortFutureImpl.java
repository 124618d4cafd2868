package com.netease.nimlib.core;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

/**
 * Future returned by a service call that can be stopped; the service says in abort() how.
 */
public abstract class AbortFutureImpl<T> implements AbortableFuture<T> {

    protected final T result;
    protected RequestCallback<T> callback;

    public AbortFutureImpl(T result) {
        this.result = result;
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public abstract boolean abort();
}
