// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit, not served):
// the kit's entry point. Its providers answer from the project's own IM layer (NIMClient's
// UserService, FriendService, AuthService), and it passes that layer's user-info and friend updates
// on to UserInfoObservable. init(context) is called once, after NIMClient.init; until then
// isInitComplete() is false.
package com.netease.nim.uikit.api;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactProvider;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nim.uikit.business.session.P2PMessageActivity;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Static state here is an account set when a login succeeds and zeroed by logout, a context stored
 * by init, and a UserInfoObservable built lazily from that context on first request. The user info
 * provider answers from the IM layer's cached info at once; on a miss it starts one fetch per
 * account, kept in FETCHING until the fetch's callback removes it. The change observers registered
 * in init turn each user-info update or friend change into a list of accounts for
 * UserInfoObservable. startP2PSession adds the new-task flag when the context given is not an
 * Activity, since Android needs it to start an activity from elsewhere.
 */
public final class NimUIKit {
    private static Context context;
    private static volatile boolean initComplete;
    private static volatile long account;
    private static UserInfoObservable userInfoObservable;
    /** the accounts the user info provider is fetching */
    private static final Set<Long> FETCHING = ConcurrentHashMap.newKeySet();

    private static final Observer<List<NimUserInfo>> USER_INFO_UPDATE = infos -> {
        List<Long> accounts = new ArrayList<>();
        for (NimUserInfo info : infos) accounts.add(info.getAccount());
        if (!accounts.isEmpty()) getUserInfoObservable().notifyUserInfoChanged(accounts);
    };

    private static final Observer<FriendChangedNotify> FRIEND_CHANGED = notify -> {
        // an alias changes the name shown for that account
        Friend friend = notify.getAddedOrUpdatedFriend();
        Long account = friend != null ? Long.valueOf(friend.getAccount()) : notify.getDeletedFriendAccount();
        if (account != null) getUserInfoObservable().notifyUserInfoChanged(Collections.singletonList(account));
    };

    private static final UserInfoProvider USER_INFO_PROVIDER = new UserInfoProvider() {
        @Override
        public UserInfo getUserInfo(long account) {
            UserInfo info = NIMClient.getService(UserService.class).getUserInfo(account);
            // a miss fetches the account (once while it is asked); its update reaches UserInfoObservable
            if (info == null && FETCHING.add(account)) getUserInfoAsync(account, (ok, fetched, code) -> FETCHING.remove(account));
            return info;
        }

        @Override
        public void getUserInfoAsync(long account, final SimpleCallback<UserInfo> callback) {
            InvocationFuture<List<NimUserInfo>> future =
                    NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account));
            if (future == null || callback == null) return;
            future.setCallback(new RequestCallback<List<NimUserInfo>>() {
                @Override
                public void onSuccess(List<NimUserInfo> infos) {
                    callback.onResult(true, infos == null || infos.isEmpty() ? null : infos.get(0), 200);
                }

                @Override
                public void onFailed(int code) {
                    callback.onResult(false, null, code);
                }

                @Override
                public void onException(Throwable exception) {
                    callback.onResult(false, null, -1);
                }
            });
        }
    };

    private static final ContactProvider CONTACT_PROVIDER = new ContactProvider() {
        @Override
        public List<Long> getUserInfoOfMyFriends() {
            return NIMClient.getService(FriendService.class).getFriendAccounts();
        }

        @Override
        public boolean isMyFriend(long account) {
            return NIMClient.getService(FriendService.class).isMyFriend(account);
        }

        @Override
        public String getAlias(long account) {
            Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(account);
            return friend != null ? friend.getAlias() : null;
        }
    };

    private NimUIKit() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(USER_INFO_UPDATE, true);
        NIMClient.getService(FriendServiceObserve.class).observeFriendChangedNotify(FRIEND_CHANGED, true);
        initComplete = true;
    }

    public static boolean isInitComplete() {
        return initComplete;
    }

    public static Context getContext() {
        return context;
    }

    public static long getAccount() {
        return account;
    }

    /** Logs in to the IM layer; the callback hears how it went. */
    public static AbortableFuture<LoginInfo> login(final LoginInfo info, final RequestCallback<LoginInfo> callback) {
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(info);
        if (future != null) {
            future.setCallback(new RequestCallback<LoginInfo>() {
                @Override
                public void onSuccess(LoginInfo param) {
                    account = info.getAccount();
                    if (callback != null) callback.onSuccess(param);
                }

                @Override
                public void onFailed(int code) {
                    if (callback != null) callback.onFailed(code);
                }

                @Override
                public void onException(Throwable exception) {
                    if (callback != null) callback.onException(exception);
                }
            });
        }
        return future;
    }

    public static void logout() {
        account = 0;
        NIMClient.getService(AuthService.class).logout();
    }

    public static UserInfoProvider getUserInfoProvider() {
        return USER_INFO_PROVIDER;
    }

    public static ContactProvider getContactProvider() {
        return CONTACT_PROVIDER;
    }

    public static synchronized UserInfoObservable getUserInfoObservable() {
        if (userInfoObservable == null) userInfoObservable = new UserInfoObservable(context);
        return userInfoObservable;
    }

    /** Opens the one-to-one chat with account. */
    public static void startP2PSession(Context context, long account) {
        Intent intent = new Intent(context, P2PMessageActivity.class).putExtra(P2PMessageActivity.EXTRA_ACCOUNT, account);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
