/*
 * Composes and posts a dynamic of one of three kinds, chosen by the launching intent: text only,
 * images, or a video with its thumbnail. onCreate reads the kind and builds either an image grid
 * or a video preview. The send menu item runs checkContent, which validates input, uploads any
 * media through systemViewModel.upload, fills DynamicMediaModel URLs from the returned array and
 * hands them to publish. publish observes dynamicViewModel's result and, on a non-null
 * DynamicModel, returns it under EXTRA_DYNAMIC and finishes. The images list is shared by the grid
 * adapter, the delete handler, addImages and onActivityResult, and each of them re-appends a
 * PLACEHOLDER add tile when the list has room.
 */
package com.cyvoria.gym.ui.dynamic.publish

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.dynamic.DynamicMediaModel
import com.my.carey.model.dynamic.DynamicModel
import com.netease.nim.uikit.common.media.model.GLImage
import com.netease.nim.uikit.common.util.file.FileUtil
import com.netease.nim.uikit.common.util.media.ImageUtil
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.DynamicViewModel
import com.cyvoria.gym.viewmodel.SystemViewModel

import kotlinx.android.synthetic.main.activity_publish_dynamic.*

import java.io.File

/**
 * 发布动态
 */
class PublishDynamicActivity : BaseDaggerActivity() {

    /**
     * App-scoped instance taken from App, used here only to upload files; dynamicViewModel below
     * is scoped to this activity.
     */
    lateinit var systemViewModel: SystemViewModel
    lateinit var dynamicViewModel: DynamicViewModel

    // 0文字，1图片，2视频
    var publishType = 0
    /**
     * Set only for TYPE_VIDEO; checkContent refuses to publish unless both this and thumbPath are
     * non-null.
     */
    var videoPath: String? = null
    var thumbPath: String? = null

    /**
     * Initialized only in TYPE_IMAGE mode, so it and imageAdapter must not be touched for the
     * other kinds.
     */
    lateinit var images: ArrayList<String>


    lateinit var imageAdapter: BaseQuickAdapter<String, BaseViewHolder>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any synthetic view reference such as lay_toolbar or rv_images is used.
        setContentView(R.layout.activity_publish_dynamic)

        systemViewModel = App.getInstance().getAppScopeViewModel(SystemViewModel::class.java)
        dynamicViewModel = obtainViewModel(DynamicViewModel::class.java)

        // The toolbar's own title is cleared so that only the custom toolbarTitle text shows.
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).setTitle("")
        lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).text = "发布"
        setSupportActionBar(lay_toolbar.findViewById<Toolbar>(R.id.toolbar))

        // click
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        // Defaults to TYPE_TEXT when the extra is absent; a value outside 0..2 matches no branch,
        // leaving every view visible and images uninitialized.
        publishType = intent.getIntExtra(ARG_TYPE, TYPE_TEXT)
        when (publishType) {
            TYPE_TEXT -> {
                rv_images.visibility = View.GONE
                lay_video.visibility = View.GONE
            }
            TYPE_IMAGE -> {
                lay_video.visibility = View.GONE
                // A missing extra yields an empty list, which initImages turns into a grid holding
                // only the add tile.
                images = intent.getStringArrayListExtra(ARG_IMAGES) ?: arrayListOf()
                initImages()
            }
            TYPE_VIDEO -> {
                rv_images.visibility = View.GONE
                videoPath = intent.getStringExtra(ARG_VIDEO_PATH)
                thumbPath = intent.getStringExtra(ARG_THUMB_PATH)
                initVideo()
            }
        }
    }

    private fun initImages() {
        // Example: launched with 3 paths, the list becomes 3 paths plus PLACEHOLDER, giving 4
        // cells; with 9 paths no add tile is added.
        if (images.size < 9) {
            images.add(PLACEHOLDER)
        }
        // The adapter is backed by the images list itself, so in-place edits followed by
        // notifyDataSetChanged refresh the grid.
        imageAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image_with_delete, images) {
            override fun convert(helper: BaseViewHolder, item: String) {
                val view = helper.getView<ImageView>(R.id.siv_image)
                // The sentinel entry draws the add-picture icon instead of loading a file.
                if (item == PLACEHOLDER) {
                    view.setImageResource(R.mipmap.img_add_picture)
                } else {
                    GlideUtil.loadImage(this@PublishDynamicActivity, view, item)
                }
            }
        }
        imageAdapter.let {
            it.setOnItemClickListener(PublishImageClickListener(this))
            // Only taps on iv_delete reach the child click listener; taps elsewhere on a cell go
            // to PublishImageClickListener, which receives this activity.
            it.addChildClickViewIds(R.id.iv_delete)
            // i indexes straight into images because the adapter holds that same list. Example: 9
            // photos and no tile, delete one, leaving 8 photos, and the tile is re-added.
            it.setOnItemChildClickListener { adapter, view, i ->
                images.removeAt(i)
                if (!images.contains(PLACEHOLDER)) {
                    images.add(PLACEHOLDER)
                }
                imageAdapter.notifyDataSetChanged()
            }
        }
        // Three columns, so nine images fill three rows.
        rv_images.layoutManager = GridLayoutManager(this, 3)
        rv_images.adapter = imageAdapter
    }

    /**
     * 添加图片
     */
    private fun addImages(newImages: ArrayList<String>?) {
        // A null or empty list changes nothing.
        newImages?.let {
            if (it.isNotEmpty()) {
                // The tile is removed first so new paths land before it, then re-appended.
                // Example: 2 photos plus tile, add 3, giving 5 photos plus tile.
                images.remove(PLACEHOLDER)
                images.addAll(it)
                if (images.size < 9) {
                    images.add(PLACEHOLDER)
                }
                imageAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initVideo() {
        // Only the thumbnail is shown; tapping shows a toast rather than playing the video.
        GlideUtil.loadImage(this, iv_video, thumbPath)
        lay_video.setOnClickListener { Toasty.success(this, "播放视频") }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.send, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_send) {
            checkContent()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 验证内容
     */
    private fun checkContent() {
        val content = et_content.text.toString()
        when (publishType) {
            TYPE_TEXT -> {
                // Text mode requires non-empty content; image and video modes accept empty text.
                if (content.isNotEmpty()) {
                    showLoading()
                    publish(content)
                } else {
                    Toasty.error(this, "发布内容不能为空")
                }
            }
            TYPE_IMAGE -> {
                // The add tile is filtered out so only real paths are uploaded.
                val paths = images.filter { it != PLACEHOLDER }
                if (paths.isNotEmpty()) {
                    showLoading()
                    // Loading stays visible until upload fails or publish's observer fires.
                    upload(paths) { medias -> publish(content, images = medias) }
                } else
                    Toasty.error(this, "图片不能为空")
            }
            TYPE_VIDEO -> {
                if (videoPath == null || thumbPath == null)
                    Toasty.error(this, "视频不能为空")
                else {
                    showLoading()
                    // upload fills exactly one media entry for video, so medias[0] is that entry.
                    upload(listOf(videoPath!!)) { medias -> publish(content, video = medias[0]) }
                }
            }
        }
    }

    /**
     * 上传文件并发布
     */
    private fun upload(pathList: List<String>, onSuccess: (medias: List<DynamicMediaModel>) -> Unit) {
        // With inJustDecodeBounds set, decodeFile returns no bitmap and only writes outWidth and
        // outHeight; the same options object is reused, so each decode overwrites the previous
        // size.
        var bitmapOptions = BitmapFactory.Options()
        bitmapOptions.inJustDecodeBounds = true   // 只解析图片边沿，获取宽高
        val filePathList = ArrayList<String>()
        val medias = ArrayList<DynamicMediaModel>()
        when (publishType) {
            TYPE_IMAGE -> {
                // medias and filePathList grow in step, one entry per path in the same order,
                // which lets the response's index i map to medias[i].
                for (path in pathList) {
                    val file = File(path)
                    // One missing file aborts the whole publish before anything is uploaded.
                    if (!file.exists()) {
                        Toasty.error(this, "文件${file.name}不存在，发布失败")
                        dismissLoading()
                        return
                    }
                    val media = DynamicMediaModel()
                    // Width and height come from the original file, not from the scaled copy that
                    // may be uploaded.
                    BitmapFactory.decodeFile(path, bitmapOptions)
                    media.height = bitmapOptions.outHeight
                    media.width = bitmapOptions.outWidth
                    medias.add(media)

                    // 优先上传缩放后的图片，取不到时上传原图
                    val dstFile = ImageUtil.getScaledImageFileWithMD5(file, FileUtil.getMimeType(path))
                    if (dstFile != null) {
                        filePathList.add(dstFile.absolutePath)
                    } else {
                        filePathList.add(path)
                    }
                }
            }
            TYPE_VIDEO -> {
                val media = DynamicMediaModel()
                BitmapFactory.decodeFile(thumbPath, bitmapOptions)
                media.height = bitmapOptions.outHeight
                media.width = bitmapOptions.outWidth
                medias.add(media)
                // Order matters: the thumbnail goes first and the video second, because success
                // reads data[0] as thumb and data[1] as url.
                filePathList.add(thumbPath!!)
                filePathList.add(pathList[0])
            }
            else -> {
                dismissLoading()
                Toasty.error(this, "发布类型错误")
                return
            }
        }

        systemViewModel.upload(filePathList, object : CmCallback<Array<String>>() {
            override fun success(data: Array<String>?) {
                if (data != null) {
                    if (publishType == TYPE_IMAGE) {
                        // URLs are assigned by position, so this relies on the response keeping
                        // the order of filePathList.
                        for ((i, url) in data.withIndex()) {
                            medias[i].url = url
                        }
                    } else {
                        medias[0].thumb = data[0]
                        medias[0].url = data[1]
                    }
                    // Loading is left on here; publish's observer dismisses it.
                    onSuccess.invoke(medias)
                } else {
                    dismissLoading()
                    Toasty.error(this@PublishDynamicActivity, "上传文件出错，发布失败")
                }
            }

            override fun fail(code: Int, msg: String?) {
                dismissLoading()
                Toasty.error(this@PublishDynamicActivity, "上传文件出错，发布失败")
            }
        })
    }

    /**
     * 发布
     */
    private fun publish(text: String, video: DynamicMediaModel? = null, images: List<DynamicMediaModel>? = null) {
        // Each call attaches a new observer bound to this activity's lifecycle.
        dynamicViewModel.publish(text, video, images)
                .observe(this, Observer<DynamicModel> { dynamic ->
                    dynamic?.let {
                        Toasty.success(this@PublishDynamicActivity, "发布成功")
                        // The caller reads this extra back through getResult.
                        setResult(Activity.RESULT_OK, Intent().apply { putExtra(EXTRA_DYNAMIC, dynamic) })
                        finish()
                    }
                    dismissLoading()
                })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results and results without data are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) return

        when (requestCode) {
            104 -> {
                // A single path from extra_path is appended through addImages.
                val path = data.getStringExtra("extra_path")
                path?.let {
                    addImages(arrayListOf(it))
                }
            }
            105 -> {
                // Each selected GLImage contributes its path, in selection order.
                val selectItems: java.util.ArrayList<GLImage>? =
                        data.getSerializableExtra("extra_result_items") as java.util.ArrayList<GLImage>?
                selectItems?.let {
                    val paths = ArrayList<String>()
                    for (item in it) {
                        paths.add(item.path)
                    }
                    addImages(paths)
                }
            }
            // This code replaces the whole list with extra_images, then re-adds the tile if fewer
            // than nine remain.
            107 -> {
                val newImages = data.getStringArrayListExtra("extra_images")
                newImages?.let {
                    images.clear()
                    images.addAll(newImages)
                    if (images.size < 9) {
                        images.add(PLACEHOLDER)
                    }
                    imageAdapter.notifyDataSetChanged()
                }
            }
        }
    }


    companion object {

        // 返回结果参数 dynamic
        private const val EXTRA_DYNAMIC = "extra_dynamic"


        // 类型
        private const val TYPE_TEXT = 0
        private const val TYPE_IMAGE = 1
        private const val TYPE_VIDEO = 2

        // tag
        private const val PLACEHOLDER = "place_holder"
        private const val ARG_TYPE = "arg_type"
        private const val ARG_IMAGES = "arg_image_path"
        private const val ARG_VIDEO_PATH = "arg_video_path"
        private const val ARG_THUMB_PATH = "arg_thumb_path"

        /**
         * All three launchers use request code 106 and expect the result to be read with
         * getResult.
         */
        fun startForText(activity: Activity) {
            val intent = Intent(activity, PublishDynamicActivity::class.java)
            intent.putExtra(ARG_TYPE, TYPE_TEXT)
            activity.startActivityForResult(intent, 106)
        }

        fun startForVideo(activity: Activity, videoPath: String, thumbPath: String) {
            val intent = Intent(activity, PublishDynamicActivity::class.java)
            intent.putExtra(ARG_TYPE, TYPE_VIDEO)
            intent.putExtra(ARG_VIDEO_PATH, videoPath)
            intent.putExtra(ARG_THUMB_PATH, thumbPath)
            activity.startActivityForResult(intent, 106)
        }

        fun startForImages(activity: Activity, images: ArrayList<String>) {
            val intent = Intent(activity, PublishDynamicActivity::class.java)
            intent.putExtra(ARG_TYPE, TYPE_IMAGE)
            intent.putExtra(ARG_IMAGES, images)
            activity.startActivityForResult(intent, 106)
        }

        fun getResult(data: Intent?): DynamicModel? {
            // Returns null when data is null or carries no EXTRA_DYNAMIC.
            return data?.getParcelableExtra(EXTRA_DYNAMIC)
        }


    }
}
