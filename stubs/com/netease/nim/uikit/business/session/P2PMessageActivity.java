// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit, not served):
// the one-to-one chat screen: lists the session's messages (from the IM layer's MsgService, newest
// last, with those that arrive while it is open) and sends text through MsgService.
package com.netease.nim.uikit.business.session;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

public class P2PMessageActivity extends Activity {
    public static final String EXTRA_ACCOUNT = "account";
    private static final int HISTORY_LIMIT = 100;

    private long account;
    private final List<IMMessage> messages = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ListView list;

    private final Observer<List<IMMessage>> incoming = received -> {
        for (IMMessage m : received) {
            if (m.getSessionType() == SessionTypeEnum.P2P && m.getSessionId() == account) addOrUpdate(m);
        }
    };

    private final Observer<IMMessage> statusChanged = m -> {
        if (m.getSessionId() == account) addOrUpdate(m);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getLongExtra(EXTRA_ACCOUNT, 0L);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setTextSize(18);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        title.setText(UserInfoHelper.getUserDisplayName(account));
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        final EditText input = new EditText(this);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) return;
            input.setText("");
            sendText(text);
        });
        bar.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, true);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusChanged, true);
        loadHistory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(account, SessionTypeEnum.P2P);
    }

    @Override
    protected void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(0, SessionTypeEnum.None);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, false);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusChanged, false);
    }

    private void loadHistory() {
        // an anchor of now: the latest messages of this session, oldest first
        IMMessage anchor = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, "");
        InvocationFuture<List<IMMessage>> future = NIMClient.getService(MsgService.class)
                .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, HISTORY_LIMIT, true);
        if (future == null) return;
        future.setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> history) {
                runOnUiThread(() -> {
                    messages.clear();
                    if (history != null) messages.addAll(history);
                    refresh();
                });
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    private void sendText(String text) {
        IMMessage message = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text);
        addOrUpdate(message);
        InvocationFuture<Void> future = NIMClient.getService(MsgService.class).sendMessage(message, false);
        if (future == null) return;
        future.setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                addOrUpdate(message);
            }

            @Override
            public void onFailed(int code) {
                addOrUpdate(message);
            }

            @Override
            public void onException(Throwable exception) {
                addOrUpdate(message);
            }
        });
    }

    private void addOrUpdate(final IMMessage message) {
        runOnUiThread(() -> {
            boolean found = false;
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).isTheSame(message)) {
                    messages.set(i, message);
                    found = true;
                    break;
                }
            }
            if (!found) messages.add(message);
            refresh();
        });
    }

    private void refresh() {
        adapter.clear();
        for (IMMessage m : messages) adapter.add(line(m));
        adapter.notifyDataSetChanged();
        list.setSelection(adapter.getCount() - 1);
    }

    private String line(IMMessage m) {
        boolean mine = m.getDirect() == MsgDirectionEnum.Out;
        String who = mine ? "我" : UserInfoHelper.getUserDisplayName(m.getFromAccount());
        String body = m.getMsgType() == MsgTypeEnum.text ? m.getContent() : "[" + m.getMsgType().name() + "]";
        String state = mine && m.getStatus() == MsgStatusEnum.fail ? "  (!)" : mine && m.getStatus() == MsgStatusEnum.sending ? "  …" : "";
        return who + ": " + (body == null ? "" : body) + state;
    }
}
