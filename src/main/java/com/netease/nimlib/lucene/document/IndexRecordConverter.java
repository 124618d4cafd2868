package com.netease.nimlib.lucene.document;

import com.netease.nimlib.search.analyzer.TextSegmenter;
import com.netease.nimlib.search.model.NIMIndexRecord;

import java.util.ArrayList;

import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.document.FieldType;
import org.apache.lucene.document.LongField;
import org.apache.lucene.document.NumericDocValuesField;
import org.apache.lucene.document.SortedDocValuesField;
import org.apache.lucene.document.StoredField;
import org.apache.lucene.document.TextField;
import org.apache.lucene.index.IndexOptions;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.util.BytesRef;

public final class IndexRecordConverter
{
    /**
     * Shared by the keyword fields: indexed as one untokenized term with document-only postings,
     * and stored, so exact-value lookups work and the value can be read back.
     */
    private static final FieldType keywordFieldType = new FieldType();

    static
    {
        keywordFieldType.setIndexOptions(IndexOptions.DOCS);
        keywordFieldType.setTokenized(false);
        keywordFieldType.setStored(true);
    }

    public static final Document toDocument(NIMIndexRecord record)
    {
        Document doc = new Document();
        Field type = new Field(IndexFields.TYPE, Long.valueOf(record.type).toString(), keywordFieldType);
        // Stored only, not indexed, so subtype can be read back but not searched on.
        Field subtype = new StoredField(IndexFields.SUBTYPE, record.subtype);
        Field dataid = new Field(IndexFields.DATA_ID, Long.valueOf(record.dataid).toString(), keywordFieldType);
        Field id = new Field(IndexFields.ID, record.id, keywordFieldType);
        // Doc-values copy of the id under the same field name, giving per-document id values for
        // sorting alongside the keyword term.
        SortedDocValuesField otherid = new SortedDocValuesField(IndexFields.ID, new BytesRef(record.id.getBytes()));
        // 存储到time字段中，可根据此字段查询时间段的记录
        LongField time = new LongField(IndexFields.TIME, record.time, LongField.Store.YES);
        // 记录到DocValues字段中，用于按时间排序
        NumericDocValuesField numdv = new NumericDocValuesField(IndexFields.TIME, record.time);
        TextField search = new TextField(IndexFields.SEARCH_TEXT, buildSearchText(record), TextField.Store.NO);
        Field content = new StoredField(IndexFields.CONTENT, record.content);

        doc.add(type);
        doc.add(subtype);
        doc.add(dataid);
        doc.add(id);
        doc.add(otherid);
        doc.add(time);
        doc.add(numdv);
        doc.add(search);
        doc.add(content);

        return doc;
    }

    public static final NIMIndexRecord fromDocument(Document doc, int count)
    {
        return fromDocument(doc, count, null);
    }

    public static final NIMIndexRecord fromDocument(Document doc, ScoreDoc scoreDoc)
    {
        // A scored hit stands for one document, so count is fixed at 1.
        return fromDocument(doc, 1, scoreDoc);
    }

    private static final NIMIndexRecord fromDocument(Document doc, int count, ScoreDoc scoreDoc)
    {
        NIMIndexRecord record = new NIMIndexRecord();
        record.type = Long.parseLong(doc.get(IndexFields.TYPE));
        record.subtype = Long.parseLong(doc.get(IndexFields.SUBTYPE));
        record.dataid = Long.parseLong(doc.get(IndexFields.DATA_ID));
        record.id = doc.get(IndexFields.ID);
        record.time = Long.parseLong(doc.get(IndexFields.TIME));
        record.content = doc.get(IndexFields.CONTENT);
        record.count = count;
        // 保存命中结果对应的ScoreDoc
        record.doc = scoreDoc;

        return record;
    }

    private static final String buildSearchText(NIMIndexRecord record)
    {
        // 分词
        ArrayList<String> result = TextSegmenter.Holder.INSTANCE.segment(record.content, true);
        // 将分词结果拼接为string（该字段只索引不存储）
        StringBuilder arr = new StringBuilder();
        // Tokens ["a","b"] build "a b " and trim gives "a b"; an empty token list gives an empty
        // string.
        for (String str : result)
        {
            arr.append(str).append(" ");
        }

        return arr.toString().trim();
    }
}
