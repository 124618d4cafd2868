package com.netease.nimlib;

/**
 * Root folder of the SDK's files; ExternalStorage.init sets it.
 */
public final class SdkStorage {
    public static String root;
}
