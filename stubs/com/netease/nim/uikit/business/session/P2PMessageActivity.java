// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit, not served):
// the one-to-one chat screen: lists the session's messages (from the IM layer's MsgService, newest
// last, with those that arrive while it is open; each by its type, an image with its picture) and sends
// text, an image from the image picker, and audio and video through MsgService. Recording is the device's:
// it asks the system to record and hands the layer the file it is given. A long press on one of its own
// messages recalls it; a message the peer recalls leaves the list.
package com.netease.nim.uikit.business.session;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.imagepicker.PickImageActivity;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class P2PMessageActivity extends Activity {
    public static final String EXTRA_ACCOUNT = "account";
    /**
     * History is one query of up to this many messages, and older ones are never loaded, unlike
     * the kit's list, which loads more as it is scrolled up.
     */
    private static final int HISTORY_LIMIT = 100;
    private static final int REQUEST_IMAGE = 1, REQUEST_AUDIO = 2, REQUEST_VIDEO = 3;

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

    /**
     * A message the peer recalls just leaves the list here; the kit puts a tip saying it was
     * recalled in its place.
     */
    private final Observer<RevokeMsgNotification> revoked = n -> remove(n.getMessage());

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
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, new ArrayList<String>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                Bitmap picture = picture(messages.get(position));
                row.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                        picture == null ? null : new BitmapDrawable(getResources(), picture));
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            IMMessage m = messages.get(position);
            if (m.getDirect() != MsgDirectionEnum.Out || m.getStatus() != MsgStatusEnum.success) return false;
            new AlertDialog.Builder(this).setItems(new String[]{"撤回"}, (d, which) -> recall(m)).show();
            return true;
        });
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
        String[] more = {"图片", "语音", "视频"};
        for (int i = 0; i < more.length; i++) {
            int request = i + 1;
            Button button = new Button(this);
            button.setText(more[i]);
            button.setOnClickListener(v -> {
                if (request == REQUEST_IMAGE) {
                    ImagePickerLauncher.selectImage(this, REQUEST_IMAGE, ImagePickerLauncher.getDefaultOption());
                } else {
                    startActivityForResult(new Intent(request == REQUEST_AUDIO
                            ? MediaStore.Audio.Media.RECORD_SOUND_ACTION : MediaStore.ACTION_VIDEO_CAPTURE), request);
                }
            });
            bar.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incoming, true);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusChanged, true);
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(revoked, true);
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
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(revoked, false);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == REQUEST_IMAGE) {
            @SuppressWarnings("unchecked")
            List<GLImage> images = (List<GLImage>) data.getSerializableExtra(PickImageActivity.EXTRA_RESULT_ITEMS);
            if (images == null) return;
            for (GLImage image : images) {
                File file = new File(image.getPath());
                send(MessageBuilder.createImageMessage(account, SessionTypeEnum.P2P, file, file.getName()));
            }
            return;
        }
        File file = data.getData() == null ? null : recorded(data.getData());
        if (file == null) return;
        long[] meta = new long[3];
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            int[] keys = {MediaMetadataRetriever.METADATA_KEY_DURATION, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH,
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT};
            for (int i = 0; i < keys.length; i++) {
                String value = retriever.extractMetadata(keys[i]);
                if (value != null) meta[i] = Long.parseLong(value);
            }
            retriever.release();
        } catch (Exception ignored) {
            // unknown duration and size stay 0
        }
        send(requestCode == REQUEST_AUDIO
                ? MessageBuilder.createAudioMessage(account, SessionTypeEnum.P2P, file, meta[0])
                : MessageBuilder.createVideoMessage(account, SessionTypeEnum.P2P, file, meta[0], (int) meta[1], (int) meta[2], file.getName()));
    }

    /** The file the recorder hands back, copied into the cache when it comes as content. */
    private File recorded(Uri uri) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) return new File(uri.getPath());
        String type = getContentResolver().getType(uri);
        File dir = new File(getCacheDir(), "recorded");
        dir.mkdirs();
        return PickImageActivity.copy(this, uri,
                new File(dir, "rec_" + System.nanoTime() + (type != null && type.contains("/") ? "." + type.substring(type.indexOf('/') + 1) : "")));
    }

    private void recall(IMMessage message) {
        InvocationFuture<Void> future = NIMClient.getService(MsgService.class).revokeMessage(message);
        if (future == null) return;
        future.setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // After its own recall the message is deleted and dropped with no trace, where the
                // kit leaves a tip saying it was recalled.
                NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                remove(message);
            }

            @Override
            public void onFailed(int code) {
                ToastHelper.showToast(P2PMessageActivity.this, "撤回失败");
            }

            @Override
            public void onException(Throwable exception) {
                ToastHelper.showToast(P2PMessageActivity.this, "撤回失败");
            }
        });
    }

    private void sendText(String text) {
        send(MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text));
    }

    private void send(IMMessage message) {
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

    private void remove(final IMMessage message) {
        runOnUiThread(() -> {
            for (int i = messages.size() - 1; i >= 0; i--) {
                if (messages.get(i).isTheSame(message)) messages.remove(i);
            }
            refresh();
        });
    }

    private void refresh() {
        adapter.clear();
        for (IMMessage m : messages) adapter.add(line(m));
        adapter.notifyDataSetChanged();
        list.setSelection(adapter.getCount() - 1);
    }

    /**
     * Each message is one plain text line here, without the avatar, bubble or time that the kit's
     * message list shows.
     */
    private String line(IMMessage m) {
        boolean mine = m.getDirect() == MsgDirectionEnum.Out;
        String who = mine ? "我" : UserInfoHelper.getUserDisplayName(m.getFromAccount());
        MsgTypeEnum type = m.getMsgType();
        String body = type == MsgTypeEnum.text ? m.getContent() : type == MsgTypeEnum.image ? "[图片]"
                : type == MsgTypeEnum.audio ? "[语音]" : type == MsgTypeEnum.video ? "[视频]" : "[" + type.name() + "]";
        // A failed message only shows "(!)" here and cannot be resent, whereas the kit's list
        // offers a resend on it.
        String state = mine && m.getStatus() == MsgStatusEnum.fail ? "  (!)" : mine && m.getStatus() == MsgStatusEnum.sending ? "  …" : "";
        return who + ": " + (body == null ? "" : body) + state;
    }

    /** An image message's picture: the file sent, or the thumbnail received once downloaded. */
    private static Bitmap picture(IMMessage m) {
        if (!(m.getAttachment() instanceof ImageAttachment)) return null;
        ImageAttachment image = (ImageAttachment) m.getAttachment();
        String path = image.getPath() != null && new File(image.getPath()).isFile() ? image.getPath() : image.getThumbPathForSave();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, image.getWidth() / 240);
        return BitmapFactory.decodeFile(path, options);
    }
}
