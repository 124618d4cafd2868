// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit, not served):
// the user's friends, as the IM layer's FriendService holds them.
package com.netease.nim.uikit.impl.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.List;

public class FriendDataCache {
    private static final FriendDataCache INSTANCE = new FriendDataCache();

    public static FriendDataCache getInstance() {
        return INSTANCE;
    }

    public boolean isMyFriend(long account) {
        return NIMClient.getService(FriendService.class).isMyFriend(account);
    }

    public List<Long> getMyFriendAccounts() {
        return NIMClient.getService(FriendService.class).getFriendAccounts();
    }
}
