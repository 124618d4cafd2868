// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit, not served):
// the answer to an asynchronous request of the kit.
package com.netease.nim.uikit.api.model;

public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
