/*
 * Builds a vertical list of RadioButtons, one per added Item, keeping items and buttons
 * index-aligned so select can set isPrompt on one item and check only its button. No item is
 * selected until a click or an add with prompt true.
 */
package com.cyvoria.gym.coach.main

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * 单选的条目列表（如拒绝原因）：点中的条目为选中项（isPrompt），其它条目取消选中
 */
class NoAutoPromptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    class Item(val content: String, var isPrompt: Boolean)

    val items = ArrayList<Item>()
    private val buttons = ArrayList<RadioButton>()

    init {
        orientation = VERTICAL
    }

    fun add(content: String, prompt: Boolean) {
        // The prompt is applied only after both lists are appended, since select indexes buttons
        // by item position.
        val item = Item(content, false)
        val button = RadioButton(context)
        button.text = content
        button.setOnClickListener { select(item) }
        items.add(item)
        buttons.add(button)
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        if (prompt) {
            select(item)
        }
    }

    private fun select(selected: Item) {
        for ((index, item) in items.withIndex()) {
            item.isPrompt = item === selected
            buttons[index].isChecked = item.isPrompt
        }
    }
}
