// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit, not served):
// gives the user info of an account.
package com.netease.nim.uikit.api.model.user;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface UserInfoProvider {
    /** The info held locally, or null (and then it is fetched; UserInfoObservable tells when it is held). */
    UserInfo getUserInfo(long account);

    /** Fetches the info from the server; the callback (may be null) gets it. */
    void getUserInfoAsync(long account, SimpleCallback<UserInfo> callback);
}
