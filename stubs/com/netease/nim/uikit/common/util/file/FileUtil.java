// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit, not served):
// file helpers: the MIME type of a path, from its extension.
package com.netease.nim.uikit.common.util.file;

import android.webkit.MimeTypeMap;

import java.util.Locale;

public final class FileUtil {
    private FileUtil() {
    }

    /** The MIME type for the path's extension, or "" when it has none known. */
    public static String getMimeType(String path) {
        if (path == null) return "";
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        if (dot <= slash || dot == path.length() - 1) return "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type != null ? type : "";
    }
}
