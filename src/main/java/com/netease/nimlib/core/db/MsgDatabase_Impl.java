/*
 * Builds the message store's SQLite database through Room. It creates or checks eight tables:
 * message history, recent sessions, friends, user info, user tags, revoked message ids, system
 * messages and system notifications. createOpenHelper wires a RoomOpenHelper whose delegate
 * creates, drops and validates that schema. createInvalidationTracker names the tables that change
 * notifications watch, and clearAllTables empties them all in one transaction. Eight getters hand
 * out the data access objects; each builds its object on first use and returns that same instance
 * afterwards.
 */
package com.netease.nimlib.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import com.netease.nimlib.core.db.dao.FriendDao;
import com.netease.nimlib.core.db.dao.FriendDao_Impl;
import com.netease.nimlib.core.db.dao.MessageDao;
import com.netease.nimlib.core.db.dao.MessageDao_Impl;
import com.netease.nimlib.core.db.dao.RecentContactDao;
import com.netease.nimlib.core.db.dao.RecentContactDao_Impl;
import com.netease.nimlib.core.db.dao.RevokeMsgDao;
import com.netease.nimlib.core.db.dao.RevokeMsgDao_Impl;
import com.netease.nimlib.core.db.dao.SysMessageDao;
import com.netease.nimlib.core.db.dao.SysMessageDao_Impl;
import com.netease.nimlib.core.db.dao.SysNotificationDao;
import com.netease.nimlib.core.db.dao.SysNotificationDao_Impl;
import com.netease.nimlib.core.db.dao.UserInfoDao;
import com.netease.nimlib.core.db.dao.UserInfoDao_Impl;
import com.netease.nimlib.core.db.dao.UserTagDao;
import com.netease.nimlib.core.db.dao.UserTagDao_Impl;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MsgDatabase_Impl extends MsgDatabase {
  // Each DAO field stays null until its getter first runs. Being volatile lets the unlocked null
  // check in the getter see an instance another thread has finished building.
  private volatile SysMessageDao _sysMessageDao;

  private volatile FriendDao _friendDao;

  private volatile RecentContactDao _recentContactDao;

  private volatile RevokeMsgDao _revokeMsgDao;

  private volatile MessageDao _messageDao;

  private volatile UserInfoDao _userInfoDao;

  private volatile SysNotificationDao _sysNotificationDao;

  private volatile UserTagDao _userTagDao;

  // Room calls this when the database is built. The returned helper opens every connection, and
  // the callback below decides whether tables are created, migrated or only validated.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 4 is the schema version. The same identity string is given as both the current and
    // the legacy hash. When an existing file opens, RoomOpenHelper compares it with the one stored
    // in room_master_table and fails the open on a mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Runs for a new file. IF NOT EXISTS keeps each statement from failing over a table that is
      // already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT means the id of a deleted message is never handed out again. uuid is
        // required, while serverId, content and attach may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `msg_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT, `uuid` TEXT NOT NULL, `sessionId` INTEGER NOT NULL, `session_type` INTEGER NOT NULL, `msg_type` INTEGER NOT NULL, `msg_status` INTEGER NOT NULL, `msg_direction` INTEGER NOT NULL, `from` INTEGER NOT NULL, `content` TEXT, `time` INTEGER NOT NULL, `attach` TEXT, `attach_status` INTEGER NOT NULL, `fromClient` INTEGER NOT NULL)");
        // A session is keyed by the pair session_id and session_type, so the same id under two
        // session types gives two separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `session_list` (`session_id` INTEGER NOT NULL, `msg_type` INTEGER NOT NULL, `from` INTEGER, `msg_id` TEXT, `unreadCount` INTEGER NOT NULL, `msg_status` INTEGER NOT NULL, `session_type` INTEGER NOT NULL, `content` TEXT, `time` INTEGER NOT NULL, `tag` INTEGER NOT NULL, `attach` TEXT, PRIMARY KEY(`session_id`, `session_type`))");
        // friend, user_info and user_tag each hold at most one row per account.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friend` (`account` INTEGER NOT NULL, `flag` INTEGER NOT NULL, `beFlag` INTEGER NOT NULL, `alias` TEXT, `createTime` INTEGER NOT NULL, `update_date` INTEGER NOT NULL, PRIMARY KEY(`account`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`account` INTEGER NOT NULL, `name` TEXT, `avatar` TEXT, `nick` TEXT, `real_name` TEXT, `gender` INTEGER NOT NULL, `birthday` INTEGER NOT NULL, `mobile` TEXT, `email` TEXT, `sign` TEXT, `creation_date` INTEGER NOT NULL, `update_date` INTEGER NOT NULL, PRIMARY KEY(`account`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_tag` (`account` INTEGER NOT NULL, `mute` INTEGER NOT NULL, `black` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`account`))");
        // revoke_msg holds only message ids, one row per id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `revoke_msg` (`msgId` TEXT NOT NULL, PRIMARY KEY(`msgId`))");
        // sys_msg and sys_notification declare every column NOT NULL, so a null content, attach or
        // serverId makes the insert fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sys_msg` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `fromAccount` INTEGER NOT NULL, `targetId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `statusVal` INTEGER NOT NULL, `content` TEXT NOT NULL, `attach` TEXT NOT NULL, `unread` INTEGER NOT NULL, `serverId` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sys_notification` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` TEXT NOT NULL, `type` INTEGER NOT NULL, `fromAccount` INTEGER NOT NULL, `toAccount` INTEGER NOT NULL, `time` INTEGER NOT NULL, `attach` TEXT NOT NULL, `unread` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id leaves a single row. That row holds the identity string
        // that later opens compare against.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b5b0b5c9f268782b1750f6324781990d')");
      }

      // Drops the eight entity tables but leaves room_master_table, which createAllTables then
      // overwrites. Room calls the two in turn when it rebuilds the schema instead of migrating
      // it.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares a foreign key, so the order of the drops has no effect.
        _db.execSQL("DROP TABLE IF EXISTS `msg_history`");
        _db.execSQL("DROP TABLE IF EXISTS `session_list`");
        _db.execSQL("DROP TABLE IF EXISTS `friend`");
        _db.execSQL("DROP TABLE IF EXISTS `user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `user_tag`");
        _db.execSQL("DROP TABLE IF EXISTS `revoke_msg`");
        _db.execSQL("DROP TABLE IF EXISTS `sys_msg`");
        _db.execSQL("DROP TABLE IF EXISTS `sys_notification`");
      }

      // Passes the first creation of the file on to each callback added on the database builder,
      // in the order they were added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open. It stores the connection as the current one and sets up change
      // tracking before any callback runs, so queries from onOpen callbacks already go through a
      // tracked database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Before any migration, drops the sync triggers Room keeps for full-text search tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table and compares it with what the file holds. The
      // first table that differs ends the check with a failed result naming the table, its entity
      // class and both shapes. The result is valid only when all eight match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, the SQLite type, whether it is NOT NULL, its 1-based place
        // in the primary key (0 when outside it) and no default. The map is sized for the table's
        // 14 columns.
        final HashMap<String, TableInfo.Column> _columnsMsgHistory = new HashMap<String, TableInfo.Column>(14);
        _columnsMsgHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullability here must match the CREATE statement in createAllTables. Changing one
        // without the other makes validation fail on the next check.
        _columnsMsgHistory.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsgHistory.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsgHistory.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsgHistory.put("session_type", new TableInfo.Column("session_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsgHistory.put("msg_type", new TableInfo.Column("msg_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsgHistory.put("msg_status", new TableInfo.Column("msg_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsgHistory.put("msg_direction", new TableInfo.Column("msg_direction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsgHistory.put("from", new TableInfo.Column("from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsgHistory.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsgHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsgHistory.put("attach", new TableInfo.Column("attach", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsgHistory.put("attach_status", new TableInfo.Column("attach_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsgHistory.put("fromClient", new TableInfo.Column("fromClient", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This table is expected to have no foreign keys and no indices, and both sets are part of
        // what equals compares.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMsgHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMsgHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMsgHistory = new TableInfo("msg_history", _columnsMsgHistory, _foreignKeysMsgHistory, _indicesMsgHistory);
        final TableInfo _existingMsgHistory = TableInfo.read(_db, "msg_history");
        // Columns sit in a map keyed by name, so their order in the file does not matter, but
        // their types, nullability and key positions do.
        if (! _infoMsgHistory.equals(_existingMsgHistory)) {
          // This message is what the resulting open error reports, so it shows which table and
          // columns differ.
          return new RoomOpenHelper.ValidationResult(false, "msg_history(com.netease.nimlib.core.msg.MessageImpl).\n"
                  + " Expected:\n" + _infoMsgHistory + "\n"
                  + " Found:\n" + _existingMsgHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsSessionList = new HashMap<String, TableInfo.Column>(11);
        // session_id is position 1 and session_type is position 2 of the composite key, in the
        // order of PRIMARY KEY(`session_id`, `session_type`).
        _columnsSessionList.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionList.put("msg_type", new TableInfo.Column("msg_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // from is nullable in this table, unlike in msg_history.
        _columnsSessionList.put("from", new TableInfo.Column("from", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionList.put("msg_id", new TableInfo.Column("msg_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionList.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionList.put("msg_status", new TableInfo.Column("msg_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionList.put("session_type", new TableInfo.Column("session_type", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionList.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionList.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionList.put("tag", new TableInfo.Column("tag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSessionList.put("attach", new TableInfo.Column("attach", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessionList = new TableInfo("session_list", _columnsSessionList, _foreignKeysSessionList, _indicesSessionList);
        final TableInfo _existingSessionList = TableInfo.read(_db, "session_list");
        if (! _infoSessionList.equals(_existingSessionList)) {
          return new RoomOpenHelper.ValidationResult(false, "session_list(com.netease.nimlib.core.msg.RecentContactImpl).\n"
                  + " Expected:\n" + _infoSessionList + "\n"
                  + " Found:\n" + _existingSessionList);
        }
        final HashMap<String, TableInfo.Column> _columnsFriend = new HashMap<String, TableInfo.Column>(6);
        // Key position 1 with no other key column makes account the whole primary key, matching
        // PRIMARY KEY(`account`).
        _columnsFriend.put("account", new TableInfo.Column("account", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("beFlag", new TableInfo.Column("beFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriend.put("update_date", new TableInfo.Column("update_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriend = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriend = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriend = new TableInfo("friend", _columnsFriend, _foreignKeysFriend, _indicesFriend);
        final TableInfo _existingFriend = TableInfo.read(_db, "friend");
        if (! _infoFriend.equals(_existingFriend)) {
          return new RoomOpenHelper.ValidationResult(false, "friend(com.netease.nimlib.core.friend.FriendImpl).\n"
                  + " Expected:\n" + _infoFriend + "\n"
                  + " Found:\n" + _existingFriend);
        }
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(12);
        _columnsUserInfo.put("account", new TableInfo.Column("account", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("nick", new TableInfo.Column("nick", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("real_name", new TableInfo.Column("real_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // gender and birthday are required integers, so every user row carries a value for both.
        _columnsUserInfo.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("birthday", new TableInfo.Column("birthday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("sign", new TableInfo.Column("sign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("update_date", new TableInfo.Column("update_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "user_info");
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "user_info(com.netease.nimlib.core.user.UserInfoImpl).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsUserTag = new HashMap<String, TableInfo.Column>(5);
        _columnsUserTag.put("account", new TableInfo.Column("account", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTag.put("mute", new TableInfo.Column("mute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTag.put("black", new TableInfo.Column("black", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTag.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserTag.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserTag = new TableInfo("user_tag", _columnsUserTag, _foreignKeysUserTag, _indicesUserTag);
        final TableInfo _existingUserTag = TableInfo.read(_db, "user_tag");
        if (! _infoUserTag.equals(_existingUserTag)) {
          return new RoomOpenHelper.ValidationResult(false, "user_tag(com.netease.nimlib.core.user.UserTag).\n"
                  + " Expected:\n" + _infoUserTag + "\n"
                  + " Found:\n" + _existingUserTag);
        }
        // revoke_msg's only column is its key, so an id appears at most once.
        final HashMap<String, TableInfo.Column> _columnsRevokeMsg = new HashMap<String, TableInfo.Column>(1);
        _columnsRevokeMsg.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRevokeMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRevokeMsg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRevokeMsg = new TableInfo("revoke_msg", _columnsRevokeMsg, _foreignKeysRevokeMsg, _indicesRevokeMsg);
        final TableInfo _existingRevokeMsg = TableInfo.read(_db, "revoke_msg");
        if (! _infoRevokeMsg.equals(_existingRevokeMsg)) {
          return new RoomOpenHelper.ValidationResult(false, "revoke_msg(com.netease.nimlib.core.msg.RevokeMsg).\n"
                  + " Expected:\n" + _infoRevokeMsg + "\n"
                  + " Found:\n" + _existingRevokeMsg);
        }
        final HashMap<String, TableInfo.Column> _columnsSysMsg = new HashMap<String, TableInfo.Column>(10);
        // The key is spelled Id with a capital letter here and in sys_notification. Map lookups
        // are case-sensitive, so the name must match exactly.
        _columnsSysMsg.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSysMsg.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSysMsg.put("fromAccount", new TableInfo.Column("fromAccount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSysMsg.put("targetId", new TableInfo.Column("targetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSysMsg.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSysMsg.put("statusVal", new TableInfo.Column("statusVal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike in msg_history, content and attach here are NOT NULL.
        _columnsSysMsg.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSysMsg.put("attach", new TableInfo.Column("attach", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSysMsg.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSysMsg.put("serverId", new TableInfo.Column("serverId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSysMsg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSysMsg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSysMsg = new TableInfo("sys_msg", _columnsSysMsg, _foreignKeysSysMsg, _indicesSysMsg);
        final TableInfo _existingSysMsg = TableInfo.read(_db, "sys_msg");
        if (! _infoSysMsg.equals(_existingSysMsg)) {
          return new RoomOpenHelper.ValidationResult(false, "sys_msg(com.netease.nimlib.sdk.msg.model.SystemMessage).\n"
                  + " Expected:\n" + _infoSysMsg + "\n"
                  + " Found:\n" + _existingSysMsg);
        }
        // All eight columns of sys_notification are NOT NULL, matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSysNotification = new HashMap<String, TableInfo.Column>(8);
        _columnsSysNotification.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSysNotification.put("serverId", new TableInfo.Column("serverId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSysNotification.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSysNotification.put("fromAccount", new TableInfo.Column("fromAccount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSysNotification.put("toAccount", new TableInfo.Column("toAccount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSysNotification.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSysNotification.put("attach", new TableInfo.Column("attach", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSysNotification.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSysNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSysNotification = new TableInfo("sys_notification", _columnsSysNotification, _foreignKeysSysNotification, _indicesSysNotification);
        final TableInfo _existingSysNotification = TableInfo.read(_db, "sys_notification");
        if (! _infoSysNotification.equals(_existingSysNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "sys_notification(com.netease.nimlib.sdk.msg.model.SystemNotification).\n"
                  + " Expected:\n" + _infoSysNotification + "\n"
                  + " Found:\n" + _existingSysNotification);
        }
        // Reached only when all eight tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b5b0b5c9f268782b1750f6324781990d", "b5b0b5c9f268782b1750f6324781990d");
    // The open helper takes the file name from the builder configuration and uses the
    // RoomOpenHelper callback above. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory set on the builder, and connections open through it when
    // first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the eight tables whose writes Room tracks, so observable queries on any of them run
  // again after a change. There are no full-text shadow tables or views, hence the empty maps.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names must match the CREATE statements. A table left out here would change without notifying
    // queries that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "msg_history","session_list","friend","user_info","user_tag","revoke_msg","sys_msg","sys_notification");
  }

  // Deletes every row of the eight tables in one transaction, then checkpoints the write-ahead
  // log. When no outer transaction is open, it also runs VACUUM to shrink the file.
  @Override
  public void clearAllTables() {
    // Fails when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes share one transaction, so either all eight tables are emptied or, on an
      // exception, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `msg_history`");
      _db.execSQL("DELETE FROM `session_list`");
      _db.execSQL("DELETE FROM `friend`");
      _db.execSQL("DELETE FROM `user_info`");
      _db.execSQL("DELETE FROM `user_tag`");
      _db.execSQL("DELETE FROM `revoke_msg`");
      _db.execSQL("DELETE FROM `sys_msg`");
      _db.execSQL("DELETE FROM `sys_notification`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after an exception, rolling back when setTransactionSuccessful was not reached.
      super.endTransaction();
      // A full checkpoint copies the write-ahead log into the main file before VACUUM runs.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // one around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lazy creation with a double check. The unlocked read returns the instance once it is built;
  // otherwise the lock makes sure only one SysMessageDao_Impl is made, however many threads call
  // at once.
  @Override
  public SysMessageDao sysMessageDao() {
    if (_sysMessageDao != null) {
      return _sysMessageDao;
    } else {
      // Locks on the database object itself, so all eight getters share the same lock.
      synchronized(this) {
        if(_sysMessageDao == null) {
          _sysMessageDao = new SysMessageDao_Impl(this);
        }
        return _sysMessageDao;
      }
    }
  }

  // Same lazy, locked creation as sysMessageDao; every call returns the one FriendDao_Impl.
  @Override
  public FriendDao friendDao() {
    if (_friendDao != null) {
      return _friendDao;
    } else {
      synchronized(this) {
        if(_friendDao == null) {
          _friendDao = new FriendDao_Impl(this);
        }
        return _friendDao;
      }
    }
  }

  // Same pattern; the first call builds the RecentContactDao_Impl and later calls reuse it.
  @Override
  public RecentContactDao recentContactDao() {
    if (_recentContactDao != null) {
      return _recentContactDao;
    } else {
      synchronized(this) {
        if(_recentContactDao == null) {
          _recentContactDao = new RecentContactDao_Impl(this);
        }
        return _recentContactDao;
      }
    }
  }

  // Same pattern; one RevokeMsgDao_Impl for the life of this database object.
  @Override
  public RevokeMsgDao revokeMsgDao() {
    if (_revokeMsgDao != null) {
      return _revokeMsgDao;
    } else {
      synchronized(this) {
        if(_revokeMsgDao == null) {
          _revokeMsgDao = new RevokeMsgDao_Impl(this);
        }
        return _revokeMsgDao;
      }
    }
  }

  // Same pattern; one MessageDao_Impl, built on first use.
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // Same pattern; one UserInfoDao_Impl, built on first use.
  @Override
  public UserInfoDao userInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  // Same pattern; one SysNotificationDao_Impl, built on first use.
  @Override
  public SysNotificationDao sysNotificationDao() {
    if (_sysNotificationDao != null) {
      return _sysNotificationDao;
    } else {
      synchronized(this) {
        if(_sysNotificationDao == null) {
          _sysNotificationDao = new SysNotificationDao_Impl(this);
        }
        return _sysNotificationDao;
      }
    }
  }

  // Same pattern; one UserTagDao_Impl, built on first use.
  @Override
  public UserTagDao userTagDao() {
    if (_userTagDao != null) {
      return _userTagDao;
    } else {
      synchronized(this) {
        if(_userTagDao == null) {
          _userTagDao = new UserTagDao_Impl(this);
        }
        return _userTagDao;
      }
    }
  }
}
