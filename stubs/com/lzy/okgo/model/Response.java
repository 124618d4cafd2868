/*
 * Stand-in for OkGo's Response (com.lzy.okgo.model): the converted body, or the failure.
 */
package com.lzy.okgo.model;

public final class Response<T> {
    private T body;
    private int code;
    private Throwable exception;

    public static <T> Response<T> success(int code, T body) {
        Response<T> r = new Response<>();
        r.code = code;
        r.body = body;
        return r;
    }

    /**
     * Errors keep no status here, so code() is 0, unlike OkGo.
     */
    public static <T> Response<T> error(Throwable e) {
        Response<T> r = new Response<>();
        r.exception = e;
        return r;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
