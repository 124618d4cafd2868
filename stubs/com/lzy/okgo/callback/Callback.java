/*
 * Stand-in for OkGo's Callback (com.lzy.okgo.callback): converts a response and hears of its end
 * and progress.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public interface Callback<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void downloadProgress(Progress progress);
}
