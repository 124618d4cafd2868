/*
 * Shows a takeout shop's details: business hours, address, a dial button and a horizontal image
 * album. Both view models come from the host activity, cast to TakeoutShopActivity. Each store
 * value from the takeout view model goes to initStore, which fills in the business hours and then
 * loads the team by the store's id. A successful team result goes to initTeam, which sets the
 * address, the dial action and the album images. Tapping an album image opens the image browser at
 * that image.
 */
package com.cyvoria.gym.ui.healthy.meal.shop.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.data.OperateResult
import com.my.carey.cm.di.ActivityScoped
import com.my.carey.cm.ext.formatDateTime
import com.my.carey.cm.ext.images
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.view.OperatorItemView
import com.my.carey.model.gym.TeamModel
import com.my.carey.model.mall.store.StoreModel
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.browser.ImageBrowserActivity
import com.cyvoria.gym.utils.GlideUtil
import com.cyvoria.gym.viewmodel.TakeoutViewModel
import com.cyvoria.gym.viewmodel.TeamViewModel

import dagger.android.support.DaggerFragment

import javax.inject.Inject

@ActivityScoped
class TakeoutShopDetailFragment @Inject constructor() : DaggerFragment() {

    lateinit var rootView: View

    lateinit var adapter: BaseQuickAdapter<String, BaseViewHolder>

    private lateinit var teamViewModel: TeamViewModel
    private lateinit var takeoutViewModel: TakeoutViewModel

    /**
     * Kept in a field so that onDestroyView removes this same observer instance.
     */
    var storeLiveDataObserver: Observer<StoreModel> = Observer { initStore(it) }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView =  inflater.inflate(R.layout.fragment_takeout_shop_detail, container, false)
        takeoutViewModel = (activity as TakeoutShopActivity).obtainViewModel(TakeoutViewModel::class.java)
        teamViewModel = (activity as TakeoutShopActivity).obtainViewModel(TeamViewModel::class.java)

        //监听门店数据的变化
        takeoutViewModel.storeLiveData.observe(viewLifecycleOwner, storeLiveDataObserver)
        // initView creates the adapter that initTeam fills later; LiveData delivers only after the
        // view lifecycle starts, so the view is set before initStore runs.
        initView()
        return rootView
    }

    private fun initView() {
        this.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_album_image) {
            override fun convert(helper: BaseViewHolder, item: String) {
                GlideUtil.loadImage(this@TakeoutShopDetailFragment, helper.getView(R.id.shopAlbum), item)
            }
        }
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Passes the adapter's whole image list and the tapped index, so the browser opens
                // at the tapped image.
                ImageBrowserActivity.start(activity!!, adapter.data as ArrayList<String>, position)
            }
        })
        // The album scrolls horizontally, one item_album_image per URL.
        rootView.findViewById<RecyclerView>(R.id.storeAlbumRecycler).layoutManager = LinearLayoutManager(context!!,RecyclerView.HORIZONTAL, false)
        rootView.findViewById<RecyclerView>(R.id.storeAlbumRecycler).adapter = this.adapter
    }


    override fun onDestroyView() {
        super.onDestroyView()
        takeoutViewModel.storeLiveData.removeObserver(this.storeLiveDataObserver)
    }

    fun loadTeam(teamId: Long) {
        // Each call observes a new LiveData from loadTeam; failed results are ignored, so the
        // previous address and images stay shown.
        teamViewModel.loadTeam(teamId).observe(viewLifecycleOwner,
                Observer<OperateResult<TeamModel?>> { it ->
                    if (it.success) {
                        initTeam(it.data)
                    }
                })
    }

    fun initStore(store: StoreModel?) {
        if(store != null) {
            // For example, an open time of 09:00 and a close time of 21:30 give "09:00-21:30",
            // inserted into fmt_business_hours.
            view!!.findViewById<OperatorItemView>(R.id.businessHours).operatorTitle.text = getString(R.string.fmt_business_hours, store.openTime.formatDateTime("HH:mm") + "-" + store.closeTime.formatDateTime("HH:mm"))
            // The team is looked up with the store's own id.
            loadTeam(store.id)
        }

    }

    fun initTeam(team: TeamModel?) {
        if(team != null) {
            view!!.findViewById<OperatorItemView>(R.id.shopAddress).operatorTitle.text = team.address
            //打开拨号界面
            view!!.findViewById<ImageView>(R.id.shopCall).setOnClickListener {
                // A phone value of 12345 becomes "tel:12345"; ACTION_DIAL only opens the dialer
                // and does not place the call.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + team.phone))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            //解析门店图片列表
            this.adapter.setNewData(team.images?.images()?.toMutableList())


        }

    }
}
