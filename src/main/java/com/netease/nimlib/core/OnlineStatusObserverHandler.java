package com.netease.nimlib.core;

import android.os.Handler;

import com.netease.nimlib.SDKStatus;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

/**
 * An observer of the online status is told the current status as soon as it registers, so that one
 * registering after the connection changed still learns of it.
 */
public class OnlineStatusObserverHandler {

    private static final String ONLINE_STATUS = AuthServiceObserver.class.getSimpleName() + "/observeOnlineStatus";

    private final Handler handler;

    public OnlineStatusObserverHandler(Handler handler) {
        this.handler = handler;
    }

    @SuppressWarnings("unchecked")
    public void notifyObserver(String name, final Observer observer) {
        if (ONLINE_STATUS.equals(name)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    observer.onEvent(SDKStatus.INSTANCE.getStatus());
                }
            });
        }
    }
}
