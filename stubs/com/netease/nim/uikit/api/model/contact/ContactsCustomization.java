// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit, not served):
// what an app adds to the contacts list: function rows above the friends, their view holder and
// what a click on one does.
package com.netease.nim.uikit.api.model.contact;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;

import java.util.List;

public abstract class ContactsCustomization {
    public abstract Class<? extends AbsContactViewHolder<? extends AbsContactItem>> onGetFuncViewHolderClass();

    public abstract List<AbsContactItem> onGetFuncItems();

    public abstract void onFuncItemClick(AbsContactItem item);
}
