// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit, not served):
// the picker options the app shares and changes in place.
package com.netease.nim.uikit.common.media.imagepicker.option;

public class DefaultImagePickerOption extends ImagePickerOption {
    private static final DefaultImagePickerOption INSTANCE = new DefaultImagePickerOption();

    public static DefaultImagePickerOption getInstance() {
        return INSTANCE;
    }
}
