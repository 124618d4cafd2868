// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit, not served):
// the observers of user info changes (one set, whichever instance registers them); NimUIKit
// tells them of each update the IM layer's UserService reports.
package com.netease.nim.uikit.api.model.user;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UserInfoObservable {
    private static final List<UserInfoObserver> OBSERVERS = new CopyOnWriteArrayList<>();
    private final Handler handler;

    public UserInfoObservable(Context context) {
        handler = new Handler(Looper.getMainLooper());
    }

    public void registerObserver(UserInfoObserver observer, boolean register) {
        if (observer == null) return;
        if (register) {
            if (!OBSERVERS.contains(observer)) OBSERVERS.add(observer);
        } else {
            OBSERVERS.remove(observer);
        }
    }

    public void notifyUserInfoChanged(final List<Long> accounts) {
        final List<Long> copy = new ArrayList<>(accounts);
        handler.post(() -> {
            for (UserInfoObserver o : OBSERVERS) o.onUserInfoChanged(copy);
        });
    }
}
