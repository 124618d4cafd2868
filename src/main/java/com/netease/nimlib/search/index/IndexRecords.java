/*
 * Builds search-index entries from the message store. textMessages reads the text messages in a
 * row-id window from msg_history and turns each row with text into an NIMIndexRecord. The record's
 * id comes from sessionIndexId, so all messages of one session share one index id.
 */
package com.netease.nimlib.search.index;

import android.database.Cursor;

import com.netease.nimlib.core.db.DBManager;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.search.model.NIMIndexRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Index records of the stored messages.
 */
public final class IndexRecords {

    /**
     * The id under which the messages of a session are indexed, e.g. "p2p_10001".
     */
    public static String sessionIndexId(SessionTypeEnum sessionType, String sessionId) {
        // Locale.ROOT keeps the lower-casing of the enum name the same on every device locale.
        return sessionType.name().toLowerCase(Locale.ROOT) + "_" + sessionId;
    }

    /**
     * The text messages with a row id in (fromSeq, toSeq], as index records.
     */
    public static List<NIMIndexRecord> textMessages(long fromSeq, long toSeq) {
        List<NIMIndexRecord> records = new ArrayList<>();
        // The lower bound is exclusive and the upper inclusive, so consecutive windows such as
        // (0,100] and then (100,200] cover each row exactly once.
        Cursor cursor = DBManager.Companion.getInstance().getMsgDatabase().query(
                "select id, sessionId, session_type, msg_type, time, content from msg_history where id > ? and id <= ? and msg_type = ?",
                new Object[]{fromSeq, toSeq, MsgTypeEnum.text.getValue()});
        try {
            while (cursor.moveToNext()) {
                String content = cursor.getString(5);
                // Rows without text add nothing to a search and are skipped.
                if (content == null || content.isEmpty()) {
                    continue;
                }
                NIMIndexRecord record = new NIMIndexRecord();
                record.type = NIMIndexRecord.TYPE_MSG;
                record.dataid = cursor.getLong(0);
                record.id = sessionIndexId(SessionTypeEnum.typeOfValue(cursor.getInt(2)), String.valueOf(cursor.getLong(1)));
                record.subtype = cursor.getInt(3);
                record.time = cursor.getLong(4);
                record.content = content;
                records.add(record);
            }
        } finally {
            // The finally block closes the cursor even when converting a row throws.
            cursor.close();
        }
        return records;
    }
}
