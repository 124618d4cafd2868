/*
 * With User (1) as the only constant, typeOfValue returns User for every input, including unknown
 * codes such as 0.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationType {
    User(1);

    private final int value;

    NotificationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static NotificationType typeOfValue(int value) {
        for (NotificationType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return User;
    }
}
