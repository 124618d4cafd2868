/*
 * Dialog callback that, when invoked, dismisses the captured dialog and finishes
 * ScanDeviceActivity, ignoring the dialog instance passed in.
 */
package com.cyvoria.gym.ui.device.scan

import com.afollestad.materialdialogs.MaterialDialog

internal class LocationDialogCancelAction(private val dialog: MaterialDialog, private val activity: ScanDeviceActivity) :
    (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        dialog.dismiss()
        activity.finish()
    }

}
