/*
 * Provides a counter whose number runs from 0 to stock, shown in a text view between plus and
 * minus icons. Clicks change number and notify the listener, while assigning number directly only
 * refreshes the views. updateView hides the minus icon and the number at zero. setEnable turns the
 * icons' clicks on or off. The constructor inflates the layout, wires the clicks and applies the
 * styled text and icon attributes.
 */
package com.my.carey.cm.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.my.carey.cm.R

class CircleAddSubView : LinearLayout, View.OnClickListener {

    // 最大库存
    var stock = Int.MAX_VALUE

    // 点击 + - 之后的数量值
    var number = 0
        set(number) {
            field = number
            updateView()
        }

    //是否处于激活状态
    private var enable = true

    private lateinit var plusIcon: ImageView
    private lateinit var reduceIcon: ImageView
    private lateinit var numberText: TextView

    // 定义一个接口
    interface OnNumberChangeListener {
        fun onNumberChanged(amount: Int)
    }

    private var listener: OnNumberChangeListener? = null

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        orientation = HORIZONTAL

        LayoutInflater.from(context)
            .inflate(R.layout.view_circle_add_sub, this, true)

        plusIcon = findViewById(R.id.plusIcon)
        reduceIcon = findViewById(R.id.reduceIcon)
        numberText = findViewById(R.id.numberText)

        plusIcon.setOnClickListener(this)
        reduceIcon.setOnClickListener(this)

        // 初始化自定义属性
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.CircleAddSubView,
            defStyleAttr, 0
        )

        for (i in 0 until ta.indexCount) {
            val index = ta.getIndex(i)
            if (index == R.styleable.AddSubView_android_textSize) {
                val textSize = ta.getDimensionPixelSize(index, -1)
                numberText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            } else if (index == R.styleable.AddSubView_android_textColor) {
                numberText.setTextColor(ta.getColor(index, -1))
            } else if (index == R.styleable.CircleAddSubView_asv_plus_icon) {
                // -1 means the attribute has no resource, and in that case the layout's icon is
                // kept.
                val id = ta.getResourceId(index, -1)
                if (id != -1) {
                    plusIcon.setImageResource(id)
                }
            } else if (index == R.styleable.CircleAddSubView_asv_reduce_icon) {
                val id = ta.getResourceId(index, -1)
                if (id != -1) {
                    reduceIcon.setImageResource(id)
                }
            } else if (index == R.styleable.CircleAddSubView_asv_enable) {
                setEnable(ta.getBoolean(index, true))
            }
        }
        ta.recycle()
    }

    fun setEnable(enable: Boolean) {
        // Runs only on a real change; since enable starts true, passing true on a fresh view
        // leaves the icons as they are. Disabled icons no longer deliver click callbacks.
        if (this.enable != enable) {
            this.enable = enable
            plusIcon.isEnabled = enable
            reduceIcon.isEnabled = enable
        }
    }

    fun getListener(): OnNumberChangeListener? {
        return listener
    }

    fun setListener(listener: OnNumberChangeListener?) {
        this.listener = listener
    }

    override fun onClick(view: View?) {
        when (view) {
            plusIcon -> {
                if (number < stock) {
                    // ++number goes through the setter, which already calls updateView, so the
                    // view is refreshed before the listener sees the new value.
                    ++number
                    updateView()
                    listener?.onNumberChanged(number)
                }
            }
            reduceIcon -> {
                // Minus stops at 0, where updateView hides the minus icon.
                if (number > 0) {
                    --number
                    updateView()
                    listener?.onNumberChanged(number)
                }
            }
        }
    }

    private fun updateView() {
        numberText.text = number.toString()
        if (number > 0) {
            reduceIcon.visibility = VISIBLE
            numberText.visibility = VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps their space, so the plus icon does not shift when
            // the count reaches zero.
            reduceIcon.visibility = INVISIBLE
            numberText.visibility = INVISIBLE
        }
    }
}
