/*
 * Binds the cover-replace action sheet. The cancel view closes the dialog, and the first view,
 * relabelled with the replace-cover text, opens the image picker for one cropped image with a
 * camera tile, then closes the dialog.
 */
package com.cyvoria.gym.ui.dynamic.friend

import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption
import com.cyvoria.gym.R

/**
 * The captured dialog is the one dismissed; the dialog passed to invoke only supplies the views to
 * bind.
 */
internal class FriendReplaceCoverDialogAction(private val dialog: MaterialDialog,
                                        private val activity: FriendDynamicActivity) : (MaterialDialog) -> Unit {
    override fun invoke(dialog1: MaterialDialog) {
        dialog1.findViewById<TextView>(R.id.tv_operator_cancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog1.findViewById<TextView>(R.id.tv_operator_first).apply {
            setText(R.string.replace_dynamic_cover)
            setOnClickListener {
                val option = DefaultImagePickerOption.getInstance().setCrop(true)
                option.setPickType(ImagePickerOption.PickType.Image)
                        .setMultiMode(false)
                        .setSelectMax(1)
                        .setShowCamera(true)

                // The picked image comes back to the activity's onActivityResult under request
                // code 0x71.
                ImagePickerLauncher.selectImage(activity, 0x71, option)
                dialog.dismiss()
            }
        }
    }

}
