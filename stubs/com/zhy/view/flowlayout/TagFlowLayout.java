// Stand-in for TagFlowLayout (com.zhy:flowlayout-lib): a FlowLayout of the adapter's tags, each in a
// TagView; a click on an enabled tag selects it (one at a time, a second click clears it) and is
// reported to the OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            if (tag == null) continue;
            final TagView tagView = new TagView(getContext());
            ViewGroup.LayoutParams lp = tag.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                MarginLayoutParams m = (MarginLayoutParams) lp;
                MarginLayoutParams outer = new MarginLayoutParams(m);
                tagView.setLayoutParams(outer);
                tag.setLayoutParams(new LayoutParams(m.width, m.height));
            } else {
                tagView.setLayoutParams(new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
            tag.setDuplicateParentStateEnabled(true);
            tagView.setEnabled(tag.isEnabled());
            tagView.addView(tag);
            final int position = i;
            tagView.setOnClickListener(v -> {
                if (!tagView.isEnabled()) return;
                // Only one tag can be checked at a time here, whatever the max_select attribute
                // says; in the library, max_select sets the limit, and it defaults to -1, which
                // allows any number of checked tags.
                boolean select = !tagView.isChecked();
                for (int j = 0; j < getChildCount(); j++) {
                    View child = getChildAt(j);
                    if (child instanceof TagView) ((TagView) child).setChecked(false);
                }
                tagView.setChecked(select);
                if (onTagClickListener != null) onTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
            });
            addView(tagView);
        }
    }
}
