/*
 * Upload callback for the feed cover. Both outcomes return early once the fragment's view is gone,
 * because they need its view lifecycle owner or context, and a null URL is ignored. The uploaded
 * URL is saved through editOptions before updateCover shows it.
 */
package com.cyvoria.gym.ui.main

import androidx.lifecycle.Observer
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.widget.Toasty

/**
 * 更换动态背景：图片上传成功后保存为动态背景，保存成功后显示
 */
class CoverUploadCallback(private val fragment: DynamicFragment) : CmCallback<String>() {
    override fun success(data: String?) {
        if (fragment.view == null) return
        val url = data ?: return
        fragment.dynamicViewModel.editOptions(url).observe(fragment.viewLifecycleOwner, Observer { result ->
            if (result.success) {
                fragment.updateCover(url)
            } else {
                Toasty.error(fragment.requireContext(), "更换动态背景失败")
            }
        })
    }

    override fun fail(code: Int, msg: String?) {
        if (fragment.view == null) return
        Toasty.error(fragment.requireContext(), "上传图片失败${msg ?: ""}")
    }
}
