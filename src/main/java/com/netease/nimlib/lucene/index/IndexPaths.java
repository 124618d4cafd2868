package com.netease.nimlib.lucene.index;

import com.netease.nimlib.a;
import com.netease.nimlib.c;
import com.netease.nimlib.k.b;

/**
 * 地址获取类
 */
public final class IndexPaths {

    /**
     * 返回lucene索引的文件夹
     */
    public static String getIndexPath() {
        String path = a.a + "/" + c.k() + "/lucene/index";
        b.c("LuceneIndex", "lucene index path=" + path);
        return path;
    }

}
