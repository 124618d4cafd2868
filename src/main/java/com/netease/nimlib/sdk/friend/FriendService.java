/*
 * Friend list, black list and per-account message-notify settings, all keyed by long account ids.
 * Every call that changes state returns an InvocationFuture<Void>, which reports only success, a
 * failure code or an exception. Reads such as getFriends, isMyFriend and getBlackList return their
 * answer directly.
 */
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.List;
import java.util.Map;

public interface FriendService {
    InvocationFuture<Void> addFriend(AddFriendData data);

    InvocationFuture<Void> ackAddFriendRequest(long account, boolean pass);

    InvocationFuture<Void> deleteFriend(long account);

    InvocationFuture<Void> deleteFriendEx(long account, boolean deleteAlias);

    List<Long> getFriendAccounts();

    List<Friend> getFriends();

    Friend getFriendByAccount(long account);

    boolean isMyFriend(long account);

    /**
     * fields maps each FriendFieldEnum key to its new value, and ALIAS is that enum's only key.
     */
    InvocationFuture<Void> updateFriendFields(long account, Map<FriendFieldEnum, Object> fields);

    InvocationFuture<Void> addToBlackList(long account);

    InvocationFuture<Void> removeFromBlackList(long account);

    boolean isInBlackList(long account);

    List<Long> getBlackList();

    List<Long> getMuteList();

    boolean isNeedMessageNotify(long account);

    InvocationFuture<Void> setMessageNotify(long account, boolean notify);
}
