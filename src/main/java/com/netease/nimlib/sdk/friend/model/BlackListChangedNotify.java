/*
 * Both accounts are final and set only in the constructor. They are boxed Long, so the side that
 * did not change can be null, and unboxing it into a long would throw; test each getter first.
 */
package com.netease.nimlib.sdk.friend.model;

import java.io.Serializable;

/** One account added to or removed from the black list. */
public class BlackListChangedNotify implements Serializable {
    private final Long addedAccount;
    private final Long removedAccount;

    public BlackListChangedNotify(Long addedAccount, Long removedAccount) {
        this.addedAccount = addedAccount;
        this.removedAccount = removedAccount;
    }

    public Long getAddedAccount() {
        return addedAccount;
    }

    public Long getRemovedAccount() {
        return removedAccount;
    }
}
