package com.netease.nimlib.sdk;

/**
 * SDK settings given to {@link NIMClient#init}.
 */
public class SDKOptions {
    /** root folder of the SDK's files (attachments, index); null = the app's default files folder */
    public String sdkStorageRootPath;

    public StatusBarNotificationConfig statusBarNotificationConfig;
}
