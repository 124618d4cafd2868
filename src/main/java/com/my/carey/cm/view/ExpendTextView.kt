/*
 * A vertical layout that shows text cut to a set number of lines, with a tappable label that
 * switches between the cut text and the full text. The line limit comes from the lines attribute
 * in init or from setShowLines. initView inflates the layout and wires up the label. setText waits
 * for the next pre-draw pass, when the text has been laid out, to decide whether the label is
 * needed. isExpand holds the current state and is passed to the listener after each tap.
 */
package com.my.carey.cm.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import com.my.carey.cm.R

/**
 * 可扩展的文字内容
 */
class ExpendTextView constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
): LinearLayout(context, attrs, defStyle) {

    companion object {
        const val DEFAULT_LINES = 3
    }

    /**
     * Read by the pre-draw check in setText, so setting it before setText decides which state new
     * text appears in.
     */
    var isExpand: Boolean = false

    /**
     * Lines shown while collapsed; initView applies no limit when this is zero or less.
     */
    private var showLines = DEFAULT_LINES

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpendTextView, defStyle, 0)
        val count = typedArray.indexCount
        for (i in 0 until count) {
            val attr = typedArray.getIndex(i)
            // Only the lines attribute is read; all other attributes are ignored.
            when (attr){
                R.styleable.ExpendTextView_lines -> {
                    showLines = typedArray.getInteger(attr, DEFAULT_LINES)
                }
                else -> {

                }
            }
        }
        // Recycled once every index is read; initView runs afterwards so it sees the parsed
        // showLines.
        typedArray.recycle()
        initView()
    }

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    
    /**
     * 初始化
     */
    private fun initView() {
        orientation = VERTICAL
        // Inflating with this as the root adds the layout's children directly to this view.
        LayoutInflater.from(context).inflate(R.layout.lay_expand_text, this)
        if (showLines > 0) {
            val contentTv = findViewById<TextView>(R.id.tv_content)
            contentTv.maxLines = showLines
        }
        val stateTv = findViewById<TextView>(R.id.tv_state)
        stateTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val tv = findViewById<TextView>(R.id.tv_state)
                // The label's current text picks the action, not isExpand: "全文" expands, and any
                // other text collapses.
                val state = tv.text.toString().trim { it <= ' ' }
                if ("全文" == state) {
                    val contentTv = findViewById<TextView>(R.id.tv_content)
                    // Int.MAX_VALUE lifts the line limit.
                    contentTv.maxLines = Int.MAX_VALUE
                    tv.text = "收起"
                    isExpand = true
                } else {
                    val contentTv = findViewById<TextView>(R.id.tv_content)
                    contentTv.maxLines = showLines
                    tv.text = "全文"
                    isExpand = false
                }
                // Called after the state flips, with the new value.
                expandStatusListener?.statusChange(isExpand)
            }
        })
        val contentTv = findViewById<TextView>(R.id.tv_content)
        // Passes the text the layout was inflated with through setText, so the label's visibility
        // is also decided for that text.
        setText(contentTv.text)
    }

    /**
     * 设置文字内容
     */
    fun setText(text: CharSequence?) {
        val tv = findViewById<TextView>(R.id.tv_content)
        // lineCount is only known after layout, so the check is deferred to the next pre-draw
        // pass.
        tv.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val textView = findViewById<TextView>(R.id.tv_content)
                //移除之前的监听器
                textView.viewTreeObserver.removeOnPreDrawListener(this)
                val stateTv = findViewById<TextView>(R.id.tv_state)
                val lineCount = textView.lineCount
                // With showLines 3, a text laid out in 5 lines shows the label, while 3 lines or
                // fewer hides it.
                if (lineCount > showLines) {
                    if (isExpand) {
                        textView.maxLines = Int.MAX_VALUE
                        stateTv.text = "收起"
                    } else {
                        textView.maxLines = showLines
                        stateTv.text = "全文"
                    }
                    stateTv.visibility = VISIBLE
                } else {
                    stateTv.visibility = GONE
                }
                // Returning true lets this frame draw.
                return true
            }
        })
        val textView = findViewById<TextView>(R.id.tv_content)
        textView.text = text
    }

    /**
     * 默认展开行数外部获取
     */
    fun getShowLines() = showLines

    /**
     * 默认展开行数外部设置
     */
    fun setShowLines(lines: Int) {
        // Only stored here; it takes effect on the next tap or the next setText.
        showLines = lines
    }

    /**
     * 状态接口
     */
    interface ExpandStatusListener {
        fun statusChange(isExpand: Boolean)
    }

    /**
     * When null, nothing is told about toggles.
     */
    private var expandStatusListener: ExpandStatusListener? = null

    /**
     * 设置状态监听
     */
    fun setExpandStatusListener(listener: ExpandStatusListener?) {
        expandStatusListener = listener
    }

}
