/*
 * Subscriptions for each received SystemMessage and for the unread count, which arrives as an
 * Integer. Each also takes a register flag.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.core.ObserverAnnotation;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

@ObserverAnnotation
public interface SystemMessageObserver {
    void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register);

    void observeUnreadCountChange(Observer<Integer> observer, boolean register);
}
