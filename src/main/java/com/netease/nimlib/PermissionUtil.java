/*
 * Reports whether the app's own package holds a given permission by asking the PackageManager; a
 * null context or an empty permission name counts as not granted.
 */
package com.netease.nimlib;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 权限检查帮助类
 */

public class PermissionUtil {

    /**
     * 检查权限
     *
     * @param context    上下文
     * @param permission 权限
     * @return true | 已授权，false | 未授权
     */
    public static boolean checkPermission(Context context, String permission) {
        if (context == null || TextUtils.isEmpty(permission)) {
            return false;
        }

        boolean result = true;

        PackageManager pm = context.getPackageManager();
        int result_permission = pm.checkPermission(
                permission,
                context.getApplicationInfo().packageName
        );
        // Any answer other than PERMISSION_GRANTED, such as PERMISSION_DENIED, makes the result
        // false.
        if (result_permission != PackageManager.PERMISSION_GRANTED) {
            result = false;
        }

        return result;
    }
}
