// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit, not served):
// answers questions about the user's contacts.
package com.netease.nim.uikit.api.model.contact;

import java.util.List;

public interface ContactProvider {
    List<Long> getUserInfoOfMyFriends();

    boolean isMyFriend(long account);

    String getAlias(long account);
}
