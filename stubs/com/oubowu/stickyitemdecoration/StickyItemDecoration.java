// Stand-in for StickyItemDecoration (com.oubowu:stickyitemdecoration): while the list scrolls, pins the
// last header row (rows of the given view type) above the first visible row into a StickyHeadContainer,
// and lets the next header push it out.
package com.oubowu.stickyitemdecoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class StickyItemDecoration extends RecyclerView.ItemDecoration {
    private final StickyHeadContainer container;
    private final int headerViewType;

    public StickyItemDecoration(StickyHeadContainer container, int headerViewType) {
        this.container = container;
        this.headerViewType = headerViewType;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            container.hide();
            return;
        }
        View first = parent.getChildAt(0);
        int firstPos = parent.getChildAdapterPosition(first);
        if (firstPos == RecyclerView.NO_POSITION) return;
        int headerPos = -1;
        for (int p = firstPos; p >= 0; p--) {
            if (adapter.getItemViewType(p) == headerViewType) {
                headerPos = p;
                break;
            }
        }
        if (headerPos < 0) {
            container.hide();
            return;
        }
        container.show(headerPos);
        int offset = 0;
        int height = container.getHeight();
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos != RecyclerView.NO_POSITION && adapter.getItemViewType(pos) == headerViewType) {
                if (child.getTop() < height) offset = child.getTop() - height;
                break;
            }
        }
        container.scrollChild(offset);
    }
}
