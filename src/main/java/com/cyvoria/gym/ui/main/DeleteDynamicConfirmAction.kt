/*
 * Confirm handler for deleting a feed post. It sends the request and closes the dialog without
 * waiting for the answer. On success the post is removed from the adapter by object rather than by
 * the stored position; a failed or null result shows a toast.
 */
package com.cyvoria.gym.ui.main

import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.dynamic.DynamicModel

/**
 * 确认删除动态：服务器删除成功后从列表中移除该条
 */
class DeleteDynamicConfirmAction(
    private val fragment: DynamicFragment,
    private val item: DynamicModel,
    private val position: Int
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        fragment.dynamicViewModel.delete(item.id).observe(fragment.viewLifecycleOwner, Observer { success ->
            if (success == true) {
                fragment.dynamicAdapter.remove(item)
            } else {
                Toasty.error(fragment.requireContext(), "删除动态失败")
            }
        })
        dialog.dismiss()
    }
}
