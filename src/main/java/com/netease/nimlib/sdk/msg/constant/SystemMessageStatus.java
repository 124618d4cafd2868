/*
 * State of a system message, coded 0 to 4 and set through
 * SystemMessageService.setSystemMessageStatus. statusOfValue maps unknown codes, such as 8, to
 * init.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageStatus {
    init(0),
    passed(1),
    declined(2),
    ignored(3),
    expired(4);

    private final int value;

    SystemMessageStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static SystemMessageStatus statusOfValue(int value) {
        for (SystemMessageStatus e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return init;
    }
}
