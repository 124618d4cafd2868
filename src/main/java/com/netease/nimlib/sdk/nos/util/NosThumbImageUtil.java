package com.netease.nimlib.sdk.nos.util;

/**
 * Url of a picture's thumbnail on the resource host.
 */
public class NosThumbImageUtil {

    /**
     * Adds the thumbnail size to the picture's url as query parameters (keeping its token).
     */
    public static String makeImageThumbUrl(String url, int width, int height) {
        if (url == null || url.isEmpty() || width <= 0 || height <= 0) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "thumbnail=" + width + "x" + height;
    }
}
