/*
 * Detects app foreground and background transitions from activity resume and pause events and
 * notifies registered observers. The companion creates one instance on the first registration with
 * an Application, and the delayed runnable reaches state through that instance. A resume switches
 * to foreground at once; a pause only schedules a background check 500 ms later, so moving between
 * activities does not report background.
 */
package com.netease.nimlib.core.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler

internal class AppForegroundWatcher : Application.ActivityLifecycleCallbacks {

    /**
     * Starts false, so the first resumed activity counts as a move to the foreground.
     */
    private var onForeground = false
    private var paused = true
    private val handler = Handler()
    /**
     * Created lazily on the first pause and reused afterwards, so removeCallbacks can cancel any
     * pending check.
     */
    private var callback: Runnable? = null
    private val observerList = mutableListOf<AppForegroundObserver.ForegroundObserver>()

    companion object {
        private var instance: AppForegroundWatcher? = null

        val isBackground: Boolean
            get() = !this.initialized() && !instance!!.onForeground

        // True while no instance exists; callers negate it, so isBackground stays false and
        // observer changes are dropped until registration.
        private fun initialized(): Boolean {
            return instance == null
        }

        @JvmStatic
        fun registerActivityLifecycleCallBacks(context: Context?) {
            // Non-Application contexts and repeated calls are ignored, leaving at most one
            // registered watcher.
            if (context != null && context is Application) {
                if (instance == null) {
                    instance = AppForegroundWatcher()
                    context.registerActivityLifecycleCallbacks(instance)
                }
            }
        }

        @JvmStatic
        fun addAppForegroundObserver(observer: AppForegroundObserver.ForegroundObserver?) {
            if (!initialized()) {
                if (observer != null && !instance!!.observerList.contains(observer)) {
                    instance!!.observerList.add(observer)
                }
            }
        }

        @JvmStatic
        fun removeAppForegroundObserver(observer: AppForegroundObserver.ForegroundObserver?) {
            if (!initialized()) {
                if (observer != null) {
                    instance!!.observerList.remove(observer)
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        paused = true
        callback?.let {
            handler.removeCallbacks(it)
        } ?: let {
            // Reports background only if no activity resumed within the delay
            callback = Runnable {
                if (instance!!.onForeground && instance!!.paused) {
                    instance!!.onForeground = false
                    instance!!.observerList.forEach {
                        try {
                            it.observerOnBackground()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        // Example: a pause at 0 ms followed by a resume at 200 ms clears paused and removes the
        // runnable, so no background event fires; with no resume by 500 ms the runnable reports
        // background once.
        handler.postDelayed(callback!!, 500L)
    }

    override fun onActivityResumed(activity: Activity) {
        paused = false
        val firstStart = !onForeground
        onForeground = true
        callback?.let {
            handler.removeCallbacks(it)
        }

        if (firstStart) {
            instance!!.observerList.forEach {
                it.observerOnForeground()
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
