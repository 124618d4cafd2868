/*
 * Builds the per-account directory where the message search index is stored.
 */
package com.netease.nimlib.lucene.index;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.SdkStorage;
import com.netease.nimlib.log.SdkLog;

/**
 * 地址获取类
 */
public final class IndexPaths {

    /**
     * 返回lucene索引的文件夹
     */
    public static String getIndexPath() {
        // The path is rebuilt on every call from the storage root and the current account, so root
        // /r and account abc give /r/abc/lucene/index.
        String path = SdkStorage.root + "/" + SdkContext.account() + "/lucene/index";
        SdkLog.i("LuceneIndex", "lucene index path=" + path);
        return path;
    }

}
