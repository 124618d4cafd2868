package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * A conversation in the recent contact list.
 */
public interface RecentContact {
    long getContactId();

    SessionTypeEnum getSessionType();

    int getUnreadCount();
}
