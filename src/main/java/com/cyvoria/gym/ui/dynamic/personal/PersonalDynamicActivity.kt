/*
 * Shows a personal feed of dynamics in a RecyclerView, with Jzvd video rows, a comment bottom
 * sheet and a camera menu for publishing new posts. onCreate binds the view model's
 * dynamicLiveData, starts the load and builds the adapter, whose callbacks open the comment sheet
 * or a friend's detail page. The camera menu opens a bottom sheet that starts TakePhotoActivity
 * with request 104. onActivityResult then sends the captured path to PublishDynamicActivity, and
 * on a 106 result scrolls back to the top. Video playback is released when its row detaches, when
 * the activity pauses, and is given first claim on the back press.
 */
package com.cyvoria.gym.ui.dynamic.personal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.Jzvd

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.callbacks.onPreShow
import com.afollestad.materialdialogs.callbacks.onShow
import com.afollestad.materialdialogs.customview.customView
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.model.dynamic.CommentModel
import com.my.carey.model.dynamic.DynamicModel
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.dynamic.publish.PublishDynamicActivity
import com.cyvoria.gym.ui.friend.FriendDetailActivity
import com.cyvoria.gym.ui.record.TakePhotoActivity

import kotlinx.android.synthetic.main.activity_dynamic_list.*

class PersonalDynamicActivity : BaseDaggerActivity() {
    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, PersonalDynamicActivity::class.java)
            activity.startActivity(intent)
        }
    }

    lateinit var viewModel: PersonalDynamicViewModel

    lateinit var adapter: PersonalDynamicAdapter
    // Created on the main thread, so posted work runs there; it is used to defer the menu lookup
    // and the comment-sheet scroll.
    val handler = Handler()
    // Cached comment sheet, rebuilt by showCommentEdit only when the target dynamic or comment
    // changes.
    var commentDialog: MaterialDialog? = null

    // The dynamic and comment that commentDialog was last built for.
    var lastTargetDynamic: DynamicModel? = null
    var lastTargetComment: CommentModel? = null

    //monitor
    private val dynamicLiveDataObserver = Observer<List<DynamicModel>> {
        // A null list ends the adapter's load-more; a non-null list is not applied here.
        it ?: adapter.loadMoreModule?.loadMoreEnd()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_list)

        viewModel = obtainViewModel(PersonalDynamicViewModel::class.java)
        // The observer touches adapter, which is assigned only in initGymDynamic. LiveData
        // delivers to a lifecycle owner only once it is started, which is after onCreate returns,
        // so that order holds.
        viewModel.dynamicLiveData.observe(this, dynamicLiveDataObserver)
        toolbar.title = ""
        toolbarTitle.text = "健身圈"
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        viewModel.loadGymDynamic()
        initGymDynamic()
    }

    private fun initGymDynamic() {
        adapter = PersonalDynamicAdapter(null)
        adapter.onPraiseCommentEvent = object :
            PersonalDynamicAdapter.OnPraiseCommentEvent {

            override fun onCommentClicked(
                position: Int,
                item: DynamicModel,
                targetView: View,
                targetComment: CommentModel
            ) {
                showCommentEdit(position, item, targetView, targetComment)
            }

            /**
             * 点击品论行的头像等个人元素
             */
            override fun onMemberClicked(memberId: Long) {
                FriendDetailActivity.start(this@PersonalDynamicActivity, memberId)
            }

        }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {

            override fun onChildViewDetachedFromWindow(view: View) {
                // 释放内存
                view.findViewById<Jzvd>(R.id.video_player)?.let {
                    // Acts only when the detached row's player holds the URL now playing, so
                    // scrolling off an unrelated video row leaves playback alone.
                    if (Jzvd.CURRENT_JZVD != null && it.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.currentUrl)) {
                        // A fullscreen player keeps playing even though its row has left the list.
                        if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                            Jzvd.releaseAllVideos()
                        }
                    }
                }
            }

            override fun onChildViewAttachedToWindow(view: View) {
            }
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.layoutManager?.apply {
                        if (this is LinearLayoutManager) {
                            val first = this.findFirstVisibleItemPosition()
                            val last = this.findLastVisibleItemPosition()
                            for (i in first..last) {
                                adapter.playerPosition
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.camera, menu)
        // Deferred so the action bar has built the menu item's view before findViewById looks it
        // up. A long press then opens the text-only publish screen instead of the camera sheet.
        handler.post {
            findViewById<View>(R.id.menu_camera).setOnLongClickListener {
                PublishDynamicActivity.startForText(this)
                true
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_camera) {
            val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                customView(R.layout.dialog_camera, noVerticalPadding = true)
            }
            dialog.onPreShow {
                it.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    dialog.dismiss()
                }
                it.findViewById<TextView>(R.id.tv_shoot).setOnClickListener {
                    // 104 is the request code matched in onActivityResult to forward the captured
                    // media.
                    TakePhotoActivity.startForResult(this@PersonalDynamicActivity, 104)
                    dialog.dismiss()
                }
                it.findViewById<TextView>(R.id.tv_picker).setOnClickListener {
                }
            }
            dialog.show()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and null data are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                when (requestCode) {
                    104 -> {
                        val isVideo = data.getBooleanExtra("extra_is_video", false)
                        // Without a path nothing is launched. A video also passes its thumbnail
                        // path, which may be null.
                        val path = data.getStringExtra("extra_path")
                        if (path != null) {
                            if (isVideo) {
                                val thumb = data.getStringExtra("extra_thumb_path")
                                PublishDynamicActivity.startForVideo(this, path, thumb)
                            } else {
                                PublishDynamicActivity.startForImages(this, arrayListOf(path))
                            }
                        }
                    }
                    105 -> {

                    }
                    106 -> {
                        // A non-null result means a new dynamic was published. The adapter's
                        // playerPosition is reset to -1 and the list scrolls to its first row.
                        val dynamic = PublishDynamicActivity.getResult(data)
                        if (dynamic != null) {
                            adapter.playerPosition = -1
                            //scroll 置顶
                            recyclerView.smoothScrollToPosition(0)
                        }
                    }
                }
            }
        }
    }

    /**soft input show*/
    fun showCommentEdit(
            position: Int,
            item: DynamicModel,
            targetView: View,
            targetComment: CommentModel?
    ) {
        Log.e("keybroad", "showCommentEdit")
        // Dynamics and comments are compared with equals. Reopening on the same pair reuses the
        // cached sheet, while a new pair rebuilds it with a fresh onShow that captures the new
        // targetView.
        if (commentDialog == null || lastTargetComment != targetComment || item != lastTargetDynamic) {
            lastTargetDynamic = item
            lastTargetComment = targetComment
            commentDialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
                cancelOnTouchOutside(true)
                customView(R.layout.dialog_comment, noVerticalPadding = true)

                this.onPreShow {
                }

                // Once the sheet is shown, the list scrolls so the tapped view's bottom edge sits
                // on the sheet's top. For example, a target at y=800 with height 100 and a sheet
                // at y=600 scrolls by 800-(600-100)=300.
                this.onShow { materialDialog ->
                    val targetY: Int = getY(targetView)
                    val height = targetView.height

                    val layout: LinearLayout = materialDialog.findViewById(R.id.lay_comment)
                    //show on shown
                    handler.postDelayed(
                            {
                                val dialogY = getY(layout)

                                this@PersonalDynamicActivity.recyclerView.smoothScrollBy(0, targetY - (dialogY - height))
                            }, 300
                    )
                }
            }
        }
        commentDialog!!.show()
    }

    // Returns the view's top in screen coordinates, so the target row and the sheet are measured
    // in one frame.
    private fun getY(view: View): Int {
        val p = IntArray(2)
        view.getLocationOnScreen(p)
        return p[1]
    }

    override fun onBackPressed() {
        // If the video player consumes the back press, the activity is not finished.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Releasing on pause stops any video from playing while the activity is in the background.
        Jzvd.releaseAllVideos()
    }

    override fun onDestroy() {
        commentDialog?.dismiss()
        super.onDestroy()
        // Detaches the observer registered in onCreate.
        viewModel.dynamicLiveData.removeObserver(dynamicLiveDataObserver)
    }
}
