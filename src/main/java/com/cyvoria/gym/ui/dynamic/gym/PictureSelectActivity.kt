/*
 * Trampoline activity for picking images: select() starts it with a maximum count, onCreate opens
 * the picker once, and onActivityResult hands the picker's result code and data back unchanged
 * before finishing. The caller's requestCode is separate from the internal REQUEST_PICK used
 * toward the picker.
 */
package com.cyvoria.gym.ui.dynamic.gym

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption

/**
 * 选择图片：打开相册选择器（最多 max 张），把选中的图片（"extra_result_items"，GLImage 列表）
 * 原样交回给调用者的 requestCode。
 */
class PictureSelectActivity : AppCompatActivity() {

    companion object {
        private const val ARG_MAX = "arg_max"
        private const val REQUEST_PICK = 1

        fun select(activity: Activity, max: Int, requestCode: Int) {
            val intent = Intent(activity, PictureSelectActivity::class.java)
            intent.putExtra(ARG_MAX, max)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on first creation, so a restored instance does not open a second picker.
        if (savedInstanceState == null) {
            // A missing extra means 1, and anything lower is raised to 1. With max 3 there is no
            // crop, multi mode is on and up to 3 images can be picked; with max 0 the result is
            // one cropped image.
            val max = intent.getIntExtra(ARG_MAX, 1).coerceAtLeast(1)
            val option = DefaultImagePickerOption.getInstance()
                .setCrop(max == 1)
            option.setPickType(ImagePickerOption.PickType.Image)
                .setMultiMode(max > 1)
                .setSelectMax(max)
                .setShowCamera(true)
            ImagePickerLauncher.selectImage(this, REQUEST_PICK, option)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK) {
            setResult(resultCode, data)
            finish()
        }
    }
}
