/*
 * Holds view helpers: two click throttles that share the lastClickTime tag, a manual multi-line
 * ellipsis, keyboard hiding, and dp and sp to pixel conversion.
 */
package com.my.carey.cm.ext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Checkable
import android.widget.TextView

fun TextView.multiLineEllipsize() {
    // Needs a finished layout, since layout and lineCount come from it.
    if (lineCount >= maxLines) {
        layout.getLineEnd(maxLines - 1).also {
            text = text.subSequence(0, (it - 3).coerceAtLeast(0)).toString() + "..."
        }
    }
}

fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) {
    setOnClickListener(SingleClickListener(this, time, block))
}

/**
 * Applies the same throttle as SingleClickListener, but calls an existing listener with the view
 * itself rather than the view passed in.
 */
fun <T : View> T.singleClick(onClickListener: View.OnClickListener, time: Long = 800) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            // With the default 800 ms, clicks at 1000 and 1500 run once, and a further click at
            // 1900 runs again.
            if (now - lastClickTime > time || this@singleClick is Checkable) {
                lastClickTime = now
                onClickListener.onClick(this@singleClick)
            }
        }

    })
}

// Time of the last accepted click, kept in the view's tags
var <T : View> T.lastClickTime: Long
    set(value) = setTag(1766613352, value)
    get() = getTag(1766613352) as? Long ?: 0L

/**
 * 隐藏软件盘
 * @return true-隐藏软件盘成功，false-其他原因
 */
fun View.hideSoftInput() = (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)


fun dip2px(context: Context, dpValue: Float): Int {
    val scale = context.resources.displayMetrics.density
    // Adding 0.5 before truncation rounds the result, so 10dp at density 2.75 gives 28.
    return (dpValue * scale + 0.5f).toInt()
}

fun sp2px(context: Context, spValue: Float): Float {
    val fontScale = context.resources.displayMetrics.scaledDensity
    // The result stays a Float, so the added 0.5 is not truncated away.
    return spValue * fontScale + 0.5f
}
