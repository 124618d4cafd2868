package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** A notification sent to a session that is not stored as a message. */
public interface CustomNotification extends Serializable {
}
