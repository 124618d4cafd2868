/*
 * Small stateless helpers over Android system services: look up a running process name by pid,
 * read the app's version name, and put plain text on the clipboard.
 */
package com.my.carey.cm.utils

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

object AndroidUtils {
    /**
     * 根据PID获取App的包名（getRunningAppProcesses）
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppName(context: Context, pid: Int): String? {
        val mActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Scans the processes this app can see; the first whose pid matches gives its process name
        // as the result, and no match returns null.
        val procs = mActivityManager.runningAppProcesses
        val pm = context.packageManager
        for (proc in procs) {
            //getRunningAppProcesses()返回一个当前正在运行的进程列表
            if (proc.pid == pid) {
                //得到进程的信息
                try {
                    pm.getApplicationLabel(pm.getApplicationInfo(proc.processName, PackageManager.GET_META_DATA))
                } catch (e: PackageManager.NameNotFoundException) {
                }
                return proc.processName as String
            }
        }
        return null
    }

    /**
     * 获取App的版本号
     */
    fun getAppVersion(context: Context): String {
        val packageManager: PackageManager = context.packageManager
        // A missing package name is caught and turned into an empty string instead of an
        // exception.
        return try {
            var packageInfo: PackageInfo = packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 拷贝到剪切板
     */
    fun copy(context: Context, content: String):Boolean {
        // Any exception while reaching the clipboard service or setting the clip makes the result
        // false; otherwise it is true.
        try {
            //获取剪贴板
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            //创建通用的数据类
            val clipData = ClipData.newPlainText("Label", content)
            //设置数据
            clipboard.setPrimaryClip(clipData)
        } catch (e: Exception) {
            return false
        }
        return true
    }
}
