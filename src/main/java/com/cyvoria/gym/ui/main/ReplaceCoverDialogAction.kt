/*
 * Fills a MaterialDialog's operator buttons for the dynamic page. Cancel closes the dialog. The
 * first button is relabelled to replace the cover, and it launches a single-image picker with a
 * square crop and a camera option from the fragment's activity.
 */
package com.cyvoria.gym.ui.main

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption
import com.cyvoria.gym.R

class ReplaceCoverDialogAction(
    private val dialog: MaterialDialog,
    private val fragment: DynamicFragment
) : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        // Views are looked up on the dialog passed in, while dismissal goes through the dialog
        // held by this action.
        p1.findViewById<TextView>(R.id.tv_operator_cancel).setOnClickListener {
            dialog.dismiss()
        }
        p1.findViewById<TextView>(R.id.tv_operator_first).apply {
            this.setText(R.string.replace_dynamic_cover)
            this.setOnClickListener {
                // setAspectRatio(1, 1) makes the crop square.
                val option = DefaultImagePickerOption.getInstance()
                    .setCrop(true)
                    .setAspectRatio(1, 1)
                option.setPickType(ImagePickerOption.PickType.Image)
                    .setMultiMode(false)
                    .setSelectMax(1)
                    .isShowCamera = true
                // 113 is the request code that the result handling must match.
                ImagePickerLauncher.selectImage(
                    fragment.activity,
                    113,
                    option
                )
                // The dialog closes once the picker has been launched.
                dialog.dismiss()
            }
        }

    }
}
