/*
 * Turns AppBarLayout offset callbacks into three states: offset 0 is EXPANDED, an absolute offset
 * of at least totalScrollRange is COLLAPSED, anything between is IDLE; e.g. with a range of 200,
 * offsets 0, -120 and -200 give EXPANDED, IDLE, COLLAPSED.
 */
package com.my.carey.cm.appbar

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * AppBarLayout 展开/折叠状态监听，只在状态变化时回调
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starts as IDLE, so the first callback fires only if the first offset is fully expanded or
     * collapsed.
     */
    private var currentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
}
