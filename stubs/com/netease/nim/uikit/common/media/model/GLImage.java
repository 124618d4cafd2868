// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit, not served):
// an image the picker hands back: its file and size.
package com.netease.nim.uikit.common.media.model;

import java.io.Serializable;

public class GLImage implements Serializable {
    private static final long serialVersionUID = 1L;
    private String path;
    private int width;
    private int height;
    private String mimeType;

    public GLImage(String path, int width, int height, String mimeType) {
        this.path = path;
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getMimeType() {
        return mimeType;
    }
}
