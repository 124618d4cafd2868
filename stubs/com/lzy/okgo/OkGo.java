/*
 * Stand-in for OkGo (com.lzy.okgo), the HTTP client the IM layer downloads attachments with; no
 * registry serves it. Only what the project calls: init, get(url) and cancelTag, over OkHttp.
 */
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo instance = new OkGo();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler delivery = new Handler(Looper.getMainLooper());
    private Application context;

    public static OkGo getInstance() {
        return instance;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public Application getContext() {
        return context;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public Handler getDelivery() {
        return delivery;
    }

    /** cancels the requests, waiting or running, that carry the tag */
    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
