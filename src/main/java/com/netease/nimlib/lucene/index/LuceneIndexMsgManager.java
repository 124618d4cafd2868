/*
 * Keeps a full-text index of stored messages in step with the message database and answers keyword
 * searches against it. One lazily created instance owns an indexer rooted at the current account's
 * index path and a background handler thread. Searches and counts call the indexer directly on the
 * caller's thread. Sync and every delete are queued as handler messages and run one at a time, in
 * queue order, on that thread. destroy stops the thread, which drops any queued work, and then
 * closes the indexer.
 */
package com.netease.nimlib.lucene.index;

import android.database.Cursor;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.database.MsgDatabaseAccess;
import com.netease.nimlib.log.SdkLog;
import com.netease.nimlib.lucene.document.LuceneIndexer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.search.index.IndexRecords;
import com.netease.nimlib.search.model.NIMIndexRecord;

import java.util.List;

/**
 * 消息索引控制类 <br>
 */
public final class LuceneIndexMsgManager {

    private static final String LOG_TAG = "LuceneIndexMsgManager";

    // handler 消息类型
    private static final int MESSAGE_SYNC = 1;
    /**
     * Each what code selects one branch in MsgHandler.handleMessage, and msg.obj carries that
     * branch's argument.
     */
    private static final int MESSAGE_DELETE_MSG_ID = 2;
    private static final int MESSAGE_DELETE_SESSION = 3;
    private static final int MESSAGE_DELETE_MSG_TYPE = 4;
    private static final int MESSAGE_DELETE_ALL = 5;
    private static final int MESSAGE_DELETE_SESSION_RANGE = 6;

    // 每次同步的消息 id 跨度
    private static final int SYNC_BATCH = 1000;

    /**
     * Set once in startHandler and nulled in stopHandler; every write to the index goes through
     * its single looper thread, which keeps writes in order.
     */
    private MsgHandler handler;
    /**
     * Shared by caller threads, which read it through the search methods, and by the handler
     * thread, which writes to it.
     */
    private LuceneIndexer indexer;
    private static LuceneIndexMsgManager instance;

    /**
     * The index path is read only here, so an instance stays tied to the account that was current
     * when it was created; another account needs destroy and then getInstance.
     */
    private LuceneIndexMsgManager() {
        indexer = new LuceneIndexer(SdkContext.context(), IndexPaths.getIndexPath());
        startHandler();
    }

    /**
     * 获取实例对象
     */
    public synchronized static LuceneIndexMsgManager getInstance() {
        // Creation happens on first use under the class lock, so concurrent callers get the same
        // instance.
        if (instance == null) {
            instance = new LuceneIndexMsgManager();
            SdkLog.i(LOG_TAG, "create LuceneIndexMsgManager instance");
        }
        return instance;
    }

    /**
     * 销毁实例对象
     */
    public synchronized static void destroy() {
        if (instance != null) {
            // The thread is stopped before the indexer is closed, so no queued sync or delete can
            // run against a closed indexer.
            instance.stopHandler();
            instance.indexer.close();
            instance = null;
            SdkLog.i(LOG_TAG, "destroy LuceneIndexMsgManager instance");
        }
    }

    // search

    /**
     * 查询查询词的消息
     *
     * @param queryText 查询
     * @param count     条数上限
     */
    public List<NIMIndexRecord> search(String queryText, int count) {
        // Runs synchronously on the calling thread, across all sessions, and returns at most count
        // records.
        return indexer.search(queryText, count);
    }

    // search one session

    /**
     * 按照会话查询
     *
     * @param queryText   查询词
     * @param sessionType 会话类型
     * @param sessionId   会话id
     */
    public List<NIMIndexRecord> searchSession(String queryText, SessionTypeEnum sessionType, String sessionId) {
        // Each per-session query below narrows the search by the same key, which
        // IndexRecords.sessionIndexId derives from the session type and id.
        return indexer.searchSession(queryText, IndexRecords.sessionIndexId(sessionType, sessionId));
    }

    /**
     * 按照会话查询固定页码
     *
     * @param queryText   查询词
     * @param sessionType 会话类型
     * @param sessionId   会话id
     * @param pageSize    页大小
     * @param pageNumber  页码
     */
    public List<NIMIndexRecord> searchSessionPage(String queryText, SessionTypeEnum sessionType, String sessionId, int pageSize, int pageNumber) {
        return indexer.searchSessionPage(queryText, IndexRecords.sessionIndexId(sessionType, sessionId), pageSize, pageNumber);
    }

    /**
     * 按照会话查询（带游标分页）
     *
     * @param queryText   查询词
     * @param sessionType 会话类型
     * @param sessionId   会话id
     * @param anchor      游标
     * @param pageSize    页大小
     */
    public List<NIMIndexRecord> searchSessionFrom(String queryText, SessionTypeEnum sessionType, String sessionId, NIMIndexRecord anchor, int pageSize) {
        return indexer.searchSessionFrom(queryText, IndexRecords.sessionIndexId(sessionType, sessionId), anchor, pageSize);
    }

    /**
     * 按照会话计数
     *
     * @param queryText   查询词
     * @param sessionType 会话类型
     * @param sessionId   会话id
     */
    public int countSession(String queryText, SessionTypeEnum sessionType, String sessionId) {
        return indexer.countSession(queryText, IndexRecords.sessionIndexId(sessionType, sessionId));
    }

    /**
     * 按照会话计数（带数量限制）
     *
     * @param queryText   查询词
     * @param sessionType 会话类型
     * @param sessionId   会话id
     * @param limit       上限
     */
    public int countSessionLimit(String queryText, SessionTypeEnum sessionType, String sessionId, int limit) {
        return indexer.countSessionLimit(queryText, IndexRecords.sessionIndexId(sessionType, sessionId), limit);
    }

    /**
     * 调度增量同步
     */
    public void scheduleSync() {
        // Debounces sync: a pending request is cancelled and a new one is posted 1000 ms out.
        // Calls at 0 ms and 600 ms therefore give a single sync at about 1600 ms.
        handler.removeMessages(MESSAGE_SYNC);
        handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_SYNC), 1000);
    }

    /**
     * 根据消息的索引删除
     */
    public void deleteBySeqId(long seqId) {
        // The seqId is boxed into msg.obj as a Long and unboxed on the handler thread.
        handler.obtainMessage(MESSAGE_DELETE_MSG_ID, seqId).sendToTarget();
    }

    /**
     * 根据会话删除
     *
     * @param sessionType 会话类型
     * @param sessionId   会话id
     */
    public void deleteSession(SessionTypeEnum sessionType, String sessionId) {
        // The session key is computed here on the caller's thread, so the handler only gets the
        // string.
        handler.obtainMessage(MESSAGE_DELETE_SESSION, IndexRecords.sessionIndexId(sessionType, sessionId)).sendToTarget();
    }

    /**
     * 根据会话删除
     *
     * @param sessionType 会话类型
     * @param sessionId   会话id
     * @param startTime   起始时间
     */
    public void deleteSessionRange(SessionTypeEnum sessionType, String sessionId, long startTime, long endTime) {
        // The key and time range are packed as Pair(key, Pair(startTime, endTime)), and the
        // handler unpacks them in that shape.
        handler.obtainMessage(MESSAGE_DELETE_SESSION_RANGE, Pair.create(IndexRecords.sessionIndexId(sessionType, sessionId), Pair.create(startTime, endTime))).sendToTarget();
    }

    /**
     * 删除消息类型
     */
    public void deleteMsgType() {
        handler.obtainMessage(MESSAGE_DELETE_MSG_TYPE).sendToTarget();
    }

    /**
     * 删除所有索引
     */
    public void deleteAll() {
        handler.obtainMessage(MESSAGE_DELETE_ALL).sendToTarget();
    }

    private void startHandler() {
        // Locking on the instance and checking for an existing handler make a second call a no-op
        // instead of starting a second thread.
        synchronized (this) {
            if (handler != null) {
                return;
            }
            HandlerThread handlerThread = new HandlerThread("LuceneIndexMsgManager");
            handlerThread.start();
            // getLooper waits until the new thread has prepared its looper, so the handler is
            // usable as soon as this returns.
            handler = new MsgHandler(handlerThread.getLooper());
        }
    }

    private void stopHandler() {
        synchronized (this) {
            if (handler == null) {
                return;
            }
            // All pending sync and delete requests are discarded before the looper quits, so
            // queued work is lost rather than finished.
            handler.removeCallbacksAndMessages(null);
            handler.getLooper().quit();
            handler = null;
        }
    }

    /**
     * 消息handler
     */
    private final class MsgHandler extends Handler {

        /**
         * 构造handler
         */
        public MsgHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_SYNC:
                    try {
                        long fromDbSeq;
                        long endDbSeq;
                        long endIndexSeq;
                        long beginIndexSeq;
                        // endDbSeq
                        Cursor dbCursor = MsgDatabaseAccess.getInstance().database().query("SELECT id FROM msg_history order by id desc LIMIT 1 OFFSET 0");
                        if (dbCursor != null) {
                            fromDbSeq = dbCursor.moveToNext() ? dbCursor.getLong(0) : -1;
                            if (!dbCursor.isClosed()) {
                                dbCursor.close();
                            }
                        } else {
                            fromDbSeq = -1;
                        }
                        endDbSeq = fromDbSeq;
                        // An empty message table leaves nothing to index, so the sync ends here.
                        if (endDbSeq == -1) {
                            return;
                        }
                        // endIndexSeq
                        endIndexSeq = indexer.lastIndexedSeq();
                        // If the indexer reports -1 for its last indexed sequence, no sync is
                        // attempted.
                        if (endIndexSeq == -1) {
                            return;
                        }
                        SdkLog.i(LOG_TAG, "try sync from " + endIndexSeq + " to " + endDbSeq);
                        // sync delta
                        for (; endIndexSeq < endDbSeq; endIndexSeq += SYNC_BATCH) {
                            // begin
                            beginIndexSeq = endIndexSeq + SYNC_BATCH;
                            // endIndexSeq is the lower bound of the batch and beginIndexSeq the
                            // upper bound, capped at the newest database id. With last indexed
                            // 1500 and newest 3700, the batches are (1500, 2500), (2500, 3500) and
                            // (3500, 3700); the loop then stops because 4500 is not below 3700.
                            if (beginIndexSeq > endDbSeq) {
                                beginIndexSeq = endDbSeq;
                            }
                            // sync
                            if (!indexer.addRecords(beginIndexSeq, IndexRecords.textMessages(endIndexSeq, beginIndexSeq))) {
                                // A failed batch ends this sync, so later batches are not
                                // attempted until another sync runs.
                                return;
                            }
                            SdkLog.i(LOG_TAG, "done sync unit from " + endIndexSeq + " to " + beginIndexSeq);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        SdkLog.e(LOG_TAG, "do sync error", e);
                    }
                    break;
                case MESSAGE_DELETE_MSG_ID:
                    // The cast matches the Long that deleteBySeqId boxed into msg.obj.
                    long seqId = (Long) msg.obj;
                    boolean result = indexer.deleteBySeqId(seqId);
                    SdkLog.i(LOG_TAG, "delete seqId " + seqId + ", result=" + result);
                    break;
                case MESSAGE_DELETE_SESSION:
                    String description = (String) msg.obj;
                    result = indexer.deleteBySession(description);
                    SdkLog.i(LOG_TAG, "delete session " + description + ", result=" + result);
                    break;
                case MESSAGE_DELETE_SESSION_RANGE:
                    // The nested pair is unpacked in the order deleteSessionRange packed it: the
                    // outer first is the session key, and the inner pair holds the start and end
                    // times.
                    Pair pair = (Pair) msg.obj;
                    description = (String) pair.first;
                    pair = (Pair) pair.second;
                    result = indexer.deleteBySessionRange(description, (long) pair.first, (long) pair.second);
                    SdkLog.i(LOG_TAG, "delete session range" + description + " startTime=" + pair.first + " endTime=" + pair.second + ", result=" + result);
                    break;
                case MESSAGE_DELETE_MSG_TYPE:
                    result = indexer.deleteByMsgType();
                    SdkLog.i(LOG_TAG, "delete msg type, result=" + result);
                    break;
                case MESSAGE_DELETE_ALL:
                    result = indexer.deleteAll();
                    SdkLog.i(LOG_TAG, "delete all, result=" + result);
                    break;
            }

        }

    }

}
