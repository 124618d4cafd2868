/*
 * Categories coded 0 to 2, used as list filters in SystemMessageService. typeOfValue maps unknown
 * codes, such as 3, to undefined.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageType {
    undefined(0),
    login(1),
    friend(2);

    private final int value;

    SystemMessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static SystemMessageType typeOfValue(int value) {
        for (SystemMessageType e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return undefined;
    }
}
