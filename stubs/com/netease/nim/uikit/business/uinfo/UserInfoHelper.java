// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit, not served):
// the name to show for an account: the alias the user gave the friend, else the user's nick, else
// the account number.
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public final class UserInfoHelper {
    private UserInfoHelper() {
    }

    public static String getUserDisplayName(long account) {
        Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(account);
        if (friend != null && !TextUtils.isEmpty(friend.getAlias())) return friend.getAlias();
        UserInfo info = NIMClient.getService(UserService.class).getUserInfo(account);
        if (info != null && !TextUtils.isEmpty(info.getName())) return info.getName();
        return String.valueOf(account);
    }
}
