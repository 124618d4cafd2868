// Stand-in for the Alipay SDK's HttpException (com.alipay.sdk:alipaysdk-android, billing): the error of
// a failed call to Alipay's own RPC server, which nothing here calls.
package com.alipay.android.phone.mrpc.core;

public class HttpException extends RuntimeException {
    public HttpException(String message) {
        super(message);
    }
}
