/*
 * Login credentials: a numeric account and a token, both final and set once in the constructor.
 * AuthService.login takes one and answers with one.
 */
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    private final long account;
    private final String token;

    public LoginInfo(long account, String token) {
        this.account = account;
        this.token = token;
    }

    public long getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }
}
