/*
 * Request passed to FriendService.addFriend: the target account, a VerifyType and a message. All
 * three are final and set only in the constructor, so an instance never changes after it is built.
 */
package com.netease.nimlib.sdk.friend.model;

import com.my.carey.model.im.constant.VerifyType;

import java.io.Serializable;

public class AddFriendData implements Serializable {
    private final long account;
    private final VerifyType verifyType;
    private final String msg;

    public AddFriendData(long account, VerifyType verifyType, String msg) {
        this.account = account;
        this.verifyType = verifyType;
        this.msg = msg;
    }

    public long getAccount() {
        return account;
    }

    public VerifyType getVerifyType() {
        return verifyType;
    }

    public String getMsg() {
        return msg;
    }
}
