/*
 * relationshipOfValue scans values() for a matching code. Any other code, such as 2 or -1, falls
 * back to NOT_FRIEND, so a bad flag reads as "not a friend" instead of failing.
 */
package com.netease.nimlib.sdk.friend.constant;

/**
 * Relationship stored in a friend's flag: 0 not a friend, 1 friend.
 */
public enum FriendRelationship {
    NOT_FRIEND(0),
    NORMAL_FRIEND(1);

    private final int value;

    FriendRelationship(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static FriendRelationship relationshipOfValue(int value) {
        for (FriendRelationship r : values()) {
            if (r.value == value) {
                return r;
            }
        }
        return NOT_FRIEND;
    }
}
