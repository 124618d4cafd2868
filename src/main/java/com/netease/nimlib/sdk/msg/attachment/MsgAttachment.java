package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/**
 * Body of a message; toJson gives the JSON that is stored and sent.
 */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
