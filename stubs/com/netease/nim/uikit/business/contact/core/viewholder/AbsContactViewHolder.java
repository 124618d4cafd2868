// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit, not served):
// makes and fills the view of one kind of contacts row. Subclasses need a no-argument constructor:
// the list makes them from their class.
package com.netease.nim.uikit.business.contact.core.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;

public abstract class AbsContactViewHolder<T extends AbsContactItem> {
    protected Context context;
    protected View view;

    public final View create(Context context) {
        this.context = context;
        this.view = inflate(LayoutInflater.from(context));
        return view;
    }

    public View getView() {
        return view;
    }

    /** The row's view, made once. */
    public abstract View inflate(LayoutInflater inflater);

    /** Shows item, the row at position, in the view. */
    public abstract void refresh(int position, T item);
}
