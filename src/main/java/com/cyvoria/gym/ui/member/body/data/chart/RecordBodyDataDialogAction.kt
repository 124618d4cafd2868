/*
 * Prepares the record dialog on the chart screen from the fragment's current body-data item. Save
 * submits the typed value; when the reply arrives it shows a toast, refreshes the chart data on
 * success and closes the dialog either way.
 */
package com.cyvoria.gym.ui.member.body.data.chart

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.widget.Toasty
import com.cyvoria.gym.R

internal class RecordBodyDataDialogAction(val dialog: MaterialDialog, val fragment: BodyDataChartFragment) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        val tvTitle = dialog.findViewById<TextView>(com.cyvoria.ws.R.id.tv_title)
        tvTitle.text = "请输入" + fragment.bodyData.comment
        val tvUnit = dialog.findViewById<TextView>(R.id.tv_unit)
        tvUnit.text = fragment.bodyData.unit
        val etData = dialog.findViewById<EditText>(R.id.et_data)
        dialog.findViewById<Button>(R.id.btn_save).setOnClickListener(View.OnClickListener {
            val data = etData.text.toString()
            if (data.isNotEmpty()) {
                // Observed with the fragment's view lifecycle, so the callback stops once that
                // view is destroyed. The item's name and comment are read again when the reply
                // arrives.
                fragment.bodyDataViewModel.editBody(fragment.bodyData.name, data).observe(fragment.viewLifecycleOwner, Observer<OperateResult<Void>> { t ->
                    if (t.success) {
                        Toasty.success(this.dialog.context, "记录${fragment.bodyData.comment}成功")
                        fragment.refreshData()
                    } else {
                        Toasty.error(this.dialog.context, "记录${fragment.bodyData.comment}失败,${t.msg}")
                    }
                    // Inside these lambdas, this is the action itself, so this.dialog is the
                    // constructor's dialog, not the parameter.
                    this.dialog.dismiss()
                })
            } else {
                // Empty input closes the dialog without submitting. The text is not trimmed first.
                this.dialog.dismiss()
            }
        })
        dialog.findViewById<Button>(R.id.btn_cancel).setOnClickListener(View.OnClickListener { dialog.dismiss() })

    }
}
