/*
 * Checks Build.MANUFACTURER against Xiaomi and against a fixed list of makers with their own push
 * channel.
 */
package com.lanlalio.oscvpush.util;

import android.os.Build;

public final class RomUtils {

    private RomUtils() {
    }

    /**
     * @return true 小米手机
     */
    public static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * @return true 设备的系统自带推送通道（小米、华为、OPPO、VIVO、魅族）
     */
    public static boolean isSupportedPush() {
        // A null manufacturer becomes an empty string, which matches none of the names.
        String m = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        return isXiaomi() || m.equals("huawei") || m.equals("honor") || m.equals("oppo")
                || m.equals("vivo") || m.equals("meizu");
    }
}
