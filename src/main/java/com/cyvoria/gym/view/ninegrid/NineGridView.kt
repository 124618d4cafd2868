/*
 * Lays out up to nine thumbnails in a grid whose images come from the click adapter. Setting
 * adapter rebuilds the children from its image list. onMeasure sizes the cells and the total
 * height from the current row count, and onLayout places each child by row and column. ImageViews
 * are cached and reused across updates.
 */
package com.cyvoria.gym.view.ninegrid

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.view.ninegrid.preview.NineGridViewClickAdapter

/**
 * 最多九张图的网格：一张时按原图比例显示（最长边不超过可用宽度的 2/3），
 * 四张时两列，其余三列的正方形格子；点击交给 adapter。
 */
class NineGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    companion object {
        const val MAX_COUNT = 9
    }

    /**
     * 3dp converted to pixels, used as the gap between cells.
     */
    private val gridSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, resources.displayMetrics).toInt()
    private var columnCount = 0
    private var rowCount = 0
    private var gridWidth = 0
    private var gridHeight = 0
    /**
     * Grows to the largest count seen and keeps its views, so each view's click listener is
     * created only once.
     */
    private val imageViews = ArrayList<ImageView>()
    private var imageInfo: List<ImageInfo> = emptyList()

    var adapter: NineGridViewClickAdapter? = null
        set(value) {
            field = value
            // A null adapter clears the grid.
            setImages(value?.imageInfo ?: emptyList())
        }

    private fun setImages(images: List<ImageInfo>) {
        // Images past the ninth are dropped.
        imageInfo = if (images.size > MAX_COUNT) images.subList(0, MAX_COUNT) else images
        val count = imageInfo.size
        visibility = if (count == 0) GONE else VISIBLE
        if (count == 0) {
            removeAllViews()
            return
        }
        columnCount = when (count) {
            1 -> 1
            2, 4 -> 2
            else -> 3
        }
        // Ceiling division: 5 images in 3 columns give 1 + 1 = 2 rows, and 4 images in 2 columns
        // give 2 rows.
        rowCount = count / columnCount + if (count % columnCount == 0) 0 else 1
        removeAllViews()
        for (i in 0 until count) {
            val imageView = getImageView(i)
            // removeAllViews above detaches the cached views, so they can be added again here.
            addView(imageView, generateDefaultLayoutParams())
            GlideUtil.loadImage(context, imageView, imageInfo[i].thumbnailUrl)
        }
        requestLayout()
    }

    private fun getImageView(position: Int): ImageView {
        while (imageViews.size <= position) {
            val index = imageViews.size
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // The index is fixed when the view is created, while imageInfo is read at click time,
            // so a reused view reports the current list.
            imageView.setOnClickListener {
                adapter?.onImageItemClick(context, this, index, imageInfo)
            }
            imageViews.add(imageView)
        }
        return imageViews[position]
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val totalWidth = width - paddingLeft - paddingRight
        var height = 0
        if (imageInfo.isNotEmpty()) {
            if (imageInfo.size == 1) {
                val info = imageInfo[0]
                // A single image fits in a box two thirds of the inner width. With inner width
                // 300, max is 200: a 400×300 image becomes 200×150, and a 300×600 image becomes
                // 100×200.
                val max = totalWidth * 2 / 3
                if (info.imageViewWidth > 0 && info.imageViewHeight > 0) {
                    if (info.imageViewWidth >= info.imageViewHeight) {
                        gridWidth = max
                        gridHeight = max * info.imageViewHeight / info.imageViewWidth
                    } else {
                        gridHeight = max
                        gridWidth = max * info.imageViewWidth / info.imageViewHeight
                    }
                } else {
                    gridWidth = max
                    gridHeight = max
                }
            } else {
                // 格子按三列计算，两列时也用同样大小的格子
                gridWidth = (totalWidth - gridSpacing * 2) / 3
                // With inner width 300 and 9 px spacing, each cell is (300 − 18) / 3 = 94 px.
                gridHeight = gridWidth
            }
            // Two rows of 94 px with 9 px spacing and no padding give 197.
            height = gridHeight * rowCount + gridSpacing * (rowCount - 1) + paddingTop + paddingBottom
            for (i in 0 until childCount) {
                getChildAt(i).measure(
                    MeasureSpec.makeMeasureSpec(gridWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(gridHeight, MeasureSpec.EXACTLY)
                )
            }
        }
        // Replaces the size set by super.onMeasure. The height stays 0 when there are no images.
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            // With no children the loop does not run, so a columnCount of 0 is never divided by.
            val row = i / columnCount
            val column = i % columnCount
            // With cell 94 and spacing 9, the third column starts at 206 plus paddingLeft.
            val left = (gridWidth + gridSpacing) * column + paddingLeft
            val top = (gridHeight + gridSpacing) * row + paddingTop
            getChildAt(i).layout(left, top, left + gridWidth, top + gridHeight)
        }
    }
}
