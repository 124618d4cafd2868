// Stand-in for StickyHeadContainer (com.oubowu:stickyitemdecoration): the frame over a list that holds
// the pinned copy of the current section header; StickyItemDecoration shows, moves and fills it.
package com.oubowu.stickyitemdecoration;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StickyHeadContainer extends FrameLayout {
    private DataCallback dataCallback;
    private int dataPosition = -1;

    public interface DataCallback {
        void onDataChange(int pos);
    }

    public StickyHeadContainer(Context context) {
        super(context);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDataCallback(DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    /** Shows the header of adapter position pos, asking the callback to fill it when it changes. */
    void show(int pos) {
        setVisibility(VISIBLE);
        if (pos != dataPosition) {
            dataPosition = pos;
            if (dataCallback != null) dataCallback.onDataChange(pos);
        }
    }

    void hide() {
        setVisibility(INVISIBLE);
        dataPosition = -1;
        setTranslationY(0);
    }

    /** Pushes the pinned header up by offset pixels as the next header reaches it. */
    void scrollChild(int offset) {
        setTranslationY(offset);
    }
}
