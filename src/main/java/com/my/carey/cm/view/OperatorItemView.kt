/*
 * A horizontal row with a leading icon, a title, a subtitle and a trailing icon, each set up from
 * XML attributes in init. The four child views are public, so callers can change them after
 * construction. Every attribute is optional. Visibility flags default to visible, sizes and
 * resources use -1 for not set, and colors are applied only when present, so anything left unset
 * keeps the inflated layout's look.
 */
package com.my.carey.cm.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.my.carey.cm.R

/**
 * 操作选项
 */
class OperatorItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr:Int = 0
) : LinearLayout(context, attrs, defStyleAttr){

    /**
     * Bound once in init after inflation; they are var, so callers can also replace them.
     */
    var operatorIcon: ImageView
    var operatorTitle: TextView
    var operatorSubTitle: TextView
    var operatorMoreIcon: ImageView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The children must exist before the lookups below.
        LayoutInflater.from(context).inflate(R.layout.view_operator_item, this, true)
        operatorIcon = findViewById(R.id.iv_operator_icon)
        operatorTitle = findViewById(R.id.tv_operator_title)
        operatorSubTitle = findViewById(R.id.tv_operator_sub_title)
        operatorMoreIcon = findViewById(R.id.iv_operator_more_icon)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OperatorItemView, defStyleAttr, 0)
        // Defaults to visible; false uses GONE, so the icon takes no space in the row.
        val iconVisible = typedArray.getBoolean(R.styleable.OperatorItemView_oiv_icon_visible, true)
        if (iconVisible) {
            operatorIcon.visibility = VISIBLE
        } else {
            operatorIcon.visibility = GONE
        }
        // -1 means no drawable was given, and the layout's own image stays.
        val iconDrawable = typedArray.getResourceId(R.styleable.OperatorItemView_oiv_icon, -1)
        if (iconDrawable != -1) {
            operatorIcon.setImageResource(iconDrawable)
        }
        val iconSize = typedArray.getDimensionPixelSize(R.styleable.OperatorItemView_oiv_icon_size, -1)
        if (iconSize != -1) {
            // The new params set width and height to the same pixel size, so 24dp on a 3x screen
            // gives 72 by 72 px. Any margins the icon had from the layout are replaced.
            val layoutParams = LayoutParams(iconSize, iconSize)
            operatorIcon.layoutParams = layoutParams
        }
        val title = typedArray.getString(R.styleable.OperatorItemView_oiv_title)
        if (!title.isNullOrEmpty()) {
            operatorTitle.text = title
        }
        val titleSize = typedArray.getDimensionPixelSize(R.styleable.OperatorItemView_oiv_title_size, -1)
        if (titleSize != -1) {
            operatorTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
        }
        val titleColor = typedArray.getColor(R.styleable.OperatorItemView_oiv_title_color, -1)
        // Checked with hasValue because -1 is itself a valid color, opaque white.
        if (typedArray.hasValue(R.styleable.OperatorItemView_oiv_title_color)) {
            operatorTitle.setTextColor(titleColor)
        }
        val titleBold = typedArray.getBoolean(R.styleable.OperatorItemView_oiv_title_bold, false)
        if (titleBold) {
            // Fake bold thickens the strokes on the paint instead of switching to a bold typeface.
            operatorTitle.paint.isFakeBoldText = true
        }
        val subTitle = typedArray.getString(R.styleable.OperatorItemView_oiv_sub_title)
        if (!subTitle.isNullOrEmpty()) {
            operatorSubTitle.text = subTitle
        }
        val subTitleSize = typedArray.getDimensionPixelSize(R.styleable.OperatorItemView_oiv_sub_title_size, -1)
        if (subTitleSize != -1) {
            operatorSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTitleSize.toFloat())
        }
        val subTitleColor = typedArray.getColor(R.styleable.OperatorItemView_oiv_sub_title_color, -1)
        if (typedArray.hasValue(R.styleable.OperatorItemView_oiv_sub_title_color)) {
            operatorSubTitle.setTextColor(subTitleColor)
        }
        // Same rule as the leading icon: visible unless set to false.
        val moreIconVisible = typedArray.getBoolean(R.styleable.OperatorItemView_oiv_more_icon_visible, true)
        if (moreIconVisible) {
            operatorMoreIcon.visibility = VISIBLE
        } else {
            operatorMoreIcon.visibility = GONE
        }
        val moreIconSize = typedArray.getDimensionPixelSize(R.styleable.OperatorItemView_oiv_more_icon_size, -1)
        if (moreIconSize != -1) {
            // Same square sizing as the leading icon.
            val layoutParams = LayoutParams(moreIconSize, moreIconSize)
            operatorMoreIcon.layoutParams = layoutParams
        }
        val moreIcon = typedArray.getResourceId(R.styleable.OperatorItemView_oiv_more_icon, -1)
        if (moreIcon != -1) {
            operatorMoreIcon.setImageResource(moreIcon)
        }
        // Recycled once all attributes are read.
        typedArray.recycle()
    }
}
