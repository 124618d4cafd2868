/*
 * Room entity and Gson model for one recent session, implementing RecentContact. Message type,
 * message status and session type are stored as ints and converted to enums on each getter call.
 * As a result, the int setter and the enum setter for a value write the same field. Equality and
 * hash use only the two key columns, which matches the table's composite primary key.
 */
package com.netease.nimlib.core.msg;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.io.Serializable;

/**
 * 最近会话: one row of session_list (key session_id + session_type), showing the session's last
 * message and its unread count.
 */
@Entity(tableName = "session_list", primaryKeys = {"session_id", "session_type"})
public class RecentContactImpl implements RecentContact, Serializable {

    // This field is read from JSON key "id" but stored as column session_id, and it forms half of
    // the primary key.
    @SerializedName("id")
    @ColumnInfo(name = "session_id")
    private long contactId;

    // Holds the undef type's value until a message type is set.
    @ColumnInfo(name = "msg_type")
    private int msgTypeId = MsgTypeEnum.undef.getValue();

    // A nullable Long, unlike the other numeric fields, so a row can carry no sender.
    @ColumnInfo(name = "from")
    private Long fromAccount;

    /** uuid of the session's last message */
    @ColumnInfo(name = "msg_id")
    private String recentMessageId;

    private int unreadCount;

    // Defaults to success; setMsgStatus and setMsgStatusValue both write this int.
    @ColumnInfo(name = "msg_status")
    private int msgStatusValue = MsgStatusEnum.success.getValue();

    // Defaults to P2P and forms the other half of the primary key.
    @ColumnInfo(name = "session_type")
    private int sessionTypeValue = SessionTypeEnum.P2P.getValue();

    private String content;

    private long time;

    private long tag;

    private String attach;

    @Override
    public long getContactId() {
        return contactId;
    }

    public void setContactId(long contactId) {
        this.contactId = contactId;
    }

    public int getMsgTypeId() {
        return msgTypeId;
    }

    public void setMsgTypeId(int msgTypeId) {
        this.msgTypeId = msgTypeId;
    }

    // @Ignore stops Room from treating this derived enum as a column.
    @Ignore
    public MsgTypeEnum getMsgType() {
        return MsgTypeEnum.typeOfValue(msgTypeId);
    }

    public Long getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(Long fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getRecentMessageId() {
        return recentMessageId;
    }

    public void setRecentMessageId(String recentMessageId) {
        this.recentMessageId = recentMessageId;
    }

    @Override
    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getMsgStatusValue() {
        return msgStatusValue;
    }

    public void setMsgStatusValue(int msgStatusValue) {
        this.msgStatusValue = msgStatusValue;
    }

    // Converted from the stored int on every call, so it reflects whichever setter ran last.
    public MsgStatusEnum getMsgStatus() {
        return MsgStatusEnum.statusOfValue(msgStatusValue);
    }

    // A null status throws NullPointerException here.
    public void setMsgStatus(MsgStatusEnum msgStatus) {
        this.msgStatusValue = msgStatus.getValue();
    }

    public int getSessionTypeValue() {
        return sessionTypeValue;
    }

    public void setSessionTypeValue(int sessionTypeValue) {
        this.sessionTypeValue = sessionTypeValue;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return SessionTypeEnum.typeOfValue(sessionTypeValue);
    }

    public void setSessionType(SessionTypeEnum sessionType) {
        this.sessionTypeValue = sessionType.getValue();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTag() {
        return tag;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    // One row per session: the session id and type identify the contact
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecentContactImpl)) return false;
        RecentContactImpl other = (RecentContactImpl) o;
        return contactId == other.contactId && sessionTypeValue == other.sessionTypeValue;
    }

    @Override
    public int hashCode() {
        // For example, contactId 5 with type value 0 gives 5 * 31 + 0 = 155. Objects that are
        // equal share both keys, so their hashes match.
        return Long.valueOf(contactId).hashCode() * 31 + sessionTypeValue;
    }
}
