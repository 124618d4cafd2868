/*
 * Stand-in for OkGo's FileCallback (com.lzy.okgo.callback): writes the response body to a file in
 * the folder (created if missing), telling the progress on the main thread as it goes.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback implements Callback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty body");
        }
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot create " + dir);
        }
        String name = destFileName;
        if (name == null || name.isEmpty()) {
            // An empty name takes the URL's last path segment here; OkGo's FileCallback first
            // tries the Content-Disposition header.
            name = response.request().url().pathSegments().get(response.request().url().pathSize() - 1);
        }
        File file = new File(dir, name);
        // The body goes to a .tmp file that replaces the target only once complete; OkGo writes
        // straight into the target.
        File part = new File(dir, name + ".tmp");
        final Progress progress = new Progress();
        progress.totalSize = body.contentLength();
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                progress.currentSize += read;
                final Progress now = progress.copy();
                OkGo.getInstance().getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        downloadProgress(now);
                    }
                });
            }
        }
        if (file.exists() && !file.delete()) {
            throw new IOException("cannot replace " + file);
        }
        if (!part.renameTo(file)) {
            throw new IOException("cannot write " + file);
        }
        return file;
    }

    @Override
    public void onError(Response<File> response) {
    }

    @Override
    public void downloadProgress(Progress progress) {
    }
}
