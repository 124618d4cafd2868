/*
 * Subscriptions for FriendChangedNotify and BlackListChangedNotify events. Each takes an Observer,
 * whose onEvent gets one event, plus a register flag.
 */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.core.ObserverAnnotation;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;

@ObserverAnnotation
public interface FriendServiceObserve {
    void observeFriendChangedNotify(Observer<FriendChangedNotify> observer, boolean register);

    void observeBlackListChangedNotify(Observer<BlackListChangedNotify> observer, boolean register);
}
