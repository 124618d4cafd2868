// Stand-in for the NetEase IM UIKit (com.netease.nim.uikit, not served):
// opens the picker screen (PickImageActivity) for the gallery or the camera; the caller gets
// RESULT_OK with "extra_result_items", an ArrayList of GLImage.
package com.netease.nim.uikit.common.media.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;

public final class ImagePickerLauncher {
    private ImagePickerLauncher() {
    }

    public static ImagePickerOption getDefaultOption() {
        return DefaultImagePickerOption.getInstance();
    }

    public static void selectImage(Activity activity, int requestCode, ImagePickerOption option) {
        activity.startActivityForResult(intent(activity, option, false), requestCode);
    }

    public static void selectImage(Fragment fragment, int requestCode, ImagePickerOption option) {
        fragment.startActivityForResult(intent(fragment.requireContext(), option, false), requestCode);
    }

    public static void takePicture(Activity activity, int requestCode, ImagePickerOption option) {
        activity.startActivityForResult(intent(activity, option, true), requestCode);
    }

    public static void takePhoto(Activity activity, int requestCode, ImagePickerOption option) {
        takePicture(activity, requestCode, option);
    }

    private static Intent intent(Context context, ImagePickerOption option, boolean camera) {
        return new Intent(context, PickImageActivity.class)
                .putExtra(PickImageActivity.EXTRA_OPTION, option)
                .putExtra(PickImageActivity.EXTRA_CAMERA, camera);
    }
}
