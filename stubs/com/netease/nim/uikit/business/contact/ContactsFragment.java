// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit, not served):
// the contacts list: the customisation's function rows first, then the user's friends (from the IM
// layer's FriendService) by the name shown for them; a friend opens the one-to-one chat.
package com.netease.nim.uikit.business.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactsCustomization;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.viewholder.AbsContactViewHolder;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ContactsFragment extends TFragment {
    private static final int TYPE_FUNC = 0;
    private static final int TYPE_FRIEND = 1;

    private ContactsCustomization customization;
    private final List<AbsContactItem> funcItems = new ArrayList<>();
    private final List<FriendItem> friends = new ArrayList<>();
    private final Adapter adapter = new Adapter();

    private final Observer<FriendChangedNotify> friendChanged = notify -> reload();
    private final UserInfoObserver userInfoChanged = accounts -> reload();

    /** A friend row. */
    static final class FriendItem extends AbsContactItem {
        final long account;
        final String name;

        FriendItem(long account, String name) {
            this.account = account;
            this.name = name;
        }
    }

    public void setContactsCustomization(ContactsCustomization customization) {
        this.customization = customization;
        if (getView() != null) reload();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify(friendChanged, true);
        NimUIKit.getUserInfoObservable().registerObserver(userInfoChanged, true);
        reload();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify(friendChanged, false);
        NimUIKit.getUserInfoObservable().registerObserver(userInfoChanged, false);
    }

    private void reload() {
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> {
            funcItems.clear();
            if (customization != null && customization.onGetFuncItems() != null) funcItems.addAll(customization.onGetFuncItems());
            friends.clear();
            List<Long> accounts = NIMClient.getService(FriendService.class).getFriendAccounts();
            if (accounts != null) {
                for (Long a : accounts) friends.add(new FriendItem(a, UserInfoHelper.getUserDisplayName(a)));
            }
            final Collator collator = Collator.getInstance(Locale.CHINA);
            friends.sort((x, y) -> collator.compare(x.name, y.name));
            adapter.notifyDataSetChanged();
        });
    }

    private final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return position < funcItems.size() ? TYPE_FUNC : TYPE_FRIEND;
        }

        @Override
        public int getItemCount() {
            return funcItems.size() + friends.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FUNC && customization != null && customization.onGetFuncViewHolderClass() != null) {
                try {
                    AbsContactViewHolder<?> holder = customization.onGetFuncViewHolderClass().newInstance();
                    View view = holder.create(parent.getContext());
                    view.setTag(holder);
                    return new RecyclerView.ViewHolder(view) {
                    };
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot make " + customization.onGetFuncViewHolderClass(), e);
                }
            }
            // Friend rows here are a bare name, with no avatar and no letter index as in the kit's
            // contacts list.
            TextView name = new TextView(parent.getContext());
            int pad = (int) (14 * parent.getResources().getDisplayMetrics().density);
            name.setPadding(pad, pad, pad, pad);
            name.setTextSize(16);
            name.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(name) {
            };
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (position < funcItems.size()) {
                final AbsContactItem item = funcItems.get(position);
                Object tag = holder.itemView.getTag();
                if (tag instanceof AbsContactViewHolder) ((AbsContactViewHolder) tag).refresh(position, item);
                holder.itemView.setOnClickListener(v -> {
                    if (customization != null) customization.onFuncItemClick(item);
                });
            } else {
                final FriendItem friend = friends.get(position - funcItems.size());
                ((TextView) holder.itemView).setText(friend.name);
                holder.itemView.setOnClickListener(v -> NimUIKit.startP2PSession(v.getContext(), friend.account));
            }
        }
    }
}
