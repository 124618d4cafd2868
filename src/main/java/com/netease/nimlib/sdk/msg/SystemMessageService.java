/*
 * Reads and updates system messages, addressed by a long message id or filtered by a list of
 * SystemMessageType. No method returns a future, so every result or change happens before the call
 * returns. The list reads take offset and limit, and status changes use SystemMessageStatus.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.List;

public interface SystemMessageService {
    List<SystemMessage> querySystemMessagesBlock(int offset, int limit);

    List<SystemMessage> querySystemMessageByTypeBlock(List<SystemMessageType> types, int offset, int limit);

    List<SystemMessage> querySystemMessageUnreadBlock();

    int querySystemMessageUnreadCountBlock();

    int querySystemMessageUnreadCountByType(List<SystemMessageType> types);

    void resetSystemMessageUnreadCount();

    void resetSystemMessageUnreadCountByType(List<SystemMessageType> types);

    void setSystemMessageRead(long messageId);

    void setSystemMessageStatus(long messageId, SystemMessageStatus status);

    void deleteSystemMessage(long messageId);

    void clearSystemMessages();

    void clearSystemMessagesByType(List<SystemMessageType> types);
}
