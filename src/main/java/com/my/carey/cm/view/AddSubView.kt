/*
 * Provides a horizontal quantity picker with plus and minus buttons around an editable number
 * field, keeping the count in amount between 1 and stock. Both button clicks and typed text go
 * through setAmount, which rewrites the field and notifies the listener. The constructor inflates
 * the layout and wires the click and text listeners. It then applies styled attributes such as
 * background, text size, colour, max length and editability to the child views.
 */
package com.my.carey.cm.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import com.my.carey.cm.R

class AddSubView : LinearLayout, View.OnClickListener, TextWatcher {
    // 最大库存
    private var stock = Int.MAX_VALUE

    // 点击 + - 之后的数量值
    private var amount = 1

    lateinit var ivPlus: ImageView
    lateinit var ivReduce: ImageView
    lateinit var etAmount: EditText

    // 定义一个接口
    interface OnAmountChangeListener {
        fun onAmountChanged(amount: Int)
    }

    private var listener: OnAmountChangeListener? = null

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    /**
     * Children are looked up only after inflation attaches the layout to this view, and attribute
     * values are applied afterwards, so they replace what the layout set.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        orientation = HORIZONTAL

        LayoutInflater.from(context)
            .inflate(R.layout.view_add_sub, this, true)

        ivPlus = findViewById(R.id.iv_plus)
        ivReduce = findViewById(R.id.iv_reduce)
        etAmount = findViewById(R.id.et_amount)

        ivPlus.setOnClickListener(this)
        ivReduce.setOnClickListener(this)

        etAmount.addTextChangedListener(this)

        // 初始化自定义属性
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.AddSubView,
            defStyleAttr, 0
        )

        for (i in 0 until ta.indexCount) {
            val index = ta.getIndex(i)
            // The same drawable instance is set as the background of all three children.
            if (index == R.styleable.AddSubView_android_background) {
                val drawable = ta.getDrawable(index)
                ivPlus.background = drawable
                ivReduce.background = drawable
                etAmount.background = drawable
            } else if (index == R.styleable.AddSubView_android_textSize) {
                val textSize = ta.getDimensionPixelSize(index, -1)
                etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            } else if (index == R.styleable.AddSubView_android_textColor) {
                etAmount.setTextColor(ta.getColor(index, -1))
            } else if (index == R.styleable.AddSubView_android_maxLength) {
                etAmount.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(ta.getInt(index, -1))
                )
            } else if (index == R.styleable.AddSubView_asv_editable) {
                val editable = ta.getBoolean(index, true)
                // Clearing the key listener blocks typing while the field stays visible, so the
                // value changes only through the buttons or setAmount.
                if (!editable) {
                    etAmount.keyListener = null
                }
            }
        }
        ta.recycle()
    }

    fun getAmount(): Int {
        return amount
    }

    /**
     * The text watcher is detached around setText because afterTextChanged calls setAmount itself,
     * and leaving it attached would re-enter this method on every write. No range check is done
     * here, so callers must pass a value within 1 to stock.
     */
    fun setAmount(value: Int) {
        etAmount.removeTextChangedListener(this)
        etAmount.setText(value.toString())
        etAmount.addTextChangedListener(this)

        amount = value
        listener?.onAmountChanged(value)
    }

    fun getStock(): Int = stock

    fun setStock(stock: Int) {
        this.stock = stock
    }

    fun getListener(): OnAmountChangeListener? {
        return listener
    }

    fun setListener(listener: OnAmountChangeListener?) {
        this.listener = listener
    }

    override fun onClick(view: View?) {
        // Plus stops at stock and minus stops at 1, so clicks never leave that range; focus is
        // cleared from the field after each click.
        when (view) {
            ivPlus -> {
                if (amount < stock) {
                    setAmount(amount + 1)
                }
            }
            ivReduce -> {
                if (amount > 1) {
                    setAmount(amount - 1)
                }
            }
        }
        etAmount.clearFocus()
    }

    override fun afterTextChanged(s: Editable?) {
        val amountStr = s?.toString()
        // Text is clamped before it is stored: null or empty text gives 1, non-numbers and values
        // below 1 give 1, and larger numbers are capped at stock. For example, "abc" becomes 1 and
        // "500" with stock 99 becomes 99.
        setAmount(when (amountStr) {
            null, "" -> 1
            else -> {
                val intAmount = amountStr.toIntOrNull() ?: 0
                if (intAmount > 0) {
                    minOf(intAmount, stock)
                } else {
                    1
                }
            }
        })

        // setAmount has just replaced the text, so the cursor is moved back to the end.
        etAmount.setSelection(etAmount.text.length)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}


}
