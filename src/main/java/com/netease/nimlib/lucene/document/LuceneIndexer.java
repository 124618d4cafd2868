package com.netease.nimlib.lucene.document;

import android.content.Context;

import com.netease.nimlib.log.SdkLog;
import com.netease.nimlib.search.analyzer.TextSegmenter;
import com.netease.nimlib.search.model.NIMIndexRecord;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.Tokenizer;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;
import org.apache.lucene.document.Document;
import org.apache.lucene.index.DirectoryReader;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.index.Term;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.NumericRangeQuery;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.Sort;
import org.apache.lucene.search.SortField;
import org.apache.lucene.search.TermQuery;
import org.apache.lucene.search.TopDocs;
import org.apache.lucene.store.FSDirectory;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The message index (Lucene) in a folder: records are added in batches up to a message row id
 * (kept in the index's commit data), searched by their words, newest first, and deleted by
 * message, session, time range or type.
 */
public final class LuceneIndexer {

    private static final String TAG = "LuceneIndexer";
    private static final String COMMIT_SEQ = "seq";
    private static final Sort BY_TIME = new Sort(new SortField(IndexFields.TIME, SortField.Type.LONG, true));

    private final Context context;
    private final String path;
    private IndexWriter writer;

    public LuceneIndexer(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    private synchronized IndexWriter writer() throws IOException {
        if (writer == null) {
            IndexWriterConfig config = new IndexWriterConfig(new SpaceAnalyzer());
            writer = new IndexWriter(FSDirectory.open(Paths.get(path)), config);
        }
        return writer;
    }

    /** closes the index */
    public synchronized void close() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException e) {
                SdkLog.e(TAG, "close error", e);
            }
            writer = null;
        }
    }

    // search

    /** the newest count records that hold all words of the query */
    public List<NIMIndexRecord> search(String queryText, int count) {
        return search(textQuery(queryText, null), null, count);
    }

    /** the records of a session that hold all words of the query */
    public List<NIMIndexRecord> searchSession(String queryText, String sessionId) {
        return search(textQuery(queryText, sessionId), null, Integer.MAX_VALUE);
    }

    /** one page (numbered from 0) of the records of a session */
    public List<NIMIndexRecord> searchSessionPage(String queryText, String sessionId, int pageSize, int pageNumber) {
        List<NIMIndexRecord> all = search(textQuery(queryText, sessionId), null, pageSize * (pageNumber + 1));
        int from = Math.min(all.size(), pageSize * pageNumber);
        return new ArrayList<>(all.subList(from, all.size()));
    }

    /** the records of a session after the anchor */
    public List<NIMIndexRecord> searchSessionFrom(String queryText, String sessionId, NIMIndexRecord anchor, int pageSize) {
        return search(textQuery(queryText, sessionId), anchor == null ? null : anchor.doc, pageSize);
    }

    /** number of records of a session that hold all words of the query */
    public int countSession(String queryText, String sessionId) {
        return count(textQuery(queryText, sessionId), Integer.MAX_VALUE);
    }

    /** number of records of a session, up to limit */
    public int countSessionLimit(String queryText, String sessionId, int limit) {
        return count(textQuery(queryText, sessionId), limit);
    }

    // sync

    /** the message row id indexed up to; 0 for an empty index, -1 if the index cannot be read */
    public long lastIndexedSeq() {
        try {
            String seq = writer().getCommitData().get(COMMIT_SEQ);
            return seq == null ? 0 : Long.parseLong(seq);
        } catch (Exception e) {
            SdkLog.e(TAG, "read seq error", e);
            return -1;
        }
    }

    /** adds records and marks the index as done up to seq */
    public boolean addRecords(long seq, List<NIMIndexRecord> records) {
        try {
            IndexWriter w = writer();
            for (NIMIndexRecord record : records) {
                w.addDocument(IndexRecordConverter.toDocument(record));
            }
            w.setCommitData(Collections.singletonMap(COMMIT_SEQ, String.valueOf(seq)));
            w.commit();
            return true;
        } catch (Exception e) {
            SdkLog.e(TAG, "index error", e);
            rollback();
            return false;
        }
    }

    private synchronized void rollback() {
        if (writer != null) {
            try {
                writer.rollback();
            } catch (IOException e) {
                SdkLog.e(TAG, "rollback error", e);
            }
            writer = null;
        }
    }

    // delete

    /** deletes the record of a message */
    public boolean deleteBySeqId(long seqId) {
        return delete(new TermQuery(new Term(IndexFields.DATA_ID, String.valueOf(seqId))));
    }

    /** deletes the records of a session */
    public boolean deleteBySession(String sessionId) {
        return delete(new TermQuery(new Term(IndexFields.ID, sessionId)));
    }

    /** deletes the records of a session in a time range */
    public boolean deleteBySessionRange(String sessionId, long startTime, long endTime) {
        BooleanQuery.Builder query = new BooleanQuery.Builder();
        query.add(new TermQuery(new Term(IndexFields.ID, sessionId)), BooleanClause.Occur.MUST);
        query.add(NumericRangeQuery.newLongRange(IndexFields.TIME, startTime, endTime, true, true), BooleanClause.Occur.MUST);
        return delete(query.build());
    }

    /** deletes the message records */
    public boolean deleteByMsgType() {
        return delete(new TermQuery(new Term(IndexFields.TYPE, String.valueOf(NIMIndexRecord.TYPE_MSG))));
    }

    /** deletes all records */
    public boolean deleteAll() {
        try {
            IndexWriter w = writer();
            w.deleteAll();
            w.commit();
            return true;
        } catch (Exception e) {
            SdkLog.e(TAG, "delete all error", e);
            return false;
        }
    }

    private boolean delete(Query query) {
        try {
            IndexWriter w = writer();
            w.deleteDocuments(query);
            w.commit();
            return true;
        } catch (Exception e) {
            SdkLog.e(TAG, "delete error", e);
            return false;
        }
    }

    private Query textQuery(String queryText, String sessionId) {
        BooleanQuery.Builder query = new BooleanQuery.Builder();
        for (String word : TextSegmenter.Holder.INSTANCE.segment(queryText, true)) {
            query.add(new TermQuery(new Term(IndexFields.SEARCH_TEXT, word)), BooleanClause.Occur.MUST);
        }
        if (sessionId != null) {
            query.add(new TermQuery(new Term(IndexFields.ID, sessionId)), BooleanClause.Occur.MUST);
        }
        return query.build();
    }

    private List<NIMIndexRecord> search(Query query, ScoreDoc after, int count) {
        List<NIMIndexRecord> records = new ArrayList<>();
        try (DirectoryReader reader = DirectoryReader.open(writer())) {
            IndexSearcher searcher = new IndexSearcher(reader);
            int n = Math.max(1, Math.min(count, Math.max(1, reader.maxDoc())));
            TopDocs hits = after == null ? searcher.search(query, n, BY_TIME) : searcher.searchAfter(after, query, n, BY_TIME);
            for (ScoreDoc hit : hits.scoreDocs) {
                Document doc = searcher.doc(hit.doc);
                records.add(IndexRecordConverter.fromDocument(doc, hit));
            }
        } catch (Exception e) {
            SdkLog.e(TAG, "search error", e);
        }
        return records;
    }

    private int count(Query query, int limit) {
        try (DirectoryReader reader = DirectoryReader.open(writer())) {
            return Math.min(limit, new IndexSearcher(reader).count(query));
        } catch (Exception e) {
            SdkLog.e(TAG, "count error", e);
            return 0;
        }
    }

    /** The search text is already split into words by TextSegmenter: a word per space-separated token. */
    private static final class SpaceAnalyzer extends Analyzer {
        @Override
        protected TokenStreamComponents createComponents(String fieldName) {
            return new TokenStreamComponents(new SpaceTokenizer());
        }
    }

    private static final class SpaceTokenizer extends Tokenizer {
        private final CharTermAttribute term = addAttribute(CharTermAttribute.class);

        @Override
        public boolean incrementToken() throws IOException {
            clearAttributes();
            StringBuilder word = new StringBuilder();
            int ch;
            while ((ch = input.read()) != -1) {
                if (Character.isWhitespace(ch)) {
                    if (word.length() > 0) {
                        break;
                    }
                } else {
                    word.append((char) ch);
                }
            }
            if (word.length() == 0) {
                return false;
            }
            term.append(word);
            return true;
        }
    }
}
