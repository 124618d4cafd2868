/*
 * Session kinds coded 0 to 4. typeOfValue maps an unknown code such as 9 to None. Elsewhere it is
 * paired with a long id to name a session.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None(0),
    Notice(1),
    System(2),
    P2P(3),
    Team(4);

    private final int value;

    SessionTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static SessionTypeEnum typeOfValue(int value) {
        for (SessionTypeEnum e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        return None;
    }
}
