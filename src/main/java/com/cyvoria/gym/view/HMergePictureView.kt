/*
 * Lays out up to four image URLs in one row of equal square tiles loaded with Glide, with a 4dp
 * gap between them. The tile size is worked out once, on the first measure pass that reports a
 * usable width. Setting imagesList rebuilds the row straight away, and onMeasure rebuilds it again
 * once the tile size is known. Before that first measure, the tiles are built with zero size.
 */
package com.cyvoria.gym.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.my.carey.cm.utils.DensityUtil

/**
 * ClassName: HMergePictureView
 * Description: 横向合并图片
 */
class HMergePictureView : LinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // space must be set before imagesList is assigned, because the setter runs initView, which
        // reads space.
        space = DensityUtil.dip2px(context, 4)
        imagesList = ArrayList()
    }

    /**
     * 最多展示4张图片
     */
    var imagesList: List<String>? = null
        set(value) {
            // Assigning null stores it but leaves the current children on screen; only a non-null
            // list rebuilds the row.
            field = value
            value?.let {
                initView()
            }
        }

    /**
     * Stays 0 until a measure pass gives a positive width. After that it is never recomputed, so
     * later width changes keep the first tile size.
     */
    private var itemWidth = 0
    /**
     * A new instance is created for each ImageView in initView, and this holds the last one
     * created.
     */
    lateinit var layoutParams: LayoutParams
    private val space: Int

    private fun initView() {
        orientation = LinearLayout.HORIZONTAL
        removeAllViews()
        // Tiles are square, using itemWidth for both width and height.
        layoutParams = LayoutParams(itemWidth, itemWidth)
        imagesList?.let {
            if (it.isNotEmpty()) {
                val imageView = ImageView(context)
                imageView.layoutParams = layoutParams
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                // Only indices 0 to 3 are read, so any URLs past the fourth are ignored.
                Glide.with(context).load(it[0]).into(imageView)
                addView(imageView)
            }
            if (it.size > 1) {
                val imageView = ImageView(context)
                layoutParams = LayoutParams(itemWidth, itemWidth)
                layoutParams.marginStart = space
                imageView.layoutParams = layoutParams
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(context).load(it[1]).into(imageView)
                addView(imageView)
            }
            if (it.size > 2) {
                val imageView = ImageView(context)
                layoutParams = LayoutParams(itemWidth, itemWidth)
                layoutParams.marginStart = space
                imageView.layoutParams = layoutParams
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(context).load(it[2]).into(imageView)
                addView(imageView)
            }
            if (it.size > 3) {
                val imageView = ImageView(context)
                layoutParams = LayoutParams(itemWidth, itemWidth)
                layoutParams.marginStart = space
                imageView.layoutParams = layoutParams
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                Glide.with(context).load(it[3]).into(imageView)
                addView(imageView)
            }
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        if (itemWidth == 0) {
            // Quarter of the width minus the gap. For example, an EXACTLY width of 1080 px at
            // density 3 gives 270 - 12 = 258 px per tile.
            itemWidth = measureWidth(widthMeasureSpec) / 4
            if (itemWidth > 0) {
                itemWidth -= space
                heightSpec = View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY)
                imagesList?.let {
                    if (it.isNotEmpty()) {
                        // The row is rebuilt because tiles created before measuring had zero size.
                        initView()
                    }
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    private fun measureWidth(measureSpec: Int): Int {
        var result = 0
        val specMode = View.MeasureSpec.getMode(measureSpec)
        val specSize = View.MeasureSpec.getSize(measureSpec)
        // EXACTLY returns the given size, and UNSPECIFIED returns 0. A result of 0 leaves
        // itemWidth at 0, so the calculation is tried again on the next measure.
        if (specMode == View.MeasureSpec.EXACTLY) {
            result = specSize
        } else if (specMode == View.MeasureSpec.AT_MOST) {
            result = specSize
        }
        return result
    }

}
