/*
 * Vertical LinearLayout built in code: a multi-line EditText capped at MAX_COUNT characters above
 * a right-aligned TextView holding the counter. A TextWatcher refreshes the counter after every
 * change, so both typing and setContentText update it.
 */
package com.my.carey.cm.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 多行输入框，右下角显示已输入字数/最大字数
 */
public class LinesEditView extends LinearLayout {
    private static final int MAX_COUNT = 200;

    private final EditText etContent;
    private final TextView tvCount;

    public LinesEditView(Context context) {
        this(context, null);
    }

    public LinesEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        etContent = new EditText(context);
        etContent.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        etContent.setMinLines(4);
        etContent.setGravity(Gravity.TOP | Gravity.START);
        // LengthFilter also applies to setText and paste, so pasting 250 characters into an empty
        // field keeps the first 200 and the counter never exceeds 200/200.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        addView(etContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tvCount = new TextView(context);
        tvCount.setGravity(Gravity.END);
        addView(tvCount, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCount();
            }
        });
        // Called once so the counter reads 0/200 before any text is entered.
        updateCount();
    }

    private void updateCount() {
        tvCount.setText(etContent.length() + "/" + MAX_COUNT);
    }

    public String getContentText() {
        return etContent.getText().toString();
    }

    public void setContentText(String content) {
        etContent.setText(content);
        // Moves the cursor to the end of the new text, which may be shorter than content if the
        // length filter cut it.
        etContent.setSelection(etContent.length());
    }
}
