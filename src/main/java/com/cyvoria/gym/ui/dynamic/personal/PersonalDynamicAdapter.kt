/*
 * Turns a flat list of dynamic items into rows for a section adapter: initData emits a year header
 * row, then one row per calendar day in that year, each day row holding that day's items. The
 * owner sets onPraiseCommentEvent to receive comment and member clicks, and playerPosition holds
 * one position index.
 */
package com.cyvoria.gym.ui.dynamic.personal

import android.view.View

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.ext.formatDate
import com.my.carey.model.dynamic.CommentModel
import com.my.carey.model.dynamic.DynamicModel
import com.cyvoria.gym.R
import com.cyvoria.gym.view.ninegrid.ImageInfo

class PersonalDynamicAdapter(data: ArrayList<DynamicSection>?) : BaseSectionQuickAdapter<DynamicSection,
        BaseViewHolder>(R.id.lay_blood_oxygen, data) {

    /**
     * Null until the owner assigns a listener.
     */
    var onPraiseCommentEvent: OnPraiseCommentEvent? = null
    /**
     * Starts at -1, which is outside any valid adapter position.
     */
    var playerPosition: Int = -1


    /**
     *
     * 先按年分组，再按日期分组
     *
     *[
     *{yyyy: [ list ] }
     *]
     * */
    fun initData(data: ArrayList<DynamicModel>): List<DynamicSection> {

        // groupBy keeps keys in order of first appearance, so years and days follow the input
        // order and are not sorted. For example, items in year A on days d1, d1, d2 and then year
        // B on day d3 give: header A, d1 row with two items, d2 row, header B, d3 row. An empty
        // input gives an empty list.
        val s = data.groupBy {
            it.time.formatDate("yyyy")
        }.flatMap { set ->

            val data = mutableListOf(DynamicSection().apply {
                section = set.key
            })
            val group = set.value.groupBy { it.time.formatDate("yyyy-MM-dd") }
            val f = group.flatMap {

                val source = DynamicSection().apply {
                    dayDynamicList = it.value
                }
                mutableListOf(source)
            }

            data + f
        }
        return s;
    }

    /**
     * Uses each URL as both thumbnail and full image, so the output has the same size and order as
     * the input.
     */
    private fun getImageInfoList(images: List<String>): List<ImageInfo> {
        val imageInfoList = mutableListOf<ImageInfo>()
        for (i in 0 until images.size) {
            val imageInfo = ImageInfo()
            val url = images[i]
            imageInfo.apply {
                thumbnailUrl = url
                bigImageUrl = url
            }
            imageInfoList.add(imageInfo)
        }
        return imageInfoList
    }

    override fun convertHeader(helper: BaseViewHolder, item: DynamicSection) {
        TODO("Not yet implemented")
    }

    /**
     * 动态的 holder
     */
    override fun convert(holder: BaseViewHolder, item: DynamicSection) {
    }


    /**
     * 评论 & 点赞
     * */
    interface OnPraiseCommentEvent {

        /**
         * targetComment is non-null, so a comment must be supplied with every call.
         */
        fun onCommentClicked(position: Int, item: DynamicModel, targetView: View, targetComment: CommentModel)

        fun onMemberClicked(memberId: Long)

    }


}
