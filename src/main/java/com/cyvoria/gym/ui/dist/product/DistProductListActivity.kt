/*
 * Shows a two-column grid of products fetched page by page from MallViewModel, with
 * pull-to-refresh and load-more both routed through loadData. The shared page counter ties them
 * together: each listener sets it first, then loadData requests that page and uses its value to
 * decide whether to replace or append the results. Tapping a product opens a share dialog for it,
 * and start launches the screen.
 */
package com.cyvoria.gym.ui.dist.product

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.my.carey.cm.base.BaseDaggerActivity
import com.my.carey.cm.ext.obtainViewModel
import com.my.carey.cm.ext.formatMoneyWithCurrency
import com.my.carey.cm.ext.firstImage
import com.my.carey.model.mall.ProductModel
import com.cyvoria.gym.R
import com.cyvoria.gym.ui.dist.share.DistShareDialogFragment
import com.cyvoria.gym.ui.mall.viewmodel.MallViewModel
import com.cyvoria.gym.utils.GlideUtil
import kotlinx.android.synthetic.main.activity_cm_swipe_refresh_recycler.*

/**
 * Product list available for distribution
 */
class DistProductListActivity : BaseDaggerActivity() {

    // Current page, starting at 1. Refresh resets it and load-more increments it before calling
    // loadData, and a failed load steps it back.
    var page = 1L

    lateinit var mallViewModel: MallViewModel

    lateinit var productAdapter: BaseQuickAdapter<ProductModel, BaseViewHolder>

    var distShareDialog: DistShareDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cm_swipe_refresh_recycler)

        mallViewModel = obtainViewModel(MallViewModel::class.java)

        // The Toolbar's own title is blanked and the screen name is shown in the separate
        // toolbarTitle view instead.
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).title = ""
        lay_toolbar.findViewById<TextView>(R.id.toolbarTitle).text = getString(R.string.dist_product)
        setSupportActionBar(lay_toolbar.findViewById<Toolbar>(R.id.toolbar))
        lay_toolbar.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }

        // Resetting to page 1 makes loadData replace the list rather than append to it.
        swipeRefresh.setOnRefreshListener {
            page = 1
            loadData()
        }
        initAdapter()
        loadData()
    }

    private fun initAdapter() {
        // Implementing LoadMoreModule gives the adapter the loadMoreModule that the listener and
        // the end, complete and fail calls below rely on.
        class ProductAdapter(layoutResId: Int) :
            BaseQuickAdapter<ProductModel, BaseViewHolder>(layoutResId),
            LoadMoreModule {
            override fun convert(helper: BaseViewHolder, item: ProductModel) {
                GlideUtil.loadImage(
                    this@DistProductListActivity, helper.getView<ImageView>(R.id.iv_picture), item.images.firstImage()
                )
                helper.setText(R.id.tv_name, item.name)
                val spanStr = SpannableString(item.minPrice.formatMoneyWithCurrency())
                // Only the first character of the formatted price is drawn at 0.7 size. For
                // example, in "$12.00" only "$" is shrunk.
                spanStr.setSpan(RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                helper.setText(R.id.tv_price, spanStr)
            }
        }

        productAdapter = ProductAdapter(R.layout.item_product)
        productAdapter.apply {
            loadMoreModule?.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    // The page is advanced before loading; loadData moves it back if the request
                    // fails.
                    page++
                    loadData()
                }
            })
            setOnItemClickListener { _, _, position ->
                val product = productAdapter.getItem(position) as ProductModel
                showDistShareDialog(product)
            }
        }

        recyclerView.apply {
            adapter = productAdapter
            // Two products per row.
            layoutManager = GridLayoutManager(this@DistProductListActivity, 2)
        }
    }

    private fun loadData() {
        mallViewModel.loadDistProducts(page).observe(this, Observer { result ->
            swipeRefresh.isRefreshing = false
            if (result.success) {
                val data = result.data
                // Page 1, from the first load or a refresh, replaces the whole list. Later pages
                // are appended.
                if (page == 1L) {
                    productAdapter.setNewData(data as MutableList<ProductModel>?)
                } else {
                    // An empty later page means there is nothing more to fetch, so loadMoreEnd
                    // stops further load-more requests.
                    if (data.isNullOrEmpty()) {
                        productAdapter.loadMoreModule?.loadMoreEnd()
                    } else {
                        productAdapter.addData(data)
                        productAdapter.loadMoreModule?.loadMoreComplete()
                    }
                }

            } else {
                // Stepping back lets the next load-more retry the same page. For example, a failed
                // page 3 leaves page at 2, so the next scroll asks for 3 again. Page 1 is never
                // decremented.
                if (page > 1L) page--
                productAdapter.loadMoreModule?.loadMoreFail()
            }
        })
    }

    private fun showDistShareDialog(product: ProductModel) {
        // A new dialog per click so it always shares the clicked product
        distShareDialog = DistShareDialogFragment.newInstance(product)
        distShareDialog?.show(supportFragmentManager, "DistShareDialogFragment")
    }

    companion object {
        /**
         * Opens this screen from any activity; it takes no extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, DistProductListActivity::class.java))
        }
    }
}
