package com.netease.nimlib.search.model;

import org.apache.lucene.search.ScoreDoc;

/**
 * One entry of the message index: a message (dataid = its row id, subtype = its message type) of
 * the session id, with its time and text.
 */
public class NIMIndexRecord {
    /** record type of a message */
    public static final long TYPE_MSG = 1;

    public long type;
    public long subtype;
    public long dataid;
    public String id;
    public long time;
    public String content;
    /** number of hits this record stands for */
    public int count;
    /** the hit, to page on from it */
    public ScoreDoc doc;
}
