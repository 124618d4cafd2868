/*
 * Stores, updates, counts and reads system-message rows in the sys_msg table of a Room database,
 * mapping each row to and from a SystemMessage. Writes go through an insertion adapter or cached
 * shared statements, each run inside its own transaction that commits only when the statement
 * finishes without throwing. Reads acquire a pooled RoomSQLiteQuery, bind its arguments, walk the
 * cursor and copy the ten columns Id, type, fromAccount, targetId, time, statusVal, content,
 * attach, unread and serverId into new SystemMessage objects. Methods that take a list of types
 * build their SQL at call time, with one placeholder per list element. Each cursor and pooled
 * query is closed or released in a finally block, so it is returned even when reading fails.
 */
package com.netease.nimlib.core.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SysMessageDao against one RoomDatabase; every statement and query built here targets
 * the sys_msg table and reads or writes the same ten columns.
 */
public final class SysMessageDao_Impl implements SysMessageDao {
    /**
     * The database runs the transactions and queries and compiles the per-call statements; every
     * method sends its SQL through it.
     */
    private final RoomDatabase __db;
    /**
     * Binds a SystemMessage into the ten-column insert; its bind positions must stay in step with
     * the column list in its query.
     */
    private final EntityInsertionAdapter<SystemMessage> __insertionAdapterOfSystemMessage;
    /**
     * Each shared statement field holds one fixed SQL text that Room compiles and reuses; a caller
     * must acquire it before binding and release it when finished.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearSysMsg;
    private final SharedSQLiteStatement __preparedStmtOfDeleteSysMsg;
    private final SharedSQLiteStatement __preparedStmtOfResetUnreadCount;
    private final SharedSQLiteStatement __preparedStmtOfSetSysMsgRead;
    private final SharedSQLiteStatement __preparedStmtOfUpdateSysMsgStatus;

    /**
     * Builds the insertion adapter and the five fixed statements once, so later calls only bind
     * arguments instead of supplying SQL again.
     */
    public SysMessageDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // The anonymous adapter pairs bind, which fills the statement from the entity, with
        // createQuery, which supplies the SQL; insertAndReturnId in insert uses both.
        this.__insertionAdapterOfSystemMessage = new EntityInsertionAdapter<SystemMessage>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SystemMessage systemMessage) {
                // Positions 1 through 10 follow the column list in createQuery, so reordering
                // either side would write values into the wrong columns.
                supportSQLiteStatement.bindLong(1, systemMessage.getMessageId());
                supportSQLiteStatement.bindLong(2, systemMessage.getTypeValue());
                supportSQLiteStatement.bindLong(3, systemMessage.getFromAccount());
                supportSQLiteStatement.bindLong(4, systemMessage.getTargetId());
                supportSQLiteStatement.bindLong(5, systemMessage.getTime());
                supportSQLiteStatement.bindLong(6, systemMessage.getStatusVal());
                // Nullable strings are bound as SQL NULL instead of being passed to bindString;
                // this covers content, attach and serverId, while the numeric fields are bound as
                // longs.
                if (systemMessage.getContent() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, systemMessage.getContent());
                }
                if (systemMessage.getAttach() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, systemMessage.getAttach());
                }
                // The boolean is stored as 1 or 0, which the unread=1 filters in the count and
                // unread queries rely on; a message inserted with getUnread() true is matched by
                // them.
                supportSQLiteStatement.bindLong(9, systemMessage.getUnread() ? 1L : 0L);
                if (systemMessage.getServerId() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, systemMessage.getServerId());
                }
            }

            // An Id of 0 becomes NULL, so SQLite assigns a new row id
            @Override
            public String createQuery() {
                // With OR REPLACE, a constraint conflict deletes the existing row and writes this
                // one, so the insert does not fail.
                return "INSERT OR REPLACE INTO `sys_msg` (`Id`,`type`,`fromAccount`,`targetId`,`time`,`statusVal`,`content`,`attach`,`unread`,`serverId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }
        };
        // Sets statusVal for the row whose id matches; position 1 is the status and position 2 is
        // the id.
        this.__preparedStmtOfUpdateSysMsgStatus = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "update sys_msg set statusVal=? where id=?";
            }
        };
        this.__preparedStmtOfDeleteSysMsg = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "delete from sys_msg where id=?";
            }
        };
        this.__preparedStmtOfClearSysMsg = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "delete from sys_msg";
            }
        };
        // Clears the unread flag on every row regardless of type; resetUnreadCountByTypes narrows
        // the same update to chosen types.
        this.__preparedStmtOfResetUnreadCount = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "update sys_msg set unread = 0";
            }
        };
        // The single-row form of the reset above, keyed by id.
        this.__preparedStmtOfSetSysMsgRead = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "update sys_msg set unread = 0 where id=?";
            }
        };
    }

    /**
     * Inserts one message in its own transaction and returns the row id that SQLite reports for
     * it; the SystemMessage object itself is not updated here, so the returned value is the only
     * place a newly assigned id appears.
     */
    @Override
    public long insert(SystemMessage systemMessage) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The id is taken before setTransactionSuccessful, so if the insert throws, the commit
            // is skipped and endTransaction rolls back.
            long insertedId = this.__insertionAdapterOfSystemMessage.insertAndReturnId(systemMessage);
            this.__db.setTransactionSuccessful();
            return insertedId;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Changes the stored status of one row; an id that matches no row changes nothing and raises
     * no error, because the affected-row count is ignored.
     */
    @Override
    public void updateSysMsgStatus(long id, int status) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction begins; the release in
        // the finally returns it for reuse even if the update throws.
        SupportSQLiteStatement supportSQLiteStatementAcquire = this.__preparedStmtOfUpdateSysMsgStatus.acquire();
        supportSQLiteStatementAcquire.bindLong(1, status);
        supportSQLiteStatementAcquire.bindLong(2, id);
        this.__db.beginTransaction();
        try {
            supportSQLiteStatementAcquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only when setTransactionSuccessful has run; otherwise the
            // change is rolled back.
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateSysMsgStatus.release(supportSQLiteStatementAcquire);
        }
    }

    /**
     * Deletes the row with this id; the count from executeUpdateDelete is discarded, so the caller
     * cannot tell whether a row existed.
     */
    @Override
    public void deleteSysMsg(long id) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement supportSQLiteStatementAcquire = this.__preparedStmtOfDeleteSysMsg.acquire();
        supportSQLiteStatementAcquire.bindLong(1, id);
        this.__db.beginTransaction();
        try {
            supportSQLiteStatementAcquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteSysMsg.release(supportSQLiteStatementAcquire);
        }
    }

    /**
     * Empties sys_msg entirely in one transaction; it takes no arguments, so nothing is bound.
     */
    @Override
    public void clearSysMsg() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement supportSQLiteStatementAcquire = this.__preparedStmtOfClearSysMsg.acquire();
        this.__db.beginTransaction();
        try {
            supportSQLiteStatementAcquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearSysMsg.release(supportSQLiteStatementAcquire);
        }
    }

    /**
     * Marks every stored message read, so queryUnreadCount returns 0 afterwards until new unread
     * rows are inserted.
     */
    @Override
    public void resetUnreadCount() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement supportSQLiteStatementAcquire = this.__preparedStmtOfResetUnreadCount.acquire();
        this.__db.beginTransaction();
        try {
            supportSQLiteStatementAcquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfResetUnreadCount.release(supportSQLiteStatementAcquire);
        }
    }

    /**
     * Marks one message read by id and leaves the others as they are; like the other single-row
     * updates, an unknown id changes nothing.
     */
    @Override
    public void setSysMsgRead(long id) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement supportSQLiteStatementAcquire = this.__preparedStmtOfSetSysMsgRead.acquire();
        supportSQLiteStatementAcquire.bindLong(1, id);
        this.__db.beginTransaction();
        try {
            supportSQLiteStatementAcquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfSetSysMsgRead.release(supportSQLiteStatementAcquire);
        }
    }

    /**
     * Finds a message by serverId and returns null when none matches; the query has no ORDER BY,
     * so if several rows share a serverId, the one returned is whichever row SQLite yields first.
     */
    @Override
    public SystemMessage querySystemMsg(String serverId) {
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("select * from sys_msg where serverId=?", 1);
        // A null serverId is bound as NULL, and serverId=NULL is never true in SQL, so a null
        // argument always produces a null result.
        if (serverId == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, serverId);
        }
        // Room's guard that this blocking call is not made from inside a suspending transaction;
        // each read method runs it before querying.
        this.__db.assertNotSuspendingTransaction();
        SystemMessage systemMessage = null;
        Cursor cursorQuery = DBUtil.query(this.__db, roomSQLiteQueryAcquire, false, null);
        try {
            // Column positions are looked up by name instead of being assumed from the select *,
            // so a different column order still maps correctly, while a missing column throws.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "Id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "type");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "fromAccount");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "targetId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "time");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "statusVal");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "content");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "attach");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "unread");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "serverId");
            // Only the first row is read; an empty cursor leaves systemMessage null.
            if (cursorQuery.moveToFirst()) {
                systemMessage = new SystemMessage();
                systemMessage.setMessageId(cursorQuery.getLong(columnIndexOrThrow));
                systemMessage.setTypeValue(cursorQuery.getInt(columnIndexOrThrow2));
                systemMessage.setFromAccount(cursorQuery.getLong(columnIndexOrThrow3));
                systemMessage.setTargetId(cursorQuery.getLong(columnIndexOrThrow4));
                systemMessage.setTime(cursorQuery.getLong(columnIndexOrThrow5));
                systemMessage.setStatusVal(cursorQuery.getInt(columnIndexOrThrow6));
                systemMessage.setContent(cursorQuery.getString(columnIndexOrThrow7));
                systemMessage.setAttach(cursorQuery.getString(columnIndexOrThrow8));
                // Any non-zero stored value reads back as unread, the inverse of the 1 or 0 that
                // the insert adapter writes.
                systemMessage.setUnread(cursorQuery.getInt(columnIndexOrThrow9) != 0);
                systemMessage.setServerId(cursorQuery.getString(columnIndexOrThrow10));
            }
        } finally {
            cursorQuery.close();
            // release hands the RoomSQLiteQuery back to Room's pool, so it must not be used after
            // this point.
            roomSQLiteQueryAcquire.release();
        }
        return systemMessage;
    }

    /**
     * Returns one page of messages, newest first by time; for example, limit 20 with offset 40
     * gives the 41st through 60th most recent rows. In SQLite, a negative limit means no upper
     * bound.
     */
    @Override
    public List<SystemMessage> querySysMsg(int limit, int offset) {
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("select * from sys_msg order by time desc limit? offset ?", 2);
        roomSQLiteQueryAcquire.bindLong(1, limit);
        roomSQLiteQueryAcquire.bindLong(2, offset);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, roomSQLiteQueryAcquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "Id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "type");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "fromAccount");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "targetId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "time");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "statusVal");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "content");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "attach");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "unread");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "serverId");
            // The list is presized to the cursor's row count, so it never grows while rows are
            // copied; an empty table gives an empty list, not null.
            ArrayList<SystemMessage> arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                SystemMessage systemMessage = new SystemMessage();
                systemMessage.setMessageId(cursorQuery.getLong(columnIndexOrThrow));
                systemMessage.setTypeValue(cursorQuery.getInt(columnIndexOrThrow2));
                systemMessage.setFromAccount(cursorQuery.getLong(columnIndexOrThrow3));
                systemMessage.setTargetId(cursorQuery.getLong(columnIndexOrThrow4));
                systemMessage.setTime(cursorQuery.getLong(columnIndexOrThrow5));
                systemMessage.setStatusVal(cursorQuery.getInt(columnIndexOrThrow6));
                systemMessage.setContent(cursorQuery.getString(columnIndexOrThrow7));
                systemMessage.setAttach(cursorQuery.getString(columnIndexOrThrow8));
                systemMessage.setUnread(cursorQuery.getInt(columnIndexOrThrow9) != 0);
                systemMessage.setServerId(cursorQuery.getString(columnIndexOrThrow10));
                arrayList.add(systemMessage);
            }
            // Returning inside the try still runs the finally, so the cursor is closed and the
            // query released after the list is built.
            return arrayList;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    /**
     * Pages through messages whose type is in the list, newest first, in the same way as
     * querySysMsg.
     */
    @Override
    public List<SystemMessage> querySysMsgByTypes(List<Integer> list, int limit, int offset) {
        StringBuilder sbNewStringBuilder = StringUtil.newStringBuilder();
        sbNewStringBuilder.append("select ");
        sbNewStringBuilder.append("*");
        sbNewStringBuilder.append(" from sys_msg where type in (");
        int size = list.size();
        // One placeholder is added per list element; for the list [1, 2], the finished SQL is
        // "select * from sys_msg where type in (?,?) order by time desc limit? offset ?" with 4
        // arguments.
        StringUtil.appendPlaceholders(sbNewStringBuilder, size);
        sbNewStringBuilder.append(") order by time desc limit").append("?").append(" offset ").append("?");
        // The two extra arguments are limit and offset, which come after all the type
        // placeholders.
        int argCount = size + 2;
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire(sbNewStringBuilder.toString(), argCount);
        int index = 1;
        for (Integer num : list) {
            // A null element is bound as NULL, and a comparison with NULL is never true in SQL, so
            // null elements never match a row.
            if (num == null) {
                roomSQLiteQueryAcquire.bindNull(index);
            } else {
                roomSQLiteQueryAcquire.bindLong(index, num.intValue());
            }
            index++;
        }
        // With n types, limit sits at position n+1 and offset at n+2, which equals argCount; for
        // [1, 2] these are positions 3 and 4.
        int limitIndex = size + 1;
        roomSQLiteQueryAcquire.bindLong(limitIndex, limit);
        roomSQLiteQueryAcquire.bindLong(argCount, offset);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, roomSQLiteQueryAcquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "Id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "type");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "fromAccount");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "targetId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "time");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "statusVal");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "content");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "attach");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "unread");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "serverId");
            ArrayList<SystemMessage> arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                SystemMessage systemMessage = new SystemMessage();
                systemMessage.setMessageId(cursorQuery.getLong(columnIndexOrThrow));
                systemMessage.setTypeValue(cursorQuery.getInt(columnIndexOrThrow2));
                systemMessage.setFromAccount(cursorQuery.getLong(columnIndexOrThrow3));
                systemMessage.setTargetId(cursorQuery.getLong(columnIndexOrThrow4));
                systemMessage.setTime(cursorQuery.getLong(columnIndexOrThrow5));
                systemMessage.setStatusVal(cursorQuery.getInt(columnIndexOrThrow6));
                systemMessage.setContent(cursorQuery.getString(columnIndexOrThrow7));
                systemMessage.setAttach(cursorQuery.getString(columnIndexOrThrow8));
                systemMessage.setUnread(cursorQuery.getInt(columnIndexOrThrow9) != 0);
                systemMessage.setServerId(cursorQuery.getString(columnIndexOrThrow10));
                arrayList.add(systemMessage);
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    /**
     * Returns every row whose unread flag is 1, with no ordering or paging, so the whole unread
     * set is loaded at once.
     */
    @Override
    public List<SystemMessage> queryUnreadSysMsg() {
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("select * from sys_msg where unread=1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, roomSQLiteQueryAcquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "Id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "type");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "fromAccount");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "targetId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "time");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "statusVal");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "content");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "attach");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "unread");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "serverId");
            ArrayList<SystemMessage> arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                SystemMessage systemMessage = new SystemMessage();
                systemMessage.setMessageId(cursorQuery.getLong(columnIndexOrThrow));
                systemMessage.setTypeValue(cursorQuery.getInt(columnIndexOrThrow2));
                systemMessage.setFromAccount(cursorQuery.getLong(columnIndexOrThrow3));
                systemMessage.setTargetId(cursorQuery.getLong(columnIndexOrThrow4));
                systemMessage.setTime(cursorQuery.getLong(columnIndexOrThrow5));
                systemMessage.setStatusVal(cursorQuery.getInt(columnIndexOrThrow6));
                systemMessage.setContent(cursorQuery.getString(columnIndexOrThrow7));
                systemMessage.setAttach(cursorQuery.getString(columnIndexOrThrow8));
                systemMessage.setUnread(cursorQuery.getInt(columnIndexOrThrow9) != 0);
                systemMessage.setServerId(cursorQuery.getString(columnIndexOrThrow10));
                arrayList.add(systemMessage);
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    /**
     * Counts unread rows; count(*) yields a single row, so the 0 fallback applies only when the
     * cursor has no row.
     */
    @Override
    public int queryUnreadCount() {
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("select count(*) from sys_msg where unread=1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, roomSQLiteQueryAcquire, false, null);
        try {
            return cursorQuery.moveToFirst() ? cursorQuery.getInt(0) : 0;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    /**
     * Counts unread rows of the given types; the argument count equals the list size because no
     * paging arguments follow, so [3] builds "select count(*) from sys_msg where type in (?) and
     * unread=1" with one argument.
     */
    @Override
    public int queryUnreadCountByTypes(List<Integer> list) {
        StringBuilder sbNewStringBuilder = StringUtil.newStringBuilder();
        sbNewStringBuilder.append("select count(*) from sys_msg where type in (");
        int size = list.size();
        StringUtil.appendPlaceholders(sbNewStringBuilder, size);
        sbNewStringBuilder.append(") and unread=1");
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire(sbNewStringBuilder.toString(), size + 0);
        int i = 1;
        for (Integer num : list) {
            if (num == null) {
                roomSQLiteQueryAcquire.bindNull(i);
            } else {
                roomSQLiteQueryAcquire.bindLong(i, num.intValue());
            }
            i++;
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.__db, roomSQLiteQueryAcquire, false, null);
        try {
            return cursorQuery.moveToFirst() ? cursorQuery.getInt(0) : 0;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    /**
     * Returns the message with the largest time, or null when the table is empty; when several
     * messages share that time, the one returned is whichever SQLite yields first.
     */
    @Override
    public SystemMessage queryLastMsg() {
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("select * from sys_msg order by time desc limit 1", 0);
        this.__db.assertNotSuspendingTransaction();
        SystemMessage systemMessage = null;
        Cursor cursorQuery = DBUtil.query(this.__db, roomSQLiteQueryAcquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "Id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "type");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "fromAccount");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "targetId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "time");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "statusVal");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "content");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "attach");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "unread");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "serverId");
            // Only the single row allowed by limit 1 is read, and the mapping matches
            // querySystemMsg column for column.
            if (cursorQuery.moveToFirst()) {
                systemMessage = new SystemMessage();
                systemMessage.setMessageId(cursorQuery.getLong(columnIndexOrThrow));
                systemMessage.setTypeValue(cursorQuery.getInt(columnIndexOrThrow2));
                systemMessage.setFromAccount(cursorQuery.getLong(columnIndexOrThrow3));
                systemMessage.setTargetId(cursorQuery.getLong(columnIndexOrThrow4));
                systemMessage.setTime(cursorQuery.getLong(columnIndexOrThrow5));
                systemMessage.setStatusVal(cursorQuery.getInt(columnIndexOrThrow6));
                systemMessage.setContent(cursorQuery.getString(columnIndexOrThrow7));
                systemMessage.setAttach(cursorQuery.getString(columnIndexOrThrow8));
                systemMessage.setUnread(cursorQuery.getInt(columnIndexOrThrow9) != 0);
                systemMessage.setServerId(cursorQuery.getString(columnIndexOrThrow10));
            }
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
        return systemMessage;
    }

    /**
     * Deletes every row whose type is in the list. The SQL depends on the list length, so it is
     * compiled on each call with compileStatement instead of coming from a shared statement.
     */
    @Override
    public void deleteSysMsgByTypes(List<Integer> list) {
        this.__db.assertNotSuspendingTransaction();
        StringBuilder sbNewStringBuilder = StringUtil.newStringBuilder();
        sbNewStringBuilder.append("delete from sys_msg where type in (");
        StringUtil.appendPlaceholders(sbNewStringBuilder, list.size());
        sbNewStringBuilder.append(")");
        SupportSQLiteStatement supportSQLiteStatementCompileStatement = this.__db.compileStatement(sbNewStringBuilder.toString());
        int i = 1;
        for (Integer num : list) {
            if (num == null) {
                supportSQLiteStatementCompileStatement.bindNull(i);
            } else {
                supportSQLiteStatementCompileStatement.bindLong(i, num.intValue());
            }
            i++;
        }
        // Binding finishes before the transaction starts; the delete then runs and commits as one
        // step, and it rolls back if it throws.
        this.__db.beginTransaction();
        try {
            supportSQLiteStatementCompileStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Marks read every row whose type is in the list and leaves the unread state of other types as
     * it is; afterwards, queryUnreadCountByTypes with the same list returns 0 until new unread
     * rows of those types are inserted.
     */
    @Override
    public void resetUnreadCountByTypes(List<Integer> list) {
        this.__db.assertNotSuspendingTransaction();
        StringBuilder sbNewStringBuilder = StringUtil.newStringBuilder();
        sbNewStringBuilder.append("update sys_msg set unread = 0 where type in (");
        StringUtil.appendPlaceholders(sbNewStringBuilder, list.size());
        sbNewStringBuilder.append(") ");
        SupportSQLiteStatement supportSQLiteStatementCompileStatement = this.__db.compileStatement(sbNewStringBuilder.toString());
        int i = 1;
        for (Integer num : list) {
            if (num == null) {
                supportSQLiteStatementCompileStatement.bindNull(i);
            } else {
                supportSQLiteStatementCompileStatement.bindLong(i, num.intValue());
            }
            i++;
        }
        this.__db.beginTransaction();
        try {
            supportSQLiteStatementCompileStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
