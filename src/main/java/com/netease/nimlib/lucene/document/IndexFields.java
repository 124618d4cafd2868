/*
 * String constants that name the fields of an index record's document. LuceneIndexer queries TYPE,
 * DATA_ID, ID, TIME and SEARCH_TEXT by these names.
 */
package com.netease.nimlib.lucene.document;

/**
 * Field names of an index record's document.
 */
public final class IndexFields {
    public static final String TYPE = "type";
    public static final String SUBTYPE = "subtype";
    public static final String DATA_ID = "dataid";
    public static final String ID = "id";
    public static final String TIME = "time";
    public static final String SEARCH_TEXT = "search_text";
    public static final String CONTENT = "content";
}
