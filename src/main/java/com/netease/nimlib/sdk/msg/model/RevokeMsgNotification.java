/*
 * Carries a recalled message together with the account that revoked it, free-form custom info and
 * an int notification type. The constructor sets all four final fields once, and the getters only
 * return them.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** A message recalled by its sender. */
public class RevokeMsgNotification implements Serializable {
    private final IMMessage message;
    private final long revokeAccount;
    private final String customInfo;
    private final int notificationType;

    public RevokeMsgNotification(IMMessage message, long revokeAccount, String customInfo, int notificationType) {
        this.message = message;
        this.revokeAccount = revokeAccount;
        this.customInfo = customInfo;
        this.notificationType = notificationType;
    }

    public IMMessage getMessage() {
        return message;
    }

    public long getRevokeAccount() {
        return revokeAccount;
    }

    public String getCustomInfo() {
        return customInfo;
    }

    public int getNotificationType() {
        return notificationType;
    }
}
