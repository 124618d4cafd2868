/*
 * Stand-in for OkGo's GetRequest (com.lzy.okgo.request): a GET with a tag, run over OkHttp; the
 * callback converts the response body and is told on the main thread.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;

public class GetRequest<T> {

    private final String url;
    private Object tag;

    public GetRequest(String url) {
        this.url = url;
    }

    public GetRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public void execute(final Callback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        Request request;
        try {
            request = new Request.Builder().url(url).tag(tag).get().build();
        } catch (IllegalArgumentException e) {
            deliverError(callback, e);
            return;
        }
        okGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    // Every non-2xx status is an error here; OkGo fails only 404 and 5xx and hands
                    // other codes to convertResponse.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    final T body = callback.convertResponse(response);
                    final int code = response.code();
                    okGo.getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(Response.success(code, body));
                        }
                    });
                } catch (Throwable e) {
                    deliverError(callback, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static <T> void deliverError(final Callback<T> callback, final Throwable e) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(Response.<T>error(e));
            }
        });
    }
}
