package com.my.carey.cm.view

import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import com.my.carey.cm.ext.lastClickTime
import com.my.carey.cm.ext.singleClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CmViewsTest {
    private val context = RuntimeEnvironment.getApplication().also {
        it.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
    }

    @Test
    fun timingButtonCountsDownThenRestores() {
        val button = TimingButton(context)
        button.text = "获取验证码"
        button.start()
        assertFalse(button.isEnabled)
        assertEquals("60秒后重新获取", button.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("59秒后重新获取", button.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(button.isEnabled)
        assertEquals("获取验证码", button.text.toString())
    }

    @Test
    fun addSubViewKeepsAmountBetweenOneAndStock() {
        val view = AddSubView(context, Robolectric.buildAttributeSet().build())
        val changes = ArrayList<Int>()
        view.setListener(object : AddSubView.OnAmountChangeListener {
            override fun onAmountChanged(amount: Int) {
                changes.add(amount)
            }
        })
        view.setStock(2)

        view.ivReduce.performClick()
        assertEquals(1, view.getAmount())
        view.ivPlus.performClick()
        view.ivPlus.performClick()
        assertEquals(2, view.getAmount())
        assertEquals(listOf(2), changes)

        view.etAmount.setText("9")
        assertEquals(2, view.getAmount())
        view.etAmount.setText("0")
        assertEquals(1, view.getAmount())
        view.etAmount.setText("")
        assertEquals(1, view.getAmount())
    }

    @Test
    fun singleClickDropsRepeatsWithinTheWindowButNotForCheckables() {
        var clicks = 0
        val button = Button(context)
        button.singleClick { clicks++ }
        button.performClick()
        button.performClick()
        assertEquals(1, clicks)
        button.lastClickTime -= 801 // as if the last click were 801 ms ago
        button.performClick()
        assertEquals(2, clicks)

        var checks = 0
        val checkBox = CheckBox(context)
        checkBox.singleClick { checks++ }
        checkBox.performClick()
        checkBox.performClick()
        assertEquals(2, checks)
    }
}
