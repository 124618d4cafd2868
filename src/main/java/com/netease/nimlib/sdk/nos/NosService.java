/*
 * Declares file transfers as futures: upload yields a String, download writes to a path,
 * optionally at thumbnail size, and a short url resolves asynchronously.
 */
package com.netease.nimlib.sdk.nos;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.nos.model.NosThumbParam;

import java.io.File;

public interface NosService {
    AbortableFuture<String> upload(File file, String mimeType);

    AbortableFuture<Void> download(String url, NosThumbParam thumb, String path);

    InvocationFuture<String> getOriginUlrFromShortUrl(String url);
}
