/*
 * Builds a horizontal, vertically centred row from an inflated layout holding a title TextView and
 * a Switch. Any android:text, android:textSize or android:textColor set in XML is applied to the
 * title only, and callers reach both child views through the two public fields.
 */
package com.my.carey.cm.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.my.carey.cm.R

class TitleSwitch : LinearLayout {

    lateinit var switchTitle: TextView
    lateinit var switchWidget: Switch

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) : super(context, attrs, defStyle) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 加载 xml 文件布局
        LayoutInflater.from(context).inflate(R.layout.view_title_switch, this, true)
        // These lookups succeed only because the inflate call above has already attached the
        // layout's children to this view.
        switchTitle = findViewById(R.id.switchTitle)
        switchWidget = findViewById(R.id.switchWidget)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleSwitch, defStyle, 0)
        val text = typedArray.getText(R.styleable.TitleSwitch_android_text)
        if (!text.isNullOrEmpty()) {
            switchTitle.text = text
        }
        // The -1 default marks an absent attribute, so the layout's own size stays in place; the
        // value is already in pixels, so COMPLEX_UNIT_PX avoids converting it a second time.
        val textSize = typedArray.getDimensionPixelSize(R.styleable.TitleSwitch_android_textSize, -1)
        if (textSize != -1) {
            switchTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
        val textColor = typedArray.getColor(R.styleable.TitleSwitch_android_textColor, -1)
        // hasValue is checked instead of comparing against -1, because -1 is itself a valid ARGB
        // colour.
        if (typedArray.hasValue(R.styleable.TitleSwitch_android_textColor)) {
            switchTitle.setTextColor(textColor)
        }
        // The array goes back to a shared pool, so it must not be read after this.
        typedArray.recycle()
    }

}
