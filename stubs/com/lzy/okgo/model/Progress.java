/*
 * Stand-in for OkGo's Progress (com.lzy.okgo.model): bytes done and in all (-1 if unknown).
 */
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    public long currentSize;
    public long totalSize = -1;

    public Progress copy() {
        Progress p = new Progress();
        p.currentSize = currentSize;
        p.totalSize = totalSize;
        return p;
    }
}
