/*
 * Binds a list of posts into a list view, choosing one of three layouts per item: video, image
 * grid or text only. The delegate set up in init picks the type. convert then fills the shared
 * header (name, avatar, content, time, delete button), the media for that type and the
 * praise/comment panel. Member names come from the NimUIKit user-info provider, and any id it
 * cannot resolve is shown as "[id]" and recorded in unknownAcount. playerPosition is kept across
 * binds so that only the first video bound starts playing by itself, and praise and comment clicks
 * are passed on to onPraiseCommentEvent.
 */
package com.cyvoria.gym.ui.dynamic.friend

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

class FriendDynamicAdapter(data: ArrayList<DynamicModel>?) :
    BaseDelegateMultiAdapter<DynamicModel, BaseViewHolder>(data), LoadMoreModule {
    /**
     * View-type ids returned by the delegate below; each must match a layout registered in init,
     * so the three values must stay distinct.
     */
    companion object {
        val ITEM_TYPE_TEXT = 0
        var ITEM_TYPE_IMAGE = 1
            private set
        var ITEM_TYPE_VIDEO = 2
            private set
    }

    /**
     * Receives clicks from the praise list and the comment view; the position passed to
     * onCommentClicked is the data index, with header views already subtracted.
     */
    interface OnPraiseCommentEvent {
        fun onCommentClicked(position: Int, dynamic: DynamicModel, commentView: View, comment: CommentModel)

        fun onMemberClicked(memberId: Long)
    }

    var onPraiseCommentEvent: OnPraiseCommentEvent? = null
    /**
     * -1 means no video has been started automatically yet; once a video bind sets it, no later
     * bind auto-starts another, and nothing in this class sets it back to -1.
     */
    var playerPosition = -1 //当前播放视频的postion
    //未知用户账号
    val unknownAcount = HashSet<Long>()
    val maxWidth = 640

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<DynamicModel>() {
            // Video takes precedence over images: a post with both gets the video layout. A
            // non-null but empty images list still counts as the image type.
            override fun getItemType(data: List<DynamicModel>, position: Int): Int {
                val dynamic = data[position]
                return when {
                    dynamic.video != null -> ITEM_TYPE_VIDEO
                    dynamic.images != null -> ITEM_TYPE_IMAGE
                    else -> ITEM_TYPE_TEXT
                }
            }
        })
        // Every type the delegate can return needs a layout here, or the view for that type cannot
        // be created.
        getMultiTypeDelegate()?.addItemType(ITEM_TYPE_TEXT, R.layout.item_gym_dynamic_text)
        getMultiTypeDelegate()?.addItemType(ITEM_TYPE_IMAGE, R.layout.item_gym_dynamic_image)
        getMultiTypeDelegate()?.addItemType(ITEM_TYPE_VIDEO, R.layout.item_gym_dynamic_video)
    }

    override fun convert(helper: BaseViewHolder, item: DynamicModel) {
        //头像、名称、时间、内容 、图片或视频、删除
        val memberInfo = NimUIKit.getUserInfoProvider().getUserInfo(item.memberId)
        val ivPhoto = helper.getView<ImageView>(R.id.iv_photo)
        if (memberInfo != null) {
            helper.setText(R.id.tv_name, memberInfo.name)
            GlideUtil.loadHeadPortrait(context, ivPhoto, memberInfo.avatar)
        } else {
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
        //自己的动态才显示删除按钮
        if (App.instance.memberId == item.memberId) {
            helper.setGone(R.id.tv_delete, false)
        } else {
            helper.setGone(R.id.tv_delete, true)
        }
        // The text layout needs nothing beyond the shared fields already bound above.
        when (helper.itemViewType) {
            ITEM_TYPE_TEXT -> {

            }
            ITEM_TYPE_IMAGE -> {
                val ngvImages = helper.getView<NineGridView>(R.id.ngv_images)
                ngvImages.adapter = NineGridViewClickAdapter(context, getImageInfoList(item.images))
            }
            ITEM_TYPE_VIDEO -> {
                val videoPlayer = helper.getView<CircleVideoView>(R.id.video_player)
                val ivCover = videoPlayer.posterImageView
                // The !! cannot fail here, because the delegate returns ITEM_TYPE_VIDEO only when
                // video is non-null.
                GlideUtil.loadImage(context, ivCover, item.video!!.thumb)
                videoPlayer.setUp(ApiHolder.getMediaUrl(item.video!!.url), "", 0)
                //自动播放第一个
                if (playerPosition == -1) {
                    videoPlayer.startVideo()
                    playerPosition = helper.adapterPosition
                }
            }
        }

        //点赞，评论
        val layPraiseCommentContainer = helper.getView<LinearLayout>(R.id.lay_praise_comment_container)
        // The whole panel is hidden when there are neither likes nor comments; the separator line
        // below is shown only when both are present.
        if (item.comments.isNullOrEmpty() && item.likes.isNullOrEmpty()) {
            layPraiseCommentContainer.visibility = View.GONE
        } else {
            layPraiseCommentContainer.visibility = View.VISIBLE
            val plvPraises = helper.getView<PraiseListView>(R.id.plv_praises)
            val cvComments = helper.getView<CommentsView>(R.id.cv_comments)
            val vLine = helper.getView<View>(R.id.v_line)

            if (!item.comments.isNullOrEmpty() && !item.likes.isNullOrEmpty()) {
                vLine.visibility = View.VISIBLE
            } else {
                vLine.visibility = View.GONE
            }
            if (item.likes != null && item.likes!!.isNotEmpty()) {
                plvPraises.visibility = View.VISIBLE
                val praises = getPraiseList(item.id, item.likes!!)
                plvPraises.praises = praises
                plvPraises.onPraiseClickListener = object : PraiseListView.OnPraiseClickListener {
                    override fun onPraiseClicked(memberId: Long) {
                        onPraiseCommentEvent?.onMemberClicked(memberId)
                    }
                }
            } else {
                plvPraises.visibility = View.GONE
            }
            if (item.comments != null && item.comments!!.isNotEmpty()) {
                cvComments.visibility = View.VISIBLE
                // Fills in names on the comment models themselves before they are handed to the
                // view, so the view reads the resolved names.
                updateCommentMember(item.id, item.comments!!)
                cvComments.comments = item.comments
                cvComments.commentClickedListener = object : CommentsView.CommentClickedListener {
                    override fun onMemberClicked(memberId: Long) {
                        onPraiseCommentEvent?.onMemberClicked(memberId)
                    }

                    override fun onCommentClicked(commentView: View, comment: CommentModel) {
                        // layoutPosition minus headerLayoutCount turns the row position into an
                        // index in the data list.
                        onPraiseCommentEvent?.onCommentClicked(helper.layoutPosition - headerLayoutCount, item, commentView, comment)
                    }
                }
                cvComments.notifyDataSetChanged()
            } else {
                cvComments.visibility = View.GONE
            }

        }

    }

    private fun getImageInfoList(images: List<DynamicMediaModel>?): List<ImageInfo> {
        val infoList = ArrayList<ImageInfo>()
        if (images != null) {
            val size = images.size
            images.forEach {
                val info = ImageInfo()

                info.bigImageUrl = ApiHolder.getMediaUrl(it.url)
                if (size > 1) {//多图时统一宽高
                    info.thumbnailUrl = info.bigImageUrl + "@" + maxWidth + "x" + maxWidth
                } else {
                    info.thumbnailUrl = info.bigImageUrl + if (it.width > it.height) {
                        val newHeight = maxWidth * (it.height * 1.0F / it.width)
                        "@" + maxWidth + "x" + newHeight.toInt()
                    } else {
                        val newWidth = maxWidth * (it.width * 1.0F / it.height)
                        "@" + newWidth.toInt() + "x" + maxWidth
                    }
                }
                infoList.add(info)
                Log.e("Image", "source=${info.bigImageUrl} thumb=${info.thumbnailUrl}")
            }
        }
        return infoList
    }

    /**
     * Builds one PraisesModel per like, in the same order, taking the name from the provider or
     * "[id]" when the member is unknown; dynamicId is copied from each like.
     */
    private fun getPraiseList(dynamicId: String, likes: List<LikesModel>): List<PraisesModel> {
        val praises = ArrayList<PraisesModel>()
        likes.forEach {
            val memberId = it.memberId
            val praise = PraisesModel()
            praise.dynamicId = it.dynamicId
            praise.memberId = memberId
            val memberInfo = NimUIKit.getUserInfoProvider().getUserInfo(it.memberId)
            if (memberInfo != null) {
                praise.memberName = memberInfo.name ?: ""
            } else {
                praise.memberName = "[$memberId]"
                unknownAcount.add(memberId)
            }
            praises.add(praise)
        }
        return praises
    }

    /**
     * Sets dynamicId, the author's name and the reply target's name on each comment. The author
     * and the target are looked up separately, and each unknown id is shown as "[id]" and added to
     * unknownAcount.
     */
    private fun updateCommentMember(dynamicId: String, comments: List<CommentModel>) {
        comments.forEach {
            val memberInfo = NimUIKit.getUserInfoProvider().getUserInfo(it.memberId)
            it.dynamicId = dynamicId
            if (memberInfo != null) {
                it.memberName = memberInfo.name ?: ""
            } else {
                unknownAcount.add(it.memberId)
                it.memberName = "[${it.memberId}]"
            }
            val toMemberInfo = NimUIKit.getUserInfoProvider().getUserInfo(it.toMemberId)
            if (toMemberInfo != null) {
                it.toMemberName = toMemberInfo.name ?: ""
            } else {
                unknownAcount.add(it.toMemberId)
                it.toMemberName = "[${it.toMemberId}]"
            }
        }
    }
}
