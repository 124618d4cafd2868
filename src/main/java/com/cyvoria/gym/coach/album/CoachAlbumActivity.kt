/*
 * Shows and edits the current coach's photo wall as a vertical list of images, backed by the
 * mutable list photoWall that the adapter shares. The list is rebuilt from the coach held in the
 * app-scope cache whenever it changes. An options-menu toggle switches edit mode, which shows
 * delete buttons and an add tile. Deleting an item, or adding photos returned from the picker with
 * request codes 104 and 105, rewrites the coach's images through editCoach. Added photos are
 * uploaded first. After a successful edit the cached coach is refreshed.
 */
package com.cyvoria.gym.coach.album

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.data.CmCallback
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.ext.images
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.widget.Toasty
import com.my.carey.model.dynamic.DynamicMediaModel
import com.my.carey.model.gym.CoachModel
import com.netease.nim.uikit.common.media.model.GLImage
import com.netease.nim.uikit.common.util.media.ImageUtil
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.AppCacheViewModel
import com.cyvoria.gym.viewmodel.GymViewModel
import com.cyvoria.gym.viewmodel.SystemViewModel
import java.io.File

class CoachAlbumActivity : BaseDaggerActivity() {

    companion object {
        // Marker item for the "add photo" tile shown while editing
        private const val PLACE_HOLDER = "place_holder"

        /**
         * Opens the photo wall screen; it needs no extras because all data comes from the
         * app-scope coach cache.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, CoachAlbumActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private lateinit var appCacheViewModel: AppCacheViewModel

    lateinit var systemViewModel: SystemViewModel

    lateinit var gymViewModel: GymViewModel

    private lateinit var imageAdapter: BaseQuickAdapter<String, BaseViewHolder>

    /**
     * Drives three things together: delete-icon visibility in convert, the add tile through
     * checkPlaceHolder, and which menu item onPrepareOptionsMenu shows.
     */
    var edit: Boolean = false

    /**
     * The adapter is built on this same list instance, so every mutation here must be followed by
     * a notify call for the list on screen to match; it may also hold PLACE_HOLDER, which is never
     * sent to the server.
     */
    var photoWall = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // App-scope view models are shared with other screens, unlike gymViewModel, which is
        // obtained for this activity only.
        appCacheViewModel =
            App.getInstance().getAppScopeViewModel(AppCacheViewModel::class.java)

        systemViewModel =
            App.getInstance().getAppScopeViewModel(SystemViewModel::class.java)

        gymViewModel = obtainViewModel(GymViewModel::class.java)

        setContentView(R.layout.activity_coach_album)

        findViewById<View>(R.id.lay_toolbar).findViewById<Toolbar>(R.id.toolbar).title = ""

        findViewById<View>(R.id.lay_toolbar).findViewById<TextView>(R.id.toolbarTitle).text =
            getString(R.string.photo_wall)

        setSupportActionBar(findViewById<View>(R.id.lay_toolbar).findViewById<Toolbar>(R.id.toolbar))

        findViewById<View>(R.id.lay_toolbar).findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }

        // convert runs again for every item on notifyDataSetChanged, which is how toggling edit
        // mode refreshes the delete icons.
        imageAdapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.lay_coach_photo_wall, photoWall) {
            override fun convert(helper: BaseViewHolder, item: String) {
                val iv = helper.getView<ImageView>(R.id.riv_photo_wall)
                // The add tile never gets a delete icon, whatever the edit mode.
                if (item == PLACE_HOLDER) {
                    helper.setVisible(R.id.iv_delete, false)
                    iv.setImageResource(R.mipmap.img_add_photo_wall)
                } else {
                    if (this@CoachAlbumActivity.edit) {
                        helper.setVisible(R.id.iv_delete, true)
                    } else {
                        helper.setVisible(R.id.iv_delete, false)
                    }
                    GlideUtil.loadImage(this@CoachAlbumActivity, iv, item)
                }
            }
        }

        imageAdapter.addChildClickViewIds(R.id.iv_delete)

        // Only iv_delete is registered as a child click view, so this listener only handles delete
        // taps.
        imageAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = imageAdapter.getItem(position)
                // Removes by value, so if the same path appears twice the first copy goes, not
                // necessarily the tapped one.
                photoWall.remove(item)
                imageAdapter.notifyItemRemoved(position)
                // Saves the shortened list at once; there is no separate save step.
                updateBackground()
            }

        })

        imageAdapter.setOnItemClickListener(PhotoItemClickListener(this))
        findViewById<RecyclerView>(R.id.rv_images).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_images).adapter = imageAdapter

        // Registered after the adapter exists, because the observer calls
        // imageAdapter.notifyDataSetChanged.
        appCacheViewModel.coachLiveData.observe(this, coachLiveDataObservable)

    }

    /**
     * Replaces the whole list with the coach's images, or with an empty list when the model or its
     * images are null, then re-adds the add tile if edit mode is on.
     */
    private val coachLiveDataObservable = object : Observer<CoachModel?> {
        override fun onChanged(model: CoachModel?) {
            photoWall.clear()
            photoWall.addAll(model?.images?.images() ?: ArrayList())
            checkPlaceHolder()
            imageAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removed explicitly so this observer object is detached from the app-scope LiveData.
        appCacheViewModel.coachLiveData.removeObserver(coachLiveDataObservable)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_complete, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Any other menu item, such as the toolbar's own handling, still re-runs the placeholder check
     * and refresh below.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_edit) {
            edit = true
        } else if (item.itemId == R.id.menu_complete) {
            edit = false
        }
        checkPlaceHolder()
        imageAdapter.notifyDataSetChanged()
        // Forces onPrepareOptionsMenu to run again so the edit and complete items swap.
        invalidateOptionsMenu()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Exactly one of menu_edit and menu_complete is visible at a time, chosen by edit.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val editMenu = menu.findItem(R.id.menu_edit)
        val completeMenu = menu.findItem(R.id.menu_complete)
        if (edit) {
            editMenu.setVisible(false)
            completeMenu.setVisible(true)
        } else {
            editMenu.setVisible(true)
            completeMenu.setVisible(false)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    // While editing, appends the add tile as long as fewer than nine items are shown
    private fun checkPlaceHolder() {
        // Example: in edit mode with 8 photos the tile becomes the ninth item; with 9 photos no
        // tile is added. Leaving edit mode always removes it.
        if (edit) {
            if (!photoWall.contains(PLACE_HOLDER) && photoWall.size < 9) {
                photoWall.add(PLACE_HOLDER)
            }
        } else {
            if (photoWall.contains(PLACE_HOLDER)) {
                photoWall.remove(PLACE_HOLDER)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            // 104 is the camera request and 105 the gallery request from PhotoPickDialogAction;
            // both are handled the same way.
            if (requestCode == 104) {
                val GLImageList: ArrayList<GLImage>? =
                    data.getSerializableExtra("extra_result_items") as ArrayList<GLImage>?
                if (GLImageList != null) {
                    val path = ArrayList<String>()
                    GLImageList.forEach { image ->
                        path.add(image.path)
                    }
                    // Uploaded URLs are appended to photoWall and the full list is then saved.
                    upload(path, onSuccess = {
                        photoWall.addAll(it)
                        imageAdapter.notifyDataSetChanged()
                        updateBackground()
                    })
                }

            } else if (requestCode == 105) {
                val GLImageList: ArrayList<GLImage>? =
                    data.getSerializableExtra("extra_result_items") as ArrayList<GLImage>?
                if (GLImageList != null) {
                    val path = ArrayList<String>()
                    GLImageList.forEach { image ->
                        path.add(image.path)
                    }
                    upload(path, onSuccess = {
                        photoWall.addAll(it)
                        imageAdapter.notifyDataSetChanged()
                        updateBackground()
                    })
                }
            }
        }
    }

    /**
     * Builds the upload list, using a thumbnail path wherever ImageUtil.makeThumbnail returns one
     * and the original path otherwise. It then uploads them all in one call and passes the
     * returned strings to onSuccess.
     */
    private fun upload(pathList: List<String>, onSuccess: (list: List<String>) -> Unit) {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        val uploadList = ArrayList<String>()
        pathList.forEach {
            val file = File(it)
            // Returns from upload itself, because forEach is inline: one missing file cancels the
            // whole batch and nothing is uploaded.
            if (!file.exists()) {
                Toasty.error(this, "文件" + file.getName() + "不存在，发布失败")
                dismissLoading()
                return
            }

            val res = DynamicMediaModel()

            // With inJustDecodeBounds set, only the image size is read into options and no bitmap
            // is allocated.
            BitmapFactory.decodeFile(it, options)
            res.height = options.outHeight
            res.width = options.outWidth
            if (ImageUtil.makeThumbnail(file) != null) {
                val thumbnailPath = ImageUtil.makeThumbnail(File(it).getAbsoluteFile())
                uploadList.add(thumbnailPath)
            } else {
                uploadList.add(it)
            }
        }

        // The success callback may still carry null data, and that is treated like a failure.
        systemViewModel.upload(uploadList, object : CmCallback<Array<String>>() {
            override fun success(data: Array<String>?) {
                data?.let {
                    onSuccess.invoke(data.toList())
                } ?: run {
                    dismissLoading()
                    Toasty.error(this@CoachAlbumActivity, "上传文件出错，添加照片失败")
                }
            }

            override fun fail(code: Int, msg: String?) {
                dismissLoading()
                Toasty.error(this@CoachAlbumActivity, "上传文件出错，添加照片失败")
            }
        })
    }

    /**
     * Joins all real photo paths, leaving out the add tile, into one string separated by "|", e.g.
     * [a.jpg, place_holder, b.jpg] gives "a.jpg|b.jpg", and sends it as the coach's images.
     */
    private fun updateBackground() {
        val images = ArrayList<String>()
        photoWall.forEach {
            if (it != PLACE_HOLDER) {
                images.add(it)
            }
        }
        // When the list is empty no edit is sent, so deleting the last photo is not saved.
        if (images.isNotEmpty()) {
            val imageStr = images.joinToString("|")
            gymViewModel.editCoach(images = imageStr)
                .observe(this, object : Observer<OperateResult<Void>> {
                    override fun onChanged(result: OperateResult<Void>) {
                        if (result.success) {
                            // On success the app-scope coach is refreshed; coachLiveDataObservable
                            // rebuilds photoWall whenever coachLiveData changes.
                            appCacheViewModel.refreshCoach()
                        } else {
                            Toasty.error(this@CoachAlbumActivity, result.msg ?: "")
                        }
                    }
                })
        }
    }

}
