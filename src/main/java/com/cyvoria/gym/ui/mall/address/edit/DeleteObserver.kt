/*
 * Reacts to a finished delete by showing a success toast, returning RESULT_OK with extra_operator
 * set to 1, and closing the edit activity held by the listener.
 */
package com.cyvoria.gym.ui.mall.address.edit

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import com.my.carey.cm.widget.Toasty

class DeleteObserver(private val listener: DeleteClickListener) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        Toasty.success(listener.activity, "删除地址成功")
        val intent = Intent().apply { putExtra("extra_operator", 1) }
        listener.activity.setResult(Activity.RESULT_OK, intent)
        listener.activity.finish()
    }
}
