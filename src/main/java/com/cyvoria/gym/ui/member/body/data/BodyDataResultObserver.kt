/*
 * Handles the reply to saving one body value: on success it toasts, writes the saved string into
 * the activity's matching row and redraws the list; on failure it toasts the message; in both
 * cases it dismisses the dialog.
 */
package com.cyvoria.gym.ui.member.body.data

import androidx.lifecycle.Observer
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.widget.Toasty

internal class BodyDataResultObserver<T>(private val parent: SaveBodyDataClickListener, private val data: String)
    : Observer<OperateResult<Void>> {

    override fun onChanged(result: OperateResult<Void>) {

        if (result.success) {
            Toasty.success(parent.parent.context, "记录${parent.parent.item.comment}成功")
            // Matches rows by column name; if no row has that name, only the toast appears.
            val model = parent.parent.context.bodyDataAdapter.data.firstOrNull { parent.parent.item.name == it.name }
            if (model != null) {
                model.value = data
                parent.parent.context.bodyDataAdapter.notifyDataSetChanged()
            }

        } else {
            Toasty.error(parent.parent.context, "记录${parent.parent.item.comment}失败,${result.msg}")
        }
        parent.parent.dialog.dismiss()
    }
}
