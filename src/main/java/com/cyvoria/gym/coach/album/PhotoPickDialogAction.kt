/*
 * Sets up the click handlers on the photo source dialog once it is shown. Shoot and pick each set
 * up the shared DefaultImagePickerOption for one cropped image and launch the camera or the
 * gallery. Cancel and both choices dismiss the dialog.
 */
package com.cyvoria.gym.coach.album

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption
import com.cyvoria.gym.R

internal class PhotoPickDialogAction(private val dialog: MaterialDialog, private val owner: PhotoItemClickListener) :
    (MaterialDialog) -> Unit {
    override fun invoke(shownDialog: MaterialDialog) {
        shownDialog.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }

        // Camera capture uses request code 104, which CoachAlbumActivity.onActivityResult handles.
        shownDialog.findViewById<TextView>(R.id.tv_shoot).setOnClickListener {
            val pickerOption = DefaultImagePickerOption.getInstance()
            pickerOption.setPickType(ImagePickerOption.PickType.Image)
                .setShowCamera(true)
                .setMultiMode(false)
                .setSelectMax(1)
                .setCrop(true)
            ImagePickerLauncher.takePicture(owner.activity, 104, pickerOption)
            dialog.dismiss()
        }

        // The shared option is changed in place, so every setting used here is set again rather
        // than carried over from the camera path.
        shownDialog.findViewById<TextView>(R.id.tv_picker).setOnClickListener {
            val pickerOption = DefaultImagePickerOption.getInstance()
                .setCrop(true)
            pickerOption.setPickType(ImagePickerOption.PickType.Image)
                .setMultiMode(false)
                .setSelectMax(1)
                .setShowCamera(false)
            // Gallery selection uses request code 105.
            ImagePickerLauncher.selectImage(owner.activity, 105, pickerOption)
            dialog.dismiss()
        }
    }
}
