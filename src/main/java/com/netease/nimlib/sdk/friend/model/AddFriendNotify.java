/*
 * Friend-request event holding the other account, an Event kind and a message. All three are final
 * and set in the constructor.
 */
package com.netease.nimlib.sdk.friend.model;

import java.io.Serializable;

/**
 * A friend request event read from a friend system message.
 */
public class AddFriendNotify implements Serializable {

    public enum Event {
        /**
         * The (byte) casts are required because Java does not narrow int literals passed as
         * constructor arguments.
         */
        RECV_ADD_FRIEND_DIRECT((byte) 1),
        RECV_ADD_FRIEND_VERIFY_REQUEST((byte) 2),
        RECV_AGREE_ADD_FRIEND((byte) 3),
        RECV_REJECT_ADD_FRIEND((byte) 4);

        private final byte value;

        Event(byte value) {
            this.value = value;
        }

        public byte getValue() {
            return value;
        }

        /**
         * Linear search over values(). An unknown code such as 0 or 5 returns null, not a default
         * as the other enum lookups here do, so callers must check for null before switching on
         * it.
         */
        public static Event eventOfValue(byte value) {
            for (Event e : values()) {
                if (e.value == value) {
                    return e;
                }
            }
            return null;
        }
    }

    private final long account;
    private final Event event;
    private final String msg;

    public AddFriendNotify(long account, Event event, String msg) {
        this.account = account;
        this.event = event;
        this.msg = msg;
    }

    public long getAccount() {
        return account;
    }

    public Event getEvent() {
        return event;
    }

    public String getMsg() {
        return msg;
    }
}
