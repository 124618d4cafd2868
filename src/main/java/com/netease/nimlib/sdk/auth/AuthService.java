/*
 * Login, logout and kicking another client. Login returns an AbortableFuture, so a pending login
 * can be cancelled.
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();

    InvocationFuture<Void> kickOtherClient(OnlineClient client);

    int getKickedClientType();
}
