/*
 * Forwards foreground tracking calls to AppForegroundWatcher. Register with an Application context
 * before adding observers, because additions made earlier are discarded and isBackground reports
 * false until then.
 */
package com.netease.nimlib.core.app

import android.content.Context

object AppForegroundObserver {

    fun registerActivityLifecycleCallBacks(context: Context?) =
            AppForegroundWatcher.registerActivityLifecycleCallBacks(context)

    fun addAppForegroundObserver(observer: ForegroundObserver?) =
            AppForegroundWatcher.addAppForegroundObserver(observer)

    fun removeAppForegroundObserver(observer: ForegroundObserver?) =
            AppForegroundWatcher.removeAppForegroundObserver(observer)

    fun isBackground(): Boolean = AppForegroundWatcher.isBackground

    /**
     * 前后台回调
     */
    interface ForegroundObserver {

        /**
         * 在后台
         */
        fun observerOnBackground()

        /**
         * 在前台
         */
        fun observerOnForeground()
    }
}
