package com.netease.nimlib.sdk;

/**
 * Online status of the IM connection.
 */
public enum StatusCode {
    UNLOGIN,
    CONNECTING,
    LOGINING,
    LOGINED,
    KICKOUT
}
