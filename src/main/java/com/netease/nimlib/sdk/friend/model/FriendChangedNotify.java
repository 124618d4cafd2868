/*
 * Holds either an added or updated friend, or a deleted account. Both fields are final and either
 * can be null, since one is a reference and the other a boxed Long. Readers must check which one
 * is present.
 */
package com.netease.nimlib.sdk.friend.model;

import java.io.Serializable;

/** A friend added or updated, or the account of a friend deleted. */
public class FriendChangedNotify implements Serializable {
    private final Friend addedOrUpdatedFriend;
    private final Long deletedFriendAccount;

    public FriendChangedNotify(Friend addedOrUpdatedFriend, Long deletedFriendAccount) {
        this.addedOrUpdatedFriend = addedOrUpdatedFriend;
        this.deletedFriendAccount = deletedFriendAccount;
    }

    public Friend getAddedOrUpdatedFriend() {
        return addedOrUpdatedFriend;
    }

    public Long getDeletedFriendAccount() {
        return deletedFriendAccount;
    }
}
