/*
 * Message, history, unread-count and recent-contact operations. Calls returning an
 * InvocationFuture or AbortableFuture deliver their result only to the RequestCallback given to
 * setCallback. The Block variants and plain getters return their result directly, and void methods
 * give the caller nothing to wait on. A session is named by a long account or contact id plus a
 * SessionTypeEnum, and the history queries take an anchor message and a limit.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;
import java.util.Map;

public interface MsgService {
    /**
     * Void future: the callback learns only whether the send succeeded, failed with a code, or
     * threw.
     */
    InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend);

    InvocationFuture<Void> saveMessageToLocal(IMMessage msg, boolean notify);

    InvocationFuture<Void> saveMessageToLocalEx(IMMessage msg, boolean notify, long time);

    /**
     * The only call here that returns an AbortableFuture, so a running download can be stopped
     * with abort.
     */
    AbortableFuture<Void> downloadAttachment(IMMessage msg, boolean thumb);

    /**
     * Returns the list directly. queryMessageListByUuid below takes the same ids but answers
     * through a future.
     */
    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

    InvocationFuture<List<IMMessage>> queryMessageListByUuid(List<String> uuids);

    InvocationFuture<List<IMMessage>> queryMessageListByType(MsgTypeEnum type, IMMessage anchor, int limit);

    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    InvocationFuture<List<IMMessage>> queryMessageListExTime(IMMessage anchor, long toTime, QueryDirectionEnum direction, int limit);

    InvocationFuture<List<IMMessage>> queryMessageListByTypes(List<MsgTypeEnum> types, IMMessage anchor, long toTime, QueryDirectionEnum direction, int limit, boolean asc);

    InvocationFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist);

    InvocationFuture<List<IMMessage>> searchMessageHistory(String keyword, List<String> fromAccounts, IMMessage anchor, int limit);

    void deleteChattingHistory(IMMessage msg);

    void clearChattingHistory(long account, SessionTypeEnum sessionType);

    void clearMsgDatabase(boolean clearRecent);

    void setChattingAccount(long account, SessionTypeEnum sessionType);

    int getTotalUnreadCount();

    void clearUnreadCount(long account, SessionTypeEnum sessionType);

    void clearAllUnreadCount();

    InvocationFuture<Void> sendMessageReceipt(long sessionId, IMMessage msg);

    void updateIMMessageStatus(IMMessage msg);

    void updateIMMessage(IMMessage msg);

    InvocationFuture<List<RecentContact>> queryRecentContacts();

    /**
     * Direct-return form of queryRecentContacts above.
     */
    List<RecentContact> queryRecentContactsBlock();

    void updateRecent(RecentContact recent);

    void updateRecentAndNotify(RecentContact recent);

    void updateRecentByMessage(IMMessage msg, boolean needNotify);

    void deleteRecentContact(RecentContact recent);

    /**
     * Same as deleteRecentContact, but names the session by account and type instead of by a
     * RecentContact.
     */
    void deleteRecentContact2(long account, SessionTypeEnum sessionType);

    InvocationFuture<Void> revokeMessage(IMMessage msg);

    InvocationFuture<Void> revokeMessageEx(IMMessage msg, String customApnsText, Map<String, Object> pushPayload);

    RecentContact createEmptyRecentContact(long contactId, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB);

    RecentContact queryRecentContact(long contactId, SessionTypeEnum sessionType);

    void clearServerHistory(long account, SessionTypeEnum sessionType);

    /**
     * Same as the two-argument form, with an added deleteRoam flag.
     */
    void clearServerHistory(long account, SessionTypeEnum sessionType, boolean deleteRoam);

    void deleteRangeHistory(long account, SessionTypeEnum sessionType, long startTime, long endTime);

    InvocationFuture<Void> cancelUploadAttachment(IMMessage msg);

    InvocationFuture<Void> deleteRoamingRecentContact(long contactId, SessionTypeEnum sessionType);

    /**
     * The parser's parse turns a custom attachment's JSON string into a MsgAttachment.
     */
    void registerCustomAttachmentParser(MsgAttachmentParser customParser);

    InvocationFuture<Void> sendCustomNotification(CustomNotification notification);
}
