/*
 * Keys for FriendService.updateFriendFields; ALIAS is the only one.
 */
package com.netease.nimlib.sdk.friend.constant;

public enum FriendFieldEnum {
    ALIAS
}
