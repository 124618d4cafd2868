package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/**
 * Parses the JSON of a custom attachment.
 */
public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
