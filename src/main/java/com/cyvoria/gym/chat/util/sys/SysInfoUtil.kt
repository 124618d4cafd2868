/*
 * Asks ActivityManager about the app's own tasks to tell whether more than one screen is already
 * stacked.
 */
package com.cyvoria.gym.chat.util.sys

import android.app.ActivityManager
import android.content.Context

object SysInfoUtil {

    /**
     * 应用的任务栈中已有其它界面（应用在后台运行着，被重新带到前台）时返回 true
     */
    fun stackResumed(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (task in manager.appTasks) {
            // One activity in a task gives false; the first task with two or more returns true at
            // once.
            if (task.taskInfo.numActivities > 1) {
                return true
            }
        }
        return false
    }
}
