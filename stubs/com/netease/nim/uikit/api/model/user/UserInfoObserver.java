// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit, not served):
// told which accounts' user info changed.
package com.netease.nim.uikit.api.model.user;

import java.util.List;

public interface UserInfoObserver {
    void onUserInfoChanged(List<Long> accounts);
}
