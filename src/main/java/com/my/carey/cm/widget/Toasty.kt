/*
 * Shows a message as a short Toast from either text or a string resource. The error, info and
 * success variants look the same, since each one calls show.
 */
package com.my.carey.cm.widget

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * 提示消息：错误、普通、成功三种提示均以短时 Toast 显示
 */
object Toasty {

    fun error(context: Context, message: CharSequence) = show(context, message)

    fun error(context: Context, @StringRes message: Int) = show(context, context.getString(message))

    fun info(context: Context, message: CharSequence) = show(context, message)

    fun info(context: Context, @StringRes message: Int) = show(context, context.getString(message))

    fun success(context: Context, message: CharSequence) = show(context, message)

    fun success(context: Context, @StringRes message: Int) = show(context, context.getString(message))

    private fun show(context: Context, message: CharSequence) {
        // Uses the application context, so the Toast keeps no reference to an Activity passed in.
        Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
    }
}
