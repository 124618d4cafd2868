/*
 * Abstract horizontal picker that owns selection and drag state and leaves drawing of each item to
 * drawItem. onDraw places slots one itemWidth wide, a third of the view width, around the selected
 * index and shifts them by moveLength. onTouchEvent steps the selection whenever a drag passes
 * half an item and resets the offset on release; the listener fires once per gesture, on release.
 */
package com.my.carey.cm.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * 横向滚动选择器：同时显示 VISIBLE_ITEM_COUNT 项，选中项居中；
 * 拖动后停在最近的一项，点击某项则选中该项，用户选中变化时回调 OnSelectedListener
 */
abstract class ScrollPickerView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val VISIBLE_ITEM_COUNT = 3
    }

    fun interface OnSelectedListener {
        fun onSelected(scrollPickerView: ScrollPickerView<*>, position: Int)
    }

    private var data: List<T> = emptyList()
    private var selectedPosition = 0
    private var listener: OnSelectedListener? = null

    /** 拖动中的偏移（像素），向左拖动为负 */
    private var moveLength = 0f
    private var downX = 0f
    private var downSelected = 0
    private var lastX = 0f
    private var dragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    protected val itemWidth: Float
        get() = width.toFloat() / VISIBLE_ITEM_COUNT

    val selectedItem: T?
        get() = data.getOrNull(selectedPosition)

    fun setData(data: List<T>) {
        this.data = ArrayList(data)
        // Keeps the old index if still valid, else clamps it; e.g. index 7 with a new list of 5
        // becomes 4, and an empty list gives 0. The listener is not called.
        selectedPosition = selectedPosition.coerceIn(0, maxOf(0, data.size - 1))
        moveLength = 0f
        invalidate()
    }

    fun setSelectedPosition(position: Int) {
        // Out-of-range positions are ignored, and this programmatic change does not call the
        // listener.
        if (position < 0 || position >= data.size) {
            return
        }
        selectedPosition = position
        moveLength = 0f
        invalidate()
    }

    fun setOnSelectedListener(listener: OnSelectedListener?) {
        this.listener = listener
    }

    /**
     * 绘制一项
     * @param relative 相对选中项的位置，0 为选中项，-1 为其左侧一项
     * @param left 该项左边界
     */
    abstract fun drawItem(canvas: Canvas, data: List<T>, position: Int, relative: Int, left: Float)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (data.isEmpty() || width == 0) {
            return
        }
        // center is 1 for three visible items; relatives run from -2 to 2 so a neighbour slides in
        // during a drag, e.g. at width 300 the item at relative -2 starts at x = -100 and becomes
        // visible once moveLength is positive.
        val center = VISIBLE_ITEM_COUNT / 2
        for (relative in -center - 1..center + 1) {
            val position = selectedPosition + relative
            if (position < 0 || position >= data.size) {
                continue
            }
            val left = (center + relative) * itemWidth + moveLength
            drawItem(canvas, data, position, relative, left)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (data.isEmpty() || !isEnabled) {
            return super.onTouchEvent(event)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                lastX = event.x
                downSelected = selectedPosition
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(event.x - downX) > touchSlop) {
                    dragging = true
                }
                if (dragging) {
                    // E.g. itemWidth 100 and a drag of +130 px: 130 > 50, so the selection moves
                    // one left and moveLength becomes 30; at the first or last item the loops stop
                    // and the offset keeps growing.
                    moveLength += event.x - lastX
                    // 滑过半项宽度即切换到相邻项
                    while (moveLength > itemWidth / 2 && selectedPosition > 0) {
                        selectedPosition--
                        moveLength -= itemWidth
                    }
                    while (moveLength < -itemWidth / 2 && selectedPosition < data.size - 1) {
                        selectedPosition++
                        moveLength += itemWidth
                    }
                    invalidate()
                }
                // Updated on every move, even before dragging starts, so the first drag step adds
                // only the motion since the last event, not the whole slop distance.
                lastX = event.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!dragging && event.actionMasked == MotionEvent.ACTION_UP) {
                    // 点击：选中被点击的一项
                    val relative = (event.x / itemWidth).toInt() - VISIBLE_ITEM_COUNT / 2
                    selectedPosition = (selectedPosition + relative).coerceIn(0, data.size - 1)
                    performClick()
                }
                // Dropping the leftover offset makes the selected item jump back to the centre
                // slot, which is how the picker settles on the nearest item.
                moveLength = 0f
                dragging = false
                invalidate()
                // Compared with the selection at ACTION_DOWN, so a drag that leaves and returns to
                // the same item reports nothing, while a cancelled drag that ended elsewhere still
                // reports.
                if (selectedPosition != downSelected) {
                    listener?.onSelected(this, selectedPosition)
                }
            }
        }
        return true
    }
}
