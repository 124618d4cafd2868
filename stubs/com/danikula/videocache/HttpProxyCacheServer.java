// Stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula:videocache, not served by any reachable
// registry): the cache proxy that video players are pointed at. This stand-in keeps no proxy of its own: a video
// that lies in the cache folder (named after its URL) is played from there, any other from its own URL.
package com.danikula.videocache;

import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HttpProxyCacheServer {

    private final File cacheDir;

    public HttpProxyCacheServer(Context context) {
        this.cacheDir = new File(context.getCacheDir(), "video-cache");
    }

    /** The URL the player should open for {@code url}: the cached copy when there is one. */
    public String getProxyUrl(String url) {
        File cached = new File(cacheDir, name(url));
        return cached.isFile() ? android.net.Uri.fromFile(cached).toString() : url;
    }

    private static String name(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
