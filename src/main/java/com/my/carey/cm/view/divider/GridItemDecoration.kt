/*
 * Spaces the cells of a grid RecyclerView by size pixels between columns and between rows, and
 * paints those gaps light grey. No gap is left on the outer sides or below the last row. The
 * Builder turns a dp width into pixels before the private constructor runs. getItemOffsets
 * reserves the space, and onDraw fills it beside and below each child.
 */
package com.my.carey.cm.view.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.my.carey.cm.utils.DensityUtil

/**
 * 网格分割线：在列与列、行与行之间留出 size 宽的间隔并画出分割线，外边缘不留
 */
class GridItemDecoration private constructor(private val size: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = Color.parseColor("#EEEEEE") }

    /**
     * @param size 分割线宽度，单位 dp
     */
    class Builder(private val context: Context, private val size: Int) {
        fun build(): GridItemDecoration = GridItemDecoration(DensityUtil.dip2px(context, size))
    }

    /**
     * Any layout manager other than GridLayoutManager is treated as a single column.
     */
    private fun spanCount(parent: RecyclerView): Int =
        (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val spanCount = spanCount(parent)
        val itemCount = parent.adapter?.itemCount ?: 0
        val column = position % spanCount
        // Adapter position where the last row starts. With 8 items in 3 columns it is 7 - 7 % 3 =
        // 6, so items 6 and 7 get no bottom gap.
        val lastRowStart = itemCount - 1 - (itemCount - 1) % spanCount
        // 每列分得的左右间隔之和相同，使各列宽度一致
        outRect.left = column * size / spanCount
        // With size 12 and 3 columns the left/right insets are 0/8, 4/4 and 8/0. Every column
        // gives up 8 px, and neighbouring cells end up 12 px apart.
        outRect.right = size - (column + 1) * size / spanCount
        outRect.bottom = if (position >= lastRowStart) 0 else size
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val left = child.left - params.leftMargin
            val right = child.right + params.rightMargin
            val top = child.top - params.topMargin
            val bottom = child.bottom + params.bottomMargin
            // 右侧与底部的间隔
            c.drawRect(right.toFloat(), top.toFloat(), (right + size).toFloat(), (bottom + size).toFloat(), paint)
            c.drawRect(left.toFloat(), bottom.toFloat(), right.toFloat(), (bottom + size).toFloat(), paint)
        }
    }
}
