/*
 * Binds the cover-replace action sheet for the gym feed. Cancel closes it, and the first view,
 * given the replace-cover label, starts the image picker for a single cropped image with the
 * camera tile, then closes the sheet.
 */
package com.cyvoria.gym.ui.dynamic.gym

import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption
import com.cyvoria.gym.R

internal class GymReplaceCoverDialogAction(
    private val thisShow: MaterialDialog,
    private val activity: GymDynamicActivity
) : (MaterialDialog) -> Unit {
    /**
     * Views come from the dialog passed in, but the captured thisShow is the one dismissed.
     */
    override fun invoke(it: MaterialDialog) {
        it.findViewById<TextView>(R.id.tv_operator_cancel).setOnClickListener {
            thisShow.dismiss()
        }
        it.findViewById<TextView>(R.id.tv_operator_first).run {
            setText(R.string.replace_dynamic_cover)
            setOnClickListener {
                val option = DefaultImagePickerOption.getInstance()
                    .setCrop(true)
                option.setPickType(ImagePickerOption.PickType.Image)
                    .setMultiMode(false)
                    .setSelectMax(1)
                    .setShowCamera(true)
                // The chosen image returns to GymDynamicActivity's onActivityResult under request
                // code 113.
                ImagePickerLauncher.selectImage(
                    activity,
                    113,
                    option
                )
                thisShow.dismiss()
            }
        }
    }
}
