/*
 * Handle to a call's result, delivered to the RequestCallback set here.
 */
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
