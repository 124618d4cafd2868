/*
 * InvocationFuture whose pending call can also be cancelled through abort.
 */
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
