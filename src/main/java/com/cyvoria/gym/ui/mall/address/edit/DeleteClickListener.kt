/*
 * Handles the delete confirmation: it closes the activity's dialog, asks the view model to delete
 * the current address, and hands the resulting LiveData to DeleteObserver.
 */
package com.cyvoria.gym.ui.mall.address.edit

import android.view.View

class DeleteClickListener(val activity: EditAddressActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.confirmDialog?.dismiss()
        activity.addressViewModel.deleteAddress(activity.address.id)
                .observe(activity, DeleteObserver(this@DeleteClickListener))
    }
}
