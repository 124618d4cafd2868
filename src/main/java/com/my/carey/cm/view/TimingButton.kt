/*
 * Disables the button and counts 60 seconds down in its label in one-second steps, then puts back
 * the earlier label and enables the button again. Calling start() while counting restarts the
 * countdown, and detaching from the window stops it at once.
 */
package com.my.carey.cm.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * 获取验证码的倒计时按钮：start 后不可点击并显示剩余秒数，倒计时结束后恢复原文字并可再次点击
 */
open class TimingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    companion object {
        private const val TOTAL_TIME = 60_000L
        private const val INTERVAL = 1_000L
    }

    private var originText: CharSequence? = null
    private var timer: CountDownTimer? = null

    fun start() {
        // Only a start with no countdown running saves the label, so a restart never saves the
        // countdown text as the label to restore.
        if (timer == null) {
            originText = text
        }
        timer?.cancel()
        isEnabled = false
        text = "${TOTAL_TIME / INTERVAL}秒后重新获取"
        timer = object : CountDownTimer(TOTAL_TIME, INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up, so 59,400 ms left shows 60 and 400 ms shows 1, and the label never
                // reads 0.
                text = "${(millisUntilFinished + INTERVAL - 1) / INTERVAL}秒后重新获取"
            }

            override fun onFinish() {
                reset()
            }
        }.start()
    }

    private fun reset() {
        timer?.cancel()
        timer = null
        text = originText
        isEnabled = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (timer != null) {
            reset()
        }
    }
}
