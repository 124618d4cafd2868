// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit, not served):
// screen measures.
package com.netease.nim.uikit.common.util.sys;

import android.content.res.Resources;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int sp2px(float sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
