/*
 * Lays out one to four image strings, loaded with Glide, as a square collage of image tiles with a
 * one-dip gap at each seam. Every tile size comes from the companion MAX_WIDTH, which the first
 * measure pass of any instance records and all instances then share. Until it is nonzero,
 * assigning imagesList only stores the list, and onMeasure builds the children later. Once it is
 * set, each assignment to imagesList rebuilds the children at once. Lists longer than four show
 * only their first four entries.
 */
package com.cyvoria.gym.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.my.carey.cm.utils.DensityUtil

class MergePictureView : LinearLayout {

    /**
     * One dip in pixels. Adjacent tiles each pad their facing side by it, so each seam totals two
     * dips.
     */
    private val pxImagePadding: Int
    /**
     * A null or empty list gives an empty view after a rebuild, since initView removes all
     * children first and no size branch matches.
     */
    var imagesList: List<String>? = null
        set(value) {
            field = value
            // Once the shared width is known, a list set later (or on another instance) is laid out at once
            if (MAX_WIDTH > 0) {
                initImageLayoutParams()
                initView()
            }
        }

    /**
     * Tile sizes built from MAX_WIDTH. They are null until initImageLayoutParams runs, so that
     * call must come before initView. threePicPare is half wide and full tall, and fourPicPare is
     * full wide and half tall.
     */
    private var onePicPara: LinearLayout.LayoutParams? = null
    private var twoPicPara: LinearLayout.LayoutParams? = null
    private var threePicPare: LinearLayout.LayoutParams? = null
    private var fourPicPare: LinearLayout.LayoutParams? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        pxImagePadding = DensityUtil.dip2px(context, 1)
    }

    /**
     * Integer division, so with MAX_WIDTH 1000 the sizes are 1000x1000, 500x500, 500x1000 and
     * 1000x500. With 999 the halves become 499.
     */
    private fun initImageLayoutParams() {
        onePicPara = LinearLayout.LayoutParams(MAX_WIDTH, MAX_WIDTH)
        twoPicPara = LinearLayout.LayoutParams(MAX_WIDTH / 2, MAX_WIDTH / 2)
        threePicPare = LinearLayout.LayoutParams(MAX_WIDTH / 2, MAX_WIDTH)
        fourPicPare = LinearLayout.LayoutParams(MAX_WIDTH, MAX_WIDTH / 2)
    }

    /**
     * Orientation is reset on every call because the four-picture branch switches this layout to
     * vertical.
     */
    private fun initView() {
        orientation = LinearLayout.HORIZONTAL
        removeAllViews()
        imagesList?.run {
            when {
                size == 1 -> {
                    val iv = ImageView(context)
                    iv.layoutParams = onePicPara
                    iv.scaleType = ImageView.ScaleType.CENTER_CROP
                    Glide.with(context).load(get(0)).into(iv)
                    addView(iv)
                }
                size == 2 -> {
                    val iv = ImageView(context)
                    // Two half-width, full-height tiles sit side by side. Padding on the sides
                    // that face each other makes the gap.
                    iv.layoutParams = threePicPare
                    iv.setPadding(0, 0, pxImagePadding, 0)
                    iv.scaleType = ImageView.ScaleType.CENTER_CROP
                    Glide.with(context).load(get(0)).into(iv)
                    addView(iv)
                    val iv1 = ImageView(context)
                    iv1.layoutParams = threePicPare
                    iv1.setPadding(pxImagePadding, 0, 0, 0)
                    iv1.scaleType = ImageView.ScaleType.CENTER_CROP
                    Glide.with(context).load(get(1)).into(iv1)
                    addView(iv1)
                }
                size == 3 -> {
                    val iv = ImageView(context)
                    iv.layoutParams = threePicPare
                    iv.setPadding(0, 0, pxImagePadding, 0)
                    iv.scaleType = ImageView.ScaleType.CENTER_CROP
                    Glide.with(context).load(get(0)).into(iv)
                    addView(iv)

                    // The right column stacks two half squares vertically beside the full-height
                    // left tile. Its left padding forms the vertical seam.
                    val ll = LinearLayout(context)
                    ll.orientation = LinearLayout.VERTICAL
                    ll.layoutParams = threePicPare
                    ll.setPadding(pxImagePadding, 0, 0, 0)
                    val iv1 = ImageView(context)
                    iv1.layoutParams = twoPicPara
                    iv1.scaleType = ImageView.ScaleType.CENTER_CROP
                    iv1.setPadding(0, 0, 0, pxImagePadding)
                    Glide.with(context).load(get(1)).into(iv1)
                    ll.addView(iv1)
                    val iv2 = ImageView(context)
                    iv2.layoutParams = twoPicPara
                    iv2.setPadding(0, pxImagePadding, 0, 0)
                    iv2.scaleType = ImageView.ScaleType.CENTER_CROP
                    Glide.with(context).load(get(2)).into(iv2)
                    ll.addView(iv2)
                    addView(ll)
                }
                // Two horizontal rows, each full width and half height, are stacked vertically.
                // Indices 0 to 3 are read, so any further entries are ignored.
                size > 3 -> {
                    orientation = LinearLayout.VERTICAL
                    val topLl = LinearLayout(context)
                    topLl.orientation = LinearLayout.HORIZONTAL
                    topLl.setPadding(0, 0, 0, pxImagePadding)
                    topLl.layoutParams = fourPicPare
                    val iv = ImageView(context)
                    iv.layoutParams = twoPicPara
                    iv.setPadding(0, 0, pxImagePadding, 0)
                    iv.scaleType = ImageView.ScaleType.CENTER_CROP
                    Glide.with(context).load(get(0)).into(iv)
                    topLl.addView(iv)
                    val iv1 = ImageView(context)
                    iv1.layoutParams = twoPicPara
                    iv1.scaleType = ImageView.ScaleType.CENTER_CROP
                    iv1.setPadding(pxImagePadding, 0, 0, 0)
                    Glide.with(context).load(get(1)).into(iv1)
                    topLl.addView(iv1)
                    addView(topLl)

                    val bottomLl = LinearLayout(context)
                    bottomLl.orientation = LinearLayout.HORIZONTAL
                    bottomLl.layoutParams =fourPicPare
                    bottomLl.setPadding(0, pxImagePadding, 0, 0)
                    val iv2 = ImageView(context)
                    iv2.layoutParams = twoPicPara
                    iv2.setPadding(0, 0, pxImagePadding, 0)
                    iv2.scaleType = ImageView.ScaleType.CENTER_CROP
                    Glide.with(context).load(get(2)).into(iv2)
                    bottomLl.addView(iv2)
                    val iv3 = ImageView(context)
                    iv3.layoutParams = twoPicPara
                    iv3.setPadding(pxImagePadding, 0, 0, 0)
                    iv3.scaleType = ImageView.ScaleType.CENTER_CROP
                    Glide.with(context).load(get(3)).into(iv3)
                    bottomLl.addView(iv3)
                    addView(bottomLl)
                }
            }
        }
    }

    /**
     * Only the first measure with MAX_WIDTH at 0 captures the width. If the spec is UNSPECIFIED,
     * measureWidth returns 0 and the next measure tries again. Children are added before
     * super.onMeasure, so they are measured in this same pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is shared by all instances and is only measured once
        if (MAX_WIDTH == 0) {
            MAX_WIDTH = measureWidth(widthMeasureSpec)
            imagesList?.run {
                if (isNotEmpty()) {
                    initImageLayoutParams()
                    initView()
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * AT_MOST and EXACTLY both yield the spec size. Any other mode yields 0, which leaves
     * MAX_WIDTH unset.
     */
    private fun measureWidth(measureSpec: Int): Int {
        var result = 0
        val specMode = View.MeasureSpec.getMode(measureSpec)
        val specSize = View.MeasureSpec.getSize(measureSpec)
        result = when (specMode) {
            View.MeasureSpec.AT_MOST -> specSize
            View.MeasureSpec.EXACTLY -> specSize
            else -> result
        }
        return result
    }

    companion object {
        /**
         * Shared by every instance. Zero means not yet measured. The first measured width wins, so
         * later instances with a different width still size their tiles from it.
         */
        var MAX_WIDTH = 0
    }
}
