/*
 * Handles taps in the publish screen's image grid. The tile whose value is "place_holder" opens a
 * bottom sheet offering the camera (request 104) or the picker (request 105). Any other tile opens
 * the image browser over the real images (request 107), and all results go to
 * PublishDynamicActivity's onActivityResult.
 */
package com.cyvoria.gym.ui.dynamic.publish

import android.view.View
import android.widget.TextView

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onPreShow
import com.afollestad.materialdialogs.customview.customView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.browser.ImageBrowserActivity
import com.cyvoria.gym.ui.record.TakePhotoActivity

/**
 * 点击图片区域：占位符显示 BottomSheet，其他跳转到大图页面
 *
 */
internal class PublishImageClickListener(private val activity: PublishDynamicActivity) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        val url = activity.imageAdapter.getItem(position)
        //如果是占位符，就弹出 BottomSheet
        if ("place_holder" == url) {
            val dialog = MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT))
            dialog.customView(R.layout.dialog_camera, noVerticalPadding = true)
            // Listeners are bound in onPreShow, once the custom view exists; each action dismisses
            // the sheet after launching.
            dialog.onPreShow {
                val view: TextView = it.findViewById(R.id.tv_cancel)
                view.setOnClickListener(View.OnClickListener { v -> dialog.dismiss() })


                it.findViewById<TextView>(R.id.tv_shoot).setOnClickListener(View.OnClickListener { v ->
                    TakePhotoActivity.startForResult(activity, 104, TakePhotoActivity.MODE_ONLY_CAPTURE)
                    dialog.dismiss()
                })
                it.findViewById<TextView>(R.id.tv_picker).setOnClickListener(View.OnClickListener { v ->
                    val option = DefaultImagePickerOption.getInstance()
                            .setCrop(true)
                    // images still holds the placeholder, so 9 - size + 1 is the number of free
                    // slots: 3 photos plus the placeholder gives 9 - 4 + 1 = 6. The picker's
                    // camera tile is off because shooting has its own option.
                    option.setPickType(ImagePickerOption.PickType.Image)
                            .setMultiMode(true)
                            .setSelectMax((9 - activity.images.size + 1))
                            .setShowCamera(false)
                    ImagePickerLauncher.selectImage(activity, 105, option)
                    dialog.dismiss()
                })


            }
            dialog.show()
        } else {
            //如果不是占位符，就跳转到大图页面
            val imageDatas = ArrayList<String>()
            imageDatas.addAll(activity.images)
            // This removes only the first placeholder. position still indexes the adapter, so it
            // points at the right image only while the placeholder follows every real image.
            imageDatas.remove("place_holder")
            ImageBrowserActivity.startForResult(activity, imageDatas, position, 107)

        }


    }
}
