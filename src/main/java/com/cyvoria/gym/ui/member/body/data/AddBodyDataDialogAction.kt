/*
 * Fills in the body-data input dialog when it is shown and wires its two buttons. The save
 * listener receives this whole object so it can reach the dialog, the screen and the item being
 * recorded.
 */
package com.cyvoria.gym.ui.member.body.data

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.my.carey.model.body.data.BodyDataModel
import com.cyvoria.gym.R

/**
 * 记录身体数据的对话框显示前：标题和单位取自该项，保存交给 SaveBodyDataClickListener，取消关闭对话框
 */
internal class AddBodyDataDialogAction(
    val dialog: MaterialDialog,
    val context: BodyDataActivity,
    val item: BodyDataModel
) : (MaterialDialog) -> Unit {

    override fun invoke(p1: MaterialDialog) {
        // Views are looked up on the dialog passed in, while cancel dismisses the dialog held as a
        // property. The title id comes from the com.cyvoria.ws resources.
        p1.findViewById<TextView>(com.cyvoria.ws.R.id.tv_title).text = "请输入" + item.comment
        p1.findViewById<TextView>(R.id.tv_unit).text = item.unit
        p1.findViewById<Button>(R.id.btn_save).setOnClickListener(SaveBodyDataClickListener(this))
        p1.findViewById<Button>(R.id.btn_cancel).setOnClickListener(View.OnClickListener { dialog.dismiss() })
    }
}
