/*
 * Builds the cover-image action sheet: when a MaterialDialog is shown, invoke wires its cancel row
 * to dismiss the dialog and relabels its first row as "replace cover". Tapping that row opens a
 * single-image picker on behalf of MeFragment with request code 113, then closes the dialog.
 */
package com.cyvoria.gym.coach.main

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption
import com.cyvoria.gym.R

class ReplaceCoverDialogHandler(private val dialog: MaterialDialog, private val fragment: MeFragment): (MaterialDialog) -> Unit {

    override fun invoke(it: MaterialDialog) {
        it.findViewById<TextView>(R.id.tv_operator_cancel).setOnClickListener {
            dialog.dismiss()
        }
        it.findViewById<TextView>(R.id.tv_operator_first).apply {
            setText(R.string.replace_cover)
            setOnClickListener {
                // The picker option crops to a 2:1 aspect ratio, accepts images only, allows
                // exactly one selection and offers the camera as a source.
                val option = DefaultImagePickerOption.getInstance()
                    .setCrop(true)
                    .setAspectRatio(2, 1)
                option.setPickType(ImagePickerOption.PickType.Image)
                    .setMultiMode(false)
                    .setSelectMax(1)
                    .setShowCamera(true)
                ImagePickerLauncher.selectImage(fragment, 113, option)
                dialog.dismiss()
            }
        }
    }

}
