/*
 * Builds outgoing text, image, audio and video messages and keeps no state, so every call returns
 * a new message. Each factory starts from create. The file-based factories fill a FileAttachment
 * subclass through file, add their own fields and hand it to attach. The message type is stored as
 * the enum's integer code, so an image message gets 1.
 */
package com.netease.nimlib.sdk.msg;

import android.graphics.BitmapFactory;

import com.netease.nimlib.core.SDKRuntime;
import com.netease.nimlib.core.msg.MessageImpl;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.TextAttachment;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.UUID;

/**
 * Builds outgoing messages from the logged-in account. A file message holds the local file (its path, name,
 * extension and size); sending it uploads the file and sends the URL.
 */
public class MessageBuilder {

    /**
     * The text goes into both the message content and its TextAttachment.
     */
    public static IMMessage createTextMessage(long sessionId, SessionTypeEnum sessionType, String text) {
        MessageImpl message = create(sessionId, sessionType, MsgTypeEnum.text);
        message.setContent(text);
        TextAttachment attachment = new TextAttachment();
        attachment.setContent(text);
        message.setAttachment(attachment);
        return message;
    }

    public static IMMessage createImageMessage(long sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        ImageAttachment attachment = file(new ImageAttachment(), file, displayName);
        // inJustDecodeBounds makes decodeFile read only the header and fill in the size, without
        // allocating any pixels.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        // When the file cannot be decoded, outWidth and outHeight stay at -1, and Math.max turns
        // that into 0. A readable 800x600 file keeps 800 and 600.
        attachment.setWidth(Math.max(bounds.outWidth, 0));
        attachment.setHeight(Math.max(bounds.outHeight, 0));
        return attach(create(sessionId, sessionType, MsgTypeEnum.image), attachment);
    }

    public static IMMessage createAudioMessage(long sessionId, SessionTypeEnum sessionType, File file, long duration) {
        // A null displayName makes file() use the file's own name.
        AudioAttachment attachment = file(new AudioAttachment(), file, null);
        attachment.setDuration(duration);
        return attach(create(sessionId, sessionType, MsgTypeEnum.audio), attachment);
    }

    public static IMMessage createVideoMessage(long sessionId, SessionTypeEnum sessionType, File file, long duration,
                                               int width, int height, String displayName) {
        VideoAttachment attachment = file(new VideoAttachment(), file, displayName);
        attachment.setDuration(duration);
        // These values are stored as the caller gives them; unlike the image path, nothing is read
        // from the file.
        attachment.setWidth(width);
        attachment.setHeight(height);
        return attach(create(sessionId, sessionType, MsgTypeEnum.video), attachment);
    }

    private static MessageImpl create(long sessionId, SessionTypeEnum sessionType, MsgTypeEnum type) {
        MessageImpl message = new MessageImpl();
        // Each message gets a fresh random UUID. The sender and the time are taken when the
        // message is built, not when it is sent.
        message.setUuid(UUID.randomUUID().toString());
        message.setSessionId(sessionId);
        message.setSessionType(sessionType);
        message.setMsgType(type.getValue());
        message.setDirect(MsgDirectionEnum.Out);
        message.setFromAccount(SDKRuntime.Companion.getAccount());
        message.setTime(System.currentTimeMillis());
        return message;
    }

    /**
     * Generic, so each factory gets back its own subclass. A null or empty displayName keeps the
     * file name. The extension is taken only after a dot past position 0: photo.jpg gives jpg,
     * a.tar.gz gives gz, while .nomedia and README give an empty string.
     */
    private static <T extends FileAttachment> T file(T attachment, File file, String displayName) {
        String name = file.getName();
        attachment.setPath(file.getAbsolutePath());
        attachment.setName(displayName == null || displayName.isEmpty() ? name : displayName);
        attachment.setExt(name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.') + 1) : "");
        // File.length() returns 0 for a missing file.
        attachment.setSize(file.length());
        return attachment;
    }

    /**
     * Sets the attachment and returns the message typed as IMMessage.
     */
    private static IMMessage attach(MessageImpl message, FileAttachment attachment) {
        message.setAttachment(attachment);
        return message;
    }
}
