/*
 * Logs errors with a tag naming the calling source location, found by walking the current thread's
 * stack.
 */
package com.my.carey.cm.utils

import android.util.Log

object LogUtil {
    private val TAG: String
        @Synchronized
        get() {
            val sb = StringBuilder()
            val stack = Thread.currentThread().stackTrace // 当前线程所有运行栈
            if (stack != null) {
                for (s in stack) {
                    if (!s.isNativeMethod && s.className != Thread::class.java.name && s.className != LogUtil::class.java.name) { // 寻找到当前的被调用栈
                        sb.append("(").append(s.fileName).append(":").append(s.lineNumber).append(")") // 以调用处的文件名和行号作为Tag
                        break
                    }
                }
            }
            return sb.toString()
        }

    @Synchronized
    fun e(text: String) {
        Log.e(TAG, text)
    }

    @Synchronized
    @JvmStatic
    fun d(text: String) {
    }

    @Synchronized
    fun w(text: String) {
    }

    @Synchronized
    fun i(text: String) {
    }
}
