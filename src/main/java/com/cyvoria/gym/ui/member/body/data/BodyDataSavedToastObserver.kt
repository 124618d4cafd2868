/*
 * Shows a toast for the result of saving a body-data value. Success names the saved value;
 * anything else, including a null result, reports failure with the server message, or with nothing
 * when that message is null.
 */
package com.cyvoria.gym.ui.member.body.data

import android.view.View
import androidx.lifecycle.Observer
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.widget.Toasty
import com.cyvoria.gym.base.App

/**
 * 保存身体数据 data 的结果提示
 */
internal class BodyDataSavedToastObserver(
    private val listener: View.OnClickListener,
    private val data: String
) : Observer<OperateResult<Void>> {

    override fun onChanged(result: OperateResult<Void>?) {
        if (result?.success == true) {
            Toasty.success(App.instance, "记录${data}成功")
        } else {
            Toasty.error(App.instance, "记录失败,${result?.msg ?: ""}")
        }
    }
}
