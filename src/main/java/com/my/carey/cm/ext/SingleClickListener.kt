/*
 * Throttles clicks on one view: the block runs only if more than time ms have passed since the
 * last accepted click, which is stored on the view through lastClickTime. Checkable views always
 * pass.
 */
package com.my.carey.cm.ext

import android.view.View
import android.widget.Checkable

class SingleClickListener<T : View>(private val target: T, private val time: Long, private val block: (T) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - target.lastClickTime > time || target is Checkable) {
            target.lastClickTime = now
            block(target)
        }
    }
}
