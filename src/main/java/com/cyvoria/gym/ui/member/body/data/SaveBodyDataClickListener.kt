/*
 * Handles save in the body-data dialog, reading the field through the parent action's dialog. The
 * text is trimmed, so blank input counts as empty.
 */
package com.cyvoria.gym.ui.member.body.data

import android.view.View
import android.widget.EditText
import com.cyvoria.gym.R

/**
 * 保存输入的身体数据：空输入只关闭对话框，否则提交，结果由 BodyDataResultObserver 处理
 */
internal class SaveBodyDataClickListener(val parent: AddBodyDataDialogAction) : View.OnClickListener {

    override fun onClick(v: View?) {
        val data = parent.dialog.findViewById<EditText>(R.id.et_data).text.toString().trim()
        if (data.isEmpty()) {
            parent.dialog.dismiss()
            return
        }
        // The result is observed with the activity as lifecycle owner and is keyed by the item's
        // name.
        parent.context.bodyDataViewModel.editBody(parent.item.name, data)
            .observe(parent.context, BodyDataResultObserver<Void>(this, data))
    }
}
