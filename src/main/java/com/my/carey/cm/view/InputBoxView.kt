/*
 * A horizontal row with a title and an editable field, styled from attributes and usable with
 * two-way data binding on ibv_content. init inflates the layout, finds both children, then applies
 * each attribute only when it is set. Binding writes through setText and reads through getText.
 * ibv_contentAttrChanged attaches a TextWatcher that notifies binding after every edit, so setText
 * skips any write equal to the current text to avoid a loop of updates.
 */
package com.my.carey.cm.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import com.my.carey.cm.R

/**
 * 输入框
 */
@BindingMethods(
    BindingMethod(attribute = "ibv_content", method = "setText", type = InputBoxView::class),
    BindingMethod(attribute = "ibv_contentAttrChanged", method = "ibv_contentAttrChanged", type = InputBoxView::class)
)
/**
 * Declares getText as the reader that binding calls when the listener registered through
 * ibv_contentAttrChanged fires.
 */
@InverseBindingMethods(value = [InverseBindingMethod(attribute = "ibv_content", method = "getText", type = InputBoxView::class)])
class InputBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Both are found once in init, after inflation.
     */
    private var tvTitle: TextView
    private var etContent: EditText

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The children must be inflated before the findViewById calls below.
        LayoutInflater.from(context).inflate(R.layout.view_input_box, this, true)
        tvTitle = findViewById(R.id.tv_title)
        etContent = findViewById(R.id.et_content)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.InputBoxView, defStyleAttr, 0)
        val title = typedArray.getString(R.styleable.InputBoxView_ibv_title)
        if (!title.isNullOrEmpty()) {
            tvTitle.text = title
        }
        // -1 marks an unset size; the size is applied in pixels because getDimensionPixelSize has
        // already converted it.
        val titleSize = typedArray.getDimensionPixelSize(R.styleable.InputBoxView_ibv_title_size, -1)
        if (titleSize != -1) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
        }
        val titleColor = typedArray.getColor(R.styleable.InputBoxView_ibv_title_color, -1)
        // Colors are checked with hasValue instead of against -1, because -1 is also a valid
        // color, opaque white.
        if (typedArray.hasValue(R.styleable.InputBoxView_ibv_title_color)) {
            tvTitle.setTextColor(titleColor)
        }
        val content = typedArray.getString(R.styleable.InputBoxView_ibv_content)
        if (!content.isNullOrEmpty()) {
            etContent.setText(content)
        }
        val contentSize = typedArray.getDimensionPixelSize(R.styleable.InputBoxView_ibv_content_size, -1)
        if (contentSize != -1) {
            etContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize.toFloat())
        }
        val contentColor = typedArray.getColor(R.styleable.InputBoxView_ibv_content_color, -1)
        if (typedArray.hasValue(R.styleable.InputBoxView_ibv_content_color)) {
            etContent.setTextColor(contentColor)
        }
        val hint = typedArray.getString(R.styleable.InputBoxView_ibv_hint)
        if (!hint.isNullOrEmpty()) {
            etContent.hint = hint
        }
        val hintColor = typedArray.getColor(R.styleable.InputBoxView_ibv_hint_color, -1)
        if (typedArray.hasValue(R.styleable.InputBoxView_ibv_hint_color)) {
            etContent.setHintTextColor(hintColor)
        }
        // The platform inputType and maxLength attributes are read here; -1 means not set.
        val inputType = typedArray.getInt(R.styleable.InputBoxView_android_inputType, -1)
        if (inputType != -1) {
            etContent.inputType = inputType
        }
        val maxLength = typedArray.getInt(R.styleable.InputBoxView_android_maxLength, -1)
        if (maxLength != -1) {
            // Replaces any filters the EditText had from its layout with a single length filter.
            etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }
        // The default is this layout's own enabled state; only the EditText receives the result.
        val isEnabled = typedArray.getBoolean(R.styleable.InputBoxView_android_enabled, isEnabled)
        etContent.isEnabled = isEnabled
        typedArray.recycle()
    }

    /**
     * Set when binding registers and fired from the watcher below.
     */
    private var textAttrChanged: InverseBindingListener? = null

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        // Fires once for each edit, whether it was typed or made by setText.
        override fun afterTextChanged(edt: Editable?) {
            textAttrChanged?.onChange()
        }

    }

    fun getText(): String {
        // Returns an empty string instead of null when the field has no text.
        return etContent.text?.toString() ?: ""
    }

    fun setText(text: String?) {
        val content = etContent.text?.toString() ?: ""
        // Null and empty count as equal, so binding null to an empty field writes nothing.
        // Skipping an equal value keeps the watcher from sending binding back the text it just
        // wrote.
        if (content == (text ?: "")) {
            return
        } else {
            etContent.setText(text)
        }
    }

    fun ibv_contentAttrChanged(textAttrChanged: InverseBindingListener?) {
        // A null listener detaches the watcher, so edits stop reaching binding.
        if (textAttrChanged == null) {
            etContent.removeTextChangedListener(textWatcher)
        } else {
            this.textAttrChanged = textAttrChanged
            etContent.addTextChangedListener(textWatcher)
        }
    }
}
