/*
 * Sets up the body-data input dialog for one model. It shows the model's label and unit, submits
 * the typed value through the activity's view model on save, and closes the dialog on cancel or on
 * empty input.
 */
package com.cyvoria.gym.ui.member.body.data

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.my.carey.model.body.data.BodyDataModel
import com.cyvoria.gym.R

internal class BodyDataInputDialogAction(val dialog: MaterialDialog, val activity: BodyDataActivity, val model: BodyDataModel) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        val tvTitle = dialog.findViewById<TextView>(com.cyvoria.ws.R.id.tv_title)
        tvTitle.text = "请输入" + model.comment
        val tvUnit = dialog.findViewById<TextView>(R.id.tv_unit)
        tvUnit.text = model.unit
        val etData = dialog.findViewById<EditText>(R.id.et_data)
        // The text is read when save is clicked, not when the dialog is built. It is passed on as
        // typed, without trimming.
        dialog.findViewById<Button>(R.id.btn_save).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val data = etData.text.toString()
                if (data.isNotEmpty()) {
                    // A non-empty value does not close the dialog here. The toast observer is tied
                    // to the activity's lifecycle.
                    activity.bodyDataViewModel.editBody(model.name, data).observe(activity, BodyDataSavedToastObserver(this, data))
                } else {
                    // The parameter named dialog shadows the property, so the qualified form is
                    // needed to reach the constructor's dialog.
                    this@BodyDataInputDialogAction.dialog.dismiss()
                }
            }
        })
        dialog.findViewById<Button>(R.id.btn_cancel).setOnClickListener(View.OnClickListener { dialog.dismiss() })

    }
}
