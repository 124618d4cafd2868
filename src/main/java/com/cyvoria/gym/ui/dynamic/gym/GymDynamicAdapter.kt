/*
 * Binds a list of gym feed posts into three row layouts (text only, images, video), chosen from
 * each post's media fields. For every row, convert fills in the author's name and avatar, the
 * text, the time and the delete button, then the media, then the likes and comments block. Names
 * come from NimUIKit's user info provider. When a member is not found there, their id is shown in
 * brackets and recorded in unknownAcount. Clicks on likes and comments go to the single
 * onPraiseCommentEvent listener, which may be null.
 */
package com.cyvoria.gym.ui.dynamic.gym

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.ext.formatTimeSpace
import com.my.carey.cm.view.ExpendTextView
import com.my.carey.model.dynamic.CommentModel
import com.my.carey.model.dynamic.DynamicMediaModel
import com.my.carey.model.dynamic.DynamicModel
import com.my.carey.model.dynamic.LikesModel
import com.my.carey.model.dynamic.PraisesModel
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.ApiHolder
import com.cyvoria.gym.R
import com.cyvoria.gym.base.App
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.view.CircleVideoView
import com.cyvoria.gym.view.CommentsView
import com.cyvoria.gym.view.PraiseListView
import com.cyvoria.gym.view.ninegrid.ImageInfo
import com.cyvoria.gym.view.ninegrid.NineGridView
import com.cyvoria.gym.view.ninegrid.preview.NineGridViewClickAdapter

/**
 * 简述：健身房动态 列表 adapter
 */
class GymDynamicAdapter(data: ArrayList<DynamicModel>?) :
    BaseDelegateMultiAdapter<DynamicModel, BaseViewHolder>(data), LoadMoreModule {

    /**
     * View type ids that the delegate returns and that convert matches on. Each id is tied to its
     * own layout in the init block.
     */
    companion object {
        val ITEM_TYPE_TEXT = 0

        var ITEM_TYPE_IMAGE = 1
            private set

        var ITEM_TYPE_VIDEO = 2
            private set
    }

    /**
     * Adapter position of the video that was auto-started, or -1 when none has been started. While
     * it is -1, the next video row to bind starts playing.
     */
    var playerPosition: Int = -1

    /**
     * Receives comment and member clicks from every row. When it is null, those clicks do nothing.
     */
    var onPraiseCommentEvent: OnPraiseCommentEvent? = null

    // 模型 多类型
    init {
        // The delegate has to be set before the getMultiTypeDelegate() calls below, because they
        // register layouts on it.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<DynamicModel>() {

            // 绑定 多类型
            override fun getItemType(data: List<DynamicModel>, position: Int): Int {
                val model = data[position]
                // Video takes precedence over images. A post whose images list is non-null, even
                // if empty, uses the image layout.
                return if (model.video != null) {
                    ITEM_TYPE_VIDEO
                } else if (model.images != null) {
                    ITEM_TYPE_IMAGE
                } else {
                    ITEM_TYPE_TEXT
                }
            }
        })

        // Every type that getItemType can return needs a layout registered here.
        getMultiTypeDelegate()?.addItemType(ITEM_TYPE_TEXT, R.layout.item_gym_dynamic_text)
        getMultiTypeDelegate()?.addItemType(ITEM_TYPE_IMAGE, R.layout.item_gym_dynamic_image)
        getMultiTypeDelegate()?.addItemType(ITEM_TYPE_VIDEO, R.layout.item_gym_dynamic_video)
    }

    /**
     * Ids of members that the user info provider could not resolve, collected from authors,
     * likers, comment authors and reply targets. Being a set, each id is kept only once however
     * many rows show it.
     */
    val unknownAcount: HashSet<Long> = HashSet()

    /**
     * 装配 item 布局
     */
    override fun convert(helper: BaseViewHolder, item: DynamicModel) {
        // Looked up again each time the row is bound, so a row picks up the name once the provider
        // can resolve it.
        val uInfo = NimUIKit.getUserInfoProvider().getUserInfo(item.memberId)

        val ivPhoto = helper.getView<ImageView>(R.id.iv_photo)

        if (uInfo != null) {
            helper.setText(R.id.tv_name, uInfo.name)
            GlideUtil.loadHeadPortrait(context, ivPhoto, uInfo.avatar)
        } else {
            // The bracketed id and the default avatar stand in until the member can be resolved.
            unknownAcount.add(item.memberId)

            helper.setText(R.id.tv_name, "[${item.memberId}]")
            ivPhoto.setImageResource(R.mipmap.avatar_def)
        }

        val etvContent = helper.getView<ExpendTextView>(R.id.etv_content)

        if (item.content != null) {
            etvContent.visibility = View.VISIBLE
            etvContent.setText(item.content)
        } else {
            etvContent.visibility = View.GONE
        }

        helper.setText(R.id.tv_time, item.time.formatTimeSpace())

        // The delete button is shown only on the current member's own posts.
        if (App.instance.memberId == item.memberId) {
            helper.setGone(R.id.tv_delete, false)
        } else {
            helper.setGone(R.id.tv_delete, true)
        }

        // 多种样式 绑定
        when (helper.itemViewType) {

            // 文本
            ITEM_TYPE_TEXT -> {}

            // 图片
            ITEM_TYPE_IMAGE -> {
                val ngvImages = helper.getView<NineGridView>(R.id.ngv_images)

                // A new click adapter is built on every bind, from the thumbnail and full-size
                // URLs that getImageInfoList returns.
                ngvImages.adapter = NineGridViewClickAdapter(context, getImageInfoList(item.images))
            }

            // 视频
            ITEM_TYPE_VIDEO -> {
                val circleVideoPlayer = helper.getView<CircleVideoView>(R.id.video_player)

                // Safe to use !! here, because this type is chosen only when the video is
                // non-null.
                GlideUtil.loadImage(context, circleVideoPlayer.posterImageView, item.video!!.thumb)
                circleVideoPlayer.setUp(ApiHolder.getMediaUrl(item.video!!.url), "", 0)

                // Once set, playerPosition stops any later video row from starting on its own.
                if (playerPosition == -1) {
                    circleVideoPlayer.startVideo()
                    playerPosition = helper.adapterPosition
                }
            }
        }

        // 点赞评论
        val layPraiseCommentContainer = helper.getView<LinearLayout>(R.id.lay_praise_comment_container)

        // 没有点赞评论
        if (item.comments.isNullOrEmpty() && item.likes.isNullOrEmpty()) {
            // Returning here skips the divider, the likes and the comments, which are only looked
            // up when there is something to show.
            layPraiseCommentContainer.visibility = View.GONE
            return
        } else {
            layPraiseCommentContainer.visibility = View.VISIBLE
        }

        val plvPraises = helper.getView<PraiseListView>(R.id.plv_praises)
        val cvComments = helper.getView<CommentsView>(R.id.cv_comments)
        val vLine = helper.getView<View>(R.id.v_line)

        // The divider line shows only when both likes and comments are present, so it separates
        // the two.
        if (!item.comments.isNullOrEmpty() && !item.likes.isNullOrEmpty()) {
            vLine.visibility = View.VISIBLE
        } else {
            vLine.visibility = View.GONE
        }

        // 点赞列表
        if (!item.likes.isNullOrEmpty()) {
            plvPraises.visibility = View.VISIBLE

            // Converted into PraisesModel entries with display names. Unresolved likers are added
            // to unknownAcount.
            plvPraises.praises = getPraiseList(item.id, item.likes!!)
            plvPraises.onPraiseClickListener = object : PraiseListView.OnPraiseClickListener {
                override fun onPraiseClicked(memberId: Long) {
                    onPraiseCommentEvent?.onMemberClicked(memberId)
                }
            }
        } else {
            plvPraises.visibility = View.GONE
        }

        // 评论列表
        if (!item.comments.isNullOrEmpty()) {
            cvComments.visibility = View.VISIBLE

            // Mutates the comment models in place (post id and names) before the view reads them.
            updateCommentMember(item.id, item.comments!!)

            cvComments.comments = item.comments
            cvComments.commentClickedListener = object : CommentsView.CommentClickedListener {
                override fun onCommentClicked(targetView: View, targetComment: CommentModel) {
                    // The position is read when the click happens and has the header count
                    // subtracted, so it indexes the data list even if rows have moved since
                    // binding.
                    onPraiseCommentEvent?.onCommentClicked(
                        helper.layoutPosition - headerLayoutCount,
                        item,
                        targetView,
                        targetComment
                    )
                }

                override fun onMemberClicked(memberId: Long) {
                    onPraiseCommentEvent?.onMemberClicked(memberId)
                }
            }
            cvComments.notifyDataSetChanged()
        } else {
            cvComments.visibility = View.GONE
        }
    }

    /**
     * Longest side, in pixels, written into thumbnail URL suffixes.
     */
    val maxWidth = 640

    /**
     * 获取 大图信息列表 显示
     */
    private fun getImageInfoList(images: List<DynamicMediaModel>?): MutableList<ImageInfo> {
        // A null images list gives an empty list rather than null.
        val imageInfo: MutableList<ImageInfo> = ArrayList()

        if (images == null) {
            return imageInfo
        }

        // A post with several images gets square thumbnails. A single image keeps its aspect
        // ratio.
        val imageCount = images.size

        for (model in images) {
            val temp = ImageInfo()
            temp.imageViewHeight = model.height
            temp.imageViewWidth = model.width
            temp.bigImageUrl = ApiHolder.getMediaUrl(model.url)
            // For a single image of 1280x720, the width is larger, so the height becomes
            // 720/1280×640 = 360 and the suffix is "@640x360". For 720x1280 it is "@360x640". A
            // square image takes the else branch and gets "@640x640".
            if (imageCount > 1) {
                // 多图 方形缩略图
                temp.thumbnailUrl = "${temp.bigImageUrl}@${maxWidth}x$maxWidth"
            } else {
                // 单图 按比例缩略图
                temp.thumbnailUrl = temp.bigImageUrl + if (model.width > model.height) {
                    // 宽图
                    "@${maxWidth}x${(model.height * 1.0f / model.width * maxWidth).toInt()}"
                } else {
                    // 长图
                    "@${(model.width * 1.0f / model.height * maxWidth).toInt()}x${maxWidth}"
                }
            }
            imageInfo.add(temp)

            Log.e("Image", "source=${temp.bigImageUrl} thumb=${temp.thumbnailUrl}")
        }

        return imageInfo
    }

    /**
     * 获取点赞列表
     */
    private fun getPraiseList(dynamicId: String, likes: List<LikesModel>): List<PraisesModel> {
        // Builds one entry per like, in the same order as the likes list.
        val listPraises = ArrayList<PraisesModel>()

        for (like in likes) {
            val praiseMemberId = like.memberId

            val model = PraisesModel()

            model.dynamicId = like.dynamicId
            model.memberId = praiseMemberId

            // When the provider returns a user with no name, the name is set to an empty string,
            // not to the bracketed id.
            val uInfo = NimUIKit.getUserInfoProvider().getUserInfo(praiseMemberId)

            if (uInfo != null) {
                model.memberName = uInfo.name ?: ""
            } else {
                model.memberName = "[$praiseMemberId]"

                unknownAcount.add(praiseMemberId)
            }

            listPraises.add(model)
        }

        return listPraises
    }

    /**
     * 更新评论用户名
     */
    private fun updateCommentMember(dynamicId: String, comments: List<CommentModel>) {
        // Both the comment author and the reply target are resolved, and each unresolved one is
        // added to unknownAcount.
        comments.forEach {
            val uInfo = NimUIKit.getUserInfoProvider().getUserInfo(it.memberId)

            it.dynamicId = dynamicId

            if (uInfo != null) {
                it.memberName = uInfo.name ?: ""
            } else {
                unknownAcount.add(it.memberId)

                it.memberName = "[${it.memberId}]"
            }

            // The target id is looked up even when the comment is not a reply. What the provider
            // returns for such an id decides the name that is stored.
            val toUInfo = NimUIKit.getUserInfoProvider().getUserInfo(it.toMemberId)

            if (toUInfo != null) {
                it.toMemberName = toUInfo.name ?: ""
            } else {
                unknownAcount.add(it.toMemberId)

                it.toMemberName = "[${it.toMemberId}]"
            }
        }
    }

    /**
     * 点赞评论事件
     */
    interface OnPraiseCommentEvent {

        /**
         * 评论点击
         */
        fun onCommentClicked(
            position: Int,
            item: DynamicModel,
            targetView: View,
            targetComment: CommentModel
        )

        /**
         * Fired for member clicks in both the like list and the comment list.
         */
        fun onMemberClicked(memberId: Long)
    }
}
