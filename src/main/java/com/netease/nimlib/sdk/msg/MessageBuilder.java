package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.core.SDKRuntime;
import com.netease.nimlib.core.msg.MessageImpl;
import com.netease.nimlib.sdk.msg.attachment.TextAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.UUID;

/**
 * Builds outgoing messages from the logged-in account.
 */
public class MessageBuilder {

    public static IMMessage createTextMessage(long sessionId, SessionTypeEnum sessionType, String text) {
        MessageImpl message = new MessageImpl();
        message.setUuid(UUID.randomUUID().toString());
        message.setSessionId(sessionId);
        message.setSessionType(sessionType);
        message.setMsgType(MsgTypeEnum.text.getValue());
        message.setDirect(MsgDirectionEnum.Out);
        message.setFromAccount(SDKRuntime.Companion.getAccount());
        message.setTime(System.currentTimeMillis());
        message.setContent(text);
        TextAttachment attachment = new TextAttachment();
        attachment.setContent(text);
        message.setAttachment(attachment);
        return message;
    }
}
