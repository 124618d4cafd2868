/*
 * Opens the image browser at the tapped picture, passing one URL per ImageInfo in list order so
 * that index still points at the tapped image.
 */
package com.cyvoria.gym.view.ninegrid.preview

import android.app.Activity
import android.content.Context
import com.cyvoria.gym.ui.browser.ImageBrowserActivity
import com.cyvoria.gym.view.ninegrid.ImageInfo
import com.cyvoria.gym.view.ninegrid.NineGridView

/**
 * 点击九宫格中的图片时，在图片浏览页中从该张开始浏览全部大图
 */
class NineGridViewClickAdapter(val context: Context, val imageInfo: List<ImageInfo>) {

    /**
     * @param index 点击的图片在 imageInfo 中的位置
     */
    fun onImageItemClick(context: Context, nineGridView: NineGridView, index: Int, imageInfo: List<ImageInfo>) {
        // Without an Activity context nothing opens and the call returns quietly.
        val activity = context as? Activity ?: return
        val images = ArrayList<String>()
        for (info in imageInfo) {
            // Uses the large image URL, then the thumbnail URL, then a blank entry, so the list
            // never shortens and index stays aligned.
            images.add(info.bigImageUrl ?: info.thumbnailUrl ?: "")
        }
        ImageBrowserActivity.start(activity, images, index)
    }
}
