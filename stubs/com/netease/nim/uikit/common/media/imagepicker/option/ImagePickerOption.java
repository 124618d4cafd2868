// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit, not served):
// what the image picker is asked for.
package com.netease.nim.uikit.common.media.imagepicker.option;

import java.io.Serializable;

public class ImagePickerOption implements Serializable {
    private static final long serialVersionUID = 1L;

    public enum PickType { Image, Video, All }

    private PickType pickType = PickType.Image;
    private boolean multiMode = true;
    private int selectMax = 9;
    /**
     * This stub stores crop, aspect ratio, showCamera, pick type and title, but its
     * PickImageActivity reads only multiMode and selectMax, so these settings have no effect,
     * unlike in the kit's picker.
     */
    private boolean crop = false;
    private int aspectX = 1, aspectY = 1;
    private boolean showCamera = true;
    private String title = "";

    public PickType getPickType() {
        return pickType;
    }

    public ImagePickerOption setPickType(PickType pickType) {
        this.pickType = pickType;
        return this;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public ImagePickerOption setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
        return this;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public ImagePickerOption setSelectMax(int selectMax) {
        this.selectMax = selectMax;
        return this;
    }

    public boolean isCrop() {
        return crop;
    }

    public ImagePickerOption setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public ImagePickerOption setAspectRatio(int x, int y) {
        this.aspectX = x;
        this.aspectY = y;
        return this;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public ImagePickerOption setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public ImagePickerOption setTitle(String title) {
        this.title = title;
        return this;
    }
}
