/*
 * Declares a chat message: its session and message type, delivery status, direction, sender
 * details, blacklist flag, and an attachment with its own status. The id, content and time come
 * from IMMessageProperties. Status, attachment and attachment status are the only fields this
 * interface lets callers set.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/**
 * A chat message.
 */
public interface IMMessage extends IMMessageProperties, Serializable {
    SessionTypeEnum getSessionType();

    MsgTypeEnum getMsgType();

    MsgStatusEnum getStatus();

    void setStatus(MsgStatusEnum status);

    MsgDirectionEnum getDirect();

    long getFromAccount();

    String getFromNick();

    int getFromClientType();

    boolean isInBlackList();

    MsgAttachment getAttachment();

    void setAttachment(MsgAttachment attachment);

    AttachStatusEnum getAttachStatus();

    void setAttachStatus(AttachStatusEnum attachStatus);

    boolean isTheSame(IMMessage message);
}
