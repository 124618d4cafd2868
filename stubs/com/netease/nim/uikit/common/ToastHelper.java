// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit, not served):
// shows toasts.
package com.netease.nim.uikit.common;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {
    private ToastHelper() {
    }

    public static void showToastLong(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG).show();
    }

    public static void showToastLong(Context context, int resId) {
        showToastLong(context, context.getString(resId));
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
