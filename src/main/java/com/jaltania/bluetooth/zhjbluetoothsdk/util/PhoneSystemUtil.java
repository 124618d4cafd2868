/*
 * Returns the phone's Build.BRAND and Build.MODEL, with null mapped to an empty string so callers
 * never get null.
 */
package com.jaltania.bluetooth.zhjbluetoothsdk.util;

import android.os.Build;

/**
 * 手机系统信息
 */
public class PhoneSystemUtil {

    /** 手机品牌 */
    public static String getPhoneDeviceBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    /** 手机型号 */
    public static String getPhoneSystemModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }
}
